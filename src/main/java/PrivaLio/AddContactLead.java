/*
 * Shows an undecorated add-contact form for a lead. Before building its widgets it fetches country
 * and carrier lists from the service; on save it validates the input and posts a contact record
 * off the event thread. The constructor fetches countryList and carrierList first, then builds the
 * components, then fills the country combo from countryList in order, so combo index and list
 * index match. A successful save, Cancel and the back link each replace the content of a shared
 * host panel on Utility.cRMClass with a freshly built contact list for the same lead, then dispose
 * this frame. The isClicked flag and the shared result string tie the click handler to its
 * background worker.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ContactTypeEntity;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.swing.DefaultListCellRenderer;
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
 * No layout manager is used; every child is placed by absolute bounds in initComponents. Moving
 * one field means editing its label, its text field and its underline label together.
 */
public class AddContactLead extends javax.swing.JFrame {

     /**
      * Supplies the company and user ids for every request and for the saved record. It must be
      * set before getCarrierList runs, which the constructor does by assigning it first.
      */
     LoginNew loginNew;
    /**
     * The lead whose contact list is rebuilt through contactList() after a save, a cancel or the
     * back link.
     */
    int  leadID;
    int  contactTypeId;
    
    /**
     * Scratch reference reassigned for each carrier parsed; after getCarrierList it points at the
     * last entry added.
     */
    CarrierEntity carrierEntity;
    /**
     * Rebuilt by getCarrierList. Its first entry is the id 0 "Select Contact Type" placeholder,
     * added before the network check, so offline it holds just that placeholder.
     */
    ArrayList<CarrierEntity> carrierList = new  ArrayList();
     EmailValidator emailValidator = new EmailValidator();
      /**
       * Status text written by the save worker's background step and read in done(). It starts
       * empty, and any value other than "success" (ignoring case) is shown as a warning.
       */
      String result = "";
      ContactTypeEntity contactTypeEntity;
      /**
       * Filled by getContactTypeList, which clears it before each fetch.
       */
      ArrayList<ContactTypeEntity> contactTypeList = new  ArrayList();
       UrlValidator urlValidator = new UrlValidator();
    // Guards the save action against double submission while a save is running
    boolean isClicked;
    /**
     * Must stay in the same order as jComboBox1's items, because save reads it by the combo's
     * selected index.
     */
    ArrayList<CountryEntity> countryList = new  ArrayList();
     CountryEntity countryEntity;
    
    /**
     * Order matters here: loginNew is stored before getCarrierList reads it, both lists are
     * fetched before initComponents creates the widgets, and the combo is filled only after
     * initComponents has created jComboBox1. Both fetches run on the calling thread, so
     * construction waits until they finish or fail.
     */
    public AddContactLead(final LoginNew loginNew,int leadId) {
        leadID = leadId;
         this.loginNew = loginNew;
        getCarrierList();
        getCountryList();
        initComponents();
        
         // Adds names in list order, so combo item i is countryList.get(i). With the network check
         // failing, both the list and the combo stay empty.
         for(CountryEntity obj: countryList)
        {
            jComboBox1.addItem(obj.CoutryName);
            
        }
   
        
        // Replaces the designer texts with localized ones, including the HTML texts with the
        // coloured asterisk on the two name labels. The title, the back link and the Mobile Number
        // label keep their fixed English text.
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
        
        
        
        // jLabel13 is the full-frame loading animation; it stays hidden until a save starts.
        jLabel13.setVisible(false);
     
        // setDocument swaps in a JTextFieldLimitClass model built with 100 for the name, email and
        // street fields and with 20 for the mobile field. City, State and Zip Code keep their
        // default documents.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField9.setDocument(new JTextFieldLimitClass(20));
        
         // UIManager.put changes a global default, so it also affects any combo box whose UI is
         // installed after this line anywhere in the application, not only this one.
         UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
         jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
          // Resets the colours to white background and black text just before painting each row.
          // This overrides the selection highlight the default renderer set, so selected and
          // unselected rows look the same.
          jComboBox1.setRenderer(new DefaultListCellRenderer(){
            @Override
            public void paint(Graphics g) {

                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

       
   } 
    
    /**
     * Rebuilds countryList from the Country/List endpoint, asking for English names in drop-down
     * form. The "Select Country" placeholder with id 0 goes in only when the network check passes,
     * just before the array is read. Any exception is caught and printed, leaving the placeholder
     * and whatever entries were parsed before the failure.
     */
    public void getCountryList() {
       
        String urlCountryList="";
        
          try {
              // Cleared first, so a repeat call replaces the list instead of appending to it.
              countryList.clear();
        urlCountryList = Utility.URL + "Country/List?"
                                          + "langCode=en&isDropDown=1";
     
         
        JSONObject jSONObject = null;
        
       JSONArray ja = new JSONArray();

        // Offline, this branch is skipped and no placeholder is added, unlike in getCarrierList.
        if (Utility.network()) {
            jSONObject = Utility.getJsonObject(urlCountryList);
            
           countryEntity = new CountryEntity();
                         countryEntity.setCountryId(0);
                         countryEntity.setCoutryName("Select Country");
                         
                         countryList.add(countryEntity);
        
          // A missing ListCountryResult key throws JSONException, and the catch below ends the
          // fill.
          ja= jSONObject.getJSONArray("ListCountryResult");
          for (int i = 0; i < ja.length(); i++) {
                     JSONObject c = ja.getJSONObject(i);
                    
                         countryEntity = new CountryEntity();
                         // Each element needs CountryId as an int and CoutryName as a string; a
                         // bad element stops the loop there, keeping the entries before it.
                         countryEntity.setCountryId(c.getInt("CountryId"));
                         countryEntity.setCoutryName(c.getString("CoutryName"));
                         
                         countryList.add(countryEntity);
          }
       
        }
       } catch (Exception e) {
           System.out.println("Opportunity "+e);
           
       }
    }
    
    
    
    /**
     * Rebuilds carrierList from the Carrier/List endpoint for the logged-in company. The
     * placeholder is added before the network check. Each element must carry CarrierTypeId as an
     * int and CarrierType as a string; getInt or getString throws otherwise, and the catch leaves
     * the entries added before that element.
     */
    public void getCarrierList() {
        
        String urlCarrierMode = "";
        try {
            carrierList.clear();
            urlCarrierMode = Utility.URL + "Carrier/List?"
                    + "companyID="+loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();
            carrierEntity = new CarrierEntity();
                         carrierEntity.setCarrierTypeId(0);
                         carrierEntity.setCarrierType("Select Contact Type");
                         carrierList.add(carrierEntity);

            // Offline, the list keeps only the placeholder.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCarrierMode);

                ja = jSONObject.getJSONArray("ListCarrierResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    carrierEntity = new CarrierEntity();
                    carrierEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    carrierEntity.setCarrierType(c.getString("CarrierType"));

                    carrierList.add(carrierEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("eee" + e);

        }

    }
    

    
    

  
    /**
     * Builds the fixed 686x530 layout with absolute bounds. With a null layout, a component added
     * earlier is painted above one added later. So jLabel4 and the loader jLabel13 sit above the
     * title bar, the form panel and the white full-frame jLabel7 backdrop.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel4 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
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
        jLabel22 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // Closing through the window system does nothing; in this class the frame is disposed by
        // Save on success, by Cancel or by the back link.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        // Undecorated, so there is no system title bar or close button; jLabel25 is the visible
        // header.
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // White "Contact List" link at the top right, added before the dark header, so it paints
        // over it. Clicking it leaves without saving.
        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("Contact List ");
        jLabel4.setIconTextGap(10);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 120, 20);

        // Loader overlay covering the whole frame; since it is added second, only jLabel4 paints
        // above it.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 530);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add Contact");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 686, 40);

        // Holds all fields and buttons at absolute positions. It is placed at frame y 60, so its
        // own y 0 lies 60 pixels below the frame top.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(680, 530));
        jPanel1.setLayout(null);

        // This red must match the value jLabel9MouseExited restores after a hover.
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
        jLabel9.setBounds(10, 410, 190, 50);

        // This green must match the value jLabel10MouseExited restores after a hover.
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
        jLabel10.setBounds(210, 410, 190, 50);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The span colours the asterisk that marks a required field; the constructor later
        // replaces this text with the localized title.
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
        jLabel14.setBounds(350, 0, 320, 20);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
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
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 320, 30);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("Street:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(350, 75, 320, 20);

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
        jLabel19.setBounds(350, 150, 320, 20);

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
        jLabel21.setBounds(350, 225, 320, 20);

        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        // Moving focus to the zip or mobile field skips running the previously focused component's
        // InputVerifier; no verifier is installed in this class.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(350, 245, 320, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Mobile Number:");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 300, 640, 20);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jTextField9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField9ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField9);
        jTextField9.setBounds(10, 320, 660, 30);

        // One-pixel labels draw the underline of each borderless text field: left-column lines are
        // light grey (204), right-column lines dark grey (51). Each sits 30 pixels below its
        // field's top, so first name at y 20 gets its line at y 50.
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

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 320, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(350, 125, 320, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(350, 200, 320, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 320, 1);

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
        jLabel50.setBounds(10, 350, 660, 1);

        // Sits in the left column of the Country row, beside Zip Code, and has no underline label
        // of its own.
        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 245, 320, 30);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 680, 470);

        // Opaque white label spanning the frame. It is added after jPanel1, so it paints beneath
        // everything added before it and serves as the backdrop.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        // Added last, so it lies under the opaque jLabel7, which covers the same area.
        jLabel8.setBackground(new java.awt.Color(30, 33, 40));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 50, 320, 30);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from its explicitly set preferred size of 686x530, since the null
        // layout computes no size of its own.
        pack();
    }// </editor-fold>                        

    /**
     * Hover darkens the Save label; exit restores the exact colour initComponents gave it.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jLabel10.setBackground(new Color(117, 168, 44));
    }                                     

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel10.setBackground(new Color(126, 182, 45));
    }                                    

    /**
     * Validates in order first name, last name, email and mobile. It stops at the first failure
     * with a localized warning and clears isClicked so the user can retry. Passing every check
     * starts a SwingWorker. isClicked stays set until the worker reports failure, so clicks during
     * a save are ignored; after success the frame is disposed with it still set.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      

        if (!isClicked) {
            isClicked = true;

            // A field holding only spaces counts as empty once trimmed, so it fails the required
            // check.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("FirstNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                
                isClicked = false;
                return;
            }
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
               String msg = Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                
                isClicked = false;
                return;
            }
            // Email is optional: a blank value skips the check. Only a non-blank value must
            // satisfy emailValidator, which is given the trimmed text.
            if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
                if (!emailValidator.validate(jTextField3.getText().trim())) {
                     String msg = Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                   
                    isClicked = false;
                    return;
                }
                
             
               
            }
               // The mobile number is optional too; the digit check runs only when the trimmed
               // text is non-empty.
               String MobilePhone = jTextField9.getText();
          
          
         if(!(MobilePhone.trim().length() <= 0))
            {
                  Pattern p = Pattern.compile("\\d+");

			// matches() tests the whole untrimmed string against one or more digits. "5551234"
			// passes, while "555 1234", "+15551234" and "5551234 " with a trailing space are
			// rejected.
			if(!p.matcher(MobilePhone).matches())
                        {
                            String msg = Utility.getLocalizationFilter("EnterValidMobileNumber");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
               
                            isClicked = false;
                            return;
                        }
                
            }
            
           

            // doInBackground reads the fields and posts the record off the event thread. done()
            // then runs on the event thread and acts on result.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader overlay as the request begins; done() hides it on both
                    // outcomes.
                    jLabel13.setVisible(true);

                    // Values are sent exactly as typed, untrimmed, even though the checks above
                    // trimmed them.
                    String firstname = jTextField1.getText();
                    String lastname = jTextField2.getText();
                    String EmailId = jTextField3.getText();
                    String AddressStreet1 = jTextField4.getText();
                    String City = jTextField5.getText();
                    String State = jTextField6.getText();
                    // The combo's selected index is used directly as an index into countryList.
                    // Combo items must therefore stay in exactly the list's order with nothing
                    // inserted. The "Select Country" entry at index 0 of both keeps them aligned.
                    // With no selection, as when the combo is empty, CountryId 0 and an empty name are sent.
                    int countryIndex = jComboBox1.getSelectedIndex();
                    String CountryName = countryIndex < 0 ? "" : countryList.get(countryIndex).getCoutryName();
                    int CountryId = countryIndex < 0 ? 0 : countryList.get(countryIndex).CountryId;
                    String ZipCode = jTextField8.getText();
                    
                    String MobilePhone = jTextField9.getText();


                    try {
                        // ContactId is sent as the string "0". CompanyId comes from the logged-in
                        // login, and CreatedBy and ModifiedBy both carry the same user id.
                        JSONObject object = new JSONObject();
                        object.put("ContactId", "0");
                        object.put("FirstName", firstname);
                        object.put("LastName", lastname);
                        object.put("EmailId", EmailId);
                        object.put("AddressStreet1", AddressStreet1);
                        object.put("City", City);
                        object.put("State", State);
                        object.put("CountryName", CountryName);
                        object.put("CountryId", CountryId);
                        
                        object.put("ZipCode", ZipCode);
                       
                        
                        
                        
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                         object.put("StatusId", "1001");
                        object.put("ModifiedAt", "");
                        object.put("CreatedAt", "");
                        object.put("MobilePhone", MobilePhone);

                        JSONObject jsonObject = new JSONObject();

                        // Posts the object on the AdditionalCRMContact channel and parses the
                        // reply text into a JSONObject.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));
                        try {
                            // If StatusMsg is missing, the JSONException is printed and result
                            // keeps its earlier value. Any other failure while building or posting
                            // is caught by the outer handler with the same effect.
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("ex " + ex);
                        }

                    } catch (Exception e) {
                        System.out.println("" + e);
                    }

                    return null;
                }

                @Override
                protected void done() {

                    // Any result other than "success" in any letter case, including the initial
                    // empty string when no reply was read, is shown as the warning text and
                    // re-enables Save.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                       
                        jLabel13.setVisible(false);

                        isClicked = false;

                    } else {

                        // The success notice also uses the localized Warning title, like the
                        // failure branch.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                     
                         // Swaps the host view back to the lead's contact list. The host's
                         // jLabel10 is shown, jPanel2 hidden and jPanel1 emptied and resized to
                         // 686x530. jPanel1 is then filled with a new list frame's content pane
                         // and laid out again, and only after that is this frame disposed.
                         Utility.cRMClass.jLabel10.setVisible(true);
                                    Utility.cRMClass.jPanel2.setVisible(false);
                         Utility.cRMClass.jPanel1.removeAll();
                         Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
             
                         Utility.cRMClass.jPanel1.add(contactList().getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                         Utility.cRMClass.jPanel1.revalidate();
                         dispose();
                     

                    }

                }

            }.execute();

        }

    }                                     

    /**
     * The contact list this form returns to; AddContact returns to the prospect's instead.
     */
    javax.swing.JFrame contactList() {
        // Each call builds a new frame; callers use only its content pane, which leaves that frame
        // when added to the host panel.
        return new AssociateAdditionContactList_Lead(loginNew, leadID);
    }

    /**
     * Hover darkens the Cancel label; exit restores the colour set in initComponents.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {                                     
        jLabel9.setBackground(new Color(200, 48, 42));
    }                                    

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {                                    
        jLabel9.setBackground(new Color(209, 50, 40));
    }                                   

    /**
     * Leaves without saving, using the same host swap as a successful save. It clears jPanel1's
     * border instead of resizing it and repaints without calling revalidate.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
         Utility.cRMClass.jLabel10.setVisible(true);
                                    Utility.cRMClass.jPanel2.setVisible(false);
         Utility.cRMClass.jPanel1.removeAll();
                   Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
             
                         Utility.cRMClass.jPanel1.add(contactList().getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
        
        dispose();
    }                                    

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           
   
    private void jTextField9ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Back link; performs the same steps as Cancel, in the same order.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     

        Utility.cRMClass.jLabel10.setVisible(true);
                                    Utility.cRMClass.jPanel2.setVisible(false);
         Utility.cRMClass.jPanel1.removeAll();
                   Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
             
                         Utility.cRMClass.jPanel1.add(contactList().getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
      
        dispose();
        
    }                                    

    
    /**
     * Fetches one page of up to 50 contact types for the company, filtered by the given id with an
     * empty search term, into contactTypeList. The parameter shadows the field of the same name,
     * so that field is neither read nor set here.
     */
    public void getContactTypeList(int contactTypeId) {
      
        String urlDepartmentList = "";
        try {
           urlDepartmentList = Utility.URL + "ContactType/List?"
                    + "companyId=" + loginNew.getLogin().getCompanyId()
                    + "&records=" + 50
                    + "&id=" + contactTypeId
                    + "&q=&isDropDown=0"+"&pagenumber="+0;
            // Round-tripping through URL and the multi-argument URI constructor percent-encodes
            // characters a URI does not allow, such as spaces in the query. toASCIIString then
            // escapes any non-ASCII characters.
            URL url = new URL(urlDepartmentList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            String asciiEncodedURL = uri.toASCIIString();
            urlDepartmentList = asciiEncodedURL;
            JSONObject jSONObject = null;
            
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so offline the list ends empty.
            contactTypeList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);

                // Each element needs IsDelete, StatusId, CarrierTypeName and Type as strings and
                // CarrierTypeId as an int. A missing or mistyped key throws, the catch prints it,
                // and the entries already added stay.
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    contactTypeEntity = new  ContactTypeEntity();
                    contactTypeEntity.setIsDelete(c.getString("IsDelete"));
                    contactTypeEntity.setStatusId(c.getString("StatusId"));
                    contactTypeEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    contactTypeEntity.setCarrierTypeName(c.getString("CarrierTypeName"));
                    contactTypeEntity.setType(c.getString("Type"));
                    
                    contactTypeList.add(contactTypeEntity);
                    
                }

            }
        } catch (Exception e) {
            System.out.println("eee" + e);

        }

    }




             
        
    
    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw-typed combo whose items are the country name strings added in the constructor,
     * index-aligned with countryList.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Acts as the Save button through its mouse listener; repeat clicks are held off by isClicked
     * rather than by disabling it.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay shown by the save worker and hidden in done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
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
    /**
     * Acts as the Cancel button through its mouse listener.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Text fields map to record keys: 1 FirstName, 2 LastName, 3 EmailId, 4 AddressStreet1, 5
     * City, 6 State, 8 ZipCode, 9 MobilePhone.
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
