/*
 * Builds an undecorated Swing form that records a sales lead, either against an existing client or
 * as a new contact, and posts it to the server as JSON. The constructor loads lead owners, clients
 * and statuses into three lists and fills three combo boxes in the same order, so each combo's
 * selected index is also an index into its list. Two radio buttons swap which of two sub-panels
 * sits in the scrolling form, and each sub-panel has its own Save and Cancel. Save validates on
 * the event thread, then a SwingWorker posts the lead and hands its reply to done() through the
 * shared result and isClicked fields.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.StatusEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import org.apache.commons.validator.UrlValidator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The frame's whole content is built once by initComponents with absolute positions. The
 * constructor must call initComponents before any localization, renderer or document call, because
 * those calls act on the components it creates. The window never closes by itself: the close
 * operation is DO_NOTHING, and only a successful save calls dispose.
 */
public class AddLeads extends javax.swing.JFrame {

    /**
     * Login context handed to the constructor. Every server URL and payload takes the company id
     * from loginNew.getLogin(), and CreatedBy/ModifiedBy take its user id. It must be set before
     * the list loaders run.
     */
    LoginNew loginNew;
    /**
     * Scratch reference reused by getClientList for each entity it builds; only clientList keeps
     * the entities.
     */
    ClientEntity clientEntity;
    /**
     * Scratch reference reused by getLeadOwnerList while it builds each owner; the list is what
     * holds them.
     */
    LeadOwnerEntity leadOwnerEntity;
    /**
     * Lead owners in combo order. After a successful load, index 0 is a placeholder with id 0 and
     * the localized SelectLeadOwner text, followed by the server rows. The save workers use
     * jComboBox1's selected index directly as an index into this list.
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<>();
    /**
     * Clients in jComboBox2 order. After a load, index 0 is an id-0 placeholder carrying the
     * localized SelectClientHeader text, then one entry per server row. The existing-client save
     * maps the combo index straight back into this list.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<>();
    UrlValidator urlValidator = new UrlValidator();
    EmailValidator emailValidator = new EmailValidator();
    /**
     * Status message from the latest save post. The worker's background step writes it and done()
     * reads it. It is not cleared between attempts, so if a post throws before assigning it,
     * done() sees what an earlier attempt left, which is the empty string on the first try.
     */
    String result = "";
    /**
     * Re-entry guard for both Save buttons. It is set true when a save starts, and set back to
     * false on every validation failure and in the worker's done(). A second click while a save is
     * pending does nothing.
     */
    boolean isClicked;
    StatusEntity statusEntity;
    /**
     * Statuses in jComboBox3 order, with no placeholder row. Index 0 is the first server status,
     * and the combo preselects it when items are added.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<>();

    public AddLeads(LoginNew ln) {

        // Stored before initComponents and before the three loaders, which read the company id
        // through it.
        loginNew = ln;
        initComponents();
        // UIManager.put changes the look-and-feel default for every combo box created afterwards
        // anywhere in the process, not just these three. These three also get the white-arrow UI
        // set explicitly.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Replaces the design-time texts from initComponents with localized strings, including the
        // HTML markup that colours required-field asterisks. Several keys are applied twice
        // because both sub-panels carry their own copy of the same label, such as the contact
        // date, company name, Save and Cancel.
        jLabel28.setText(Utility.getLocalizationFilter("LeadOwnerTitle"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel21.setText(Utility.getLocalizationFilter("NameTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ClientTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel7.setText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("Email"));
        jLabel24.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel26.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel27.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel29.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel11.setText(Utility.getLocalizationFilter("Save"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Save"));
        jLabel30.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        jLabel31.setText(Utility.getLocalizationFilter("Status"));

        // Ten pixels per scroll step. Together with the custom UI from Utility.myScrollbarUI and
        // the 8-pixel width set below, this gives the thin vertical scrollbar.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);

        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Each renderer forces a white background and black text inside paint, after
        // DefaultListCellRenderer has applied its selection colours. As a result, highlighted rows
        // in the popup look the same as unselected ones.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // All three lists must be filled before the loops below copy their names into the combos.
        // Each loader catches its own exceptions, so a failed fetch only leaves a shorter or empty
        // list and the form still opens.
        getLeadOwnerList();
        getClientList();
        getStatusList();

        // Each combo's item order mirrors its list, which is what lets the save workers turn
        // getSelectedIndex back into an id. If a list is empty, its combo has no selection and
        // getSelectedItem returns null. Save validation then reports a missing lead owner or
        // client.
        for (LeadOwnerEntity s : leadOwnerList) {
            jComboBox1.addItem(s.LeadOwnerName);
        }
        for (ClientEntity s : clientList) {
            jComboBox2.addItem(s.ClientName);
        }

        for (StatusEntity s : statusList) {
            jComboBox3.addItem(s.getStatusName());
        }

        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());

        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // The loader overlay covers the whole frame. It starts hidden, and each save worker shows
        // it while posting; done() hides it again.
        jLabel13.setVisible(false);

        // Grouping makes the two radios mutually exclusive, so exactly one sub-panel choice is
        // active at a time. Yes, the existing-client choice, starts selected.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        jRadioButton1.setSelected(true);
        //** Max Length of jTextBox */
        jTextField2.setDocument(new JTextFieldLimitClass(200));
        // Installing a new Document discards whatever the field held, so these calls must come
        // after initComponents and before the user types. The two date fields get none because
        // they are read-only and filled only by the date picker.
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(30));
        jTextField7.setDocument(new JTextFieldLimitClass(60));
        jTextField9.setDocument(new JTextFieldLimitClass(200));
        jTextField10.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField11.setDocument(new JTextFieldLimitClass(100));
        jTextField12.setDocument(new JTextFieldLimitClass(20));
        jTextField13.setDocument(new JTextFieldLimitClass(20));

        // Sets the initial state with the same swap the radio handlers perform. initComponents
        // added both sub-panels to jPanel1 at overlapping bounds, so one has to be removed. Each
        // height is the sub-panel offset plus the bottom of its Save button: 160 + 240 + 50 = 450
        // for the existing-client panel, and 160 + 320 + 50 = 530 for the new-client panel. This
        // lets the scroll pane reach the buttons.
        if (jRadioButton1.isSelected()) {

            jPanel1.setPreferredSize(new Dimension(686, 450));
            // Calling add on a component that is already a child moves it instead of duplicating
            // it, so adding jPanel2 again here is harmless.
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            // revalidate recomputes the scroll pane's view size from the new preferred size, and
            // repaint clears the pixels of the removed panel.
            jPanel1.revalidate();
            jPanel1.repaint();
        } else {

            jPanel1.setPreferredSize(new Dimension(686, 530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }

    }

    /**
     * Loads the company's clients into clientList. The list is cleared first, so repeated calls do
     * not duplicate rows. When Utility.network() is false, nothing else happens and the list stays
     * empty. Otherwise the placeholder goes in before the fetch. If the fetch or parsing throws
     * part way, the list keeps the placeholder plus any rows read before the failure, and the
     * exception is only printed.
     */
    public void getClientList() {

        String urlClientList = "";

        try {
        
            clientList.clear();
           
            // The company id is appended as a query parameter, so the reply holds only that
            // company's clients.
            urlClientList = Utility.URL + "CRMClient/List?companyId=" + loginNew.getLogin().getCompanyId();
            

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlClientList);

                // The placeholder takes index 0 so the combo opens on a prompt instead of a real
                // client. Its id of 0 is never sent, because save validation rejects this entry by
                // its text.
                clientEntity = new ClientEntity();
                clientEntity.setClientId(0); 
                clientEntity.setClientName(Utility.getLocalizationFilter("SelectClientHeader"));
                clientList.add(clientEntity);
                
                
                // Expects the array under ListCRMClientResult, with ClientId and ClientName on
                // each element. A missing key throws JSONException, which ends the loop and lands
                // in the catch below.
                ja = jSONObject.getJSONArray("ListCRMClientResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    clientEntity = new ClientEntity();
                    clientEntity.setClientId(c.getInt("ClientId"));
                    clientEntity.setClientName(c.getString("ClientName"));
                    clientList.add(clientEntity);

                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * Follows the same pattern as getClientList, for lead owners: clear the list, stop when
     * offline, add the id-0 SelectLeadOwner placeholder, then append one entity per
     * ListLeadOwnerResult element. The save handlers compare against the placeholder's text to
     * detect that no owner was chosen.
     */
    public void getLeadOwnerList() {


        String urlLeadOwnerList = "";

        try {
          
            leadOwnerList.clear();
          
            urlLeadOwnerList = Utility.URL + "LeadOwner/List?companyId=" + loginNew.getLogin().getCompanyId();
           
            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlLeadOwnerList);

                leadOwnerEntity = new LeadOwnerEntity();
                leadOwnerEntity.setLeadOwnerId(0);
                leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectLeadOwner"));
                leadOwnerList.add(leadOwnerEntity);

                // If this key is missing or an element lacks LeadOwnerId or LeadOwnerName, the
                // catch prints the error. The list then holds only the placeholder and any owners
                // already read.
                ja = jSONObject.getJSONArray("ListLeadOwnerResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leadOwnerEntity = new LeadOwnerEntity();
                    leadOwnerEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    leadOwnerEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    leadOwnerList.add(leadOwnerEntity);

                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * Loads the statuses for the CRM module. Unlike the other two loaders, it adds no placeholder
     * and does not clear statusList first. Its try sits inside the network check, so both an
     * offline call and a failed fetch leave the list as it was.
     */
    public void getStatusList() {

        String urlLocationList = "";
 
            urlLocationList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=1434369276628";
            

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();
            
            if (Utility.network()) {
                try {
                statusEntity = new StatusEntity();
                jSONObject = Utility.getJsonObject(urlLocationList);
                // Each element must carry StatusId and StatusName. The first element that lacks
                // them stops the loop, and the statuses read before it stay in the list.
                ja = jSONObject.getJSONArray("ListStatusResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    statusEntity = new StatusEntity();
                    // StatusId is read as a long here and cast to int when the save payload is
                    // built.
                    statusEntity.setStatusId(c.getLong("StatusId"));
                    statusEntity.setStatusName(c.getString("StatusName"));
                    statusList.add(statusEntity);
                }
            } catch (Exception ee) {
                System.out.println("Exception " + ee);
            }
            }
    }

    /**
     * Creates every component and places it with absolute bounds inside null layouts; the
     * constructor calls it once. Stacking follows the order of add calls. In a null-layout
     * container the earliest-added child paints on top. So the title label and the loader overlay,
     * added first, sit above the scroll pane. jLabel12, added last at full frame size, is the
     * backmost layer.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel32 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jPanel2 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTextField5 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel34 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        // With DO_NOTHING_ON_CLOSE and no decorations, there is no title-bar close. The frame goes
        // away only through dispose after a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);

        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // A null layout means every child keeps the bounds set on it. Nothing moves if the frame
        // size changes, and the frame is also made non-resizable.
        getContentPane().setLayout(null);

        jLabel32.setBackground(java.awt.Color.white);
        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N

        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel32.setText("Add Lead");

        jLabel32.setOpaque(true);
        getContentPane().add(jLabel32);
        jLabel32.setBounds(10, 0, 690, 40);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // Full-frame overlay at 686 by 530, matching the frame's own size, so the centred loader
        // image sits over the whole form when it is shown.
        jLabel13.setBounds(0, 0, 686, 530);

        jScrollPane1.setBorder(null);
        // Horizontal scrolling is off, so only the form panel's preferred height, which the panel
        // swap sets, decides how far the user can scroll.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(690, 402));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setToolTipText("");
        jPanel1.setMinimumSize(new java.awt.Dimension(318, 600));
        jPanel1.setPreferredSize(new java.awt.Dimension(688, 400));
        // jPanel1 holds the lead-owner and status combos and the radio buttons at the top, with
        // one of two sub-panels placed at y = 160. The panel swap resets its preferred size.
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Existing Client");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 80, 650, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setForeground(new java.awt.Color(59, 59, 59));
        jRadioButton1.setText("Yes");
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // Selection goes through an ActionListener with a null event. The handlers never read the
        // event, so both clicks and keyboard selection work.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(10, 110, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setForeground(new java.awt.Color(59, 59, 59));
        jRadioButton2.setText("No");
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(90, 110, 80, 30);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setPreferredSize(new java.awt.Dimension(320, 580));
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(10, 20, 310, 30);

        // Read-only contact-date field for the existing-client panel. Clicking it, or the calendar
        // icon, opens the picker, and that is the only way it gets filled.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel2.add(jTextField1);
        jTextField1.setBounds(340, 20, 290, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jPanel2.add(jTextField2);
        jTextField2.setBounds(10, 95, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jTextField3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField3FocusLost(evt);
            }
        });
        jPanel2.add(jTextField3);
        jTextField3.setBounds(340, 95, 310, 30);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel2.add(jTextField4);
        jTextField4.setBounds(10, 170, 310, 30);

        // Cancel for the existing-client panel, drawn as an opaque label that acts as a button.
        // Its hover handlers swap the background shade.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N

        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N

        jLabel9.setText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
        });
        jPanel2.add(jLabel9);
        // Save and Cancel sit at y = 240 with height 50 inside this panel. This is where the 450
        // form height used by the panel swap comes from.
        jLabel9.setBounds(10, 240, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N

        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N

        jLabel10.setText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel2.add(jLabel10);
        jLabel10.setBounds(210, 240, 190, 50);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML colours the asterisk that marks a required field. The constructor later
        // replaces this text with a localized string.
        jLabel16.setText("<html>Client:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel16);
        jLabel16.setBounds(10, 0, 310, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel17);
        jLabel17.setBounds(340, 0, 310, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("Company Name");
        jPanel2.add(jLabel18);
        jLabel18.setBounds(10, 75, 310, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("Website:");
        jPanel2.add(jLabel19);
        jLabel19.setBounds(340, 75, 310, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Project Name:");
        jPanel2.add(jLabel20);
        jLabel20.setBounds(10, 150, 310, 20);

        jTextField13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField13.setBorder(null);
        jPanel2.add(jTextField13);
        jTextField13.setBounds(340, 170, 310, 30);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(59, 59, 59));
        jLabel30.setText("Contact Number:");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(340, 150, 310, 20);

        // One-pixel-high opaque labels under each field act as underlines, because every text
        // field and combo here has its border removed.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel2.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel2.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel2.add(jLabel44);
        jLabel44.setBounds(340, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel2.add(jLabel45);
        jLabel45.setBounds(10, 125, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel2.add(jLabel46);
        jLabel46.setBounds(10, 200, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel2.add(jLabel47);
        jLabel47.setBounds(340, 200, 310, 1);

        // Calendar icon placed at x = 630, directly after the 290-wide date field that starts at
        // 340. Clicking it opens the same picker as clicking the field.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        jPanel1.add(jPanel2);
        // jPanel2 and jPanel3 are both added at y = 160 and overlap. The constructor removes
        // whichever one the radio selection does not show.
        jPanel2.setBounds(0, 160, 670, 380);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setPreferredSize(new java.awt.Dimension(320, 570));
        jPanel3.setLayout(null);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(10, 20, 310, 30);

        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jPanel3.add(jTextField7);
        jTextField7.setBounds(340, 20, 310, 30);

        // Read-only contact-date field for the new-client panel, filled only by the picker through
        // its own click or the icon beside it.
        jTextField8.setEditable(false);
        jTextField8.setBackground(new java.awt.Color(255, 255, 255));
        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        jTextField8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField8MouseClicked(evt);
            }
        });
        jPanel3.add(jTextField8);
        jTextField8.setBounds(10, 95, 290, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jPanel3.add(jTextField9);
        jTextField9.setBounds(340, 95, 310, 30);

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField10.setBorder(null);
        jPanel3.add(jTextField10);
        jTextField10.setBounds(10, 170, 310, 30);

        jTextField11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField11.setBorder(null);
        jPanel3.add(jTextField11);
        jTextField11.setBounds(340, 170, 310, 30);

        jLabel8.setBackground(new java.awt.Color(209, 50, 40));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N

        jLabel8.setText("Cancel");
        jLabel8.setIconTextGap(10);
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        jPanel3.add(jLabel8);
        // The new-client buttons sit at y = 320, lower than the existing-client ones, because this
        // panel adds a full-width contact-number row. 160 + 320 + 50 gives the 530 form height.
        jLabel8.setBounds(10, 320, 190, 50);

        jLabel11.setBackground(new java.awt.Color(126, 182, 45));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N

        jLabel11.setText("Save");
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel3.add(jLabel11);
        jLabel11.setBounds(210, 320, 190, 50);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html> Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel21);
        jLabel21.setBounds(10, 0, 310, 20);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Email:");
        jPanel3.add(jLabel23);
        jLabel23.setBounds(340, 0, 310, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(59, 59, 59));
        jLabel24.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel24);
        jLabel24.setBounds(10, 75, 310, 20);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("Company Name:");
        jPanel3.add(jLabel25);
        jLabel25.setBounds(340, 75, 310, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("Website:");
        jPanel3.add(jLabel26);
        jLabel26.setBounds(10, 150, 310, 20);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(59, 59, 59));
        jLabel27.setText("Project Name:");
        jPanel3.add(jLabel27);
        jLabel27.setBounds(340, 150, 310, 20);

        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Contact Number:");
        jPanel3.add(jLabel29);
        jLabel29.setBounds(10, 225, 650, 20);

        jTextField12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField12.setBorder(null);
        jPanel3.add(jTextField12);
        // The full 650 width puts the contact number on its own row below the two-column fields,
        // which is why this panel is taller.
        jTextField12.setBounds(10, 245, 650, 30);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel3.add(jLabel48);
        jLabel48.setBounds(340, 50, 310, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel3.add(jLabel49);
        jLabel49.setBounds(10, 50, 310, 1);

        jLabel50.setBackground(new java.awt.Color(51, 51, 51));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel3.add(jLabel50);
        jLabel50.setBounds(340, 125, 310, 1);

        jLabel51.setBackground(new java.awt.Color(204, 204, 204));
        jLabel51.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel51.setOpaque(true);
        jLabel51.setRequestFocusEnabled(false);
        jPanel3.add(jLabel51);
        jLabel51.setBounds(10, 125, 310, 1);

        jLabel52.setBackground(new java.awt.Color(204, 204, 204));
        jLabel52.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel52.setOpaque(true);
        jLabel52.setRequestFocusEnabled(false);
        jPanel3.add(jLabel52);
        jLabel52.setBounds(10, 200, 310, 1);

        jLabel53.setBackground(new java.awt.Color(51, 51, 51));
        jLabel53.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel53.setOpaque(true);
        jLabel53.setRequestFocusEnabled(false);
        jPanel3.add(jLabel53);
        jLabel53.setBounds(340, 200, 310, 1);

        jLabel41.setBackground(new java.awt.Color(204, 204, 204));
        jLabel41.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel41.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel41.setOpaque(true);
        jLabel41.setRequestFocusEnabled(false);
        jPanel3.add(jLabel41);
        jLabel41.setBounds(10, 275, 650, 1);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2);
        // The new-client date field spans 10 to 300, so the icon starts exactly at its right edge.
        jLabel2.setBounds(300, 100, 20, 20);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(0, 160, 670, 400);

        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(59, 59, 59));
        jLabel28.setText("<html>Lead Owner:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 0, 310, 20);

        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Status:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 0, 310, 20);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(340, 20, 310, 30);

        jLabel34.setBackground(new java.awt.Color(204, 204, 204));
        jLabel34.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 50, 310, 1);

        jLabel22.setBackground(new java.awt.Color(51, 51, 51));
        jLabel22.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel22.setOpaque(true);
        jLabel22.setRequestFocusEnabled(false);
        jPanel1.add(jLabel22);
        jLabel22.setBounds(340, 50, 310, 1);

        // The form panel becomes the scroll pane's view, so its preferred size, not the viewport's
        // size, decides the scroll range.
        jScrollPane1.setViewportView(jPanel1);

        jPanel1.getAccessibleContext().setAccessibleName("");

        getContentPane().add(jScrollPane1);
        // The scroll pane starts at y = 60, below the 40-high title, and is 410 high. Both the
        // 450-high and the 530-high form therefore scroll vertically.
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("jLabel12");
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 686, 530);

        getAccessibleContext().setAccessibleParent(this);

        // The frame has an explicit preferred size, so pack sizes it to 686 by 530 even though the
        // content pane itself uses no layout.
        pack();
    }

    /**
     * Swaps in the existing-client panel. This runs from an ActionListener, so a click or a
     * keyboard selection swaps panels.
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {

        if (jRadioButton1.isSelected()) {

            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }

    /**
     * Mirror of the Yes handler. When No is selected, the new-client panel replaces the
     * existing-client one, and the form grows to 530 so its lower buttons stay reachable.
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {

        if (jRadioButton2.isSelected()) {

            jPanel1.setPreferredSize(new Dimension(686, 530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }

    }

    /**
     * Save for the existing-client panel. Checks run in a fixed order: lead owner, client, contact
     * date present, date not after today, website, then contact number. The first failure shows a
     * warning, clears isClicked and returns, so each click shows at most one message. Only when
     * every check passes does the SwingWorker post the lead.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {      //** save existing client

        if (!isClicked) {

            isClicked = true;
            // Rejects a null selection (an empty combo after a failed load), an empty string, or
            // the placeholder row. The comparison uses the same localized key the loader put at
            // index 0, and the placeholder is then reselected.
            if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectLeadOwner"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectLeadOwner"));
                String msg = Utility.getLocalizationFilter("LeadOwnerRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // Same test against the client placeholder. With a loaded list, a selected index of 1
            // or more is guaranteed once this passes.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
                Utility.getLocalizationFilter("ClientRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // The length test adds nothing beyond the trimmed-empty test. Either way, a blank or
            // whitespace-only field fails.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("DateContactRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            try {
                // The field text is first converted to MM/dd/yyyy. Both it and the current time
                // then go through this format, which drops the time of day, so two midnights are
                // compared. A date of today passes, and a date one day ahead fails.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                //convert back to MM/DD/YYYY format
                String entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);

                if (selectedDate != null) {// the contact date must not be after today
                    if (currentDate.before(selectedDate)) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                }

            } catch (ParseException ex) {
                // A date that does not parse is only logged. Validation carries on to the website
                // check instead of stopping the save.
                Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The website is optional; an empty or blank field skips all three website checks.
            if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {

                String webURL = jTextField3.getText();
                if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                    webURL = "http://" + webURL;
                }
                if (webURL.contains("http://") && !webURL.contains("www")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
                if (!urlValidator.isValid(webURL)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }

            // The contact number is optional. Each character goes through Utility.IsValidChars,
            // and the first rejected character stops the save with a single warning.
            if (!jTextField13.getText().equalsIgnoreCase("") && jTextField13.getText().length() >= 1) {
                String TextData = jTextField13.getText();
                for (int i = 0; i < TextData.length(); i++) {
                    char charcter = TextData.charAt(i);
                    boolean validString = Utility.IsValidChars(charcter);
                    if (!validString) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }

                }

            }

            // The post runs on a worker thread so the event thread stays free. done() then runs
            // back on the event thread to show the outcome. isClicked stays true for the whole
            // round trip, which blocks repeat saves.
            new javax.swing.SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {

                    jLabel13.setVisible(true);
                    String companyUrl = "";
                    String leadName = "";
                    String contactNumber = "";
                    String projectname = "";
                    String companyname = "";
                    int existingClientId = 0;
                    String clientemail = "";
                    int isExistingClient = 0;
                    String leadDate = "";

                    // The combos were filled in list order, so the selected index maps straight to
                    // the list entry. With owners [placeholder, A, B], choosing B gives index 2
                    // and B's id. Validation has already ruled out index 0. The status combo must
                    // have a selection, because its index is used the same way.
                    int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).getLeadOwnerId();
                    int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

                    // The payload comes from whichever sub-panel the radio selection shows, not
                    // from which Save was pressed; since only that panel is in the form, the two
                    // agree. An existing-client save sends IsExistingClient 1 and a client id,
                    // with an empty name and email. A new-client save sends 0, client id 0, and
                    // the typed name and email.
                    if (jRadioButton1.isSelected()) {
                        companyUrl = jTextField3.getText();
                        projectname = jTextField4.getText();
                        companyname = jTextField2.getText();
                        existingClientId = clientList.get(jComboBox2.getSelectedIndex()).getClientId();
                        isExistingClient = 1;
                        // The server receives the date as MM/dd/yyyy, converted from the field's
                        // display text the same way the validation step did it.
                        leadDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                        contactNumber = jTextField13.getText();
                    } else {
                        companyUrl = jTextField10.getText();
                        leadName = jTextField5.getText();
                        projectname = jTextField11.getText();
                        companyname = jTextField9.getText();
                        clientemail = jTextField7.getText();
                        leadDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
                        contactNumber = jTextField12.getText();
                    }

                    try {

                        // CompanyId and the CreatedBy/ModifiedBy user ids come from the login.
                        // LeadId "0" and Crm_Type "L" are fixed values for this add form.
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("LeadId", "0");
                        object.put("CompanyName", companyname);
                        object.put("CompanyUrl", companyUrl);
                        object.put("LeadOwnerId", leadOwnerId);
                        object.put("IsExistingClient", isExistingClient);
                        object.put("ExistingClientId", existingClientId);
                        object.put("LeadDate", leadDate);
                        object.put("LeadName", leadName);
                        object.put("ClientEmail", clientemail);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("ClientEmail", clientemail);
                        object.put("Crm_Type", "L");
                        object.put("StatusId", StatusId);
                        object.put("ProjectName", projectname);
                        object.put("ContactNumber", contactNumber);

                        JSONObject jsonObject = new JSONObject();
                        // postAddEditChannel sends the object on the Lead channel and returns
                        // text, which is parsed as JSON. Only its StatusMsg field is used.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));

                        try {
                            // A reply without StatusMsg prints the JSONException and leaves result
                            // unchanged. A failure while building or posting reaches the outer
                            // catch, with the same effect on result.
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }

                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);

                    }
                    return null;
                }

                @Override
                protected void done() {
                    isClicked = false;
                    // Any StatusMsg other than success, compared ignoring case, is shown word for
                    // word as the warning text. The form stays open so the user can try again.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        // On success, the shared CRM host panel is emptied and given a fresh lead
                        // list's content pane, and this frame is disposed. The border, bounds and
                        // repaint/revalidate sequence match the Cancel handlers, so both ways out
                        // leave the host panel looking the same.
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
                        Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        isClicked = false;
                        dispose();
                    }

                }

            }.execute();

        }

    }

    /**
     * Darker green while hovered. The exit handler restores the base green that initComponents
     * set.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(117, 168, 44));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(126, 182, 45));
    }

    /**
     * Cancel for the existing-client panel. It rebuilds the host panel with a fresh lead list, as
     * a successful save does, but shows no message and does not call dispose on this frame.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(250, 59, 59));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(240, 34, 34));
    }

    /**
     * Save for the new-client panel. It uses the same guard and flow as the existing-client save,
     * but checks lead owner, name, contact date, date not after today, website, email and contact
     * number; no client is required. Each failure warns, clears isClicked and returns.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {      //** save New Company
        if (!isClicked) {

            isClicked = true;
            if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectLeadOwner"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectLeadOwner"));
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadOwnerRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // The name is the only required text field on this panel. Whitespace-only input is
            // treated as empty.
            if (jTextField5.getText().trim().equalsIgnoreCase("") || jTextField5.getText().trim().length() < 1) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            if (jTextField8.getText().trim().equalsIgnoreCase("") || jTextField8.getText().trim().length() < 1) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            try {
                // Same midnight-to-midnight comparison as in the existing-client save: today
                // passes, and any later date is refused. A parse failure is only logged.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                //convert back to MM/DD/YYYY format
                String entredDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);

                if (selectedDate != null) {// the contact date must not be after today
                    if (currentDate.before(selectedDate)) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                }

            } catch (ParseException ex) {
                Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (!jTextField10.getText().trim().equalsIgnoreCase("") && jTextField10.getText().trim().length() >= 1) {
                String webURL = jTextField10.getText();
                if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                    webURL = "http://" + webURL;
                }
                if (webURL.contains("http://") && !webURL.contains("www")) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
                if (!urlValidator.isValid(webURL)) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }

            // Email is optional. When present, the trimmed text must pass EmailValidator.validate,
            // but the untrimmed text is what goes into the payload.
            if (!jTextField7.getText().equalsIgnoreCase("") && jTextField7.getText().length() >= 1) {
                if (!emailValidator.validate(jTextField7.getText().trim())) {
                    Utility.getLocalizationFilter("PleaseEnterValidEmail");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }

            // Same per-character phone check as the other panel, applied to the full-width contact
            // number field.
            if (!jTextField12.getText().equalsIgnoreCase("") && jTextField12.getText().length() >= 1) {
                String TextData = jTextField12.getText();
                for (int i = 0; i < TextData.length(); i++) {
                    char charcter = TextData.charAt(i);
                    boolean validString = Utility.IsValidChars(charcter);
                    if (!validString) {
                        Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }

                }

            }

            // Same worker as in the existing-client save. It builds the payload from whichever
            // panel is selected, posts it on the Lead channel and handles the reply the same way.
            new javax.swing.SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    String companyUrl = "";
                    String Leadname = "";
                    String projectname = "";
                    String companyname = "";
                    String contactNumber = "";
                    int existingClientId = 0;
                    String clientemail = "";
                    int isExistingClient = 0;
                    String leadDate = "";

                    // Same index-to-list mapping as the other save, relying on combo order
                    // matching list order. Here validation has ruled out only the lead-owner
                    // placeholder.
                    int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                    int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

                    if (jRadioButton1.isSelected()) {
                        companyUrl = jTextField3.getText();
                        projectname = jTextField4.getText();
                        companyname = jTextField2.getText();
                        existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                        isExistingClient = 1;
                        leadDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                        contactNumber = jTextField13.getText();
                    } else {
                        companyUrl = jTextField10.getText();
                        Leadname = jTextField5.getText();
                        projectname = jTextField11.getText();
                        companyname = jTextField9.getText();
                        clientemail = jTextField7.getText();
                        leadDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
                        contactNumber = jTextField12.getText();
                    }
                    try {

                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("LeadId", "0");
                        object.put("CompanyName", companyname);
                        object.put("CompanyUrl", companyUrl);
                        object.put("LeadOwnerId", leadOwnerId);
                        object.put("IsExistingClient", isExistingClient);
                        object.put("ExistingClientId", existingClientId);
                        object.put("LeadDate", leadDate);
                        object.put("LeadName", Leadname);
                        object.put("ClientEmail", clientemail);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("ClientEmail", clientemail);
                        object.put("Crm_Type", "L");
                        object.put("StatusId", StatusId);
                        object.put("ProjectName", projectname);
                        object.put("ContactNumber", contactNumber);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));

                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }

                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    isClicked = false;
                    // A non-success reply leaves the form open with its values intact, and
                    // isClicked is cleared so Save can be pressed again.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
                        Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        isClicked = false;
                        dispose();

                    }
                }
            }.execute();

        }
    }

    /**
     * Cancel for the new-client panel. It performs the same host-panel rebuild as the other Cancel
     * and leaves this frame undisposed.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel8.setBackground(new Color(200, 48, 42));
    }

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {
        jLabel8.setBackground(new Color(209, 50, 40));
    }

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new Color(117, 168, 44));
    }

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new Color(126, 182, 45));
    }

    /**
     * Opens the date picker beside the existing-client date field: horizontally at the parent
     * frame's x plus 480, vertically at the mouse pointer. The field is set right after
     * setVisible(true), so this relies on that call blocking until the picker closes. The login
     * screen's jComboBox1 index is passed through unchanged.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Same picker for the new-client date field. The offset is 150 instead of 480 because this
     * field sits at the left of its panel instead of the right.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {

    }

    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * The calendar icon on the existing-client panel does exactly what clicking jTextField1 does.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * The calendar icon on the new-client panel does exactly what clicking jTextField8 does.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Components created by initComponents. jPanel2 is the existing-client sub-panel and jPanel3
     * the new-client one; only one of them is inside jPanel1 at any time.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;

    /**
     * Pairs an integer id with a display name. toString returns the name, so an instance placed in
     * a combo box shows that name.
     */
    class UserType {

        private int id;
        private String userTypeName;

        /**
         * The second argument is stored as the display name that getDescription and toString
         * return.
         */
        public UserType(int id, String statusName) {
            this.id = id;
            this.userTypeName = statusName;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return userTypeName;
        }

        @Override
        public String toString() {
            return userTypeName;
        }
    }
}
