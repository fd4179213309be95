package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ContactTypeEntity;

import java.awt.Color;
import java.awt.Graphics;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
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
 * Instance state has three parts: lists filled from the server (carrierList, countryList,
 * contactTypeList), scratch entity fields that the loaders overwrite with each row they parse, and
 * the save flow's isClicked and result fields.
 */
public class AddContactOpportunity extends javax.swing.JFrame {
    /**
     * Also supplies the user id written to CreatedBy and ModifiedBy in the save payload, so it
     * must be non-null before getCarrierList runs in the constructor.
     */
    LoginNew loginNew;//to get company id dynamically
    /**
     * Not part of the posted contact; it is only handed on to the contact list view that replaces
     * this form.
     */
    int leadID;//to get Lead id dynamically
    CarrierEntity carrierEntity;//to get carrier entity
    ArrayList<CarrierEntity> carrierList = new ArrayList<CarrierEntity>();//for carrier list
    /**
     * Written by the save worker's background step from the response's StatusMsg and read in
     * done(); it stays null if the post or the parse throws before the assignment.
     */
    String result;//to store result
    int contactTypeId;
    EmailValidator emailValidator = new EmailValidator();//to verify email address
    ContactTypeEntity contactTypeEntity;//to get object ContactTypeEntity
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<ContactTypeEntity>();// for contact type list
    UrlValidator urlValidator = new UrlValidator();// To validate URLs
    /**
     * Set at the start of a save and cleared on every validation failure and on both outcomes in
     * done(), so only one save request is in flight at a time.
     */
    boolean isClicked;//to check is clicked once
    /**
     * When loaded online, index 0 holds the "Select Country" placeholder with id 0 and server rows
     * start at index 1.
     */
    ArrayList<CountryEntity> countryList = new ArrayList<CountryEntity>();//for country list
    CountryEntity countryEntity;// to get object of Countryentity
    /**
     * Creates new form view
     */
    public AddContactOpportunity(LoginNew ln ,int leadId) {
        // Both fields are assigned before the loaders run, because getCarrierList reads loginNew
        // to build its URL.
        leadID = leadId;
        loginNew = ln;
        /*get Carrier & Country List Info*/
        getCarrierList();
        getCountryList();
        /*******************************/
        initComponents();
        /*Populate Country List***********/
        for(CountryEntity obj :countryList){
            // Names are added in countryList order, which is what lets the save step use the
            // combo's selected index as a countryList index; for example, with three countries
            // loaded the combo holds four items and index 2 is the second country.
            jComboBox1.addItem(obj.CoutryName);
        }
        /*set Localization param*/
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save")); 
        jLabel12.setText(Utility.getLocalizationFilter("FirstNameTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("LastNameTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("EmailAddress"));
        jLabel16.setText(Utility.getLocalizationFilter("Street"));
        jLabel17.setText(Utility.getLocalizationFilter("City"));
        jLabel19.setText(Utility.getLocalizationFilter("State"));
        jLabel20.setText(Utility.getLocalizationFilter("Country"));
        jLabel21.setText(Utility.getLocalizationFilter("ZipCode"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
         // The loading overlay stays hidden until a save starts and is hidden again in done().
         jLabel13.setVisible(false);
        //To get present date
        Calendar currentDate = Calendar.getInstance(); 
        // The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a
        // four-digit year, and that string is then passed through the localization date setting.
        SimpleDateFormat formatter= new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        /***************************/       
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField9.setDocument(new JTextFieldLimitClass(20));
        /*** User interface for Combo Box******/
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        /***Render combo Box item*****/
        jComboBox1.setRenderer(new DefaultListCellRenderer(){

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }


        });
        /*****************************/
    }
    
    /**
     * Rebuilds countryList from the Country/List endpoint; the result is placed only in
     * countryList, which the constructor then copies into the combo.
     */
    public void getCountryList(){
          String urlCountryList = "";
        try{
            // Clearing first keeps a second call from appending a duplicate set of countries.
            countryList.clear();// clear Alread saved list.
            urlCountryList = Utility.URL + "Country/List?langCode=en&isDropDown=1";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            /*Check Network Connection******************/
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCountryList);
                // The placeholder is added only inside the network branch, so when the network
                // check fails the list stays empty and the combo ends up with no items.
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);
                // If the response has no ListCountryResult array, the exception is caught below
                // after the placeholder was added, leaving a list with only that entry; a failure
                // midway keeps the rows parsed before it.
                ja = jSONObject.getJSONArray("ListCountryResult");
                /*Get Data from json object********************************/
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    countryEntity = new CountryEntity();
                    countryEntity.setCountryId(c.getInt("CountryId"));
                    countryEntity.setCoutryName(c.getString("CoutryName").toString());
                    countryList.add(countryEntity);
                }
                /********************************************************/
            }
            /************************************************/
        }catch(Exception e){
            // Errors are only printed, so the constructor carries on and builds the form with
            // whatever rows were loaded.
            System.out.println("Opportunity " + e);
        } 
    }
    
    /**
     * Rebuilds carrierList from the Carrier/List endpoint for the logged-in company; the list is
     * kept in this field only.
     */
    public void getCarrierList(){
        String urlCarrierMode = "";
        try{
            carrierList.clear();// clear Alread saved list.
            // Reading the company id happens before the placeholder is added, so an exception here
            // leaves carrierList empty.
            urlCarrierMode = Utility.URL + "Carrier/List?companyID="+loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            /*For blank value**************************/
            carrierEntity = new CarrierEntity();
            carrierEntity.setCarrierTypeId(0);
            carrierEntity.setCarrierType("Contact Type");
            carrierList.add(carrierEntity);
            /********************************************/
            /*Check Network Connection******************/
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCarrierMode);
                ja = jSONObject.getJSONArray("ListCarrierResult");
                /*Get Data from json object********************************/
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    carrierEntity = new CarrierEntity();
                    carrierEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    carrierEntity.setCarrierType(c.getString("CarrierType").toString());
                    carrierList.add(carrierEntity);
                }
                /********************************************************/
            }
            /************************************************/
        }catch(Exception e){
            System.out.println("eee" + e);
        }
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel4 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // With no window decorations and a close operation that does nothing, the form is left
        // only through the Cancel label, the Contact List link or a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("Contact List ");
        jLabel4.setToolTipText("Contact List ");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setIconTextGap(10);
        // Clicking this header link runs jLabel4MouseClicked, which returns to the contact list
        // without saving.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 120, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add  Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        // Sized to the whole frame and added before jPanel1, so when visible its animated icon
        // paints on top of the form while a save is running.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 530);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(316, 450));
        jPanel1.setPreferredSize(new java.awt.Dimension(316, 660));
        jPanel1.setLayout(null);

        // These opaque one-pixel-high labels draw the line under each borderless text field; the
        // left column starts at x 10 and the right column at x 350, and each line sits at the
        // bottom edge of its field, for example y 50 under a field spanning y 20 to 50.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 320, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(350, 50, 320, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 320, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(350, 125, 320, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 320, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(350, 200, 320, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 275, 320, 1);

        jLabel49.setBackground(new java.awt.Color(51, 51, 51));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(350, 275, 320, 1);

        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        // This line spans both columns because the mobile number field above it is the full 660
        // pixels wide.
        jLabel50.setBounds(10, 350, 660, 1);

        // The Cancel button's red here must match the colour restored in jLabel9MouseExited.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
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
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 420, 190, 50);

        // The Save button's green here must match the colour restored in jLabel10MouseExited.
        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setToolTipText("Save");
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
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 420, 190, 50);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 320, 30);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 310, 20);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        // Pressing Enter in the last-name field calls an empty handler, so Enter does not start a
        // save.
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(350, 20, 320, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("Email Address:");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 310, 20);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 320, 30);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("Street:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(350, 75, 310, 20);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(350, 95, 320, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 310, 20);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 320, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(350, 150, 310, 20);

        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jPanel1.add(jTextField6);
        jTextField6.setBounds(350, 170, 320, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Country");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 310, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Zip Code");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(350, 225, 310, 20);

        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        // With this set to false, moving focus into the zip or mobile field does not run the
        // current focus owner's InputVerifier first.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(350, 245, 320, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        jTextField9.setBounds(10, 320, 660, 30);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Mobile Number:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 300, 640, 20);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // The country combo shares the row at y 245 with the zip code field in the right column.
        jComboBox1.setBounds(10, 245, 320, 30);

        getContentPane().add(jPanel1);
        // The form panel starts 50 pixels down, below the 40-pixel header label jLabel25.
        jPanel1.setBounds(0, 50, 686, 480);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        // This backdrop's click handler is empty.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        jLabel8.setBackground(new java.awt.Color(30, 33, 40));
        jLabel8.setText("jLabel8");
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 50, 320, 30);

        getAccessibleContext().setAccessibleParent(this);

        // Packing uses the preferred size of 686 by 530 set above, since the content pane has no
        // layout manager to compute one.
        pack();
    }// </editor-fold>                        
  
    /**
     * Hover darkens the Save button; exit restores the original green.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jLabel10.setBackground(new Color(117,168,44));
    }                                     

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel10.setBackground(new Color(126,182,45));
    }                                    

    /**
     * Validates first name, last name, optional email and optional mobile in that order, stopping
     * at the first failure with a localized warning and clearing isClicked so the user can correct
     * and retry. Only when all checks pass does it start the background save, and clicks that
     * arrive while isClicked is true are ignored.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (!isClicked) {
            isClicked = true;
            // A name counts as missing when it is empty after trimming; for example "   " is
            // rejected.
            if( jTextField1.getText().trim().equalsIgnoreCase("")|| jTextField1.getText().trim().length() < 1) {           
            String msg = Utility.getLocalizationFilter("FirstNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
            return;
        }
        if( jTextField2.getText().trim().equalsIgnoreCase("")|| jTextField2.getText().trim().length() < 1) {           
            String msg = Utility.getLocalizationFilter("LastNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
            return;
        }
        // The email field is optional: it is checked by emailValidator only when it has non-blank
        // text.
        if( !jTextField3.getText().trim().equalsIgnoreCase("")&& jTextField3.getText().trim().length() >=1 ) {          
            if (!emailValidator.validate(jTextField3.getText().trim())) {
                String msg = Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
        }
        
         // The blank test trims the text but the digit pattern is matched against the untrimmed
         // text, so "5551234" passes, " 5551234" and "555 1234" are rejected, and an all-space
         // entry skips the check and is sent as typed.
         String MobilePhone = jTextField9.getText();
        if(MobilePhone.trim().length() > 0){
         Pattern p = Pattern.compile("\\d+");
        if (!p.matcher(MobilePhone).matches()) {
        String msg = Utility.getLocalizationFilter("EnterValidMobileNumber");
        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        isClicked = false;
        return;
           }
        }
        // doInBackground runs off the event thread and done() runs on it after doInBackground
        // returns, so the dialogs and panel changes in done() happen on the event thread.
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                // The field values are read again here rather than reused from the checks above,
                // so the payload holds exactly what the fields contain when the worker runs,
                // untrimmed.
                String firstname =jTextField1.getText();
                String  lastname = jTextField2.getText();
                jTextField3.getText();
                String AddressStreet1 = jTextField4.getText();
                String EmailId = jTextField3.getText();
                String City =jTextField5.getText();
                String State = jTextField6.getText();
                String ZipCode =jTextField8.getText();
                String MobilePhone = jTextField9.getText();
                // The combo index is used directly as a countryList index, so the combo must be
                // filled from countryList in the same order, and nothing may be inserted into one
                // without the other. Leaving the first entry selected sends CountryId 0 with the
                // name "Select Country".
                // With no selection, as when the combo is empty, CountryId 0 and an empty name are
                // sent.
                int countryIndex = jComboBox1.getSelectedIndex();
                String CountryName = countryIndex < 0 ? "" : countryList.get(countryIndex).getCoutryName();
                int CountryId = countryIndex < 0 ? 0 : countryList.get(countryIndex).CountryId;
                try {
                    // ContactId, StatusId, CreatedAt and ModifiedAt are sent as fixed strings, and
                    // the country is sent both as a name and as an id taken from the same
                    // countryList entry.
                    JSONObject object = new JSONObject();
                    object.put("ContactId", "0");                    
                    object.put("FirstName", firstname);
                    object.put("LastName",lastname);
                    object.put("EmailId", EmailId);
                    object.put("AddressStreet1", AddressStreet1);
                    object.put("City", City);
                    object.put("State",State);
                    object.put("CountryName", CountryName);
                    object.put("CountryId", CountryId);
                    object.put("ZipCode",ZipCode);
                    // Company id and user id come from the current login; the same user id fills
                    // both CreatedBy and ModifiedBy.
                    object.put("CompanyId",loginNew.getLogin().getCompanyId());
                    object.put("CreatedBy",loginNew.getLogin().getUserId());
                    object.put("ModifiedBy",loginNew.getLogin().getUserId());
                    object.put("StatusId","1001");
                    object.put("ModifiedAt","");
                    object.put("CreatedAt","");
                    object.put("MobilePhone", MobilePhone);
                    JSONObject jsonObject = new JSONObject();                       
                    // The payload is posted through Utility.postAddEditChannel under the name
                    // "AdditionalCRMContact", and the returned string is parsed into a JSON
                    // object.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));                      
                    try {
                        // Only StatusMsg is read from the response; if it is missing, the
                        // JSONException is printed and result keeps its earlier value.
                        result = jsonObject.getString("StatusMsg");//"success"
                    }  catch (JSONException ex) {
                        System.out.println("ex " + ex);
                    }
                } catch (Exception e) {
                    // Any failure in building, posting or parsing is printed, and done() then
                    // decides using whatever result holds.
                    System.out.println("" + e);
                }
                 return null;
            }

            @Override
            protected void done() {
                // The comparison ignores case, so "Success" also counts; any other value,
                // including null, shows result as the warning text, hides the overlay and leaves
                // the form open for another try.
                if (!"success".equalsIgnoreCase(result)) {
//                    If saving failed, show error message from the backend or server.
//                    And stay on the form.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    isClicked = false;
                    return;
                } else {
//                    If saving contact successful, give success notice.
//                    And back to List Contact form.

                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    // The host panel is cleared before the list view's content pane is added, and
                    // repaint and revalidate follow so the new content is laid out and drawn.
                    Utility.cRMClass.jLabel10.setVisible(true);

                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    isClicked = false;
                    // Only this path disposes the frame; isClicked is cleared just before so the
                    // state is consistent if the instance is still referenced.
                    dispose();
                }

                    
                }
            }.execute();
        }
    }                                     

    /**
     * Hover darkens the Cancel button; exit restores the original red.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {                                     
        jLabel9.setBackground(new Color(200,48,42));
    }                                    

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {                                    
        jLabel9.setBackground(new Color(209,50,40));
    }                                   

    /**
     * Switches the host panel to the contact list for the same login and lead id without saving;
     * this handler does not call dispose on this frame.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {                                     
          Utility.cRMClass.jLabel10.setVisible(true);

                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
    }                                    

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Empty handler wired to the last-name field's action event.
     */
    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Same switch back to the contact list as Cancel, triggered from the header link.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
      Utility.cRMClass.jLabel10.setVisible(true);

                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.add(new AssociateAdditionContactList_Opporunity(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
            
    }                                    
    /**
     * Loads the contact types for the logged-in company into contactTypeList from the
     * ContactType/List endpoint; the parameter shadows the contactTypeId field, which this method
     * does not set.
     */
    public void getContactTypeList(int contactTypeId) {
        String urlDepartmentList = "";
        try {
            urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";
            URL url = new URL(urlDepartmentList);
            // Rebuilding the address through the multi-argument URI constructor percent-encodes
            // characters not allowed in the path and query, and toASCIIString also encodes
            // non-ASCII characters, so the request URL is plain ASCII.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlDepartmentList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // Unlike the other two loaders, no placeholder row is added, so when offline the list
            // ends up empty.
            contactTypeList.clear();;
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactTypeEntity = new ContactTypeEntity();
                    // Each row's IsDelete and StatusId are read as strings and CarrierTypeId as an
                    // int; a row that fails to parse stops the loop, leaving the rows read before
                    // it.
                    contactTypeEntity.setIsDelete(c.getString("IsDelete"));
                    contactTypeEntity.setStatusId(c.getString("StatusId"));
                    contactTypeEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    contactTypeEntity.setCarrierTypeName(c.getString("CarrierTypeName"));
                    contactTypeEntity.setType(c.getString("Type"));
                    contactTypeList.add(contactTypeEntity);
                }
            }
        } catch (Exception e) {
            // Errors are printed and contactTypeList keeps whatever was added before the failure.
            System.out.println("eee" + e);
        }
    }
    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Items are the country names from countryList, added in the same order, so its selected index
     * doubles as a countryList index.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * The loading overlay: hidden in the constructor, shown when the save worker starts and hidden
     * in both branches of done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Field roles as used by the save step: 1 first name, 2 last name, 3 email, 4 street, 5 city,
     * 6 state, 8 zip code and 9 mobile number.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   
}
