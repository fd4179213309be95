/*
 * Shows one lead's follow-ups ten per page from the server's FollowUp/List endpoint, with search,
 * add, delete, back and previous/next paging controls. The constructor builds a fixed-position
 * layout, then starts a SwingWorker that fetches the current page on a background thread and
 * installs a FollowUpsOppSelectorPanel on the event thread; its done() then sets the paging
 * arrows. getFollowupsList fills the shared FollowupsList, which both that worker and createGui
 * hand to the selector panel. Search text, selected ids and several components are static, so
 * search, add and delete rebuild the screen by swapping a fresh instance's content pane into
 * CRMClass.jPanel1. Closing the window asks to log out and, on Yes, stops any running task and
 * exits.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Undecorated, fixed-size frame; within this class new instances are used by adding their content
 * pane to CRMClass.jPanel1 rather than by showing the frame itself.
 */
public class FollowUpsOpportunityList extends javax.swing.JFrame {

    /**
     * One column of any number of rows with 10px horizontal and 15px vertical gaps; done() applies
     * it to mainPanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    FollowUpsOppDetail followUpsOpportunity;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    FollowUpsEntity followUpsEntity;
    /**
     * Holds the rows of the current page only; getFollowupsList clears it and refills it on each
     * load.
     */
    ArrayList<FollowUpsEntity> FollowupsList = new ArrayList<>();

    /**
     * Ids picked for deletion, shared by every instance because the field is static;
     * FollowMarkDelete joins them into a comma list, and both add and a confirmed delete empty the
     * set.
     */
    public static HashSet<Integer> selectedOpportunityFollowupsIds = new HashSet<>();
    /**
     * Search text shared across instances, so a newly built list picks up the query that caused
     * it; an empty string means no filter, and done() copies a real query back into the text
     * field.
     */
    public static String searchOpportunityFollowups = "";
    /**
     * The lead whose follow-ups are listed; it is sent as leadId on list and delete requests and
     * passed to every panel or instance this class creates.
     */
    int leadID;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * One-based page index with ten records per page; only the previous and next handlers change
     * it, and a new instance always starts at 1.
     */
    private int pagenumber = 1;
    /**
     * Guard against repeated paging clicks: a handler sets it before loading, and it is cleared
     * again in done() or when there is nothing to page to.
     */
    boolean onClicked;
    FollowUpsOppSelectorPanel followUpsOppSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Order matters here: the instance is registered first, initComponents must create the labels
     * before they are touched, and the worker starts only after jPanel1 exists.
     */
    public FollowUpsOpportunityList(LoginNew ln, int leadid) {

        login = ln;
        leadID = leadid;
        // Each new instance replaces the previous one in this global slot.
        Utility.followUpsOpportunityList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        // jLabel9 is a delete icon with no click listener placed exactly over jLabel7; it shows
        // disabled while done() hides the clickable jLabel7.
        jLabel9.setVisible(true);
        jLabel9.disable();
        jLabel10.setVisible(false);
        // Loads the first page off the event thread; the loader label stays visible from
        // initComponents until done() hides it.
        new FollowUpsOpportunityListSwing().execute();
        // jLabel16 and jLabel17 sit at the same bounds as the next and previous arrows and have
        // empty click handlers; they are shown disabled.
        jLabel16.disable();
        jLabel17.disable();
        // Load Icon image from "favicon.PNG" file and set it as frame icon image
        try {
            // The icon is looked up relative to Parent's package; if it is missing, ImageIO.read
            // rejects the null URL, the catch prints a line and the frame keeps the default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // Close requests reach only this listener because the default close operation is
        // DO_NOTHING_ON_CLOSE; option index 0 is Yes.
        WindowListener exitListener = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        -1, -1, null, options, options[0]);
                // Any answer other than Yes, including dismissing the dialog, leaves the
                // application running.
                if (confirm == 0) {
                    try {
                        // Stops the notification timer before exit and copies LoginNew.temp into
                        // offlinetrackedTime.
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // At most one running task is stopped, Home's first, otherwise
                        // startEnty's; memoTime is reset only when one of them was running.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }

                        // Ends the whole application, not just this frame; an exception in the
                        // steps above skips this call and is caught silently, so the application
                        // keeps running.
                        System.exit(0);
                    } catch (Exception ex) {

                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Loads a page in three stages: fetch on the worker thread, rebuild jPanel1 on the event
     * thread through invokeAndWait, then set labels and arrows in done() on the event thread.
     */
    public class FollowUpsOpportunityListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                public void run() {
                }

            });
            t.start();
            //call server method
            getFollowupsList(pagenumber);

// -----------------------------------------------------             
            SwingUtilities.invokeAndWait(new Runnable() {
                // invokeAndWait blocks the worker until the panel is installed, so done() always
                // runs after the new rows are in place.
                public void run() {
                    // Emptied first so jPanel1 holds exactly one selector panel; it is placed in
                    // the WEST slot of jPanel1's BorderLayout.
                    jPanel1.removeAll();
                    followUpsOppSelectorPanel = new FollowUpsOppSelectorPanel(login, FollowupsList, leadID);
                    // 664 matches the width jPanel1 gets in initComponents.
                    followUpsOppSelectorPanel.setPreferredSize(new Dimension(664, 400));
                    jPanel1.add(followUpsOppSelectorPanel, BorderLayout.WEST);
                    jPanel1.setVisible(true);

                    jPanel1.repaint();
                    getContentPane().revalidate();
                    getContentPane().repaint();
                }
            });

            return null;
        }

        @Override
        public void done() {

            jLabel12.setToolTipText(Utility.getLocalizationFilter("Dashboard"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));

            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommentsPlaceHolder"), jTextField1);
            placeholderTextField.changeAlpha(1);
            // Restores the query only when it is real text, meaning not empty and not the
            // localized placeholder; otherwise the field keeps showing the placeholder.
            if (!searchOpportunityFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder")) && !searchOpportunityFollowups.equalsIgnoreCase("")) {
                jTextField1.setText(searchOpportunityFollowups);
            } else {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommentsPlaceHolder"), jTextField1);
                placeholderTextField.changeAlpha(1);
            }

            // The clickable delete icon is hidden after every load.
            jLabel7.setVisible(false);
            // Arrow rules, with jLabel13 as previous and jLabel14 as next: an empty page shows the
            // no-record message and hides next; a page under ten rows cannot have a successor, so
            // next is hidden; page 1 never shows previous. For example, page 3 with 4 rows shows
            // previous only, and page 1 with 10 rows shows next only.
            if (FollowupsList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (FollowupsList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // An empty first page means the lead has no follow-ups at all, so both arrows are
            // hidden.
            if (FollowupsList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);
            mainPanel.setLayout(gridLayout);
            // Hides the loader and releases the paging guard so the next click is accepted.
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }

    /**
     * Reloads the current page on the calling thread, which is the event thread when called from
     * the paging handlers; the call returns only after the fetch, and jLabel14MouseClicked relies
     * on that to check the row count right afterwards.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        // The loader is shown and the list emptied before fetching, so a failed fetch leaves an
        // empty selector panel.
        FollowupsList.clear();
        jPanel1.removeAll();
        getFollowupsList(pagenumber);
// --------------------------------------------            
        followUpsOppSelectorPanel = new FollowUpsOppSelectorPanel(login, FollowupsList, leadID);
        followUpsOppSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(followUpsOppSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);

        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Builds the list URL for the given page, fetches it when the network is up, and turns each
     * element of ListFollowUpResult into a FollowUpsEntity appended to FollowupsList. Every
     * exception is caught and printed, so callers cannot tell a failed request from an empty page.
     */
    public void getFollowupsList(int page) {

        String urlFollowupsList = "";
        try {
            // Cleared first so an offline or failed fetch never shows the previous page's rows.
            FollowupsList.clear();

            if (searchOpportunityFollowups != null && searchOpportunityFollowups.length() > 0 && !searchOpportunityFollowups.equalsIgnoreCase("")) {
                // Encoded only while building the URL and decoded back afterwards, so the static
                // field keeps readable text for the field; for example "call back" goes out as
                // "call+back" and is shown as "call back".
                searchOpportunityFollowups = URLEncoder.encode(searchOpportunityFollowups);
                urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + searchOpportunityFollowups + "&userId=" + login.getLogin().getUserId() + "&leadId=" + leadID + "&_=1424932835979";
                searchOpportunityFollowups = URLDecoder.decode(searchOpportunityFollowups);
            } else {

                urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=&userId=" + login.getLogin().getUserId() + "&leadId=" + leadID + "&_=1424932835979";

                // Without a query, the URL is rebuilt through URI's multi-argument constructor,
                // whose toASCIIString escapes characters that are illegal in a URL; the search
                // branch skips this because its query is already encoded.
                URL url = new URL(urlFollowupsList);
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                urlFollowupsList = uri.toASCIIString();
            }

            System.out.println("urlFollowupsList" + urlFollowupsList);
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When offline no request is made, the list stays empty, and done() shows the
            // no-record message.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFollowupsList);
                // A missing array or a missing field in a row throws a JSONException caught below;
                // rows added before the failing one stay in the list.
                ja = jSONObject.getJSONArray("ListFollowUpResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity per row; the followUpsEntity field ends up holding only the
                    // last row.
                    followUpsEntity = new FollowUpsEntity();
                    followUpsEntity.setCreatedAt(c.getString("CreatedAt"));
                    followUpsEntity.setCreatedBy(c.getString("CreatedBy"));
                    followUpsEntity.setFollowUpId(c.getInt("FollowUpId"));
                    followUpsEntity.setFollowUpMessage(c.getString("FollowUpMessage"));
                    followUpsEntity.setFollowUpScheduleDate(c.getString("FollowUpScheduleDate"));
                    followUpsEntity.setFollowUpScheduleTime(c.getString("FollowUpScheduleTime"));
                    followUpsEntity.setFollowUpSourceId(c.getString("FollowUpSourceId"));
                    followUpsEntity.setFollowUpSubject(c.getString("FollowUpSubject"));
                    followUpsEntity.setFollowUpType(c.getString("FollowUpType"));
                    followUpsEntity.setRefId1(c.getInt("RefId1"));
                    followUpsEntity.setRefId2(c.getInt("RefId2"));
                    followUpsEntity.setRefValue1(c.getString("RefValue1"));
                    followUpsEntity.setRefValue2(c.getString("RefValue2"));
                    FollowupsList.add(followUpsEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("FollowUpsOpportunityList :" + e);

        }

    }

    /**
     * Uses absolute positioning. With a null layout, a component with no setBounds has zero size
     * and never shows. Components added earlier are painted above later ones, so the loader is on
     * top and the full-frame jLabel2, added last, is the background.
     */
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel7 = new JLabel();
        jLabel25 = new JLabel();
        jLabel12 = new JLabel();
        jLabel6 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        jLabel9 = new JLabel();
        jLabel4 = new JLabel();
        jLabel10 = new JLabel();
        jTextField1 = new JTextField();
        jPanel1 = new JPanel();
        Nextprev = new JLabel();
        jLabel5 = new JLabel();
        jLabel2 = new JLabel();

        // Makes the window listener's logout prompt the only effect of a close request.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 530));
        // No title bar, so jLabel25 draws the header strip across the top.
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel8);
        // Covers the same area as the list panel, so while visible it hides the rows beneath it.
        jLabel8.setBounds(0, 100, 686, 385);

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 50, 43, 40);

        jLabel25.setBackground(new Color(55, 55, 55));
        jLabel25.setFont(new Font("Myriad Pro", 0, 21));
        jLabel25.setForeground(Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Opportunity  Follow Ups");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new Font("Tahoma", 0, 12));
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A 1px gray line under the search field that serves as a divider.
        jLabel12.setBounds(10, 90, 462, 1);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(531, 50, 43, 40);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20));
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous arrow; jLabel17 shares these bounds but was added later, so this one is drawn
        // above it.
        jLabel13.setBounds(620, 500, 24, 24);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20));
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Next arrow; jLabel16 shares these bounds and lies beneath it.
        jLabel14.setBounds(650, 500, 24, 24);

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20));
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 500, 24, 24);

        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new Font("Myriad Pro", 0, 20));
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 500, 24, 24);

        // Same image and position as jLabel7, but with no listener; clicks on it do nothing.
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        jLabel9.setBounds(581, 50, 43, 40);

        jLabel4.setBackground(new Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/back-icon.png")));
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(631, 50, 43, 40);

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        // Overwritten by the localized text on the next line; it is added before jPanel1, so when
        // visible it covers the list area.
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 100, 686, 385);

        jTextField1.setFont(new Font("Myriad Pro", 0, 15));
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter runs the search, the same as clicking the search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(15, 50, 462, 40);

        jPanel1.setBackground(Color.white);
        // BorderLayout so the selector panel can be placed in WEST; both load paths replace its
        // content.
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 664, 385);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setMinimumSize(new Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new Dimension(686, 36));
        getContentPane().add(Nextprev);
        // Gray footer strip behind the paging arrows, which were added earlier and so paint above
        // it.
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png")));
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(481, 50, 43, 40);

        jLabel2.setBackground(new Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // White full-frame background; its mouse and focus handlers are empty.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt) {
    }

    /**
     * Clears the query so the list reloaded after a delete shows every follow-up; confirmation
     * happens inside the worker.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        searchOpportunityFollowups = "";
        new FollowMarkDelete().execute();

    }

    /**
     * Clears the query and the selection, then replaces CRMClass.jPanel1's content with the add
     * form, hiding jPanel2 and stretching jPanel1 to the full 686x530 frame.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {
        searchOpportunityFollowups = "";
        selectedOpportunityFollowupsIds.clear();
        CRMClass cRMClass = Utility.cRMClass;
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass cRMClass1 = Utility.cRMClass;
        CRMClass.jPanel2.setVisible(false);
        CRMClass cRMClass2 = Utility.cRMClass;
        CRMClass.jPanel1.removeAll();
        CRMClass cRMClass3 = Utility.cRMClass;
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass cRMClass4 = Utility.cRMClass;
        CRMClass.jPanel1.add(new AddOpportunityFollowUps(login, leadID).getContentPane());
        CRMClass cRMClass5 = Utility.cRMClass;
        CRMClass.jPanel1.repaint();
        CRMClass cRMClass6 = Utility.cRMClass;
        CRMClass.jPanel1.revalidate();
    }

    /**
     * Treats the placeholder as no query, then builds a fresh instance whose constructor loads
     * with the new static query; because pagenumber belongs to each instance, a search always
     * starts at page 1.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {

        searchOpportunityFollowups = jTextField1.getText().toString();
        if (searchOpportunityFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder"))) {
            searchOpportunityFollowups = "";
        }

        CRMClass cRMClass = Utility.cRMClass;
        CRMClass.jPanel1.setBounds(0, 0, 686, 480);
        CRMClass cRMClass1 = Utility.cRMClass;
        CRMClass.jPanel2.setVisible(false);
        CRMClass cRMClass2 = Utility.cRMClass;
        CRMClass.jPanel1.removeAll();
        CRMClass cRMClass3 = Utility.cRMClass;
        CRMClass.jPanel1.add(new FollowUpsOpportunityList(login, leadID).getContentPane());
        CRMClass cRMClass4 = Utility.cRMClass;
        CRMClass.jPanel1.repaint();

    }

    private void jLabel2MouseClicked(MouseEvent evt) {
    }

    /**
     * On page 1 this only fixes the arrows and releases the guard. Otherwise it steps back,
     * reloads synchronously through createGui, and then runs a worker that fetches the same page
     * again; that worker's done() sets the arrows and clears onClicked.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {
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
                new FollowUpsOpportunityListSwing().execute();

            }

        }
    }

    /**
     * Steps forward and loads synchronously; if the new page is empty it steps back. For example,
     * with two pages and page 2 holding 10 rows, a next click fetches page 3, finds 0 rows, resets
     * to 2, and the worker reloads page 2 with next still visible.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            if (FollowupsList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
            new FollowUpsOpportunityListSwing().execute();

        }
    }

    /**
     * Returns to the opportunities list: restores jPanel1's position below jPanel2 and shows
     * jPanel2 again; the static query is left as it is.
     */
    private void jLabel4MouseClicked(MouseEvent evt) {
        CRMClass cRMClass = Utility.cRMClass;
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass cRMClass1 = Utility.cRMClass;
        CRMClass.jPanel1.setBounds(0, 50, 686, 480);
        CRMClass cRMClass2 = Utility.cRMClass;
        CRMClass.jPanel2.setVisible(true);
        CRMClass cRMClass3 = Utility.cRMClass;
        CRMClass.jPanel1.removeAll();
        CRMClass cRMClass4 = Utility.cRMClass;
        CRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
        CRMClass cRMClass5 = Utility.cRMClass;
        CRMClass.jPanel1.repaint();

    }

    /**
     * Same as the search icon, except that it also resets jPanel1's border.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchOpportunityFollowups = jTextField1.getText().toString();
        if (searchOpportunityFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder"))) {
            searchOpportunityFollowups = "";
        }
        CRMClass cRMClass = Utility.cRMClass;
        CRMClass.jPanel1.setBounds(0, 0, 686, 480);
        CRMClass cRMClass1 = Utility.cRMClass;
        CRMClass.jPanel2.setVisible(false);
        CRMClass cRMClass2 = Utility.cRMClass;
        CRMClass.jPanel1.removeAll();
        CRMClass cRMClass3 = Utility.cRMClass;
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass cRMClass4 = Utility.cRMClass;
        CRMClass.jPanel1.add(new FollowUpsOpportunityList(login, leadID).getContentPane());
        CRMClass cRMClass5 = Utility.cRMClass;
        CRMClass.jPanel1.repaint();
    }

    /**
     * Clicks on the disabled duplicate previous arrow do nothing.
     */
    private void jLabel17MouseClicked(MouseEvent evt) {

    }

    /**
     * Clicks on the disabled duplicate next arrow do nothing.
     */
    private void jLabel16MouseClicked(MouseEvent evt) {

    }
    // Variables declaration - do not modify                     
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * Static, so each constructor's initComponents reassigns them; afterwards they refer to the
     * newest instance's components, which is how FollowMarkDelete reaches the loader without an
     * instance.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;
    // End of variables declaration                   

    class FollowMarkDelete extends SwingWorker<Void, Void> {    // deletes the selected follow-ups after confirmation and reloads the list
        int i;
        /**
         * Set only after a confirmed delete request returns; done() uses it to choose between
         * refreshing and just hiding the loader.
         */
        boolean isTrue;

        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                    -1, -1, null, options, options[0]);
            // Anything but Yes skips the request, so done() only hides the loader.
            if (confirm == 0) {
                FollowUpsOpportunityList followUpsOpportunityList = Utility.followUpsOpportunityList;
                FollowUpsOpportunityList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // Joins the ids and drops the trailing comma; for example {12, 40} gives "12,40,"
                // and then "12,40". The order follows the HashSet's iteration.
                for (Integer s : selectedOpportunityFollowupsIds) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // If this throws, the selection is kept and isTrue stays false; SwingWorker keeps
                // the exception and still calls done().
                delteEntry(MarkDelete);
                selectedOpportunityFollowupsIds.clear();
                this.isTrue = true;
            }
            return null;
        }

        public void done() {
            if (this.isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

                // A second worker rebuilds the screen: invokeAndWait performs the swap on the
                // event thread, and the new instance reloads with the query already cleared.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(new Runnable() {
                            public void run() {
                                FollowUpsOpportunityList.jLabel8.setVisible(true);
                                CRMClass cRMClass = Utility.cRMClass;
                                CRMClass.jPanel1.setBounds(0, 0, 686, 480);
                                CRMClass cRMClass1 = Utility.cRMClass;
                                CRMClass.jPanel2.setVisible(false);
                                CRMClass cRMClass2 = Utility.cRMClass;
                                CRMClass.jPanel1.removeAll();
                                CRMClass cRMClass3 = Utility.cRMClass;
                                CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                CRMClass cRMClass4 = Utility.cRMClass;
                                // Constructing the new instance reassigns the static jLabel8, so
                                // the loader hidden in done() belongs to this rebuilt list.
                                CRMClass.jPanel1.add(new FollowUpsOpportunityList(login, leadID).getContentPane());
                                CRMClass cRMClass5 = Utility.cRMClass;
                                CRMClass.jPanel1.repaint();
                            }
                        });
                        return null;
                    }

                    @Override
                    protected void done() {
                        FollowUpsOpportunityList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                // A cancelled or failed delete leaves the current list as it is.
                FollowUpsOpportunityList.jLabel8.setVisible(false);
            }
        }
    }

    /**
     * Sends the comma-separated ids as a GET request. The response is read to the end but not
     * inspected, so a delete the server rejects still counts as done. Connection and I/O errors
     * are printed and rethrown.
     */
    private void delteEntry(String FollowUpId) {
        try {
            // Asks the server to mark the given ids as DELETED for this lead and company; the
            // comma-joined integers need no URL encoding.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy="
                    + login.getLogin().getUserId()
                    + "&tableName=VALBEREX_followup_notification&primaryColumnName=followup_notification_id&"
                    + "deletedIDs=" + FollowUpId
                    + "&companyID=" + login.getLogin().getCompanyId()
                    + "&leadId=" + leadID
                    + "&updateStatus=DELETED&"
                    + "_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // For an HTTP error status this call throws an IOException, which ends in the rethrow
            // below.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();

            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');

            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown unchecked so FollowMarkDelete stops before it clears the selection and
            // reports success.
            throw new RuntimeException(ex);
        }
    }

}
