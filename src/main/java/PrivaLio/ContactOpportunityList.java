/*
 * Shows one page of the contacts linked to a CRM opportunity, identified by the lead id, in a
 * fixed-layout 686x530 frame; the handlers shown here embed its content pane into the shared CRM
 * panel. The constructor builds the widgets and then starts ContactOppListSwing. That worker calls
 * getContactList off the event thread to fetch the list endpoint and parse it into CRMContactList,
 * and its done() builds a ContactOppSelectorPanel from that list and sets the paging arrows. The
 * search text and the selected-id set are static, so they outlive the fresh instances that search,
 * refresh-after-delete and arrow paging depend on. Dissociation joins the selected ids into one
 * GET through delteEntry and then rebuilds the view, and closing the window asks for confirmation,
 * stops a running tracked task and exits the JVM.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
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
import telnerel.Utility;

@SuppressWarnings("serial")
public class ContactOpportunityList extends JFrame {

    /**
     * Single-column grid with 10px horizontal and 15px vertical gaps; done() installs it on
     * mainPanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ContactEntity contactEntity;
    /**
     * Rows of the current page, shared by createGui, both workers and getContactList;
     * getContactList clears and refills it, and each ContactOppSelectorPanel is built from its
     * contents at that moment.
     */
    ArrayList<ContactEntity> CRMContactList = new ArrayList<>();
    /**
     * Static so a selection survives the creation of a new list instance; ContactMarkDelete sends
     * these ids and clears the set after a successful request. Being a HashSet, a repeated id is
     * held once and the joined order follows iteration order, not click order.
     */
    public static HashSet<Integer> selectedCRMContactOpportunity = new HashSet<>();
    /**
     * Static search term shared across instances: the search handlers store it before building a
     * new ContactOpportunityList, whose constructor-started worker sends it as q. An empty string
     * means the q parameter is sent empty.
     */
    public static String searchCRMContactOpportunity = "";
    /**
     * Lead id of the opportunity; sent as both leadId and id when listing, and as leadId when
     * dissociating.
     */
    int LeadID;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Guard against a second arrow click while a page is loading; the arrow handlers set it, and
     * done() or the empty-next-page case clears it.
     */
    boolean onClicked;
    /**
     * One-based page number; only the arrow handlers change it, and getContactList reads this
     * field when it builds the URL.
     */
    private int pagenumber = 1;
    ContactOppSelectorPanel contactSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Utility.contactOpportunityList is pointed at the newest instance, and ContactMarkDelete
     * reaches the loader label through that reference.
     */
    public ContactOpportunityList(LoginNew l, int leadId) {
        LeadID = leadId;
        login = l;
        Utility.contactOpportunityList = this;
        CommonClass.addScreenPossition(this);
        // Must run before the label calls below, because the labels are created inside
        // initComponents.
        initComponents();
        jLabel10.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.disable();
        // The fetch starts here on a worker thread; the list panel appears only when that worker's
        // done() runs on the event thread.
        new ContactOppListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();
        
        
        
        try {

        // The icon is resolved relative to the Parent class; if the resource is absent the URL is
        // null, ImageIO.read throws, and the catch only prints it, so the frame keeps the default
        // icon.
        URL imageUrl = Parent.class.getResource("favicon.PNG");

        Image bugImage = ImageIO.read(imageUrl);

        setIconImage(bugImage);
    } catch (Exception e) {

        System.out.println("Exception "+e);
    }
        





        // Needed because initComponents sets DO_NOTHING_ON_CLOSE, so the close button has no
        // effect unless this listener acts.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                // Index 0 is the Yes option; any other result leaves the application running and
                // nothing is stopped.
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                 if (confirm == 0) 
                  {
                try {

                    if (Home.NotificanTimer!=null) {
                        Home.NotificanTimer.stop();
                    }

                    LoginNew.offlinetrackedTime = LoginNew.temp;

                    if (Utility.screenCaptureForm != null) {

                        Utility.screenCaptureForm.dispose();

                    }
                    // At most one running task is stopped: home is checked first and startEnty
                    // only when home has none running. Each branch marks the task status, sends
                    // stop to the server and zeroes CostantClass.memoTime.
                    if (Utility.home != null && Utility.home.getIsRunningTask()) {
                        
                        Utility.home.taskStatus(1);
                        
                        Utility.home.stoptaskToServer("stop", 1);

                        CostantClass.memoTime = 0;

                    } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {

                        Utility.startEnty.taskStatus(1);

                        Utility.startEnty.stoptaskToServer("stop", 1);

                        CostantClass.memoTime = 0;

                    }
                    // Exits the whole JVM, not only this frame; if any stop call above throws, the
                    // empty catch swallows it and the exit is skipped, so the window stays open.
                    System.exit(0);
                } catch (Exception ex) {
                }
                  
                
            }  }
        };

        this.addWindowListener(exitListener);
        
    }
    /**
     * Fetches on the calling thread, which is the event thread when an arrow handler calls it, so
     * the UI waits for the request. The arrow handlers rely on CRMContactList being filled when
     * this returns, and the worker they start afterwards fetches the same page again.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        CRMContactList.clear();
        jPanel1.removeAll();
        getContactList(pagenumber);
        contactSelectorPanel = new ContactOppSelectorPanel(login, CRMContactList, LeadID);
        contactSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(contactSelectorPanel, BorderLayout.WEST);

        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Loads the current page in the background. done() then builds the selector panel and sets
     * labels, the search text and which arrows are visible.
     */
    public class ContactOppListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        /**
         * jPanel1, jLabel8 and jLabel7 are static, so these aliases capture whichever widgets the
         * latest initComponents created at the moment this worker was constructed.
         */
        JPanel panel = jPanel1;
        JLabel loader = jLabel8;
        JLabel dissociate = jLabel7;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // done() builds the panel from CRMContactList after this call, so it shows whatever
            // rows were parsed before any error.
            getContactList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            // Runs on the event thread after doInBackground, so the new panel reflects
            // CRMContactList exactly as the fetch left it.
            contactSelectorPanel = new ContactOppSelectorPanel(login, CRMContactList, LeadID);
            contactSelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.removeAll();
            panel.add(contactSelectorPanel, BorderLayout.WEST);

            panel.setVisible(true);
            panel.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Associate"));
            dissociate.setToolTipText(Utility.getLocalizationFilter("Dissociate"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));

            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha((float) (1.0));

            // A blank term, or one equal to the placeholder text, keeps the placeholder in the
            // field; any other term is written back so the user sees what filtered the list.
            if (searchCRMContactOpportunity.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) || searchCRMContactOpportunity.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
                placeholderTextField.changeAlpha((float) (1.0));

            } else {
                jTextField1.setText(searchCRMContactOpportunity);
            }
            mainPanel.setLayout(gridLayout);
            loader.setVisible(false);
            dissociate.setVisible(false);

            // The four checks run in order, and later ones override earlier ones. Example: page 3
            // with 4 rows shows previous and hides next; page 2 with 0 rows shows the no-record
            // label and previous; page 1 with 10 rows hides previous and leaves next as it was;
            // page 1 with 0 rows hides both arrows. The 10 matches the records=10 sent in the URL.
            if (CRMContactList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (CRMContactList.size() < 10) {
                jLabel13.setVisible(true);

                jLabel14.setVisible(false);

            }
            if (CRMContactList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            loader.setVisible(false);
            // Releases the arrow guard only after the panel and arrows are final, so clicks during
            // loading are ignored.
            onClicked = false;

        }

    }
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Builds the list URL and fetches it as JSON only when Utility.network() reports a connection,
     * adding one ContactEntity per element of ListAdditionalContactResult. The page sent is the
     * pagenumber field, so callers set that field before calling. Any exception is printed and
     * ends parsing, so the list keeps the rows added before it; when offline the list stays empty.
     */
    public void getContactList(int page) {
        String urlProspectsList = "";

        try {
            CRMContactList.clear();
            // Only a non-empty term goes into q, URL-encoded as UTF-8 so spaces or ampersands in
            // it cannot split the query string.
            if (searchCRMContactOpportunity != null && searchCRMContactOpportunity.length() > 0 && !searchCRMContactOpportunity.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId=" + LeadID + "&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() + "&records=10&q=" + URLEncoder.encode(searchCRMContactOpportunity, "UTF-8") + "&isDropDown=0&id=" + LeadID + "&pagenumber=" + pagenumber + "&pageSize=100";
            } else {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId=" + LeadID + "&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() + "&records=10&q=&isDropDown=0&id=" + LeadID + "&pagenumber=" + pagenumber + "&pageSize=100";
            }
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                // getString and getInt throw JSONException when a key is absent or the wrong type,
                // so one malformed row stops the loop at that row and the later rows are lost.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // The contactEntity field is reassigned for each row, so after the loop it
                    // holds the last row added.
                    contactEntity = new ContactEntity();
                    contactEntity.setAddressStreet1(c.getString("AddressStreet1"));
                    contactEntity.setAttachment(c.getString("Attachment"));
                    contactEntity.setCity(c.getString("City"));
                    contactEntity.setContactId(c.getInt("ContactId"));
                    contactEntity.setCountryId(c.getInt("CountryId"));
                    contactEntity.setCountryName(c.getString("CountryName"));
                    contactEntity.setEmailId(c.getString("EmailId"));
                    contactEntity.setFirstName(c.getString("FirstName"));
                    contactEntity.setLastName(c.getString("LastName"));
                    contactEntity.setLattitude(c.getString("Lattitude"));
                    contactEntity.setLocation(c.getString("Location"));
                    contactEntity.setLongitude(c.getString("Longitude"));
                    contactEntity.setMobilePhone(c.getString("MobilePhone"));
                    contactEntity.setState(c.getString("State"));
                    contactEntity.setZipCode(c.getString("ZipCode"));

                    CRMContactList.add(contactEntity);

                }

            }
        } catch (Exception e) {
            System.out.println("Exception" + e);
        }
    }


    /**
     * Uses a null layout manager, so each widget has fixed bounds inside the 686x530 frame. In
     * Swing, components added earlier paint on top, so the full-frame jLabel2 added last sits
     * behind everything, while the loader, the no-record label and jPanel1 share the area that
     * starts at y=100.
     */
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel13 = new JLabel();
        jLabel10 = new JLabel();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        jLabel4 = new JLabel();
        jLabel12 = new JLabel();
        jLabel25 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        jLabel6 = new JLabel();
        jPanel1 = new JPanel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Closing is handled only by the confirm-and-exit listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setBackground(new java.awt.Color(1, 1, 1));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 100, 686, 385);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Shares its bounds with jLabel17, just as jLabel14 shares its bounds with jLabel16;
        // visibility decides which one of each pair the user sees.
        jLabel13.setBounds(620, 500, 24, 24);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal set on the line above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 100, 686, 385);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/de-associate-client-icon.png"))); // NOI18N
        jLabel7.setToolTipText("Dissociate");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 50, 43, 40);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/de-associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Dissociate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        // Same bounds as jLabel7, which was added earlier and therefore paints above it while
        // visible; done() hides jLabel7, leaving this label showing.
        jLabel9.setBounds(581, 50, 43, 40);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(631, 50, 43, 40);

        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 90, 462, 1);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Opportunity's  Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 500, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 500, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 500, 24, 24);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel6.setToolTipText("Associate");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(531, 50, 43, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 664, 385);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 462, 40);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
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
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Full-frame white background; it is added last, so every other component paints over it.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    } 

    /**
     * Clears the search first, so the list that is rebuilt after a successful dissociation is
     * unfiltered, then runs the confirm-and-dissociate worker.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        searchCRMContactOpportunity = "";
        new ContactMarkDelete().execute();
    }

    /**
     * Replaces the shared CRM panel's content with the associate-contacts screen for this lead,
     * after clearing the static search term and selection so neither carries over.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) { 
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                searchCRMContactOpportunity = "";
                selectedCRMContactOpportunity.clear();
                Utility.cRMClass.jPanel2.setVisible(false);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.resetStaticVariable("CRM", "associateAdditionContactList_Opportunity");
                // Uses full-frame bounds because jPanel2 is hidden; the back handler restores y=50
                // and height 480 when it shows jPanel2 again.
                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(login, LeadID).getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(false);
            }
        }.execute();
    }

    /**
     * The placeholder text counts as no search. The term must be stored before the new
     * ContactOpportunityList is built, because its constructor's worker reads the static field;
     * only the new instance's content pane is moved into the shared panel.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchCRMContactOpportunity = jTextField1.getText().toString();
        if (searchCRMContactOpportunity.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchCRMContactOpportunity = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        // The new instance starts at page 1, so every search restarts paging.
        Utility.cRMClass.jPanel1.add(new ContactOpportunityList(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * On page 1 nothing is fetched; the handler only resets the arrows and releases the guard.
     * Otherwise pagenumber drops by one, createGui loads that page synchronously, and the worker
     * loads it again and clears onClicked in its done().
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
                new ContactOppListSwing().execute();
            }
        }
    }

    /**
     * Example: on page 2 a click moves pagenumber to 3 and createGui fetches page 3. If that page
     * has no rows, pagenumber goes back to 2 and the guard is released, and the worker started
     * next fetches page 2, so the view falls back to the last non-empty page.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            if (CRMContactList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
            new ContactOppListSwing().execute();
        }
    }

    /**
     * Gives the CRM panel back its list bounds below jPanel2 and fills it with a new
     * OpportunitiesList; this frame is not disposed here.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel2.setVisible(true);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Pressing Enter in the field follows the same steps as the search icon: the placeholder text
     * means no search, and a fresh instance is built with the stored term.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchCRMContactOpportunity = jTextField1.getText().toString();
        if (searchCRMContactOpportunity.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchCRMContactOpportunity = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new ContactOpportunityList(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Confirms, joins the selected ids and sends them through delteEntry; done() then shows an
     * alert and rebuilds the list as a fresh instance. isTrue carries the outcome from the worker
     * thread to done().
     */
    class ContactMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            // The dialog is opened from the worker thread, so this worker blocks until the user
            // answers.
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Option 0 is Yes. Declining leaves isTrue false, so done() only hides the loader.
            if (confirm == 0) {
                Utility.contactOpportunityList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // Example: the set {12, 7} produces "12,7," or "7,12," depending on iteration
                // order, and the substring drops the trailing comma. With an empty set the builder
                // is empty, substring(0, -1) throws StringIndexOutOfBoundsException, nothing is
                // sent, and isTrue stays false.
                for (Integer s : selectedCRMContactOpportunity) {
                    builder.append(s + ",");
                }

                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // delteEntry rethrows any failure as RuntimeException, which skips the clear and
                // isTrue, so the selection is kept and done() only hides the loader.
                delteEntry(MarkDelete);
                selectedCRMContactOpportunity.clear();
                isTrue = true;
            }

            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // The rebuild runs inside a second worker and builds a new instance, which fetches
                // page 1 using whatever search term is stored at that moment.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new ContactOpportunityList(login, LeadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                jLabel8.setVisible(false);
            }
        }
    }

    /**
     * Sends the dissociate request. The response is read in full and then discarded, and failures
     * are printed and rethrown.
     */
    private void delteEntry(String ContactId) {

        try {

            // ContactId holds only digits and commas from the joined ids, so it is placed in the
            // query without encoding; CRMType is sent as given.
            URL url = new URL(Utility.URL + "AdditionalCRMContact/DeAssociateClient?contactIds=" + ContactId + "&userId=" + login.getLogin().getUserId() + "&leadId=" + LeadID + "&CRMType=o");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // For an HTTP error status, getInputStream throws an IOException, which the catch
            // below prints and rethrows.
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
     * Static, so each new instance's initComponents replaces these for every instance, and workers
     * started by an older instance then operate on the newest widgets.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;

}
