/*
 * Shows one page of timesheet comments for one user and week inside a fixed-layout Swing frame,
 * with previous and next arrows, a back button and an add button. getCommentsTimeSheetList fetches
 * a page from the Comments/List endpoint, filters it by access and replaces commentsList.
 * createGui fetches on the calling thread and rebuilds the selector panel. CommentsTimeSheetSwing
 * fetches again in the background, and its done() rebuilds the panel and sets the texts and arrow
 * visibility. The arrow handlers change pagenumber and hold onClicked, which done() releases.
 * Closing the window asks for confirmation, stops a running task and exits the JVM.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class CommentsTimeSheetApprovalList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    CommentTimeApproval commentTimeApproval;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    CommentEntity commentEntity;
    ArrayList<CommentEntity> commentsList = new ArrayList<>();
    public static String searchExpenseApproval = "";
    public static HashSet<Integer> selectedExpenseApprovalIds = new HashSet<Integer>();
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Guard against overlapping page clicks: the arrow handlers set it, and done() clears it (or
     * the handler does when no reload is started).
     */
    boolean onClicked;
    /**
     * One-based page sent as the pagenumber query parameter; only the arrow handlers change it.
     */
    private int pagenumber = 1;

    /**
     * Sent as the id query parameter of the comment list and handed on to AddTimeSheetComment, so
     * the add form targets the same user.
     */
    int CreatedBy;
    /**
     * Passed through Utility.DateConverter before it goes into the query; the raw value is what
     * AddTimeSheetComment receives.
     */
    String WeekDateRange;

    /**
     * Replaced by a new instance on every rebuild; each instance is built from the commentsList
     * that exists at that moment.
     */
    TimesheetApproval_Coments_SelectorPanel timesheetApproval_Coments_SelectorPanel;

    /**
     * initComponents must run first, because every later step touches the labels and jPanel1 it
     * creates. The constructor blocks until createGui's network fetch returns, and then the worker
     * fetches the same page a second time.
     */
    public CommentsTimeSheetApprovalList(LoginNew ln, int CreatedBy, String WeekDateRange) {
        this.login = ln;
        // Stores this frame in a static slot of Utility, replacing any frame stored earlier.
        Utility.commentsTimeSheetApprovalList = this;
        this.CreatedBy = CreatedBy;
        this.WeekDateRange = WeekDateRange;
        initComponents();
        jLabel15.setEnabled(false);
        jLabel16.setEnabled(false);
        createGui();
        new CommentsTimeSheetSwing().execute();
        // If the icon resource is missing or unreadable, only "exception" is printed and the frame
        // keeps the default icon.
        try {
            URL iconURL = Parent.class.getResource("favicon.PNG");
            Image iconImage = ImageIO.read(iconURL);
            this.setIconImage(iconImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);
        // Closing is handled only here, because initComponents sets DO_NOTHING_ON_CLOSE.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(CommentsTimeSheetApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // 0 is the first option, the localized "Yes". "No" returns 1 and closing the
                // dialog returns -1, and both leave the frame open.
                if (confirm == 0) {
                    try {
                        if(Home.NotificanTimer!=null){
                        Home.NotificanTimer.stop();
                        }
                       LoginNew.offlinetrackedTime = LoginNew.temp;
                    if (Utility.screenCaptureForm != null) {
                        Utility.screenCaptureForm.dispose();
                    }
                    // Home is checked first, so when both hold a running task only Home's task is
                    // stopped. Either way memoTime is reset to 0.
                    if (Utility.home != null && Utility.home.getIsRunningTask()) {
                        Utility.home.taskStatus(1);
                        Utility.home.stoptaskToServer("stop", 1);
                        CostantClass.memoTime = 0;
                    }else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                        Utility.startEnty.taskStatus(1);
                        Utility.startEnty.stoptaskToServer("stop", 1);
                        CostantClass.memoTime = 0;
                    }
                    // Any exception thrown earlier in this block skips this exit, and the window
                    // stays open.
                    System.exit(0);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        addWindowListener(exitListener);
    }

    /**
     * Rebuilds the list on the calling thread and blocks while the page is fetched. The loader
     * label is shown here and hidden only by the worker's done().
     */
    public void createGui() {
        jLabel6.setVisible(true);
        // Empties the list object that the previous selector panel was built from, before the
        // fetch replaces commentsList with a new list.
        commentsList.clear();
        jPanel1.removeAll();
        getCommentsTimeSheetList(CreatedBy, WeekDateRange, pagenumber);
        timesheetApproval_Coments_SelectorPanel = new TimesheetApproval_Coments_SelectorPanel(login, commentsList);
        timesheetApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
        // BorderLayout.WEST gives the panel its preferred width of 664, the whole of jPanel1's
        // width. Its height is stretched to jPanel1's 370, so the preferred 400 is not used.
        jPanel1.add(timesheetApproval_Coments_SelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        jPanel1.revalidate();
    }

    /**
     * Loads the current page off the event thread. done() then rebuilds the selector panel and
     * sets the texts and arrow visibility on the event thread.
     */
    public class CommentsTimeSheetSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // Runs on the worker thread and replaces commentsList when the fetch finishes. That is
            // the list done() builds from.
            getCommentsTimeSheetList(CreatedBy, WeekDateRange, pagenumber);
            return null;
        }

        @Override
        public void done() {
            // done() runs on the event thread, so the Swing updates here are made there.
            timesheetApproval_Coments_SelectorPanel = new TimesheetApproval_Coments_SelectorPanel(login, commentsList);
            timesheetApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(timesheetApproval_Coments_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            jPanel1.revalidate();
            jLabel25.setText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel25.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel10.setVisible(false);
            // Shows the logged-in user's name in the header.
            jLabel1.setText(login.getLogin().getUserName());
            // Empty page: shows "No Record Found", keeps the previous arrow and hides the next
            // arrow. The checks below can still hide both arrows.
            if (commentsList.size() < 1){
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                 jLabel14.setVisible(false);
                 onClicked = false;
            }
          
            // Fewer than 10 entries means no further page, so next is hidden. Example: page 3 with
            // 4 comments shows previous only. With 10 or more entries the arrows keep the
            // visibility they already had.
            if (commentsList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // On page 1 a short page has nowhere to go, so both arrows are hidden. Example: page 1
            // with 7 comments shows neither arrow.
            if (commentsList.size() < 10 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if(commentsList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            jLabel6.setVisible(false);
            // Releases the guard set by the arrow handlers, so the next click is accepted.
            onClicked = false;
        }
    }

    /**
     * UserId becomes the id parameter; the companyId and userId parameters come from the logged-in
     * account. The result is written to commentsList instead of being returned, so callers read
     * the field after the call.
     */
    public void getCommentsTimeSheetList(int UserId, String WeekDateRange, int page) {
        URL url;
        String urlExpenseList = "";
        String range = "";
        ArrayList<CommentEntity> fetched = new ArrayList<>();
        try {
            // If conversion fails the error is logged and range stays empty, so the request is
            // still sent with an empty WeekDateRange.
            range = Utility.DateConverter(WeekDateRange);
        } catch (Exception ex) {
            Logger.getLogger(CommentsTimeSheetApprovalList.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            urlExpenseList = Utility.URL + "Comments/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&type=timesheet&id=" + UserId + "&WeekDateRange=" + range + "&pagenumber=" + page;
            url = new URL(urlExpenseList);

            // The multi-argument URI constructor quotes characters that are illegal in a URL, such
            // as spaces in the converted range, and toASCIIString gives the percent-encoded form.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlExpenseList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The page is gathered in a new list that replaces commentsList at the end. With no
            // network the list ends empty, and the caller shows "No Record Found".
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                // getJSONArray throws if the response lacks this key. The catch below then leaves
                // the page empty.
                ja = jSONObject.getJSONArray("ListCommentsByIdResult");

                // Each getInt or getString throws on a missing or mistyped field. Entries already
                // added are kept, and the rest of the page is skipped.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    commentEntity = new CommentEntity();
                    commentEntity.setAccess(c.getInt("Access"));
                    commentEntity.setAvatar(c.getString("Avatar"));
                    commentEntity.setCommentDescription(c.getString("CommentDescription"));
                    commentEntity.setCommentId(c.getInt("CommentId"));
                    commentEntity.setCommentTitle(c.getString("CommentTitle"));
                    commentEntity.setCreatedBy(c.getString("CreatedBy"));
                    commentEntity.setPostedOn(c.getString("PostedOn"));
                    commentEntity.setPostedOnTooltip(c.getString("PostedOnTooltip"));
                    commentEntity.setUserName(c.getString("UserName"));
                    commentEntity.setUserTypeName(c.getString("UserTypeName"));
                    // Access 0 comments are listed only for their creator, access 1 comments for everyone
                    if (c.getInt("Access") == 0 && c.getString("CreatedBy").equalsIgnoreCase(login.getLogin().getUserId())) {
                        fetched.add(commentEntity);
                    } else if (c.getInt("Access") == 1) {
                        fetched.add(commentEntity);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);
        }
        // Replaced even after a failure, so the list always reflects the last fetch attempt.
        commentsList = fetched;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel1 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // With DO_NOTHING_ON_CLOSE the window closes only through the listener added in the
        // constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        // With a null layout every component is placed by setBounds. A component added earlier is
        // painted above one added later, so the order of the add calls below sets the stacking.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 54, 170, 20);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous arrow. It shares its bounds with jLabel15, which is added after it and so lies
        // beneath.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.LEADING);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel15.setBackground(new java.awt.Color(194, 124, 2));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel15.setIconTextGap(10);
        jLabel15.setOpaque(true);
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel15);
        // Same bounds as jLabel13. The constructor disables it and its click handler is empty.
        jLabel15.setBounds(620, 450, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.LEADING);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        // Same bounds as jLabel14. It is disabled in the constructor, and its click handler is
        // empty.
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        // The loader covers the list area and is added before jPanel1, so it is painted above the
        // list until done() hides it.
        jLabel6.setBounds(0, 60, 686, 350);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        // Shares the loader's bounds. done() sets its localized text again and shows it only when
        // the page is empty.
        jLabel10.setBounds(0, 60, 686, 350);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        // Replaced by the localized "CommentsPlaceHolder" text in done().
        jLabel25.setText("Comments");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(585, 10, 43, 40);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel8.setToolTipText("Add");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(635, 10, 43, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 60, 664, 370);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray footer bar added after the arrows, so the arrows are painted on top of it.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Added last, so this white label sits beneath every other component and serves as the
        // frame background.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained

    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        if (!onClicked) {
            onClicked = true;
            // On page 1 there is nothing earlier to load, so the arrows are only toggled and the
            // guard is released here without a fetch.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;

            } else {
                jLabel14.setVisible(true);
                // Example: from page 3 it loads page 2 on this thread, then the worker reloads it
                // and resets the arrows in done(). The guard stays set until then.
                pagenumber--;
                createGui();
                new CommentsTimeSheetSwing().execute();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * createGui fetches synchronously, so commentsList already holds the new page when it is
     * checked below. An empty page steps the counter back, reloads that page and releases the
     * guard.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        if (!onClicked) {
            onClicked = true;
            // Example: on page 1 with 10 comments, a click moves to page 2. If page 2 holds 3
            // comments, done() shows previous and hides next.
            pagenumber++;
            createGui();
            if (commentsList.size() < 1) {
                pagenumber--;
                createGui();
                onClicked = false;
            }
            // Runs in both branches, so the worker fetches the current page again and done() sets
            // the arrows and clears the guard.
            new CommentsTimeSheetSwing().execute();

        }
    }//GEN-LAST:event_jLabel14MouseClicked

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked

        // Swaps the shared approval panel back to the timesheet approval list by borrowing the
        // content pane of a new TimeSheetApprovalList built with the same login.
        ApprovalClass.jLabel9.setVisible(false);
        Parent.jLabel2.setText(Utility.getLocalizationFilter("Approval") + "- " + "TimeSheet");
        ApprovalClass.jPanel1.removeAll();
        // Called after the panel is cleared and before the replacement content is added.
        Utility.resetStaticVariable("Approval", "");
        Parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
        ApprovalClass.jPanel1.add(new TimeSheetApprovalList(login).getContentPane());
        ApprovalClass.jPanel1.repaint();
        ApprovalClass.jPanel1.revalidate();
        ApprovalClass.jLabel10.setVisible(false);
    }//GEN-LAST:event_jLabel4MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        ApprovalClass.jLabel9.setVisible(false);
        Parent.jLabel2.setText(Utility.getLocalizationFilter("Approval") + "- " + "TimeSheet");
        ApprovalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "");
        Parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
        // Same swap as the back handler, but it shows the add-comment form built with this frame's
        // user and week.
        ApprovalClass.jPanel1.add(new AddTimeSheetComment(login, CreatedBy, WeekDateRange).getContentPane());
        ApprovalClass.jPanel1.repaint();
        ApprovalClass.jPanel1.revalidate();
        ApprovalClass.jLabel10.setVisible(false);

    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel15MouseClicked
    }//GEN-LAST:event_jLabel15MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    /**
     * Static, so each new frame's initComponents replaces it. Code that reaches it through the
     * class always gets the newest frame's loader.
     */
    public static javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLayeredPane jLayeredPane1;
    /**
     * Static like jLabel6, so createGui, done() and outside callers all act on the most recently
     * built frame's panel.
     */
    public static javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
