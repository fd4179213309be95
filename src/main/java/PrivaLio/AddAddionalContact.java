/*
 * Shows an undecorated Swing window where the user enters an additional contact: first and last
 * name, email, street, city, state, country, zip code and mobile number. The constructor loads the
 * country list from the service, builds the absolutely positioned form, and then fills the country
 * combo box from that list. Clicking Save checks the inputs on the event thread and then posts a
 * JSON contact through a SwingWorker. The worker and its done() callback share the result and
 * isClicked fields. On success the window disposes itself, and both Save and Cancel reload an
 * AdditionContactList into CRMClass.jPanel1.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ContactTypeEntity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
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

public class AddAddionalContact extends javax.swing.JFrame {

    /**
     * Supplies the company and user ids used in the save payload and the contact-type URL, and is
     * passed on to each AdditionContactList this window creates.
     */
    LoginNew loginNew;
    int leadID;
    int ContactTypeId;
    CarrierEntity carrierEntity;
    ArrayList<CarrierEntity> carrierList = new ArrayList<CarrierEntity>();
    /**
     * Written by the save worker from the response's StatusMsg and read in done(). It starts empty
     * and is never reset, so a save whose request or parsing fails is judged by whatever value an
     * earlier attempt left here.
     */
    String result = "";
    int contactTypeId;
    /**
     * Consulted only when the email field holds non-blank text, so the email stays optional.
     */
    EmailValidator emailValidator = new EmailValidator();
    ContactTypeEntity contactTypeEntity;
    /**
     * Combo box items are appended from this list in the same order, which lets the save code map
     * the selected index straight back to an entry.
     */
    ArrayList<CountryEntity> countryList = new ArrayList<CountryEntity>();
    /**
     * Rebuilt by getContactTypeList, which clears it before each fetch, so it never keeps entries
     * from an earlier call.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<ContactTypeEntity>();
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Re-entry guard for Save. It is set on the first click, and every validation failure and both
     * branches of done() clear it, so a second click while a save is running does nothing.
     */
    boolean isClicked;
    CountryEntity countryEntity;

    /**
     * Order matters here: getCountryList needs no components, but initComponents must create the
     * combo box and labels before the code below localizes them and adds the countries.
     */
    public AddAddionalContact(LoginNew ln) {
        loginNew = ln;
        getCountryList();
        initComponents();

        // These localized strings replace the literal texts that initComponents gave the labels,
        // so they must be set after it runs. The required-field asterisk markup on the name labels
        // is replaced as well.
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

        // The loader overlay stays hidden until a save starts, and done() hides it again.
        jLabel13.setVisible(false);
        // Swapping in a new Document must come after initComponents has created the fields. The
        // four text fields get a JTextFieldLimitClass built with 100 and the mobile field one
        // built with 20. Zip, city and state keep their default documents.
        this.jTextField1.setDocument(new JTextFieldLimitClass(100));
        this.jTextField2.setDocument(new JTextFieldLimitClass(100));
        this.jTextField3.setDocument(new JTextFieldLimitClass(100));
        this.jTextField4.setDocument(new JTextFieldLimitClass(100));
        this.jTextField9.setDocument(new JTextFieldLimitClass(20));

        // UIManager defaults are global, so this white combo background also applies to combo
        // boxes whose UI is installed later anywhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Gives the vertical bar the shared scrollbar UI, an 8-pixel width and 10 pixels of scroll
        // per unit step.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        Locale.getISOCountries();

        // Adds names only, so the combo index is the only link back to the CountryEntity. When the
        // country fetch failed or was skipped, the combo stays empty.
        for (CountryEntity obj : countryList) {
            jComboBox1.addItem(obj.CoutryName);
        }
        // Forcing white and black on every paint overrides the colours the default renderer sets
        // for the selected row, so selected and unselected items look the same.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
    }

    /**
     * Fills countryList for the combo box, using a fixed English language code and the drop-down
     * flag. If anything inside the try throws, the exception is printed and the list keeps
     * whatever entries were added before the failure.
     */
    public void getCountryList() {
        String urlCountryList = "";
        try {
            countryList.clear();
            urlCountryList = "Country/List?langCode=en&isDropDown=1";
            urlCountryList = Utility.URL + urlCountryList;
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When the network check fails, nothing is added, not even the placeholder, and the
            // list stays empty after the clear above.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCountryList);
                countryEntity = new CountryEntity();
                countryEntity.setCountryId(0);
                // The placeholder is added before the response is parsed, so it sits at index 0
                // ahead of every server country.
                countryEntity.setCoutryName("Select Country");
                countryList.add(countryEntity);

                // Each element must carry an int CountryId and a string CoutryName. A missing or
                // mistyped key throws and ends the loop, keeping the countries read so far.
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
     * Lays out every component with absolute bounds on null layouts. With a null layout, children
     * added earlier paint on top of those added later. So the title and the jLabel13 loader sit
     * above the scroll pane, and jLabel7, added last, is the white backdrop under everything.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel25 = new JLabel();
        jLabel13 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jTextField4 = new JTextField();
        jTextField5 = new JTextField();
        jTextField6 = new JTextField();
        jTextField8 = new JTextField();
        jLabel12 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jTextField9 = new JTextField();
        jLabel23 = new JLabel();
        jLabel43 = new JLabel();
        jLabel42 = new JLabel();
        jLabel45 = new JLabel();
        jLabel44 = new JLabel();
        jLabel46 = new JLabel();
        jLabel47 = new JLabel();
        jLabel48 = new JLabel();
        jLabel49 = new JLabel();
        jLabel50 = new JLabel();
        jLabel7 = new JLabel();

        // With no title bar and closing disabled, the window can be left only through the Cancel
        // label or a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 530));
        getContentPane().setLayout(null);

        jLabel25.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Add Additional Contact");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 60);

        // The loader spans 660x510 from the origin and is added before the scroll pane, so when
        // visible it covers the form.
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));

        // Its handler is empty, but any registered mouse listener makes the label take the clicks
        // that land on it. While the overlay is visible, clicks on the Save and Cancel labels
        // beneath it are absorbed.
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 660, 510);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new Dimension(320, 365));

        jPanel1.setBackground(new Color(255, 255, 255));
        // The panel is 461 pixels tall and the viewport only 405, so the vertical bar appears and
        // the buttons at y 410 to 460 are reached by scrolling. Horizontal scrolling is turned
        // off.
        jPanel1.setPreferredSize(new Dimension(676, 461));
        jPanel1.setLayout(null);

        jLabel9.setBackground(new Color(209, 50, 40));
        jLabel9.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel and Save are JLabels made opaque, with a hand cursor, and they act through mouse
        // listeners instead of being real buttons.
        jLabel9.setBounds(10, 410, 190, 50);

        jLabel10.setBackground(new Color(126, 182, 45));
        jLabel10.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setToolTipText("Save");
        jLabel10.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel10MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 410, 190, 50);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        // Fields have no border. Each one instead has a 1-pixel-high label placed right under it
        // (for example y 50 under a field spanning 20 to 50) to draw an underline.
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 300, 30);

        jTextField2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 20, 310, 30);

        jTextField3.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 300, 30);

        jTextField4.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(340, 95, 310, 30);

        jTextField5.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 300, 30);

        jTextField6.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jPanel1.add(jTextField6);
        jTextField6.setBounds(340, 170, 310, 30);

        jTextField8.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        // Focus can move into this field without running the InputVerifier of the component that
        // last had focus. The same setting is used on the mobile field.
        jTextField8.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField8);
        jTextField8.setBounds(340, 245, 310, 30);

        jLabel12.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new Color(59, 59, 59));
        // The red asterisk marks the two fields that the Save handler requires, first and last
        // name.
        jLabel12.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 300, 20);

        jLabel14.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new Color(59, 59, 59));
        jLabel14.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(340, 0, 310, 20);

        jLabel15.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new Color(59, 59, 59));
        jLabel15.setText("Email Address:");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 300, 20);

        jLabel16.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new Color(59, 59, 59));
        jLabel16.setText("Street:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(340, 75, 310, 20);

        jLabel17.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new Color(59, 59, 59));
        jLabel17.setText("City");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 300, 20);

        jLabel19.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new Color(59, 59, 59));
        jLabel19.setText("State");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 150, 310, 20);

        jLabel20.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new Color(59, 59, 59));
        jLabel20.setText("Country");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 300, 20);

        jLabel21.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new Color(59, 59, 59));
        jLabel21.setText("Zip Code");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(340, 225, 310, 20);

        jComboBox1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 245, 300, 30);

        jTextField9.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jTextField9.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jTextField9);
        jTextField9.setBounds(10, 320, 630, 30);

        jLabel23.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new Color(59, 59, 59));
        jLabel23.setText("Mobile Number:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 300, 630, 20);

        // Separator colours alternate between light grey and dark grey. Only the field.png icon
        // and the 1-pixel bounds decide what actually shows.
        jLabel43.setBackground(new Color(204, 204, 204));
        jLabel43.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 300, 1);

        jLabel42.setBackground(new Color(51, 51, 51));
        jLabel42.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel45.setBackground(new Color(204, 204, 204));
        jLabel45.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 300, 1);

        jLabel44.setBackground(new Color(51, 51, 51));
        jLabel44.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(340, 125, 310, 1);

        jLabel46.setBackground(new Color(204, 204, 204));
        jLabel46.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 300, 1);

        jLabel47.setBackground(new Color(51, 51, 51));
        jLabel47.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(340, 200, 310, 1);

        jLabel48.setBackground(new Color(51, 51, 51));
        jLabel48.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(340, 275, 310, 1);

        jLabel49.setBackground(new Color(204, 204, 204));
        jLabel49.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 275, 300, 1);

        jLabel50.setBackground(new Color(204, 204, 204));
        jLabel50.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(10, 350, 630, 1);

        // The whole form lives in jPanel1 inside the scroll pane, which is placed at y 65, just
        // below the 60-pixel title label.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 65, 678, 405);

        // The full-window opaque white label paints the background, since the content pane has no
        // layout and no colour set here.
        jLabel7.setBackground(new Color(255, 255, 255));
        jLabel7.setOpaque(true);

        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // The frame takes its 686x530 preferred size. Child bounds were set explicitly above and
        // are not changed by pack.
        pack();
    }

    /**
     * Darkens Save on hover. The exit handler must restore exactly the colour set in
     * initComponents, or the button keeps the hover shade.
     */
    private void jLabel10MouseEntered(MouseEvent evt) {
        jLabel10.setBackground(new Color(117, 168, 44));
    }

    private void jLabel10MouseExited(MouseEvent evt) {
        jLabel10.setBackground(new Color(126, 182, 45));
    }

    /**
     * Checks the inputs in order (first name, last name, email, mobile), stopping at the first
     * failure with a warning and clearing isClicked. Only after all checks pass does it start the
     * background save.
     */
    private void jLabel10MouseClicked(MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            // Both conditions are true for the same inputs, empty or whitespace only. A name of "
            // " is rejected, while " Ann " passes and is sent untrimmed.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("FirstNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // A blank email skips validation, and the untrimmed field text is still sent.
            if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
                if (!emailValidator.validate(jTextField3.getText().trim())) {
                    String msg = Utility.getLocalizationFilter("PleaseEnterValidEmail");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }
            // Only the emptiness check trims. The digit pattern must match the whole raw text, so
            // "5551234" passes but " 5551234" or "555-1234" is rejected. An all-space value skips
            // the check and is sent as entered.
            String MobilePhone = jTextField9.getText();
            if (MobilePhone.trim().length() > 0) {
                Pattern p = Pattern.compile("\\d+");
                if (!p.matcher(MobilePhone).matches()) {
                    String msg = Utility.getLocalizationFilter("EnterValidMobileNumber");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }
            // Field values are read when the worker runs, not when Save was clicked.
            // doInBackground catches its own exceptions, so done() always runs and always clears
            // isClicked.
            SwingWorker backgroundWork = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader overlay, which blocks further clicks on the form until
                    // done() hides it.
                    jLabel13.setVisible(true);
                    String firstname = jTextField1.getText();
                    String lastname = jTextField2.getText();
                    String EmailId = jTextField3.getText();
                    String AddressStreet1 = jTextField4.getText();
                    String EmailId1 = jTextField3.getText();
                    String City = jTextField5.getText();
                    String State = jTextField6.getText();
                    // The combo box index is used directly as an index into countryList. This
                    // works only because the items were added from countryList in the same order.
                    // Index 0 is the "Select Country" placeholder, so saving without picking a
                    // country sends CountryId 0 and that placeholder text as the name.
                    // With no selection, as when the combo is empty, CountryId 0 and an empty name are sent.
                    int countryIndex = jComboBox1.getSelectedIndex();
                    String CountryName = countryIndex < 0 ? "" : countryList.get(countryIndex).getCoutryName();
                    int CountryId = countryIndex < 0 ? 0 : countryList.get(countryIndex).CountryId;
                    String ZipCode = jTextField8.getText();
                    String MobilePhone = jTextField9.getText();
                    try {
                        // Builds the contact payload. The id, status and timestamps are fixed
                        // literals, and the country fields come from the index lookup above.
                        JSONObject object = new JSONObject();
                        object.put("ContactId", "0");
                        object.put("FirstName", firstname);
                        object.put("LastName", lastname);
                        object.put("EmailId", EmailId1);
                        object.put("AddressStreet1", AddressStreet1);
                        object.put("City", City);
                        object.put("State", State);
                        object.put("CountryName", CountryName);
                        object.put("CountryId", CountryId);
                        object.put("ZipCode", ZipCode);
                        // Company and user ids come from the current login. The same user id is
                        // used for both creator and modifier.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("StatusId", "1001");
                        object.put("ModifiedAt", "");
                        object.put("CreatedAt", "");
                        object.put("MobilePhone", MobilePhone);
                        JSONObject jsonObject = new JSONObject();

                        // The post result is parsed into JSON and only StatusMsg is read. If the
                        // key is missing, the JSONException is printed and result keeps its
                        // earlier value.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "AdditionalCRMContact"));
                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("ex " + ex);
                        }

                    } catch (Exception e1) {
                        // Any other failure, such as a post or parse exception, is only printed.
                        // done() then runs with result unchanged.
                        System.out.println("" + e1);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Runs on the event thread after doInBackground. Any StatusMsg other than
                    // "success", compared without case, is shown to the user as the message,
                    // leaves the window open and re-enables Save.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    } else {
                        // The success branch shows the localized saved message, then replaces the
                        // list view and closes this window.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        // Clears the host panel's border and replaces its contents with a freshly
                        // built AdditionContactList content pane. revalidate and repaint make the
                        // swap appear.
                        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        CRMClass.jPanel1.removeAll();
                        CRMClass.jPanel1.add(new AdditionContactList(loginNew).getContentPane());
                        CRMClass.jPanel1.repaint();
                        CRMClass.jPanel1.revalidate();
                        isClicked = false;
                        // Disposal comes last, after isClicked is cleared and the list panel is
                        // rebuilt.
                        dispose();
                    }
                }
            };
            backgroundWork.execute();
        }
    }

    private void jLabel9MouseEntered(MouseEvent evt) {
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    /**
     * Rebuilds the contact list in CRMClass.jPanel1 the same way the success path does, without a
     * border reset and without disposing this window.
     */
    private void jLabel9MouseClicked(MouseEvent evt) {
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.add(new AdditionContactList(loginNew).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
    }

    private void jLabel13MouseClicked(MouseEvent evt) {
    }

    private void jTextField2ActionPerformed(ActionEvent evt) {
    }

    private void jTextField3ActionPerformed(ActionEvent evt) {
    }

    private void jLabel7MouseClicked(MouseEvent evt) {
    }

    /**
     * Fetches up to 50 contact types for the login's company and the given id into
     * contactTypeList. Each entry stores carrier type id and name, type, status and delete flag.
     * Failures are printed, and the list keeps whatever was added before them.
     */
    public void getContactTypeList(int contactTypeId) {
        String urlDepartmentList = "";
        try {
            urlDepartmentList = "ContactType/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=" + contactTypeId + "&q=&isDropDown=0&pagenumber=0";
            urlDepartmentList = Utility.URL + urlDepartmentList;
            URL url = new URL(urlDepartmentList);
            // Rebuilding through the multi-argument URI constructor percent-encodes characters
            // that are illegal in a URI. toASCIIString then also encodes any non-ASCII characters
            // before the request is made.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlDepartmentList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The list is cleared before the network check, so an offline call leaves it empty,
            // not stale.
            contactTypeList.clear();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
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
            System.out.println("eee" + e);
        }
    }

    /**
     * Components created in initComponents. They are read only on the event thread, apart from the
     * text fields and combo box, which the save worker reads.
     */
    private ButtonGroup buttonGroup1;
    private JComboBox jComboBox1;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel23;
    private JLabel jLabel25;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField8;
    private JTextField jTextField9;

}
