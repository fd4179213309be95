/*
 * Shows a paged list of approver-group statuses for one leave pool in a fixed-size Swing window.
 * The constructor stores the pool, approval chain and approver order, builds the labels through
 * initComponents and the list area through createGui, then starts a CommentsExpenseSwing worker.
 * The worker's background step calls getCommentsExpenseList to fill ApprovalGroupList from the
 * server, and its done step, on the event thread, turns each entry into an ApprovalStatus row and
 * decides which paging labels show. The Previous and Next labels change pagenumber, rebuild the
 * list area and start a new worker, while onClicked ignores further clicks until done clears it.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class LeaveApprovalStatusList  extends javax.swing.JFrame {


    /**
     * Zero rows with one column lets the grid grow by one row per added ApprovalStatus; 10 and 15
     * are the horizontal and vertical gaps in pixels.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    ApprovalStatus approvalStatus;
    /**
     * Rows are added here and then to columnpanel; a Swing component has one parent, so each row
     * ends up only in columnpanel.
     */
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ApprovalGroupEntity approvalGroupEntity;
    /**
     * Written by getCommentsExpenseList on the worker thread and read by done on the event thread;
     * it is cleared before each fetch, so it holds one page at a time.
     */
    ArrayList<ApprovalGroupEntity> ApprovalGroupList = new ArrayList<ApprovalGroupEntity>();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Grid panel that receives the rows; createGui replaces it, so rows from an earlier page are
     * dropped with the old panel.
     */
    javax.swing.JPanel columnpanel;
    /**
     * Set by a paging click and cleared at the end of done, or on the early paths that do not
     * load, so a second click during a load is ignored.
     */
    boolean onClicked;
    /**
     * Starts at 1 and is sent as the pagenumber query parameter; only the paging handlers change
     * it.
     */
    private int pagenumber = 1;
    int LeavePoolId;
    int approvalChainId;
    int approverOrder;
    /**
     * Creates the approver status list window.
     * @param login
     * @param activeLeavePoolId
     * @param approvalChainId
     * @param order
     */
    public LeaveApprovalStatusList(LoginNew login,int activeLeavePoolId ,int approvalChainId, int order)
   {
        this.login=login;
        // Stores this window in a static field on Utility, so other code reaches the latest
        // instance; opening another window replaces it.
        Utility.leaveApprovalStatusList = this;
        this.approvalChainId=approvalChainId;
        this.approverOrder=order;
        this.LeavePoolId = activeLeavePoolId;
        // Must run before createGui and the worker, because done writes to the labels created
        // here.
        initComponents();
        createGui();
        // The first page loads off the event thread; the loader label stays visible until done
        // hides it.
        new CommentsExpenseSwing().execute();
        try {
            // The icon is looked up relative to Parent's class; a missing or unreadable image only
            // prints a message and keeps the default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
       CommonClass.addScreenPossition(this);
       WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // The dialog returns the index of the chosen option, so 0 is the localized Yes;
                // closing the dialog returns -1 and leaves the window open.
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(LeaveApprovalStatusList.this,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        null,
                        options,
                        options[0]);
               if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped: the home screen is checked first,
                        // and the start entry screen only when home has none running.
                        if(Utility.home != null && Utility.home.getIsRunningTask())
                        {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;

                        }
                        else if(Utility.startEnty != null && Utility.startEnty.getIsRunningTask()){
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                       // Ends the whole JVM, not just this window; an exception thrown before this
                       // point is swallowed without output, so the application then stays open.
                       System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Builds a fresh scroll pane at (0, 80), 318 by 320, holding an empty column panel. scrollPane
     * is set when the field is initialized, so the first branch is the one normally taken; it
     * clears the content pane and then calls initComponents again to recreate the labels before
     * revalidating and repainting.
     */
    public void createGui()
    {
        if (scrollPane != null)
        {
            // Removing everything drops the old scroll pane, rows and labels, which is why
            // initComponents runs again below.
            getContentPane().removeAll();
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 80, 318, 320);
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            // The grid sits in BorderLayout NORTH so it keeps its preferred height at the top
            // instead of stretching rows to fill the viewport.
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new javax.swing.JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
            // Recreates the loader and paging labels, so the loader shows again while the next
            // page loads.
            initComponents();
            getContentPane().revalidate();
            getContentPane().repaint();
        }
        else
        {
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 80, 318, 320);
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));

            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));

            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);

            columnpanel = new javax.swing.JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
            columnpanel.setBackground(new Color(37, 41, 47));
        }
    }
    /**
     * Loads one page on a worker thread and builds its rows on the event thread; each page needs a
     * new instance because a SwingWorker runs only once.
     */
    public class CommentsExpenseSwing extends SwingWorker<Void, Void>
    {
        int i;

        Thread t;


        @Override
        protected Void doInBackground() throws Exception
        {
            t = new Thread(new Runnable() {
                public void run() {

                }
            });
            t.start();
            // Reads LeavePoolId and pagenumber when it runs, so a page change made before execute
            // is picked up.
            getCommentsExpenseList(LeavePoolId,pagenumber);

            return null;

        }

        @Override
        public void done() {
            jLabel13.setText(Utility.getLocalizationFilter("Previous"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setText(Utility.getLocalizationFilter("Next"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel10.setVisible(false);
            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);

            if (ApprovalGroupList.size() < 1)
            {
                jLabel10.setVisible(true);
                // The no-record label replaces the grid as the scroll pane's view, so it appears
                // inside the list area.
                scrollPane.setViewportView(jLabel10);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }

            // A page with fewer than 10 entries hides Next, so 10 acts as the full page size.
            if (ApprovalGroupList.size() < 10)
            {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }

            if (ApprovalGroupList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);

            }

            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }

             // The loader is hidden only here, once the fetch has finished, whether or not it
             // found entries.
             jLabel6.setVisible(false);
            for (ApprovalGroupEntity approvalGroupEntity : ApprovalGroupList) {
                approvalStatus = new ApprovalStatus(login, approvalGroupEntity);
                mainPanel.add(approvalStatus);
                // GridLayout gives every cell the same size, so all rows get the largest preferred
                // height, here 56 pixels.
                approvalStatus.setPreferredSize(new Dimension(100, 56));
                columnpanel.add(approvalStatus);
                approvalStatus.setLayout(new BorderLayout());
            }


            // Clearing the flag after the rows are built re-enables the paging labels.
            onClicked = false;
        }

    }

         /**
          * Builds the request from the login's company and user ids, approvalTypeId 3, the chain,
          * order, given id and page, then fills ApprovalGroupList from the
          * ListPendingApprovalGroupResult array. It runs on the worker thread. Exceptions are
          * printed and not rethrown, so done still runs with whatever the list holds.
          */
         public void getCommentsExpenseList(int id, int page) {
        String urlExpenseList = "";

         try {
            urlExpenseList =  Utility.URL + "ApprovalGroup/List?companyId="+login.getLogin().getCompanyId()+"&userId="+login.getLogin().getUserId()+
                    "&approvalTypeId=3&approvalChainId="+ approvalChainId +"&approverOrder="+approverOrder+"&id="+id+"&pagenumber="+page;

            URL url = new URL(urlExpenseList);
            // Passing the parts through the multi-argument URI constructor quotes characters not
            // allowed in a URI, such as spaces, and toASCIIString also encodes non-ASCII
            // characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlExpenseList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
             // The clear comes after the URL steps, so if those throw, the previous page's entries
             // remain in the list.
             ApprovalGroupList.clear();
            // With no network the list stays empty and done shows the no-record state.
            if (Utility.network())
            {
                jSONObject = Utility.getJsonObject(urlExpenseList);


                ja = jSONObject.getJSONArray("ListPendingApprovalGroupResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    approvalGroupEntity = new ApprovalGroupEntity();

                    // getString throws on a missing key, which ends the loop and keeps only the
                    // entries read before it.
                    approvalGroupEntity.setApprovalGroupName(c.getString("ApprovalGroupName"));
                    approvalGroupEntity.setShowData(c.getString("ShowData"));
                    approvalGroupEntity.setStatus(c.getString("Status"));
                    approvalGroupEntity.setUsers(c.getString("Users"));

                    ApprovalGroupList.add(approvalGroupEntity);

                }
            }
        } catch (Exception e) {

            System.out.println("eee" + e);
        }

    }

        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel13 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // The frame's own close operation does nothing; the confirm listener added in the
        // constructor decides whether the application exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        // Zero bounds are replaced by pack at the end, with the window held to at least 320 by 510
        // and not resizable.
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        // With a null layout every child below is placed only by its own setBounds call.
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/previous_i.png"))); // NOI18N
        jLabel13.setText("Previous");
        jLabel13.setText(Utility.getLocalizationFilter("Previous"));
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 420, 140, 50);

        jLabel15.setBackground(new java.awt.Color(55, 55, 55));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel15.setText("Approver Status");
        jLabel15.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 10, 0, 0));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(0, 0, 690, 40);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/next_i.png"))); // NOI18N
        jLabel14.setText("Next");
        jLabel14.setText(Utility.getLocalizationFilter("Next"));
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(525, 420, 140, 50);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        // The loader and the no-record label share the same 686 by 350 area; done hides the loader
        // and shows the no-record label only for an empty page.
        jLabel6.setBounds(0, 60, 686, 350);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 350);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Covers the whole frame and is added last; with a null layout a later child is painted
        // beneath earlier ones, so this white label sits behind the rest.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained


    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
         // On page 1 Previous only resets the labels without loading; on later pages it steps back
         // one page, rebuilds the list area and fetches again, leaving onClicked set until done
         // clears it.
         if (!onClicked) {

            onClicked = true;

            if (pagenumber == 1) {

                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                // The rebuild runs before the worker starts, so the loader shows and the old rows
                // disappear at once.
                createGui();
                new CommentsExpenseSwing().execute();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        if (!onClicked)
        {
            onClicked = true;
            // The page count rises before the rebuild so the new worker requests the next page.
            pagenumber++;
            createGui();
            // This check reads the list from the page already shown, since the new fetch has not
            // run yet; when that page was empty the count steps back and the flag clears, and the
            // worker still starts, reading pagenumber when it runs.
            if (ApprovalGroupList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
            new CommentsExpenseSwing().execute();
        }
    }//GEN-LAST:event_jLabel14MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    /**
     * Public and static, so code elsewhere can reach the loader label; each initComponents call
     * replaces it with a new label.
     */
    public static javax.swing.JLabel jLabel6;
    private javax.swing.JLayeredPane jLayeredPane1;
    // End of variables declaration//GEN-END:variables


}
