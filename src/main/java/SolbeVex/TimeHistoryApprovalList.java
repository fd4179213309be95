/*
 * Shows a paged list of leave approval history records in a fixed-size window, ten per page, with
 * Previous and Next labels to move between pages. Each page load rebuilds the scroll area with
 * createGui, then starts a new TimeHistoryApprovalListSwing worker. The worker fetches the page
 * from the server's Leave/List endpoint in the background through getTimeApprovalList. On the UI
 * thread it then adds one row per record and decides which paging labels are visible. The fields
 * pagenumber, onClicked and timeApprovalList are shared by the click handlers, the fetch and the
 * worker's done step. Closing the window asks for confirmation, stops any running task and exits
 * the program.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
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

/**
 * Frame whose instance fields keep the current page, the fetched records and the click guard
 * across page changes. The labels and the scroll pane are recreated on every rebuild.
 */
public class TimeHistoryApprovalList extends javax.swing.JFrame {

    /**
     * Zero rows with one column lets the grid hold any number of records, one per row, with a 15
     * pixel vertical gap. The same layout object is reused by each new columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    TimeApprovalHistory timeApprovalHistory;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    LeaveApprovalHistoryEntity leaveEntity;
    /**
     * Cleared and filled by the worker's background thread, then read on the UI thread in done and
     * in the Next click handler.
     */
    ArrayList<LeaveApprovalHistoryEntity> timeApprovalList = new ArrayList<>();
    public static HashSet<Integer> selectedTimeApprovalIds = new HashSet<>();
    /**
     * Static search text appended as the q parameter when non-empty; an empty value requests the
     * unfiltered list.
     */
    public static String searchTimeApproval = "";
    int leadID;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Starts at 1 and is changed only by the Previous and Next handlers. The fetch and the done
     * step both read it.
     */
    private int pagenumber = 1;
    /**
     * Set when a page change starts and cleared by done, so repeated clicks cannot start
     * overlapping workers while a page loads.
     */
    boolean onClicked;

    int userId;

    /**
     * Registers this frame in a static Utility slot, builds the labels, rebuilds the scroll area,
     * then starts the first fetch. The worker must start after createGui so that columnpanel
     * exists when done adds rows to it.
     */
    public TimeHistoryApprovalList(LoginNew ln, int userId) {
        login = ln;
        this.userId = userId;
        Utility.timeArrovalHistoryList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        createGui();
        new TimeHistoryApprovalListSwing().execute();
        // If the icon resource cannot be read, the message is printed and the frame keeps the
        // default icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // Needed because initComponents sets DO_NOTHING_ON_CLOSE, so the close button does nothing
        // unless this listener acts.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(TimeHistoryApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
                // Index 0 is the first option, the localized Yes. Dismissing the dialog returns
                // -1, which leaves the window open.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }

                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Only one running task is stopped: the home screen's task is checked
                        // first, and startEnty's task only when home has none running. Either way
                        // memoTime is reset before the exit.
                        if (Utility.home != null && Utility.home.getIsRunningTask() == true) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask() == true) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Any exception in the shutdown steps skips this call, so the window then
                        // stays open.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Rebuilds the scrollable list area at fixed bounds below the header. The first branch runs
     * whenever scrollPane is non-null, which the field initializer guarantees from construction
     * on.
     */
    public void createGui() {
        if (scrollPane != null) {
            // This removes the labels as well as the old scroll pane, which is why initComponents
            // is called again below to recreate and re-add them.
            this.getContentPane().removeAll();

            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 50, 686, 360);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));

            JPanel borderlaoutpanel = new JPanel();

            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);

            columnpanel = new JPanel();
            // Placing the grid panel in the NORTH slot keeps rows at their preferred height
            // instead of stretching them to fill the viewport.
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
            // Recreated labels start in their initial visibility (loader shown, both paging labels
            // shown) until the worker's done step adjusts them.
            initComponents();
            this.getContentPane().revalidate();
            this.getContentPane().repaint();
        } else {
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 50, 686, 360);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));

            JPanel borderlaoutpanel = new JPanel();

            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);

            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
            columnpanel.setBackground(new Color(37, 41, 47));

        }

    }

    public class TimeHistoryApprovalListSwing extends SwingWorker<Void, Void> {

        /**
         * Row counter passed to each header. It starts at 0 for every page because each page load
         * uses a new worker.
         */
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
            // Runs off the UI thread, so the network call does not freeze the window. The list it
            // fills is read in done.
            getTimeApprovalList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel13.setText(Utility.getLocalizationFilter("Previous"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setText(Utility.getLocalizationFilter("Next"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);

            // An empty page replaces the scroll view with the no-record label. For example, an
            // empty page 3 leaves Previous visible and Next hidden.
            if (timeApprovalList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // A page with fewer than 10 records is treated as the last page. For example, 7
            // records on page 2 show Previous only, while exactly 10 records keep Next visible.
            if (timeApprovalList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // An empty first page hides both labels, since there is nowhere to go.
            if (timeApprovalList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            Calendar currentDate = Calendar.getInstance(); //Get the current date
            SimpleDateFormat formatter
                    = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);

            mainPanel.setLayout(gridLayout);

            // Each record becomes one grid row in columnpanel, built from the record, its mode and
            // this frame's login.
            for (LeaveApprovalHistoryEntity entity : timeApprovalList) {
                columnpanel.add(new LeaveApproval_History_Header(new LeaveApprovalHistory(login, entity), entity.getMode(), "", i++, "", login, entity));
            }

            onClicked = false;
        }
    }

    /**
     * The request URL is built from the pagenumber field; the page argument does not enter it.
     * Errors are printed and leave whatever records were parsed before the failure.
     */
    public void getTimeApprovalList(int page) {

        String urltimeApprovalList = "";
        try {
            // Clearing first means an offline check or a failed request leaves an empty list,
            // which done shows as No Record Found.
            timeApprovalList.clear();
            if (searchTimeApproval != null && searchTimeApproval.length() > 0 && !searchTimeApproval.equalsIgnoreCase("")) {
                // records=10 must match the threshold of 10 in done() that treats a shorter page
                // as the last one.
                urltimeApprovalList = Utility.URL + "Leave/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + userId + "&records=10&id=0&q=" + URLEncoder.encode(searchTimeApproval, "UTF-8") + "&pagenumber=" + pagenumber;
            } else {
                urltimeApprovalList = Utility.URL + "Leave/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + userId + "&records=10&id=0&q=&pagenumber=" + pagenumber;
            }


            // URI construction throws on illegal characters, which aborts the fetch with an empty
            // list. toASCIIString percent-encodes any non-ASCII characters left in the URL.
            URI uri = new URI(urltimeApprovalList);
            urltimeApprovalList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urltimeApprovalList);
                // A missing ListLeaveResult key, or a null response, throws here before any record
                // is added.
                ja = jSONObject.getJSONArray("ListLeaveResult");
                // getString and getInt throw on a missing key. Records parsed before that point
                // stay in the list, so a page can come back partly filled.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveEntity = new LeaveApprovalHistoryEntity();
                    leaveEntity.setLeaveType(c.getString("LeaveType"));
                    leaveEntity.setLeaveStart(c.getString("LeaveStart"));
                    leaveEntity.setLeaveReason(c.getString("LeaveReason"));
                    leaveEntity.setLeaveEnd(c.getString("LeaveEnd"));
                    leaveEntity.setLeavePoolId(c.getInt("LeavePoolId"));
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveEntity.setMode(c.getString("Mode"));
                    leaveEntity.setStatus(c.getString("Status"));
                    leaveEntity.setIsDelete(c.getString("IsDelete"));
                    leaveEntity.setIsEdit(c.getString("IsEdit"));
                    leaveEntity.setEndTime(c.getString("EndTime"));
                    leaveEntity.setStartTime(c.getString("StartTime"));

                    timeApprovalList.add(leaveEntity);

                }
            }

        } catch (Exception e) {
            System.out.println("eee" + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel13 = new JLabel();
        jLabel10 = new JLabel();
        jLabel2 = new JLabel();

        // Closing is left to the window listener added in the constructor.
        setDefaultCloseOperation(
                javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        // With a null layout every label and the scroll pane are positioned only by their
        // setBounds calls.
        getContentPane().
                setLayout(null);

        // Loading animation over the list area. It is hidden in done once the fetch returns.
        jLabel8.setHorizontalAlignment(
                javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(
                getClass().
                getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 60, 686, 350);

        // Next button, drawn on the bottom right.
        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(
                javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(
                getClass().
                getResource("/Universal_Images/next_i.png")));
        jLabel14.setText("Next");
        jLabel14.setText(Utility.getLocalizationFilter("Next"));
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(
                javax.swing.SwingConstants.LEADING);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(
                new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(
                    java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        }
        );
        getContentPane().add(jLabel14);
        jLabel14.setBounds(525, 420, 140, 50);

        jLabel15.setBackground(new java.awt.Color(55, 55, 55));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setHorizontalAlignment(
                javax.swing.SwingConstants.LEFT);
        // Header text set without localization, unlike the other labels.
        jLabel15.setText("Leave Approval Summary");
        jLabel15.setBorder(javax.swing.BorderFactory.
                createEmptyBorder(0, 10, 0, 0));
        jLabel15.setOpaque(
                true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(0, 0, 686, 40);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(
                javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(
                getClass().
                getResource("/Universal_Images/previous_i.png")));
        jLabel13.setText("Previous");
        jLabel13.setText(Utility.getLocalizationFilter("Previous"));
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(
                new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(
                    java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        }
        );
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 420, 140, 50);

        // No-record message. It covers the same area as the loader and is shown only for empty
        // pages.
        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(
                javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().
                add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 350);

        // White background label sized to cover the whole content pane. Its handlers are empty.
        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(
                true);
        jLabel2.addFocusListener(
                new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(
                    java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        }
        );
        jLabel2.addMouseListener(
                new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(
                    java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        }
        );
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Advances one page and reloads it, unless a load is already in progress.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked

        if (!onClicked) {
            onClicked = true;
            pagenumber = pagenumber + 1;
            createGui();
            // The worker starts after this check, so it reads the list of the page shown, not one
            // the worker is clearing.
            if (timeApprovalList.size() < 1) {
                // Undoing the increment here means an empty current page makes the worker reload
                // the same page number instead of moving past it. onClicked is also released right
                // away.
                pagenumber = pagenumber - 1;
                onClicked = false;
            }
            new TimeHistoryApprovalListSwing().execute();
        }

    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Goes back one page and reloads it. Next is made visible again, since a later page is known
     * to exist.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked

        if (!onClicked) {
            onClicked = true;
            // On the first page no fetch happens; only the labels are toggled and the guard is
            // released.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;

            } else {
                jLabel14.setVisible(true);
                pagenumber = pagenumber - 1;
                createGui();
                new TimeHistoryApprovalListSwing().execute();

            }

        }
    }//GEN-LAST:event_jLabel13MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JLabel jLabel8;
    /**
     * Recreated by each initComponents call, so references held from before a rebuild point to
     * labels no longer on screen.
     */
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    // End of variables declaration//GEN-END:variables
}
