/*
 * Shows one page of approval groups for a single approval item in a fixed-size window, with
 * previous and next arrows for paging. The constructor builds the labels, and createGui puts a
 * scroll pane holding a one-column grid panel into the content pane. A CommentsExpenseSwing worker
 * then calls getCommentsExpenseList off the event thread, which fills ApprovalGroupList. When the
 * worker finishes, done() sets the arrows from the list size and page number and adds one
 * ApprovalStatus row per entity. The click handlers and the worker share pagenumber and onClicked:
 * a click sets onClicked, and done() clears it so the next click is accepted.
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
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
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

public class ApprovalStatusList extends javax.swing.JFrame {

    /**
     * Zero rows means any number of rows in one column, with a 10 px horizontal and 15 px vertical
     * gap; each columnpanel that createGui makes reuses this one layout.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    ApprovalStatus approvalStatus;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ApprovalGroupEntity approvalGroupEntity;
    /**
     * Filled on the worker thread by getCommentsExpenseList and read in done(); it is cleared at
     * the start of every fetch, so it only holds the most recent page.
     */
    ArrayList<ApprovalGroupEntity> ApprovalGroupList = new ArrayList<ApprovalGroupEntity>();
    JScrollPane scrollPane = new JScrollPane();

    JPanel columnpanel;
    /**
     * Set when an arrow click starts a page load and cleared in done(), so clicks made while a
     * load is running are ignored.
     */
    boolean onClicked;
    /**
     * One-based page number sent to the server; only the two arrow handlers change it.
     */
    private int pagenumber = 1;
    int expenseId, approvalChainId, approverOrder;
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel4;
    /**
     * Static, so every instance shares it and each call to initComponents replaces it; it holds
     * the loader animation that done() hides.
     */
    public static JLabel jLabel6;
    private JLayeredPane jLayeredPane1;

    /**
     * The ids are stored before initComponents and createGui run, so the worker started below
     * already sees expenseId, approvalChainId and approverOrder when it builds its request.
     */
    public ApprovalStatusList(LoginNew ln, int ExpenseId, int approvalChainId, int approverOrder) {
        super();
        login = ln;
        Utility.approvalStatusList = this;
        this.approvalChainId = approvalChainId;
        this.approverOrder = approverOrder;
        expenseId = ExpenseId;
        initComponents();
        createGui();

        // Rows only appear once this worker's done() runs on the event thread.
        new CommentsExpenseSwing().execute();

        // disable() is the deprecated form of setEnabled(false); these are the second pair of
        // arrows, and their click handlers are empty.
        jLabel16.disable();
        jLabel17.disable();
        // If the icon cannot be read, the message is printed and the window keeps its default
        // icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);

        // initComponents sets DO_NOTHING_ON_CLOSE, so this listener is the only way the window's
        // close button takes effect; it asks for confirmation first.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(ApprovalStatusList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Only the first option, "Yes", returns 0; "No" or dismissing the dialog (-1)
                // leaves everything running.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // At most one running task is stopped and reported to the server: the home
                        // screen's if it has one, otherwise the start entry's.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;

                        }

                        // Ends the whole application, not just this window. An exception in any
                        // earlier step lands in the empty catch and skips this exit.
                        System.exit(0);
                    } catch (Exception e1) {

                    }
                }
            }
        };
        this.addWindowListener(exitListener);

    }

    /**
     * Because scrollPane starts non-null, the first branch is the one taken from the constructor
     * and the arrow handlers. It empties the content pane and adds a fresh scroll pane with an
     * empty grid. It then calls initComponents again, because removeAll dropped every label.
     * Adding the scroll pane first gives it index 0, and Swing paints that on top of the
     * full-window background label added later.
     */
    public void createGui() {
        if (scrollPane != null) {

            getContentPane().removeAll();
            scrollPane = new JScrollPane();
            // Places the list below the title: x 0, y 80, 318 wide and 320 high.
            scrollPane.setBounds(0, 80, 318, 320);

            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            // The viewport is not opaque, so the scroll pane's background colour shows around the
            // content.
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));

            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            // Each scroll-bar arrow or wheel step moves 10 px.
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);

            columnpanel = new JPanel();
            // Placing the grid in NORTH keeps the rows at their preferred height at the top
            // instead of stretching them to fill the viewport when a page has few rows.
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));

            // Re-creates and re-adds every label, including the static loader, and calls pack()
            // again.
            initComponents();
            getContentPane().revalidate();
            getContentPane().repaint();

        } else {

            // Unlike the first branch, this branch does not clear the content pane or rebuild the
            // labels, but it does colour columnpanel.
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 80, 318, 320);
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

    /**
     * A new instance is made for every load, because a SwingWorker runs only once. doInBackground
     * runs on a worker thread and done() runs on the event thread, so the network call stays off
     * the UI thread.
     */
    public class CommentsExpenseSwing extends SwingWorker<Void, Void> {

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

            // Reads pagenumber when the worker starts, so the page that was just changed by a
            // click is the one fetched.
            getCommentsExpenseList(expenseId, pagenumber);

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

            // The checks run in order, and later ones override earlier ones. Empty page 1 → the
            // no-record label, with no arrows. Empty page 3 → the no-record label, with only
            // previous shown. Four rows on page 1 → neither arrow. Ten rows on page 2 → both
            // arrows keep the visible state of freshly built labels.
            if (ApprovalGroupList.size() < 1) {
                jLabel10.setVisible(true);
                // The no-record label replaces the grid as the viewport's view, so nothing added
                // to columnpanel afterwards would be visible.
                scrollPane.setViewportView(jLabel10);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // A page with fewer than 10 rows hides the next arrow; a page with exactly 10 rows
            // keeps it visible.
            if (ApprovalGroupList.size() < 10) {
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
            jLabel6.setVisible(false);
            // GridLayout sizes every cell to the largest preferred size, so each row is 56 px high
            // and the preferred width of 100 is stretched to the grid's width.
            for (ApprovalGroupEntity entity : ApprovalGroupList) {

                approvalStatus = new ApprovalStatus(login, entity);
                // A Swing component has only one parent, so adding the row to columnpanel two
                // lines below takes it back out of mainPanel.
                mainPanel.add(approvalStatus);
                approvalStatus.setPreferredSize(new Dimension(100, 56));
                columnpanel.add(approvalStatus);
                approvalStatus.setLayout(new BorderLayout());

            }
            // Releases the click guard only after the rows are in place.
            onClicked = false;

        }

    }

    /** The approval type of the rows this list shows: 2, expenses. */
    int approvalTypeId() {
        return 2;
    }

    /**
     * Runs on the worker thread. It builds the query from the login's company and user ids,
     * approvalTypeId(), the chain, the approver order, the item id and the page, then fills
     * ApprovalGroupList with one entity per returned object.
     */
    public void getCommentsExpenseList(int ExpenseId, int page) {
        String urlExpenseList = "";
        try {
            urlExpenseList = Utility.URL + "ApprovalGroup/List?companyId=" + login.getLogin().getCompanyId()
                    + "&userId=" + login.getLogin().getUserId() + "&approvalTypeId=" + approvalTypeId() + "&approvalChainId=" + approvalChainId + "&approverOrder=" + approverOrder
                    + "&id=" + ExpenseId + "&pagenumber=" + page;
            URL url = new URL(urlExpenseList);
            // The multi-argument URI constructor percent-encodes characters a URL may not contain,
            // for example a space becomes %20, and toASCIIString also encodes non-ASCII
            // characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlExpenseList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The list is cleared before the network check, so when the network is unavailable the
            // list stays empty and done() shows the no-record label.
            ApprovalGroupList.clear();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlExpenseList);
                // A missing key or array throws JSONException, which is caught below. Entities
                // added before the failure stay in the list.
                ja = jSONObject.getJSONArray("ListPendingApprovalGroupResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    approvalGroupEntity = new ApprovalGroupEntity();
                    approvalGroupEntity.setApprovalGroupName(c.getString("ApprovalGroupName"));
                    approvalGroupEntity.setShowData(c.getString("ShowData"));
                    approvalGroupEntity.setStatus(c.getString("Status"));
                    approvalGroupEntity.setUsers(c.getString("Users"));
                    ApprovalGroupList.add(approvalGroupEntity);

                }
            }
        } catch (Exception e) {
            // Failures are only printed; the list keeps whatever rows were parsed.
            System.out.println("eee" + e);
        }
    }

    /**
     * Initializes the form's components.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Called from the constructor and again from createGui, so every label here is a new
        // object each time and earlier references are replaced.
        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Lets the window listener from the constructor decide whether closing happens.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        // Without a layout manager, each label's setBounds call below fixes its position and size.
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        // jLabel13 is the previous arrow, and jLabel14 below is the next arrow.
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        // The loader and the no-record label share the same bounds; done() hides the loader.
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 50, 686, 435);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 0, 0));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // Replaces the literal set on the previous line with the localized text.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 50, 686, 435);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("Approver Status");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 500, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 500, 24, 24);

        // Grey strip at the bottom of the window behind the second pair of arrows.
        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        // The back arrow, which swaps the approval panel back to the expense list.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(635, 10, 43, 40);

        // Added last on a null layout, so it has the highest index and paints beneath every other
        // label as the white background.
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
        jLabel2.setBounds(0, 0, 686, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * On page 1 no load starts, so the guard is released at once. Otherwise the page number drops,
     * for example from 3 to 2, the grid is rebuilt and a new worker fetches that page; done()
     * releases the guard.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                createGui();
                new CommentsExpenseSwing().execute();

            }
        }

    }

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;

            // For example, page 2 becomes 3 before the grid is rebuilt and the worker started.
            pagenumber++;
            createGui();
            new CommentsExpenseSwing().execute();
            if (ApprovalGroupList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
        }

    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Goes back to the expense approval list.
     */
    void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        // Replaces whatever ApprovalClass's static jPanel1 holds with the content pane of a new
        // ExpenseApprovalList, so the approval area shows the expense list again.
        ApprovalClass approvalClass = Utility.approvalClass;
        ApprovalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");

        approvalClass = Utility.approvalClass;
        ApprovalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

        approvalClass = Utility.approvalClass;
        // Only the new frame's content pane is placed in the panel; the ExpenseApprovalList frame
        // itself is not shown here.
        ApprovalClass.jPanel1.add(new ExpenseApprovalList(login).getContentPane());

        approvalClass = Utility.approvalClass;
        ApprovalClass.jPanel1.repaint();

        approvalClass = Utility.approvalClass;
        // Revalidating lays out the newly added content after the panel has been emptied and
        // refilled.
        ApprovalClass.jPanel1.revalidate();
    }

}
