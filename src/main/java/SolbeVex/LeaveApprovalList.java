/*
 * Shows one page of leave requests awaiting the logged-in user's approval and lets the user
 * search, page through, and approve or reject the selected requests. Each page holds up to ten
 * requests, fetched as JSON from the LeaveApproval/List endpoint. The constructor builds the form
 * and starts LeaveApprovalListSwing: its background step fills leaveList through getLeaveList, and
 * its done() step hands that list to a LeaveApproval_SelectorPanel and sets the pager labels. Next
 * and Previous instead call createGui, which refetches on the event thread, and then call done()
 * directly. The search text and the selected requests are kept in static fields, so they outlive
 * each instance; a search builds a new instance and puts its content pane into
 * Utility.approvalClass.jPanel1.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class LeaveApprovalList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    LeaveApproval leave;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    LeaveApprovalEntity leaveApprovalEntity;
    /**
     * Rows of the current page. getLeaveList clears and refills this list, and done() builds the
     * selector panel from it, so a fetch and a done() call must not run over each other.
     */
    ArrayList<LeaveApprovalEntity> leaveList = new ArrayList<>();
    /**
     * Static, so the selection survives the frame being rebuilt by a search. It is passed to
     * MemoLeaveApprovalFrom on approve or reject, and it is cleared whenever the page changes.
     */
    public static HashSet<LeaveApprovalEntity> selectedLeaveApprovalIds = new HashSet<>();
    /**
     * Last search text, static so that a new instance built by a search reads it both for the q
     * parameter and to refill the text field; empty means no filter.
     */
    public static String searchLeaveApproval = "";
    int leadID;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Page number sent as pagenumber, starting at 1. Each instance starts at 1, so a new search
     * always opens on the first page.
     */
    private int pagenumber = 1;
    /**
     * Guard against repeated pager clicks. The click handlers set it, and done() clears it at its
     * end.
     */
    boolean onClicked;
    LeaveApproval_SelectorPanel leaveApproval_SelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Creates new form LeaveApprovalList
     */
    public LeaveApprovalList(LoginNew ln) {
        this.login = ln;
        // Registered before the components exist, so Utility always points to the most recently
        // built list.
        Utility.leaveApprovalList = this;
        CommonClass.addScreenPossition(this);
        // initComponents must run first, because it creates every label that the following lines
        // change.
        initComponents();
        // jLabel17 and jLabel18 sit on the same bounds as Previous and Next, and jLabel19 and
        // jLabel20 sit on the same bounds as Approve and Reject. These disabled copies stay
        // visible while the active Approve and Reject labels start hidden.
        jLabel17.setEnabled(false);
        jLabel18.setEnabled(false);
        jLabel12.setVisible(false);
        jLabel15.setVisible(false);
        jLabel19.setEnabled(false);
        jLabel20.setEnabled(false);

        // Starts the first page load off the event thread. jLabel8, the loader, was hidden in
        // initComponents, so no spinner shows during this first load.
        new LeaveApprovalListSwing().execute();
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            // A missing or unreadable icon is only printed, and the frame keeps its default icon.
            System.out.println("exception");
        }
        // Because the close operation is DO_NOTHING_ON_CLOSE, closing the window only runs this
        // listener. Yes (index 0) ends the whole application; No or dismissing the dialog (-1)
        // leaves it open.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(LeaveApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                if (confirm == 0) {

                    try {

                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Stops at most one running task. Utility.home is checked first, and
                        // Utility.startEnty only when home has no running task;
                        // CostantClass.memoTime is reset either way before exit.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // System.exit is inside the try. An exception in any earlier step skips
                        // it, and the application stays running with the dialog closed.
                        System.exit(0);

                    } catch (Exception noFile) {
                    }

                }

            }
        };
        // The localized UserDashboard text is the field's placeholder. Search handlers compare
        // against this same text to tell the placeholder apart from real input.
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
        placeholderTextField.changeAlpha(1.0F);
        // Restores a previous non-empty search into the field. Otherwise a second placeholder is
        // set up over the empty field.
        if (!searchLeaveApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard")) && !searchLeaveApproval.equalsIgnoreCase("")) {
            jTextField1.setText(searchLeaveApproval);

        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
            placeholderTextField.changeAlpha(1.0F);
        }
        addWindowListener(exitListener);

    }

    /**
     * Clears the list and panel and fetches the current page on the calling thread; done() then
     * builds the selector panel from the fresh rows.
     */
    public void createGui() {
        // Shows the loader label, which done() hides again.
        jLabel8.setVisible(true);
        leaveList.clear();
        // Removes the old selector panel, so that done() adds only the new one.
        jPanel1.removeAll();
        getLeaveList(pagenumber);
    }

    /**
     * Loads the current page in doInBackground. done() runs on the event thread afterwards to
     * build the selector panel, set labels and release the click guard.
     */
    public class LeaveApprovalListSwing extends SwingWorker< Void, Void> {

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
            getLeaveList(pagenumber);

            return null;
        }

        @Override
        public void done() {
            // A new panel is built from the current leaveList each time; the old one was removed
            // by createGui, or jPanel1 is still empty on the first load.
            leaveApproval_SelectorPanel = new LeaveApproval_SelectorPanel(login, leaveList);
            // Width 664 matches jPanel1's width.
            leaveApproval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(leaveApproval_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel12.setToolTipText(Utility.getLocalizationFilter("Approve"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Reject"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel13.setText(Utility.getLocalizationFilter("Previous"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setText(Utility.getLocalizationFilter("Next"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            // The loader and the no-record label are hidden first; the checks below re-show them
            // as needed.
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);
            // The checks run in order, and a later one overrides an earlier one. Examples: 0 rows
            // on page 1 shows the no-record label and hides both arrows; 4 rows on page 3 shows
            // Previous only; 10 rows on page 2 changes neither arrow.
            if (leaveList.size() < 1) {
                jLabel10.setVisible(true);

                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }
            // Fewer rows than the 10 requested means there is no later page, so Next is hidden.
            if (leaveList.size() < 10) {

                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            if (leaveList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }

            // Releases the pager guard whatever the row count.
            onClicked = false;

        }
    }

    /**
     * Builds the list URL for the given page and replaces leaveList with the rows returned. Both
     * branches send the same companyId, userId, userType, records=10 and id=0, and differ only in
     * q: the URL-encoded search text, or empty.
     */
    public void getLeaveList(int page) {
        String urlLeaveApprovalList = "";
        try {
            // Cleared first, so no network, a failed request or a parse error leaves an empty or
            // partial list, never the previous page's rows.
            leaveList.clear();
            if (searchLeaveApproval != null && searchLeaveApproval.length() > 0 && !searchLeaveApproval.equalsIgnoreCase("")) {
                urlLeaveApprovalList = Utility.URL
                        + "LeaveApproval/List?companyId=" + login.getLogin().getCompanyId()
                        + "&userId=" + login.getLogin().getUserId()
                        + "&userType=" + login.getLogin().getUserType()
                        + "&q=" + URLEncoder.encode(searchLeaveApproval, "UTF-8")
                        + "&records=" + 10
                        + "&id=" + 0
                        + "&pagenumber=" + page;

            } else {
                urlLeaveApprovalList = Utility.URL
                        + "LeaveApproval/List?companyId=" + login.getLogin().getCompanyId()
                        + "&userId=" + login.getLogin().getUserId()
                        + "&userType=" + login.getLogin().getUserType()
                        + "&q=" + ""
                        + "&records=" + 10
                        + "&id=" + 0
                        + "&pagenumber=" + page;

            }
            // Parsing as a URI rejects illegal characters with URISyntaxException, which is caught
            // below. toASCIIString escapes any non-ASCII characters that remain.
            URI uri = new URI(urlLeaveApprovalList);

            urlLeaveApprovalList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // With no connection, no request is made and the list stays empty, so done() shows the
            // no-record label.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveApprovalList);

                // org.json's getJSONArray, getInt and getString throw when a key is missing or has
                // the wrong type. That ends the loop at the failing row and keeps the rows already
                // added.
                ja = jSONObject.getJSONArray("ListLeaveApprovalResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity is made for each row, so leaveApprovalEntity ends up holding
                    // only the last row.
                    leaveApprovalEntity = new LeaveApprovalEntity();

                    leaveApprovalEntity.setApprovalChainId(c.getInt("ApprovalChainId"));
                    leaveApprovalEntity.setApprovalGroupId(c.getInt("ApprovalGroupId"));
                    leaveApprovalEntity.setApprovalRuleId(c.getInt("ApprovalRuleId"));
                    leaveApprovalEntity.setApproverOrder(c.getInt("ApproverOrder"));
                    leaveApprovalEntity.setBalanceLeaves(c.getInt("BalanceLeaves"));
                    leaveApprovalEntity.setCommentsCount(c.getInt("CommentsCount"));
                    leaveApprovalEntity.setCurrentProject(c.getString("CurrentProject"));
                    leaveApprovalEntity.setDiscussedWith(c.getString("DiscussedWith"));
                    leaveApprovalEntity.setEndDate(c.getString("EndDate"));
                    leaveApprovalEntity.setFirstPendingApproverOrder(c.getInt("FirstPendingApproverOrder"));
                    leaveApprovalEntity.setLeavePoolId(c.getInt("LeavePoolId"));
                    leaveApprovalEntity.setLeaveTaken(c.getInt("LeaveTaken"));
                    leaveApprovalEntity.setLeaveType(c.getString("LeaveType"));
                    leaveApprovalEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveApprovalEntity.setMode(c.getString("Mode"));
                    leaveApprovalEntity.setReason(c.getString("Reason"));
                    leaveApprovalEntity.setStartDate(c.getString("StartDate"));
                    leaveApprovalEntity.setStatus(c.getString("Status"));
                    leaveApprovalEntity.setStatusId(c.getInt("StatusId"));
                    leaveApprovalEntity.setTotalRecords(c.getInt("TotalRecords"));
                    leaveApprovalEntity.setUseSequence(c.getInt("UseSequence"));
                    leaveApprovalEntity.setUserId(c.getInt("UserId"));
                    leaveApprovalEntity.setUserName(c.getString("UserName"));

                    leaveList.add(leaveApprovalEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("eee" + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        // Null layout: each component is placed by its setBounds call. Where components overlap,
        // the one at the lower index in the content pane is painted on top.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 60, 686, 350);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setText(Utility.getLocalizationFilter("Next")); // NOI18N
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Next sits at x 650 and Previous at x 620, the same bounds as the disabled jLabel18 and
        // jLabel17 added later.
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel16.setBackground(java.awt.Color.gray);
        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(10, 54, 508, 1);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setText(Utility.getLocalizationFilter("Previous")); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel12.setToolTipText("Approve");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(581, 15, 43, 40);

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel15.setToolTipText("Reject");
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The loader starts hidden; only createGui shows it.
        jLabel8.setVisible(false);
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel15);
        jLabel15.setBounds(631, 15, 43, 40);

        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel19.setToolTipText("Approve");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().add(jLabel19);
        jLabel19.setBounds(581, 15, 43, 40);

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel20.setToolTipText("Reject");
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setVisible(false);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(631, 15, 43, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel18.setBackground(new java.awt.Color(194, 124, 2));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setIconTextGap(0);
        jLabel18.setOpaque(true);
        getContentPane().add(jLabel18);
        jLabel18.setBounds(650, 450, 24, 24);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound")); // NOI18N
        // Added at index 0, so the no-record message paints above the list panel and everything
        // else it overlaps.
        getContentPane().add(jLabel10, 0);
        jLabel10.setBounds(0, 60, 686, 350);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Grey strip under the pager arrows across the frame's full width.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // Added last, so it is the bottom layer: a white background behind the whole frame. Its
        // click handler does nothing.
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 480);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs a search by rebuilding the whole list. Placeholder text counts as no search. The new
     * LeaveApprovalList reloads page 1 with the filter through its constructor and worker, and
     * only its content pane is moved into the approval container; this code does not show the new
     * frame.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchLeaveApproval = jTextField1.getText().toString();
        if (searchLeaveApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
            searchLeaveApproval = "";
        }
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.add(new LeaveApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel5MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Example: on page 2 with 10 rows, a click moves to page 3 and fetches it. If page 3 comes
     * back empty, done() shows the no-record label and hides Next, and the page number drops back
     * to 2, so a Previous click then requests page 1.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            // createGui fetches the new page synchronously on the event thread, and the worker's
            // done() below then updates the pager labels from that page.
            createGui();

            new LeaveApprovalListSwing().done();
            if (leaveList.size() < 1) {
                pagenumber--;
                onClicked = false;

            }
            // Selections belong to the page that was left, so they are dropped and any open memo
            // form is closed.
            selectedLeaveApprovalIds.clear();
            if (Utility.memoLeaveApprovalFrom != null) {
                Utility.memoLeaveApprovalFrom.dispose();
            }

        }
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * On page 1 there is no earlier page, so the arrow is only hidden and Next re-shown, with no
     * request. Otherwise Next is shown, because the page being left comes after the one being
     * loaded. Then the page is fetched and done() sets the labels.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;

            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {

                jLabel14.setVisible(true);
                pagenumber--;

                createGui();
                selectedLeaveApprovalIds.clear();
                new LeaveApprovalListSwing().done();

            }
            if (Utility.memoLeaveApprovalFrom != null) {
                Utility.memoLeaveApprovalFrom.dispose();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        // Enter runs the same rebuild as the search icon; other keys do nothing.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            searchLeaveApproval = jTextField1.getText().toString();
            if (searchLeaveApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {

                searchLeaveApproval = "";

            }

            Utility.approvalClass.jPanel1.removeAll();
            Utility.resetStaticVariable("Approval", "Leave");
            Utility.approvalClass.jPanel1.add(new LeaveApprovalList(login).getContentPane());
            Utility.approvalClass.jPanel1.repaint();
            Utility.approvalClass.jPanel1.revalidate();
        }
    }//GEN-LAST:event_jTextField1KeyReleased

    /**
     * Opens the memo form for the selected requests with LEAVE_APPROVED, placed from
     * Utility.parent's position, after disposing any earlier form. The new form is not stored
     * here. The next line reaches it only through Utility.memoLeaveApprovalFrom, so that field has
     * to refer to it by then.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        new MemoLeaveApprovalFrom(login, selectedLeaveApprovalIds, x, y, "LEAVE_APPROVED");
        Utility.memoLeaveApprovalFrom.setVisible(true);
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Same as approve, but passes LEAVE_REJECTED.
     */
    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        new MemoLeaveApprovalFrom(login, selectedLeaveApprovalIds, x, y, "LEAVE_REJECTED");
        Utility.memoLeaveApprovalFrom.setVisible(true);
    }//GEN-LAST:event_jLabel15MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    /**
     * jLabel8, jLabel12, jLabel15, jLabel19, jLabel20 and jPanel1 are static, so every instance
     * shares them. Constructing a new instance on search rebinds them to the new components, and
     * an older instance's done() would then update those.
     */
    public static javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    public static javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    public static javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel5;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
