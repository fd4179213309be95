/*
 * Lets a user edit one CRM prospect. The constructor fetches the prospect record and the lead
 * owner, client and status lists from the web service, fills three combo boxes in list order,
 * copies the record into two field panels, and shows jPanel2 (existing client) or jPanel3 (new
 * contact) by the stored IsExistingClient flag; the radio buttons swap the panels later. Each
 * panel's Update label checks its own fields, then a SwingWorker posts a Lead JSON object and
 * reports its StatusMsg. On success, and on either Cancel, Utility.cRMClass.jPanel1 gets a fresh
 * ProspectList. Selected combo indices index back into the lists, so their order must match.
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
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

/**
 * An undecorated, fixed-size 686 by 530 frame built with absolute positioning. Every component
 * position below is an explicit pixel rectangle, so moving one field means moving its label, its
 * underline strip and its neighbours by hand.
 */
public class EditProspects extends JFrame
{
    /**
     * Logged-in session. It supplies the user id, company id and date format for every request and
     * date check. The selected index of its jComboBox1 is handed to each date picker.
     */
    LoginNew loginNew;
    /**
     * Scratch references that the loaders reuse while they build list entries; after loading they
     * hold the last entry added.
     */
    ClientEntity clientEntity;
    LeadOwnerEntity leadOwnerEntity;
    /**
     * The prospect being edited, or null when the load failed or returned no row. In that case the
     * constructor selects Yes and leaves every field empty, and Update still sends leadId.
     */
    ProspectsEntity prospectsEntity; 
    /**
     * Id of the prospect. It is used in the load URL and sent as LeadId on every save.
     */
    int leadId;
    
    /**
     * Index 0 is a prompt entry with id 0 whenever the fetch succeeded. The order must match
     * jComboBox1's items, because the Update workers read LeadOwnerId by the selected index.
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<>();
    /**
     * Same layout and same index rule as leadOwnerList, here for jComboBox2 and ClientId.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<>();
    
    /**
     * Shared by both Update handlers and built with default Commons settings.
     */
    UrlValidator urlValidator = new UrlValidator();
    EmailValidator emailValidator = new EmailValidator();
    /**
     * Written by a worker from the server's StatusMsg and read in done(). It starts empty and is
     * not cleared between saves.
     */
    String result = "";
    /**
     * Scratch reference used while building status entries.
     */
    StatusEntity statusEntity;
    /**
     * Holds no prompt entry, so jComboBox3 index i maps straight to statusList.get(i).
     */
    ArrayList<StatusEntity> statusList = new ArrayList<>();
    
    /**
     * Builds the form for prospect leadID. Each step depends on the ones before it: components
     * from initComponents, localized texts, the four loads, filling the combo boxes, text limits,
     * filling the fields, then choosing the panel.
     */
    public EditProspects(LoginNew ln,int leadID) 
    {
        loginNew = ln;
        leadId    = leadID;
        // Must run first, because every component field is null until it returns.
        initComponents();   
        
        // Overwrites the texts set in initComponents with localized strings, including the HTML
        // labels that carry a red asterisk. Each key is looked up through
        // Utility.getLocalizationFilter.
        this.jLabel28.setText(Utility.getLocalizationFilter("ProspectOwnerTitle"));
        this.jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        this.jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        this.jLabel16.setText(Utility.getLocalizationFilter("ClientTitle"));
        this.jLabel17.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        this.jLabel18.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        this.jLabel19.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        this.jLabel20.setText(Utility.getLocalizationFilter("ProjectName"));
        this.jLabel7.setText(Utility.getLocalizationFilter("ExistingClientTitle"));
        this.jLabel7.setToolTipText(Utility.getLocalizationFilter("ExistingClientTitle"));
        this.jLabel23.setText(Utility.getLocalizationFilter("Email"));
        this.jLabel24.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        this.jLabel25.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        this.jLabel26.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        this.jLabel27.setText(Utility.getLocalizationFilter("ProjectName"));
        this.jLabel29.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        this.jLabel21.setText(Utility.getLocalizationFilter("ClientTitle"));
        this.jLabel8.setText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel8.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel11.setText(Utility.getLocalizationFilter("Update"));
        this.jLabel11.setToolTipText(Utility.getLocalizationFilter("Update"));
        this.jLabel30.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        this.jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel10.setText(Utility.getLocalizationFilter("Update"));
        this.jLabel10.setToolTipText(Utility.getLocalizationFilter("Update"));
        this.jLabel31.setText(Utility.getLocalizationFilter("Status"));
                
        // Shows the full-window loader overlay; it is hidden again at the end of the constructor.
        jLabel13.setVisible(true);
        // The record is loaded before the combo boxes are filled, because the client loop compares
        // each client id with prospectsEntity. Each loader catches its own errors, so a failed
        // call leaves its list empty, or holding only the prompt entry, and construction
        // continues.
        getProspectsList(leadId);
        getLeadOwnerList();
        getClientList();
        getStatusList();
        // Adding items in list order keeps combo index i equal to leadOwnerList.get(i).
        for(LeadOwnerEntity s: leadOwnerList)
        {
            jComboBox1.addItem(s.LeadOwnerName);
        }
        
        for(ClientEntity s: clientList)
        {
            jComboBox2.addItem(s.ClientName);
            // Preselects the stored client by comparing ids. Items are names, so with two clients
            // of the same name setSelectedItem picks the first match, and the ClientId later read
            // by index comes from that first entry.
            if(prospectsEntity != null && s.getClientId() == prospectsEntity.getExistingClientId())
            {
                jComboBox2.setSelectedItem(s.ClientName);
            }
        }
        
        // The first status added becomes the selection, so a status is preselected whenever the
        // list is non-empty.
        for(StatusEntity s: statusList)
        {
            jComboBox3.addItem(s.getStatusName());
        }
        
        Calendar currentDate = Calendar.getInstance(); //Get the current date
        SimpleDateFormat formatter= new SimpleDateFormat("EEE, dd MMM yyyy"); 
        String dateNow = formatter.format(currentDate.getTime());

        dateNow=Utility.getLocalizationDateSetting(dateNow);
        
        // Sets the application-wide ComboBox.background default in UIManager before the three
        // combo boxes get their ColorArrowUI_White arrow UI.
        UIManager.put("ComboBox.background",new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Grouping the radio buttons makes them mutually exclusive. After the branch below,
        // exactly one of them is selected.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        
        // Selection is by display name. If the stored owner or status name is not among the items,
        // the uneditable combo keeps its current selection: the prompt entry at index 0 for
        // owners, the first status for statuses.
        if(prospectsEntity != null)
            jComboBox1.setSelectedItem(prospectsEntity.getLeadOwnerName());
        
        if(prospectsEntity != null)
            jComboBox3.setSelectedItem(prospectsEntity.getStatusName());
        
        // A unit increment of 10 makes each wheel notch or arrow step move 10 pixels.
        // Utility.myScrollbarUI and the 8-pixel preferred width give the slim vertical bar;
        // horizontal scrolling is turned off in initComponents.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8,0));
        
        // Setting the colours inside paint runs on every repaint, so each row, the highlighted one
        // included, draws as black text on white and the list shows no selection colour.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
             super.paint(g);
            }
        });
        
        // Same always-white renderer for the client combo.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
             super.paint(g);
            }
        });
        
        // Same always-white renderer for the status combo.
        jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
             super.paint(g);
            }
        });
        
        // Each field gets a fresh JTextFieldLimitClass document built with the given number. This
        // must come before the setText calls below, because replacing a field's document discards
        // any text already in it. The date fields jTextField1 and jTextField8 keep their default
        // documents.
        jTextField2.setDocument(new JTextFieldLimitClass(200));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(60));
        jTextField7.setDocument(new JTextFieldLimitClass(60));
        jTextField9.setDocument(new JTextFieldLimitClass(200));
        jTextField10.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField11.setDocument(new JTextFieldLimitClass(100));
        // Both contact number fields get 20, one per panel.
        jTextField12.setDocument(new JTextFieldLimitClass(20));
        jTextField13.setDocument(new JTextFieldLimitClass(20));
       
        
              
        // Three cases. No record loaded selects Yes and leaves every field blank. IsExistingClient
        // equal to "1", ignoring case, selects Yes. Any other value selects No.
        if(prospectsEntity == null)
        {
            jRadioButton1.setSelected(true);
        }
        else if(prospectsEntity.getIsExistingClient().equalsIgnoreCase("1"))
        {
            // LeadDate is converted for display with the user's date format. The Update checks
            // later parse this same text with that format, so the two must agree.
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            jRadioButton1.setSelected(true);

            // The new-contact panel is filled as well, so switching to No still shows the stored
            // values.
            jTextField5.setText(prospectsEntity.getClientFirstName());
            jTextField7.setText(prospectsEntity.getClientEmail());
            jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField9.setText(prospectsEntity.getCompanyName());
            jTextField10.setText(prospectsEntity.getCompanyUrl());
            jTextField11.setText(prospectsEntity.getProjectName());
            // The stored contact number goes into both panels' contact fields.
            jTextField12.setText(prospectsEntity.getContactNumber());
            jTextField13.setText(prospectsEntity.getContactNumber());
        
        
        }
        else
        {
            // Fills the same fields in both panels as the Yes branch does; only the radio
            // selection differs.
            jRadioButton2.setSelected(true);
            jTextField5.setText(prospectsEntity.getClientFirstName());
            jTextField7.setText(prospectsEntity.getClientEmail());
            jTextField8.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField9.setText(prospectsEntity.getCompanyName());
            jTextField10.setText(prospectsEntity.getCompanyUrl());
            jTextField11.setText(prospectsEntity.getProjectName());
           
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(prospectsEntity.getLeadDate(),loginNew.getLogin().getDateFormat()));
            jTextField2.setText(prospectsEntity.getCompanyName());
            jTextField3.setText(prospectsEntity.getCompanyUrl());
            jTextField4.setText(prospectsEntity.getProjectName());
            
            jTextField12.setText(prospectsEntity.getContactNumber());
            jTextField13.setText(prospectsEntity.getContactNumber());
            
        }
       // Only one sub-panel stays in jPanel1, and jPanel1's height is set to that panel's bottom
       // edge. jPanel2 starts at y 160 and is 290 tall, giving 450; jPanel3 is 370 tall, giving
       // 530. Against the 410-pixel scroll viewport this leaves 40 or 120 pixels to scroll.
       if( jRadioButton1.isSelected())
         {
            jPanel1.setPreferredSize(new Dimension(686,450));
            // Both panels were added in initComponents. add leaves the kept panel in place, remove
            // drops the other, and the kept panel's bounds from initComponents still apply because
            // jPanel1 has no layout manager.
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            // revalidate and repaint are needed after the structural change so the scroll pane
            // picks up the new preferred height.
            jPanel1.revalidate();
            jPanel1.repaint();
        }
         else
         {
            jPanel1.setPreferredSize(new Dimension(686,530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
        // Hides the overlay; it is shown again only while an Update worker runs.
        jLabel13.setVisible(false);
       
        
    }
    
    /**
     * Loads the prospect with the given id into prospectsEntity. The loop creates a new entity for
     * each element, so if several rows come back the last one wins. IsDelete and IsEdit arrive as
     * strings and go through Integer.parseInt. A non-numeric value, like any network or JSON
     * error, is only printed, and any such error leaves prospectsEntity null.
     */
    public void getProspectsList(int leadId)
    {
        String urlProspectsList = "";
        try
        {
            // Fixed query values are records=50, pagenumber=1 and crmtype=p. id=leadId asks for
            // this one prospect, and userId and companyId come from the login.
            urlProspectsList = Utility.URL + "Lead/List?userId=" + loginNew.getLogin().getUserId() + "&companyId="+ loginNew.getLogin().getCompanyId()+"&records=50&isDropDown=0&id="+leadId+"&pagenumber=1&crmtype=p";
           
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() is false nothing is fetched, and prospectsEntity keeps its
            // value, which during construction is still null.
            if (Utility.network())
            {
                jSONObject =Utility.getJsonObject(urlProspectsList);
                // Only the ListLeadResult array is read. An empty array assigns nothing, and the
                // constructor treats the result like a failed load.
                ja = jSONObject.getJSONArray("ListLeadResult");
                for(int i=0 ; i<ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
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
        }
        catch(Exception e)
        {
            // Prints the error and nulls the record, so a partly filled entity from a failing row
            // is never used.
            System.out.println("Exception "+e);
            prospectsEntity = null;
        }
    }
    
    /**
     * Rebuilds clientList from CRMClient/List for the login's company. The list is cleared first,
     * and the prompt entry goes in only after the response object arrives. If the fetch throws,
     * the list stays empty; if only the array lookup fails, it holds just the prompt entry. Errors
     * are printed and not rethrown.
     */
    public void getClientList()
        {
             String urlClientList = "";
            try
            {
                 clientList.clear();
                 urlClientList = Utility.URL+"CRMClient/List?companyId="+ loginNew.getLogin().getCompanyId();
                 JSONObject jSONObject = null;
                 JSONArray ja = new JSONArray();
                 if (Utility.network())
                 {
                     jSONObject=Utility.getJsonObject(urlClientList);
                     // The prompt entry has id 0 and the localized SelectClientHeader name. The
                     // existing-client Update check compares the selection against that same
                     // localized text.
                     clientEntity = new ClientEntity();
                     clientEntity.setClientId(0);
                     clientEntity.setClientName(Utility.getLocalizationFilter("SelectClientHeader"));
                     clientList.add(clientEntity);
                     ja = jSONObject.getJSONArray("ListCRMClientResult");
                     // Server rows follow in response order, at indices 1 and up.
                     for(int i=0 ; i<ja.length(); i++)
                     {
                         JSONObject c = ja.getJSONObject(i);
                         clientEntity = new ClientEntity();
                         clientEntity.setClientId(c.getInt("ClientId"));
                         clientEntity.setClientName(c.getString("ClientName"));
                         clientList.add(clientEntity);
                    }
                }
            }
            catch(Exception e)
            {
                System.out.println("Exception "+e);
            }
        }
    
    /**
     * Same pattern as getClientList, for LeadOwner/List: clear the list, add the prompt entry with
     * id 0 and the localized SelectProspectOwner name, then one entry per ListLeadOwnerResult row.
     */
    public void getLeadOwnerList()
    {
        String urlLeadOwnerList = "";
        try
        {
            leadOwnerList.clear();
            urlLeadOwnerList = Utility.URL + "LeadOwner/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network())
            {
                    jSONObject =Utility.getJsonObject(urlLeadOwnerList);
                    leadOwnerEntity = new LeadOwnerEntity();
                    leadOwnerEntity.setLeadOwnerId(0);
                    // This text is what both Update handlers compare against to reject an unchosen
                    // owner.
                    leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectProspectOwner"));
                    leadOwnerList.add(leadOwnerEntity);
                    ja = jSONObject.getJSONArray("ListLeadOwnerResult");
                    for(int i=0 ; i<ja.length(); i++)
                    {
                        JSONObject c = ja.getJSONObject(i);
                        leadOwnerEntity = new LeadOwnerEntity();
                        leadOwnerEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                        leadOwnerEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                        leadOwnerList.add(leadOwnerEntity);
                    }
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception "+e);
        }
    }
    
    /**
     * Fetches CRM statuses for the company into statusList, with no prompt entry. It does not
     * clear the list first, so each call appends; the constructor calls it once. The try covers
     * only the fetch and the parse inside the network check.
     */
    public void getStatusList()
    {
        
       
        {        
            
             String urlLocationList = "";
              // Asks for module=CRM and isGlobal=1; the trailing _ parameter is sent as a fixed
              // value.
              urlLocationList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=1434369276628";
            
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network())
            {
                try{
                    statusEntity = new StatusEntity();
                    jSONObject = Utility.getJsonObject(urlLocationList);
                   
                    ja = jSONObject.getJSONArray("ListStatusResult");
                
                    for(int i=0 ; i<ja.length(); i++)
                    {
                         JSONObject c = ja.getJSONObject(i);

                         statusEntity = new StatusEntity();
                         // StatusId is read as a long, and the Update workers cast it to int
                         // before sending it.
                         statusEntity.setStatusId(c.getLong("StatusId"));
                         statusEntity.setStatusName(c.getString("StatusName"));
                         statusList.add(statusEntity);
                    }
                        
                }
                catch(Exception ee){
                     System.out.println("Exception "+ee);
                }
               
            }   
        }
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel33 = new javax.swing.JLabel();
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
        jTextField12 = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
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

        // The window has no title bar and ignores a close request. The Cancel and Update handlers
        // instead replace the content of Utility.cRMClass.jPanel1.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout: each child is placed by setBounds. Children added earlier get lower indices
        // and are painted on top of later ones.
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Fixed English heading; the constructor does not localize it.
        jLabel33.setText("Edit Prospects");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 670, 30);

        jLabel13.setFont(new java.awt.Font("Open Sans Semibold", 0, 16)); // NOI18N
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader is an animated gif centred on a label the size of the window. It is added
        // before jScrollPane1, so it paints above the form while visible.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // The handler is empty, but having a mouse listener makes the label take mouse events
        // itself, so clicks on the overlay do not reach the form underneath.
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 530);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The scroll pane shows 410 pixels of jPanel1; jPanel1's preferred height, set in the
        // constructor and the radio handlers, decides how far it scrolls.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(678, 410));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // The constructor replaces this size with 686 by 450 or 530, depending on the panel shown.
        jPanel1.setPreferredSize(new java.awt.Dimension(688, 400));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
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
        jRadioButton1.setBorder(null);
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // This is an ActionListener, so choosing Yes from the keyboard also swaps the panels. The
        // handler is passed null because it never reads its event.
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
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // Same wiring for No.
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(100, 100, 80, 30);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        // Holds the existing-client fields; the constructor or the radio handlers keep it in
        // jPanel1 only while Yes is selected.
        jPanel2.setPreferredSize(new java.awt.Dimension(670, 380));
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(10, 20, 310, 30);

        // Not editable: the date can be set only through the picker opened by clicking this field
        // or the calendar icon jLabel1.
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
        // Registers jTextField3FocusLost, whose body is empty.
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

        // Cancel button drawn as an opaque label. The red 209,50,40 set here must match the colour
        // jLabel9MouseExited restores.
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
        jLabel9.setBounds(10, 240, 190, 50);

        // Update button for the existing-client panel. Its blue 19,123,222 must match what
        // jLabel10MouseExited restores.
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
        // The HTML asterisk marks a required field, but the constructor replaces this text with
        // the localized ClientTitle string.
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

        // Contact number for the existing-client panel. It starts with the same stored value as
        // jTextField12 in the other panel.
        jTextField13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField13.setBorder(null);
        jPanel2.add(jTextField13);
        jTextField13.setBounds(340, 170, 310, 30);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(59, 59, 59));
        jLabel30.setText("Contact Number:");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(340, 150, 310, 20);

        // Underline strips are 1 pixel high and 310 wide, at y 50, 125 and 200. That is each
        // field's top (20, 95, 170) plus its height of 30, so each line sits directly under a
        // field.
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

        // The calendar icon is at x 630, where jTextField1 ends (340 plus width 290), so it reads
        // as part of the date field. Clicking it opens the same picker.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        // Both sub-panels are placed at y 160, below the owner, status and radio rows. The
        // constructor then removes the one not selected.
        jPanel1.add(jPanel2);
        jPanel2.setBounds(0, 160, 670, 380);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Holds the new-contact fields; it stays in jPanel1 only while No is selected.
        jPanel3.setPreferredSize(new java.awt.Dimension(670, 400));
        jPanel3.setLayout(null);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(10, 20, 310, 30);

        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jTextField7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField7ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField7);
        jTextField7.setBounds(340, 20, 310, 30);

        // Not editable, like jTextField1: only the picker, opened from this field or from jLabel2,
        // sets the new-contact date.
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
        jTextField9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField9ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField9);
        jTextField9.setBounds(340, 95, 310, 30);

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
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
        // The buttons sit at y 320, below the full-width contact row, which is why this panel
        // needs the taller 530 layout.
        jLabel8.setBounds(10, 320, 190, 50);

        jLabel11.setBackground(new java.awt.Color(19, 123, 222));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel11.setText("Update");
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

        // The contact number spans the full 640-pixel width, the only full-width field in this
        // panel.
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

        // Calendar icon at x 300, where jTextField8 ends (10 plus 290).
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

        // Prospect Owner label above jComboBox1, on jPanel1 itself, so it shows with either
        // sub-panel.
        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(59, 59, 59));
        jLabel28.setText("<html>Prospect Owner:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 0, 310, 20);

        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Status:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 0, 310, 20);

        // The status combo also sits on jPanel1, so the status is sent whichever panel is shown.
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

        // jPanel1 becomes the scrollable view. It and both sub-panels use null layouts, so the
        // scroll extent comes only from jPanel1's preferred size.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 410);

        // An opaque white label covering the window. Added last, it has the highest index and
        // paints beneath everything else.
        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack takes the frame's preferred 686 by 530, since the content pane has no layout
        // manager to compute a size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows the new-contact panel when No is selected. Clicking an already selected button in a
     * group leaves it selected, so the swap simply runs again.
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton2MouseClicked
         if( jRadioButton2.isSelected())
         {
            // 530 is jPanel3's bottom edge (160 plus 370).
            jPanel1.setPreferredSize(new Dimension(686,530));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton2MouseClicked

    /**
     * Update for the existing-client panel. Checks run in this order, and the first failure shows
     * a warning and returns: owner chosen, client chosen, date present, date not after today,
     * website well formed if given, phone characters valid if given. Only then does the save start
     * on a SwingWorker.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Rejects no selection, an empty item, or the prompt entry matched by its localized text;
        // an owner whose real name equals that text is rejected too.
        if(jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProspectOwner")))
        {
            String message= Utility.getLocalizationFilter("ProspectsOwnerRequired");
            // Warnings are owned by Utility.parent, not by this frame.
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsOwnerRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
            return;
        }
        if(jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader")))
        {
            {
                // Resets the combo to the prompt entry before warning. With no prompt entry in the
                // list, this leaves the selection as it was.
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
                String message= Utility.getLocalizationFilter("ClientRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        // The length test repeats the empty test: blank or whitespace-only text fails.
        if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length()<1)
        {
            {
               String message= Utility.getLocalizationFilter("DateContactRequired");
               AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
               return;
            }
        }
        // Compares dates at the resolution of the user's format: now is formatted and parsed back,
        // so parts the format lacks, such as the time of day, drop out. With MM/dd/yyyy at 15:40,
        // today's date parses to midnight on both sides, before is false and the date passes;
        // tomorrow's date is rejected.
        try
        {
            SimpleDateFormat formatter;
            formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
            String entredDate = jTextField1.getText();
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);
            if(selectedDate != null)
            if(currentDate.before(selectedDate))
            {
                String message= Utility.getLocalizationFilter("CurrentPreviousDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
           catch (ParseException ex) 
           {
               Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
           } 
        // Either half is true exactly when the trimmed text is non-blank, so the website checks
        // run only when something was typed.
        if(!jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().length()>=1)
        {
            String webURL = jTextField3.getText();
            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                webURL = "http://" + webURL;
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                String message = Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
            // A default Commons UrlValidator needs a scheme, so text with neither www nor a
            // scheme, such as example.com, fails here.
            if (!urlValidator.isValid(webURL)) {
                String message = Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        
        // Passes each character of the contact number to Utility.IsValidChars and stops at the
        // first one it rejects; an empty field skips the loop.
        if(!jTextField13.getText().equalsIgnoreCase("") || jTextField13.getText().length()>=1)  
        {
            String TextData =  jTextField13.getText();
            for(int i=0;i<TextData.length();i++)
            {
                char charcter = TextData.charAt(i);
                boolean validString= Utility.IsValidChars(charcter);
                if(validString == false)
                {
                    String validationMessage = Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, validationMessage,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        }
       
         // The save runs on a SwingWorker thread. done() then runs on the event dispatch thread,
         // where the result dialogs are shown.
         new SwingWorker<Void, String>()
        {
            @Override
            protected Void doInBackground() throws Exception 
            {
                // Shows the loader overlay while the request is in progress; done() hides it on
                // both outcomes.
                jLabel13.setVisible(true);
                String companyUrl="";
                String leadName="";
                String projectname="";
                String companyname="";
                String contactNumber="";
                int existingClientId=0;
                String clientemail = "";
                int isExistingClient=0;
                // The selected combo index picks the entry at the same position in the loader's
                // list. If a list is empty the index is -1 and get throws here, outside the inner
                // try; done() still runs and shows whatever result holds.
                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                int StatusId = (int)statusList.get(jComboBox3.getSelectedIndex()).getStatusId();
                String leadDate;
                // The radio choice, not which Update label was clicked, decides which fields are
                // read. In the Yes branch LeadName and ClientEmail stay empty; in the other,
                // ExistingClientId and IsExistingClient stay 0.
                if(jRadioButton1.isSelected())
                {
                    companyUrl = jTextField3.getText();
                    projectname= jTextField4.getText();
                    companyname = jTextField2.getText();
                    // Client id by index, under the same list-order rule as the owner; the earlier
                    // check keeps the prompt entry at index 0 from being chosen.
                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                    isExistingClient = 1;
                    leadDate = jTextField1.getText();
                    // The displayed date goes through Utility.userDateFormatMMDDYYYY before it is
                    // posted.
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField13.getText();
                }
                else
                {
                    companyUrl = jTextField10.getText();
                    leadName = jTextField5.getText();
                    projectname= jTextField11.getText();
                    companyname = jTextField9.getText();
                    clientemail=jTextField7.getText();
                    leadDate = jTextField8.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField12.getText();
                }
                try
                {
                    // Payload for Utility.postAddEditChannel under "Lead". LeadId ties it to the
                    // loaded prospect, Crm_Type "P" is fixed, and the login user id is sent as
                    // both CreatedBy and ModifiedBy. The second ClientEmail put writes the same
                    // value again.
                    JSONObject object=new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId() );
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
                    object.put("Crm_Type", "P");
                    object.put("StatusId", StatusId);
                    object.put("ProjectName", projectname);
                    object.put("ContactNumber", contactNumber); 

                    JSONObject jsonObject = new JSONObject();
                    // The post's string reply is parsed into a JSON object, and its StatusMsg
                    // decides the outcome in done().
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));
                    try 
                    {
                        // If StatusMsg is absent, result keeps its earlier value, the empty string
                        // on a first attempt, and done() shows that as the warning.
                        result = jsonObject.getString("StatusMsg");
                    } 
                    catch (JSONException ex) 
                    {
                        System.out.println("Exception  "+ex);
                    }
                            
                }
                catch(Exception e)
                {
                    // Any other failure in building or posting is only printed, with the same
                    // effect on result.
                    System.out.println("Exception "+e);
                }
                return null;
            }

            @Override
            protected void done()
            {
                // Case-insensitive match on "success". Any other message, empty included, is shown
                // as the warning text, and the form stays open for another try.
                if(!result.equalsIgnoreCase("success"))
                {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,result,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    return;
                }
                else
                {
                    String message= Utility.getLocalizationFilter("ProspectsSuccessfullyUpdated");
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsSuccessfullyUpdated"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    // Replaces the CRM content area with a new ProspectList's content pane at
                    // 0,50, sized 686 by 480, the same swap the Cancel labels perform.
                    Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0,50, 686, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                }
            }
        }.execute();
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Darker blue on hover; the exit handler restores the colour from initComponents.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new java.awt.Color(20,116,208));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new java.awt.Color(19,123,222));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Cancel for the existing-client panel: nothing is posted, and a new ProspectList replaces the
     * content of Utility.cRMClass.jPanel1.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0,50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add( new ProspectList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        // revalidate after the swap lays out the newly added content pane.
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
         // Darker red on hover; the exit handler restores 209,50,40.
         jLabel9.setBackground(new java.awt.Color(200,48,42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new java.awt.Color(209,50,40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Update for the new-contact panel. It runs the same sequence of checks as
     * jLabel10MouseClicked, but checks the name instead of the client, reads the date from
     * jTextField8, the website from jTextField10 and the phone from jTextField12, and adds an
     * email check; the save is the same SwingWorker.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
         if(jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProspectOwner")))
        {
             // Resets a null or empty owner selection to the prompt entry before warning.
             jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectProspectOwner"));
             String message= Utility.getLocalizationFilter("ProspectsOwnerRequired");
             AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsOwnerRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
             return;
        }
        // The name is required; whitespace-only text counts as empty.
        if(jTextField5.getText().trim().equalsIgnoreCase("") || jTextField5.getText().trim().length()<1)
        {
            {
                String message= Utility.getLocalizationFilter("NameRequired");
               AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
               return;
            }
        }
        if(jTextField8.getText().trim().equalsIgnoreCase("") || jTextField8.getText().trim().length()<1)
        {
            {
               String message= Utility.getLocalizationFilter("DateContactRequired");
               AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
               return;
            }
        }
        // Same day-level comparison as in the other Update handler, applied to jTextField8; an
        // unparseable date is logged, not rejected.
        try
        {
            SimpleDateFormat formatter;
            formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
            String entredDate = jTextField8.getText();
            Date selectedDate = formatter.parse(entredDate);
            Date now = new Date();
            String strCurrDate = formatter.format(now);
            Date currentDate = formatter.parse(strCurrDate);
            if(selectedDate != null)
            if(currentDate.before(selectedDate))
            {
                String message= Utility.getLocalizationFilter("CurrentPreviousDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
       catch (ParseException ex) {
           Logger.getLogger(AddLeads.class.getName()).log(Level.SEVERE, null, ex);
       }
        // Same website rules as for jTextField3; the raw field text is what gets posted.
        if(!jTextField10.getText().trim().equalsIgnoreCase("") || jTextField10.getText().trim().length()>=1)
        {
            String webURL = jTextField10.getText();
            if (webURL.contains("www") && !webURL.contains("http://") && !webURL.contains("https://")) {
                webURL = "http://" + webURL;
            }
            if (webURL.contains("http://") && !webURL.contains("www")) {
                String message = Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (!urlValidator.isValid(webURL)) {
                String message = Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        // Email is optional. When anything is typed it is trimmed and passed to
        // EmailValidator.validate, while the worker posts the untrimmed text.
        if(!jTextField7.getText().equalsIgnoreCase("") || jTextField7.getText().length()>=1 )
        {
            if(!emailValidator.validate(jTextField7.getText().trim())) 
            {
                String message = Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        // Same per-character phone check, on this panel's contact field.
        if(!jTextField12.getText().equalsIgnoreCase("") || jTextField12.getText().length()>=1)  
        {
            String TextData =  jTextField12.getText();
            for(int i=0;i<TextData.length();i++)
            {
                char charcter = TextData.charAt(i);
                boolean validString= Utility.IsValidChars(charcter);
                if(validString == false)
                {
                    String validationMessage = Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, validationMessage,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        }
       
         // Builds and posts the same payload as the existing-client worker. Which fields are read
         // still depends on jRadioButton1, which is not selected while this panel is showing.
         new SwingWorker<Void, String>()
        {
            @Override
            protected Void doInBackground() throws Exception 
            {
                jLabel13.setVisible(true);
                String companyUrl="";
                String leadName="";
                String contactNumber="";
                String projectname="";
                String companyname="";
                int existingClientId=0;
                String clientemail = "";
                int isExistingClient=0;
                // Same list-order lookups; statusList has no prompt entry, so any shown status
                // maps directly.
                int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                int StatusId = (int)statusList.get(jComboBox3.getSelectedIndex()).getStatusId();
                String leadDate;
                if(jRadioButton1.isSelected())
                {
                    companyUrl = jTextField3.getText();
                    projectname= jTextField4.getText();
                    companyname = jTextField2.getText();
                    existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                    isExistingClient = 1;
                    leadDate = jTextField1.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField13.getText();
                    
                }
                else
                {
                    companyUrl = jTextField10.getText();
                    leadName = jTextField5.getText();
                    projectname= jTextField11.getText();
                    companyname = jTextField9.getText();
                    clientemail=jTextField7.getText();
                    leadDate = jTextField8.getText();
                    leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                    contactNumber = jTextField12.getText();
                }
                try
                {
                    JSONObject object=new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId() );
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
                    object.put("Crm_Type", "P");
                    object.put("StatusId", StatusId);
                    object.put("ProjectName", projectname);
                    object.put("ContactNumber", contactNumber); 

                    JSONObject jsonObject = new JSONObject();
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead"));
                    try 
                    {
                        result = jsonObject.getString("StatusMsg");
                    } 
                    catch (JSONException ex) 
                    {
                        System.out.println("Exception "+ex);
                    }
                }
                catch(Exception e)
                {
                    System.out.println("Exception "+e);
                }
                return null;
            }

            @Override
            protected void done()
            {
                // Same outcome handling: a warning with StatusMsg on anything but success,
                // otherwise the list view replaces this form.
                if(!result.equalsIgnoreCase("success"))
                {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,result,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    return;
                }
                else
                {
                    String message= Utility.getLocalizationFilter("ProspectsSuccessfullyUpdated");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProspectsSuccessfullyUpdated"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0,50, 686, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                }
            }
        }.execute();
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Cancel for the new-contact panel; does the same as jLabel9MouseClicked.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0,50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add( new ProspectList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
        // Hover colours for jLabel8 and jLabel11 match those of jLabel9 and jLabel10, so both
        // panels' buttons look alike.
        jLabel8.setBackground(new java.awt.Color(200,48,42));
    }//GEN-LAST:event_jLabel8MouseEntered

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseExited
        jLabel8.setBackground(new java.awt.Color(209,50,40));
    }//GEN-LAST:event_jLabel8MouseExited

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        jLabel11.setBackground(new java.awt.Color(20,116,208));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new java.awt.Color(19,123,222));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Opens the date picker for the existing-client date, placed 480 pixels right of
     * Utility.parent's left edge, over the right-hand column, at the pointer's screen y. Once
     * setVisible returns, the field text is set from getdateString and the picker is disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(),loginNew,x+480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Same picker for the new-contact date, at offset 150 because jTextField8 is in the left
     * column.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField8MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(),loginNew,x+150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField8MouseClicked

    /**
     * Runs when jTextField3 loses focus; it has no body, so the website is checked only on Update.
     */
    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost
        
    }//GEN-LAST:event_jTextField3FocusLost

    /**
     * No body; the listener exists so the loader overlay takes clicks.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * No body; reached only by clicks on the background label where nothing else covers it.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Shows the existing-client panel when Yes is selected; 450 is jPanel2's bottom edge (160 plus
     * 290).
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton1MouseClicked
        if( jRadioButton1.isSelected())
         {
            jPanel1.setPreferredSize(new Dimension(686,450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton1MouseClicked

    /**
     * No body; pressing Enter in the email field does nothing.
     */
    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField7ActionPerformed
    }//GEN-LAST:event_jTextField7ActionPerformed

    /**
     * No body; pressing Enter in the company field does nothing.
     */
    private void jTextField9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField9ActionPerformed
    }//GEN-LAST:event_jTextField9ActionPerformed

    /**
     * Calendar icon for jTextField8; does the same as jTextField8MouseClicked.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(),loginNew,x+150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Calendar icon for jTextField1; does the same as jTextField1MouseClicked.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(),loginNew,x+480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel1MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Prospect owner names, in leadOwnerList order.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Client names, in clientList order.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Status names, in statusList order.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay, shown during construction and while an Update worker runs.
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
     * Scrollable form body; holds the owner, status and radio rows plus one of jPanel2 or jPanel3.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Existing-client fields: client combo, date jTextField1, company jTextField2, website
     * jTextField3, project jTextField4, contact jTextField13.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * New-contact fields: name jTextField5, email jTextField7, date jTextField8, company
     * jTextField9, website jTextField10, project jTextField11, contact jTextField12.
     */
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
    // End of variables declaration//GEN-END:variables

    class  UserType
    {
        private int id;
        private String userTypeName;

        /**
         * Pairs an int id with a display name. toString returns the name, so an instance shows as
         * its name in a combo box. The second parameter, statusName, is stored as userTypeName.
         */
        public UserType(int id,String statusName)
        {
            this.id=id;
            this.userTypeName=statusName;
        }
        public int getId()
        {
            return this.id;
        }
        public String getDescription()
        {
            return this.userTypeName;
        }
        @Override
        public String toString()
        {
            return this.userTypeName;
        }
    }

}
