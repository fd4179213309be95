/*
 * Shows the comments on one time entry in a fixed-size Swing window and pages through them,
 * fetched from a server list endpoint. getCommentsTimeList builds the request from the login's
 * company and user, the entry id and the page, then parses the JSON and filters it by access into
 * commentsList. CommentsTimeSwing runs that fetch off the event thread, and its done() rebuilds
 * jPanel1 around a selector panel and sets the prev/next arrows from the result size. The
 * onClicked flag stays set while a page load is in flight, so repeated arrow clicks are ignored
 * until done() clears it. The header icons swap the shared approval panel to an add-comment form
 * or back to the time approval list, and closing the window asks for confirmation before stopping
 * any running task and exiting the process.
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

import javax.imageio.ImageIO;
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

public class CommentsTimeApprovalList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    CommentTimeApproval commentTimeApproval;
    JPanel mainPanel = new JPanel();
    public LoginNew login;

    CommentEntity commentEntity;
    ArrayList<CommentEntity> commentsList = new ArrayList<>();
    public static String searchExpenseApproval = "";
    public static HashSet<Integer> selectedExpenseApprovalIds = new HashSet<>();
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Set while a page change is loading; cleared in done() or when a page change is rejected, and
     * the arrow handlers do nothing while it is true.
     */
    boolean onClicked;
    /**
     * 1-based page number sent as the pagenumber query parameter; only the arrow handlers change
     * it.
     */
    private int pagenumber = 1;
    /**
     * Time entry id, sent as id together with type=timeentry.
     */
    int TrackId;
    TimesheetApproval_Coments_SelectorPanel timesheetApproval_Coments_SelectorPanel;

    /**
     * Registers itself in Utility before anything else, so the add handler can later dispose this
     * window through Utility.commentsTimeApprovalList.
     */
    public CommentsTimeApprovalList(LoginNew ln, int TrackId) {
        this.login = ln;
        Utility.commentsTimeApprovalList = this;
        this.TrackId = TrackId;
        // Must run before the worker is created, because the worker's instance initializer uses
        // jLabel6, which is only assigned here.
        initComponents();
        // These disabled arrows share the bounds of jLabel13 and jLabel14 but were added after
        // them, so they sit underneath and show through whenever the active arrows are hidden.
        jLabel15.setEnabled(false);
        jLabel16.setEnabled(false);
        // Loads page 1 in the background; the loader label stays visible until done() hides it.
        new CommentsTimeSwing().execute();

        try {
            // The icon is read from next to the Parent class; if it cannot be read, a message is
            // printed and the default frame icon stays.
            java.net.URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);

        // The frame uses DO_NOTHING_ON_CLOSE, so this listener alone decides whether closing does
        // anything.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(CommentsTimeApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the first option, the localized Yes; dismissing the dialog returns -1
                // and leaves the window open.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {

                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // At most one running task is stopped: the one in home if it is running,
                        // otherwise the one in startEnty; memoTime is reset only when a stop was
                        // sent.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {

                            Utility.startEnty.taskStatus(1);

                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }

                        // Ends the whole process, not just this frame; if any earlier step throws,
                        // the exception is swallowed and the exit is skipped.
                        System.exit(0);

                    } catch (Exception e1) {
                    }
                }
            }
        };
        addWindowListener(exitListener);
    }

    /**
     * Does the same rebuild as the worker, but fetches on the calling thread and leaves the arrow
     * labels and the loader as they are.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        commentsList.clear();
        jPanel1.removeAll();
        getCommentsTimeList(TrackId, pagenumber);
        // getCommentsTimeList assigns a new list instead of changing the old one, so later fetches
        // never alter the list object passed here.
        timesheetApproval_Coments_SelectorPanel = new TimesheetApproval_Coments_SelectorPanel(login, commentsList);
        // Under BorderLayout.WEST only the preferred width of 664 counts; the height stretches to
        // the 370 of jPanel1.
        timesheetApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(timesheetApproval_Coments_SelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        jPanel1.revalidate();
    }

    /**
     * A SwingWorker runs only once, so every page load creates a new instance; doInBackground
     * fetches on a worker thread and done() updates the components on the event thread.
     */
    public class CommentsTimeSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        {
            // The initializer runs on the thread that creates the worker, so the loader appears
            // before the fetch starts.
            jLabel6.setVisible(true);
        }

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {
                public void run() {

                }
            });
            t.start();
            // The result reaches done() through the commentsList field, not through the worker's
            // return value.
            getCommentsTimeList(TrackId, pagenumber);
            return null;
        }

        @Override
        public void done() {
            jPanel1.removeAll();
            timesheetApproval_Coments_SelectorPanel = new TimesheetApproval_Coments_SelectorPanel(login, commentsList);
            timesheetApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(timesheetApproval_Coments_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            jPanel1.revalidate();
            jLabel11.setText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel11.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel10.setVisible(false);
            // The arrow checks run in order, and later ones override earlier ones. With 0 comments
            // the no-record label shows, prev shows and next hides. Fewer than 10 comments
            // (counted after filtering) is treated as the last page. Example: page 2 with 4
            // comments shows prev and hides next. On page 1 with no comments, both arrows are
            // hidden. With 10 or more comments none of these checks fire, so the arrows keep their
            // previous state.
            if (commentsList.size() < 1) {

                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (commentsList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            if (commentsList.size() == 0 && pagenumber == 1) {

                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            // Hiding the loader and releasing onClicked last re-enables paging only after the
            // panel is rebuilt.
            jLabel6.setVisible(false);
            onClicked = false;
        }
    }

    /**
     * Always ends by replacing commentsList, even on failure. With no network the list becomes
     * empty. If parsing throws partway, for example on a missing key, the list keeps the entries
     * parsed before the failure.
     */
    public void getCommentsTimeList(int TrackId, int page) {
        String urlExpenseList = "";
        ArrayList<CommentEntity> fetched = new ArrayList<>();

        try {
            urlExpenseList = Utility.URL + "Comments/List?" + "companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&type=timeentry&id=" + TrackId + "&pagenumber=" + page;

            URL url = new URL(urlExpenseList);
            // The seven-argument URI constructor quotes characters that are illegal in each part
            // (a space in the query becomes %20), and toASCIIString also encodes non-ASCII
            // characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());

            urlExpenseList = uri.toASCIIString();

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                ja = jSONObject.getJSONArray("ListCommentsByIdResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    // commentEntity is a shared field reused as scratch space; a fresh object is
                    // created for each array element, so entries already added are not
                    // overwritten.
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
                    // Private comments (Access 0) are listed only for their author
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
        commentsList = fetched;

    }

    /**
     * Uses absolute positioning with a null layout. With null layout, earlier-added components
     * paint on top, so jLabel2, added last at full size, is the white background behind everything
     * else.
     */
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // This is what routes every close through the confirming window listener set in the
        // constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Each icon resource must exist on the classpath; ImageIcon throws NullPointerException if
        // getResource returns null.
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
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel11.setText("Comments");
        jLabel11.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 10, 0, 0));
        // The localized text replaces the literal set just above; done() sets it again on every
        // load.
        jLabel11.setText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
        getContentPane().add(jLabel11);
        jLabel11.setBounds(10, 15, 230, 30);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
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
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(635, 10, 43, 40);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        // The loader covers the list area and is shown over it while a fetch runs.
        jLabel6.setBounds(0, 30, 686, 410);

        jLabel15.setBackground(new java.awt.Color(194, 124, 2));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel15.setIconTextGap(10);
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(620, 450, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal; done() resets it on each load and shows it only
        // when a page has no comments.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 350);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 60, 664, 370);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(585, 10, 43, 40);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray bottom strip; the arrows were added earlier, so they paint above it.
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
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    /**
     * On page 1 there is nothing earlier to load, so prev just hides itself. Otherwise moving back
     * means a later page exists, so next is shown before the reload.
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
                new CommentsTimeSwing().execute();
            }
        }

    }

    /**
     * Probes the next page synchronously on the event thread before the worker runs. Example: on
     * page 3 with an empty page 4, the number goes to 4, then back to 3, and the worker reloads
     * page 3. When the page does have comments, it is fetched twice, once by this probe and once
     * by the worker.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            getCommentsTimeList(TrackId, pagenumber);
            if (commentsList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
            new CommentsTimeSwing().execute();
        }
    }

    /**
     * Replaces the shared approval panel's content with an add-comment form for the same time
     * entry, then disposes this window through the reference stored in the constructor.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Time");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new AddTimeComment(login, TrackId).getContentPane());

        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
        Utility.commentsTimeApprovalList.dispose();

    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Replaces the shared approval panel's content with a fresh time approval list for the same
     * login.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Time");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new TimeApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }

    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    /**
     * jLabel6 and jPanel1 are static, so they are shared by all instances; each new window
     * replaces them in initComponents, and every reference then reaches the newest window's
     * components.
     */
    public static javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLayeredPane jLayeredPane1;
    public static javax.swing.JPanel jPanel1;

}
