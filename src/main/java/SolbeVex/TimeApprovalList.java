/*
 * Shows a paged, searchable list of time entries awaiting approval in an undecorated, fixed-size
 * frame, and lets the user open an approve or reject form for the selected entries. A SwingWorker
 * first clears the panel on the event thread. It then fetches one page of up to ten entries from
 * the server's TimeApproval/List endpoint into timeApprovalList on a background thread. Its done()
 * builds a TimeApproval_SelectorPanel from that list and sets the arrow and empty-result labels.
 * The paging, search and approval handlers share the page number, the static search text and the
 * static set of selected entries, and paging clears that selection. Closing the window asks to log
 * out, stops a running task and exits the JVM.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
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

public class TimeApprovalList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    /**
     * Holds one entry at a time while parsing; getTimeApprovalList reassigns it for each JSON
     * element before adding it to the list.
     */
    TimeApproval timeApproval;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    TimeApprovalEntity timeApprovalEntity;
    /**
     * Entries of the current page only: getTimeApprovalList clears it before each fetch, and the
     * selector panel is built from it in done() or createGui().
     */
    ArrayList<TimeApprovalEntity> timeApprovalList = new ArrayList<TimeApprovalEntity>();
    /**
     * Static, so one selection set is shared by every instance and reachable from other classes;
     * it is cleared whenever the page changes and is passed to the approve and reject forms.
     */
    public static HashSet<TimeApprovalEntity> selectedTimeApprovalIds = new HashSet<TimeApprovalEntity>();
    /**
     * Static, so the last search survives when a new list frame is built; an empty string means no
     * filter, and the search is sent as an empty q parameter.
     */
    public static String searchTimeApproval = "";
    int leadID;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * One-based page index sent as the pagenumber query parameter; the paging handlers move it by
     * one and never take it below 1.
     */
    private int pagenumber = 1;
    /**
     * Guard against repeated arrow clicks while a page is loading; the handlers set it and done()
     * resets it once the page has been drawn.
     */
    boolean onClicked;
    TimeApproval_SelectorPanel timeApproval_SelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Creates new form TimeApprovalList
     */
    public TimeApprovalList(LoginNew ln) {
        // Registers this frame in Utility before anything else, so other code can reach the list
        // through Utility.timeApprovalList as soon as construction starts.
        login = ln;
        Utility.timeApprovalList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        // The approve and reject buttons start hidden and their disabled twins (jLabel19,
        // jLabel20) sit at the same bounds beneath them, so the user sees greyed-out buttons until
        // something makes the real ones visible.
        jLabel12.setVisible(false);
        jLabel15.setVisible(false);
        jLabel19.setEnabled(false);
        jLabel20.setEnabled(false);
        jLabel17.setEnabled(false);
        jLabel18.setEnabled(false);
        // Starts the first page load right away; the worker touches jPanel1 and jLabel8 only
        // through invokeAndWait and done(), which run on the event thread, so it is fine that the
        // frame is not yet fully set up.
        new TimeApprovalListSwing().execute();

        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // The frame uses DO_NOTHING_ON_CLOSE, so this listener alone decides what closing does;
        // nothing happens unless the user confirms.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(TimeApprovalList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the first option, the localized "Yes"; choosing "No" returns 1 and
                // closing the dialog returns -1, and both leave the application running.
                if (confirm == 0) {

                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        // Before exit, the offline tracked time is reset from LoginNew.temp, the
                        // screen capture form is disposed and, if either Home or the start entry
                        // form has a running task, that task is stopped on the server and the memo
                        // time is zeroed; at most one of the two is stopped because of the
                        // else-if.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        if (Utility.home != null && Utility.home.getIsRunningTask() == true) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask() == true) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Reached only if every step above succeeds; any exception jumps to the
                        // empty catch, so the window stays open and the JVM keeps running.
                        System.exit(0);

                    } catch (Exception ex) {

                    }
                }
                
            }
        };
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // When a previous non-empty search exists (and it is not the placeholder text), it is put
        // back into the field; otherwise the field keeps showing the localized placeholder.
        if (!searchTimeApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard")) && !searchTimeApproval.equalsIgnoreCase("")) {
            jTextField1.setText(searchTimeApproval);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        }
        this.addWindowListener(exitListener);
    }

    /**
     * Does the same clear, fetch and rebuild as the worker, but on the calling thread, so the
     * network call blocks that thread until the server answers; it does not update the arrows, the
     * loader or the empty-result label.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        timeApprovalList.clear();
        jPanel1.removeAll();
        getTimeApprovalList(pagenumber);
        timeApproval_SelectorPanel = new TimeApproval_SelectorPanel(login, timeApprovalList);
        timeApproval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(timeApproval_SelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Loads pagenumber's page off the event thread and redraws the list when done; each page
     * change or the initial load creates a new instance, since a SwingWorker runs only once.
     */
    public class TimeApprovalListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                public void run() {

                }

            });
            t.start();
            // Clears the old list, empties jPanel1 and shows the loader on the event thread, and
            // waits for that to finish before fetching, so the panel is not being emptied while
            // the fetch refills the list.
            SwingUtilities.invokeAndWait(new Runnable() {

                public void run() {
                    jLabel8.setVisible(true);
                    timeApprovalList.clear();
                    jPanel1.removeAll();
                }

            });
            // Runs the blocking HTTP request on the worker thread; SwingWorker runs done() only
            // after this returns, so done() sees the fully filled list.
            getTimeApprovalList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            // Runs on the event thread; a new selector panel is built for every page rather than
            // reused, and jPanel1 was emptied earlier so only the new panel remains.
            timeApproval_SelectorPanel = new TimeApproval_SelectorPanel(login, timeApprovalList);
            timeApproval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(timeApproval_SelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel12.setToolTipText(Utility.getLocalizationFilter("Approve"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Reject"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);
            // Arrow rules, traced: page 1 with 7 rows hides both arrows; page 3 with 4 rows shows
            // previous and hides next; page 1 with 10 rows hides previous and leaves next as it
            // was; an empty page shows the "no record" label and, unless it is page 1, only the
            // previous arrow.
            if (timeApprovalList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than ten rows means this is the last page because the request asks for
            // records=10, so the next arrow is hidden.
            if (timeApprovalList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (timeApprovalList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            // This last check overrides the previous-arrow choices above: it depends only on the
            // page number.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            } else {
                jLabel13.setVisible(true);
            }
            onClicked = false;
        }

    }

    /**
     * Builds the list URL from the login's company, user and user type, a fixed page size of 10
     * and the given page, then fills timeApprovalList from the ListTimeApprovalResult array; with
     * no network the list is left empty.
     */
    public void getTimeApprovalList(int page) {
        String urltimeApprovalList = "";
        try {
            timeApprovalList.clear();
            // A null, empty or zero-length search sends q with no value; otherwise the text is
            // URL-encoded as UTF-8, so "a b&c" is sent as a+b%26c.
            if (searchTimeApproval == null || searchTimeApproval.length() <= 0 || searchTimeApproval.equalsIgnoreCase("")) {
                urltimeApprovalList = Utility.URL + "TimeApproval/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType=" + login.getLogin().getUserType() + "&q=&records=10&id=0&pagenumber=" + page;
            } else {
                urltimeApprovalList = Utility.URL + "TimeApproval/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType=" + login.getLogin().getUserType() + "&q=" + URLEncoder.encode(searchTimeApproval, "UTF-8") + "&records=10&id=0&pagenumber=" + page;
            }

            // Passing the URL through URI rejects malformed strings (the exception is caught
            // below), and toASCIIString percent-escapes any non-ASCII characters left in it.
            URI uri = new URI(urltimeApprovalList);
            urltimeApprovalList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urltimeApprovalList);
                ja = jSONObject.getJSONArray("ListTimeApprovalResult");

                // Each element must carry every key read below; getInt or getString throws on a
                // missing or wrong-typed key, which ends the loop, so the list keeps only the
                // entries parsed before that element.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    timeApprovalEntity = new TimeApprovalEntity();
                    timeApprovalEntity.setApprovalChainId(c.getInt("ApprovalChainId"));
                    timeApprovalEntity.setApprovalGroupId(c.getInt("ApprovalGroupId"));
                    timeApprovalEntity.setApprovalruleId(c.getInt("ApprovalruleId"));
                    timeApprovalEntity.setApproverOrder(c.getInt("ApproverOrder"));
                    timeApprovalEntity.setBillableMark(c.getString("BillableMark"));
                    timeApprovalEntity.setCommentsCount(c.getInt("CommentsCount"));
                    timeApprovalEntity.setDescription(c.getString("Description"));
                    timeApprovalEntity.setFirstPendingApproverOrder(c.getInt("FirstPendingApproverOrder"));
                    timeApprovalEntity.setPausedhours(c.getString("Pausedhours"));
                    timeApprovalEntity.setProjectId(c.getInt("ProjectId"));
                    timeApprovalEntity.setStartTime(c.getString("StartTime"));
                    timeApprovalEntity.setProjectName(c.getString("ProjectName"));
                    timeApprovalEntity.setStatusCode(c.getString("StatusCode"));
                    timeApprovalEntity.setStopTime(c.getString("StopTime"));
                    timeApprovalEntity.setTaskId(c.getInt("TaskId"));
                    timeApprovalEntity.setTaskName(c.getString("TaskName"));
                    // TotalRecords is stored on every entry as the server sends it; this method
                    // does not use it for paging.
                    timeApprovalEntity.setTotalRecords(c.getInt("TotalRecords"));
                    timeApprovalEntity.setTrackAgent(c.getString("TrackAgent"));
                    timeApprovalEntity.setTrackHours(c.getString("TrackHours"));
                    timeApprovalEntity.setUserName(c.getString("UserName"));
                    timeApprovalEntity.setUseSequence(c.getInt("UseSequence"));
                    timeApprovalEntity.setTrackLinkedId(c.getInt("TrackLinkedId"));
                    timeApprovalEntity.setTrackId(c.getInt("TrackId"));

                    timeApprovalList.add(timeApprovalEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);
        }
    }

    /**
     * Builds the frame by hand with a null layout, so every component is placed by setBounds in
     * absolute pixels inside the 686 by 480 window.
     */
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel16 = new JLabel();
        jLabel12 = new JLabel();
        jLabel15 = new JLabel();
        jLabel14 = new JLabel();
        jLabel13 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jPanel1 = new JPanel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel10 = new JLabel();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Loader image shown while a page is fetched; it shares its bounds with the "no record"
        // label and the worker toggles them so only one is visible.
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 60, 686, 350);

        jLabel16.setBackground(Color.gray);
        jLabel16.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        getContentPane().add(jLabel16);
        jLabel16.setBounds(10, 54, 508, 1);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel12.setToolTipText("Approve");
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.setVisible(false);
        jLabel12.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(580, 15, 43, 40);

        jLabel15.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel15.setToolTipText("Reject");
        jLabel15.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel15.setVisible(false);
        jLabel15.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel15);
        jLabel15.setBounds(631, 15, 43, 40);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setFocusable(false);
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        // The next and previous arrows are added before jLabel17 and jLabel18 at identical bounds;
        // Swing paints earlier-added components on top, so hiding an arrow reveals its disabled
        // copy underneath.
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(0);
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel18.setBackground(new Color(194, 124, 2));
        jLabel18.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(Color.white);
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setFocusable(false);
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setIconTextGap(0);
        jLabel18.setOpaque(true);
        getContentPane().add(jLabel18);
        jLabel18.setBounds(650, 450, 24, 24);

        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
        jLabel19.setToolTipText("Approve");
        jLabel19.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Hides jLabel12, not jLabel19, so jLabel19 stays visible with the default visibility and
        // is the one seen while jLabel12 is hidden; the same holds for jLabel15 and jLabel20
        // below.
        jLabel12.setVisible(false);
        getContentPane().add(jLabel19);
        jLabel19.setBounds(580, 15, 43, 40);

        jLabel20.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
        jLabel20.setToolTipText("Reject");
        jLabel20.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel15.setVisible(false);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(631, 15, 43, 40);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // Container whose only child is the selector panel; its BorderLayout receives the panel in
        // the WEST region.
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        // Search runs only on Enter, handled in jTextField1KeyReleased; other keys only edit the
        // text.
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(529, 15, 43, 40);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        // Added at index 0, the top of the z-order, so the "no record" message paints over the
        // loader and the list area when it is visible.
        getContentPane().add(jLabel10, 0);
        jLabel10.setBounds(0, 60, 686, 350);

        jLabel2.setBackground(new Color(255, 255, 255));
        jLabel2.setAlignmentY(0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // Added last, so this full-window white label is the bottom layer and forms the background
        // behind every other component.
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 530);

        pack();
    }

    /**
     * Stores the field text as the static search and treats the placeholder text as no search; it
     * closes any open approve or reject form and hands the reload to Utility.approvalClass with
     * the "Time Approval" module name.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {
        searchTimeApproval = jTextField1.getText().toString();
        if (searchTimeApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
            searchTimeApproval = "";
        }
        if (Utility.memoTimeApprovalFrom != null) {
            Utility.memoTimeApprovalFrom.dispose();
        }
        Utility.approvalClass.subModuleCheck("Time Approval");
        jPanel1.repaint();
        jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(MouseEvent evt) {

    }

    /**
     * Moves one page forward and reloads in the background; the selection is cleared because it
     * belongs to the page being left, and any open approve or reject form is closed.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            pagenumber++;
            new TimeApprovalListSwing().execute();
            if (timeApprovalList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
            selectedTimeApprovalIds.clear();
            if (Utility.memoTimeApprovalFrom != null) {
                Utility.memoTimeApprovalFrom.dispose();
            }
        }
    }

    /**
     * On page 1 only the arrows are adjusted and the guard is released at once because no load
     * starts; otherwise the page goes back by one, the next arrow is shown because a later page
     * exists, and done() releases the guard.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                selectedTimeApprovalIds.clear();
                new TimeApprovalListSwing().execute();
            }
            if (Utility.memoTimeApprovalFrom != null) {
                Utility.memoTimeApprovalFrom.dispose();
            }
        }
    }

    /**
     * Same search steps as the search icon, run only when the released key is Enter.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchTimeApproval = jTextField1.getText().toString();
            if (searchTimeApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
                searchTimeApproval = "";
            }
            if (Utility.memoTimeApprovalFrom != null) {
                Utility.memoTimeApprovalFrom.dispose();
            }
            Utility.approvalClass.subModuleCheck("Time Approval");
            jPanel1.repaint();
            jPanel1.revalidate();
        }
    }

    /**
     * Takes the position of Utility.parent so the memo form opens relative to the main window,
     * then opens it for the current selection with the status TRACK_ENTRY_APPROVED.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoTimeApprovalFrom != null) {
            Utility.memoTimeApprovalFrom.dispose();
        }
        new MemoTimeApprovalFrom(login, selectedTimeApprovalIds, x, y, "TRACK_ENTRY_APPROVED");
        // setVisible is called through Utility.memoTimeApprovalFrom, not the new object, so this
        // line depends on that field pointing at the form just built.
        Utility.memoTimeApprovalFrom.setVisible(true);
    }

    /**
     * Same as approving, but the memo form is opened with the status TRACK_ENTRY_REJECTED.
     */
    private void jLabel15MouseClicked(MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        if (Utility.memoTimeApprovalFrom != null) {
            Utility.memoTimeApprovalFrom.dispose();
        }
        new MemoTimeApprovalFrom(login, selectedTimeApprovalIds, x, y, "TRACK_ENTRY_REJECTED");
        Utility.memoTimeApprovalFrom.setVisible(true);
    }

    // Variables declaration - do not modify
    private JLabel Nextprev;
    private JLabel jLabel10;
    /**
     * The public static components are reassigned by every initComponents call, so when several
     * frames exist these fields refer to the components of the last one built.
     */
    public static JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    public static JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    public static JLabel jLabel19;
    private JLabel jLabel2;
    public static JLabel jLabel20;
    private JLabel jLabel5;
    public static JLabel jLabel8;
    public static JPanel jPanel1;
    private JTextField jTextField1;
    // End of variables declaration

}
