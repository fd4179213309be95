/*
 * Shows a fixed-size window listing expenses awaiting the user's approval, ten per page, with
 * search, paging, approve and reject controls. The constructor starts an ExpenseApprovalSwing
 * worker: getExpenseApprovalList runs on the worker thread and fills expenseList from the server's
 * JSON, then done() runs on the event thread, wraps the rows in an ExpenseApproval_SelectorPanel
 * and sets which paging labels show. The search term and the selected rows are static, so they
 * persist across instances; a search builds a new instance and mounts its content pane in the
 * approval container. The onClicked flag blocks paging clicks while a page is loading.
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

public class ExpenseApprovalList extends javax.swing.JFrame {

    /**
     * One column with any number of rows (0), 10 px horizontal and 15 px vertical gaps.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    ExpenseApproval expense;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ExpenseApprovalEntity expenseApprovalEntity;
    /**
     * Rows of the current page; filled on the worker thread, read in done(), and emptied by
     * createGui before each reload.
     */
    ArrayList<ExpenseApprovalEntity> expenseList = new ArrayList<ExpenseApprovalEntity>();
    /**
     * Static, so the term survives the rebuild that a search does; the constructor copies it back
     * into the field, and an empty value sends q with no term.
     */
    public static String searchExpenseApproval = "";
    /**
     * Static selection handed to MemoExpenseApprovalFrom by approve and reject; both paging
     * handlers clear it so a selection never carries over to another page. Duplicates collapse
     * according to ExpenseApprovalEntity equality.
     */
    public static HashSet<ExpenseApprovalEntity> selectedExpenseApprovalIds = new HashSet<ExpenseApprovalEntity>();
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Busy flag: true while a page load is in flight. The paging handlers ignore clicks while it
     * is set, and done() clears it.
     */
    boolean onClicked;
    /**
     * One-based page index sent as the pagenumber query parameter; changed only by the paging
     * handlers.
     */
    private int pagenumber = 1;
    PlaceholderTextField placeholderTextField;
    ExpenseApproval_SelectorPanel expenseApproval_SelectorPanel;

    public ExpenseApprovalList(LoginNew ln) {
        login = ln;
        // Registers this instance as the current list in Utility so other screens can reach it.
        Utility.expenseApprovalList = this;
        initComponents();
        // The duplicate approve, reject, previous and next labels (9, 11, 15, 21) are disabled,
        // and the live approve and reject labels (7, 8) start hidden.
        jLabel9.setEnabled(false);
        jLabel11.setEnabled(false);
        jLabel15.setEnabled(false);
        jLabel21.setEnabled(false);
        jLabel7.setVisible(false);
        jLabel8.setVisible(false);

        // Set before the worker starts so that paging clicks are ignored until done() clears it.
        onClicked = true;
        new ExpenseApprovalSwing().execute();
        try {
            // If the icon cannot be read, the message is printed and the frame keeps its default
            // icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);

        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);

        // The frame uses DO_NOTHING_ON_CLOSE, so closing happens only through this listener. Index
        // 0 is the localized "Yes" option, because options[0] is Yes.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(ExpenseApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    try {
                        // Shutdown order: stop the notification timer, copy LoginNew.temp into
                        // offlinetrackedTime, dispose the capture form, stop any running task,
                        // then exit.
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // Utility.home is checked first; the task in Utility.startEnty is stopped
                        // only when home has no running task. In either case memoTime is zeroed
                        // before exit.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        System.exit(0);
                    } catch (Exception ex) {
                    }
                }
            }
        };

        // Puts the localized "UserDashboard" hint into the empty search field at full opacity.
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // A stored term is restored into the field only when it is neither the hint text nor
        // empty; otherwise the field keeps a placeholder.
        if (!searchExpenseApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard")) && !searchExpenseApproval.equalsIgnoreCase("")) {
            jTextField1.setText(searchExpenseApproval);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        }

        // The close listener is attached only after the UI and the worker are set up.
        this.addWindowListener(exitListener);
    }

    /**
     * Prepares a reload: shows the loader, empties the list and removes the previous selector
     * panel. Because jPanel1 is static, this acts on the panel of the most recently built
     * instance.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        expenseList.clear();
        jPanel1.removeAll();

    }

    /**
     * Two-phase load. doInBackground fills expenseList off the event thread; done() runs on the
     * event thread only after that finishes, so it always sees the completed list.
     */
    public class ExpenseApprovalSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        public ExpenseApprovalSwing() {
        }

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }

            });
            t.start();
            // getExpenseApprovalList catches its own exceptions, so done() still runs after a
            // failed fetch, with an empty or partial list.
            getExpenseApprovalList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            // The panel is built from the fresh rows; its preferred width of 664 matches the width
            // of jPanel1's bounds.
            expenseApproval_SelectorPanel = new ExpenseApproval_SelectorPanel(login, expenseList);
            expenseApproval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(expenseApproval_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            ExpenseApprovalList.this.getContentPane().revalidate();
            ExpenseApprovalList.this.getContentPane().repaint();
            jLabel20.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Approve"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Reject"));
            // Labels and tooltips are localized here, after every load.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel18.setText(Utility.getLocalizationFilter("DueExpenses"));
            jLabel19.setText(Utility.getLocalizationFilter("OverdueExpense"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));

            // Paging rules, traced. Page 1 with 0 rows: "No Record Found" shows and both arrows
            // are hidden. Page 3 with 0 rows: the message shows, previous is visible and next is
            // hidden. Page 2 with 7 rows: previous is visible and next is hidden. Page 1 with 10
            // rows: previous is hidden and next keeps its current visibility.
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);
            if (expenseList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (expenseList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (expenseList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // Hides the loader and releases the paging lock, so the arrows respond again.
            jLabel6.setVisible(false);
            onClicked = false;
        }
    }

    /**
     * Builds the list URL from the login's company, user and user type, plus q, records=10, id=0
     * and the page. Example: page 2 with the search "taxi fare" sends
     * q=taxi+fare&records=10&id=0&pagenumber=2, because URLEncoder turns a space into '+'. Runs on
     * the worker thread and writes to the shared expenseList.
     */
    public void getExpenseApprovalList(int page) {
        String urlExpenseList = "";
        try {
            // A term counts as present only when it is non-null and non-empty; otherwise q is sent
            // empty.
            if (searchExpenseApproval != null && searchExpenseApproval.length() > 0 && !searchExpenseApproval.equalsIgnoreCase("")) {
                urlExpenseList = Utility.URL + "ExpenseApproval/List?companyId="
                        + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType="
                        + login.getLogin().getUserType() + "&q=" + URLEncoder.encode(searchExpenseApproval, "UTF-8") + "&records=10&id=0&pagenumber="
                        + page;
            } else {
                urlExpenseList = Utility.URL + "ExpenseApproval/List?companyId="
                        + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType="
                        + login.getLogin().getUserType() + "&q=&records=10&id=0&pagenumber=" + page;
            }
            // Parsing through URI throws on illegal characters, and the exception is caught below;
            // toASCIIString percent-escapes any non-ASCII characters.
            URI uri = new URI(urlExpenseList);
            urlExpenseList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so when offline or on an exception before parsing,
            // done() sees zero rows and shows "No Record Found".
            expenseList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                // Each getString, getInt or getJSONArray throws a JSONException when its key is
                // missing. That ends the loop, and only the rows parsed before the failing one are
                // kept.
                ja = jSONObject.getJSONArray("ListExpenseApprovalResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new object is needed for each row because the field is reused; adding one
                    // shared object would make every list entry the last row.
                    expenseApprovalEntity = new ExpenseApprovalEntity();
                    expenseApprovalEntity.setAmount(c.getString("Amount"));
                    expenseApprovalEntity.setApprovalChainId(c.getInt("ApprovalChainId"));
                    expenseApprovalEntity.setExpenseDate(c.getString("ExpenseDate"));
                    expenseApprovalEntity.setCategory(c.getString("Category"));
                    expenseApprovalEntity.setApprovalRuleId(c.getInt("ApprovalRuleId"));
                    expenseApprovalEntity.setApprovalGroupId(c.getInt("ApprovalGroupId"));
                    expenseApprovalEntity.setApproverOrder(c.getInt("ApproverOrder"));
                    expenseApprovalEntity.setBulkUpload(c.getInt("BulkUpload"));
                    expenseApprovalEntity.setStatus(c.getString("Status"));
                    expenseApprovalEntity.setCommentsCount(c.getInt("CommentsCount"));
                    expenseApprovalEntity.setTrip(c.getString("Trip"));
                    expenseApprovalEntity.setExpenseConsideredAsOverDue(c.getInt("ExpenseConsideredAsOverDue"));
                    expenseApprovalEntity.setExpenseId(c.getInt("ExpenseId"));
                    expenseApprovalEntity.setAttachment(c.getString("Attachment"));
                    expenseApprovalEntity.setFilesCount(c.getInt("FilesCount"));
                    expenseApprovalEntity.setFirstPendingApproverOrder(c.getInt("FirstPendingApproverOrder"));
                    expenseApprovalEntity.setProjectName(c.getString("ProjectName"));
                    expenseApprovalEntity.setQuicklyExpenseMustBeApproved(c.getInt("QuicklyExpenseMustBeApproved"));
                    expenseApprovalEntity.setTitle(c.getString("Title"));
                    // TotalRecords is read from every row and stored on each entity.
                    expenseApprovalEntity.setTotalRecords(c.getInt("TotalRecords"));
                    expenseApprovalEntity.setUserName(c.getString("UserName"));
                    expenseApprovalEntity.setUseSequence(c.getInt("UseSequence"));
                    expenseApprovalEntity.setUserId(c.getInt("UserId"));
                    expenseApprovalEntity.setLastApproverOrder(c.getInt("LastApproverOrder"));
                    expenseList.add(expenseApprovalEntity);
                }
            }
        } catch (Exception e) {
            // Any failure is only printed; nothing is shown to the user beyond the resulting list.
            System.out.println("eee" + e);
        }
    }

    /**
     * Uses absolute positioning in a 686x480 content area. In a null layout, components added
     * earlier paint above later ones, so the full-size jLabel2, added last, is the background.
     */
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Leaves closing to the window listener so the user can confirm.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        // jLabel13 is the clickable previous arrow. jLabel15 sits at the same bounds with no
        // listener, and because it is added later it paints beneath.
        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        // jLabel14 is the clickable next arrow; jLabel21 shares its bounds with no listener,
        // underneath.
        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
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
        jLabel14.setBounds(650, 450, 24, 24);

        // A one-pixel gray rule along the bottom edge of the search field, which spans y 24 to 54.
        jLabel20.setBackground(java.awt.Color.gray);
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(10, 54, 508, 1);

        // Color swatches for the legend: jLabel16 sits beside the due text and jLabel17 beside the
        // overdue text.
        jLabel16.setBackground(new java.awt.Color(251, 233, 188));
        jLabel16.setText(" ");
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(20, 455, 30, 15);

        jLabel17.setBackground(new java.awt.Color(254, 208, 221));
        jLabel17.setText(" ");
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(200, 455, 30, 15);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel18.setText("Due Expenses");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(55, 455, 130, 20);

        jLabel15.setBackground(new java.awt.Color(194, 124, 2));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel15.setIconTextGap(0);
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(620, 450, 24, 24);

        jLabel21.setBackground(new java.awt.Color(194, 124, 2));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel21.setForeground(java.awt.Color.white);
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel21.setIconTextGap(0);
        jLabel21.setOpaque(true);
        getContentPane().add(jLabel21);
        jLabel21.setBounds(650, 450, 24, 24);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel19.setText("Overdue Expense");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(235, 455, 170, 20);

        // The loader fills the same area as the "No Record Found" label; it stays visible until
        // done() hides it.
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 60, 686, 350);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text immediately replaces the literal set above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 350);

        // BorderLayout host for the selector panel that done() adds.
        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        // jLabel7 is the clickable approve icon; jLabel9 occupies the same bounds with no
        // listener.
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel7.setToolTipText("Approve");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setVisible(false);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        // jLabel8 is the clickable reject icon; jLabel11 occupies the same bounds with no
        // listener.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel8.setToolTipText("Reject");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setVisible(false);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel9.setToolTipText("Approve");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setVisible(false);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(581, 15, 43, 40);

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel11.setToolTipText("Reject");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setVisible(false);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(631, 15, 43, 40);

        // Search input. Pressing Enter runs the search through the key listener; the action
        // listener does nothing.
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.setCaretColor(java.awt.Color.white);
        jTextField1.setMargin(new java.awt.Insets(1, 0, 0, 0));
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        // Search button; it rebuilds the list with the field's text.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(531, 15, 43, 40);

        // Gray strip behind the legend and the paging arrows, running from y 444 to the bottom
        // edge.
        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new java.awt.Dimension(686, 36));
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        // Full-frame background, 530 px tall; clicking empty space closes any open memo form.
        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 530);

        // Sizes the frame from its preferred size of 686x480.
        pack();
    }

    /**
     * Approve: clears the stored search so the next list is unfiltered, and positions the memo at
     * Utility.parent. Any previous memo form is disposed first so only one is open.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        searchExpenseApproval = "";
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoExpenseApprovalFrom != null) {
            Utility.memoExpenseApprovalFrom.dispose();
        }
        new MemoExpenseApprovalFrom(login, selectedExpenseApprovalIds, x, y, "EXP_APPROVED");
        // setVisible is called on the form held in Utility.memoExpenseApprovalFrom after
        // construction, not on a local reference.
        Utility.memoExpenseApprovalFrom.setVisible(true);
    }

    /**
     * Reject: same flow as approve, but passes "EXP_REJECTED".
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        searchExpenseApproval = "";
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoExpenseApprovalFrom != null) {
            Utility.memoExpenseApprovalFrom.dispose();
        }
        new MemoExpenseApprovalFrom(login, selectedExpenseApprovalIds, x, y, "EXP_REJECTED");
        Utility.memoExpenseApprovalFrom.setVisible(true);
    }

    /**
     * Hint text in the field counts as an empty search. The new instance's constructor reads the
     * static term and starts its own fetch; only its content pane is mounted, and that frame is
     * not made visible here.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        searchExpenseApproval = jTextField1.getText();
        if (searchExpenseApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
            searchExpenseApproval = "";
        }
        Utility.approvalClass.jPanel1.removeAll();
        // Static state is reset before the new instance is constructed.
        Utility.resetStaticVariable("Approval", "Expense");
        Utility.approvalClass.jPanel1.add(new ExpenseApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Clicks on the background close any open memo form.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if (Utility.memoExpenseApprovalFrom != null) {
            Utility.memoExpenseApprovalFrom.dispose();
        }
    }

    /**
     * Previous arrow, ignored while a load runs. On page 1 it only corrects the arrows and
     * releases the lock. Otherwise, for example on page 3, it moves to page 2, clears the rows and
     * the selection, and fetches again.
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
                selectedExpenseApprovalIds.clear();
                new ExpenseApprovalSwing().execute();
            }
        }
    }

    /**
     * Next arrow: increments the page with no upper bound. If the new page comes back empty,
     * done() shows "No Record Found" with previous visible and next hidden.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {

        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            new ExpenseApprovalSwing().execute();
            selectedExpenseApprovalIds.clear();
        }
    }

    /**
     * Enter reuses the search handler; a null event is passed because that handler never reads it.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            jLabel4MouseClicked(null);
        }
    }

    // Variables declaration
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel4;
    /**
     * Static labels and panel are shared by every instance, and each construction reassigns them
     * in initComponents, so they refer to the latest instance's components.
     */
    public static javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    private javax.swing.JLayeredPane jLayeredPane1;
    /**
     * Static host for the selector panel; createGui and done() act on whichever instance assigned
     * it last.
     */
    public static javax.swing.JPanel jPanel1;
    /**
     * Created at declaration, so the field already exists when initComponents configures it during
     * construction.
     */
    private final javax.swing.JTextField jTextField1 = new javax.swing.JTextField();
    // End of variables declaration
}
