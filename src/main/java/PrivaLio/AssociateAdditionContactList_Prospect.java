/*
 * Swing screen that lists a lead's additional CRM contacts ten per page, lets the user search and
 * page through them, and links the contacts collected in a shared id set to that lead. The
 * constructor starts AdditionContactListSwing, which calls getAdditionContactList to fill
 * ContactEntityList from the server, wraps the list in an AssociationContactSelectorPanel inside
 * jPanel1, and sets the paging arrows in done(). Search, Add and Back each replace the contents of
 * Utility.cRMClass.jPanel1 with another screen's content pane. Searching builds a fresh instance
 * that reads the static searchAdditionContact. The Associate button runs FollowMarkDelete, which
 * asks for confirmation, joins AssociateAdditionContactId_p into a comma list, sends it through
 * delteEntry and on success shows ContactList. pagenumber and the onClicked guard are shared by
 * the Previous/Next handlers and the loader worker, so a page click is ignored while an earlier
 * one is still loading.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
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
 * Built as a JFrame, but other screens embed its content pane in Utility.cRMClass.jPanel1. The
 * constructor also records this instance in Utility.associateAdditionContactList_Prospect, which
 * FollowMarkDelete uses to reach the loader label.
 */
public class AssociateAdditionContactList_Prospect extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);

    JPanel mainPanel = new JPanel();
    public LoginNew login;
    /**
     * Scratch reference reassigned for each JSON row in getAdditionContactList; only
     * ContactEntityList keeps the entries.
     */
    ContactEntity contactEntity;
    /**
     * Contacts of the page last loaded. getAdditionContactList clears and refills this one list
     * object, and it is handed to each AssociationContactSelectorPanel.
     * AdditionContactListSwing.done reads its size to set the paging arrows.
     */
    ArrayList<ContactEntity> ContactEntityList = new ArrayList<ContactEntity>();
    /**
     * Ids chosen for association, static so they outlive screen rebuilds. FollowMarkDelete reads
     * and clears the set, and Add and Back clear it too. As a HashSet it drops duplicates and
     * iterates in no defined order.
     */
    public static HashSet<Integer> AssociateAdditionContactId_p = new HashSet();
    /**
     * Search text shared across instances. The search handlers set it before building a new
     * screen, and that screen's constructor and getAdditionContactList read it. Empty means no
     * filter; Associate, Add and Back reset it to empty.
     */
    public static String searchAdditionContact = "";
    /**
     * 1-based page index sent as pagenumber. It starts at 1 in every new instance, so a search
     * always lands on page 1.
     */
    private int pagenumber = 1;
    /**
     * Set by the Previous/Next workers before loading and cleared by
     * AdditionContactListSwing.done, or at once when Previous is pressed on page 1, so clicks that
     * arrive in between do nothing.
     */
    boolean onClicked;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Lead whose contacts are listed and associated; it is also passed to
     * AssociationContactSelectorPanel, AddContact and ContactList.
     */
    int LeadID;
    AssociationContactSelectorPanel associationContactSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Order matters: initComponents must create the labels before they are hidden or disabled. The
     * loader worker starts right away, so the page loads while the rest of the constructor runs.
     */
    public AssociateAdditionContactList_Prospect(LoginNew loginNew, int LeadID) {
        login = loginNew;
        // Registers this screen for FollowMarkDelete; each newer instance overwrites the
        // reference.
        Utility.associateAdditionContactList_Prospect = this;
        this.LeadID = LeadID;
        CommonClass.addScreenPossition(this);
        initComponents();
        // jLabel10 is the no-record message, which AdditionContactListSwing.done shows again for
        // an empty page. jLabel9, jLabel17 and jLabel16 are disabled labels placed at the same
        // bounds as the Associate, Previous and Next icons.
        this.jLabel10.setVisible(false);
        this.jLabel9.setVisible(true);
        this.jLabel9.disable();
        this.jLabel17.disable();
        this.jLabel16.disable();
        // Loads the page asynchronously; its done() then sets the tooltips and the arrow
        // visibility.
        new AdditionContactListSwing().execute();
        try {
            // A missing or unreadable icon only prints the exception, and the frame keeps its
            // default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception " + e);
        }

        // The frame uses DO_NOTHING_ON_CLOSE, so a close request acts only through this listener.
        // Answer 0 (Yes) shuts the whole application down; any other answer leaves the window
        // open.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        -1, -1, null, options, options[0]);
                if (confirm == 0) {
                    try {
                        // Cleanup before exit: stop the notification timer, copy the tracked time,
                        // close the capture form, and stop at most one running task on the server.
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // A running task on Home takes precedence, and startEnty is stopped only
                        // when Home has none running. Both paths zero CostantClass.memoTime.
                        if ((Utility.home != null) && (Utility.home.getIsRunningTask() == true)) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if ((Utility.startEnty != null) && (Utility.startEnty.getIsRunningTask() == true)) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Reached only if every cleanup step returns normally. An exception jumps
                        // to the empty catch, and the application keeps running.
                        System.exit(0);

                    } catch (Exception ee) {
                    }
                }
            }
        };

        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // If the stored search is empty or equals the placeholder text, the field shows the
        // placeholder. Otherwise the previous query is written back, so a rebuilt screen shows
        // what it was filtered by. Example: searching "ann" builds a new screen whose field reads
        // "ann".
        if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) || searchAdditionContact.equalsIgnoreCase("")) {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        } else {
            this.jTextField1.setText(searchAdditionContact);
        }
        addWindowListener(exitListener);

    }

    /**
     * Synchronous reload of the current page. It blocks its caller for the network call, then
     * replaces jPanel1's contents with a new selector panel. The Previous and Next workers call it
     * on their background threads before starting AdditionContactListSwing.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        ContactEntityList.clear();
        // removeAll drops the previous selector panel, so only the new one remains in jPanel1.
        jPanel1.removeAll();
        getAdditionContactList(pagenumber);
        associationContactSelectorPanel = new AssociationContactSelectorPanel(login, ContactEntityList, LeadID);
        // Fixed size for the panel placed in the WEST slot of jPanel1, which initComponents sizes
        // to 666x370.
        associationContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(associationContactSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        this.getContentPane().revalidate();
        this.getContentPane().repaint();

    }

    /**
     * Background loader for pagenumber. doInBackground fetches the page and builds the selector
     * panel. done() then sets the arrows from the result size and clears onClicked and the loader.
     */
    public class AdditionContactListSwing extends SwingWorker<Void, Void> {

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

            // Unlike createGui, this worker does not empty jPanel1 first. BorderLayout lays out
            // only the last component added to WEST.
            getAdditionContactList(pagenumber);
            associationContactSelectorPanel = new AssociationContactSelectorPanel(login, ContactEntityList, LeadID);
            associationContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(associationContactSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            AssociateAdditionContactList_Prospect.this.getContentPane().revalidate();
            AssociateAdditionContactList_Prospect.this.getContentPane().repaint();
            return null;
        }

        @Override
        public void done() {
            // Tooltips are re-read from localization here, replacing the English ones set in
            // initComponents.
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Back"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("AddContactHeader"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Associate"));

            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            // The Associate button is hidden after each load, while the disabled jLabel9 stays
            // visible at the same bounds.
            jLabel7.setVisible(false);
            // These arrow rules apply in order, so later ones win; the page size of 10 matches
            // records=10 in the request. Page 2 with 4 rows shows Previous and hides Next. Page 1
            // with 10 rows hides Previous and leaves Next as it was. Page 1 with 0 rows hides both
            // arrows and shows the no-record label. A full page never hides Next;
            // jLabel14MouseClicked handles the empty page that follows.
            if (ContactEntityList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (ContactEntityList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (ContactEntityList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // Ends the page change started by Previous or Next and lets the next click through.
            jLabel8.setVisible(false);
            onClicked = false;

        }

    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        this.dispose();
    }

    /**
     * Fetches one page (10 records) for LeadID into ContactEntityList on the calling thread. The
     * list is cleared first. With no network it stays empty; after a failed request or a bad reply
     * it holds only the rows parsed before the failure. Errors are printed and never thrown.
     */
    public void getAdditionContactList(int page) {
        String urlCommunicationMode = "";
        try {
            ContactEntityList.clear();

            // A null or empty search sends q= with no value. Otherwise q is URL-encoded as UTF-8,
            // so "ann lee" is sent as ann+lee. The two URLs differ only in q.
            if ((searchAdditionContact == null) || (searchAdditionContact.length() <= 0 || searchAdditionContact.equalsIgnoreCase(""))) {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId="
                        + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            } else {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchAdditionContact, "UTF-8") + "&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId="
                        + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            }
            // Passing the URL through URI checks its syntax, and a malformed URL throws
            // URISyntaxException, which the catch below handles. toASCIIString escapes any
            // non-ASCII characters.
            URI uri = new URI(urlCommunicationMode);
            urlCommunicationMode = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // With no network the request is skipped and the list stays empty, which done()
            // reports as no records.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // getJSONArray throws if the key is missing, and a null reply object throws here
                // too; both end in the catch below.
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new ContactEntity();
                    // Each field is read with getString or getInt, which throw on a missing key.
                    // One incomplete row therefore stops the loop, and only the earlier rows are
                    // kept.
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
                    contactEntity.setFileId(c.getString("FileId"));
                    contactEntity.setFilePath(c.getString("FilePath"));
                    contactEntity.setFileSize(c.getString("FileSize"));
                    contactEntity.setThumbPath(c.getString("ThumbPath"));
                    ContactEntityList.add(contactEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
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
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is handled only by the windowClosing listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        // Undecorated and fixed at 686x530, the size Utility.cRMClass.jPanel1 is given when this
        // screen's content pane is embedded.
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout every child is placed by setBounds. Swing paints earlier-added
        // children on top, so the loader jLabel8, added first, covers the list, and the full-size
        // jLabel2, added last, is the background.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // Loader overlay on the list area, shown while a page loads and hidden by the workers'
        // done().
        jLabel8.setBounds(0, 90, 680, 400);

        jLabel13.setBackground(java.awt.Color.white);
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 19)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous arrow. It shares its bounds with jLabel17, which is added later and so lies
        // underneath.
        jLabel13.setBounds(620, 500, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 19)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(8);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Next arrow. It shares its bounds with jLabel16, which is added later and so lies
        // underneath.
        jLabel14.setBounds(650, 500, 24, 24);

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
        jLabel17.setBounds(620, 500, 24, 24);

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
        jLabel16.setBounds(650, 500, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel7.setToolTipText("Associate");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // Associate button. jLabel9 is placed at the same bounds but added later, so it lies
        // underneath.
        jLabel7.setBounds(575, 50, 43, 40);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Associate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(575, 50, 43, 40);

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
        jLabel6.setBounds(525, 50, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Only Enter triggers a search (see jTextField1KeyPressed); other keys just edit the text.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 450, 40);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(475, 50, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the English default set just above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 130, 690, 320);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText(" Associate  Prospect Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A gray strip 1 pixel high under the search field, drawn as its underline because
        // jTextField1 has no border.
        jLabel15.setBounds(10, 90, 450, 1);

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
        jLabel4.setBounds(625, 50, 43, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Host for the selector panel, which goes in its BorderLayout WEST region.
        jPanel1.setBounds(10, 100, 666, 370);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setMinimumSize(new java.awt.Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new java.awt.Dimension(686, 36));
        getContentPane().add(Nextprev);
        // Gray footer strip behind the paging arrows at y=500.
        Nextprev.setBounds(0, 494, 686, 36);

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
        // Full-frame white background at the bottom of the z-order; its click and focus handlers
        // are empty.
        jLabel2.setBounds(0, 0, 690, 530);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    /**
     * Clears the search so the screen shown after association is unfiltered, then runs
     * FollowMarkDelete to confirm and send the selection.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        searchAdditionContact = "";
        new FollowMarkDelete().execute();
    }//GEN-LAST:event_jLabel7MouseClicked

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        // Leaves for AddContact. The search and selection are dropped, the CRM header panel
        // jPanel2 is hidden, and jPanel1 is stretched to the full 686x530 for the new content
        // pane.
        searchAdditionContact = "";
        AssociateAdditionContactId_p.clear();
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new AddContact(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

    }//GEN-LAST:event_jLabel6MouseClicked

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        // The field holds the placeholder text when nothing was typed, so that value counts as an
        // empty search.
        searchAdditionContact = this.jTextField1.getText().toString();
        if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchAdditionContact = "";
        }

        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        // The search takes effect by building a new instance. It starts at page 1, and its
        // constructor and loader read the static searchAdditionContact set just above. removeAll
        // takes this instance's pane out of the panel.
        Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Prospect(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

    }//GEN-LAST:event_jLabel5MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        // Same steps as the search icon, triggered by Enter.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchAdditionContact = this.jTextField1.getText().toString();
            if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
                searchAdditionContact = "";
            }
            Utility.cRMClass.jPanel2.setVisible(false);
            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
            Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Prospect(login, LeadID).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            Utility.cRMClass.jPanel1.revalidate();
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * The reload runs in a SwingWorker, so createGui's network call happens off the event thread.
     * On page 1 it only fixes the arrows and releases onClicked. Otherwise it steps back one page,
     * reloads through createGui, then starts AdditionContactListSwing, whose done() sets the
     * arrows and releases onClicked. Example: from page 3, pagenumber becomes 2, and page 2 is
     * fetched by createGui and again by the worker.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked

        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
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
                        new AdditionContactListSwing().execute();

                    }
                }
                return null;
            }

            @Override
            protected void done() {
                // Hides the loader; AdditionContactListSwing.done hides it again when its own load
                // finishes.
                jLabel8.setVisible(false);
            }
        }.execute();

    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * Same pattern as Previous, but the last page is not known ahead of time, so the next page is
     * fetched to learn whether it has rows.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked

        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (!onClicked) {
                    onClicked = true;
                    // Advances before loading. If createGui's load leaves the list empty, the page
                    // number steps back and that page is shown again. Example: Next from page 3
                    // to an empty page 4 shows page 3 again.
                    pagenumber++;
                    jLabel13.setVisible(true);
                    createGui();
                    if (ContactEntityList.size() < 1) {
                        pagenumber--;
                        createGui();
                        // No later page exists, so Next is hidden. The worker's done() below never
                        // makes Next visible, so it stays hidden.
                        jLabel14.setVisible(false);
                    }
                    // Loads the settled page once more in the background; its done() sets the
                    // arrows and releases onClicked.
                    new AdditionContactListSwing().execute();
                }
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(true);
            }
        }.execute();

    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Returns to ProspectList. The static searches of this screen and ContactList and the
     * selection are reset, the CRM header jPanel2 is shown again, and jPanel1 goes back to 683x490
     * at (0,50).
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        searchAdditionContact = "";
        ContactList.searchCRMContact = "";
        AssociateAdditionContactId_p.clear();
        Utility.cRMClass.jPanel1.setBounds(0, 50, 683, 490);
        Utility.cRMClass.jPanel2.setVisible(true);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();

    }//GEN-LAST:event_jLabel4MouseClicked

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked

    /**
     * Associates the selected ids with the lead. doInBackground asks for confirmation and sends
     * the request. done() then either shows success and swaps in ContactList, or hides the loader
     * and reports any exception thrown in the background.
     */
    class FollowMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"),
                Utility.getLocalizationFilter("No")};
            // The dialog opens from the worker thread. Only answer 0 (Yes) proceeds; any other
            // answer leaves isTrue false, and nothing is sent.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("AssociateTheseContact"),
                    Utility.getLocalizationFilter("LogoutTitle"),
                    -1, -1, null, options, options[0]);
            if (confirm == 0) {
                Utility.associateAdditionContactList_Prospect.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // Joins the ids as "a,b," and then drops the final comma. {12, 7} gives "12,7" or
                // "7,12", since HashSet order is undefined. With an empty set the builder is
                // empty, substring(0, -1) throws, and done() shows that exception's message.
                for (Integer s : AssociateAdditionContactId_p) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // An exception from the request propagates out of doInBackground and skips the
                // clear and isTrue = true, so the selection is kept for another try.
                delteEntry(MarkDelete);
                AssociateAdditionContactId_p.clear();
                isTrue = true;

            }
            return null;
        }

        @Override
        public void done() {
            // isTrue is set only after delteEntry returns normally.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactsAddedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                // Swaps the CRM area to this lead's ContactList after resetting that screen's
                // static state, and hides the loader when that finishes.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.resetStaticVariable("CRM", "ProspectContact");
                        Utility.cRMClass.jPanel1.add(new ContactList(login, LeadID).getContentPane());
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
                Utility.associateAdditionContactList_Prospect.jLabel8.setVisible(false);
                // get() rethrows a background exception wrapped in ExecutionException, so
                // getCause() is the exception from doInBackground. For example, it is the
                // IllegalStateException from delteEntry carrying the localized no-connection text.
                // After a No answer, get() returns normally and nothing is shown.
                try {
                    get();
                } catch (Exception ex) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, ex.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), 2);
                }
            }
        }
    }

    /**
     * Sends the comma-separated ids for this lead with CRMType=p. An empty reply means the request
     * failed; exceptions are printed and rethrown unchecked, so the caller does not report success.
     * Commas are legal query characters and are not encoded.
     */
    private void delteEntry(String contactIds) {
        JSONObject json = null;
        HttpURLConnection connection = null;
        try {
            // The ids go into the query as the comma list FollowMarkDelete built; CRMType=p is
            // fixed here.
            String urlProspectsList = Utility.URL + "AdditionalCRMContact/AssociateClient?contactIds=" + contactIds + "&userId="
                    + login.getLogin().getUserId() + "&leadId=" + LeadID + "&CRMType=p";
            URL url = new URL(urlProspectsList);
            // The multi-argument URI constructor percent-encodes characters that are illegal in
            // each component, and toASCIIString escapes non-ASCII ones.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlProspectsList = uri.toASCIIString();
            // The URL is passed to Utility.getStringByObject, and only an empty result counts as
            // failure; the body is not parsed.
            if (Utility.getStringByObject(urlProspectsList).isEmpty()) {
                throw new IllegalStateException(Utility.getLocalizationFilter("Internetconnectionisnotavailable"));
            }

        } catch (Exception ex) {
            // Every exception from the try, including the one thrown just above, is rewrapped with
            // the same message, so done() shows that message unchanged.
            ex.printStackTrace();
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * Public static, so every instance shares one Associate label, and each initComponents call
     * replaces it.
     */
    public static javax.swing.JLabel jLabel7;
    /**
     * Loader overlay, public static. Each instance's initComponents replaces it, so every
     * reference reaches the label of the most recently built screen.
     */
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    /**
     * Static, so every instance shares one selector host, and a newly built screen replaces it for
     * all of them.
     */
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
