/*
 * Shows one page at a time of the additional contacts that can be linked to a lead, and sends the
 * chosen contact ids to the server. The constructor builds the form and calls createGui. createGui
 * calls getAdditionContactList to fill ContactEntityList and wraps that list in an
 * AssociationLeadContactSelectorPanel inside jPanel1. AdditionContactListSwing then fetches the
 * page again off the calling thread, and its done() sets tooltips, the search field and the
 * previous/next arrows. The search text and the chosen-id set are static, so they survive when a
 * search rebuilds the screen as a new instance. Associating joins the ids into a comma list for
 * delteEntry and then shows ContactLeadList.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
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

public class AssociateAdditionContactList_Lead extends JFrame
{

    /**
     * Used as mainPanel's layout in done(): one column and any number of rows, with a 10-pixel
     * horizontal gap and a 15-pixel vertical gap.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ContactEntity contactEntity;
    /**
     * Holds only the current page of at most 10 contacts. getAdditionContactList clears it at the
     * start of each fetch. The same list object is handed to each selector panel built right after
     * a fetch.
     */
    ArrayList<ContactEntity> ContactEntityList = new ArrayList();
    /**
     * Contact ids picked for association. The set is static, so every instance shares it.
     * FollowMarkDelete reads it and clears it after a successful send, and the add button clears
     * it too.
     */
    public static HashSet<Integer> AssociateAdditionContactId_l = new HashSet();
    /**
     * The active name filter. It is static so that the instance built by a search starts with the
     * query already set. An empty string means no filter, and the search handlers store the
     * localized NameSearch placeholder as "".
     */
    public static String searchAdditionContactLead = "";
    /**
     * One-based page index sent as pagenumber. The page size is fixed at 10 by records=10 in the
     * request URL. A new instance always starts again at page 1.
     */
    private int pagenumber = 1;
    /**
     * Guard for the previous/next handlers. While it is true, a further arrow click is ignored. It
     * is set when a click starts and reset in AdditionContactListSwing.done() or in the page-1
     * branch of the previous handler.
     */
    boolean onClicked;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
      /**
       * The lead whose contacts are listed. It goes into every list and associate request and into
       * each selector panel and follow-up screen built here.
       */
      int LeadID;
      AssociationLeadContactSelectorPanel associationLeadContactSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Registers this instance as Utility.associateAdditionContactList_Lead. Later handlers use
     * that reference to show the loader and to dispose the screen, so the most recently
     * constructed instance is the one they reach.
     */
    public AssociateAdditionContactList_Lead(LoginNew ln, int LeadID)
    {
        login = ln;
        Utility.associateAdditionContactList_Lead = this;
        this.LeadID = LeadID;
        CommonClass.addScreenPossition(this);
        // initComponents creates every label used below, so it has to run before any of them is
        // touched.
        initComponents();
        
        // The no-record label stays hidden until done() finds an empty page. jLabel9 shares
        // jLabel7's bounds and has an empty click handler. jLabel17 and jLabel18 sit exactly under
        // the next and previous arrows and also have empty handlers.
        jLabel10.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.disable();
        jLabel17.disable();
        jLabel18.disable();
      // createGui fetches the page and builds the panel on the calling thread. The worker then
      // repeats the fetch and panel build, and its done() applies the labels and arrow visibility.
      createGui();
     new AdditionContactListSwing().execute();
        try
        {

            // The icon is loaded relative to the Parent class. If it cannot be read, the exception
            // is only printed and the frame keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");

            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);

        } catch (Exception e)
        {
            System.out.println("Associate Additional Contact List Exception " + e);
        }
        // Because the frame uses DO_NOTHING_ON_CLOSE, this listener is the only thing that reacts
        // to the close button. It asks with the logout message and continues only on option 0,
        // "Yes".
        WindowListener exitListener = new WindowAdapter()
        {

            @Override
            public void windowClosing(WindowEvent e)
            {
                Object[] options =
                {
                    Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")
                };
                int confirm = PopUpMessageBox.showOptionDialog(
                        Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        null,
                        options,
                        options[0]);
                if (confirm == 0)
                {
                    try
                    {
                       
                        // Stops the notification timer and restores the offline tracked time from
                        // LoginNew.temp before any running task is stopped.
                        if (Home.NotificanTimer != null)
                        {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null)
                        {
                            Utility.screenCaptureForm.dispose();
                        }
                        
                        // A running task is stopped on Utility.home if it has one, otherwise on
                        // Utility.startEnty. memoTime is then reset to 0. If any step in this
                        // block throws, the empty catch swallows it and System.exit is not
                        // reached.
                        if (Utility.home != null && Utility.home.getIsRunningTask())
                        {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask())
                        {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        System.exit(0);
                    } catch (Exception e1)
                    {
                    }
                }
            }

        };
        addWindowListener(exitListener);
    }

    /**
     * Shows the loader, empties jPanel1 and fetches the page in pagenumber. It then adds a fresh
     * 664x400 selector panel at BorderLayout.WEST and revalidates. The constructor and both page
     * handlers call it, always before starting an AdditionContactListSwing.
     */
    public void createGui()
    {
        jLabel8.setVisible(true);
        ContactEntityList.clear();
        jPanel1.removeAll();
        getAdditionContactList(pagenumber);
        associationLeadContactSelectorPanel = new AssociationLeadContactSelectorPanel(login, ContactEntityList, LeadID);
        associationLeadContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(associationLeadContactSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        this.getContentPane().revalidate();
        this.getContentPane().repaint();

    }

    /**
     * doInBackground runs on a worker thread and repeats the fetch and panel build. done() runs on
     * the event dispatch thread, where it localizes tooltips, restores the search field, decides
     * arrow visibility from the page size and page number, hides the loader and re-enables paging.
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
                public void run()
                {
                }
            });
            t.start();
           
            getAdditionContactList(pagenumber);
            associationLeadContactSelectorPanel = new AssociationLeadContactSelectorPanel(login, ContactEntityList, LeadID);
            associationLeadContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(associationLeadContactSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            AssociateAdditionContactList_Lead.this.getContentPane().revalidate();
            AssociateAdditionContactList_Lead.this.getContentPane().repaint();
            return null;
        }

        @Override
        public void done()
        {

        jLabel6.setToolTipText(Utility.getLocalizationFilter("AddContactHeader"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Associate"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound")); // No Record Found
        // Puts the localized NameSearch placeholder over jTextField1 with full opacity.
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1f);
          // A blank search, or one equal to the placeholder, keeps the placeholder. Any other
          // stored query is written back into the field, so a screen rebuilt by a search still
          // shows what was typed.
          if (searchAdditionContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) || searchAdditionContactLead.equalsIgnoreCase(""))
            {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
                placeholderTextField.changeAlpha(1f);
            }
            else
            {
                jTextField1.setText(searchAdditionContactLead);
            }
           
            // With jLabel7 hidden, jLabel9 at the same bounds is the icon visible in that spot.
            jLabel7.setVisible(false);

            // The checks run in order, and later ones override earlier ones. For page 3 with 4
            // rows, the second check hides next and leaves previous showing. For page 1 with 0
            // rows, the third check hides both arrows and the no-record label shows. For page 1
            // with 10 rows, the last check hides previous and next keeps its earlier state.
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

            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);
            mainPanel.setLayout(gridLayout);
            jLabel8.setVisible(false);
            // Clearing the flag here lets the next previous/next click through once the page has
            // been applied.
            onClicked = false;
        }
    }

    /**
     * Closes only this frame; nothing else is reset.
     */
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt)
    {

        this.dispose();
    }

   
   

    /*Fetches one page of the lead's additional contacts from the server and fills the list*/
    public void getAdditionContactList(int page)
    {
        // Both branches build the same request. They differ only in q, which is the search text
        // URL-encoded as UTF-8 or left empty. records=10 fixes the page size, and contactId=0 and
        // listAll=1 are sent unchanged.
        String urlCommunicationMode = "";
        try
        {
            ContactEntityList.clear();
            if (searchAdditionContactLead != null && searchAdditionContactLead.length() > 0 && !searchAdditionContactLead.equalsIgnoreCase(""))
            {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchAdditionContactLead, "UTF-8") + "&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=" + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            } else
            {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=" + LeadID + "&userType=" + login.getLogin().getUserType() + "&listAll=1&_=1458118668627";
            }
            // Round-tripping through URI and toASCIIString escapes any non-ASCII characters left
            // in the URL, for example from the company or user values.
            URI uri = new URI(urlCommunicationMode);
            urlCommunicationMode = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() reports no connection, no request is made and the list stays
            // empty, so done() shows "No Record Found".
            if (Utility.network())
            {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // Each element of ListAdditionalContactResult becomes one ContactEntity.
                // org.json's getString and getInt throw when a key is missing or has the wrong
                // type. In that case the loop stops and only the rows added before it stay in the
                // list.
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++)
                {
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
            // Errors are only printed. The caller carries on with whatever the list holds, which
            // may be empty or part of a page.
            System.out.println("Associate Additional Contact List " + e);
        }

    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents()
    {

        jLabel8 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();

        // Closing is left entirely to the windowClosing listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout, every component is placed by its own setBounds. In Swing, components
        // added earlier paint on top of those added later, so the loader added first covers the
        // list, and jLabel2 added last lies behind everything.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader covers 690x400 from y=90, which is the list area. It stays on top of jPanel1
        // while visible.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 90, 690, 400);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText(" Associate Lead's Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        // The previous arrow sits at 620,500. jLabel18 is added later at the same bounds, so
        // jLabel13 paints above it and receives the clicks while it is visible.
        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 500, 24, 24);

        // The next arrow sits at 650,500, above jLabel17, which is added later at the same bounds.
        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setMaximumSize(new java.awt.Dimension(61, 20));
        jLabel14.setMinimumSize(new java.awt.Dimension(61, 20));
        jLabel14.setOpaque(true);
        jLabel14.setPreferredSize(new java.awt.Dimension(61, 20));
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 500, 24, 24);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 90, 450, 1);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 1, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound")); // No Record Found
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 120, 690, 340);

        // jLabel7 and jLabel9 share the bounds 580,50. jLabel7 is added first, so it covers
        // jLabel9 until done() hides it.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel7.setToolTipText("Associate");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(580, 50, 43, 40);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/associate-client-icon.png"))); // NOI18N
        jLabel9.setToolTipText("Associate");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(580, 50, 43, 40);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(480, 50, 43, 40);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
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
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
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
        Nextprev.setBounds(0, 494, 686, 36);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Hosts the selector panel. It is 666x370 at 10,100 and uses a BorderLayout, and createGui
        // places the panel in its WEST region.
        jPanel1.setBounds(10, 100, 666, 370);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(630, 50, 43, 40);

        jLabel6.setBackground(new java.awt.Color(0, 0, 0));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(530, 50, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the search field runs the same rebuild as the search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 455, 40);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Full-window white label behind all other components, which makes it the background.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>                        

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt)
    {                                    
        
              
    }                                   

    /**
     * Clears the stored search, then FollowMarkDelete asks for confirmation and sends the chosen
     * ids.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
         searchAdditionContactLead ="";
        new FollowMarkDelete().execute();
   

    }                                    

    /**
     * Clears the search and the chosen ids, then places the content pane of an AddContactLead for
     * this lead into Utility.cRMClass.jPanel1 and disposes this frame through the Utility
     * reference.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
   searchAdditionContactLead = "";
AssociateAdditionContactId_l.clear();
Utility.cRMClass.jPanel2.setVisible(false);
Utility.cRMClass.jPanel1.removeAll();
Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                  Utility.cRMClass.jPanel1.add(new AddContactLead(login,LeadID).getContentPane());
                  Utility.cRMClass.jPanel1.repaint();
                  Utility.associateAdditionContactList_Lead.dispose();
        
    }                                    

    /**
     * A search rebuilds the whole screen. A new instance reads the static search text while it
     * loads, and its content pane is moved into Utility.cRMClass.jPanel1. Because that constructor
     * reassigns Utility.associateAdditionContactList_Lead, the dispose at the end acts on the
     * instance just built. The new instance starts at page 1.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
       
        searchAdditionContactLead = jTextField1.getText().toString();
        
       // Text equal to the localized "NameSearch" counts as no search and is stored as
       // "".
       if (searchAdditionContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")))
        {
            searchAdditionContactLead = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Lead(login,LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                  Utility.associateAdditionContactList_Lead.dispose();
        
    }                                    

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
             
        
      
        
    }                                    

    /**
     * The handler runs on a SwingWorker and is skipped while another page change holds onClicked.
     * On page 1 it only fixes the arrows and releases the flag. Otherwise, for example from page
     * 3, it moves to page 2, fetches it through createGui and starts AdditionContactListSwing,
     * whose done() releases the flag.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt)
    {                                      //Prev Btn

        new SwingWorker<Void, String>()
        {

            @Override
            protected Void doInBackground() throws Exception
            {
                jLabel8.setVisible(true);
                if (!onClicked)
                {
                    onClicked = true;

                    if (pagenumber == 1)
                    {
                        jLabel13.setVisible(false);
                        jLabel14.setVisible(true);
                        onClicked = false;
                    } else
                    {
                        jLabel14.setVisible(true);
                        pagenumber--;
                        createGui();
                        new AdditionContactListSwing().execute();
                    }
                }
                return null;
            }

            @Override
            protected void done()
            {
                jLabel8.setVisible(true);
            }

        }.execute();
    }                                     
//Next
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt)
    {                                    
        new SwingWorker<Void, String>()
        {

            @Override
            protected Void doInBackground() throws Exception
            {
                jLabel8.setVisible(true);
                if (!onClicked)
                {
                    onClicked = true;

                    pagenumber++;
                    jLabel13.setVisible(true);
                    createGui();
                    // createGui has just fetched the new page into ContactEntityList. If that page
                    // is empty, the counter steps back and the last page that had rows is shown
                    // again.
                    if (ContactEntityList.size() < 1)
                    {
                        pagenumber--;
                        createGui();
                        jLabel14.setVisible(false);
                    }
                    new AdditionContactListSwing().execute();
                }
                
                return null;
            }

            @Override
            protected void done()
            {
                jLabel8.setVisible(true);
            }

        }.execute();
    }                                     

    /**
     * Goes back to the lead's contact list: ContactLeadList's content pane replaces the CRM panel
     * contents and this frame is disposed.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt)
    {  
 Utility.cRMClass.jPanel2.setVisible(false);
                  Utility.cRMClass.jPanel1.removeAll();
                  Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                  Utility.cRMClass.jPanel1.add(new ContactLeadList(login,LeadID).getContentPane());
                  Utility.cRMClass.jPanel1.repaint();
                  Utility.cRMClass.jPanel1.revalidate();                  
                  Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                   Utility.associateAdditionContactList_Lead.dispose();       
    }                                    

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
         
     
        
    }                                    

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)               
    {
           

        // Same steps as the search icon handler: store the query, rebuild the screen as a new
        // instance and dispose the registered instance.
        searchAdditionContactLead = jTextField1.getText().toString();
        
       // Text equal to the localized "NameSearch" counts as no search and is stored as
       // "".
       if (searchAdditionContactLead.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")))
        {
            searchAdditionContactLead = "";
        }
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Lead(login,LeadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                  Utility.associateAdditionContactList_Lead.dispose();
    }                                

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt)
    {                                      
        
        
        
        
    }                                     

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt)
    {                                      
    }                                     

    // Variables declaration
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * These four fields are static, so each new instance's initComponents replaces them. Every
     * instance and Utility.associateAdditionContactList_Lead.jLabel8 then refer to the latest
     * components.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;
    // End of variables declaration                   


    class FollowMarkDelete extends SwingWorker<Void, Void>

        {

            int i;
            /**
             * Becomes true only after delteEntry returns without throwing. done() uses it to
             * choose between the success path and the error path.
             */
            boolean isTrue; 

            @Override
            protected Void doInBackground() throws Exception
            {
                // Asks for confirmation before sending. Only option 0, "Yes", continues; "No" or
                // closing the dialog leaves isTrue false.
                Object[] options =
                {
                    Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") // Yes No
                };
                int confirm = PopUpMessageBox.showOptionDialog(
                        Utility.parent,
                        Utility.getLocalizationFilter("AssociateTheseContact"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        null,
                        options,
                        options[0]);
                if (confirm == 0)
                {
                    Utility.associateAdditionContactList_Lead.jLabel8.setVisible(true);
                    StringBuilder builder = new StringBuilder();
                    // Joins the ids with commas and cuts the trailing comma. For {4, 9} the
                    // builder holds "4,9," and the result is "4,9", in the HashSet's own order.
                    // With an empty set, substring(0, -1) throws, so isTrue stays false.
                    for (Integer s : AssociateAdditionContactId_l)
                    {
                        builder.append(s + ",");

                    }

                    String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);

                    delteEntry(MarkDelete);

                    // The selection is cleared only after delteEntry succeeds, so a failed send
                    // keeps the chosen ids.
                    AssociateAdditionContactId_l.clear();
                    isTrue = true;

                }

                return null; 
            }

            @Override
            public void done()
            {   
// On success it shows the localized confirmation. A second worker then resets the CRM LeadContact
// static state, shows ContactLeadList for this lead, disposes this frame and hides the loader in
// done().
if(isTrue){
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("ContactsAddedSuccessfully"),
                        Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>()
                {

                    @Override
                    protected Void doInBackground() throws Exception
                    {
                        Utility.associateAdditionContactList_Lead.jLabel8.setVisible(true);

                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        
                        Utility.resetStaticVariable("CRM", "LeadContact");
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new ContactLeadList(login,LeadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.associateAdditionContactList_Lead.dispose();
                        return null;
                    }

                    @Override
                    protected void done()
                    {
                        Utility.associateAdditionContactList_Lead.jLabel8.setVisible(false);
                    }

                }.execute();
                
               }
               else
               {
                   // The "No" path ends here without a message, because get() returns normally. If
                   // doInBackground threw, get() wraps that exception in an ExecutionException,
                   // and the message of its cause is shown. For a failed send that cause is
                   // delteEntry's IllegalStateException.
                   Utility.associateAdditionContactList_Lead.jLabel8.setVisible(false);
                   try
                   {
                       get();
                   } catch (Exception ex)
                   {
                       AlertPopUpMessageBox.showMessageDialog(Utility.parent, ex.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                   }
               }
                
            }

        }

    /**
     * Sends the comma-joined ids with the user id, the lead id and CRMType=l. The multi-argument
     * URI constructor quotes characters that are illegal in each URL part, and toASCIIString
     * escapes non-ASCII ones.
     */
    private void delteEntry(String contactIds)
    {
       
        JSONObject json = null;
        HttpURLConnection connection = null;
        try
        {
            String urlProspectsList = "";
            
                urlProspectsList = Utility.URL + "AdditionalCRMContact/AssociateClient?contactIds=" + contactIds + "&userId=" + login.getLogin().getUserId() + "&leadId=" + LeadID + "&CRMType=l";
                
            
         
            URL url = new URL(urlProspectsList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlProspectsList = uri.toASCIIString();
           // An empty reply means the request failed. Failures are printed and rethrown, so
           // FollowMarkDelete does not report success.
           if (Utility.getStringByObject(urlProspectsList).isEmpty())
           {
               throw new IllegalStateException(Utility.getLocalizationFilter("Internetconnectionisnotavailable"));
           }

        } catch (Exception ex)
        {
            ex.printStackTrace();
            // Every failure, including the empty-reply one thrown above, is rewrapped in an
            // IllegalStateException with the same message. That keeps the message done() shows
            // equal to the original one.
            throw new IllegalStateException(ex.getMessage(), ex);
        }

    }
}
