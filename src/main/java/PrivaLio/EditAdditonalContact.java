/*
 * Shows a borderless Swing window for editing one additional CRM contact and sends the changes to
 * a web service. The constructor fetches the country list from the service before it builds the
 * form. It then fills the country combo from that list in the same order, swaps in localized
 * captions, and loads the contact's values into the text fields. Pressing Update checks the names,
 * the optional email and a digits-only mobile number on the event thread. A SwingWorker then posts
 * a JSON record, and done() either shows the returned status text or replaces the shared CRM panel
 * with a fresh contact list and closes the window. The isClicked flag and the result field are the
 * state shared between the click handler and the worker, and the combo's selected index is read
 * back as a countryList position.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ContactTypeEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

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

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Fixed-size frame with no title bar; every control is placed by absolute coordinates in
 * initComponents, so moving a field also means moving the 1-pixel underline label drawn beneath
 * it.
 */
public class EditAdditonalContact extends javax.swing.JFrame {

    /**
     * Logged-in session; its login object supplies the company id and user id written into the
     * save payload and into the contact-type query.
     */
    LoginNew loginNew;
    int leadID;
    int ContactTypeId;

    CarrierEntity carrierEntity;
    ArrayList<CarrierEntity> carrierList = new ArrayList<>();
    /**
     * Status text of the latest save, written in the worker's background step and read in done();
     * because it is a field, a save whose response cannot be read leaves the text from the
     * previous attempt in place for done() to compare and show.
     */
    String result = "";
    int contactTypeId;
    /**
     * Used only when the email field holds non-blank text, so a blank email address is accepted.
     */
    EmailValidator emailValidator = new EmailValidator();
    ContactTypeEntity contactTypeEntity;
    /**
     * Rebuilt by getContactTypeList, which clears it before each fetch so entries from earlier
     * calls do not pile up.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Re-entry guard for Update: the first click sets it so further clicks do nothing while a save
     * is pending. It is cleared on every validation failure, on exceptions caught in the worker,
     * and in both branches of done().
     */
    boolean isClicked;
    /**
     * Contact being edited; it supplies the starting field values, the ContactId sent on save, and
     * the country name and id sent when the combo has no selection.
     */
    ContactEntity contactEntity;
    /**
     * Country entries kept in the same order as the combo items; position 0 holds the "Select
     * Country" placeholder with id 0 whenever the network check in getCountryList passed.
     */
    ArrayList<CountryEntity> countryList = new ArrayList<>();
    /**
     * Scratch reference reassigned for each entry that getCountryList builds; the list holds the
     * entries, not this field.
     */
    CountryEntity countryEntity;

    /**
     * Creates new form EditAdditonalContact
     */
    public EditAdditonalContact(final LoginNew loginNew, ContactEntity contactEntity) {
        // The country fetch runs before initComponents on the calling thread, so the window is not
        // built until the request returns or fails. The combo is filled only after initComponents
        // has created it.
        this.loginNew = loginNew;
        this.contactEntity = contactEntity;
        getCountryList();
        initComponents();

        // Names are added in list order, so combo index i names countryList entry i, which the
        // Update worker relies on. When the fetch was skipped or failed before the placeholder,
        // both stay empty and the combo starts with no items.
        for (CountryEntity obj : countryList) {
            jComboBox1.addItem(obj.CoutryName);
        }
        // These localized captions and tooltips overwrite the defaults set in initComponents, so
        // they must run after it.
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

        // UIManager.put changes a global default that affects combo boxes created later anywhere
        // in the application, not just this one. The white-arrow UI is then installed on this
        // combo directly.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

        // Setting the colors inside paint overrides the ones the default renderer picked for the
        // highlighted row, so every row in the popup draws black on white, whether selected or
        // not.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        Locale.getISOCountries();

        Locale.Builder builder = new Locale.Builder();
        builder.setLanguage(LoginNew.locale.toString()).build();
        TreeSet countryList = new TreeSet();

        for (Object obj : countryList) {
            jComboBox1.addItem(obj);
        }
        // Hides the loader overlay, which is shown again only while a save runs in the background.
        jLabel13.setVisible(false);

        // The replacement documents go in before the setText calls below because setDocument swaps
        // the text model, and any text set earlier would be dropped. The name, email and street
        // fields get 100 and the mobile field gets 20, while city, state and zip keep their
        // default documents.
        jTextField1.setDocument(new valberex.JTextFieldLimitClass(100));
        jTextField2.setDocument(new valberex.JTextFieldLimitClass(100));
        jTextField3.setDocument(new valberex.JTextFieldLimitClass(100));
        jTextField4.setDocument(new valberex.JTextFieldLimitClass(100));
        jTextField9.setDocument(new valberex.JTextFieldLimitClass(20));

        // Each field takes its starting text from the contact being edited; these are the values
        // sent back if the user changes nothing.
        jTextField1.setText(contactEntity.getFirstName());
        jTextField2.setText(contactEntity.getLastName());
        jTextField3.setText(contactEntity.getEmailId());
        jTextField5.setText(contactEntity.getCity());
        jTextField6.setText(contactEntity.getState());

        // For a non-editable combo, setSelectedItem leaves the selection unchanged when the name
        // is not among the items. A contact whose country is missing from the fetched list
        // therefore stays on the first item added, which is the placeholder after a successful
        // fetch.
        jComboBox1.setSelectedItem(contactEntity.getCountryName());
        jTextField8.setText(contactEntity.getZipCode());
        jTextField4.setText(contactEntity.getAddressStreet1());
        jTextField9.setText(contactEntity.getMobilePhone());

        // A unit increment of 10 makes each wheel notch or arrow step move the view 10 pixels. The
        // custom scrollbar UI is installed next, and the bar is narrowed to 8 pixels; the scroll
        // pane's layout stretches a vertical bar to the viewport height, so the 0 height has no
        // effect.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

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
     * Rebuilds countryList from the service's dropdown list, requested with langCode=en whatever
     * the interface locale. On success the list holds the placeholder followed by the returned
     * countries in response order, e.g. a response with two countries gives three entries. When
     * the network check fails the list stays empty. Any exception is caught and printed, leaving
     * the entries added before it, so a response without ListCountryResult leaves only the
     * placeholder.
     */
    public void getCountryList() {
        JSONObject jSONObject = null;
        String urlCountryList = "";
        try {
            // Clearing first keeps a repeated call from appending a second placeholder and
            // duplicate countries.
            countryList.clear();
            urlCountryList = Utility.URL + "Country/List?langCode=en&isDropDown=1";
            jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCountryList);
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);
                // Every array element must carry an integer CountryId and a string CoutryName; a
                // missing or mistyped key throws, and the loop stops with the entries added so
                // far.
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
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField9 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // Closing through the window system is turned off and the frame is undecorated, so it has
        // no title bar or close button; the Cancel and Update labels act as its controls.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout each component keeps exactly the bounds set below, and nothing moves
        // or resizes with the frame.
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader overlay is added to the content pane before every other component. Swing
        // paints children with a lower z-order index on top, so when visible it covers the form
        // over 680 by 510 pixels.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 680, 510);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        // Horizontal scrolling is off. The panel's preferred height of 461 exceeds the 420-pixel
        // viewport height set near the end of this method, so the content scrolls vertically.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(665, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(451, 461));
        jPanel1.setLayout(null);

        // This label and jLabel10 act as buttons. They are opaque so their background colour
        // shows, their hover handlers switch between two shades, and their click handler does the
        // work.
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

        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setMaximumSize(new java.awt.Dimension(63, 21));
        jLabel10.setMinimumSize(new java.awt.Dimension(63, 21));
        jLabel10.setOpaque(true);
        jLabel10.setPreferredSize(new java.awt.Dimension(63, 21));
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

        // The text fields have no border; each is underlined by a 1-pixel opaque label at its
        // bottom edge. This field, for example, spans y 20 to 50, and its underline jLabel43 sits
        // at y 50 with height 1.
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 300, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(330, 20, 300, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 300, 30);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(330, 95, 300, 30);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 300, 30);

        jTextField6.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jTextField6.setBorder(null);
        jPanel1.add(jTextField6);
        jTextField6.setBounds(330, 170, 300, 30);

        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        // With this off, the focus owner's InputVerifier is not consulted when focus moves into
        // this field.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(330, 245, 300, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML caption draws a red asterisk after the label to mark the field as required; the
        // constructor later replaces this text with the localized caption.
        jLabel12.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(330, 0, 300, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("Email Address:");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 310, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("Street:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(330, 75, 300, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 300, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(330, 150, 300, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Country");
        jLabel20.setPreferredSize(new java.awt.Dimension(52, 17));
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 300, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Zip Code");
        jLabel21.setMaximumSize(new java.awt.Dimension(59, 17));
        jLabel21.setMinimumSize(new java.awt.Dimension(59, 17));
        jPanel1.add(jLabel21);
        jLabel21.setBounds(330, 225, 300, 20);

        // The combo's items are added by the constructor after this method returns, so it is empty
        // while the form is being built.
        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 245, 300, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        // The mobile field spans both columns, 620 pixels wide, with its underline jLabel50 at y
        // 350 matching that width.
        jTextField9.setBounds(10, 320, 620, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Mobile Number:");
        jLabel22.setMaximumSize(new java.awt.Dimension(101, 17));
        jLabel22.setMinimumSize(new java.awt.Dimension(101, 17));
        jLabel22.setPreferredSize(new java.awt.Dimension(101, 17));
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 300, 640, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 300, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(330, 50, 300, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 300, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(330, 125, 300, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 300, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(330, 200, 300, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 275, 300, 1);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(330, 275, 300, 1);

        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(10, 350, 620, 1);

        // The panel becomes the viewport's view, so its preferred size of 451 by 461, not its
        // bounds, decides how far the pane can scroll.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll area starts at y 60, below the title label at y 15 to 45, and is 420 pixels
        // tall.
        jScrollPane1.setBounds(0, 60, 678, 420);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Additional Contact");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // Opaque white label covering the whole frame; added after the overlay, form and title, it
        // paints behind them and serves as the window background.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        jLabel8.setBackground(new java.awt.Color(30, 33, 40));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 50, 320, 30);

        getAccessibleContext().setAccessibleParent(this);

        // pack uses the explicit preferred size of 686 by 530 set on the frame above, because the
        // content pane has no layout manager to compute one.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The hover shade is slightly darker than the resting blue, giving visual feedback while the
     * pointer is over the Update label.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    /**
     * Must match the background set in initComponents so the label returns exactly to its resting
     * colour.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited


    /**
     * Validates on the event thread, then saves in the background. Each failed check shows a
     * warning, clears isClicked and returns before any request is made, so the user can correct
     * the field and click again.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (!isClicked) {
            isClicked = true;
            // Both tests work on trimmed text, so a name made only of spaces counts as missing.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("FirstNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FirstNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LastNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            // Email is optional: the validator runs only for non-blank input, so an empty field
            // passes and a non-blank address the validator rejects stops the save.
            if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
                if (!emailValidator.validate(jTextField3.getText().trim())) {

                    Utility.getLocalizationFilter("PleaseEnterValidEmail");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
                // The emptiness test trims the text, but the digit pattern is matched against the
                // untrimmed text as a whole. So "5551234" passes, "555-1234" fails, " 5551234"
                // fails because of the leading space, and a blank field skips the check.
                String MobilePhone = jTextField9.getText();
                if (MobilePhone.trim().length() > 0) {
                    Pattern p = Pattern.compile("\\d+");
                    if (!p.matcher(MobilePhone).matches()) {
                        Utility.getLocalizationFilter("EnterValidMobileNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidMobileNumber"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                }


            // The request runs on a worker thread. done() runs on the event thread after
            // doInBackground returns, so the result dialog and the panel swap happen there.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // The overlay is painted above the form for the length of the request.
                    jLabel13.setVisible(true);
                    String firstname = jTextField1.getText();
                    String lastname = jTextField2.getText();
                    jTextField3.getText();
                    String AddressStreet1 = jTextField4.getText();
                    String EmailId = jTextField3.getText();
                    String City = jTextField5.getText();
                    String State = jTextField6.getText();
                    String ZipCode = jTextField8.getText();
                    // ContactId identifies which stored record the service updates; the rest of
                    // the values are read from the fields as typed, without trimming.
                    int ContactId = contactEntity.getContactId();
                    String MobilePhone = jTextField9.getText();
                    // The selected combo index is used directly as a countryList position, so both
                    // must hold the same entries in the same order.
                    // With no selection, as when the combo is empty, the contact's own country is sent again.
                    int countryIndex = jComboBox1.getSelectedIndex();
                    String CountryName = countryIndex < 0 ? contactEntity.getCountryName() : countryList.get(countryIndex).getCoutryName();
                    int CountryId = countryIndex < 0 ? contactEntity.getCountryId() : countryList.get(countryIndex).CountryId;
                    try {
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
                        // Company and user ids come from the session, and the same user id fills
                        // both CreatedBy and ModifiedBy.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("StatusId", "1001");
                        object.put("ModifiedAt", "");
                        object.put("CreatedAt", "");
                        object.put("MobilePhone", MobilePhone);
                        JSONObject jsonObject = new JSONObject();
                        // The reply text is parsed and its StatusMsg stored in result. A failure
                        // posting or parsing falls to the outer catch and a missing StatusMsg to
                        // the inner one; in both cases result keeps its earlier value and
                        // isClicked is cleared.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));
                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            isClicked = false;
                            System.out.println("Exception " + ex);
                        }
                    } catch (Exception e) {
                        isClicked = false;
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // The comparison ignores case, so "Success" also counts; any other text is
                    // shown to the user exactly as the service returned it.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                    } else {
                        // On success, the shared CRM panel's border is reset, it is emptied and
                        // given the content pane of a new contact list, and then repainted and
                        // revalidated so the layout picks up the swap before this window is
                        // disposed.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.add(new AdditionContactList(loginNew).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        isClicked = false;
                        dispose();
                    }
                }
            }.execute();
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Hover shade for the Cancel label, slightly darker than its resting red.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Restores the red set in initComponents when the pointer leaves Cancel.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Cancel swaps the shared CRM panel back to a fresh contact list without sending anything; it
     * does not touch isClicked or result.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AdditionContactList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

    }//GEN-LAST:event_jLabel7MouseClicked

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked

    }//GEN-LAST:event_jLabel13MouseClicked

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed

    }//GEN-LAST:event_jTextField2ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed

    }//GEN-LAST:event_jTextField3ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField5ActionPerformed

    }//GEN-LAST:event_jTextField5ActionPerformed

    /**
     * Loads contact types for the session's company into contactTypeList. The query sets
     * records=50, pagenumber=0, an empty search term, isDropDown=0 and the given id. When the
     * network check fails the list ends empty, and any exception, including a malformed URL, is
     * caught and printed.
     */
    public void getContactTypeList(int contactTypeId) {
        JSONObject jSONObject = null;
        String urlDepartmentList = "";
        try {
            urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";

            // The URL is split and rebuilt with the multi-argument URI constructor, which quotes
            // characters not allowed in each component. toASCIIString then percent-encodes any
            // non-ASCII characters, so values with spaces or accented text still produce a valid
            // request string.
            URL url = new URL(urlDepartmentList);

            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());

            urlDepartmentList = uri.toASCIIString();
            jSONObject = null;
            JSONArray ja = new JSONArray();
            // Clearing before the network check means an offline call leaves the list empty rather
            // than holding types from an earlier call.
            contactTypeList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                // Every element must hold IsDelete, StatusId, CarrierTypeName and Type as strings
                // and CarrierTypeId as an int. An element missing any of them throws, and the loop
                // stops with only the entries before it.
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw JComboBox type, so addItem accepts any object; the items added from countryList are
     * country name strings.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay: hidden by the constructor, shown while a save is in progress, and hidden
     * again in done().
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
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    /**
     * Mobile-number field; its text is the one the digit pattern in the Update handler checks.
     */
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
