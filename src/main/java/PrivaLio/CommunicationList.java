/*
 * Shows one page of communication mode types from the server and lets the user search, page
 * through, add and delete them. The constructor checks the Index privilege, then a
 * CommunicationListSwing worker calls getCommunicationModeList, which fills leadOwnerList with up
 * to 10 rows; its done() builds a CommunicationSelectorPanel from that list and sets the paging
 * arrows. Search, add and delete never update the visible list in place. They change the static
 * searchCommunicationups, selectedCommunicationIds or both, then put a new CommunicationList's
 * content pane into Utility.cRMClass.jPanel1. Closing the window asks for a logout confirmation,
 * stops any running task and exits the process.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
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
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Undecorated frame laid out with absolute bounds; the handlers below place only its content pane
 * into a host panel and never show the frame itself.
 */
public class CommunicationList extends JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    CommunicationDetail communication;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    CommunicationModeEntity communicationModeEntity;
    /**
     * Rows of the current page, cleared and refilled by getCommunicationModeList and handed to
     * each new CommunicationSelectorPanel; its first row also supplies totalRecord.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList<>();
    /**
     * Static, so the ids chosen for deletion outlive any one frame instance; FollowMarkDelete
     * joins and clears the set, and the add handler clears it too.
     */
    public static HashSet<Integer> selectedCommunicationIds = new HashSet<>();
    /**
     * Static search text that survives rebuilding: handlers store the query here and build a new
     * CommunicationList, whose constructor sends it to the server and writes it back into the text
     * field; an empty string means no filter.
     */
    public static String searchCommunicationups = "";
    /**
     * One-based page index; each page asks the server for 10 records, so page 3 covers rows 21 to
     * 30.
     */
    private int pagenumber = 1;
    /**
     * Click guard for the paging arrows: set when a page change starts and cleared in
     * CommunicationListSwing.done(), so further clicks are ignored while a page loads.
     */
    boolean onClicked;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    CommunicationSelectorPanel communicationSelectorPanel;
    PlaceholderTextField placeholderTextField;
    /**
     * Total row count the server repeats in every row's TotalRecords; used to hide the next arrow
     * when the current page ends exactly at the total.
     */
    int totalRecord = 0;

    public CommunicationList(LoginNew ln) {
        login = ln;
        // Registered before anything else, so code that reaches this frame through
        // Utility.communicationList, such as the delete worker, finds the newest instance.
        Utility.communicationList = this;
        CommonClass.addScreenPossition(this);


        // Must run first: every label used below is created there, and the static ones are
        // replaced by this instance's components.
        initComponents();
        // The no-record message stays hidden until CommunicationListSwing.done() knows whether the
        // page is empty.
        jLabel10.setVisible(false);
        // disable() switches these labels off the same way setEnabled(false) does; jLabel9,
        // jLabel16 and jLabel17 share their bounds with jLabel7, jLabel14 and jLabel13.
        jLabel9.disable();
        jLabel16.disable();
        jLabel17.disable();
        /**
         * ************ Check Authorized Priviliage *************
         */
        String ControllerLead = "CommunicationModes";
        String ActionLead = "Index";

        // Without the Index privilege the frame shows only the localized message and hides the
        // search, add, delete and paging controls; returning here also skips the data load, the
        // icon and the close listener.
        if (!Utility.CheckPriviliage(ControllerLead, ActionLead)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel12.setVisible(true);
            jLabel12.setText(msg);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }

        // Loads the first page off the event thread; the loader label jLabel8 stays visible until
        // the worker's done() hides it.
        new CommunicationListSwing().execute();



        // If the icon cannot be loaded, only a line is printed and the frame keeps its default
        // icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // Because initComponents sets DO_NOTHING_ON_CLOSE, this listener is the only thing that
        // reacts to a close request.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the localized Yes button; No, or closing the dialog (which returns
                // -1), leaves the application running.
                if (confirm == 0) {
                    try {



                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // A running task is stopped on Utility.home first; Utility.startEnty is
                        // checked only when home has none running, and either branch resets
                        // CostantClass.memoTime.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0l;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0l;
                        }

                        // If any step above throws, the empty catch swallows it, System.exit is
                        // skipped and the application stays open.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        
        // The placeholder text is the localized CommunicationTypeHeader string, which is why the
        // search handlers treat a query equal to it as no search.
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommunicationTypeHeader"), jTextField1);
        placeholderTextField.changeAlpha(1f);

        // With no stored search the field shows the placeholder again; otherwise the previous
        // query is written back, so the rebuilt frame displays what was searched.
        if (searchCommunicationups.equalsIgnoreCase(Utility.getLocalizationFilter("CommunicationTypeHeader")) || searchCommunicationups.equalsIgnoreCase("")) {
        	placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CommunicationTypeHeader"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        } else {
            jTextField1.setText(searchCommunicationups);
        }

        addWindowListener(exitListener);

    }

    /**
     * Reloads the current page synchronously on the calling thread: it clears the list and
     * jPanel1, fetches pagenumber, and places a fresh CommunicationSelectorPanel at WEST of
     * jPanel1's BorderLayout. The paging handlers call it before starting CommunicationListSwing,
     * whose done() then sets the arrows and frees the click guard.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        leadOwnerList.clear();
        jPanel1.removeAll();
        getCommunicationModeList(pagenumber);
        communicationSelectorPanel = new CommunicationSelectorPanel(login, leadOwnerList);
        communicationSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(communicationSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        this.getContentPane().revalidate();
        this.getContentPane().repaint();
    }

    /**
     * Background loader: doInBackground fetches pagenumber into leadOwnerList, and done(), on the
     * event thread, builds the list panel and sets the paging arrows, the no-record label and the
     * loader.
     */
    public class CommunicationListSwing extends SwingWorker<Void, Void> {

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
            // The fetch runs on the worker thread, so the network wait does not freeze the window.
            getCommunicationModeList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            communicationSelectorPanel = new CommunicationSelectorPanel(login, leadOwnerList);
            communicationSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(communicationSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            CommunicationList.this.getContentPane().revalidate();
            CommunicationList.this.getContentPane().repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel7.setVisible(false);
            // Paging rules at 10 rows per page, traced: page 1 with no rows shows only the
            // no-record label; page 3 with 7 rows shows previous and hides next; page 1 showing 10
            // of 30 rows hides previous and leaves next as it was.
            if (leadOwnerList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than 10 rows means this is the last page, so next is hidden.
            if (leadOwnerList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if ((leadOwnerList.size() == 0) && (pagenumber == 1)) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);

            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            if (leadOwnerList.size() > 0) {
                // Every row carries the same TotalRecords, so the first is enough; an empty page
                // keeps the previous totalRecord.
                totalRecord = leadOwnerList.get(0).getTotalRecords();
            }
            // Hides next when this page ends exactly at the total, for example page 2 with
            // totalRecord 20; with 25 records, 2*10 differs from 25 and next stays for the 5
            // remaining rows.
            if ((pagenumber * 10) == totalRecord) {
                jLabel14.setVisible(false);
            }
            jLabel8.setVisible(false);
            // Releases the click guard set by the arrow handlers.
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        // Disposes only this frame and releases its native window resources.
        dispose();
    }

    /**
     * **************************Function Created For PageIndex For To Fetch
     * Data From Serevr
     * Start***************************************************
     */
    public void getCommunicationModeList(int page) {
        // Fills leadOwnerList with one page of 10 communication modes for the login's company,
        // filtered by searchCommunicationups when it is non-empty. The list is cleared first, so a
        // failed request, an unavailable network or a missing JSON key leaves it empty or partly
        // filled, and the exception is only printed; callers read the result from leadOwnerList.
        String urlCommunicationMode = "";
        try {
            leadOwnerList.clear();
            if (searchCommunicationups != null && searchCommunicationups.length() > 0 && !searchCommunicationups.equalsIgnoreCase("")) {
                // URLEncoder applies form encoding, so the query "phone call" is sent as
                // q=phone+call; records is fixed at 10, which the page-size checks in
                // CommunicationListSwing.done() rely on.
                urlCommunicationMode = Utility.URL + "CommMode/List?companyId=" + login.getLogin().getCompanyId() + "&commModeTypeId=0&records=" + 10 + "&isDropDown=0&q=" + URLEncoder.encode(searchCommunicationups, "UTF-8") + "&pagenumber=" + page;
            } else {
                urlCommunicationMode = Utility.URL + "CommMode/List?companyId=" + login.getLogin().getCompanyId() + "&commModeTypeId=0&records=" + 10 + "&isDropDown=0&q=&pagenumber=" + page;
            }

            // Building a URI makes an illegal URL fail with URISyntaxException, which the catch
            // prints; toASCIIString yields the ASCII form that is requested.
            URI uri = new URI(urlCommunicationMode);
            urlCommunicationMode = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() returns false no request is made and the page stays empty, so
            // done() shows the no-record label.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // The org.json getters here and in the loop throw when a key is missing or holds
                // the wrong type, which ends the loop with only the rows read so far.
                ja = jSONObject.getJSONArray("ListORGetByIdCommunicationModeResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity for each row, because every one is kept in the list; the field
                    // communicationModeEntity only ever holds the latest.
                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("StatusId"));
                    communicationModeEntity.setTotalRecords(c.getInt("TotalRecords"));
                    leadOwnerList.add(communicationModeEntity);
                }


            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }
    /**
     * **************************Function Created For PageIndex For To Fetch
     * Data From Serevr
     * End***************************************************
     */
    /**
     * ************************ GUI Code defines From Here Then
     * Down**************
     */
    private void initComponents() {

        // Creates every control and places it by absolute bounds on a null layout in a fixed
        // 686x480 frame. Container z-order puts components added earlier on top, so the loader
        // jLabel8 and the no-record label jLabel10 cover the list panel jPanel1, and the
        // full-frame white jLabel2, added last, lies beneath everything.
        jLabel8 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // A close request is handled only by the WindowListener the constructor adds.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loader over the list area, visible from construction until CommunicationListSwing.done()
        // hides it.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Previous-page arrow at the bottom right; jLabel14 next to it is the next-page arrow.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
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

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        // jLabel16 and jLabel17 repeat the next and previous arrows at the same bounds; the
        // constructor disables them, and since they are added after jLabel14 and jLabel13 they lie
        // beneath them.
        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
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
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        // Delete icon; CommunicationListSwing.done() hides it after every load, and jLabel9 shares
        // its bounds.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the field runs the same search as the search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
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
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The literal is replaced at once by the localized text on the next line.
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A one-pixel gray line under the search field; the unauthorized path in the constructor
        // also writes its message into this label.
        jLabel12.setBounds(10, 55, 508, 1);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray bar behind the paging arrows.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(java.awt.Color.white);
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
        // Full-frame white background at the bottom of the z-order.
        jLabel2.setBounds(0, 0, 686, 480);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

        /**
         * ************ Check Authorized Priviliage *************
         */
        String ControllerName = "CommunicationModes";
        String ActionName = "Delete";
        // Delete needs its own privilege; without it a warning is shown and no request is sent.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;


        }
        // Resets the stored search so that the list rebuilt after a deletion is unfiltered.
        searchCommunicationups = "";
        new FollowMarkDelete().execute();

    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Confirms and deletes selectedCommunicationIds off the event thread; isTrue records that the
     * request finished, so done() knows whether to report success and rebuild the list.
     */
    class FollowMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);
            // Only Yes (index 0) deletes; any other answer leaves isTrue false, and done() just
            // hides the loader.
            if (confirm == 0) {
                Utility.communicationList.jLabel8.setVisible(true);
                // Joins the ids with a trailing comma that substring then drops: ids 3 and 7
                // become "3,7," and then "3,7", in HashSet iteration order. An empty set gives
                // substring(0, -1), which throws, so the worker ends with isTrue false and done()
                // shows the connection warning.
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedCommunicationIds) {
                    builder.append(s + ",");
                }

                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);

                // delteEntry throws on any failure, so the set is not cleared and isTrue stays
                // false; done() then reports the failure through get().
                delteEntry(MarkDelete);
                selectedCommunicationIds.clear();
                isTrue = true;


            }
            return null;
        }

        @Override
        public void done() {
            // On success the list is rebuilt by placing a new CommunicationList's content pane in
            // Utility.cRMClass.jPanel1; that new instance fetches the page again, so the deleted
            // rows no longer appear.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("recordDeleted"),
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        Utility.communicationList.jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
       Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new CommunicationList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.communicationList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                // get() rethrows the worker's exception wrapped in ExecutionException, which is
                // shown as the no-internet warning; after a declined confirmation it returns
                // normally and nothing is shown.
                Utility.communicationList.jLabel8.setVisible(false);
                try {
                    get();
                } catch (Exception ex) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }

    /**
     * Sends the delete as a GET to Common/Delete with the user id, company id, table and key
     * column names, and FollowUpId as a comma-separated id list. The response is read to the end
     * and discarded; only failure matters, and it is printed and rethrown as RuntimeException so
     * FollowMarkDelete leaves isTrue false.
     */
    private void delteEntry(String FollowUpId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_communication_mode_type&primaryColumnName=comm_mode_type_id&deletedIDs=" + FollowUpId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();

            // For an HTTP error status getInputStream throws IOException, so a rejected request
            // also counts as a failed delete.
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
            throw new RuntimeException(ex);
        }

    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked

        /**
         * ************ Check Authorized Priviliage *************
         */
        String ControllerName = "CommunicationModes";
        String ActionName = "Add";

        // Add needs its own privilege; without it a warning is shown and the list stays as it is.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;

        }
        // Clears the stored search and selection so the list starts fresh when it is shown again,
        // then swaps the host panel's content for an AddCommunication content pane; revalidate
        // lets the host lay out the new content.
        searchCommunicationups = "";
        selectedCommunicationIds.clear();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AddCommunication(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();


    }//GEN-LAST:event_jLabel6MouseClicked

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked

        // Stores the field text as the search, mapping the placeholder text to "" so an untouched
        // field means no filter, then rebuilds the list by embedding a new CommunicationList whose
        // constructor reads the stored search.
        searchCommunicationups = jTextField1.getText().toString();

        if (searchCommunicationups.equalsIgnoreCase(Utility.getLocalizationFilter("CommunicationTypeHeader"))) {
            searchCommunicationups = "";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new CommunicationList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel5MouseClicked

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        // On page 1 this only resets the arrows and frees the guard; otherwise it steps back a
        // page, reloads through createGui and starts CommunicationListSwing, whose done() clears
        // onClicked.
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
                new CommunicationListSwing().execute();

            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        // Advances the page and reloads the same way as the previous arrow; createGui has already
        // filled leadOwnerList for the new page, so an empty page rolls pagenumber back and frees
        // the click guard.
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);

            createGui();
            new CommunicationListSwing().execute();
            if (leadOwnerList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
        }
    }//GEN-LAST:event_jLabel14MouseClicked

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
        // Enter in the search field does the same as jLabel5MouseClicked: store the query, map the
        // placeholder to "", and rebuild the list.
        searchCommunicationups = jTextField1.getText().toString();

        if (searchCommunicationups.equalsIgnoreCase(Utility.getLocalizationFilter("CommunicationTypeHeader"))) {
            searchCommunicationups = "";
        }

        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new CommunicationList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    }//GEN-LAST:event_jLabel17MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * These four are static, so each new CommunicationList replaces them in initComponents, and
     * every instance, including the workers of older frames, then works on the latest frame's
     * components.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
