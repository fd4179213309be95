/*
 * Builds an undecorated, fixed-size Swing frame for editing one contact attached to a lead,
 * pre-filled from a ContactEntity and saved back through Utility. The constructor loads the
 * carrier and country lists first, then builds the widgets and fills the country combo from
 * countryList in list order. The update handler relies on that shared order to map the combo's
 * selected index back to a CountryEntity. The Update label validates the fields on the event
 * thread, then a SwingWorker posts a JSON object. Its done() either shows the returned status text
 * or replaces the content of Utility.cRMClass.jPanel1 with a ContactLeadList for the same lead.
 * Cancel and the back label do the same panel swap without posting anything.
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
import javax.swing.JOptionPane;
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

public class EditContactLead extends javax.swing.JFrame {

    /**
     * Session source for the company id used in the carrier and contact-type URLs, and for the
     * CompanyId, CreatedBy and ModifiedBy values in the posted object.
     */
    LoginNew loginNew;
    /**
     * Not part of the posted JSON; it is only handed to the new ContactLeadList when the form is
     * left, whether after a successful update, Cancel or the back label.
     */
    int leadID;

    /**
     * Scratch reference reused by getCarrierList for each entry it builds; after a load it points
     * at the last entry added.
     */
    CarrierEntity carrierEntity;
    /**
     * The contact being edited: it supplies the initial field values, the ContactId the update
     * targets, and the fallback country when the combo has no selection.
     */
    ContactEntity contactEntity;
    ArrayList<CarrierEntity> carrierList = new ArrayList();
    /**
     * Written by the worker's doInBackground and read by done() on the event thread. It is not
     * reset before each update, so when the request throws before StatusMsg is read, done() sees
     * the previous value: empty on a first attempt, the earlier message on a retry.
     */
    String result = "";

    int contactTypeId;
    /**
     * Consulted only when the email field is non-blank, so an empty email passes validation.
     */
    EmailValidator emailValidator = new EmailValidator();

    /**
     * Scratch reference reused by getContactTypeList for each entry it builds.
     */
    ContactTypeEntity contactTypeEntity;
    /**
     * Cleared inside each getContactTypeList call before the network check, so it ends up empty
     * when Utility.network() returns false.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList();

    UrlValidator urlValidator = new UrlValidator();

    /**
     * Index-aligned with jComboBox1: entry i here is item i in the combo, with the "Select
     * Country" placeholder at 0. Reloading this list without rebuilding the combo items would
     * break the index lookup in the update handler.
     */
    ArrayList<CountryEntity> countryList = new ArrayList();
    /**
     * Scratch reference reused by getCountryList for each entry it builds.
     */
    CountryEntity countryEntity;

    /**
     * Order matters: both lists are loaded before initComponents, and the combo is filled only
     * after initComponents has created it. The frame is built only after both list calls have
     * returned.
     */
    public EditContactLead(LoginNew ln, int leadId, ContactEntity entity) {

        leadID = leadId;
        loginNew = ln;
        contactEntity = entity;
        // Depends on loginNew for the company id, so the assignment above must come first.
        getCarrierList();
        getCountryList();
        initComponents();
        // Adds names only, in list order. When the network check failed the list is empty and so
        // is the combo, which makes getSelectedIndex return -1 at update time.
        for (CountryEntity obj : countryList) {
            jComboBox1.addItem(obj.getCoutryName());
        }

        // Replaces the design-time captions with localized text looked up by key; the two action
        // labels get the same strings as tooltips.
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

        // Hides the loader overlay; the update worker shows it while the request runs, and done()
        // hides it again.
        jLabel13.setVisible(false);
        // Caps typed length through a custom Document: 100 characters for first and last name,
        // email, street, city and state, 30 for the zip code and 20 for the mobile number.
        // Installing a new Document replaces the field's content model, so these calls must come
        // before the setText calls below.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(100));
        jTextField6.setDocument(new JTextFieldLimitClass(100));
        jTextField8.setDocument(new JTextFieldLimitClass(30));
        jTextField9.setDocument(new JTextFieldLimitClass(20));

        // Matches by equals against the name strings. An unknown name leaves the first added item,
        // the placeholder, selected. A null name clears the selection, so getSelectedIndex becomes
        // -1 and the update falls back to the contact's own country.
        jComboBox1.setSelectedItem(contactEntity.getCountryName());
        jTextField1.setText(contactEntity.getFirstName());
        jTextField2.setText(contactEntity.getLastName());
        jTextField3.setText(contactEntity.getEmailId());
        jTextField5.setText(contactEntity.getCity());
        jTextField6.setText(contactEntity.getState());
        jTextField8.setText(contactEntity.getZipCode());
        jTextField4.setText(contactEntity.getAddressStreet1());
        jTextField9.setText(contactEntity.getMobilePhone());

        // Goes into the global UIManager defaults before setUI below, so the freshly installed UI
        // picks up the white background; later combos created elsewhere see the same default.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Forces white background and black text on every paint, overriding the selection colors
        // that the default renderer assigns to the highlighted row.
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
     * Rebuilds countryList from the Country/List endpoint. It clears the list, then, only when
     * Utility.network() reports true, adds the placeholder and one CountryEntity per element of
     * ListCountryResult. Any exception is printed and swallowed, so a failure mid-way leaves the
     * entries added before it.
     */
    public void getCountryList() {
        String urlCountryList = "";
        try {

            countryList.clear();

            // The language code is fixed to en in the query, independent of the localization
            // applied to the labels.
            urlCountryList = Utility.URL + "Country/List?langCode=en&isDropDown=1";

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlCountryList);

                // Placeholder entry shown first in the drop-down
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);

                // getJSONArray throws when the key is absent. The catch then leaves the list
                // holding only the placeholder added above.
                ja = jSONObject.getJSONArray("ListCountryResult");

                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);

                    countryEntity = new CountryEntity();
                    countryEntity.setCountryId(c.getInt("CountryId"));
                    // Key names must match the response exactly; a missing key throws and ends the
                    // loop with the countries read so far.
                    countryEntity.setCoutryName(c.getString("CoutryName"));

                    countryList.add(countryEntity);
                }

            }

        } catch (Exception e) {

            System.out.println("Opportunity " + e);
        }
    }

    /**
     * Rebuilds carrierList for the current company from the Carrier/List endpoint, with the same
     * shape as getCountryList: clear, network check, placeholder with id 0, then one CarrierEntity
     * per element of ListCarrierResult. Exceptions are printed and swallowed.
     */
    public void getCarrierList() {

        String urlCarrierMode = "";

        try {

            carrierList.clear();

            // Reads the company id from the session, which is why the constructor assigns loginNew
            // before calling this.
            urlCarrierMode = Utility.URL + "Carrier/List?companyID=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlCarrierMode);

                // Placeholder entry shown first in the drop-down
                carrierEntity = new CarrierEntity();
                carrierEntity.setCarrierTypeId(0);
                carrierEntity.setCarrierType("Select Contact Type");
                carrierList.add(carrierEntity);

                // A missing ListCarrierResult key throws here, leaving only the placeholder in the
                // list.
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
     * Lays out every widget with absolute bounds, because both the content pane and jPanel1 use
     * null layouts. It wires mouse and action listeners to the handler methods below and ends with
     * pack(). Children are stacked in the order they are added, and earlier-added children paint
     * on top. So the header labels and the form panel sit above jLabel7, the full-window white
     * background added last.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel3 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Platform close requests are ignored; the form is left through Cancel, the back label or
        // a successful update.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout, each component's setBounds call alone decides where it appears.
        getContentPane().setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Lead Contacts ");
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(525, 10, 140, 20);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(java.awt.Color.white);
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("  Edit Contact Lead");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 688, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(314, 600));
        jPanel1.setPreferredSize(new java.awt.Dimension(680, 530));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13);
        // Spans the full window size, shifted up 60 pixels to cancel jPanel1's own y offset of 60
        // so it lines up with the window. Being the first child of jPanel1, it paints above every
        // field when visible.
        jLabel13.setBounds(0, -60, 690, 530);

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
        jLabel9.setBounds(10, 400, 190, 50);

        // jLabel42 to jLabel50 are 1-pixel strips placed at each field's y plus 30, directly under
        // it, acting as underline rules since the text fields have their borders removed.
        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(10, 350, 660, 1);

        jLabel49.setBackground(new java.awt.Color(51, 51, 51));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(350, 275, 320, 1);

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

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(350, 125, 320, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 320, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 275, 320, 1);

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

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // Red asterisk marks a required field; the constructor later replaces this caption with
        // the localized FirstNameTitle text.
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

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        // The combo is 300 wide, unlike the 320-wide text fields, and sits in the left column
        // under the Country caption.
        jComboBox1.setBounds(10, 245, 300, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 310, 20);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField5.setBorder(null);
        jTextField5.setCaretColor(new java.awt.Color(60, 60, 60));
        jTextField5.setMinimumSize(new java.awt.Dimension(0, 15));
        jTextField5.setPreferredSize(new java.awt.Dimension(0, 15));
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 320, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(350, 150, 320, 20);

        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.setMinimumSize(new java.awt.Dimension(0, 15));
        jTextField6.setPreferredSize(new java.awt.Dimension(0, 15));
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
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(350, 245, 320, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        // The mobile field spans both columns, 660 wide, with its underline strip jLabel50
        // matching that width.
        jTextField9.setBounds(10, 320, 660, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Mobile Number:");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 300, 640, 20);

        getContentPane().add(jPanel1);
        // jPanel1 starts 60 pixels down, below the 40-pixel header strip, which is why the overlay
        // inside it uses a -60 y offset.
        jPanel1.setBounds(0, 60, 680, 470);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame from the preferred size of 686 by 530 set above, since the null layout
        // gives no other size hint.
        pack();
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        // Hover color; mouse exit must restore exactly the background set in initComponents, so
        // the two values have to change together.
        jLabel10.setBackground(new Color(20, 116, 208));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    /**
     * Runs on the event thread. Checks first name, last name, email when non-blank, and mobile
     * number when non-blank, returning early with a localized warning on the first failure. Only
     * when all pass does it start the SwingWorker that posts the update.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Trimmed before testing, so a field holding only spaces counts as missing.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {

            Utility.getLocalizationFilter("FirstNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FirstNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

            return;
        }

        if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {

            Utility.getLocalizationFilter("LastNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LastNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

            return;
        }

        // Email is optional: the validator runs only when the trimmed text is non-empty.
        if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
            if (!emailValidator.validate(jTextField3.getText().trim())) {
                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                return;

            }
        }
        // The presence test trims but the pattern is matched against the raw text, which must be
        // digits only from start to end. For example "0123" passes, while "0123 " or a leading
        // plus sign is rejected.
        String MobilePhone = jTextField9.getText();

        if (MobilePhone.trim().length() > 0) {
            Pattern p = Pattern.compile("\\d+");
            boolean b = p.matcher(MobilePhone).matches();

            if (!b) {

                Utility.getLocalizationFilter("EnterValidMobileNumber");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidMobileNumber"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                return;
            }
        }

        // doInBackground runs on a worker thread and reads the form fields there. done() runs on
        // the event thread after doInBackground returns and is where result is read and the screen
        // is switched.
        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {

                jLabel13.setVisible(true);
                String firstname = jTextField1.getText();
                String lastname = jTextField2.getText();
                String Address = jTextField3.getText();
                String AddressStreet1 = jTextField4.getText();
                // EmailId is taken from jTextField3, the email field.
                String EmailId = jTextField3.getText();
                String City = jTextField5.getText();
                String State = jTextField6.getText();
                // Index 0 of the combo is the "Select Country" placeholder, so leaving it selected
                // posts CountryId 0 and the placeholder text as the country name. The combo index
                // matches countryList only because the constructor added the items in list order.
                // With no selection, as when the combo is empty, the contact's own country is sent again.
                int countryIndex = jComboBox1.getSelectedIndex();
                String CountryName = countryIndex < 0 ? contactEntity.getCountryName() : countryList.get(countryIndex).getCoutryName();
                int CountryId = countryIndex < 0 ? contactEntity.getCountryId() : countryList.get(countryIndex).CountryId;

                String ZipCode = jTextField8.getText();

                // The record to update is chosen by the contact's own id, not by anything typed
                // into the form.
                int ContactId = contactEntity.getContactId();

                String MobilePhone = jTextField9.getText();

                try {

                    // Builds the posted object. StatusId, ModifiedAt and CreatedAt are fixed
                    // strings, and CreatedBy and ModifiedBy both take the current user id.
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

                    // Posts the object through Utility.postAddEditChannel on the
                    // AdditionalCRMContact channel and parses the returned string. If either step
                    // throws, the outer catch prints it and result keeps its earlier value.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));

                    try {

                        // Only StatusMsg is read; a response without that key leaves result
                        // unchanged.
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

                // Compared case-insensitively with "success". Any other text, including an empty
                // result, becomes the body of the warning and the form stays open for another try.
                if (!result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);

                } else {

                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                    jLabel13.setVisible(false);

                    // Hides jPanel2, empties jPanel1, resizes it to the window size and mounts the
                    // content pane of a new ContactLeadList for the same lead. Removing before
                    // adding means the edit form's content never stays beside the list.
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new ContactLeadList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                }

            }
        }.execute();

    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        // Cancel hover color; mouse exit restores the red set in initComponents.
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    /**
     * Leaves without posting anything. The swap matches the one after a successful update; unlike
     * the back label, it does not call revalidate or reset the border.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new ContactLeadList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
    }

    /**
     * Having a mouse listener makes the overlay the target of mouse events over its area, so while
     * it is visible, clicks do not reach the fields and labels beneath it.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Same swap as Cancel, followed by revalidate so jPanel1 lays out the newly added content
     * pane, and an empty zero-inset border on jPanel1.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new ContactLeadList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Loads up to 50 contact types for the company into contactTypeList, filtered by the given id,
     * from page 0 with an empty search term. The parameter shadows the contactTypeId field of the
     * same name. Exceptions are printed and swallowed.
     */
    public void getContactTypeList(int contactTypeId) {

        String urlDepartmentList = "";

        try {

            urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId()
                    + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";

            // Throws MalformedURLException, handled by the catch below, when the built string has
            // no known protocol.
            URL url = new URL(urlDepartmentList);

            // The seven-argument URI constructor percent-encodes characters not legal in each
            // component, so a space in the query becomes %20. toASCIIString then also encodes
            // non-ASCII characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
                    url.getQuery(), url.getRef());

            urlDepartmentList = uri.toASCIIString();

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            // Cleared only after the URL has been built and encoded, so a failure in those steps
            // leaves the previous contents in place.
            contactTypeList.clear();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlDepartmentList);

                // Every field is read as a string except CarrierTypeId. A missing key or a type
                // mismatch throws and stops the loop with the types read so far.
                ja = jSONObject.getJSONArray("ListContactTypeResult");

                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);

                    contactTypeEntity = new ContactTypeEntity();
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

    // Variables declaration - do not modify
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw JComboBox holding country name strings in countryList order.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay shown while the update request runs.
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
    /**
     * Full-window white background, added last to the content pane so it paints beneath everything
     * else.
     */
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Form fields: jTextField1 first name, jTextField2 last name, jTextField3 email, jTextField4
     * street, jTextField5 city, jTextField6 state, jTextField8 zip code and jTextField9 mobile
     * number.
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
