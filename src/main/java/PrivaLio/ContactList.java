/*
 * Shows the additional contacts linked to one lead, loaded as JSON from the CRM server one page at
 * a time, and lets the user search, page through, associate more contacts or dissociate the chosen
 * ones. The constructor builds the widgets and starts ContactListSwing, which calls getContactList
 * to fill CRMContactList, installs a ContactSelectorPanel built from it in jPanel1, and then sets
 * the paging arrows in done(). The search term and selected ids are static, so they outlive a
 * frame. Searching, pressing Enter and a successful dissociation each build a fresh ContactList
 * whose content pane replaces the one inside Utility.cRMClass.jPanel1. ContactMarkDelete confirms,
 * joins the selected ids, calls delteEntry and then rebuilds the list the same way.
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
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class ContactList extends javax.swing.JFrame {
GridLayout gridLayout=new GridLayout(0,1,10,15);
ContactDetail contact;
JPanel mainPanel =new JPanel();
public LoginNew login ;
ContactEntity contactEntity;

/**
 * The current page of contacts. getContactList clears and refills it, ContactSelectorPanel
 * receives it, and done() and the Next handler test its size.
 */
ArrayList<ContactEntity> CRMContactList=new ArrayList<>();
/**
 * Static, so a selection survives the frame being replaced. ContactMarkDelete joins these ids into
 * the request and clears the set afterwards, and the Back and Associate handlers also clear it.
 */
public static HashSet<Integer> selectedCRMContact=new HashSet<Integer>();
/**
 * Static search term read by the constructor and getContactList, where an empty value means no
 * filter. Search and Enter set it before building a new ContactList, and Back, Associate and
 * Delete reset it to "".
 */
public static String searchCRMContact="";
/**
 * Lead whose contacts are listed; getContactList sends it as both leadId and id.
 */
int LeadID;
JScrollPane scrollPane=new JScrollPane();
JPanel columnpanel;
/**
 * Guard that stops the paging arrows from starting another load while one is running. The arrow
 * handlers set it, and ContactListSwing.done() or a rejected move clears it.
 */
boolean onClicked;
    /**
     * One-based page sent to the server. Each new ContactList starts at 1, so every search or
     * rebuild returns to the first page.
     */
    private int pagenumber = 1;
    ContactSelectorPanel contactSelectorPanel;
    PlaceholderTextField placeholderTextField; 
    /**
     * Registers itself as Utility.contactList before building widgets, so ContactMarkDelete can
     * reach the newest frame. The first page load starts right after initComponents.
     */
    public ContactList(LoginNew loginNew,int leadId) {
         LeadID=leadId;
        login = loginNew;
         
      Utility.contactList=this;
        CommonClass.addScreenPossition(ContactList.this);
       initComponents();
        // The no-record message stays hidden until done() finds an empty list. jLabel9 shares
        // bounds with the Delete icon and is shown in a disabled state.
        jLabel10.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.disable();
        // The page loads on a SwingWorker, so the constructor returns before the server answers.
        // Callers take this frame's content pane instead of showing the frame.
        new ContactListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();
        // If the icon fails to load, only a message is printed and the frame keeps the default
        // icon.
        try {
            
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception ");
        }
        // initComponents sets DO_NOTHING_ON_CLOSE, so closing has an effect only through this
        // listener. It asks the logout question and, on Yes, stops the notification timer,
        // disposes the screen capture form, stops a running task and exits. An exception before
        // System.exit is caught silently, and the application keeps running.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm =  PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options,
                        options[0]);
                // Index 0 is the Yes option. No, or closing the dialog, which returns -1, leaves
                // everything as it was.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one task is stopped: home is checked first, and startEnty is
                        // checked only when home has nothing running.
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
                    } catch (Exception e1) {
                    }
                }
            }
        }; 
      // Attaches the localized NameSearch prompt to the field. If a real search term is set, it is
      // written back into the field so the replacement frame shows what was searched. Otherwise a
      // second placeholder is attached.
      placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // Example: after the user searches for "ann", the frame built by the search handler finds
        // searchCRMContact equal to "ann" and puts "ann" into the field.
        if (!searchCRMContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) && !searchCRMContact.equalsIgnoreCase("")) {
            jTextField1.setText(searchCRMContact);
           
        } else {
             placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        }
        this.addWindowListener(exitListener);
             
    }
    /**
     * Reloads the current page synchronously on the caller's thread, which is the event thread
     * when the arrows call it, and puts a new ContactSelectorPanel into the emptied jPanel1. The
     * arrow handlers call this and then also start ContactListSwing, which fetches the same page
     * again.
     */
    public void createGui() {
        jLabel8.setVisible(true);
            CRMContactList.clear();
         
            // Removes the previous selector panel before the reload, so rows from the old page are
            // not left on screen.
            jPanel1.removeAll();
            getContactList(pagenumber);
            
          
            contactSelectorPanel = new ContactSelectorPanel(login ,CRMContactList,LeadID);
            
       // The width 664 matches the width of jPanel1 set in initComponents, so the selector fills
       // the list area horizontally.
       contactSelectorPanel.setPreferredSize(new Dimension(664, 400));
       jPanel1.add(contactSelectorPanel, BorderLayout.WEST);
       
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
      
    }
    /**
     * Background page loader: doInBackground fetches pagenumber and installs a selector panel, and
     * done() then sets the localized texts, decides which arrows show and releases onClicked.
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
         
           // getContactList catches its own exceptions, so a failed fetch leaves the list empty or
           // partly filled instead of failing the worker. done() then shows the no-record state.
           getContactList(pagenumber);
            
          
            contactSelectorPanel = new ContactSelectorPanel(login,CRMContactList,LeadID);
         
    contactSelectorPanel.setPreferredSize(new Dimension(664, 400));
       jPanel1.add(contactSelectorPanel, BorderLayout.WEST);
       
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
      
            return null;
        }

        @Override
        public void done() {
             jLabel5.setText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Associate"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Dissociate"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
           
            // The Delete icon is hidden after every load.
            jLabel7.setVisible(false);
            // Example traces for the rules below. On page 1 with no rows, the message shows and
            // both arrows hide. On page 2 with 4 rows, Previous shows and Next hides. On page 1
            // with 10 rows, only Previous is hidden and Next keeps its state.
            if (CRMContactList.size()<1)
            {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked=false;
             
            }
            // Fewer than 10 rows, the records value in the request, is taken to mean the last
            // page, so Next is hidden.
            if (CRMContactList.size()<10)
            {
                jLabel13.setVisible(true);
                jLabel14 .setVisible(false);
                
            }
            if (CRMContactList.size()==0 && pagenumber==1)
            {
               jLabel13.setVisible(false);
    
                jLabel14.setVisible(false);
                
            }
             // There is no page before 1, so Previous is always hidden there, whatever the size
             // checks above did.
             if (pagenumber==1)
              jLabel13.setVisible(false);
             jLabel8.setVisible(false);
             // Releases the guard set by the arrow handlers, which allows the next page move.
             onClicked=false;
        }
    }
    
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
}

   
    
    
    /**
     * Builds the list URL from the lead, company and user ids, the search term and the page,
     * fetches it only when Utility.network() reports a connection, and maps each element of
     * ListAdditionalContactResult to a ContactEntity. When offline, the list stays empty.
     */
    public void getContactList(int  page)
    {
        String urlProspectsList ="";
        try {
            // Clearing first matters because createGui and ContactListSwing both call this for the
            // same page. Without it, rows would be added twice.
            CRMContactList.clear();
           
            // The length check already rules out "", so the two branches differ only in q. The
            // term is URL-encoded as UTF-8: for example, "Ann Lee" is sent as q=Ann+Lee.
            if (searchCRMContact != null && searchCRMContact.length() > 0 && !searchCRMContact.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId="+LeadID+"&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() 
                                + "&records=" + 10 + "&q=" + URLEncoder.encode(searchCRMContact, "UTF-8") + "&isDropDown=" + 0 + "&id="+LeadID+"&pagenumber="+page+"&pageSize=100";
            } else {
                urlProspectsList = Utility.URL + "AdditionalCRMContact/List?leadId="+LeadID+"&companyId=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId() 
                                + "&records=" + 10+ "&q=" + "" + "&isDropDown=" + 0 + "&id="+LeadID+"&pagenumber="+(page)+"&pageSize=100";
            }
            // Building a URI throws on illegal characters, which the catch below handles by
            // leaving the list empty. toASCIIString escapes any non-ASCII characters left in the
            // address.
            URI uri = new URI(urlProspectsList);
            urlProspectsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                // getJSONArray throws when the key is missing, so an error response produces an
                // empty list through the catch.
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                 for (int i = 0; i < ja.length(); i++)
                {
                    // getString and getInt throw when a key is missing, so one incomplete record
                    // stops the loop. Records added before it stay in the list.
                    JSONObject contactJson = ja.getJSONObject(i);
                    // A new entity is created on each pass, so the shared field does not make the
                    // list entries alias one another.
                    contactEntity =new ContactEntity();
                    contactEntity.setAddressStreet1(contactJson.getString("AddressStreet1"));
                    contactEntity.setAttachment(contactJson.getString("Attachment"));
                    contactEntity.setCity(contactJson.getString("City"));
                    contactEntity.setContactId(contactJson.getInt("ContactId"));
                    contactEntity.setCountryId(contactJson.getInt("CountryId"));
                    contactEntity.setCountryName(contactJson.getString("CountryName"));
                    contactEntity.setEmailId(contactJson.getString("EmailId"));
                    contactEntity.setFirstName(contactJson.getString("FirstName"));
                    contactEntity.setLastName(contactJson.getString("LastName"));
                    contactEntity.setLattitude(contactJson.getString("Lattitude"));
                    contactEntity.setLocation(contactJson.getString("Location"));
                    contactEntity.setLongitude(contactJson.getString("Longitude"));
                    contactEntity.setMobilePhone(contactJson.getString("MobilePhone"));
                    contactEntity.setState(contactJson.getString("State"));
                    contactEntity.setZipCode(contactJson.getString("ZipCode"));
                    CRMContactList.add(contactEntity);
                }
                 
            }
        } catch (Exception e) {
            // Errors are only printed. The caller cannot tell a failure from an empty result.
            System.out.println("Exception "+e);
        }
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is handled only by the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, every widget below is placed by absolute bounds inside the 686 by
        // 530 frame.
        getContentPane().setLayout(null);

        jLabel8.setBackground(new java.awt.Color(1, 1, 1));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // With a null layout, components added earlier are painted above later ones. The loader is
        // added first, so it covers the list area while it is visible.
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 100, 686, 385);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/de-associate-client-icon.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // The Delete icon and jLabel9 share these bounds, so only their visibility decides which
        // one the user sees.
        jLabel7.setBounds(581, 50, 43, 40);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/de-associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Dissociate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(581, 50, 43, 40);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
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
        // Previous shares its bounds with jLabel17, and Next shares its bounds with jLabel16. The
        // constructor disables jLabel16 and jLabel17.
        jLabel13.setBounds(620, 500, 24, 24);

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

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel6.setToolTipText("Associate");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        // Toolbar row at y=50 from left to right: the search field from x=10 to 472, then Search
        // at 481, Associate at 531, Delete at 581 and Back at 631.
        jLabel6.setBounds(531, 50, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the field runs the same search as the Search icon.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 462, 40);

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
        jLabel4.setBounds(631, 50, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal set just before, so the message follows the
        // current language.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 100, 686, 385);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // The list area is 664 by 385 at (10,100). The loader and the no-record message cover the
        // same rows, from 0 to 686 wide.
        jPanel1.setBounds(10, 100, 664, 385);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(481, 50, 43, 40);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A one-pixel grey line drawn under the search field, with the same x position and width.
        jLabel15.setBounds(10, 90, 462, 1);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText(" Contact List");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setMinimumSize(new java.awt.Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new java.awt.Dimension(686, 36));
        getContentPane().add(Nextprev);
        // A grey strip along the bottom. The arrows were added earlier, so they paint on top of
        // it.
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel2.setBackground(java.awt.Color.white);
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // White backdrop added last, so it lies beneath every other widget. Its click handler does
        // nothing.
        jLabel2.setBounds(0, 0, 686, 530);
    }

    /**
     * Clears the search so the rebuilt list after a dissociation is unfiltered. ContactMarkDelete
     * then asks for confirmation.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
      
      searchCRMContact="";
       
        new ContactMarkDelete().execute();
      
        
    }                                    

   
   
   
    
    /**
     * Switches the CRM area to the associate screen for this lead. Search and selection are
     * cleared first because they are static and would otherwise carry over when this list is shown
     * again.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
               searchCRMContact = "";
                selectedCRMContact.clear();   
                jLabel8.setVisible(true);
                   Utility.cRMClass.jPanel2.setVisible(false);
            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
           
            Utility.resetStaticVariable("CRM", "associateAdditionContactList_Prospect");
            Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Prospect(login,LeadID).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            Utility.cRMClass.jPanel1.revalidate();
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                return null;
            }
            @Override
            protected void done() {
                jLabel8.setVisible(true);
            }
        }.execute();
   
       
     
}                                    

    /**
     * Only Enter triggers a search. The new ContactList reads the static term in its constructor
     * and in getContactList, and it starts again at page 1.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                       
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                               searchCRMContact = jTextField1.getText().toString();

                               // Example: if the field still shows the localized prompt text, the
                               // search is stored as "" and all contacts are listed.
                               if (searchCRMContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
                                   searchCRMContact = "";
                               }

                               Utility.cRMClass.jPanel2.setVisible(false);
                               Utility.cRMClass.jPanel1.removeAll();
                               Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
                               Utility.cRMClass.jPanel1.add(new ContactList(login ,LeadID).getContentPane());
                               Utility.cRMClass.jPanel1.repaint();
                               Utility.cRMClass.jPanel1.revalidate();
                               Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                 }
    }                                      

    /**
     * Ignored while a load is running. On page 1 it only adjusts the arrows and releases the
     * guard. Otherwise, for example from page 3, the page drops to 2, loads synchronously through
     * createGui and loads again in ContactListSwing, whose done() releases the guard.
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
                 new ContactListSwing().execute();

             }
         }
    }                                     

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {                                      
        // The loader is shown even when the guard ignores the click. The next done() hides it.
        jLabel8.setVisible(true);
        if (!onClicked) {
            onClicked = true;
            pagenumber++;

            jLabel13.setVisible(true);
            createGui();

            // Example: with page 2 shown and page 3 empty, the page goes to 3, the synchronous
            // load finds nothing, and the page returns to 2. ContactListSwing then reloads page 2,
            // and its done() sets the arrows for that page.
            if (CRMContactList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }

            new ContactListSwing().execute();
        }
       
    }                                     

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Back clears the static search and selection, restores the CRM header panel and the content
     * bounds, and shows the prospect list.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) 
    {                                     
        searchCRMContact = "";
        selectedCRMContact.clear();
        Utility.cRMClass.jPanel1.setBounds(0, 50, 683, 490);
        Utility.cRMClass.jPanel2.setVisible(true);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
       
    }                                    

    /**
     * Builds a fresh ContactList so that the new search term and page 1 apply. Its content pane
     * replaces whatever the CRM area held.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
        searchCRMContact = jTextField1.getText().toString();

        // As in the Enter handler, the placeholder text counts as no search.
        if (searchCRMContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchCRMContact = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 683, 520);
        Utility.cRMClass.jPanel1.add(new ContactList(login,LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }                                    

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
    }                                    

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }    
    /**
     * Runs the dissociation. doInBackground asks for confirmation and, on Yes, sends the selected
     * ids. done() reports the result and rebuilds the list.
     */
    class ContactMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
        Utility.getLocalizationFilter("DissociateTheseContact"), Utility.getLocalizationFilter("LogoutTitle"),
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options,
        options[0]);
        if (confirm == 0) {
        // Utility.contactList is set by every ContactList constructor, so this is the most
        // recently built frame.
        Utility.contactList.jLabel8.setVisible(true);
        StringBuilder builder = new StringBuilder();
        // Example: the ids {12, 7} build "12,7," and the trailing comma is cut to give "12,7", in
        // whatever order the set iterates. With no ids, substring(0, -1) throws, and done()
        // reports that through its warning.
        for (Integer s : selectedCRMContact)
        {
        builder.append(s+",");
        }
        String MarkDelete = builder.toString().substring(0, builder.toString().length() -1);
       delteEntry(MarkDelete);
        selectedCRMContact.clear();
        // Stays false when No is chosen, so done() then does nothing further.
        isTrue=true;
        }
            return null;
        }
        @Override
        public void done() 
        {
        // get() rethrows any exception from doInBackground, including the RuntimeException from
        // delteEntry. The loader is then hidden and the connection warning shown instead of the
        // success path.
        try {
            get();
        } catch (Exception e) {
            Utility.contactList.jLabel8.setVisible(false);
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        if(isTrue)
        {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactsDeletedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            // Rebuilds the list from page 1 so the dissociated contacts disappear. The search was
            // already cleared by the Delete click.
            new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
            Utility.cRMClass.jPanel2.setVisible(false);
            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
            Utility.cRMClass.jPanel1.add(new ContactList(login ,LeadID).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            Utility.cRMClass.jPanel1.revalidate();
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                return null;
            }
            @Override
            protected void done() {
                // jLabel8 is static, so this hides the loader of the newest frame, which was just
                // built above.
                jLabel8.setVisible(false);
            }
        }.execute();
        }
        }
    }
  /**
   * Sends a GET that dissociates the given comma-separated contact ids from this lead, with
   * CRMType=p. The response is read fully and not used. Exceptions are printed and rethrown.
   */
  private void delteEntry(String ContactId) {

        try {
            // The ids come from Integer values joined with commas, so they are placed in the query
            // without encoding.
            URL url = new URL(Utility.URL
                    + "AdditionalCRMContact/DeAssociateClient?contactIds="+ ContactId +"&userId="+login.getLogin().getUserId()+"&leadId="+LeadID+"&CRMType=p");

            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setAllowUserInteraction(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("GET");

            connection.connect();
            // For HTTP error statuses, HttpURLConnection throws an IOException here. The catch
            // turns that into the failure that ContactMarkDelete.done() reports.
            InputStream is = connection.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // The body is read to the end before the reader is closed.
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

  




    // Variables declaration - do not modify                     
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
     * These widgets are static, so each new ContactList overwrites them in initComponents. Code in
     * older frames that uses them then acts on the newest frame's widgets.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    /**
     * Static like the labels above, so createGui and ContactListSwing in any instance act on the
     * panel of the latest frame.
     */
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
