/*
 * Shows the comments on one leave request in a paged window. The constructor fetches page 1 at
 * once through createGui. A CommentsTimeSwing worker then fetches the same page again, and its
 * done() rebuilds the selector panel, localizes the labels and decides which pager arrows show.
 * getCommentsTimeList is the only method that calls the comments list service; it replaces
 * commentsList with the comments this user may see. Next, and Previous past page 1, move
 * pagenumber, refetch through createGui and start a new worker, while onClicked blocks further
 * clicks until done() clears it; the add and back icons swap another view into
 * Utility.approvalClass.jPanel1.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Cursor;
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
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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

public class CommentsLeaveApprovalList extends javax.swing.JFrame {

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
     * Click guard for the pager arrows. It is set when Previous or Next starts a reload and
     * cleared in done(), or at once when no reload runs, so clicks made while a fetch is pending
     * are ignored.
     */
    boolean onClicked;
    /**
     * One-based page number sent to the service. Only the pager handlers change it, and Next steps
     * it back when the new page turns out empty.
     */
    private int pagenumber = 1;
    /**
     * Id of the leave, sent as the id query parameter and handed to AddLeaveComment by the add
     * icon.
     */
    int LeaveId;
    /**
     * Rebuilt from commentsList by every createGui and every done() rather than updated in place.
     */
    LeaveApproval_Coments_SelectorPanel leaveApproval_Coments_SelectorPanel;

    /**
     * Shows the comments of one leave request.
     *
     * @param ln the logged-in session
     * @param LeaveId the leave whose comments are listed
     */
    public CommentsLeaveApprovalList(LoginNew ln, int LeaveId) {

        login = ln;
        // Publishes this window in the shared Utility field; each new instance overwrites the
        // reference.
        Utility.commentsLeaveApprovalList = this;
        this.LeaveId = LeaveId;
        // initComponents must run first, because createGui uses jPanel1 and jLabel6, which are
        // created there.
        initComponents();

        // createGui fetches page 1 on the calling thread and shows it at once. The worker then
        // fetches the same page off the event thread, and its done() adds a fresh panel built from
        // that second result.
        createGui();
        new CommentsTimeSwing().execute();

        try {

            // If the icon is missing or unreadable, the exception is printed and the frame keeps
            // its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);

            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);

        // On Yes, closing winds down the session and then exits the whole application, not just
        // this frame.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(CommentsLeaveApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Index 0 is the first option, Yes. Choosing No, or closing the dialog (which
                // returns -1), leaves the window open.
                if (confirm == 0) {
                    try {
                        // to stop notification timer while exiting or logout
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Home is checked first, so when both report a running task, only Home's
                        // task is stopped and reported to the server.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        System.exit(0);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        addWindowListener(exitListener);
    }

    /**
     * Refreshes the list on the calling thread: it shows the loader, empties jPanel1, fetches
     * pagenumber synchronously and adds a selector panel built from the result. The fetch blocks,
     * so a caller on the event thread waits for the network. Only the worker's done() hides the
     * loader again.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        commentsList.clear();
        // Removes the panels added by earlier createGui and done() calls; done() adds its panel
        // without removing anything.
        jPanel1.removeAll();
        getCommentsTimeList(LeaveId, pagenumber);
        leaveApproval_Coments_SelectorPanel = new LeaveApproval_Coments_SelectorPanel(login, commentsList);
        // The width matches jPanel1's 664-pixel bounds. In the WEST slot, BorderLayout keeps the
        // preferred width and stretches the height to fit the panel.
        leaveApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(leaveApproval_Coments_SelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        jPanel1.revalidate();

    }

    /**
     * The worker loads the current page again. done() runs on the event thread, where it adds its
     * own selector panel to jPanel1, sets the localized texts, decides which pager arrows show
     * and hides the loader.
     */
    public class CommentsTimeSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            t.start();
            // Runs off the event thread and replaces commentsList; done() reads the list after
            // this call returns.
            getCommentsTimeList(LeaveId, pagenumber);
            return null;
        }

        @Override
        public void done() {
            // jPanel1 is not cleared here. BorderLayout lays out only the last component added at
            // WEST, so this panel takes the slot from the one createGui added.
            leaveApproval_Coments_SelectorPanel = new LeaveApproval_Coments_SelectorPanel(login, commentsList);

            leaveApproval_Coments_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(leaveApproval_Coments_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            jPanel1.revalidate();

            jLabel25.setText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel25.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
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
            // logic to set label text to no record found for particular date
            if (commentsList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // logic to hide the next label if size is less than 10
            if (commentsList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }

            // Worked cases, with counts taken after filtering: page 1 with 0 comments shows the
            // no-record label and hides both arrows; page 1 with 4 hides both; page 1 with 10
            // hides Previous and leaves Next as it was; page 3 with 0 shows the label and Previous
            // only. Other users' private comments are dropped before counting, so a full server
            // page can count under ten and hide Next.
            if (commentsList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);

            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                if (commentsList.size() < 10) {
                    scrollPane.setBounds(0, 120, 318, 320);
                }
                if (commentsList.size() < 1) {
                    scrollPane.setBounds(0, 120, 318, 280);
                }
            }

            // Hides the loader and releases the pager guard. A Previous or Next click that started
            // a reload becomes possible again only from here.
            jLabel6.setVisible(false);
            onClicked = false;

        }
    }

    /** The kind of record whose comments are listed: a leave. */
    String commentType() {
        return "leave";
    }

    /**
     * Fetches one page of comments for the given leave and replaces commentsList on whichever
     * thread calls it: createGui calls it on its caller's thread, and the worker calls it in the
     * background. The LeaveId parameter shadows the field of the same name.
     */
    public void getCommentsTimeList(int LeaveId, int page) {
        String urlExpenseList = "";
        ArrayList<CommentEntity> fetched = new ArrayList<>();

        try {
            // Example: company 5, user u1, leave 42 and page 2 give
            // Comments/List?companyId=5&userId=u1&type=leave&id=42&pagenumber=2, appended to
            // Utility.URL.
            urlExpenseList = Utility.URL + "Comments/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&type=" + commentType() + "&id=" + LeaveId + "&pagenumber=" + page;
            URL url = new URL(urlExpenseList);
            // The multi-argument URI constructor percent-encodes characters that are illegal in a
            // URI, such as a space in a user id, and toASCIIString then escapes any non-ASCII
            // characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlExpenseList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The page is gathered in a new list that replaces commentsList at the end. With no
            // network, or when the call throws before the loop, the view shows no comments. An
            // exception partway through the loop keeps the entries added so far.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                ja = jSONObject.getJSONArray("ListCommentsByIdResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    // The shared commentEntity field is reassigned for each element, so after the
                    // loop it holds the last parsed comment, whether or not that comment was kept.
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

                    // private comments are shown only to their author, public ones to everyone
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
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // With DO_NOTHING_ON_CLOSE, the window listener added in the constructor alone decides
        // what closing does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        // With a null layout, each component keeps the bounds set below. Components added earlier
        // are painted above those added later, so jLabel2, added last, forms the white background
        // behind everything.
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous arrow at the bottom right, drawn over the grey Nextprev bar.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Next arrow, placed just right of Previous.
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(635, 10, 43, 40);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        // The loader and the no-record label cover the same area; createGui shows the loader and
        // done() hides it.
        jLabel6.setBounds(0, 50, 686, 435);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the default set on the line before, and done() sets it once
        // more.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 50, 686, 435);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Container where createGui and done() place the selector panel.
        jPanel1.setBounds(10, 60, 664, 370);

        // jLabel16 and jLabel17 share the bounds of jLabel14 and jLabel13 but are added after
        // them, so they lie beneath those arrows. Their click handlers do nothing.
        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Grey bar behind the pager arrows; it is added after them, so it paints beneath them.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        // Replaced by the localized placeholder in done().
        jLabel25.setText("Comments");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        // Back icon; its handler swaps the leave approval list into the shared approval container.
        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(585, 10, 43, 40);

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
        // Spans the whole frame as the background; its mouse and focus handlers are empty.
        jLabel2.setBounds(0, 0, 690, 480);

        pack();
    }// </editor-fold>                        

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {                                    
    }                                   

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Previous: page 1 has no earlier page, so the click only hides this arrow, shows Next and
     * frees the guard at once. Otherwise it steps back a page, reloads that page on this thread
     * through createGui and starts a worker whose done() releases the guard. Next is shown because
     * the page being left follows the one now shown.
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
                new CommentsTimeSwing().execute();
            }
        }
    }

    /**
     * Next moves the page forward first and then reloads. createGui fetches that page on this
     * thread, so commentsList already holds the new page when the size check below runs. An empty
     * page steps the number back, reloads that page and releases the click guard, so Next never
     * leaves the view past the last page that had comments.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            createGui();
            if (commentsList.size() < 1) {
                pagenumber--;
                createGui();
                onClicked = false;
            }
            // The worker runs in both cases and refetches whichever page pagenumber now names.
            // When the new page was not empty, its done() is what releases the guard.
            new CommentsTimeSwing().execute();
        }

    }

    /**
     * Add icon: replaces the contents of the shared approval container with an AddLeaveComment
     * view for this leave. Nothing here closes or hides this frame.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new AddLeaveComment(login, LeaveId).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();


    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Back: the same swap as the add icon, but to a new LeaveApprovalList for the logged-in
     * session. Unlike the other handlers it is package-visible, so classes in this package can
     * call it.
     */
    void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new LeaveApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    /**
     * Static, so each new instance's initComponents reassigns it, and every instance then toggles
     * the latest loader label.
     */
    public static javax.swing.JLabel jLabel6;
    javax.swing.JLabel jLabel7;
    private javax.swing.JLayeredPane jLayeredPane1;
    /**
     * Static like jLabel6: each new instance replaces it, and every instance's createGui and
     * done() add panels to the latest one.
     */
    public static javax.swing.JPanel jPanel1;
    // End of variables declaration                   
}
