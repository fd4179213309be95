/*
 * Shows a borderless form prefilled from a ContactEntity, lets the user edit the name, email,
 * address, country, zip code and mobile number, and posts the changes as JSON through Utility on a
 * SwingWorker. The constructor fetches the country list before filling the combo, because the
 * combo's items are added in countryList order and the update maps the selected index back into
 * that list. The worker's background step writes the shared result field, and done() reads it to
 * choose between a warning and navigation. Cancel, the header link and a successful update all
 * replace the host panel's content with a ContactOpportunityList for the same lead.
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
 * Both the content pane and jPanel1 use a null layout, so every component's position and size come
 * only from its setBounds call, and overlapping components are ordered by the order in which they
 * were added.
 */
public class EditContactOpportunity extends javax.swing.JFrame {

    /**
     * Supplies the company and user ids for every request and is passed on to
     * ContactOpportunityList when the form is left.
     */
    LoginNew loginNew;
    /**
     * Used only as the lead id handed to ContactOpportunityList when the form is left.
     */
    int leadID;
    CarrierEntity carrierEntity;
    /**
     * Source of the initial field text, of the ContactId in the posted payload and of the fallback
     * country when the combo has no selection.
     */
    ContactEntity contactEntity;
    /**
     * Filled by getCarrierList, with a placeholder of id 0 at index 0 when the network check
     * passes.
     */
    ArrayList<CarrierEntity> carrierList = new ArrayList<CarrierEntity>();
    /**
     * Written on the worker thread in doInBackground and read in done(); it starts empty and is
     * not reset between clicks, so a request that fails before StatusMsg is read leaves the
     * previous value, which is empty on the first click.
     */
    String result = "";
    /**
     * getContactTypeList takes a parameter with this same name, which shadows this field, so
     * calling that method leaves this field unchanged.
     */
    int contactTypeId;
    EmailValidator emailValidator = new EmailValidator();
    ContactTypeEntity contactTypeEntity;
    /**
     * Rebuilt by getContactTypeList; unlike the other lists it gets no placeholder entry.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<ContactTypeEntity>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Item i of jComboBox1 is the name of entry i of this list, because the constructor's fill
     * loop adds the names in list order and nothing else adds combo items.
     */
    ArrayList<CountryEntity> countryList = new ArrayList<CountryEntity>();
    /**
     * Scratch reference reused by getCountryList for each new entry; after a fetch it points at
     * the last entry added.
     */
    CountryEntity countryEntity;

    /**
     * Both list fetches run on the constructing thread before any component exists, so a slow
     * service delays creation of the whole form.
     */
    public EditContactOpportunity(LoginNew ln, int leadId, ContactEntity entity) {
        leadID = leadId;
        loginNew = ln;
        contactEntity = entity;
        getCarrierList();
        getCountryList();
        initComponents();
        // Adding the first item to an empty combo also selects it, so the "Select Country"
        // placeholder starts out selected.
        for(CountryEntity obj : countryList){
            jComboBox1.addItem(obj.CoutryName);
        }
        // These calls overwrite the texts set in initComponents, so they must come after it; the
        // header, the header link and the mobile label keep their initComponents text.
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        jLabel12.setText(Utility.getLocalizationFilter("FirstNameTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("LastNameTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("EmailAddress"));
        jLabel16.setText(Utility.getLocalizationFilter("Street"));
        jLabel17.setText(Utility.getLocalizationFilter("City"));
        jLabel19.setText(Utility.getLocalizationFilter("State"));
        jLabel20.setText(Utility.getLocalizationFilter("Country"));
        jLabel21.setText(Utility.getLocalizationFilter("ZipCode"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Update"));
        
        // The loader overlay stays hidden until the update worker shows it.
        jLabel13.setVisible(false);
        // A non-editable combo ignores a name that is not among its items, so a stored country
        // missing from the fetched list leaves the placeholder at index 0 selected, and an update
        // would then send the placeholder name with id 0.
        jComboBox1.setSelectedItem(contactEntity.getCountryName());
        // setDocument replaces the field's Document and drops any text in it, so these documents
        // are installed before the setText calls below fill the fields; the values passed are 100
        // for name, email, street, city and state, 30 for zip code and 20 for mobile.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(100));
        jTextField6.setDocument(new JTextFieldLimitClass(100));
        jTextField8.setDocument(new JTextFieldLimitClass(30));
         jTextField9.setDocument(new JTextFieldLimitClass(20));
        // Field mapping used here and in the update: 1 first name, 2 last name, 3 email, 4 street,
        // 5 city, 6 state, 8 zip code, 9 mobile phone.
        jTextField1.setText(contactEntity.getFirstName());
        jTextField2.setText(contactEntity.getLastName());
        jTextField3.setText(contactEntity.getEmailId());
        jTextField5.setText(contactEntity.getCity());
        jTextField6.setText(contactEntity.getState());
        jTextField8.setText(contactEntity.getZipCode());
        jTextField4.setText(contactEntity.getAddressStreet1());
          jTextField9.setText(contactEntity.getMobilePhone());
      
        // UIManager.put changes the application-wide default read by every combo UI installed
        // afterwards, not only this combo's.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // paint runs after the list has configured the cell, so forcing white and black here also
        // overrides the selection highlight colours, and the selected row in the drop-down looks
        // like every other row.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE); // Background color
                setForeground(Color.BLACK);  // Text color

                super.paint(g);
            }
        });

    }

    /**
     * Clears countryList, then rebuilds it from the Country/List service only when
     * Utility.network() is true; with no network the list and therefore the combo stay empty.
     */
    public void getCountryList() {
        String urlCountryList = "";
        try {
            countryList.clear();
            // The query asks for English names in drop-down form; only CountryId and CoutryName
            // are read from each returned element.
            urlCountryList = Utility.URL + "Country/List?langCode=en&isDropDown=1";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCountryList);
                // The placeholder goes in first so it lands at index 0 with id 0, matching the
                // combo's first item.
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);
                // Any exception from here on, such as a missing ListCountryResult key or a missing
                // field in one element, ends the loop, and the entries added before the failure
                // stay in the list.
                ja = jSONObject.getJSONArray("ListCountryResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    countryEntity = new CountryEntity();
                    countryEntity.setCountryId(c.getInt("CountryId"));
                    countryEntity.setCoutryName(c.getString("CoutryName"));
                    countryList.add(countryEntity);
                }
            }
        } catch (Exception e) {
            // The failure is only printed; the constructor goes on with whatever the list holds.
            System.out.println("Opportunity " + e);
        }

    }

    /**
     * Follows the same steps as getCountryList: clear, fetch only when Utility.network() is true,
     * add a placeholder with id 0, then add one entry per ListCarrierResult element, keyed by the
     * logged-in company id.
     */
    public void getCarrierList() {
        String urlCarrierMode = "";
        try {
            carrierList.clear();
            urlCarrierMode = Utility.URL + "Carrier/List?companyID=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCarrierMode);
                carrierEntity = new CarrierEntity();
                carrierEntity.setCarrierTypeId(0);
                carrierEntity.setCarrierType("Select Contact Type");
                carrierList.add(carrierEntity);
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
            System.out.println("Exception " + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, so the listeners and bounds below
        // can refer to any field.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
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
        jLabel23 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // The window is undecorated and ignores its close button; the handlers in this file leave
        // the form by replacing the host panel's content.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        // pack uses this 686 by 530 preferred size because the null layout computes none; the
        // header strip and backdrop below are sized to match.
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // jPanel1 sits at y 60 in the content pane, so its children's y values are offset by 60;
        // the first-name label at panel y 0 appears at frame y 60.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(314, 600));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 690));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader is the first child added to jPanel1, and Swing paints earlier-added children
        // above later ones, so when shown it covers the fields; its y of -60 cancels the panel's
        // offset of 60, so its top lines up with the frame's top.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, -60, 680, 540);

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
        // The click goes to the cancel handler, and enter and exit swap the background between two
        // close shades of red.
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
        // Cancel and Update sit side by side at panel y 400, which is frame y 460.
        jLabel9.setBounds(10, 400, 190, 50);

        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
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
        jLabel10.setBounds(210, 400, 190, 50);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks first and last name as required, which matches the only two
        // fields the update handler rejects when blank.
        jLabel12.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(340, 0, 310, 20);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 20, 310, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        // Email carries no asterisk because the update handler checks its format only when it is
        // not blank.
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
        jTextField3.setBounds(10, 95, 310, 30);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("Street:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(340, 75, 310, 20);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(340, 95, 310, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 310, 20);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 310, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 150, 310, 20);

        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jPanel1.add(jTextField6);
        jTextField6.setBounds(340, 170, 310, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Country");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 310, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Zip Code");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(340, 225, 310, 20);

        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        // The current focus owner's InputVerifier is not consulted when focus moves into this
        // field.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(340, 245, 310, 30);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Mobile Number:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 300, 640, 20);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        // The mobile field spans both columns, 640 wide, and its underline jLabel51 matches that
        // width.
        jTextField9.setBounds(10, 320, 640, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // The text fields have no border, so one-pixel labels serve as underlines: jTextField1
        // spans y 20 to 50 and this line sits at y 50; left-column lines use grey 204 and
        // right-column lines use dark 51.
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel51.setBackground(new java.awt.Color(204, 204, 204));
        jLabel51.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel51.setOpaque(true);
        jLabel51.setRequestFocusEnabled(false);
        jPanel1.add(jLabel51);
        jLabel51.setBounds(10, 350, 640, 1);

        jLabel50.setBackground(new java.awt.Color(51, 51, 51));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(340, 275, 310, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 275, 310, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 275, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(340, 200, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 310, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(340, 125, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        // The combo is 300 wide, 10 narrower than the text fields in the same column.
        jComboBox1.setBounds(10, 245, 300, 30);

        getContentPane().add(jPanel1);
        // At y 60 with height 470 the panel ends at 530, the frame's full height.
        jPanel1.setBounds(0, 60, 660, 470);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Opportunity Contacts ");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        // The link overlaps the header strip jLabel33 and is added before it, so it is painted
        // above the strip.
        jLabel3.setBounds(485, 10, 180, 20);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(java.awt.Color.white);
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("  Edit Opportunity Contact");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 686, 40);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // Added last, this white label is painted beneath everything else and acts as the window's
        // backdrop; its click handler does nothing.
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // With no layout managers, pack simply applies the preferred size set above.
        pack();
    }

    /**
     * The checks run in order (first name, last name, email format if given, mobile digits if
     * given); the first that fails shows its warning and nothing is posted.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Trimmed text must be non-blank, so a name of only spaces falls to the FirstNameRequired
        // warning in the outer else.
        if (!jTextField1.getText().trim().equalsIgnoreCase("") && jTextField1.getText().trim().length() >= 1) {
            if (!jTextField2.getText().trim().equalsIgnoreCase("") && jTextField2.getText().trim().length() >= 1) {
                // A blank email skips the format check and goes on to the mobile check.
                if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
                    if (!emailValidator.validate(jTextField3.getText().trim())) {
                        Utility.getLocalizationFilter("PleaseEnterValidEmail");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    }

                }
                
                String MobilePhone = jTextField9.getText();
                if (MobilePhone.trim().length() > 0) {
                    // matches() requires the whole untrimmed text to be digits 0-9: "5551234"
                    // passes, while "555 1234", " 5551234" and "+15551234" are rejected.
                    Pattern p = Pattern.compile("\\d+");
                    if (!p.matcher(MobilePhone).matches()) {
                        Utility.getLocalizationFilter("EnterValidMobileNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidMobileNumber"), Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    }

                }

                // doInBackground runs on a worker thread and done() runs on the event thread after
                // it returns, which is why result is passed through a field.
                SwingWorker make = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // The loader overlay is shown for the duration of the request and hidden
                        // again in both branches of done().
                        jLabel13.setVisible(true);
                        // Values are posted untrimmed, so "  Ann " is sent with its spaces even
                        // though validation trimmed it.
                        String firstname = jTextField1.getText();
                        String lastname = jTextField2.getText();
                        jTextField3.getText();
                        String AddressStreet1 = jTextField4.getText();
                        String EmailId = jTextField3.getText();
                        String City = jTextField5.getText();
                        String State = jTextField6.getText();
                        // Name and id come from the same countryList entry, which is valid only
                        // while the combo and the list share their order. This requires a nonempty
                        // countryList because the selected index is used directly. Index 0 sends
                        // the placeholder name with id 0.
                        // With no selection, as when the combo is empty, the contact's own country is sent again.
                        int countryIndex = jComboBox1.getSelectedIndex();
                        String CountryName = countryIndex < 0 ? contactEntity.getCountryName() : countryList.get(countryIndex).getCoutryName();
                        int CountryId = countryIndex < 0 ? contactEntity.getCountryId() : countryList.get(countryIndex).CountryId;
                        String ZipCode = jTextField8.getText();
                        int ContactId = contactEntity.getContactId();
                         String MobilePhone = jTextField9.getText();

                        try {
                            // CreatedBy and ModifiedBy both get the current user's id, while
                            // CreatedAt and ModifiedAt are sent as empty strings.
                            JSONObject object = new JSONObject();
                            object.put("ContactId", ContactId);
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
                            // The payload and the name "AdditionalCRMContact" go to
                            // Utility.postAddEditChannel, and its returned string is parsed into
                            // the response object.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));
                            try {
                                // A response without StatusMsg throws here, and result keeps its
                                // previous value.
                                result = jsonObject.getString("StatusMsg");
                            } catch (JSONException ex) {
                                System.out.println("Exception " + ex);
                            }

                        } catch (Exception e) {
                            // Any failure while building, posting or parsing is only printed, and
                            // done() then acts on whatever result already holds.
                            System.out.println("Exception " + e);
                        }

                        return null;
                    }

                    @Override
                    protected void done() {
                        // The comparison ignores case, so "Success" also counts; any other text,
                        // including a server message, is shown as the warning itself.
                        if (!result.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,result, Utility.getLocalizationFilter("Warning"), 2);
                            jLabel13.setVisible(false);
                        } else {
                         
                            // The success text is shown under the Warning title, then the form
                            // navigates back to the list.
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("ContactSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                            jLabel13.setVisible(false);
                            // Hides the host's jPanel2, empties jPanel1, resizes it to 686 by 530
                            // and adds a new ContactOpportunityList's content pane; the cancel and
                            // header-link handlers repeat this same sequence.
                            Utility.cRMClass.jPanel2.setVisible(false);
                            Utility.cRMClass.jPanel1.removeAll();
                            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                            Utility.cRMClass.jPanel1.add((new ContactOpportunityList(loginNew, leadID)).getContentPane());
                            Utility.cRMClass.jPanel1.repaint();
                            Utility.cRMClass.jPanel1.revalidate();
                            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        }

                    }
                };
                // execute schedules the worker and returns at once, so this handler ends before
                // the post is made.
                make.execute();

            } else {
                // Reached when the trimmed last name is blank; the email and mobile checks are
                // never run in this case.
                Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LastNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
        } else {
            Utility.getLocalizationFilter("FirstNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FirstNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
        }

    }

    /**
     * Nothing is posted on cancel, so edits are dropped along with this form's content.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add((new ContactOpportunityList(loginNew, leadID)).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

    }

    /**
     * Fetches up to 50 contact types for the company and the given id, and stores every returned
     * element without a placeholder.
     */
    public void getContactTypeList(int contactTypeId) {
        String urlDepartmentList = "";
        try {
            urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";
            URL url = new URL(urlDepartmentList);
            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, and toASCIIString encodes any non-ASCII ones, giving a string that is
            // valid to request.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlDepartmentList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The list is cleared only after the URL has been built, so a malformed URL leaves the
            // previous contents in place.
            contactTypeList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactTypeEntity = new ContactTypeEntity();
                    // Each element must carry all five keys; getString or getInt throws on a
                    // missing one, ending the loop with the earlier entries kept.
                    contactTypeEntity.setIsDelete(c.getString("IsDelete"));
                    contactTypeEntity.setStatusId(c.getString("StatusId"));
                    contactTypeEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    contactTypeEntity.setCarrierTypeName(c.getString("CarrierTypeName"));
                    contactTypeEntity.setType(c.getString("Type"));
                    contactTypeList.add(contactTypeEntity);
                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * The header link navigates exactly as Cancel does.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add((new ContactOpportunityList(loginNew, leadID)).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Restores the colour set in initComponents, so the two must stay in step.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        // Entering darkens the button slightly, from 209,50,40 to 200,48,42.
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        // Restores the colour set in initComponents, so the two must stay in step.
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        // Entering darkens the button slightly, from 19,123,222 to 20,116,208.
        jLabel10.setBackground(new Color(20, 116, 208));
    }

    /**
     * The selection is not acted on here; the update worker reads the selected index only when it
     * runs.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        
       
    }

    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Holds country-name strings in countryList order; the update maps the selected index back to
     * that list.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * The Update button, a clickable opaque label.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * The loading overlay, shown only while the update worker runs.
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
    private javax.swing.JLabel jLabel3;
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
    private javax.swing.JLabel jLabel7;
    /**
     * The Cancel button, a clickable opaque label.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    /**
     * Zip code; its text is posted as typed, with no format check.
     */
    private javax.swing.JTextField jTextField8;
    /**
     * Mobile phone; it is either blank or digits only when the update passes validation.
     */
    private javax.swing.JTextField jTextField9;

}
