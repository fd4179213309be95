/*
 * Shows a prospect's follow-ups ten at a time inside the CRM panel. Constructing a FollowUpsList
 * registers it in Utility.followUpsList, lays out a null-layout frame and starts FollowUpsSwing.
 * That worker calls getFollowupsList off the event thread, then rebuilds the selector panel and
 * the arrow states in done(). The search, add, back and delete paths all work the same way: they
 * build a new frame, move its content pane into Utility.cRMClass.jPanel1 and dispose the frame.
 * State that must outlive these rebuilds is static: the query, the selected ids, and the loader,
 * delete labels and jPanel1.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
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
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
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
import telnerel.PlaceholderTextField;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * Undecorated frame listing the follow-ups of one prospect, ten per page, with search, add, delete and
 * paging. Its content pane is shown inside Utility.cRMClass.jPanel1.
 */
public class FollowUpsList extends javax.swing.JFrame {

    public LoginNew login;
    /**
     * Scratch reference, reassigned for each parsed JSON row; after a fetch it points at the last
     * entity added.
     */
    FollowUpsEntity followUpsEntity;
    /**
     * The current page's rows. FollowUpsSwing assigns a new list before fetching, and
     * selectorPanel reads whatever list is here when it is called, so the panel must be built
     * after the fetch has filled it.
     */
    ArrayList<FollowUpsEntity> FollowupsList = new ArrayList<>();
    /**
     * Static selection shared by every instance. FollowMarkDelete joins it into the delete request
     * and clears it afterwards. Add also clears it.
     */
    public static HashSet<Integer> selectedFollowupsIds = new HashSet<>();
    /**
     * Static so the query survives the rebuild. The search handlers store the text here, then
     * construct a new FollowUpsList, and its getFollowupsList and done() read it back. Empty
     * means no filter.
     */
    public static String searchFollowups = "";
    /**
     * The prospect id, sent as leadId in both the list and delete requests and passed to every
     * row, to the add form and to each rebuilt frame.
     */
    int leadID;
    /**
     * Set by the arrow handlers to ignore further clicks while a page loads. It is released in
     * FollowUpsSwing.done(), or right away when page 1's previous arrow has nothing to do.
     */
    boolean onClicked;
    /**
     * 1-based page number sent as pagenumber. The arrows move it by one, and the previous arrow
     * never takes it below 1.
     */
    private int pagenumber = 1;
    /**
     * Rebuilt on every load and added to jPanel1 after its old content is removed.
     */
    SelectorPanel<FollowUpsEntity> followUpsSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * The first page is loaded by FollowUpsSwing, whose done() sets the placeholder and arrow
     * visibility. jLabel10 stays hidden until done() finds no rows.
     */
    public FollowUpsList(LoginNew ln, int leadid) {
        super();
        login = ln;
        leadID = leadid;
        // Registering here makes this instance the one that FollowMarkDelete and the search
        // handlers reach through Utility.followUpsList. It must happen before initComponents
        // and the first load.
        Utility.followUpsList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        jLabel10.setVisible(false);
        // jLabel9 is a copy of the delete icon with no listener, left visible but disabled under
        // jLabel7.
        jLabel9.setVisible(true);
        jLabel9.disable();
        new FollowUpsSwing().execute();
        jLabel16.disable();
        jLabel17.disable();

        try {
            // A missing resource or failed read is only printed, and the frame keeps the default
            // icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);

        }

        // Closing the frame asks for logout confirmation. Only "Yes", option index 0, stops the
        // timer and any running task and then exits. Errors during shutdown are swallowed.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")
                };
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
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
                        // Only one running task is stopped. Home is checked before startEnty.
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
        this.addWindowListener(exitListener);
    }

    /**
     * One FollowUpsHeader row with its FollowUpsDetail per follow-up, titled by the contact person.
     */
    private SelectorPanel<FollowUpsEntity> selectorPanel() {
        // Each call captures the list object held in FollowupsList at that moment, so it must run
        // after the fetch that fills it.
        return new SelectorPanel<>(FollowupsList, (e, i) -> new FollowUpsHeader(new FollowUpsDetail(login, e, leadID),
                e.getRefValue2(), "", i, "", login, e, leadID));
    }

    /**
     * Fetches the current page on the caller's thread. It then replaces the panel content with a
     * new 664x400 selector panel built from the fresh list.
     */
    public void createGui() {
        // Shows the loader over the panel area; FollowUpsSwing.done() hides it again.
        jLabel8.setVisible(true);
        FollowupsList.clear();
        jPanel1.removeAll();
        // The fetch blocks the calling thread until the network replies. From jLabel14 that is a
        // worker thread; from jLabel13 it is the event thread, which freezes the UI meanwhile.
        getFollowupsList(pagenumber);
        followUpsSelectorPanel = selectorPanel();
        followUpsSelectorPanel.setPreferredSize(new Dimension(664, 400));

        // A 664 preferred width at BorderLayout.WEST fills the 664-wide jPanel1 from its left
        // edge.
        jPanel1.add(followUpsSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();

    }

    /**
     * Reloads the current page. done() then applies localized tooltips, restores the search text
     * or the placeholder, sets the arrow visibility and releases onClicked.
     */
    public class FollowUpsSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            // A new list object is assigned before fetching, so a panel already built keeps its
            // own old list while this fetch fills the new one.
            FollowupsList = new ArrayList<>();
            getFollowupsList(pagenumber);
            return null;

        }

        @Override
        public void done() {
            // done() runs on the event thread once doInBackground returns, so Swing components are
            // changed only there and the panel is built from the freshly filled list.
            followUpsSelectorPanel = selectorPanel();
            followUpsSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.removeAll();
            jPanel1.add(followUpsSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommentsPlaceHolder"), jTextField1);
            placeholderTextField.changeAlpha(1f);
            // The placeholder text and the empty string both count as no search. Otherwise the
            // stored query is put back in the field.
            if (searchFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder")) || searchFollowups.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommentsPlaceHolder"), jTextField1);
                placeholderTextField.changeAlpha(1f);
            } else {
                jTextField1.setText(searchFollowups);
            }
            jLabel7.setVisible(false);
            // Arrow rules follow the ten-row page size sent as records=10. Fewer than 10 rows
            // means no further page, so jLabel14 is hidden. An empty first page hides both arrows.
            // Page 1 always hides jLabel13. Example: page 2 with 4 rows shows jLabel13 and hides
            // jLabel14.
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
            if (FollowupsList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // The loader is hidden and onClicked released last, so the arrows accept the next
            // click only once the new page is on screen.
            jLabel8.setVisible(false);
            onClicked = false;

        }

    }

    /**
     * Builds the List request for this prospect and company with ten records per page, then fills
     * FollowupsList from the response.
     */
    public void getFollowupsList(int page) {
        String urlFollowupsList = "";
        try {
            // The list is cleared first. When offline, or when any parse error occurs, it holds
            // only the entries read before the stop, possibly none. Exceptions are printed, never
            // rethrown.
            FollowupsList.clear();
            // Any non-empty query goes to the search branch; an empty string or null skips it.
            if (searchFollowups != null && searchFollowups.length() > 0 && !searchFollowups.equalsIgnoreCase("")) {
                // The single-argument encode uses the platform charset and turns spaces into '+'.
                // For example, "call back" is sent as "call+back". The decode below puts the
                // readable text back, so done() shows the typed query, not the encoded one.
                searchFollowups = URLEncoder.encode(searchFollowups);
                // companyId and userId come from the logged-in user and leadId from this frame. In
                // this branch the string is used as built, without the URI round trip of the else
                // branch.
                urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=" + searchFollowups + "&userId=" + login.getLogin().getUserId() + "&leadId=" + leadID + "&_=1424932835979";
                searchFollowups = URLDecoder.decode(searchFollowups);
            } else {
                // With no query, q is sent empty, and records=10 fixes the page size that done()'s
                // arrow rules depend on.
                urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=&userId=" + login.getLogin().getUserId() + "&leadId=" + leadID + "&_=1424932835979";
                URL url = new URL(urlFollowupsList);
                // The multi-argument URI constructor quotes illegal characters. toASCIIString then
                // percent-encodes any non-ASCII characters as UTF-8, so the request URL is plain
                // ASCII.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                urlFollowupsList = uri.toASCIIString();
            }

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() is false no request is made and the list stays empty, which
            // done() then shows as the no-record message.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFollowupsList);
                // Every element of ListFollowUpResult becomes one FollowUpsEntity. FollowUpId,
                // RefId1 and RefId2 must be numeric because they are read with getInt. A missing
                // key ends the loop through the catch below.
                ja = jSONObject.getJSONArray("ListFollowUpResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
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
                    // Rows are added in server order, which is the order the selector panel shows
                    // them.
                    FollowupsList.add(followUpsEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("Prospects FollowupsList Exception:" + e);
        }
    }

    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel13 = new JLabel();
        jLabel25 = new JLabel();
        jLabel12 = new JLabel();
        jLabel4 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel14 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPanel1 = new JPanel();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // DO_NOTHING_ON_CLOSE leaves closing to the window listener added in the constructor,
        // which exits only on Yes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        // All child bounds assume this 686x530 size; for example, the bottom bar at y=494 with
        // height 36 ends exactly at 530.
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With no layout manager, every child needs explicit setBounds or it will not appear.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader and the no-record label (jLabel10) share this area over jPanel1. Only
        // visibility decides which one shows.
        jLabel8.setBounds(0, 100, 686, 385);

        // Previous-page arrow at (620,500). done() and the two arrow handlers control its
        // visibility.
        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 500, 24, 24);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Prospect  Follow Ups");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A 1px gray line directly under the 40px search field, which starts at y=50, so it sits
        // at 50+40=90.
        jLabel12.setBounds(10, 90, 462, 1);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });

        getContentPane().add(jLabel4);
        // The four icon buttons step by 50px along y=50: search at 481, add at 531, delete at 581,
        // back at 631.
        jLabel4.setBounds(631, 50, 43, 40);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setToolTipText("Next");
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 500, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        // jLabel17 shares its position with jLabel13, and jLabel16 shares its position with
        // jLabel14. Both jLabel16 and jLabel17 are disabled in the constructor.
        jLabel17.setBounds(620, 500, 24, 24);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 50, 43, 40);

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        // jLabel9 sits exactly under jLabel7. The constructor disables jLabel9, and done() hides
        // jLabel7.
        jLabel9.setBounds(581, 50, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // Replaces the literal with the localized text. done() sets it again.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 100, 686, 385);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        // Added at index 0, so in this null layout it is painted above every other child,
        // including jLabel16 at the same bounds.
        getContentPane().add(jLabel14, 0);
        jLabel14.setBounds(650, 500, 24, 24);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });

        getContentPane().add(jLabel6);
        jLabel6.setBounds(531, 50, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // JTextField fires its action on Enter, so pressing Enter runs the same search as the
        // search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 462, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // These bounds match the 664 width that createGui and done() give the selector panel, and
        // leave the y=100 to 485 band for the list.
        jPanel1.setBounds(10, 100, 664, 385);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });

        getContentPane().add(jLabel5);
        jLabel5.setBounds(481, 50, 43, 40);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setMinimumSize(new java.awt.Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new java.awt.Dimension(686, 36));
        getContentPane().add(Nextprev);
        // Gray footer strip. The arrows were added earlier, so they paint on top of it.
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });

        getContentPane().add(jLabel2);
        // In a null layout, components added earlier sit on top of later ones. This full-frame
        // white label is added last so it stays behind everything else.
        jLabel2.setBounds(0, 0, 690, 530);


    }

    /**
     * The search is cleared so the list rebuilt after deletion shows all follow-ups.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        searchFollowups = "";
        // The worker shows its confirm dialog from its background thread and builds the request
        // from the static selection set.
        new FollowMarkDelete().execute();

    }

    /**
     * Clears the search and the selection, then swaps the CRM panel content for the add form of
     * this prospect.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        searchFollowups = "";
        // Clearing here means ids ticked before opening the add form are not carried into a later
        // delete.
        selectedFollowupsIds.clear();
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        // The CRM panel is moved to y=0 at 683x520 for this full-size sub-screen; the back handler
        // restores y=50 and 686x480.
        Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
        Utility.cRMClass.jPanel1.add(new AddFollowUps(login,leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * The placeholder text is treated as no query. The list is then rebuilt as a new instance that
     * reads the static query.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchFollowups = jTextField1.getText().toString();
        if (searchFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder"))) {
            searchFollowups = "";
        }
        // These are the same rebuild steps as jTextField1ActionPerformed, so Enter in the field
        // and a click on the search icon behave alike.
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
        Utility.cRMClass.jPanel1.add(new FollowUpsList(login, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();

        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        // Constructing the new list at the line above reassigned Utility.followUpsList. This
        // dispose releases that new frame after its content pane was moved into the CRM panel, not
        // the frame that handled the click.
        Utility.followUpsList.dispose();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        // onClicked blocks repeated clicks while a page is loading. Page 1 has nothing before it.
        if (!onClicked) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                // Stepping back always leaves a page after the new one, so the next arrow is shown
                // before the reload.
                jLabel14.setVisible(true);
                pagenumber--;
                // createGui fetches and shows the page directly. FollowUpsSwing then fetches the
                // same page again in the background and redraws it, and its done() is what
                // releases onClicked.
                createGui();
                new FollowUpsSwing().execute();
            }
        }
    }

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {

        // The whole next-page step runs in doInBackground, so createGui's network fetch and panel
        // swap happen off the event thread.
        SwingWorker<Void, String> SwingWorker = new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                // The loader is shown before the onClicked check, so a blocked second click still
                // shows it until that worker's own done() hides it.
                jLabel8.setVisible(true);
                if (!onClicked) {
                    onClicked = true;
                    // Example: on page 2, a click sets pagenumber to 3 and fetches that page. If
                    // page 3 has no rows, pagenumber goes back to 2 and FollowUpsSwing reloads
                    // page 2.
                    pagenumber++;
                    jLabel13.setVisible(true);
                    createGui();
                    // An empty next page goes back a page, decided before the reload below clears
                    // the list again.
                    if (FollowupsList.size() < 1) {
                        pagenumber--;
                        onClicked = false;
                    }
                    new FollowUpsSwing().execute();
                }
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(false);
            }
        };
        SwingWorker.execute();

    }

    /**
     * Restores the CRM panel to y=50 with height 480, shows jPanel2 and returns to the prospect list.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel2.setVisible(true);
        // searchFollowups is left as it is here, so the next FollowUpsList built anywhere starts
        // with the last query unless its path clears it.
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        // A placeholder text counts as no query, as in jLabel5MouseClicked.
        searchFollowups = jTextField1.getText().toString();
        if (searchFollowups.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder"))) {
            searchFollowups = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
        Utility.cRMClass.jPanel1.add(new FollowUpsList(login, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.followUpsList.dispose();
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Asks for confirmation, then deletes every selected id in one request and rebuilds the list.
     * The confirm dialog returns 0 for "Yes".
     */
    class FollowMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            Object[] options = {Utility.getLocalizationFilter("Yes"),
                Utility.getLocalizationFilter("No")
            };
            // The dialog is opened from doInBackground, so it is shown off the event thread and
            // this worker waits until it is answered.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"),
                    Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);

            if (confirm == 0) {
                // Reached through Utility.followUpsList, the newest registered instance. jLabel8
                // is static, so it is the same label either way.
                Utility.followUpsList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // HashSet order is not defined, so the ids may be joined in any order; the server
                // receives them as one comma list either way.
                for (Integer s : selectedFollowupsIds) {
                    builder.append(s + ",");
                }
                // Assumes at least one id is selected. The trailing comma is cut off, so ids 12
                // and 15 become "12,15".
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // If delteEntry throws, the clear and isTrue lines below are skipped, so the
                // selection is kept and done() takes the else branch.
                delteEntry(MarkDelete);
                selectedFollowupsIds.clear();
                // isTrue tells done() to show the deleted message and rebuild the list. It stays
                // false when the user answers No or the request fails.
                isTrue = true;

            }
            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
                        Utility.getLocalizationFilter("Warning"), 2);

                // The rebuild runs in another worker. It constructs a new FollowUpsList, moves its
                // content pane into the CRM panel and disposes that new frame, as the search
                // handlers do.
                SwingWorker<Void, String> SwingWorker = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // This shows the current static loader. Constructing the new list replaces
                        // jLabel8, so the done() below hides the new instance's loader instead.
                        jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
                        Utility.cRMClass.jPanel1.add(new FollowUpsList(login, leadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.followUpsList.dispose();
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel8.setVisible(false);
                    }
                };
                SwingWorker.execute();
            } else {
                // On No, or after a failed request, the loader is hidden and the list is left as
                // it was.
                Utility.followUpsList.jLabel8.setVisible(false);
            }
        }

    }

    /**
     * Sends the comma-separated ids as one GET request that marks the rows DELETED. Failures are
     * printed and rethrown, so the caller does not set isTrue.
     */
    private void delteEntry(String FollowUpId) {

        try {
            /* Make string to be send */
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=VALBEREX_followup_notification&primaryColumnName=followup_notification_id&deletedIDs=" + FollowUpId + "&companyID=" + login.getLogin().getCompanyId() + "&leadId=" + leadID + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // For an HTTP error status getInputStream throws an IOException, which the catch turns
            // into a RuntimeException.
            InputStream is = c.getInputStream();

            /* Start reading data until it finishes */
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            // The collected response is never inspected; success here means only that no exception
            // occurred.
            StringBuffer response = new StringBuffer();
            String line;
            // The body is read to the end, with lines joined by '\r', so the request completes
            // before the connection is closed.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            // The RuntimeException leaves doInBackground. SwingWorker keeps it and still calls
            // done(), which finds isTrue false.
            throw new RuntimeException(ex);
        }
    }

    /* Variables declaration - do not modify*/
    private JLabel Nextprev;
    /**
     * jLabel10 is the no-record message; the other private labels are the arrows, buttons, title,
     * divider, footer and background placed in initComponents.
     */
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
     * These labels and jPanel1 are static, so every new FollowUpsList replaces them in
     * initComponents. Code in any instance, including nested workers reached through
     * Utility.followUpsList, then works on the newest frame's components.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration

}
