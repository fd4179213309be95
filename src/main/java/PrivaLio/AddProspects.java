/*
 * Shows a form for recording a new prospect, either against an existing client (jPanel2) or with
 * new contact details (jPanel3), and posts it to Utility's "Lead" add/edit channel as a JSON
 * object with Crm_Type "P". The constructor loads lead owners, clients and statuses from URLs
 * built on Utility.URL into three lists. It then adds their names to jComboBox1, jComboBox2 and
 * jComboBox3 in the same order, so a combo index picks the matching list entity when saving. The
 * Yes/No radio buttons swap which sub-panel sits inside the scrolling jPanel1. jLabel10 saves the
 * existing-client form through a SwingWorker and jLabel11 saves the new-client form directly in
 * its handler; both validate first, share the isClicked guard and the result field, and on success
 * replace the content of Utility.cRMClass.jPanel1 with a fresh ProspectList before disposing this
 * frame.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.StatusEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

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
 * @Description Page for Add new Prospects
 */
public class AddProspects extends javax.swing.JFrame {

    /**
     * Session object handed in by the caller. Every request URL takes the company id from
     * loginNew.getLogin(), both saves also read the user id from it, and the date pickers receive
     * the selected index of its jComboBox1.
     */
    LoginNew loginNew;
    /**
     * Scratch references that getClientList and getLeadOwnerList reassign for each entity they
     * build; after loading they point at the last entity added to their list.
     */
    ClientEntity clientEntity;
    LeadOwnerEntity leadOwnerEntity;
    /**
     * Lead owners in the same order as the items of jComboBox1. Index 0 is the placeholder with id
     * 0, and the saves turn the combo's selected index into a LeadOwnerId by reading this list at
     * the same index.
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<LeadOwnerEntity>();
    /**
     * Clients in the same order as the items of jComboBox2, with the id-0 placeholder at index 0;
     * the existing-client save reads ExistingClientId from here by the combo's selected index.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<ClientEntity>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Used only by the new-client save, and only when the email field is not empty.
     */
    EmailValidator emailValidator = new EmailValidator();
    /**
     * Holds the StatusMsg of the most recent save response. Both save paths compare it
     * case-insensitively with "success" after posting; it is assigned only when a StatusMsg is
     * actually read, and it starts as an empty string.
     */
    String result = "";
    /**
     * Re-entrancy guard shared by both Save labels. A handler sets it on entry and ignores clicks
     * while it is set; every validation failure resets it, and for the worker path done() resets
     * it.
     */
    boolean isClicked;
    
    /**
     * Scratch reference reassigned for each status built by getStatusList.
     */
    StatusEntity statusEntity;
    /**
     * Statuses in the same order as the items of jComboBox3. Unlike the other two lists it has no
     * placeholder, so combo index 0 is the first status from the response and is what gets saved
     * when the user does not change it.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<StatusEntity>();


    /**
     * Creates new form AddProspects
     */
    public AddProspects(LoginNew login) {

        // loginNew has to be set before the loaders run, because each builds its URL from
        // loginNew.getLogin(). initComponents has to run before everything that follows, since it
        // creates every component that the later lines configure.
        loginNew = login;
        initComponents();

        // This writes the application-wide UIManager default for ComboBox.background, not only
        // this form's. It is set before the setUI calls below so the delegates installed there see
        // the new value.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));

        // Replaces each combo's look-and-feel delegate with one from ColorArrowUI_White.createUI;
        // the custom renderers are installed only after this, further down.
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));

        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        
        // Every caption set in initComponents is overwritten here with a string from
        // Utility.getLocalizationFilter, so the English literals there only show if a lookup
        // returns them. Labels that act as buttons also get the same string as tooltip.
        jLabel28.setText(Utility.getLocalizationFilter("ProspectOwnerTitle"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel16.setText(Utility.getLocalizationFilter("ClientTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel7.setText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("ExistingClientTitle"));
        
        // The new-client panel repeats several captions of the existing-client panel on different
        // labels, so the same keys are looked up a second time for jLabel23 to jLabel27.
        jLabel23.setText(Utility.getLocalizationFilter("Email"));
        jLabel24.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel26.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel27.setText(Utility.getLocalizationFilter("ProjectName"));
        
        jLabel29.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        
        jLabel21.setText(Utility.getLocalizationFilter("ClientTitle"));
        
        // jLabel8 and jLabel11 are the Cancel and Save labels of the new-client panel; jLabel9 and
        // jLabel10 below are the pair on the existing-client panel.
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
        
        jLabel32.setText(Utility.getLocalizationFilter("ClientTitle"));
        

        // The vertical scrollbar gets Utility.myScrollbarUI, scrolls 10 pixels per unit step, and
        // is given a preferred width of 8 pixels, which is the dimension the scroll pane uses for
        // a vertical bar.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // ListCell Render
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                // paint runs after getListCellRendererComponent has applied the selection colours,
                // so forcing white background and black text here makes highlighted and plain rows
                // look alike in the popup.
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same white-on-black override for the client list.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same override for the status list.
        jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Load lead owners, clients and statuses into the combo boxes
        getLeadOwnerList();
        // Each loader fills its list synchronously during construction; when the network check
        // fails or a request throws, the list is left empty or partly filled and the form still
        // opens.
        getClientList();
        
        getStatusList();
        
        // Names go in list order, so the i-th combo item is the i-th list entry. Adding the first
        // item to an empty combo also selects it, so each combo starts on its index-0 entry: the
        // placeholder for owners and clients, the first status for statuses.
        for (LeadOwnerEntity s : leadOwnerList) {
            jComboBox1.addItem(s.LeadOwnerName);
        }
        for (ClientEntity s : clientList) {
            jComboBox2.addItem(s.ClientName);
        }
        
        // getStatusName is read through a getter, while the two loops above read the entity fields
        // LeadOwnerName and ClientName directly.
        for (StatusEntity s : statusList) {
            jComboBox3.addItem(s.getStatusName());
        }
        
        // jLabel13 holds the loader animation; it stays hidden until a save starts and is hidden
        // again when the save ends.
        jLabel13.setVisible(false);
        // Grouping makes Yes and No mutually exclusive, and selecting Yes puts the form in
        // existing-client mode by default.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        jRadioButton1.setSelected(true);

        // Each field gets a fresh JTextFieldLimitClass document with its own number; the numbers
        // differ per field (200, 100, 60, 20). setDocument swaps out the document that
        // initComponents gave the field.
        jTextField2.setDocument(new JTextFieldLimitClass(200));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(60));
        jTextField7.setDocument(new JTextFieldLimitClass(60));
        jTextField9.setDocument(new JTextFieldLimitClass(200));
        jTextField10.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField11.setDocument(new JTextFieldLimitClass(100));
        jTextField12.setDocument(new JTextFieldLimitClass(20));
        jTextField13.setDocument(new JTextFieldLimitClass(20));

        // Yes was selected just above, so this branch is the one taken at construction. It adds
        // jPanel2 and removes jPanel3, which initComponents had placed at the same spot, and sets
        // the same 450 height that jRadioButton1MouseClicked uses.
        if (jRadioButton1.isSelected()) {
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            jPanel1.revalidate();
            jPanel1.repaint();
        } else {
            jPanel1.setPreferredSize(new Dimension(686, 640));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }

    // Get the list of client
    public void getClientList() {

        String urlClientList = "";

        try {

            // Clearing first keeps a repeated call from stacking entries. Everything after this is
            // inside the try, so any failure, including a failed fetch or a missing key, is only
            // printed and leaves the list with whatever had been added by then.
            clientList.clear();
            urlClientList = Utility.URL + "CRMClient/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jsonResponse = null;
            JSONObject c = null;
            JSONArray ja = new JSONArray();

            // When Utility.network() is false nothing is fetched and the list stays empty. That
            // leaves jComboBox2 empty, so the existing-client save stops at the client check
            // because the selection is null.
            if (Utility.network()) {
                jsonResponse = Utility.getJsonObject(urlClientList);

                // The id-0 placeholder is added before the response is read, so a response without
                // ListCRMClientResult still leaves exactly this one entry in the list.
                clientEntity = new ClientEntity();
                clientEntity.setClientId(0);
                clientEntity.setClientName(Utility.getLocalizationFilter("SelectClientHeader"));
                clientList.add(clientEntity);

                ja = jsonResponse.getJSONArray("ListCRMClientResult");

                // Each element must carry ClientId as an int and ClientName as a string. A missing
                // or mistyped key throws JSONException, which ends the loop and keeps the entries
                // added before it.
                for (int i = 0; i < ja.length(); i++) {

                    c = ja.getJSONObject(i);
                    clientEntity = new ClientEntity();
                    clientEntity.setClientId(c.getInt("ClientId"));
                    clientEntity.setClientName(c.getString("ClientName"));
                    clientList.add(clientEntity);

                }
            }

        } catch (Exception e) {
            System.out.println("Add Prospects" + e);
        }

    }

    // Get the list of lead owners
    public void getLeadOwnerList() {
        String urlLeadOwnerList = "";

        try {
            // Same pattern as getClientList: clear, fetch only when Utility.network() is true, add
            // the id-0 placeholder, then one entity per array element, all inside one try.
            leadOwnerList.clear();
            urlLeadOwnerList = Utility.URL + "LeadOwner/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jsonResponse = null;
            JSONObject c = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jsonResponse = Utility.getJsonObject(urlLeadOwnerList);

                // The placeholder text comes from the "SelectProspectOwner" key, which is the same
                // text both save handlers compare the owner selection against to detect that no
                // owner was chosen.
                leadOwnerEntity = new LeadOwnerEntity();
                leadOwnerEntity.setLeadOwnerId(0);
                leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectProspectOwner"));
                leadOwnerList.add(leadOwnerEntity);


                // The array is read from ListLeadOwnerResult; each element needs an int
                // LeadOwnerId and a string LeadOwnerName, or the loop ends at that element.
                ja = jsonResponse.getJSONArray("ListLeadOwnerResult");

                for (int i = 0; i < ja.length(); i++) {

                    c = ja.getJSONObject(i);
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

    // Get the list of CRM statuses
    public void getStatusList() {
        String urlLocationList = "";

        // Besides the company id, this URL carries module=CRM and isGlobal=1. It is built before,
        // and outside of, any try.
        urlLocationList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=1434369276628";

        JSONObject jsonResponse = null;
        JSONObject c = null;
        JSONArray ja = new JSONArray();
        // Unlike the other two loaders, this one appends without clearing statusList and adds no
        // placeholder, so combo index i maps to the i-th element of ListStatusResult.
        if (Utility.network()) {
            try {
            statusEntity = new StatusEntity();

           
            jsonResponse = Utility.getJsonObject(urlLocationList);
            ja = jsonResponse.getJSONArray("ListStatusResult");
            
            for (int i = 0; i < ja.length(); i++) {
                c = ja.getJSONObject(i);
                
                statusEntity = new StatusEntity();
                // StatusId is read as a long; both saves later cast it to int when building the
                // payload.
                statusEntity.setStatusId(c.getLong("StatusId"));
                statusEntity.setStatusName(c.getString("StatusName"));
                statusList.add(statusEntity);
            }
            }
            catch (Exception ee) {
            // A failure part-way through keeps the statuses already appended, and the combo is
            // filled from whatever the list holds.
            System.out.println("Add Prospects Exception " + ee);
        } 
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All components are created first, then each one is configured and placed. The content
        // pane and the three panels use null layouts, so every position and size comes from the
        // setBounds call that follows each add.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel16 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel31 = new javax.swing.JLabel();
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
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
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
        jTextField12 = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("<html>Client:<span style =\" color:#EF6060;\">*<span></html>");

        // Close requests from the window system are ignored, and the frame is undecorated and
        // fixed at 686 x 530, so it has no title bar or close button of its own.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Prospects");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // This 400-pixel preferred height is replaced in the constructor and by the radio
        // handlers. The scroll pane sizes its scroll range from jPanel1's preferred size, because
        // a null layout computes none.
        jPanel1.setPreferredSize(new java.awt.Dimension(688, 400));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // jLabel13 is the first child of jPanel1, and the first child is painted on top, so the
        // loader covers the fields while it is visible. Its bounds start 60 pixels above the panel
        // and span almost the whole form.
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, -60, 680, 530);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(340, 20, 310, 30);

        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Status:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 0, 310, 20);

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
        // Both radio buttons are wired through ActionListener. The handlers take a MouseEvent that
        // they do not read, so null is passed.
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
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(10, 20, 310, 30);

        // The date field cannot be typed into. Its text comes only from the date picker, opened by
        // clicking the field or the calendar icon jLabel1. Its width of 290 ends at x 630, where
        // the icon sits.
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

        // The hover handlers swap between this red and a darker one and restore exactly this value
        // on exit, so a colour change here needs the same change in jLabel9MouseExited.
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
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel2.add(jLabel9);
        jLabel9.setBounds(10, 240, 190, 50);

        // Save green; jLabel10MouseExited restores this same value, so the two must stay in step.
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
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel2.add(jLabel10);
        jLabel10.setBounds(210, 240, 190, 50);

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
        jTextField13.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField13KeyReleased(evt);
            }
        });
        jPanel2.add(jTextField13);
        jTextField13.setBounds(340, 170, 310, 30);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(59, 59, 59));
        jLabel30.setText("Contact Number:");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(340, 150, 310, 20);

        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(59, 59, 59));
        jLabel32.setText("<html>Client:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel32);
        jLabel32.setBounds(10, 0, 310, 20);

        // The 1-pixel-high opaque labels are underline rules. Each sits at a field's bottom edge:
        // jTextField1 at y 20 with height 30 gives this rule at y 50, and jTextField3 at y 95
        // gives jLabel44 at y 125.
        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel2.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel2.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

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

        // Calendar icon placed inside the right end of jTextField1 (340 + 290 = 630); clicking it
        // opens the same picker as clicking the field.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        // jPanel2 starts at y 160, below the radio buttons, which end at 110 + 30 = 140.
        jPanel1.add(jPanel2);
        jPanel2.setBounds(0, 160, 670, 380);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setLayout(null);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(10, 20, 310, 30);

        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jPanel3.add(jTextField7);
        jTextField7.setBounds(340, 20, 310, 30);

        // Read-only like jTextField1, and its caret is painted white on a white background, so no
        // caret shows. The date arrives only from the picker opened by the field or by jLabel2.
        jTextField8.setEditable(false);
        jTextField8.setBackground(new java.awt.Color(255, 255, 255));
        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        jTextField8.setCaretColor(new java.awt.Color(255, 255, 255));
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
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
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
        jLabel8.setBounds(10, 320, 190, 50);

        jLabel11.setBackground(new java.awt.Color(126, 182, 45));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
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
        jLabel21.setText("<html>Name:<span style =\" color:#EF6060;\">*<span></html>");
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

        jTextField12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField12.setBorder(null);
        jPanel3.add(jTextField12);
        // The contact-number field and its rule jLabel41 span the full 650-pixel width, unlike the
        // two-column fields above them.
        jTextField12.setBounds(10, 245, 650, 30);

        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Contact Number:");
        jPanel3.add(jLabel29);
        jLabel29.setBounds(10, 225, 650, 20);

        jLabel35.setBackground(new java.awt.Color(204, 204, 204));
        jLabel35.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel3.add(jLabel35);
        jLabel35.setBounds(10, 50, 310, 1);

        jLabel36.setBackground(new java.awt.Color(51, 51, 51));
        jLabel36.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel3.add(jLabel36);
        jLabel36.setBounds(340, 50, 310, 1);

        jLabel37.setBackground(new java.awt.Color(204, 204, 204));
        jLabel37.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel37.setOpaque(true);
        jLabel37.setRequestFocusEnabled(false);
        jPanel3.add(jLabel37);
        jLabel37.setBounds(10, 125, 310, 1);

        jLabel38.setBackground(new java.awt.Color(51, 51, 51));
        jLabel38.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel38.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel38.setOpaque(true);
        jLabel38.setRequestFocusEnabled(false);
        jPanel3.add(jLabel38);
        jLabel38.setBounds(340, 125, 310, 1);

        jLabel39.setBackground(new java.awt.Color(204, 204, 204));
        jLabel39.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel39.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel39.setOpaque(true);
        jLabel39.setRequestFocusEnabled(false);
        jPanel3.add(jLabel39);
        jLabel39.setBounds(10, 200, 310, 1);

        jLabel40.setBackground(new java.awt.Color(51, 51, 51));
        jLabel40.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel40.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel40.setOpaque(true);
        jLabel40.setRequestFocusEnabled(false);
        jPanel3.add(jLabel40);
        jLabel40.setBounds(340, 200, 310, 1);

        jLabel41.setBackground(new java.awt.Color(204, 204, 204));
        jLabel41.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel41.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel41.setOpaque(true);
        jLabel41.setRequestFocusEnabled(false);
        jPanel3.add(jLabel41);
        jLabel41.setBounds(10, 275, 650, 1);

        // Calendar icon at x 300, right where jTextField8 ends (10 + 290).
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2);
        jLabel2.setBounds(300, 100, 20, 20);

        // jPanel3 gets the same origin as jPanel2, so both overlap here; the constructor removes
        // one of them right after initComponents.
        jPanel1.add(jPanel3);
        jPanel3.setBounds(0, 160, 670, 400);

        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(59, 59, 59));
        jLabel28.setText("<html>Prospect Owner:<span style =\" color:#EF6060;\">*<span></html>");
        // The owner and status combos, their captions and rules sit directly on jPanel1, above
        // both sub-panels, so they stay visible in either mode.
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 0, 310, 20);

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

        // jPanel1 becomes the scrolled view; its preferred size, not its bounds, decides how far
        // the form scrolls.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll pane fills the band from y 60 to 470, below the title label at y 15 to 45.
        jScrollPane1.setBounds(0, 60, 678, 410);

        // jLabel12 is added last and covers the whole frame. Later children paint beneath earlier
        // ones, so it acts as the white backdrop behind the title and scroll pane.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * This runs on a click or a keyboard selection, and it reads the selection state after it.
     * Choosing Yes while it is already selected re-adds jPanel2, which is harmless.
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton1MouseClicked

        if (jRadioButton1.isSelected()) {
            // 450 is the bottom of jPanel2's Save and Cancel labels: panel top 160 + label top 240
            // + label height 50.
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            // revalidate lets the scroll pane pick up the new preferred size. repaint clears the
            // area left by the removed panel, which a null layout does not redraw by itself.
            jPanel1.revalidate();
            jPanel1.repaint();
        }

    }//GEN-LAST:event_jRadioButton1MouseClicked

    /**
     * This uses the same rule for No. The existing-client panel is removed and the
     * new-client panel is attached with a taller preferred size.
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton2MouseClicked
        if (jRadioButton2.isSelected()) {
            // 530 is the bottom of jPanel3's Save and Cancel labels: panel top 160 + label top 320
            // + label height 50.
            jPanel1.setPreferredSize(new Dimension(686, 530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }

    }//GEN-LAST:event_jRadioButton2MouseClicked

    /**
     * Saves the existing-client form. Checks run on the event thread in this order: owner, client,
     * date present, date not after today, website, phone. The first failure shows a type-2 warning
     * popup and returns. Only after all checks pass does a SwingWorker build and post the payload.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Every return below has to set isClicked back to false, or later clicks would be ignored
        // for the life of the frame. On the worker path that reset happens in done().
        if (isClicked) {
            return;
        }
        isClicked = true;

        // A null selection means the combo is empty because loading failed. The placeholder text
        // means no owner was chosen. In either case the selection is put back on the placeholder
        // before warning.
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProspectOwner"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectProspectOwner"));
            Utility.getLocalizationFilter("ProspectsOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader"))) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
            Utility.getLocalizationFilter("ClientRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Date of Contact")) {
            Utility.getLocalizationFilter("DateContactRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        try {
            // Formatting now and parsing it back drops the time of day, so both Dates fall at
            // midnight and only calendar days are compared. If today is the 15th, an entered 16th
            // is after it and is rejected. The 15th itself passes, because before() is false for
            // equal Dates.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            String entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);
            if (selectedDate != null) {
                if (currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
        } catch (ParseException ex) {
            Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The website is optional; the check runs only when the trimmed text is non-empty, but the
        // untrimmed text is what is tested and what the payload later sends.
        if (jTextField3.getText().trim().equalsIgnoreCase("") == false && jTextField3.getText().trim().length() >= 1) {
            String webURL = jTextField3.getText();
            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                webURL = "http://" + webURL;
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;

            } else if (!urlValidator.isValid(webURL)) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;

            }

        }

        // The phone number is optional. Each character is passed to Utility.IsValidChars, and the
        // first one it rejects stops the save.
        if (jTextField13.getText().equalsIgnoreCase("") == false && jTextField13.getText().length() >= 1) {
            String TextData = jTextField13.getText();
            for (int i = 0; i < TextData.length(); i++) {
                char charcter = TextData.charAt(i);
                boolean validString = Utility.IsValidChars(charcter);
                if (!validString) {
                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
        }

        // The post runs off the event thread. This handler returns as soon as execute() is called,
        // with isClicked still true, so further clicks are ignored until done() runs.
        SwingWorker<Void, String> workerThread = new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                // Shows the loader over the form while the request is in flight; both branches of
                // done() hide it again.
                jLabel13.setVisible(true);

                String leadDate;

                String companyUrl = "";
                String leadName = "";
                String projectname = "";
                String companyname = "";
                String contactNumber = "";

                int existingClientId = 0;
                String clientemail = "";
                int isExistingClient = 0;

                // Selected indexes map straight into the parallel lists. The owner checks above
                // keep index 0 from being saved as an owner. The status index is used as it is,
                // because statusList has no placeholder.
                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).getLeadOwnerId();
                int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

                // Yes mode reads only jPanel2's fields; LeadName and ClientEmail stay empty and
                // IsExistingClient becomes 1.
                if (jRadioButton1.isSelected()) {
                    companyUrl = jTextField3.getText();
                    projectname = jTextField4.getText();
                    companyname = jTextField2.getText();
                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).getClientId();
                    isExistingClient = 1;
                    leadDate = jTextField1.getText();
                    // The date goes through the same Utility.userDateFormatMMDDYYYY conversion
                    // that the future-date check used, so the value sent is the one that was
                    // checked.
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField13.getText();
                } else {
                    companyUrl = jTextField10.getText();
                    leadName = jTextField5.getText();
                    projectname = jTextField11.getText();
                    companyname = jTextField9.getText();
                    clientemail = jTextField7.getText();
                    leadDate = jTextField8.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField12.getText();
                }

                try {

                    // The payload uses the server's field names. LeadId is the string "0",
                    // ExistingClientId is 0 in No mode, CreatedBy and ModifiedBy are both the
                    // current user id, and ClientEmail is put twice with the same value.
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
                    object.put("Crm_Type", "P");    //  For Prospect Crm_Type = P

                    object.put("StatusId", StatusId);
                    object.put("ProjectName", projectname);
                    object.put("ContactNumber", contactNumber);

                    JSONObject jsonObject = new JSONObject();

                    // The JSON object is posted through Utility.postAddEditChannel with the "Lead"
                    // channel name, and the reply text is parsed back into a JSONObject.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));

                    try {
                        // A reply without StatusMsg is only printed, and result keeps whatever
                        // value it had before this save.
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Add Prospects " + ex);
                    }
                } catch (Exception e1) {
                    System.out.println("Add Prospects " + e1);
                }

                // The worker produces no value; done() reads the outcome from the result field
                // instead.
                return null;
            }

            @Override
            protected void done() {
                // done() runs on the event thread after doInBackground has finished, whether it
                // returned or threw, so resetting the guard here re-enables Save on every outcome.
                isClicked = false;
                String message = "";
                // Any StatusMsg other than "success", in any letter case, is shown as it is in the
                // warning popup; an empty result produces a popup with empty text.
                if (!result.equalsIgnoreCase("success")) {
                    {

                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                } else {
                    // The success popup also uses the localized "Warning" title and message type
                    // 2.
                    message = Utility.getLocalizationFilter("ProspectSuccessfullySaved");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, message,
                            Utility.getLocalizationFilter("Warning"), 2);

                    jLabel13.setVisible(false);
                    jLabel7.setVisible(false);
                    // Replaces whatever Utility.cRMClass.jPanel1 holds with a new ProspectList's
                    // content pane at 0,50 sized 680 x 480, then disposes this frame.
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    isClicked = false;
                    dispose();

                }
            }

        };
        // Starts the worker; doInBackground is run on a background thread by the SwingWorker
        // executor.
        workerThread.execute();
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // Darker green while hovered; jLabel10MouseExited restores the normal colour.
        jLabel10.setBackground(new Color(117, 168, 44));

    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(126, 182, 45));

    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Cancel replaces the CRM panel's content with a fresh ProspectList in the same way a
     * successful save does, but it shows no popup and does not call dispose().
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
       
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
        
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // Darker red while hovered; jLabel9MouseExited restores the normal colour.
        jLabel9.setBackground(new Color(200, 48, 42));

    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));

    }//GEN-LAST:event_jLabel9MouseExited

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();


        // The picker is placed at the parent's x plus 480, roughly over the right-hand column
        // where this field sits. Its vertical position is the mouse pointer's current screen y, so
        // it opens level with the click.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // The field is filled from dp.getdateString() once setVisible(true) has returned, and only
        // then is the picker disposed.
        jTextField1.setText(dp.getdateString());
        dp.dispose();

    }//GEN-LAST:event_jTextField1MouseClicked

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost

    }//GEN-LAST:event_jTextField3FocusLost

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        jLabel11.setBackground(new Color(117, 168, 44));

    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new Color(126, 182, 45));

    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Saves the new-client form. It uses the same guard and much the same checks as the
     * existing-client save, in this order: owner, name, date, date not after today, website,
     * email, phone. The post then runs directly in this handler, on the thread that delivered the
     * click.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        if (isClicked) {
            return;
        }

        isClicked = true;

        // Same owner test as the existing-client save: null, empty or placeholder selection is
        // rejected, and the combo is set back to the placeholder.
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProspectOwner"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectProspectOwner"));
            Utility.getLocalizationFilter("ProspectsOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else if (jTextField5.getText().trim().equalsIgnoreCase("") || jTextField5.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("NameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else if (jTextField8.getText().trim().equalsIgnoreCase("") || jTextField8.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("DateContactRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        try {
            // Same day-only comparison as the other save: both Dates are reduced to midnight, and
            // only a date after today is rejected.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            String entredDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);
            if (selectedDate != null) {
                if (currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
        } catch (ParseException ex) {
            Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (jTextField10.getText().trim().equalsIgnoreCase("") == false && jTextField10.getText().trim().length() >= 1) {
            String webURL = jTextField10.getText();
            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                webURL = "http://" + webURL;
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;

            } else if (!urlValidator.isValid(webURL)) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;

            }

        }

        // Email is optional. Non-empty text is trimmed and passed to emailValidator.validate, and
        // a false result stops the save.
        if (jTextField7.getText().equalsIgnoreCase("") == false && jTextField7.getText().length() >= 1
                && !emailValidator.validate(jTextField7.getText().trim())) {
            Utility.getLocalizationFilter("PleaseEnterValidEmail");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;

        }

        // Same per-character phone check, applied to jTextField12.
        if (jTextField12.getText().equalsIgnoreCase("") == false && jTextField12.getText().length() >= 1) {
            String TextData = jTextField12.getText();
            for (int i = 0; i < TextData.length(); i++) {
                char charcter = TextData.charAt(i);
                boolean validString = Utility.IsValidChars(charcter);
                if (!validString) {
                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
        }

        // The loader is made visible on the same thread that then runs the request.
        jLabel13.setVisible(true);

        String leadDate;

        String companyUrl = "";
        String leadName = "";
        String projectname = "";
        String companyname = "";
        String contactNumber = "";

        int existingClientId = 0;
        String clientemail = "";
        int isExistingClient = 0;

        // Same index-to-list lookups as the worker path; the owner checks above keep index 0 out
        // of the saved LeadOwnerId.
        int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).getLeadOwnerId();
        int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

        if (jRadioButton1.isSelected()) {
            companyUrl = jTextField3.getText();
            projectname = jTextField4.getText();
            companyname = jTextField2.getText();
            // Reads the ClientId field directly, where the worker path calls getClientId().
            existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
            isExistingClient = 1;
            leadDate = jTextField1.getText();
            leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
            contactNumber = jTextField13.getText();
        } else {
            // No mode reads only jPanel3's fields; ExistingClientId stays 0 and IsExistingClient
            // stays 0.
            companyUrl = jTextField10.getText();
            leadName = jTextField5.getText();
            projectname = jTextField11.getText();
            companyname = jTextField9.getText();
            clientemail = jTextField7.getText();
            leadDate = jTextField8.getText();
            leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
            contactNumber = jTextField12.getText();
        }

        try {

            // The payload has the same keys and the same fixed values as the worker path, so a
            // server-side field change has to be made in both places.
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
            object.put("Crm_Type", "P");    //  For Prospect Crm_Type = P

            object.put("StatusId", StatusId);
            object.put("ProjectName", projectname);
            object.put("ContactNumber", contactNumber);

            JSONObject jsonObject = new JSONObject();

            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));

            try {
                // As in the worker path, a reply without StatusMsg leaves result at its previous
                // value.
                result = jsonObject.getString("StatusMsg");
            } catch (JSONException ex) {
                System.out.println("Add Prospects " + ex);
            }
        } catch (Exception e1) {
            System.out.println("Add Prospects " + e1);
        }

        // Same outcome handling as done(): any status other than "success" is shown in a warning
        // popup and Save is re-enabled; success rebuilds the CRM panel and disposes the frame.
        if (!result.equalsIgnoreCase("success")) {
            {

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                jLabel13.setVisible(false);
                isClicked = false;
                return;
            }
        } else {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectSuccessfullySaved"),
                    Utility.getLocalizationFilter("Warning"), 2);

            jLabel13.setVisible(false);
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            isClicked = false;
            dispose();

        }
    }//GEN-LAST:event_jLabel11MouseClicked

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
        // Darker red while hovered; jLabel8MouseExited restores the normal colour.
        jLabel8.setBackground(new Color(200, 48, 42));

    }//GEN-LAST:event_jLabel8MouseEntered

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseExited
        jLabel8.setBackground(new Color(209, 50, 40));

    }//GEN-LAST:event_jLabel8MouseExited

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        
          // Same panel replacement as the other Cancel label; it shows no popup and does not call
          // dispose().
          Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();

    }//GEN-LAST:event_jLabel8MouseClicked

    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField8MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();


        // The offset of 150 places the picker near the left-hand column, where jTextField8 sits,
        // instead of the 480 used for the existing-client date.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();

    }//GEN-LAST:event_jTextField8MouseClicked

    private void jTextField13KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField13KeyReleased

    }//GEN-LAST:event_jTextField13KeyReleased

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
    }//GEN-LAST:event_jLabel12MouseClicked

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();


        // The calendar icon repeats the field-click handler exactly, so the icon and jTextField1
        // open the same picker and write to the same field.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();


    }//GEN-LAST:event_jLabel1MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();


        // Icon counterpart of jTextField8MouseClicked; it writes the chosen date into jTextField8.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Pairs an int id with a display name. toString returns the name, so a combo box holding these
     * objects would show the name.
     */
    class UserType {

        private int id;
        private String userTypeName;

        /**
         * The constructor's second parameter is named statusName but is stored as userTypeName,
         * which getDescription and toString both return.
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw JComboBox fields whose items are the name Strings added in the constructor; the selected
     * index, not the item, is what links back to the entity lists.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * The loader label, kept as a field so the constructor and both save paths can show and hide
     * it.
     */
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
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * jPanel1 is the scrolled container; jPanel2 (existing client) and jPanel3 (new client) are
     * swapped in and out of it by the radio handlers.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * The existing-client date field, filled only by the date picker; it is compared with the
     * literal "Date of Contact" during validation.
     */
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
    /**
     * The new-client date field, filled only by the date picker from jTextField8MouseClicked or
     * jLabel2MouseClicked.
     */
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
