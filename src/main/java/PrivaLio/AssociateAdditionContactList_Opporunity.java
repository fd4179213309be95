/*
 * Lists the additional CRM contacts a server returns for one lead id, ten per request, and lets
 * the user page through and search them. It then posts the chosen contact ids back to associate
 * them with the opportunity. Other screens embed the frame's content pane into
 * Utility.cRMClass.jPanel1. Every load goes through getAdditionContactList, after which an
 * AssociationOpporContactSelectorPanel is built over ContactEntityList and placed in jPanel1. The
 * static search string and the static AssociateAdditionContactId_O set carry state across
 * instances, and onClicked blocks paging clicks until the running load's done step clears it.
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
 * The frame is undecorated and uses absolute bounds, so it serves mainly as a holder for its
 * content pane. The constructor publishes each new instance through
 * Utility.associateAdditionContactList_Opporunity, and handlers here use that reference.
 */
public class AssociateAdditionContactList_Opporunity extends JFrame
{
    /**
     * One column with 10 px horizontal and 15 px vertical gaps, applied to MainBackgroundPanel at
     * the end of every load in AdditionContactListSwing.done.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel MainBackgroundPanel = new JPanel();
    public LoginNew login;
    /**
     * Scratch reference reused for each row parsed in getAdditionContactList; after a load it
     * points at the last row added.
     */
    ContactEntity contactEntity;
    /**
     * Rows of the page currently loaded, requested ten at a time. getAdditionContactList clears it
     * before each fetch, and the worker also replaces it with a new list object before fetching.
     */
    ArrayList<ContactEntity> ContactEntityList = new ArrayList<ContactEntity>();
    /**
     * Static, so ids collected on different pages and by different instances stay together.
     * FollowMarkDelete joins them into the contactIds parameter and clears the set after a
     * successful request; the add button (jLabel6) clears it too.
     */
    public static HashSet<Integer> AssociateAdditionContactId_O = new HashSet<Integer>();
    /**
     * Static search text shared by all instances. The search handlers write it and then build a
     * new instance, whose constructor restores it into the field and whose first load sends it as
     * q. The back and add buttons reset it to empty.
     */
    public static String searchAdditionContactOppr = "";
    /**
     * One-based page index sent as pagenumber; the previous and next handlers move it by one.
     */
    private int pagenumber = 1;
    /**
     * Paging guard. It is set when a previous or next click starts a load and cleared in
     * AdditionContactListSwing.done. It is also cleared at once when previous is pressed on page
     * one.
     */
    boolean onClicked;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Sent as leadId in both requests and handed to the selector panel and to the screens opened
     * from here.
     */
    int LeadID;
    /**
     * Rebuilt on every load from ContactEntityList and LeadID.
     */
    AssociationOpporContactSelectorPanel associationContactSelectorPanel;
    PlaceholderTextField placeholderTextField;
    /**
     * Creates new form AssociateAdditionContactList_Opporunity
     */
    public AssociateAdditionContactList_Opporunity(LoginNew ln, int LeadID)
    {
        login = ln;
        // Published before anything else, because FollowMarkDelete and the add handler reach the
        // frame through this static reference. It always points at the most recently constructed
        // instance.
        Utility.associateAdditionContactList_Opporunity = this;
        this.LeadID = LeadID;
        CommonClass.addScreenPossition(this);
        initComponents();
        // jLabel10 carries the no-record message and is shown only by a load that returns no rows.
        // jLabel9 stays visible but disabled, as do jLabel17 and jLabel18; each of the three
        // shares its bounds with an active button.
        jLabel10.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.disable();
        jLabel17.disable();
        jLabel18.disable();
        // Starts the first load, for pagenumber 1, off the event thread; its done step builds the
        // selector panel and sets the paging arrows.
        new AdditionContactListSwing().execute();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1.00f);
        // A nonempty search text that differs from the localized NameSearch text is put back into
        // the field, so after a search the new instance shows the query it ran with. Otherwise the
        // field keeps the placeholder.
        if (!searchAdditionContactOppr.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) && !searchAdditionContactOppr.equalsIgnoreCase(""))
            jTextField1.setText(searchAdditionContactOppr);
        else
        {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.00f);
        }
        try
        {
            // getResource resolves favicon.PNG relative to the Parent class. If the resource is
            // missing, ImageIO.read throws, the exception is printed and the frame keeps its
            // default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        }
        catch (Exception e)
        {
            System.out.println("Associate Additional Contact List opportunity" + e);
        }


        // initComponents sets DO_NOTHING_ON_CLOSE, so this listener is the only code that acts on
        // a close request, and answering No leaves the window open.
        WindowListener exitListener = new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                Object[] options =
                {
                    Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")
                };
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Index 0 is the Yes option; any other result, including closing the dialog, does
                // nothing.
                if (confirm == 0)
                {
                    try
                    {
                        // Before exiting, the notification timer is stopped and the capture form
                        // disposed. Only one running task is stopped: Utility.home is checked
                        // first, and Utility.startEnty only when home has no running task.
                        if (Home.NotificanTimer != null) {
                                        Home.NotificanTimer.stop();
                                    }
                                            LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                                      Utility.screenCaptureForm.dispose();
                                  }
                                  if (Utility.home != null && Utility.home.getIsRunningTask()) {
                                      Utility.home.taskStatus(1);
                                      Utility.home.stoptaskToServer("stop", 1);
                                      CostantClass.memoTime = 0;
                                  } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                                      Utility.startEnty.taskStatus(1);
                                      Utility.startEnty.stoptaskToServer("stop", 1);
                                      CostantClass.memoTime = 0;
                                  }
                        // This ends the whole program, not just the frame. If any step above
                        // throws, the exception is swallowed and exit is skipped.
                        System.exit(0);
                    }
                    catch (Exception e1)
                    {
                    }
                }
            }
        };
        addWindowListener(exitListener);
    }
    /**
     * Loads a page synchronously on the calling thread, which for the paging handlers is the event
     * thread, and puts a fresh selector panel into jPanel1. It shows the loader but neither hides
     * it nor sets the arrows; the handlers start an AdditionContactListSwing afterwards for that.
     */
    public void createGui()
    {
        jLabel8.setVisible(true);
        // removeAll drops the previous selector panel, so only the new one is a child of jPanel1.
        ContactEntityList.clear();
        jPanel1.removeAll();
        // Blocks until the request returns; jLabel14MouseClicked relies on the list being filled
        // once this call finishes.
        getAdditionContactList(pagenumber);
        associationContactSelectorPanel = new AssociationOpporContactSelectorPanel(login, ContactEntityList, LeadID);
        associationContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(associationContactSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }
    /**
     * Fetches pagenumber in the background. Then done, on the event thread, builds the selector
     * panel, localizes the tooltips and sets the paging arrows from the page size.
     */
    public class AdditionContactListSwing extends SwingWorker<Void, Void>
    {
        int i;
        Thread t;
        @Override
        protected Void doInBackground() throws Exception
        {
            t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
            t.start();
            // A new list replaces the field before the fetch, and getAdditionContactList fills
            // whichever list the field holds at that moment.
            ContactEntityList = new ArrayList<ContactEntity>();
            getAdditionContactList(pagenumber);
            return null;
        }
        @Override
        public void done()
        {
            // jPanel1 is not cleared here; BorderLayout lays out only the component most recently
            // added under WEST, which is this panel.
            associationContactSelectorPanel = new AssociationOpporContactSelectorPanel(login, ContactEntityList, LeadID);
            associationContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(associationContactSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel12.setToolTipText(Utility.getLocalizationFilter("Dashboard"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("AddContactHeader"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Associate"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            // The associate button is hidden after every load; jLabel7 is public static, so it can
            // be reached from other classes.
            jLabel7.setVisible(false);
            // The checks run in order, and later ones override earlier ones. Page 3 with 4 rows:
            // previous shown, next hidden. Page 1 with 10 rows: only the last check fires, hiding
            // previous and leaving next as it was. Page 1 with 0 rows: the message shows and both
            // arrows are hidden. A page of exactly ten rows leaves next visible, and
            // jLabel14MouseClicked steps back if the following page is empty.
            if (ContactEntityList.size() < 1)
            {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (ContactEntityList.size() < 10)
            {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (ContactEntityList.size() == 0 && pagenumber == 1)
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
            }
            MainBackgroundPanel.setLayout(gridLayout);
            // Hiding the loader and clearing onClicked only here means paging clicks are accepted
            // again only once the page is on screen.
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }
    private void btnCRMMouseClicked(MouseEvent evt)
    {
        dispose();
    }
    /**
     * Fetches one page of additional contacts for LeadID into ContactEntityList after clearing it.
     * It runs on whatever thread calls it: the worker's background thread, or the event thread
     * through createGui.
     */
    public void getAdditionContactList(int page)
    {
        String urlCommunicationMode = "";
        try
        {
            ContactEntityList.clear();
            // Only a nonempty search text is URL-encoded as UTF-8 into q; otherwise q is sent
            // empty. Both branches ask for records=10, contactId=0 and listAll=1 and pass the same
            // fixed _ value.
            if (searchAdditionContactOppr != null && searchAdditionContactOppr.length() > 0 && !searchAdditionContactOppr.equalsIgnoreCase(""))
            {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchAdditionContactOppr, "UTF-8") + "&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=" + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            }
            else
            {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=" + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            }
            // toASCIIString percent-escapes any non-ASCII characters. A string that is not a valid
            // URI throws here and, like every failure in this method, is printed and leaves the
            // list empty.
            URI uri = new URI(urlCommunicationMode);
            urlCommunicationMode = uri.toASCIIString();
            JSONObject json = null;
            JSONArray ja = new JSONArray();
            // Without network no request is made and the list stays empty, which the worker's done
            // reports as no record found.
            if (Utility.network())
            {
                json = Utility.getJsonObject(urlCommunicationMode);
                // getJSONArray and the getString and getInt calls below throw JSONException when a
                // key is missing. The catch prints the exception, and the list keeps only the rows
                // added before the failing one.
                ja = json.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity per row. Ids are read as ints, and every other field,
                    // coordinates and file size included, is read as a string.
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
                    contactEntity.setFileId(c.getString("FileId"));
                    contactEntity.setFilePath(c.getString("FilePath"));
                    contactEntity.setFileSize(c.getString("FileSize"));
                    contactEntity.setThumbPath(c.getString("ThumbPath"));
                    ContactEntityList.add(contactEntity);
                }
            }
        }
        catch (Exception e)
        {
            System.out.println("Associate Additional Contact List Opportunity" + e);
        }
    }
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With a null layout every component below is placed only by its setBounds call.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Children added earlier paint over those added later. So the loader jLabel8 and the
        // message jLabel10 cover jPanel1 where they overlap, and jLabel2, added last, lies beneath
        // everything.
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 120, 690, 350);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Associate  Opportunity's Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 120, 690, 340);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 666, 370);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A gray strip one pixel tall under the search field, serving as a divider.
        jLabel12.setBounds(10, 90, 450, 1);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Associate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        // Same bounds as jLabel7, the associate button that carries the click handler.
        jLabel9.setBounds(580, 50, 43, 40);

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
        // jLabel13 goes to the previous page and jLabel14, at x 650, to the next. jLabel18 and
        // jLabel17 occupy the same two spots and have empty click handlers.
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
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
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
        jLabel17.setBounds(650, 500, 24, 24);

        jLabel18.setBackground(new java.awt.Color(194, 124, 2));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(java.awt.Color.white);
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(620, 500, 24, 24);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setMinimumSize(new java.awt.Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new java.awt.Dimension(686, 36));
        getContentPane().add(Nextprev);
        // Grey bar along the bottom, behind the paging arrows.
        Nextprev.setBounds(0, 494, 686, 36);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel7.setToolTipText("Associate");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(580, 50, 43, 40);

        jLabel6.setBackground(new java.awt.Color(0, 0, 0));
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
        jLabel6.setBounds(530, 50, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        // Pressing Enter here runs the same reload as the search icon jLabel5.
        jTextField1.setBounds(10, 50, 455, 40);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(480, 50, 43, 40);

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
        jLabel4.setBounds(630, 50, 43, 40);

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
        // Full-frame white background; its click and focus handlers are empty.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jLabel2FocusGained
    {//GEN-HEADEREND:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    /**
     * Starts the association worker, which asks for confirmation and then posts the ids in
     * AssociateAdditionContactId_O.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel7MouseClicked
    {//GEN-HEADEREND:event_jLabel7MouseClicked
        new FollowMarkDelete().execute();
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Switches the CRM panel to AddContactOpportunity for the same lead after dropping the search
     * text and the collected ids. It then disposes the frame held in the static reference, which
     * is this one unless a later instance was built.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel6MouseClicked
    {//GEN-HEADEREND:event_jLabel6MouseClicked
        searchAdditionContactOppr = "";
        AssociateAdditionContactId_O.clear();
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new AddContactOpportunity(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.associateAdditionContactList_Opporunity.dispose();
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Runs a search by saving the field text to the static string and embedding a new instance;
     * that instance's constructor and first load use the string. This instance is not disposed.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel5MouseClicked
    {//GEN-HEADEREND:event_jLabel5MouseClicked
        searchAdditionContactOppr = jTextField1.getText().toString();
        // Text equal to the localized "NameSearch" counts as no search.
        if(searchAdditionContactOppr.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchAdditionContactOppr = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel5MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel2MouseClicked
    {//GEN-HEADEREND:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Previous page. On page one nothing is loaded: previous is hidden, next shown and the guard
     * released at once. Otherwise, for example going from page 3 to page 2, the page is fetched
     * twice: first synchronously by createGui, then by the worker, whose done sets the arrows and
     * clears onClicked.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel13MouseClicked
    {//GEN-HEADEREND:event_jLabel13MouseClicked
        if (!onClicked)
        {
            onClicked = true;
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            }
            else
            {
                jLabel14.setVisible(true);
                pagenumber--;
                createGui();
                new AdditionContactListSwing().execute();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * Next page. For example, on page 2 a click moves to page 3; if page 3 has rows they are
     * shown, and the worker then sets the arrows.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel14MouseClicked
    {//GEN-HEADEREND:event_jLabel14MouseClicked
        if (!onClicked)
        {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            // createGui has already filled the list synchronously. If the new page came back
            // empty, the number steps back and the last page that had rows is shown again.
            if (ContactEntityList.size() < 1)
            {
                pagenumber--;
                createGui();
                jLabel14.setVisible(false);
            }
            // The worker reloads pagenumber, either the new page or the restored one, and clears
            // onClicked in done. In the restored case next stays hidden, because a full page of
            // ten rows triggers none of the checks that would touch it.
            new AdditionContactListSwing().execute();
        }
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Back: clears the search text, restores the CRM panel's bounds and its jPanel2, and shows
     * OpportunitiesList. AssociateAdditionContactId_O is left unchanged.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel4MouseClicked
    {//GEN-HEADEREND:event_jLabel4MouseClicked
        searchAdditionContactOppr = "";
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 490);
        Utility.cRMClass.jPanel2.setVisible(true);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Enter in the search field; same steps as jLabel5MouseClicked.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField1ActionPerformed
    {//GEN-HEADEREND:event_jTextField1ActionPerformed
        searchAdditionContactOppr = jTextField1.getText().toString();
        if(searchAdditionContactOppr.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchAdditionContactOppr = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(login, LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel17MouseClicked
    {//GEN-HEADEREND:event_jLabel17MouseClicked
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel18MouseClicked
    {//GEN-HEADEREND:event_jLabel18MouseClicked
    }//GEN-LAST:event_jLabel18MouseClicked
    /**
     * Asks for confirmation and posts the collected ids. In done it either moves to
     * ContactOpportunityList or shows the error. isTrue becomes true only after delteEntry returns
     * without throwing.
     */
    class FollowMarkDelete extends SwingWorker<Void, Void>
    {
        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception
        {
            Object[] options =
            {
                Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")
            };
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,Utility.getLocalizationFilter("AssociateTheseContact"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Index 0 is Yes. Any other answer ends the worker with isTrue false, and done then
            // only hides the loader.
            if (confirm == 0)
            {
                Utility.associateAdditionContactList_Opporunity.jLabel8.setVisible(true);
                // Joins the ids with commas and drops the last comma. Example: a set holding 7 and
                // 12 gives "7,12," and then "7,12", in HashSet iteration order. With an empty set
                // the substring end is -1, so the call throws and done shows that exception's
                // message.
                StringBuilder builder = new StringBuilder();
                for (Integer s : AssociateAdditionContactId_O)
                {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // If delteEntry throws, the two lines below are skipped, so the ids stay in the
                // set and isTrue stays false.
                delteEntry(MarkDelete);
                AssociateAdditionContactId_O.clear();
                isTrue = true;
            }
            return null;
        }
        @Override
        public void done()
        {
            if (isTrue)
            {
                // The success message appears under the localized Warning title. A worker with an
                // empty background step follows, and its done, on the event thread, swaps the CRM
                // panel to ContactOpportunityList for the same lead.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("ContactsAddedSuccessfully"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {
                        return null;
                    }
                    @Override
                    protected void done()
                    {
                        Utility.associateAdditionContactList_Opporunity.jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new ContactOpportunityList(login, LeadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        jLabel8.setVisible(false);
                    }
                }.execute();
            }
            else
            {
                // get() rethrows anything doInBackground threw, wrapped in ExecutionException, and
                // getCause returns the original exception, such as the IllegalStateException from
                // delteEntry, whose message is shown. After a No answer get() returns normally and
                // no message appears.
                Utility.associateAdditionContactList_Opporunity.jLabel8.setVisible(false);
                try
                {
                    get();
                }
                catch (Exception ex)
                {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, ex.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }
    /**
     * Sends the comma-separated contact ids with the user, the LeadID and CRMType=o to
     * AssociateClient. An empty reply means the request failed; failures are printed and
     * rethrown, so the caller does not report success.
     */
    private void delteEntry(String contactIds)
    {
        HttpURLConnection connection = null;
        JSONObject json = null;
        try
        {
            // contactIds goes into the query as given, without encoding.
            String urlProspectsList = Utility.URL + "AdditionalCRMContact/AssociateClient?contactIds=" + contactIds + "&userId=" + login.getLogin().getUserId() + "&leadId=" + LeadID+"&CRMType=o";
            URL url = new URL(urlProspectsList);
            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, and toASCIIString escapes non-ASCII ones.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlProspectsList = uri.toASCIIString();
            // getStringByObject is the only call that uses the URL; only its returned text is
            // checked, and empty text becomes the localized no-connection message.
            if (Utility.getStringByObject(urlProspectsList).isEmpty())
            {
                throw new IllegalStateException(Utility.getLocalizationFilter("Internetconnectionisnotavailable"));
            }
        }
        catch (Exception ex)
        {
            // The IllegalStateException thrown above is also caught here and wrapped again with
            // the same message, so FollowMarkDelete shows that text in either case.
            ex.printStackTrace();
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * These four are static, so each instance's initComponents reassigns them. They refer to the
     * components of the most recently built frame, and the workers and FollowMarkDelete reach
     * jLabel7, jLabel8 and jPanel1 through them.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
