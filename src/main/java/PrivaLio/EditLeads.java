/*
 * Shows an undecorated Swing form for editing one CRM lead, and fetches that lead by id from a web
 * service along with the lead owners, clients and statuses that fill its three combo boxes. The
 * constructor loads all four lists over the network and fills the combos in list order. It then
 * copies the lead into the text fields and shows one of two sub-panels: jPanel2 when the lead is
 * tied to an existing client, jPanel3 otherwise. The radio buttons swap the panels later. Each
 * sub-panel has its own Update and Cancel labels: Update validates the visible fields, and a
 * SwingWorker then posts a JSON lead record and, on a "success" status, puts a new LeadList into
 * the shared CRM panel; Cancel makes that swap without saving. Combo indexes map straight into
 * leadOwnerList, clientList and statusList, so a list and its combo must change together.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.StatusEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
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

@SuppressWarnings("serial")
public class EditLeads extends javax.swing.JFrame {

      
    /**
     * Session of the signed-in user. Its getLogin() supplies the company id and user id sent in
     * every request, and the date pattern used to show, parse and compare dates of contact.
     */
    LoginNew loginNew;
    /**
     * clientEntity, leadOwnerEntity and statusEntity are scratch references that the loaders
     * reassign for each row they parse. After loading, each one holds whichever object was built
     * last, so nothing should read them as a current selection.
     */
    ClientEntity clientEntity;
    LeadOwnerEntity leadOwnerEntity;
    /**
     * The lead being edited, built by getProspectsList. It is null when nothing was loaded or
     * loading failed, and the constructor checks for that before reading any of its fields.
     */
    ProspectsEntity prospectsEntity;
    /**
     * Id of the lead, used as the id filter of the list query and sent back as LeadId in the
     * update payload of both Update handlers.
     */
    int leadId;
    /**
     * StatusMsg from the most recent update reply. A worker's doInBackground writes it and its
     * done() reads it. When a post or its parsing fails, it keeps its earlier value, so done()
     * shows that earlier text.
     */
    String result = "";
    
    /**
     * Lead owners in the same order as jComboBox1's items. Index 0 is the localized placeholder,
     * so jComboBox1.getSelectedIndex() indexes straight into this list.
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<LeadOwnerEntity>();
    /**
     * Clients in the same order as jComboBox2's items, with a placeholder of id 0 first, so
     * jComboBox2.getSelectedIndex() indexes straight into this list.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<ClientEntity>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Used only by the new-client Update handler; the existing-client panel has no email field.
     */
    EmailValidator emailValidator = new EmailValidator();
    StatusEntity statusEntity;
    /**
     * Statuses in the same order as jComboBox3's items, with no placeholder entry. getStatusList
     * appends without clearing, so it relies on being called once per form.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<StatusEntity>();

    /**
     * Builds the edit form and loads the lead with the given id.
     */
    public EditLeads(LoginNew ln, int leadID) {
        // Both fields are set before the loaders further down, which build their request URLs from
        // loginNew and leadId.
        this.loginNew = ln;
        this.leadId = leadID;
        initComponents();
        // UIManager holds global defaults, so this background also applies to combo box UIs
        // installed later anywhere in the application. The three combos here get their arrow UI
        // set directly on the next lines.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Each call replaces the English text from initComponents with a localized string from
        // Utility.getLocalizationFilter. The two sub-panels share keys, so both Cancel labels get
        // the same text, and so do both Update labels.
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
        jLabel11.setText(Utility.getLocalizationFilter("Update"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Update"));
        jLabel30.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Update"));
        jLabel31.setText(Utility.getLocalizationFilter("Status"));
        
        // A unit increment of 10 makes one arrow click or wheel step scroll 10 pixels. The bar
        // also gets the shared Utility.myScrollbarUI and a preferred width of 8 pixels.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // The renderer forces white background and black text each time it paints. That overrides
        // the selection colours the default renderer sets, so highlighted rows look the same as
        // the rest.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(java.awt.Color.WHITE);
                setForeground(java.awt.Color.BLACK);
                super.paint(g);
            }
        });
        
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(java.awt.Color.WHITE);
                setForeground(java.awt.Color.BLACK);
                super.paint(g);
            }
        });
        
       jComboBox3.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(java.awt.Color.WHITE);
                setForeground(java.awt.Color.BLACK);
                super.paint(g);
            }
        });
        // Order matters here. The lead must be loaded before the client loop below, which compares
        // each client id with prospectsEntity.getExistingClientId(). It must also be loaded before
        // the owner and status selections further down. prospectsEntity stays null when no lead
        // was loaded, and the form then opens empty.
        getProspectsList(leadId);
        // Each loader makes a blocking network request on the calling thread, so the constructor
        // returns only after all four requests have finished or failed.
        getLeadOwnerList();
        getClientList();
        getStatusList();
        // addItem on an empty default combo model selects the first item added. Owners and clients
        // therefore start on their placeholder, and jComboBox3 starts on the first real status.
        for(LeadOwnerEntity s : leadOwnerList)
        {
            jComboBox1.addItem(s.LeadOwnerName);
        }
        
        for(ClientEntity s : clientList)
        {
            jComboBox2.addItem(s.ClientName);
            // The match is by id. When the lead's ExistingClientId is 0, the placeholder (id 0)
            // matches and stays selected. setSelectedItem picks the first item equal to the name,
            // so with two clients of the same name the earlier one is chosen even if its id
            // differs.
            if(prospectsEntity != null && s.getClientId() == prospectsEntity.getExistingClientId())
            {
             jComboBox2.setSelectedItem(s.ClientName);
            }
        }
        // No placeholder is added here, so jComboBox3 always shows a real status when the list is
        // not empty.
        for(StatusEntity s : statusList)
        {
            jComboBox3.addItem(s.getStatusName());
        }
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        
        // Hides the loading overlay until a worker shows it.
        this.jLabel13.setVisible(false);
        // Grouping makes the two radio buttons mutually exclusive. The branches below select
        // exactly one of them.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        if(prospectsEntity != null)
        {
            // Selection is by display name. For a non-editable JComboBox, a name missing from the
            // list leaves the selection unchanged, so an unknown owner keeps the placeholder and
            // an unknown status keeps the first status.
            jComboBox1.setSelectedItem(prospectsEntity.getLeadOwnerName());
            jComboBox3.setSelectedItem(prospectsEntity.getStatusName());
        }
        
        // Each field gets a JTextFieldLimitClass document with the given size. setDocument
        // replaces the field's model, so it must run before the setText calls below, or their text
        // would be dropped. jTextField1 and jTextField8 keep their documents; they are read-only
        // and filled by the date picker.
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
        
         // There are three cases. With no lead loaded, Yes is selected and the fields stay empty.
         // When IsExistingClient equals "1" (case-insensitive), Yes is selected. Any other value,
         // "0" for example, selects No. In both loaded cases both panels' fields are filled, so
         // switching the radio button later shows the lead's values on the other panel too.
         if(prospectsEntity == null)
        {
            jRadioButton1.setSelected(true);
        }
         else if(prospectsEntity.getIsExistingClient().equalsIgnoreCase("1"))
        {
            // LeadDate from the service is turned into the user's date pattern, the same pattern
            // both Update handlers parse the field with.
            this.jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            this.jRadioButton1.setSelected(true);
            this.jComboBox2.setSelectedItem(prospectsEntity.getClientName());
            this.jTextField5.setText(prospectsEntity.getClientFirstName());
            this.jTextField7.setText(prospectsEntity.getClientEmail());
            this.jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            this.jTextField9.setText(prospectsEntity.getCompanyName());
            this.jTextField10.setText(prospectsEntity.getCompanyUrl());
            this.jTextField11.setText(prospectsEntity.getProjectName());
            this.jTextField12.setText(prospectsEntity.getContactNumber());
            jTextField13.setText(prospectsEntity.getContactNumber());
            
        }
        else
        {
            jRadioButton2.setSelected(true);
            this.jTextField5.setText(prospectsEntity.getClientFirstName());
            this.jTextField7.setText(prospectsEntity.getClientEmail());
            this.jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            this.jTextField9.setText(prospectsEntity.getCompanyName());
            this.jTextField10.setText(prospectsEntity.getCompanyUrl());
            this.jTextField11.setText(prospectsEntity.getProjectName());
            this.jTextField12.setText(prospectsEntity.getContactNumber());
            
            this.jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            jTextField12.setText(prospectsEntity.getContactNumber());
            jTextField13.setText(prospectsEntity.getContactNumber());
            jComboBox2.setSelectedItem(prospectsEntity.getClientName());
        }
         
        // Shows the sub-panel that matches the selected radio button. Both panels sit at the same
        // spot in jPanel1, so the other one is removed. The preferred heights are where each
        // panel's Cancel and Update labels end: 160 + 240 + 50 = 450 for jPanel2 and 160 + 320 +
        // 50 = 530 for jPanel3. That height sets how far the scroll pane can scroll.
        if (jRadioButton1.isSelected()==true) {
            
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
      * Loads the lead with the given id into prospectsEntity from the Lead/List service. The query
      * asks for up to 50 records of page 1, filtered by id. Each element of ListLeadResult
      * overwrites prospectsEntity, so when several come back the last one is kept. An empty array,
      * or no network, leaves prospectsEntity as it was, which is null when called from the
      * constructor.
      */
     public void getProspectsList(int leadId) {
        String urlProspectsList = "";
        try {

            // crmtype=l here selects the leads, saved with Crm_Type "L".
            urlProspectsList = Utility.URL + "Lead/List?userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&records=" + 50 + "&isDropDown=" + 0 + "&id=" + leadId + "&pagenumber=" + 1 + "&crmtype=l";
           
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // When Utility.network() returns false, no request is made and nothing is reported.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
               
                // getJSONArray throws JSONException when the key is missing or is not an array.
                // The catch below then clears prospectsEntity.
                ja = jSONObject.getJSONArray("ListLeadResult");
                
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    // The entity is assigned before its fields are set, and getString or getInt
                    // throws when a key is absent. Each key read here must therefore be present in
                    // the element for the lead to load.
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
                    // IsDelete and IsEdit arrive as strings. A non-numeric value throws
                    // NumberFormatException, which the catch below prints; prospectsEntity is
                    // then set back to null.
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
            // Failures are only printed, and the form opens empty.
            System.out.println("Exception " + e);
            // Clearing here also drops an entity that was only partly filled when the exception
            // hit, so a half-read lead never reaches the form.
            prospectsEntity = null;
        }
    }
     
     /**
      * Rebuilds clientList from CRMClient/List for the user's company. A placeholder with id 0 and
      * the localized SelectClientHeader name comes first, then each client in service order. The
      * placeholder is added only when the network check passes, so offline both the list and
      * jComboBox2 stay empty. A failure part way through keeps the rows already added, and the
      * exception is only printed.
      */
     public void getClientList() {
        String urlClientList = "";
        try {
                // Cleared first, so a second call does not append a second copy of every client.
                clientList.clear();
                urlClientList = Utility.URL + "CRMClient/List?companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlClientList);
                
                // Id 0 marks the placeholder. The Update handler rejects it by its localized name,
                // not by id, and the constructor's id match selects it for a lead whose
                // ExistingClientId is 0.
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
     * Follows the same pattern as getClientList for LeadOwner/List. It clears leadOwnerList, adds
     * a placeholder with id 0 named by the localized SelectLeadOwner key, then adds one entry per
     * element of ListLeadOwnerResult. Offline nothing is added and jComboBox1 stays empty. A
     * failure part way through keeps the entries already added and is only printed.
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
                // The placeholder's display text is what both Update handlers compare the selected
                // owner with to detect that no owner was chosen.
                leadOwnerEntity = new LeadOwnerEntity();
                leadOwnerEntity.setLeadOwnerId(0);
                leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectLeadOwner"));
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
     * Appends each element of ListStatusResult from Status/List (module CRM, isGlobal=1) to
     * statusList. Unlike the other loaders it adds no placeholder and does not clear the list
     * first. Its try covers only the request and parsing, so an exception while building the URL
     * reaches the constructor.
     */
    public void getStatusList() {
        String urlLocationList = "";
            urlLocationList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=1434369276628";
        
       JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();

        if (Utility.network()) {
            try {
                statusEntity = new StatusEntity();
                // A missing ListStatusResult key or a failed parse is printed, and statusList
                // keeps any statuses added before the failure.
                jSONObject = Utility.getJsonObject(urlLocationList);
                ja = jSONObject.getJSONArray("ListStatusResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    statusEntity = new StatusEntity();
                    // StatusId is read as a long and narrowed with an int cast when an Update
                    // handler builds its payload, so only ids within the int range are sent
                    // unchanged.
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
     * Small value holder that pairs an int id with a display name. toString returns the name, so
     * an instance placed in a Swing list or combo shows that name. The constructor's second
     * parameter is stored as userTypeName.
     */
    class UserType {

        private int id;
        private String userTypeName;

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

        public String toString() {
            return userTypeName;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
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
        jLabel2 = new javax.swing.JLabel();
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
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();

        // The frame has no title bar, and the window close action does nothing. The form's own
        // handlers move on by replacing the shared CRM panel's content.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // The content pane has no layout manager, so each child is placed by its setBounds call.
        // In such a container the child added first is painted on top, which is why jLabel13,
        // added first, covers the form when visible.
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // The box starts 60 pixels above the frame. With the label's default centering, the gif is
        // drawn around y = -60 + 520 / 2 = 200.
        jLabel13.setBounds(0, -60, 690, 520);

        jLabel33.setBackground(java.awt.Color.white);
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Lead");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 670, 30);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        // The constructor replaces this preferred height of 400 with 450 or 530. jPanel1 is the
        // scroll pane's view and has no layout manager, so its preferred size alone decides the
        // scrollable area.
        jPanel1.setPreferredSize(new java.awt.Dimension(688, 400));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // Lead owner combo at the top left of jPanel1, above both sub-panels, so both Update
        // handlers can read it.
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Existing Client");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 75, 640, 20);

        jRadioButton1.setBackground(java.awt.Color.white);
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // The listener is an ActionListener despite the handler's name. It fires for mouse and
        // keyboard selection, passes null, and the handler reads the button state instead.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(5, 100, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(90, 100, 80, 30);

        // jPanel2 holds the existing-client fields: client combo, date of contact, company,
        // website, project, contact number, and its own Cancel and Update labels.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setPreferredSize(new java.awt.Dimension(320, 550));
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(10, 20, 310, 30);

        // Read-only. The date is set only through the picker opened by clicking this field or the
        // calendar icon jLabel1.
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

        // Cancel colour. jLabel9MouseEntered darkens it to 200,48,42 and jLabel9MouseExited
        // restores this 209,50,40, so a change here needs the same change in the exit handler.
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

        // Update colour. jLabel10MouseEntered switches to 20,116,208 and jLabel10MouseExited
        // restores this 19,123,222, so the two must stay in step.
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
        // The HTML text adds a red asterisk to mark a required field. The constructor later
        // replaces this text with a localized string.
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

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("Website:");
        jPanel2.add(jLabel19);
        jLabel19.setBounds(340, 75, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Project Name:");
        jPanel2.add(jLabel20);
        jLabel20.setBounds(10, 150, 310, 20);

        jTextField13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField13.setBorder(null);
        jPanel2.add(jTextField13);
        jTextField13.setBounds(340, 170, 310, 30);

        jLabel30.setBackground(new java.awt.Color(255, 255, 255));
        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(59, 59, 59));
        jLabel30.setText("Contact Number:");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(340, 150, 310, 20);

        // The one-pixel-high opaque labels draw the underline beneath each borderless field:
        // 51,51,51 under the right column and 204,204,204 under the left. jPanel3 and jPanel1
        // follow the same scheme.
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

        jLabel55.setBackground(new java.awt.Color(204, 204, 204));
        jLabel55.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel55.setOpaque(true);
        jLabel55.setRequestFocusEnabled(false);
        jPanel2.add(jLabel55);
        jLabel55.setBounds(10, 200, 310, 1);

        jLabel56.setBackground(new java.awt.Color(51, 51, 51));
        jLabel56.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel56.setOpaque(true);
        jLabel56.setRequestFocusEnabled(false);
        jPanel2.add(jLabel56);
        jLabel56.setBounds(340, 200, 310, 1);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        // Both sub-panels are added at y = 160, one over the other. The constructor removes the
        // one that does not match the lead before the form is used.
        jPanel1.add(jPanel2);
        jPanel2.setBounds(0, 160, 670, 380);

        // jPanel3 holds the new-client fields: name, email, date of contact, company, website,
        // project and a full-width contact number. Its Cancel and Update labels sit 80 pixels
        // lower than jPanel2's.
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

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2);
        jLabel2.setBounds(300, 100, 20, 20);

        // Read-only, like jTextField1. It is filled by the picker opened from this field or from
        // the calendar icon jLabel2.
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
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/update.png"))); // NOI18N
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
        jTextField12.setBounds(10, 245, 640, 30);

        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Contact Number:");
        jPanel3.add(jLabel29);
        jLabel29.setBounds(10, 225, 640, 20);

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

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel3.add(jLabel46);
        jLabel46.setBounds(10, 125, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel3.add(jLabel47);
        jLabel47.setBounds(340, 125, 310, 1);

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

        // jPanel1 becomes the scroll pane's view, so the 410-pixel-high viewport scrolls over
        // jPanel1's preferred height of 450 or 530.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        // Opaque white label spanning the whole 690 x 530 frame. It is added after the scroll
        // pane, so it is painted beneath it as the background.
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 530);

        jLabel32.setBackground(new java.awt.Color(55, 55, 55));
        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel32.setForeground(java.awt.Color.white);
        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel32.setText("  Edit Opportunity");
        jLabel32.setOpaque(true);
        getContentPane().add(jLabel32);
        jLabel32.setBounds(0, 0, 690, 40);

        getAccessibleContext().setAccessibleParent(this);

        // The content pane has no layout to compute a size, so pack uses the frame's preferred
        // size of 686 x 530 set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on a click or a keyboard selection, after the ButtonGroup has made that button the
     * selected one.
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton1MouseClicked
      // jPanel2 is re-added (which moves it to the end of jPanel1's children) and jPanel3 is
      // removed. revalidate lets the scroll pane pick up the new preferred height, and repaint
      // clears the removed panel's pixels.
      if (jRadioButton1.isSelected() == true) {
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton1MouseClicked

    /**
     * Mirror of the Yes handler. It shows jPanel3 and sets the taller height of 530 that its lower
     * Cancel and Update labels need.
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton2MouseClicked
      if (jRadioButton2.isSelected() == true) {
            jPanel1.setPreferredSize(new Dimension(686, 530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton2MouseClicked

    /**
     * Update on the existing-client panel. The checks run in order, and the first failure shows a
     * warning and stops: lead owner chosen, client chosen, date present, date not after today,
     * website form, contact number characters. Only after all of them pass does a SwingWorker post
     * the record, and the handler itself returns at once.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
          // Compares against the same localized "SelectLeadOwner" string that getLeadOwnerList
          // adds as the placeholder, so both must use that key.
          if (jComboBox1.getSelectedItem() != null && !(jComboBox1.getSelectedItem().equals("")) && (!(jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectLeadOwner"))))) {
            // Placeholder check for the client combo, built like the owner check. It compares the
            // localized SelectClientHeader text that getClientList gives its id-0 entry.
            if (jComboBox2.getSelectedItem() != null && !(jComboBox2.getSelectedItem().equals("")) && (!(jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader"))))) {
                // The literal "Date of Contact" counts as empty here, as does blank text.
                if (!(jTextField1.getText().trim().equalsIgnoreCase("")) && !(jTextField1.getText().trim().equalsIgnoreCase("Date of Contact"))) {
                    try {
                        // The entered date and today are both parsed with the user's pattern.
                        // Formatting now and parsing it back drops whatever the pattern leaves
                        // out. With a day, month and year pattern, today becomes midnight, so
                        // picking today passes and only a later day is rejected.
                        SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                        String entredDate = jTextField1.getText();
                        Date selectedDate = formatter.parse(entredDate);
                        Date now = new Date();
                        String strCurrDate = formatter.format(now);
                        Date currentDate = formatter.parse(strCurrDate);

                        if (selectedDate != null) {
                            if (currentDate.before(selectedDate)) {
                                Utility.getLocalizationFilter("CurrentPreviousDate");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        if (!(jTextField3.getText().trim().equalsIgnoreCase("")) && jTextField3.getText().trim().length() >= 1) {
                            String webURL = jTextField3.getText();
                            // Add http:// when the address has www but no http:// or https://
                            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                                webURL = "http://" + webURL;
                            }

                            // Reject an address that has http:// but no www
                            if (webURL.contains("http://") && !webURL.contains("www")) {
                                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }
                            if (!urlValidator.isValid(webURL)) {
                                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }

                        }
                        
                        // The contact number is optional. Each character is tested with
                        // Utility.IsValidChars, and the first rejected character ends validation
                        // with a warning.
                        if (!(jTextField13.getText().equalsIgnoreCase("")) && jTextField13.getText().length() >= 1) {
                            String TextData = jTextField13.getText();
                            for (int i = 0; i < TextData.length(); i++) {
                                char charcter = TextData.charAt(i);
                                boolean validString = Utility.IsValidChars(charcter);
                                if (validString == false) {
                                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                                    return;
                                }
                            }
                        }
                        // The post runs off the event thread. done() then runs on the event thread
                        // and reads the shared result field that doInBackground filled.
                        new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                // Shows the loading overlay while the request runs. Both branches
                                // of done() hide it again.
                                jLabel13.setVisible(true);
                                String companyUrl = "";
                                String leadName = "";
                                String contactNumber = "";
                                String projectname = "";
                                String companyname = "";
                                int existingClientId = 0;
                                String clientemail = "";
                                int isExistingClient = 0;
                                // The selected indexes map into the lists because each combo was
                                // filled from its list in order. Owner index 0, the placeholder,
                                // has already been rejected above, and statusList has no
                                // placeholder, so the selected status is sent as is.
                                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                                int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();
                                String leadDate;                              
                                // The payload comes from whichever panel the radio button shows,
                                // not from which Update label was clicked. With Yes, the client id
                                // comes from clientList and LeadName and ClientEmail stay empty.
                                // With No, ExistingClientId and IsExistingClient stay 0.
                                if (jRadioButton1.isSelected() == true) {
                                    companyUrl = jTextField3.getText();
                                    projectname = jTextField4.getText();
                                    companyname = jTextField2.getText();
                                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                                    isExistingClient = 1;
                                    leadDate = jTextField1.getText();
                                    // The displayed date goes through
                                    // Utility.userDateFormatMMDDYYYY before sending. When loading,
                                    // LeadDate is turned back into the user's pattern by
                                    // Utility.getLocalizationDateFieldSetting.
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
                                    JSONObject object = new JSONObject();
                                    // CompanyId and LeadId tie the post to this company and this
                                    // lead. CreatedBy and ModifiedBy both carry the current user
                                    // id, and Crm_Type "L" matches the lead filter of the list
                                    // query.
                                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                                    object.put("LeadId", leadId);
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

                                    // The reply string from Utility.postAddEditChannel with the
                                    // "Lead" channel is parsed into a JSONObject. When StatusMsg
                                    // is missing, the JSONException is printed and result keeps
                                    // its earlier value.
                                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));
                                    try {
                                        result = jsonObject.getString("StatusMsg");

                                    } catch (JSONException ex) {

                                        System.out.println("Exception " + ex);
                                    }

                                } catch (Exception e1) {
                                    // Any other exception is printed here too. doInBackground
                                    // still returns normally, so done() runs and reads whatever
                                    // result holds.
                                    System.out.println("Exception " + e1);
                                }
                                return null;

                            }//end of doInBackground

                            @Override
                            protected void done() {
                                // A case-insensitive "success" counts as saved. Any other value,
                                // for example a server error text, goes to the else branch and is
                                // shown to the user as it is.
                                if (result.equalsIgnoreCase("success")) {
                                   
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                                    jLabel13.setVisible(false);
                                    // removeAll runs before add, so the CRM panel holds only the
                                    // new LeadList content. repaint and revalidate make the swap
                                    // visible.
                                    Utility.cRMClass.jPanel1.removeAll();
                                    Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                                    Utility.cRMClass.jPanel1.repaint();
                                    Utility.cRMClass.jPanel1.revalidate();
                                    

                                } else {
                                    // The StatusMsg text is shown directly. After a failed post
                                    // this is whatever result held before.
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                                    jLabel13.setVisible(false);

                                }
                            }

                        }.execute();
                  
                
                } else {
                Utility.getLocalizationFilter("DateContactRequired");

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
                   
            } else {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
                Utility.getLocalizationFilter("ClientRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
        } else {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectLeadOwner"));
            Utility.getLocalizationFilter("LeadOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
       // Hover shade for the Update label. jLabel10MouseExited restores the colour from
       // initComponents.
       jLabel10.setBackground(new java.awt.Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Cancel on the existing-client panel. It saves nothing and puts a new LeadList into the
     * shared CRM panel. The LeadList is built inside the worker's doInBackground, and done() hides
     * the loader.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {

                jLabel13.setVisible(true);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                return null;
            }

            @Override
            protected void done() {
                jLabel13.setVisible(false);
            }
        }.execute();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // Hover shade for the Cancel label. jLabel9MouseExited restores 209,50,40.
        jLabel9.setBackground(new java.awt.Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Update on the new-client panel. It runs the same sequence as jLabel10MouseClicked over other
     * fields: lead owner, name (jTextField5), date (jTextField8), website (jTextField10), email
     * (jTextField7) and contact number (jTextField12). There is no client check. The worker body
     * is the same as the other handler's, so a payload change must be made in both.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        if (jComboBox1.getSelectedItem() != null && !(jComboBox1.getSelectedItem().equals("")) && (!(jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectLeadOwner"))))) {
            // A name is required. trim makes a field of spaces count as empty.
            if (!(jTextField5.getText().trim().equalsIgnoreCase("")) && jTextField5.getText().trim().length() >= 1) {
                
                // Unlike the existing-client handler, this one does not treat the "Date of
                // Contact" literal as empty.
                if (!(jTextField8.getText().trim().equalsIgnoreCase("")) && jTextField8.getText().trim().length() >= 1) {
                    try {
                        // Same date rule as the other handler: a later day than today is rejected,
                        // today passes, and text the pattern cannot parse is only logged.
                        SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                        String entredDate = jTextField8.getText();
                        Date selectedDate = formatter.parse(entredDate);
                        Date now = new Date();
                        String strCurrDate = formatter.format(now);
                        Date currentDate = formatter.parse(strCurrDate);

                        if (selectedDate != null) {
                            if (currentDate.before(selectedDate)) {
                                Utility.getLocalizationFilter("CurrentPreviousDate");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        // Same website rules as the other handler, applied to jTextField10. The
                        // prefixed value is used only for this check.
                        if (!(jTextField10.getText().trim().equalsIgnoreCase("")) && jTextField10.getText().trim().length() >= 1) {
                            String webURL = jTextField10.getText();
                            // Add http:// when the address has www but no http:// or https://
                            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                                webURL = "http://" + webURL;
                            }

                            // Reject an address that has http:// but no www
                            if (webURL.contains("http://") && !webURL.contains("www")) {
                                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }
                            if (!urlValidator.isValid(webURL)) {
                                Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }

                        }
                        
                        // Email is optional, and an empty field skips the check. Otherwise the
                        // trimmed text must pass emailValidator.validate, while the worker sends
                        // the untrimmed text.
                        if (!jTextField7.getText().equalsIgnoreCase("") && jTextField7.getText().length() >= 1) {

                            if (!emailValidator.validate(jTextField7.getText().trim())) {
                                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                                return;
                            }
                        }
                        // Same character check as the other handler, applied to jTextField12.
                        if (!(jTextField12.getText().equalsIgnoreCase("")) && jTextField12.getText().length() >= 1) {
                            String TextData = jTextField12.getText();
                            for (int i = 0; i < TextData.length(); i++) {
                                char charcter = TextData.charAt(i);
                                boolean validString = Utility.IsValidChars(charcter);
                                if (validString == false) {
                                    Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), 2);
                                    return;
                                }
                            }
                        }
                        
                        // Same background post as in jLabel10MouseClicked. It also picks fields by
                        // radio state, which on this panel means the No branch below.
                        new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                jLabel13.setVisible(true);
                                String companyUrl = "";
                                String leadName = "";
                                String projectname = "";
                                String companyname = "";
                                String contactNumber = "";
                                int existingClientId = 0;
                                String clientemail = "";
                                int isExistingClient = 0;
                                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                                int StatusId = (int) statusList.get(jComboBox3.getSelectedIndex()).getStatusId();
                                String leadDate;
                                if (jRadioButton1.isSelected() == true) {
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
                                    leadName = jTextField5.getText();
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

                            }//end of doInBackground

                            @Override
                            protected void done() {
                                // Same outcome handling: success shows the confirmation and
                                // reloads LeadList into the CRM panel, and anything else is shown
                                // as a warning.
                                if (result.equalsIgnoreCase("success")) {
                                   
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                                    jLabel13.setVisible(false);
                                    Utility.cRMClass.jPanel1.removeAll();
                                    Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                                    Utility.cRMClass.jPanel1.repaint();
                                    Utility.cRMClass.jPanel1.revalidate();
                                    

                                } else {
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                                    jLabel13.setVisible(false);

                                }
                            }

                        }.execute();
                  
                
                } else {
                Utility.getLocalizationFilter("DateContactRequired");

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
                
            } else {
                Utility.getLocalizationFilter("NameRequired");

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
        } else {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectLeadOwner"));
            Utility.getLocalizationFilter("LeadOwnerRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeadOwnerRequired"), Utility.getLocalizationFilter("Warning"), 2);
        }
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Cancel on the new-client panel. It does the same as jLabel9MouseClicked.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
       new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.cRMClass.jPanel1.add(new LeadList(loginNew).getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                return null;
            }

            @Override
            protected void done() {
                jLabel13.setVisible(false);
            }
        }.execute();
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
        // Hover shade for this Cancel label. jLabel8MouseExited restores 209,50,40.
        jLabel8.setBackground(new java.awt.Color(200, 48, 42));
    }//GEN-LAST:event_jLabel8MouseEntered

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseExited
        jLabel8.setBackground(new java.awt.Color(209, 50, 40));
    }//GEN-LAST:event_jLabel8MouseExited

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        // Hover shade for this Update label. jLabel11MouseExited restores 19,123,222.
        jLabel11.setBackground(new java.awt.Color(20, 116, 208));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new java.awt.Color(19, 123, 222));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Opens the Picker 480 pixels right of Utility.parent's left edge, toward the right column
     * where jTextField1 sits, at the pointer's current y. loginNew.jComboBox1's selected index is
     * passed through unchanged. getdateString is read right after setVisible(true) returns, so
     * this relies on that call blocking until the picker closes.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        Utility.parent.getY();
         Picker dp = new Picker(this, true,(loginNew.jComboBox1.getSelectedIndex()),loginNew,x+480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Same as jTextField1MouseClicked but for jTextField8. The offset is only 150 pixels because
     * that field sits in the left column of jPanel3.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField8MouseClicked
        int x = Utility.parent.getX();
        Utility.parent.getY();
         Picker dp = new Picker(this, true,(loginNew.jComboBox1.getSelectedIndex()),loginNew,x+150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField8MouseClicked

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost
    }//GEN-LAST:event_jTextField3FocusLost

    /**
     * Clicks on the background label have no effect.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Calendar icon beside jTextField1. It opens the same picker at the same offset as clicking
     * the field.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        int x = Utility.parent.getX();
        Utility.parent.getY();
         Picker dp = new Picker(this, true,(loginNew.jComboBox1.getSelectedIndex()),loginNew,x+480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Calendar icon beside jTextField8. It behaves the same as clicking that field.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        Utility.parent.getY();
         Picker dp = new Picker(this, true,(loginNew.jComboBox1.getSelectedIndex()),loginNew,x+150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Lead owner names in leadOwnerList order, with the placeholder first.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Client names in clientList order, shown on jPanel2 only.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Status names in statusList order.
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Loading overlay, shown while a worker runs and hidden in done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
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
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Scroll pane view holding the owner and status combos, the radio buttons and whichever
     * sub-panel is active.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Existing-client sub-panel, shown when Yes is selected.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * New-client sub-panel, shown when No is selected.
     */
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Date of contact on jPanel2, read-only and filled by the picker.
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
     * Date of contact on jPanel3, read-only and filled by the picker.
     */
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
