/*
 * Shows the contacts tied to one lead as a paged list loaded from the server's
 * AdditionalCRMContact/List endpoint, and lets the user search, page forward and back, open an
 * associate view, or dissociate the selected contacts. The constructor builds the widgets and
 * calls createGui, which fetches the current page at once and hands the list to a
 * ContactLeadSelectorPanel; a ContactListSwing worker then fetches again and, in done, sets the
 * pager arrows and the no-record label. The search text and the selected IDs are static, so they
 * carry over into the new instance that each search, reload or dissociate builds. Those handlers
 * move the new instance's content pane into Utility.cRMClass.jPanel1 and dispose the frame
 * registered in Utility.contactLeadList.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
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
import java.net.URLEncoder;
import java.util.ArrayList;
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
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class ContactLeadList extends javax.swing.JFrame {

    /**
     * Single-column grid with a 10 px horizontal and 15 px vertical gap, applied to mainPanel when
     * a load finishes.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    ContactLeadDetail contact;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ContactEntity contactEntity;
    /**
     * Refilled by getContactList on each fetch and passed by reference to the selector panel, so a
     * later fetch changes the list the panel was built with.
     */
    ArrayList<ContactEntity> CRMContactList = new ArrayList<ContactEntity>();
    /**
     * Contact IDs picked for dissociation. The field is static, so it outlives each instance. It
     * is emptied after a successful dissociate and before the associate view opens.
     */
    public static HashSet<Integer> selectedCRMContactLead = new HashSet<Integer>();
    /**
     * Static query text that a rebuilt instance reads in getContactList and puts back into the
     * search field; an empty string means no filter.
     */
    public static String searchCRMContactLead = "";
    int LeadID;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Re-entry guard for the pager arrows: a click sets it, and the worker's done or the page-1
     * branch clears it, so clicks during a load are ignored.
     */
    boolean onClicked;

    /**
     * Page sent to the server, starting at 1; only the prev and next handlers change it.
     */
    private int pagenumber = 1;


    ContactLeadSelectorPanel contactLeadSelectorPanel;
    PlaceholderTextField placeholderTextField;

    public ContactLeadList(LoginNew loginNew, int leadId) {
        LeadID = leadId;
        login = loginNew;
        // Registers this frame as the current one, so later handlers that call
        // Utility.contactLeadList.dispose() reach the newest instance.
        Utility.contactLeadList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        // The no-record label stays hidden until the worker's done decides; jLabel9 is a disabled
        // copy of the dissociate icon at the same bounds as jLabel7, and it shows once done hides
        // jLabel7.
        jLabel10.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.disable();
        // createGui fetches and builds the panel on this thread; the worker then fetches the same
        // page again and sets the labels that depend on the result.
        createGui();
        ContactListSwing t = new ContactListSwing();
        t.execute();
        // jLabel16 and jLabel17 sit at the same bounds as the next and prev arrows and are
        // disabled here.
        jLabel16.disable();
        jLabel17.disable();


        // A missing or unreadable icon only prints the exception; the frame still opens.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            final Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception " + e);
        }
        // Because initComponents sets DO_NOTHING_ON_CLOSE, this listener alone decides what
        // closing does: it asks for confirmation and on Yes shuts the application down.
        final WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                                    // Copies LoginNew.temp into offlinetrackedTime before the
                                    // running task is stopped and the process exits.
                                    LoginNew.offlinetrackedTime = LoginNew.temp;
                                    if (Utility.screenCaptureForm != null) {
                                        Utility.screenCaptureForm.dispose();
                                    }
                                    // Utility.home is checked first; Utility.startEnty is stopped
                                    // only when home is null or has no running task, and memoTime
                                    // is reset in both branches.
                                    if (Utility.home != null && Utility.home.getIsRunningTask()) {
                                        Utility.home.taskStatus(1);
                                        Utility.home.stoptaskToServer("stop", 1);
                                        CostantClass.memoTime = 0;
                                    } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                                        Utility.startEnty.taskStatus(1);
                                        Utility.startEnty.stoptaskToServer("stop", 1);
                                        CostantClass.memoTime = 0;
                                    }
                                    // Any exception in the steps above is swallowed, so
                                    // System.exit is skipped when one of them fails.
                                    System.exit(0);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Rebuilds the list area for the current pagenumber: it shows the loader, clears the list and
     * jPanel1, fetches on the calling thread, and then adds a fresh ContactLeadSelectorPanel on
     * the west side. The pager handlers call it before starting a worker, so they rely on
     * CRMContactList being filled when it returns.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        CRMContactList.clear();
        jPanel1.removeAll();
        getContactList(pagenumber);
        contactLeadSelectorPanel = new ContactLeadSelectorPanel(login, CRMContactList, LeadID);
        // Preferred height 400 inside jPanel1, whose bounds are 664x385.
        contactLeadSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(contactLeadSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Background load that refetches pagenumber and then sets tooltips, the search placeholder and
     * pager visibility on the event thread.
     */
    public class ContactListSwing extends SwingWorker<Void, Void> {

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
            // Fills CRMContactList again off the event thread; done reads the size of this result.
            getContactList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Associate"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Dissociate"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));

            // Installs the localized placeholder, then, if a real query is stored, puts it back
            // into the field so the rebuilt screen shows what was searched.
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);


            if (!searchCRMContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) && !searchCRMContactLead.equalsIgnoreCase("")) {
                jTextField1.setText(searchCRMContactLead);
            } else {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
                placeholderTextField.changeAlpha(1.0f);
            }
            jLabel7.setVisible(false);

            // The checks run in order and later ones override earlier ones. For example, page 2
            // with 4 rows shows prev and hides next; page 1 with 0 rows hides both; page 1 with 12
            // rows hides prev and leaves next as it was.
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


                mainPanel.setLayout(gridLayout);
            jLabel8.setVisible(false);
            // Releases the pager guard only after the labels are updated, so a new click cannot
            // start while a load is running.
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(MouseEvent evt) {
        this.dispose();
    }

    /**
     * Requests one page of the lead's contacts and turns each JSON row into a ContactEntity in
     * CRMContactList. The page argument is not read; the URL uses the pagenumber field. Any
     * failure is printed and leaves the list with the rows read before it.
     */
    public void getContactList(int page) {
        String urlProspectsList = "";
        try {
            CRMContactList.clear();
            // Only a non-null, non-empty query is sent as q; it is URL-encoded as UTF-8, and the
            // other branch sends q empty with the same remaining parameters.
            if (searchCRMContactLead != null && searchCRMContactLead.length() > 0 && !searchCRMContactLead.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId=" + LeadID + "&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() + "&records=10&q=" + URLEncoder.encode(searchCRMContactLead, "UTF-8") + "&isDropDown=0&id=" + LeadID+"&pagenumber="+pagenumber+"&pageSize=100";
            } else {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId=" + LeadID + "&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() + "&records=10&q=&isDropDown=0&id=" + LeadID+"&pagenumber="+pagenumber+"&pageSize=100";
            }
            // Building a URI throws on characters that are illegal in a URI, which lands in the
            // catch with an empty list; toASCIIString percent-escapes any non-ASCII characters
            // left.
            URI uri = new URI(urlProspectsList);
            urlProspectsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() is false, ja stays empty and the list ends up empty, which
            // done reports as no records.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                // A response without ListAdditionalContactResult makes getJSONArray throw, so the
                // list stays empty.
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
            }
            // Each field is read with getString or getInt, which throw on a missing key; a bad row
            // therefore stops the loop and keeps only the rows before it.
            for (int i = 0; i < ja.length(); i++) {
                JSONObject c = ja.getJSONObject(i);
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
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Lays out every widget with absolute bounds on a null-layout 686x530 undecorated frame.
     * Components added first sit on top in Swing's z-order, so the loader and labels added early
     * cover jPanel1, and jLabel2, added last, is the white background.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Makes the close button do nothing by itself, so the windowClosing listener from the
        // constructor decides what happens.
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
        // Loader gif over the whole list area (0,100 to 686x385); it is added first, so when
        // visible it paints above the list.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 100, 686, 385);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("   Lead's Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        // Prev arrow at x 620 on the bottom bar; its handler steps pagenumber back.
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
        jLabel13.setBounds(620, 500, 24, 24);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 90, 462, 1);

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
        // Same icon and bounds as jLabel7 but no mouse listener, so clicking it does nothing.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/de-associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Dissociate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        jLabel9.setBounds(581, 50, 43, 40);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Apple", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        // Next arrow at x 650, next to prev; its handler steps pagenumber forward.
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

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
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
        // Same bounds as jLabel14, added after it, so it sits below the next arrow in the z-order.
        jLabel16.setBounds(650, 500, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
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
        // Same bounds as jLabel13 and below it in the z-order.
        jLabel17.setBounds(620, 500, 24, 24);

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

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        // Overwrites the literal text set just above with the localized string.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 100, 686, 385);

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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the field runs the same search as clicking the search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 462, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // Area that createGui clears and refills with the selector panel.
        jPanel1.setBounds(10, 100, 664, 385);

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
        // Grey bottom bar behind the pager arrows; added after them, so it is painted underneath.
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Full-frame white label added last, so it lies under every other component.
        jLabel2.setBounds(0, 0, 686, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Clears the stored query so the list reloaded after dissociating is unfiltered, then runs the
     * confirm-and-dissociate worker.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        searchCRMContactLead = "";
        ContactMarkDelete deleteEntry = new ContactMarkDelete();
        deleteEntry.execute();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        // Builds the associate view off the event thread, then in done swaps its content pane into
        // Utility.cRMClass.jPanel1 at full size and disposes the registered list frame.
        SwingWorker swingWorker = new SwingWorker<Void, String>() {
            AssociateAdditionContactList_Lead associate;

            @Override
            protected Void doInBackground() throws Exception {
                // The query and selection are reset before the associate view is built, so it
                // starts without the list's filter or picks.
                searchCRMContactLead = "";
                selectedCRMContactLead.clear();
                Utility.resetStaticVariable("CRM", "associateAdditionContactList_Lead");
                associate = new AssociateAdditionContactList_Lead(login, LeadID);
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(true);
                Utility.cRMClass.jPanel2.setVisible(false);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                Utility.cRMClass.jPanel1.add(associate.getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.contactLeadList.dispose();
                jLabel8.setVisible(true);
            }

        };
        swingWorker.execute();

    }

    /**
     * Stores the field text as the static query, treating the placeholder text as empty, then
     * builds a new ContactLeadList that reads the query and fetches on this thread.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchCRMContactLead = jTextField1.getText().toString();
        if (searchCRMContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchCRMContactLead = "";
        }
        jLabel8.setVisible(true);
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 480);
        Utility.cRMClass.jPanel1.add((new ContactLeadList(login, LeadID)).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        // The new instance's constructor reassigned Utility.contactLeadList, so this disposes that
        // just-built frame while its content pane stays in jPanel1.
        Utility.contactLeadList.dispose();
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Steps back one page. On page 1 it only hides prev, shows next and clears the guard;
     * otherwise it fetches the page before and lets the worker clear the guard. Example: page 3
     * becomes 2.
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
                ContactListSwing t = new ContactListSwing();
                t.execute();
            }
        }
    }

    /**
     * Steps forward one page. If the new page is empty it falls back and refetches the previous
     * one. Example: from page 2 with no page 3, pagenumber goes to 3, the fetch is empty, it
     * returns to 2 and refetches, and the worker then fetches page 2 a third time.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            // A next page with no rows moves pagenumber back and reloads that page.
            if (CRMContactList.size() < 1) {
                pagenumber--;
                createGui();
            }
            ContactListSwing t = new ContactListSwing();
            t.execute();

        }
    }

    /**
     * Returns to the lead list by restoring jPanel1 below jPanel2 (y 50, height 480), showing
     * jPanel2 and adding a new LeadList's content pane.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel2.setVisible(true);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add((new LeadList(login)).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }

    /**
     * Same steps as the search icon click: the placeholder counts as an empty query, and the frame
     * disposed is the new instance registered by its constructor.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchCRMContactLead = jTextField1.getText().toString();
        if (searchCRMContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchCRMContactLead = "";
        }
        jLabel8.setVisible(true);
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 480);
        Utility.cRMClass.jPanel1.add((new ContactLeadList(login, LeadID)).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.contactLeadList.dispose();
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {

    }

    // Asks for confirmation, dissociates the selected contacts from the lead and reloads the list
    class ContactMarkDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after delteEntry returns without throwing; done uses it to choose between
         * reloading and just hiding the loader.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            // The Yes option is index 0, which matches JOptionPane.YES_OPTION; any other answer or
            // closing the dialog skips the request.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            if (confirm == JOptionPane.YES_OPTION) {
                Utility.contactLeadList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // Joins the IDs with commas and drops the last one, for example {12, 15} gives
                // "12,15," and then "12,15". With an empty set the string is empty, substring(0,
                // -1) throws, and isTrue stays false.
                for (Integer s : selectedCRMContactLead) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                // Reached only when delteEntry returned without throwing.
                selectedCRMContactLead.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // On success it shows the notice and then builds a fresh ContactLeadList off the event
            // thread, so that frame's fetch does not block the UI before its content pane is
            // swapped in.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                SwingWorker swingWorker = new SwingWorker<Void, String>() {
                    ContactLeadList list;

                    @Override
                    protected Void doInBackground() throws Exception {
                        list = new ContactLeadList(login, LeadID);
                        return null;
                    }

                    @Override
                    protected void done() {
                        // jLabel8 is static, so this and the call below reach the loader of the
                        // newest instance.
                        jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 480);
                        Utility.cRMClass.jPanel1.add(list.getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        // Utility.contactLeadList now refers to the instance built in
                        // doInBackground.
                        Utility.contactLeadList.dispose();
                        Utility.contactLeadList.jLabel8.setVisible(false);
                    }

                };
                swingWorker.execute();
            } else {
                // Cancelled or failed: no reload, only the loader is hidden.
                jLabel8.setVisible(false);
            }

        }
    }

    /**
     * Sends the comma-separated IDs as one GET that dissociates them from lead LeadID, with
     * CRMType=l. The response body is read fully and not used. Failures are printed and rethrown
     * unchecked, so the caller stops.
     */
    private void delteEntry(String ContactId) {
        try {
            // The ID list is added to the URL as given, without encoding.
            URL url = new URL(Utility.URL + "AdditionalCRMContact/DeAssociateClient?contactIds=" + ContactId + "&userId=" + login.getLogin().getUserId() + "&leadId=" + LeadID + "&CRMType=l");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                response.append(line);
                // Lines are joined with carriage returns; the text is not used after reading.
                response.append('\r');
            }
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }


    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * These components are static, so each new instance's initComponents replaces them, and code
     * in an older instance that uses them reaches the newest frame's components.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;

}
