/*
 * Shows a paged, searchable list of additional CRM contacts in an undecorated frame, whose content
 * pane is placed into Utility.cRMClass.jPanel1 when the list is rebuilt. The constructor checks
 * the view privilege, then starts AdditionContactListSwing, which fetches one page off the event
 * thread through getAdditionContactList and, in done, builds an AdditionalContactSelectorPanel and
 * sets the paging arrows. The search term and the selected contact ids live in static fields, so
 * they outlive each instance; search, delete and refresh all build a new AdditionContactList that
 * reads them back. Deletion runs in FollowMarkDelete: it asks for confirmation on the event
 * thread, joins the selected ids, calls delteEntry and then rebuilds the list.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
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
 * Uses absolute positions in a fixed 686x480 window. Code in this class uses its content pane
 * rather than showing the frame itself.
 */
public class AdditionContactList extends javax.swing.JFrame {

    /**
     * One column with any number of rows, 10 pixels between columns and 15 between rows; it is
     * only applied to mainPanel at the end of the worker's done.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ContactEntity contactEntity;
    /**
     * Replaced, not appended to, by each getAdditionContactList call, so it holds one page of at
     * most 10 entries (the request asks for records=10).
     */
    ArrayList<ContactEntity> ContactEntityList = new ArrayList<ContactEntity>();
    /**
     * Static, so the selection is shared by every instance and survives a rebuild of the list; it
     * is cleared after a successful delete and when the Add screen opens.
     */
    public static HashSet<Integer> selectedAdditionContactId = new HashSet<Integer>();
    /**
     * Static search term; an empty string means no filter. getAdditionContactList reads it, and
     * the worker's done writes it back into the text field of a new instance.
     */
    public static String searchAdditionContact = "";
    /**
     * One-based page index; only the previous and next arrow handlers change it, and every new
     * instance starts again at page 1.
     */
    private int pagenumber = 1;
    /**
     * Blocks repeated arrow clicks while a page loads; the worker's done sets it back to false.
     */
    boolean onClicked;
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    AdditionalContactSelectorPanel additionalContactSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Stores itself as Utility.additionContactList, so FollowMarkDelete and its follow-up worker
     * always reach the most recently built instance.
     */
    public AdditionContactList(final LoginNew ln) {
        this.login = ln;  
        Utility.additionContactList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        // The shown delete icon at start is jLabel9, which has no click listener and is disabled
        // here; the clickable jLabel7 at the same bounds is hidden later in the worker's done.
        jLabel9.setVisible(true);
        jLabel9.disable();
        jLabel10.setVisible(false);
        String ControllerAddionlCont = "CommunicationModes";
        String ActionAddionlCont = "Index";
        // Without the CommunicationModes/Index privilege, the localized message is shown in
        // jLabel10 and the search, add, delete and paging controls are hidden. The early return
        // also skips the fetch, the frame icon and the close listener.
        if (!Utility.CheckPriviliage(ControllerAddionlCont, ActionAddionlCont)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            //If User is not authorized
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel12.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }
        (new AdditionContactListSwing()).execute();
        jLabel16.disable();
        jLabel17.disable();
        // A missing or unreadable icon is only logged, and the frame keeps its default icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Addition Contact List Exception " + e);
        }
        // The frame is set to DO_NOTHING_ON_CLOSE, so this listener alone decides what closing
        // does. Only index 0, the first button ("Yes"), logs out; "No" or closing the dialog (-1)
        // does nothing.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                int confirm = 0;
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                confirm = JOptionPane.showOptionDialog(AdditionContactList.this, Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.CLOSED_OPTION,
                        null, options, options[0]);
                if (confirm == 0) {
                    try {
                        // Before exiting it stops the notification timer, copies LoginNew.temp
                        // into offlinetrackedTime and disposes the capture form. It stops a
                        // running task on Utility.home first, and on Utility.startEnty only if
                        // home has none.
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        if ((Utility.home != null) && (Utility.home.getIsRunningTask())) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        } else if ((Utility.startEnty != null) && (Utility.startEnty.getIsRunningTask())) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        // If any earlier step throws, the empty catch drops the exception and this
                        // exit is not reached.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Runs on the calling thread, which for the arrow handlers is the event thread, so the network
     * fetch blocks the UI until it returns. It clears jPanel1, loads the current page and adds a
     * fresh selector panel. It shows the loader jLabel8 but leaves hiding it to the worker's done.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        ContactEntityList.clear();
        jPanel1.removeAll();
        getAdditionContactList(pagenumber);
        additionalContactSelectorPanel = new AdditionalContactSelectorPanel(login, ContactEntityList); 
        additionalContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(additionalContactSelectorPanel, java.awt.BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * The background half only loads ContactEntityList; done then runs on the event thread after
     * doInBackground has returned, so it sees the loaded list.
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
            // Uses pagenumber as it is when the worker runs, so an arrow handler must change the
            // page before calling execute.
            getAdditionContactList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            additionalContactSelectorPanel = new AdditionalContactSelectorPanel(login, ContactEntityList);
            additionalContactSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(additionalContactSelectorPanel, java.awt.BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
            // If the saved term is empty or equals the localized placeholder, the field shows the
            // placeholder; otherwise the earlier term is written back, so a rebuilt list still
            // shows what was searched.
            if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) || searchAdditionContact.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
                placeholderTextField.changeAlpha(1.0f);
            } else {
                jTextField1.setText(searchAdditionContact);
            }
            jLabel7.setVisible(false);
            // jLabel13 is the previous arrow and jLabel14 the next arrow. An empty page shows the
            // "no record" label and the previous arrow and hides next.
            if (ContactEntityList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than 10 results means there is no further page, so next is hidden; this code
            // never sets next visible again. Example: page 2 with 4 entries leaves previous
            // visible and next hidden.
            if (ContactEntityList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // Page 1 with 0 entries hides both arrows. Page 1 with 10 entries hides only previous
            // and leaves next as it was.
            if (ContactEntityList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            mainPanel.setLayout(gridLayout);
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        this.dispose();
    }

    /**
     * This method use for get ADDITIONAL contact List
     *
     */
    public void getAdditionContactList(int page) {
        String urlCommunicationMode = "";
        ArrayList<ContactEntity> list = new ArrayList<ContactEntity>();
        try {
            // A null or empty term takes the else branch and sends an empty q= parameter; a
            // non-empty term is URL-encoded as UTF-8.
            if (searchAdditionContact != null && searchAdditionContact.length() > 0 && !searchAdditionContact.equalsIgnoreCase("")) {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + this.login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchAdditionContact, "UTF-8") + "&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=0&userType=" + this.login.getLogin().getUserType() + "&_=1458118668627";
            } else {
                urlCommunicationMode = Utility.URL + "AdditionalCRMContact/List?companyId=" + this.login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=&loggedInUserID=" + login.getLogin().getUserId() + "&contactId=0&leadId=0&userType=" + this.login.getLogin().getUserType() + "&_=1458118668627";
            }
            URI uri = new URI(urlCommunicationMode);
            // Escapes any remaining non-ASCII characters in the URL string before it is fetched.
            urlCommunicationMode = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // Every field is read with getString or getInt, so each result object must carry
                // all these keys for the row to be accepted.
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    ContactEntity contactEntity = new ContactEntity();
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
                    list.add(contactEntity);
                }
            }
        } catch (java.lang.Exception e) {
            System.out.println("Addition Contact List " + e);
        }
        ContactEntityList = list;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel13 = new JLabel();
        jLabel12 = new JLabel();
        jLabel14 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel6 = new JLabel();
        jPanel1 = new JPanel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Hands all closing to the exit listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(JLabel.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel8);
        // The loader and the "no record" label jLabel10 share the same 686x370 area, which covers
        // the list panel jPanel1.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20));
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(JLabel.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(JLabel.CENTER);
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // jLabel13 and jLabel17 share these bounds, as do jLabel14 and jLabel16 at x 650, so
        // visibility decides which arrow of each pair shows. The jLabel16 and jLabel17 click
        // handlers are empty.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new Font("Tahoma", 0, 12));
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 508, 1);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20));
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(JLabel.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setFocusable(false);
        jLabel14.setHorizontalTextPosition(JLabel.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new Font("Myriad Pro", 0, 20));
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(JLabel.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(JLabel.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20));
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(JLabel.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(JLabel.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // jLabel7 and jLabel9 use the same bounds and icon; only jLabel7 runs the delete.
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(JLabel.CENTER);
        jLabel10.setText("No Record Found");
        // Replaces the English text just set with the localized one.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel6.setHorizontalAlignment(JLabel.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14));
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
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png")));
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Grey bar along the bottom edge. It is added after the arrows, so it is drawn beneath
        // them.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);

        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt) {
    }

    /**
     * Clears the search so the list rebuilt after the delete is unfiltered, then runs the
     * confirmation and delete in the background.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        searchAdditionContact = "";
        (new FollowMarkDelete()).execute();
    }

    /**
     * Needs the CommunicationModes/Add privilege; without it a warning is shown and the list stays
     * as it is.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {
        String ControllerName = "CommunicationModes";
        String ActionName = "Add";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Resets the search and the selection before the add-contact screen replaces the contents
        // of the shared CRM panel.
        searchAdditionContact = "";
        selectedAdditionContactId.clear();
        jLabel12.setVisible(true);
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AddAddionalContact(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /**
     * The placeholder text counts as an empty search. The new instance's constructor starts a
     * fresh fetch from page 1 using the static term.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {
        searchAdditionContact = jTextField1.getText().toString();
        if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchAdditionContact = "";
        }
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AdditionContactList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }

    private void jLabel2MouseClicked(MouseEvent evt) {
    }

    /**
     * On page 1 this only hides previous and resets the guard. Otherwise it steps back, loads
     * synchronously through createGui, then starts the worker, which loads the page again and
     * resets the guard in its done.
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
                (new AdditionContactListSwing()).execute();
            }
        }
    }

    /**
     * Steps forward and loads the page. If that page is empty, it steps back, reloads the previous
     * page and hides next. Example: page 3 with no entries returns to page 2 with next hidden.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
            if (ContactEntityList.size() < 1) {
                pagenumber--;
                createGui();
                jLabel14.setVisible(false);
            }
            (new AdditionContactListSwing()).execute();
        }
    }

    private void jTextField1ActionPerformed(ActionEvent evt) {
        searchAdditionContact = jTextField1.getText().toString();
        if (searchAdditionContact.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchAdditionContact = "";
        }
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AdditionContactList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }

    private void jLabel16MouseClicked(MouseEvent evt) {
    }

    private void jLabel17MouseClicked(MouseEvent evt) {
    }

    /**
     * isTrue records whether the delete request completed, and done chooses its message from it.
     */
    class FollowMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            int confirm = 0;
            final Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            final int[] answer = new int[1];
            // The dialog is shown on the event thread with invokeAndWait, and the one-element
            // array carries the chosen index back to this background thread. Index 0 is the first
            // option, "Yes".
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    answer[0] = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
                            Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.CLOSED_OPTION,
                            null, options, options[0]);
                }
            });
            confirm = answer[0];
            if (confirm == 0) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Utility.additionContactList.jLabel8.setVisible(true);
                    }
                });
                // Joins the ids with commas and drops the trailing one, for example {5, 12} gives
                // "5,12," then "5,12". HashSet order is not defined, so the id order can vary.
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedAdditionContactId) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                // Reached only if delteEntry returns without throwing; on failure the selection is
                // kept and isTrue stays false.
                selectedAdditionContactId.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // After a successful delete it shows the alert, then uses an empty worker so the
            // rebuild runs in a later event-thread pass, which replaces the CRM panel contents
            // with a new list instance.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.additionContactList.jLabel8.setVisible(true);
                        Utility.additionContactList.jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.add(new AdditionContactList(login).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.additionContactList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                // Reached after "No" or a failure. get() rethrows any exception from
                // doInBackground, and every such failure is reported as missing connectivity.
                Utility.additionContactList.jLabel8.setVisible(false);
                try {
                    get();
                } catch (Exception ex) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }

    /**
     * Sends a GET to Common/Delete that marks the given comma-separated contact ids as DELETED for
     * this company and user. The response body is read and then discarded. Errors, including an
     * HTTP error status, which makes getInputStream throw, are printed and rethrown unchecked, so
     * FollowMarkDelete's get() reports them.
     */
    private void delteEntry(String FollowUpId) {
        try {
            java.net.URL url = new java.net.URL(Utility.URL + "Common/Delete?modifiedBy=" + this.login.getLogin().getUserId() + "&tableName=valberex_contacts&primaryColumnName=contact_id&deletedIDs=" + FollowUpId + "&companyID=" + this.login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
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
                response.append('\r');
            }
            rd.close();
        } catch (java.lang.Exception ex) {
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
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * These fields are static, so every instance shares them, and each new instance's
     * initComponents replaces them with its own components; code outside this class can reach them
     * through the class name.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;
}
