/*
 * Shows a form for editing one existing contact of a lead, filled from a ContactEntity, with a
 * country drop-down loaded from the server. The constructor loads carrier types and countries over
 * HTTP, builds a fixed-position Swing layout in initComponents, fills the combo box and copies the
 * entity's values into the fields. The Update label validates first name, last name, email and
 * mobile number, then posts a JSON payload on a SwingWorker. When that post succeeds, the Update,
 * Cancel and back labels all replace the CRM host panel's content with a new ContactList for the
 * same lead; Cancel and back do this without posting. Two pieces of state are shared across steps:
 * countryList must keep the combo box's item order, and the result field carries the server status
 * from the background step to done().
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
 * Keeps the edited contact, the lookup lists and the last server status in fields shared by the
 * constructor, the event handlers and the background worker.
 */
public class EditContact extends javax.swing.JFrame {

    LoginNew loginNew;
    /**
     * Passed into every new ContactList so that the list reopens on the same lead.
     */
    int leadID;
    CarrierEntity carrierEntity;
    /**
     * Supplies the initial field values, and on update the ContactId plus the fallback country
     * used when the combo box has no selection.
     */
    ContactEntity contactEntity;
    /**
     * Rebuilt by getCarrierList; when the network check passes, index 0 is a placeholder with id
     * 0.
     */
    ArrayList<CarrierEntity> carrierList = new ArrayList<CarrierEntity>();
    /**
     * Written by the worker's background step and read in done(). It is never reset between
     * clicks, so a request that fails before assigning it leaves the previous value in place.
     */
    String result = "";
    int contactTypeId;
    EmailValidator emailValidator = new EmailValidator();
    ContactTypeEntity contactTypeEntity;
    /**
     * Filled only by getContactTypeList, which clears it first.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<ContactTypeEntity>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Its order must match jComboBox1's items, because the update handler maps the selected combo
     * index straight back into this list.
     */
    ArrayList<CountryEntity> countryList = new ArrayList<CountryEntity>();
    CountryEntity countryEntity;

    /**
     * Order matters here. loginNew must be set before getCarrierList reads the company id. Both
     * lookups run synchronously before initComponents, so construction waits for both requests.
     * The combo box is filled only after initComponents has created it.
     */
    public EditContact(LoginNew ln, int leadId, ContactEntity entity) {
        leadID = leadId;
        loginNew = ln;
        contactEntity = entity;
        getCarrierList();
        getCountryList();
        initComponents();
        // Items are added in countryList order, with "Select Country" first. Adding the first item
        // to an empty combo box selects it, and that stays the selection if the contact's country
        // is not found further down.
        for (CountryEntity obj : countryList) {
            jComboBox1.addItem(obj.CoutryName);
        }
        // Localized text replaces the defaults set in initComponents. jLabel22, jLabel3 and
        // jLabel33 keep the English text given there.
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
        // Scrolls 10 pixels per wheel step or arrow click instead of the scroll bar's default
        // unit.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        // jLabel13 is the loader overlay; it stays hidden until an update is running.
        this.jLabel13.setVisible(false);
        // setDocument has to come before the setText calls below, because installing a new
        // document discards any text already in the field. Every field gets 100 except zip code
        // (30) and mobile (20).
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(100));
        jTextField6.setDocument(new JTextFieldLimitClass(100));
        jTextField8.setDocument(new JTextFieldLimitClass(30));
        jTextField9.setDocument(new JTextFieldLimitClass(20));
        // Values are copied from the entity once. Later edits change only the fields; the entity
        // is not updated here.
        jTextField1.setText(contactEntity.getFirstName());
        jTextField2.setText(contactEntity.getLastName());
        jTextField3.setText(contactEntity.getEmailId());
        jTextField5.setText(contactEntity.getCity());
        jTextField6.setText(contactEntity.getState());
        jTextField8.setText(contactEntity.getZipCode());
        jTextField4.setText(contactEntity.getAddressStreet1());
        jTextField9.setText(contactEntity.getMobilePhone());
        // On a non-editable JComboBox, setSelectedItem changes the selection only if an equal item
        // is in the list. A country name that is absent or spelled differently leaves index 0,
        // "Select Country", selected, and the update then sends that with CountryId 0.
        jComboBox1.setSelectedItem(contactEntity.getCountryName());
        // This changes a UIManager default for the whole application, not only for this combo box.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // The renderer resets its colours on every paint, after DefaultListCellRenderer has
        // applied the selection colours, so even the highlighted row in the popup draws black on
        // white.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
    }

    /**
     * Fills countryList with a placeholder of id 0, followed by the server's entries in response
     * order. When Utility.network() is false the list stays empty, and the combo box then has no
     * items and no selection. Any exception is only printed, so a failure part-way leaves the
     * placeholder plus whatever entries were read before it.
     */
    public void getCountryList() {
        String urlCountryList = "";
        try {
            countryList.clear();
            urlCountryList = Utility.URL + "Country/List?langCode=en&isDropDown=1";
            JSONObject jSONObject;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCountryList);
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);
                // Key names, including CoutryName, must match the server's JSON exactly.
                // getJSONArray, getInt and getString throw on a missing key, which ends the loop.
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
            System.out.println("Opportunity " + e);
        }
    }

    /**
     * Follows the same pattern as getCountryList, for the carrier types of the logged-in company,
     * with "Contact Type" as the id-0 placeholder. It reads loginNew, so it must run after that
     * field is assigned.
     */
    public void getCarrierList() {
        String urlCarrierMode = "";
        try {
            carrierList.clear();
            urlCarrierMode = Utility.URL + "Carrier/List?companyID=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCarrierMode);
                carrierEntity = new CarrierEntity();
                carrierEntity.setCarrierTypeId(0);
                carrierEntity.setCarrierType("Contact Type");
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
     * Suppresses the unchecked warnings from the raw JComboBox built in initComponents.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jTextField10 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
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
        jLabel49 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        jTextField10.setText("jTextField10");

        // Being undecorated and set to DO_NOTHING_ON_CLOSE, the frame offers no window control
        // that closes it. Leaving the form goes through the Cancel, Update or back labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setUndecorated(true);
        // pack() at the end uses this explicit preferred size, so the frame comes out 686 by 530.
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(320, 680));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        // The -60 offset cancels jPanel1's own y of 60 (set below), so the centred GIF lines up
        // with the frame rather than the panel. The part lying above the panel is clipped.
        jLabel13.setBounds(0, -60, 690, 520);

        // These 1-pixel-high opaque labels serve as underlines for the borderless text fields,
        // each placed at its field's bottom edge. For example, jTextField3 at y 95 with height 30
        // ends at y 125, where jLabel45 sits. Left-column lines use grey 204; right-column and
        // full-width lines use dark grey 51.
        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 320, 1);

        jLabel50.setBackground(new java.awt.Color(51, 51, 51));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(10, 350, 660, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 275, 320, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(350, 200, 320, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 320, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(350, 125, 320, 1);

        // Cancel is drawn as an opaque label. The background set here must match the colour
        // restored in jLabel9MouseExited.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setMaximumSize(new java.awt.Dimension(81, 21));
        jLabel9.setMinimumSize(new java.awt.Dimension(81, 21));
        jLabel9.setOpaque(true);
        jLabel9.setPreferredSize(new java.awt.Dimension(81, 21));
        // A label has no action events, so clicks and hover go through a MouseAdapter.
        // mouseClicked fires only when press and release happen at the same spot on the label.
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel sits at x 10 and Update at x 210; both are 190 wide, which leaves a 10-pixel gap
        // between them.
        jLabel9.setBounds(10, 410, 190, 50);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(350, 50, 320, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 320, 1);

        // Update button. The background set here must match the colour restored in
        // jLabel10MouseExited.
        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setMaximumSize(new java.awt.Dimension(88, 21));
        jLabel10.setMinimumSize(new java.awt.Dimension(88, 21));
        jLabel10.setOpaque(true);
        jLabel10.setPreferredSize(new java.awt.Dimension(88, 21));
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 410, 190, 50);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks the two fields the Update handler requires: first name and last
        // name.
        jLabel12.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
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
        // The listener forwards Enter to an empty handler, so pressing Enter here does not submit
        // the form.
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            @Override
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
        jLabel15.setBounds(10, 75, 320, 20);

        jTextField3.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            @Override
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

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(350, 95, 320, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 320, 20);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField5.setBorder(null);
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 320, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(350, 150, 320, 20);

        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.setPreferredSize(new java.awt.Dimension(0, 15));
        jPanel1.add(jTextField6);
        jTextField6.setBounds(350, 170, 320, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Country");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 320, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Zip Code");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(350, 225, 320, 20);

        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField8.setBorder(null);
        // With this false, focus moving into the field does not run the InputVerifier of the
        // component losing focus.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(350, 245, 320, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Mobile Number:");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 300, 640, 20);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        // The mobile field spans both columns at 660 wide, ending at y 350 where its full-width
        // underline jLabel50 lies.
        jTextField9.setBounds(10, 320, 660, 30);

        jLabel49.setBackground(new java.awt.Color(51, 51, 51));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(350, 275, 320, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // The country combo box takes the left slot of the zip-code row at y 245.
        jComboBox1.setBounds(10, 245, 320, 30);

        getContentPane().add(jPanel1);
        // jPanel1 starts at y 60, below the 40-pixel header and a 20-pixel gap. Its height of 470
        // fills the rest of the 530-pixel frame.
        jPanel1.setBounds(0, 60, 686, 470);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));
        getContentPane().add(jScrollPane1);
        // The scroll pane has the same area as jPanel1 but is added after it, so it lies
        // underneath. The unit increment set in the constructor applies to its vertical bar.
        jScrollPane1.setBounds(0, 60, 690, 470);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Prospect's Contacts ");
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        // The back link sits at the right end of the header row. Because it is added before
        // jLabel33, it paints above the dark header bar.
        getContentPane().add(jLabel3);
        jLabel3.setBounds(505, 10, 180, 20);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 60, 690, 470);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(java.awt.Color.white);
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText(" Edit Contact");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 688, 40);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        // White backdrop covering the whole frame, added last so it is the bottom-most component;
        // its click handler is empty.
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Checks, in order, first name, last name, email and mobile, and stops at the first failure
     * with a warning dialog. Only when all checks pass does it start the worker that posts the
     * update. Both conditions in each name check come down to the trimmed text being non-empty, so
     * a name made only of spaces counts as missing.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jTextField1.getText().trim().equalsIgnoreCase("") && jTextField1.getText().trim().length() >= 1) {
            if (!jTextField2.getText().trim().equalsIgnoreCase("") && jTextField2.getText().trim().length() >= 1) {
                // Email is optional: a blank field skips the validator. Only a non-blank address
                // that EmailValidator rejects stops the update.
                if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1 && !emailValidator.validate(jTextField3.getText().trim())) {
                    Utility.getLocalizationFilter("PleaseEnterValidEmail");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                    return;
                }
                String MobilePhone = jTextField9.getText();
                // The emptiness test trims, but the pattern is matched against the untrimmed text.
                // So "98765" passes, while " 98765" and "98 765" fail because spaces are not
                // digits. A field of only spaces skips the check and is sent as it is.
                if (MobilePhone.trim().length() > 0) {
                    // matches() requires the whole string to be one or more digits. Without
                    // UNICODE_CHARACTER_CLASS, \d covers only ASCII 0-9.
                    Pattern p = Pattern.compile("\\d+");
                    if (!p.matcher(MobilePhone).matches()) {
                        Utility.getLocalizationFilter("EnterValidMobileNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidMobileNumber"), Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    }
                }

                // doInBackground runs on a worker thread, so the post does not block the event
                // thread. done() then runs on the event dispatch thread once doInBackground has
                // returned or thrown.
                SwingWorker worker = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Shows the loader overlay; both branches of done() hide it again.
                        jLabel13.setVisible(true);

                        // email and EmailId both read jTextField3, and only EmailId goes into the
                        // payload.
                        String firstname = jTextField1.getText();
                        String lastname = jTextField2.getText();
                        String email = jTextField3.getText();
                        String AddressStreet1 = jTextField4.getText();
                        String EmailId = jTextField3.getText();
                        String City = jTextField5.getText();
                        String State = jTextField6.getText();
                        String ZipCode = jTextField8.getText();
                        // ContactId comes from the entity, not from any field, and identifies
                        // which contact the server updates.
                        int ContactId = contactEntity.getContactId();
                        String MobilePhone = jTextField9.getText();
                        // The combo box index is used directly as an index into countryList, which
                        // only works because the constructor fills jComboBox1 from countryList in
                        // the same order. Index 0 is the "Select Country" placeholder, so leaving
                        // it selected sends that name with CountryId 0.
                        // With no selection, as when the combo is empty, the contact's own country is sent again.
                        int countryIndex = jComboBox1.getSelectedIndex();
                        String CountryName = countryIndex < 0 ? contactEntity.getCountryName() : countryList.get(countryIndex).getCoutryName();
                        int CountryId = countryIndex < 0 ? contactEntity.getCountryId() : countryList.get(countryIndex).CountryId;
                        try {
                            // Keys follow the server's field names. CreatedBy and ModifiedBy both
                            // receive the current user id, and CompanyId comes from the login.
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
                            // postAddEditChannel sends the payload to the AdditionalCRMContact
                            // channel, and its reply string is parsed. A reply without StatusMsg
                            // throws JSONException, which is printed and leaves result unchanged.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));
                            try {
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
                        // The comparison ignores case, so "Success" or "SUCCESS" also count. Any
                        // other text is shown as the warning message, including an empty result on
                        // a first attempt that failed.
                        if (!result.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            jLabel13.setVisible(false);
                        } else {
                            // The success message is also shown under the Warning title.
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                            jLabel13.setVisible(false);
                            // Replaces the CRM host panel's content with a newly built ContactList
                            // for the same lead, which loads the list again. repaint and
                            // revalidate then draw and lay out the new content.
                            Utility.cRMClass.jPanel2.setVisible(false);
                            Utility.cRMClass.jPanel1.removeAll();
                            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                            Utility.cRMClass.jPanel1.add(new ContactList(loginNew, leadID).getContentPane());
                            Utility.cRMClass.jPanel1.repaint();
                            Utility.cRMClass.jPanel1.revalidate();
                            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        }
                    }

                };
                worker.execute();
            } else {
                Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LastNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            }
        } else {
            Utility.getLocalizationFilter("FirstNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FirstNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
        }
    }

    /**
     * Hovering darkens the Cancel background slightly, and mouseExited restores the colour set in
     * initComponents.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    /**
     * Returns to the contact list without posting, so any edits are dropped. It also hides jPanel2
     * of the CRM host, which jLabel3MouseClicked does not do.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new ContactList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Empty handler, so Enter in the last-name or email field does nothing; the update runs only
     * from jLabel10.
     */
    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Performs the same navigation as Cancel, except that it leaves jPanel2's visibility
     * unchanged.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new ContactList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Restores the Update colour set in initComponents after the darker hover shade from
     * jLabel10MouseEntered.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(20, 116, 208));
    }

    /**
     * Replaces contactTypeList with the contact types the server returns for the company, asking
     * for 50 records. Unlike the other loaders, it adds no placeholder entry. The parameter
     * contactTypeId shadows the field of the same name.
     */
    public void getContactTypeList(int contactTypeId) {
        String urlDepartmentList = "";
        try {
            urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";
            // Breaking the string into URL parts and rebuilding it with the multi-argument URI
            // constructor percent-encodes characters not allowed in a URI, such as spaces.
            // toASCIIString also encodes non-ASCII characters, and the resulting string is what
            // gets requested.
            URL url = new URL(urlDepartmentList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlDepartmentList = uri.toASCIIString();
            JSONObject jSONObject;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so when that check is false the list ends up
            // empty.
            contactTypeList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactTypeEntity = new ContactTypeEntity();
                    // A missing key throws JSONException. It is caught below, and the entries
                    // already added stay in the list.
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
    /**
     * Components created by initComponents. They are null until it runs, which is why the
     * constructor only touches them after that call.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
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
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
}
