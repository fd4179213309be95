/*
 * Shows an undecorated Swing form for editing one CRM opportunity and sending the edited values
 * back to a web service. The constructor builds the widgets and then fetches the lead, the owner
 * list, the client list and the status list as JSON over HTTP. It fills three combo boxes from
 * those lists and copies the lead's values into two alternative field panels. A Yes/No radio pair
 * decides which panel is attached: one picks an existing client from a list, the other takes a
 * typed-in contact. Each panel's Update label checks its own fields and then posts a JSON object
 * from a SwingWorker; a reported success and both Cancel labels replace the host CRM panel's
 * content with a fresh opportunities list.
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

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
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
 * The constructor runs all four list requests on the calling thread before it returns, so the form
 * is filled only after each request has returned or failed. The widgets it touches are created in
 * initComponents.
 */
public class EditOpportunities extends javax.swing.JFrame {

    /**
     * Session holder used throughout. getLogin() supplies the user id, the company id and the date
     * format for every request, payload and date parse. The selected index of its jComboBox1 is
     * passed to each Picker.
     */
    LoginNew loginNew;
    ClientEntity clientEntity;
    LeadOwnerEntity leadOwnerEntity;
    ProspectsEntity prospectsEntity;
    /**
     * Id of the opportunity being edited. It is sent as the id parameter when the record is
     * fetched and as LeadId in the save payload, so the post names this same record.
     */
    int leadId;
    /**
     * Index i of this list matches item i of jComboBox1, because the constructor adds the names in
     * list order. The save reads LeadOwnerId through the combo's selected index. When the fetch
     * ran, entry 0 is a localized placeholder with id 0.
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<LeadOwnerEntity>();
    /**
     * Index-aligned with jComboBox2 in the same way as the owner list. Entry 0 is the localized
     * placeholder with ClientId 0, and the existing-client save reads ClientId by the combo's
     * selected index.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<ClientEntity>();
    UrlValidator urlValidator = new UrlValidator();
    EmailValidator emailValidator = new EmailValidator();
    /**
     * StatusMsg from the latest save response. doInBackground writes it on the worker thread, and
     * done reads it after the background work ends. Nothing clears it between saves, so a request
     * that fails before StatusMsg is read leaves the earlier value, which is empty before the
     * first save.
     */
    String result = "";
    StatusEntity statusEntity;
    /**
     * Status rows in server order with no placeholder entry. Item i of jComboBox3 is entry i here,
     * and the save casts that entry's long StatusId to int.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<StatusEntity>();

    /**
     * Creates new form EditOpportunities
     */
    public EditOpportunities(LoginNew ln, int leadID) {

        // Both fields must be set before the fetches further down, which read loginNew and leadId.
        // initComponents must run before any widget call, because it creates every widget the
        // constructor touches.
        loginNew = ln;
        leadId = leadID;
        initComponents();
        // UIManager.put changes a look-and-feel default for the whole application, not only this
        // form. The three setUI calls then give each combo box its white arrow UI.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // Localized texts from Utility.getLocalizationFilter replace the English texts that
        // initComponents set. The Cancel and Update labels exist once per panel, so each pair is
        // set twice.
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));

        jLabel7.setText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("ExistingClientTitle"));

        //information label field
        jLabel21.setText(Utility.getLocalizationFilter("NameTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ClientTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel30.setText(Utility.getLocalizationFilter("ContactNumberTitle"));

        // No
        jLabel23.setText(Utility.getLocalizationFilter("Email"));
        jLabel24.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel26.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel27.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel29.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel31.setText(Utility.getLocalizationFilter("Status"));

        //button
        jLabel8.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel11.setText(Utility.getLocalizationFilter("Update"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Update"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Update"));

        // Sets a 10-pixel step for arrow and wheel scrolling, installs the shared scrollbar UI and
        // narrows the vertical bar to an 8-pixel preferred width.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Each renderer sets white background and black text immediately before painting. This
        // overrides the selection colours that DefaultListCellRenderer chooses per cell, so
        // highlighted rows look the same as the others.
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

        // All four fetches finish before any combo box is filled. prospectsEntity must already be
        // loaded for the preselection by client id and by owner and status names. Without a
        // network all lists stay empty and prospectsEntity stays null.
        getProspectsList(leadId);
        getLeadOwnerList();
        getClientList();
        getStatusList();

        // Adds owner names in list order, which keeps the combo index equal to the list index that
        // the save uses to look up LeadOwnerId.
        for (LeadOwnerEntity s : leadOwnerList) {
            jComboBox1.addItem(s.LeadOwnerName);
        }

        // Selects the client whose id equals the lead's ExistingClientId while the items are being
        // added. When prospectsEntity is loaded, the branches below set the selection again by
        // client name.
        for (ClientEntity s : clientList) {
            jComboBox2.addItem(s.ClientName);
            if (prospectsEntity != null && s.getClientId() == prospectsEntity.getExistingClientId()) {
                jComboBox2.setSelectedItem(s.ClientName);
            }
        }

        for (StatusEntity s : statusList) {
            jComboBox3.addItem(s.getStatusName());
        }

        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        // The loader overlay stays hidden until a save starts. Each done callback hides it again
        // on both of its outcomes.
        jLabel13.setVisible(false);
        // Grouping makes the two radio buttons exclusive, so selecting one clears the other. Each
        // panel-swap handler relies on exactly one being selected.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        // Selects items by their display text. For a non-editable JComboBox, a name that is not
        // among the items leaves the current selection unchanged.
        if (prospectsEntity != null) {
            jComboBox1.setSelectedItem(prospectsEntity.getLeadOwnerName());
            jComboBox3.setSelectedItem(prospectsEntity.getStatusName());
        }

        // The limited documents are installed before any field text is set, because setDocument
        // discards the text of the replaced document. The two read-only date fields, jTextField1
        // and jTextField8, keep their default documents.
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

        // A missing lead opens on Yes with empty fields. IsExistingClient "1" (any case) opens on
        // Yes, and any other value opens on No. Both loaded branches copy the lead into both
        // panels, so switching the radio shows the same data. Date fields are converted with the
        // user's date format.
        if (prospectsEntity == null) {
            jRadioButton1.setSelected(true);
        } else if (prospectsEntity.getIsExistingClient().equalsIgnoreCase("1")) {
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(), loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            jRadioButton1.setSelected(true);
            jComboBox2.setSelectedItem(prospectsEntity.getClientName());
            jTextField5.setText(prospectsEntity.getClientFirstName());
            jTextField7.setText(prospectsEntity.getClientEmail());
            jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(), loginNew.getLogin().getDateFormat()));
            jTextField9.setText(prospectsEntity.getCompanyName());
            jTextField10.setText(prospectsEntity.getCompanyUrl());
            jTextField11.setText(prospectsEntity.getProjectName());
            jTextField13.setText(prospectsEntity.getContactNumber());
            jTextField12.setText(prospectsEntity.getContactNumber());

        } else {
            jRadioButton2.setSelected(true);

            jTextField5.setText(prospectsEntity.getClientFirstName());
            jTextField7.setText(prospectsEntity.getClientEmail());
            jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(), loginNew.getLogin().getDateFormat()));
            jTextField9.setText(prospectsEntity.getCompanyName());
            jTextField10.setText(prospectsEntity.getCompanyUrl());
            jTextField11.setText(prospectsEntity.getProjectName());
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(), loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            jTextField12.setText(prospectsEntity.getContactNumber());
            jTextField13.setText(prospectsEntity.getContactNumber());
            jComboBox2.setSelectedItem(prospectsEntity.getClientName());
        }

        // initComponents adds both panels at the same bounds, so one panel is removed here. The
        // preferred height sets how far the scroll pane can scroll: 450 for the existing-client
        // panel, 530 for the taller new-contact panel, whose buttons sit 80 pixels lower.
        if (jRadioButton1.isSelected()) {
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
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
     * Pairs an int id with a name. toString returns the name, so a Swing list or combo box holding
     * these shows the name text.
     */
    class UserType {

        private int id;
        private String userTypeName;

        public UserType(int id, String name) {
            this.id = id;
            this.userTypeName = name;
        }

        public int getId() {
            return this.id;
        }

        public String getDescription() {
            return this.userTypeName;
        }

        @Override
        public String toString() {
            return userTypeName;
        }
    }

    /**
     * Loads the opportunity with the given id into prospectsEntity. Each returned row overwrites
     * prospectsEntity, so when several come back the last one is kept. With no rows, or no
     * network, prospectsEntity keeps its earlier value, which is null on the first call. Any
     * failure is printed and leaves prospectsEntity null.
     */
    public void getProspectsList(int leadId) //for list
    {
        String urlProspectsList = "";
        try {
            // Asks for page 1 of up to 50 records, filtered by this lead id and by crmtype o. That
            // crmtype matches the Crm_Type "O" that the save posts.
            urlProspectsList = Utility.URL + "Lead/List?userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&isDropDown=0&id=" + leadId + "&pagenumber=1&crmtype=o";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                ja = jSONObject.getJSONArray("ListLeadResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
                    // IsDelete and IsEdit come as strings and are parsed to int. A non-numeric
                    // value throws NumberFormatException, which the catch below prints, and
                    // prospectsEntity is set back to null.
                    prospectsEntity.setIsDelete(Integer.parseInt(c.getString("IsDelete")));
                    prospectsEntity.setIsEdit(Integer.parseInt(c.getString("IsEdit")));
                    prospectsEntity.setIsExistingClient(c.getString("IsExistingClient"));
                    prospectsEntity.setLeadDate(c.getString("LeadDate"));
                    prospectsEntity.setLeadId(c.getInt("LeadId"));
                    prospectsEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    prospectsEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    prospectsEntity.setProjectName(c.getString("ProjectName"));
                    prospectsEntity.setContactNumber(c.getString("ContactNumber"));
                    prospectsEntity.setStatusId(c.getInt("StatusId"));
                    prospectsEntity.setStatusName(c.getString("StatusName"));
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
            prospectsEntity = null;
        }

    }

    /**
     * Rebuilds clientList from the CRMClient service for the login's company. On any exception the
     * error is printed and the entries added so far are kept; the clear at the start has already
     * run.
     */
    public void getClientList() {
        String urlClientList = "";
        try {
            clientList.clear();
            urlClientList = Utility.URL + "CRMClient/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlClientList);
                // The placeholder is added only after a response arrives. Its name is the same
                // localized "SelectClientHeader" text that the existing-client save compares
                // against to reject a missing choice. With no network the list stays empty.
                clientEntity = new ClientEntity();
                clientEntity.setClientId(0);
                clientEntity.setClientName(Utility.getLocalizationFilter("SelectClientHeader"));
                clientList.add(clientEntity);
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
     * Rebuilds leadOwnerList the same way from the LeadOwner service. It starts with an id-0
     * placeholder named by "SelectOpportunityOwner", the text that both save handlers test for.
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
                leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectOpportunityOwner"));
                leadOwnerList.add(leadOwnerEntity);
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
     * Appends status rows to statusList without clearing it first; the constructor calls it once.
     * There is no placeholder row, so the first real status is preselected unless the lead's
     * status name matches an item.
     */
    public void getStatusList() {
        String urlStatusList = "";
        urlStatusList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=1434369276628";
        JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();
        if (Utility.network()) {
            try {
                statusEntity = new StatusEntity();
                jSONObject = Utility.getJsonObject(urlStatusList);
                ja = jSONObject.getJSONArray("ListStatusResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    statusEntity = new StatusEntity();
                    // StatusId is read as a long. The save narrows it with an int cast, which
                    // keeps only the low 32 bits of larger values.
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
     * Creates every widget and places it with absolute bounds on null layouts. The order of add
     * calls matters: under a null layout, a component added earlier is painted above one added
     * later.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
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
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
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
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        // The frame has no decorations, a fixed size and a close operation that does nothing. It
        // closes only through code, and its 686 by 530 preferred size drives pack().
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // The loader GIF label is added first, so it paints above the scroll pane it overlaps,
        // from y 70 down to the bottom of the frame. While visible it covers the form during a
        // save.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 70, 690, 460);

        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel32.setText("Edit Opportunity");
        getContentPane().add(jLabel32);
        jLabel32.setBounds(10, 15, 686, 30);

        // Horizontal scrolling is disabled. The scroll pane shows jPanel1, whose preferred size
        // the constructor and the radio handlers change when they swap panels.
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel1.setMinimumSize(new java.awt.Dimension(688, 400));
        jPanel1.setPreferredSize(new java.awt.Dimension(688, 400));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Existing Client");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 75, 640, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // The ActionListener fires for mouse clicks and keyboard activation alike. It passes null
        // as the event, which the handler never reads.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(10, 100, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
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
        jRadioButton2.setBounds(100, 100, 80, 30);

        // Existing-client panel: the client combo, the read-only contact date with its calendar
        // icon, company name, website, project name, contact number, and its own Cancel and Update
        // labels.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setForeground(java.awt.Color.white);
        jComboBox2.setBorder(null);
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(10, 20, 310, 30);

        // The date field is read-only. A click opens the Picker, so the text arrives in the format
        // the picker returns, which the save handler then parses.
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

        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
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

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Client:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel16);
        jLabel16.setBounds(10, 0, 310, 20);

        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel17);
        jLabel17.setBounds(340, 0, 310, 20);

        jLabel18.setBackground(new java.awt.Color(255, 255, 255));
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

        // These 1-pixel-high opaque labels act as underlines beneath the borderless fields.
        // Right-column lines are dark grey and left-column lines light grey.
        jLabel51.setBackground(new java.awt.Color(51, 51, 51));
        jLabel51.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel51.setOpaque(true);
        jLabel51.setRequestFocusEnabled(false);
        jPanel2.add(jLabel51);
        jLabel51.setBounds(340, 50, 310, 1);

        jLabel52.setBackground(new java.awt.Color(204, 204, 204));
        jLabel52.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel52.setOpaque(true);
        jLabel52.setRequestFocusEnabled(false);
        jPanel2.add(jLabel52);
        jLabel52.setBounds(10, 50, 310, 1);

        jLabel53.setBackground(new java.awt.Color(51, 51, 51));
        jLabel53.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel53.setOpaque(true);
        jLabel53.setRequestFocusEnabled(false);
        jPanel2.add(jLabel53);
        jLabel53.setBounds(340, 125, 310, 1);

        jLabel54.setBackground(new java.awt.Color(204, 204, 204));
        jLabel54.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel54.setOpaque(true);
        jLabel54.setRequestFocusEnabled(false);
        jPanel2.add(jLabel54);
        jLabel54.setBounds(10, 125, 310, 1);

        jLabel55.setBackground(new java.awt.Color(51, 51, 51));
        jLabel55.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel55.setOpaque(true);
        jLabel55.setRequestFocusEnabled(false);
        jPanel2.add(jLabel55);
        jLabel55.setBounds(340, 200, 310, 1);

        jLabel56.setBackground(new java.awt.Color(204, 204, 204));
        jLabel56.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel56.setOpaque(true);
        jLabel56.setRequestFocusEnabled(false);
        jPanel2.add(jLabel56);
        jLabel56.setBounds(10, 200, 310, 1);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        // Both panels are attached at y 160 inside jPanel1. The constructor removes one of them
        // straight away, based on the radio state.
        jPanel1.add(jPanel2);
        jPanel2.setBounds(0, 160, 670, 380);

        // New-contact panel: name, email, read-only contact date, company name, website, project
        // name and a full-width contact number, with Cancel and Update labels at y 320.
        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel3.setLayout(null);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(10, 20, 310, 30);

        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jPanel3.add(jTextField7);
        jTextField7.setBounds(340, 20, 310, 30);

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
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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

        jLabel11.setBackground(new java.awt.Color(19, 123, 222));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel11.setText("Update");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html> Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel21);
        jLabel21.setBounds(10, 0, 310, 20);

        jLabel23.setBackground(new java.awt.Color(255, 255, 255));
        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Email:");
        jPanel3.add(jLabel23);
        jLabel23.setBounds(340, 0, 310, 20);

        jLabel24.setBackground(new java.awt.Color(255, 255, 255));
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(59, 59, 59));
        jLabel24.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel24);
        jLabel24.setBounds(10, 75, 310, 20);

        jLabel25.setBackground(new java.awt.Color(255, 255, 255));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("Company Name:");
        jPanel3.add(jLabel25);
        jLabel25.setBounds(340, 75, 310, 20);

        jLabel26.setBackground(new java.awt.Color(255, 255, 255));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("Website:");
        jPanel3.add(jLabel26);
        jLabel26.setBounds(10, 150, 310, 20);

        jLabel27.setBackground(new java.awt.Color(255, 255, 255));
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(59, 59, 59));
        jLabel27.setText("Project Name:");
        jPanel3.add(jLabel27);
        jLabel27.setBounds(340, 150, 310, 20);

        jLabel29.setBackground(new java.awt.Color(255, 255, 255));
        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Contact Number:");
        jPanel3.add(jLabel29);
        jLabel29.setBounds(10, 225, 310, 20);

        jTextField12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField12.setBorder(null);
        jPanel3.add(jTextField12);
        jTextField12.setBounds(10, 245, 640, 30);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel3.add(jLabel44);
        jLabel44.setBounds(340, 50, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel3.add(jLabel45);
        jLabel45.setBounds(10, 50, 310, 1);

        jLabel46.setBackground(new java.awt.Color(51, 51, 51));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel3.add(jLabel46);
        jLabel46.setBounds(340, 125, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel3.add(jLabel47);
        jLabel47.setBounds(10, 125, 310, 1);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel3.add(jLabel48);
        jLabel48.setBounds(340, 200, 310, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel3.add(jLabel49);
        jLabel49.setBounds(10, 200, 310, 1);

        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel3.add(jLabel50);
        jLabel50.setBounds(10, 275, 640, 1);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2);
        jLabel2.setBounds(300, 100, 20, 20);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(0, 160, 670, 400);

        jLabel28.setBackground(new java.awt.Color(255, 255, 255));
        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(59, 59, 59));
        jLabel28.setText("<html>Opportunity Owner:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 0, 310, 20);

        jLabel31.setBackground(new java.awt.Color(255, 255, 255));
        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Status:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 0, 310, 20);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(340, 20, 310, 30);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 410);

        // A white label covering the whole frame, added last so it paints beneath everything else
        // as the background. Its click handler does nothing.
        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack() takes the frame's preferred size because the content pane has no layout manager
        // to compute one.
        pack();
    }

    /**
     * Runs on a click or a keyboard selection of the radio button. The steps must mirror the
     * swap at the end of the constructor.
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
     * Attaches the new-contact panel and drops the existing-client one, using the taller 530-pixel
     * height so its lower buttons can be scrolled into view.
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
     * Update for the existing-client panel. Checks run in a fixed order: owner, client, contact
     * date, date not after today, website, phone. The first failing check shows one warning and
     * returns, and only when all pass is the save started.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Because | binds tighter than ||, this reads as null || (empty | placeholder), so the
        // null test still guards both equals calls. The placeholder is compared by its localized
        // text.
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectOpportunityOwner"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectOpportunityOwner"));
            Utility.getLocalizationFilter("OpportunityOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunityOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader"))) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
            Utility.getLocalizationFilter("ClientRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        //jTextField1 = Date of contact
        if (jTextField1.getText().trim().equalsIgnoreCase("") | jTextField1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("DateContactRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        // The current time is formatted and parsed back with the user's date format, which drops
        // any field the format lacks. With a day, month and year format, 14:30 today becomes
        // midnight today and equals a picked date of today. The field text is parsed with the
        // same user format.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
            String entredDate = jTextField1.getText();
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);

            // A date later than today is rejected; today or earlier passes. With today 10 June, a
            // picked 11 June fails the check, while 10 June is equal and 9 June is before today. A
            // ParseException is only logged, and the remaining checks and the save still run.
            if (selectedDate != null) {
                if (!currentDate.equals(selectedDate) && !currentDate.after(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    return;
                }
            }

        } catch (ParseException ex) {
            Logger.getLogger(EditOpportunities.class.getName()).log(Level.SEVERE, null, ex);
        }

        //jtextfield3 = website
        if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
            String webURL = jTextField3.getText();

            if (webURL.contains("www")) {

                if (!webURL.contains("http://") && !webURL.contains("https://")) {
                    webURL = "http://" + webURL;
                }
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }

            boolean s1 = urlValidator.isValid(webURL);
            if(!s1)
            {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
        }

        // Checks every character of the untrimmed text with Utility.IsValidChars and stops at the
        // first rejected one. An empty field skips the check entirely.
        if (!jTextField13.getText().equalsIgnoreCase("") && jTextField13.getText().length() >= 1) {
            String TextData = jTextField13.getText();
            for (int i = 0; i < TextData.length(); i++) {
                char charcter = TextData.charAt(i);
                boolean validString = Utility.IsValidChars(charcter);
                if (!validString) {
                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                    return;
                }
            }
        }

        // The post runs off the event thread. done runs after doInBackground has finished,
        // including when it threw; in that case result keeps its earlier value and done shows it.
        SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {

            protected Void doInBackground() throws Exception {

                jLabel13.setVisible(true);

                String companyUrl = "";
                String firstname = "";
                String projectname = "";
                String companyname = "";
                String contactNumber = "";
                int existingClientId = 0;
                String clientemail = "";
                int isExistingClient;
                isExistingClient = 0;
                // The combo indexes select the owner and status records. A selected index of -1
                // makes get throw outside the inner try; the worker stores that exception and done
                // still runs.
                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

                String leadDate;

                // The radio state picks the source panel, and this label is only reachable while
                // the existing-client panel is attached. Existing clients send ClientId with
                // IsExistingClient 1 and leave LeadName and ClientEmail empty.
                if (jRadioButton1.isSelected()) {
                    companyUrl = jTextField3.getText();
                    projectname = jTextField4.getText();
                    companyname = jTextField2.getText();
                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                    isExistingClient = 1;
                    leadDate = jTextField1.getText();
                    // The user-format date text is converted by Utility.userDateFormatMMDDYYYY
                    // before it is sent.
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField13.getText();
                } else {
                    companyUrl = jTextField10.getText();
                    firstname = jTextField5.getText();
                    projectname = jTextField11.getText();
                    companyname = jTextField9.getText();
                    clientemail = jTextField7.getText();
                    leadDate = jTextField8.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField12.getText();
                }

                try {
                    // JSONObject.put replaces any earlier value under the same key, so ClientEmail
                    // holds clientemail once. CreatedBy and ModifiedBy both carry the current
                    // user's id.
                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("LeadId", leadId);
                    object.put("CompanyName", companyname);
                    object.put("CompanyUrl", companyUrl);
                    object.put("LeadOwnerId", leadOwnerId);
                    object.put("IsExistingClient", isExistingClient);
                    object.put("ExistingClientId", existingClientId);
                    object.put("LeadDate", leadDate);
                    object.put("LeadName", firstname);
                    object.put("ClientEmail", clientemail);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("ClientEmail", clientemail);
                    object.put("Crm_Type", "O");
                    object.put("StatusId", StatusId);
                    object.put("ProjectName", projectname);
                    object.put("ContactNumber", contactNumber);

                    JSONObject jsonObject = new JSONObject();
                    {
                        // Posts through the "Lead" channel and parses the reply. A missing
                        // StatusMsg is only printed, which leaves result as it was.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));
                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }
                    }
                } catch (Exception e1) {
                    System.out.println("Exception " + e1);
                }

                return null;
            }

            // Only a StatusMsg equal to "success", ignoring case, counts as saved. That case swaps
            // the host CRM panel's content for a fresh opportunities list; any other value is
            // shown as the warning text.
            protected void done() {
                if (result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunitySuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                }
            }
        };
        worker.execute();

    }

    /**
     * Darkens the blue background while the pointer is over the label. The exit handler restores
     * the exact colour set in initComponents.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(20, 116, 208));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    /**
     * Discards the edits without posting anything. It rebuilds the host CRM panel with a new
     * opportunities list at the same bounds the successful save uses.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    /**
     * Update for the new-contact panel. Checks run in order: owner, name, contact date, date not
     * after today, website, email if present, phone. Unlike the other handler it does not check
     * the client combo.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectOpportunityOwner"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectOpportunityOwner"));
            Utility.getLocalizationFilter("OpportunityOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunityOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        if (jTextField5.getText().trim().equalsIgnoreCase("") | jTextField5.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("NameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        if (jTextField8.getText().trim().equalsIgnoreCase("") | jTextField8.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("DateContactRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        // Uses the same date rule as the existing-client handler, applied to jTextField8: a date
        // after today is rejected, and a parse failure is only logged.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
            String entredDate = jTextField8.getText();
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);

            if (selectedDate != null) {
                if (!currentDate.equals(selectedDate) && !currentDate.after(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    return;
                }
            }

        } catch (ParseException ex) {
            Logger.getLogger(EditOpportunities.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Uses the same website rules as the existing-client handler, applied to jTextField10. The
        // payload later sends the field's original text.
        if (!jTextField10.getText().trim().equalsIgnoreCase("") && jTextField10.getText().trim().length() >= 1) {
            String webURL = jTextField10.getText();

            if (webURL.contains("www")) {

                if (!webURL.contains("http://") && !webURL.contains("https://")) {
                    webURL = "http://" +webURL;
                }
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
            boolean s1 = urlValidator.isValid(webURL);
            if(!s1){Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
        }

        // An email address is optional. When present, the trimmed text must pass
        // EmailValidator.validate.
        if (!(jTextField7.getText().trim().equalsIgnoreCase("")) && jTextField7.getText().trim().length() >= 1) {
            if (!emailValidator.validate(jTextField7.getText().trim())) {
                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
        }

        // As in the other handler, the untrimmed text is checked, so a leading or trailing space
        // is tested by Utility.IsValidChars like any other character.
        if (!jTextField12.getText().equalsIgnoreCase("") && jTextField12.getText().length() >= 1) {
            String TextData = jTextField12.getText();
            for (int i = 0; i < TextData.length(); i++) {
                char charcter = TextData.charAt(i);
                boolean validString = Utility.IsValidChars(charcter);
                if (!validString) {
                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                    return;
                }
            }
        }

        // Builds the same payload as the existing-client save. The radio state still chooses the
        // fields, and with No selected, LeadName and ClientEmail are filled while ExistingClientId
        // stays 0.
        SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {

                jLabel13.setVisible(true);
                String companyUrl = "";
                String firstname = "";
                String lastName = "";
                String projectname = "";
                String companyname = "";
                String contactNumber = "";
                int existingClientId = 0;
                String clientemail = "";
                int isExistingClient;
                isExistingClient = 0;
                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();

                String leadDate;
                if (jRadioButton1.isSelected()) {
                    companyUrl = jTextField3.getText();
                    projectname = jTextField4.getText();
                    companyname = jTextField2.getText();
                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                    isExistingClient = 1;
                    leadDate = jTextField1.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField13.getText();
                } else {
                    companyUrl = jTextField10.getText();
                    firstname = jTextField5.getText();
                    projectname = jTextField11.getText();
                    companyname = jTextField9.getText();
                    clientemail = jTextField7.getText();
                    leadDate = jTextField8.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField12.getText();
                }

                try {
                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("LeadId", leadId);
                    object.put("CompanyName", companyname);
                    object.put("CompanyUrl", companyUrl);
                    object.put("LeadOwnerId", leadOwnerId);
                    object.put("IsExistingClient", isExistingClient);
                    object.put("ExistingClientId", existingClientId);
                    object.put("LeadDate", leadDate);
                    object.put("LeadName", firstname);
                    object.put("ClientEmail", clientemail);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("ClientEmail", clientemail);
                    object.put("Crm_Type", "O");
                    object.put("StatusId", StatusId);
                    object.put("ProjectName", projectname);
                    object.put("ContactNumber", contactNumber);
                    JSONObject jsonObject = new JSONObject();
                    {
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));
                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }
                    }
                } catch (Exception e1) {
                    System.out.println("Exception " + e1);
                }

                return null;
            }

            @Override
            protected void done() {
                // On success the form is replaced by a fresh opportunities list; otherwise the
                // StatusMsg, or the earlier result, is shown and the loader hidden.
                if (result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunitySuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();

                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    return;
                }
            }
        };
        worker.execute();

    }

    /**
     * Cancel for the new-contact panel. It posts nothing and shows a fresh opportunities list in
     * the host panel.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /**
     * Hover shading for the red Cancel label. The exit handler returns it to the colour set in
     * initComponents.
     */
    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel8.setBackground(new Color(200, 48, 42));
    }

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {
        jLabel8.setBackground(new Color(209, 50, 40));
    }

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new Color(20, 116, 208));
    }

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new Color(19, 123, 222));
    }

    /**
     * Opens the Picker near the field: 480 pixels right of the parent's x for this right-hand
     * field, and at the pointer's screen y. The field takes getdateString once setVisible returns,
     * and the picker is then disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();

    }

    /**
     * Same as the other date field, but 150 pixels right of the parent's x, because this date
     * field sits in the left column of the new-contact panel.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Registered in initComponents as the website field's focus-lost handler; website checks
     * happen only on Update.
     */
    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {
    }

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * A click on the calendar icon repeats the date field's own click handling for jTextField1.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();

    }

    /**
     * A click on the new-contact panel's calendar icon repeats jTextField8's click handling.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();

    }

    /**
     * Widget fields are assigned only in initComponents, so they are null until that call. Every
     * other method here relies on the constructor having run it first.
     */
    private ButtonGroup buttonGroup1;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel52;
    private JLabel jLabel53;
    private JLabel jLabel54;
    private JLabel jLabel55;
    private JLabel jLabel56;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField11;
    private JTextField jTextField12;
    private JTextField jTextField13;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;

}
