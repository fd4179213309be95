/*
 * Shows the email-module settings as an editable form and sends the edited values back to the web
 * service. The constructor builds the fixed frame and starts EmailSettingSwing. Its background
 * step calls getModuleList, which sets moduleId, and then getGenralSettingList, which fills
 * configList using that id. Its done() step then turns each setting into a labelled text field,
 * password field, combo box or radio pair inside jPanel1. Clicking Save checks the privilege,
 * validates the fields, joins every registered control into one data string and posts it from a
 * second worker. On success it swaps ConfigurationClass.jPanel1's content for a fresh instance,
 * which reloads the values from the service.
 */
package ValdaZa;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import java.awt.Color;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Undecorated fixed-size frame whose content pane is also embedded elsewhere: the save handler
 * adds a new instance's content pane into ConfigurationClass.jPanel1.
 */
public class EmailSetting extends javax.swing.JFrame {

    /**
     * Gives the company id used both in the settings query and in the update payload.
     */
    LoginNew loginNew;
    ConfigSettingEntity configSettingEntity;
    /**
     * Re-entry guard for Save; set at the start of a click and cleared on every early return and
     * at the end of the save worker's done(), so a second click is ignored while a save is in
     * progress.
     */
    boolean isClicked;
    /**
     * Written by getGenralSettingList on the worker thread and read by EmailSettingSwing.done() to
     * build the rows; it is cleared before each fetch.
     */
    public ArrayList<ConfigSettingEntity> configList = new ArrayList<>();
    /**
     * These scratch references are reassigned for every setting in done(); after the loop they
     * hold only the last created controls, and the per-setting controls are kept through the three
     * lists below.
     */
    JComboBox jComboBoxi;
    JTextField jTextFieldi;
    JPasswordField jPasswordi;
    JLabel jLabeli;
    JLabel jLabelLine;
    JRadioButton jRadioButtoni;
    JRadioButton jRadioButtony;
    /**
     * Every control that Save must serialize is registered in one of these lists while the form is
     * built; a control placed on the panel but missing from them is never sent.
     */
    List<JComboBox> comboList = new ArrayList<>();
    List<ManageTextField> manageTextFields = new ArrayList<>();
    List<JRadioButton> radioList = new ArrayList<>();
    /**
     * Stays null until getModuleList finds an entry named Email; getGenralSettingList puts it into
     * the query string.
     */
    String moduleId;
    String Name;
    /**
     * Rebuilt from an empty string on every Save click and read later by the save worker's
     * background thread.
     */
    String data;
    EmailValidator emailValidator = new EmailValidator();

    /**
     * Components must exist before the worker starts, because its done() adds rows to jPanel1 and
     * moves jLabel10.
     */
    public EmailSetting(LoginNew ln) {

        loginNew = ln;
        initComponents();
        this.jLabel10.setText(Utility.getLocalizationFilter("Save"));
        this.jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // Loading runs off the event thread, so the constructor returns before any settings are
        // shown; the loader image stays up until done() hides it.
        EmailSettingSwing eSwing = new EmailSettingSwing();
        eSwing.execute();
    }

    /**
     * Scans every module entry and keeps the Value of any entry named Email, ignoring case; if
     * several match, the last one wins. When the network check fails, or a key is missing and
     * getString throws, moduleId keeps its previous value and the exception is only printed.
     */
    public void getModuleList() {
        String urlTimezoneList = "";
        try {

            urlTimezoneList = Utility.URL + "GetEnableWebServiceModule/list";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // With no network nothing is requested, so ja stays the empty array created above.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("GetEnableWebServiceModuleResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    // Name ends up holding the name of the last entry scanned, not necessarily the
                    // Email one.
                    Name = c.getString("Name");
                    if (Name.equalsIgnoreCase("Email")) {
                        moduleId = c.getString("Value");
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Must run after getModuleList, since the URL carries moduleId. Each JSON entry becomes a new
     * ConfigSettingEntity appended to configList in server order, and that order decides the form
     * layout.
     */
    public void getGenralSettingList() {
        String urlTimezoneList = "";
        try {

            urlTimezoneList = Utility.URL + "ConfigSettings/List?moduleId=" + moduleId + "&companyId=" + loginNew.getLogin().getCompanyId() + "&_=1428305034979";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so with no network the form is built with no
            // setting rows.
            configList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("GetConfigSettingsResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);

                    // A new entity is created on each pass, so the list entries stay distinct even
                    // though the field holding them is reused.
                    configSettingEntity = new ConfigSettingEntity();
                    configSettingEntity.setConfigId(c.getInt("ConfigId"));
                    configSettingEntity.setConfigKey(c.getString("ConfigKey"));
                    configSettingEntity.setConfigValue(c.getString("ConfigValue"));
                    configSettingEntity.setCoreConfigDataType(c.getString("CoreConfigDataType"));
                    configSettingEntity.setCoreConfigDesc(c.getString("CoreConfigDesc"));
                    configSettingEntity.setCoreConfigOption(c.getString("CoreConfigOption"));
                    configSettingEntity.setCoreConfigType(c.getString("CoreConfigType"));
                    configSettingEntity.setData(c.getString("Data"));

                    // If a later entry lacks a key, getInt or getString throws and the catch below
                    // ends the loop; entries already added stay in configList and are still shown.
                    configList.add(configSettingEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // jLabel13 is added to the content pane first, so under Swing's z-order it paints above
        // the scroll pane and works as a loading overlay until it is hidden.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // The frame neither closes itself nor has decorations; it is used through its content
        // pane.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // A null layout means every component is positioned only by its setBounds call.
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 480);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(640, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // Height 450 is a minimum; done() enlarges it to fit the generated rows so the scroll pane
        // can scroll.
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 450));
        jPanel1.setLayout(null);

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
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        // This initial position is temporary; done() moves Save to the bottom of the enlarged
        // panel.
        jLabel10.setBounds(10, 480, 190, 50);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 686, 470);

        // jLabel7 is added last, so it lies under everything else as a white backdrop; its click
        // handler does nothing.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 680, 520);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>

    /**
     * Validation runs in two passes over the text fields, then the combo and radio values are
     * appended, and the post happens on a worker thread.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

        if (!isClicked) {
            isClicked = true;

            String ControllerName = "Configuration";
            String ActionName = "Update";
            // Without the Configuration/Update privilege the click ends after a warning and
            // nothing is validated or sent.
            if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }


            // Each control adds one value, then the separator sap, then the control's name (the
            // ConfigId), then ~. For example, value 25 in the field named 7 gives "25sap7~".
            data = "";
            for (ManageTextField f : manageTextFields) {
                JTextField text = f.jTextField;
                data = data + text.getText() + "sap" + text.getName() + "~";

                String datatype = f.getStr();
                // Only fields whose getStr() is "text" and whose data type is empty must be
                // filled. Rows with data type notrequired, EmailId or Password are not checked
                // here.
                if ((datatype.equalsIgnoreCase("text")) && (f.getCoreConfigDataType().equalsIgnoreCase(""))) {
                    if (text.getText().equalsIgnoreCase("") || text.getText().length() < 0) {
                        String msg = Utility.getLocalizationFilter("FieldsCannotEmpty");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCannotEmpty"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                }

            }

            // The address check runs only after every required field has passed, so the
            // empty-field warning comes first.
            for (ManageTextField settingEntity : manageTextFields) {
                if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("EmailId")) {
                    // The address is read from the field of this EmailId entry.
                    JTextField text = settingEntity.jTextField;
                    if (!emailValidator.validate(text.getText())) {
                        String msg = Utility.getLocalizationFilter("PleaseEnterValidEmail");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }

                }
            }
            // A combo with no selection contributes the text null, because string concatenation of
            // a null item yields that word.
            for (JComboBox f : comboList) {
                data = data + f.getSelectedItem() + "sap" + f.getName() + "~";
            }
            // Only the selected button of each pair is sent, with its action command (its label
            // text) as the value. A pair left unselected by the loader adds nothing for that
            // ConfigId.
            for (JRadioButton f : radioList) {
                if (f.isSelected()) {
                    data = data + f.getActionCommand() + "sap" + f.getName() + "~";
                }
            }
            // The background step posts the payload and done() reports the outcome on the event
            // thread; isClicked stays set until done() finishes.
            SwingWorker<Void, String> sw = new SwingWorker<Void, String>() {

                boolean saveFailed;

                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader overlay while the request is pending; done() hides it again
                    // in both outcomes.
                    jLabel13.setVisible(true);
                    try {
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("Data", data);
                        // A reply other than StatusMsg "success", or an exception, is recorded, and
                        // done() then warns instead of showing the success message.
                        saveFailed = !"success".equalsIgnoreCase(Utility.getJsonObjectFromString(Utility.postGeneralConfig(object, "ConfigData/Update")).optString("StatusMsg"));

                    } catch (Exception e) {
                        // An unreachable service or an unparsable reply ends here; setting the
                        // flag makes done() show the save-error message.
                        System.out.println("Exception " + e);
                        saveFailed = true;
                    }
                    return null;
                }

                @Override
                protected void done() {
                    jLabel13.setVisible(false);
                    // On failure the form keeps what the user typed, so they can retry without
                    // losing edits.
                    if (saveFailed) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                    String msg = Utility.getLocalizationFilter("SettingsUpdatedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("SettingsUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                    // These are static labels and a panel of ConfigurationClass; this code hides
                    // three labels and shows four others after a successful save.
                    ConfigurationClass.jLabel7.setVisible(false);
                    ConfigurationClass.jLabel3.setVisible(false);
                    ConfigurationClass.jLabel2.setVisible(false);
                    ConfigurationClass.jLabel5.setVisible(true);
                    ConfigurationClass.jLabel6.setVisible(true);
                    ConfigurationClass.jLabel4.setVisible(true);
                    ConfigurationClass.jLabel8.setVisible(true);
                    ConfigurationClass.jPanel1.removeAll();
                    ConfigurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    // Building a new EmailSetting starts another load worker, so the embedded form
                    // is rebuilt from the values now stored on the server rather than from the
                    // current controls.
                    ConfigurationClass.jPanel1.add(new EmailSetting(loginNew).getContentPane());
                    ConfigurationClass.jPanel1.repaint();
                    ConfigurationClass.jPanel1.revalidate();
                    isClicked = false;
                }
            };
            sw.execute();
        }
    }

    /**
     * Restores the normal Save colour that the hover handler darkened.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        this.jLabel10.setBackground(new Color(126, 182, 45));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        this.jLabel10.setBackground(new Color(117, 168, 44));
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Background step fetches the data and done() builds the form. Swing runs done() on the event
     * dispatch thread, so the controls are created and placed there.
     */
    public class EmailSettingSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        /*start swingworker*/
        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();

            // Order matters: the settings query needs the moduleId this call sets.
            getModuleList();
            getGenralSettingList();
            return null;
        }

        @Override
        public void done() {
            // Step 10 makes each wheel notch or arrow click scroll 10 pixels.
            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            // count is the number of rows already placed and picks the column: even goes left at x
            // 10, odd goes right at x 345. y is the row index, and a row is 75 pixels tall. For
            // example, the third text setting (count 2, y 1) gets its label at y 90, its field at
            // 110 and its underline at 140.
            int i = 10;
            int y = 0;
            int count = 0;
            // Each setting goes to at most one branch below, chosen by its CoreConfigType and, for
            // text, by whether its data type is Password. Settings of any other type produce no
            // controls.
            for (ConfigSettingEntity settingEntity : configList) {

                jLabeli = new javax.swing.JLabel();
                jTextFieldi = new javax.swing.JTextField();
                // A fresh set of candidate controls is made for every setting, but only those used
                // by the matching branch are added to the panel.
                jPasswordi = new JPasswordField();
                jPasswordi.setBorder(null);
                jLabelLine = new javax.swing.JLabel();
                jLabelLine.setBackground(new Color(51, 51, 51));
                jLabelLine.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                jLabelLine.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
                jLabelLine.setOpaque(true);
                jLabelLine.setRequestFocusEnabled(false);
                jTextFieldi = new javax.swing.JTextField();
                jTextFieldi.setBorder(null);

                jComboBoxi = new javax.swing.JComboBox<>();
                jComboBoxi.setFont(new java.awt.Font("Myriad Pro", 0, 15));

                jComboBoxi.setBorder(null);
                jComboBoxi.setOpaque(false);

                jComboBoxi.setUI(ColorArrowUI_White.createUI(jComboBoxi));
                jRadioButtoni = new JRadioButton();
                jRadioButtony = new JRadioButton();
                jRadioButtoni.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                jRadioButtony.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                jRadioButtoni.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png")));
                jRadioButtoni.setIconTextGap(10);
                jRadioButtoni.setBackground(new Color(255, 255, 255));
                jRadioButtoni.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png")));
                jRadioButtony.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png")));
                jRadioButtony.setIconTextGap(10);
                jRadioButtony.setBackground(new Color(255, 255, 255));
                jRadioButtony.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png")));

                if (settingEntity.getCoreConfigType().equalsIgnoreCase("text") && (!settingEntity.getCoreConfigDataType().equalsIgnoreCase("Password"))) {
                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jLabeli.setForeground(new java.awt.Color(55, 55, 55));

                    // The required marker is a red asterisk rendered through the label's HTML;
                    // only data type notrequired gets a plain label.
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc() + ":");
                    } else {
                        jLabeli.setText(lbl);
                    }

                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + y * 75, 310, 20);
                        jTextFieldi.setBounds(10, 35 + y * 75, 305, 30);
                        jLabelLine.setBounds(10, 65 + y * 75, 305, 1);
                    } else {
                        jLabeli.setBounds(345, 15 + y * 75, 324, 20);
                        jTextFieldi.setBounds(345, 35 + y * 75, 324, 30);
                        jLabelLine.setBounds(345, 65 + y * 75, 324, 1);
                        // The row index advances only after the right column is filled, so two
                        // settings share each row.
                        y++;
                    }

                    jPanel1.add(jLabeli);
                    jPanel1.add(jLabelLine);

                    // The ConfigId is stored as the component name, and Save reads it back to key
                    // each value.
                    jTextFieldi.setName(settingEntity.getConfigId() + "");
                    jTextFieldi.setText(settingEntity.getConfigValue());
                    jTextFieldi.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jTextFieldi.setForeground(new Color(119, 119, 119));
                    jPanel1.add(jTextFieldi);
                    // Registered with its config type and data type, which drive the required and
                    // EmailId checks when saving.
                    manageTextFields.add(new ManageTextField(jTextFieldi, settingEntity.getCoreConfigType(), settingEntity.getCoreConfigDataType()));
                    i++;
                    count++;
                }
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("text") && (settingEntity.getCoreConfigDataType().equalsIgnoreCase("Password"))) {

                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc() + ":");
                    } else {
                        jLabeli.setText(lbl);
                    }

                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + y * 75, 310, 20);
                        jPasswordi.setBounds(10, 35 + y * 75, 305, 30);
                        jLabelLine.setBounds(10, 65 + y * 75, 305, 1);
                    } else {
                        jLabeli.setBounds(345, 15 + y * 75, 324, 20);
                        jPasswordi.setBounds(345, 35 + y * 75, 324, 30);
                        jLabelLine.setBounds(345, 65 + y * 75, 324, 1);
                        y++;
                    }

                    jPanel1.add(jLabeli);
                    jPanel1.add(jLabelLine);

                    jPasswordi.setName(settingEntity.getConfigId() + "");
                    jPasswordi.setText(settingEntity.getConfigValue());
                    jPasswordi.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jPasswordi.setForeground(new Color(119, 119, 119));
                    jPanel1.add(jPasswordi);
                    // JPasswordField extends JTextField, so the password joins the same list and
                    // its text is sent in the payload like any other field.
                    manageTextFields.add(new ManageTextField(jPasswordi, settingEntity.getCoreConfigType(), settingEntity.getCoreConfigDataType()));
                    i++;
                    count++;
                }
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("dropdown")) {

                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc() + ":");
                    } else {
                        jLabeli.setText(lbl);
                    }

                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + y * 75, 310, 20);
                        jComboBoxi.setBounds(10, 35 + y * 75, 305, 30);
                        jLabelLine.setBounds(10, 65 + y * 75, 305, 1);

                    } else {
                        jLabeli.setBounds(345, 15 + y * 75, 324, 20);
                        jComboBoxi.setBounds(345, 35 + y * 75, 324, 30);
                        jLabelLine.setBounds(345, 65 + y * 75, 324, 1);
                        y++;
                    }

                    jPanel1.add(jLabelLine);
                    jPanel1.add(jLabeli);
                    jPanel1.add(jComboBoxi);

                    String drop = settingEntity.getCoreConfigOption();
                    // Both ^ and , separate options, so "A^B,C" gives the three items A, B and C.
                    drop = drop.replace("^", ",");
                    String[] parts = drop.split(",");
                    for (int d = 0; d < parts.length; d++) {
                        jComboBoxi.addItem(parts[d]);
                    }

                    // For this non-editable combo, a stored value that is not among the options
                    // leaves the first added item selected.
                    jComboBoxi.setSelectedItem(settingEntity.getConfigValue());
                    jComboBoxi.setName(settingEntity.getConfigId() + "");
                    jComboBoxi.setBackground(Color.white);
                    jComboBoxi.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jComboBoxi.setForeground(new java.awt.Color(59, 59, 59));
                    comboList.add(jComboBoxi);
                    i++;
                    count++;

                }
                // The option string must yield at least two parts, or parts[1] throws. The first
                // part labels one button and the second labels the other.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("radiobutton")) {
                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc() + ":");
                    } else {
                        jLabeli.setText(lbl);
                    }

                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + y * 75, 310, 20);
                        jRadioButtoni.setBounds(10, 55 + y * 75, 90, 30);
                        jRadioButtony.setBounds(100, 55 + y * 75, 90, 30);
                    } else {
                        jLabeli.setBounds(345, 15 + y * 75, 305, 20);
                        jRadioButtoni.setBounds(340, 60 + y * 75, 90, 30);
                        jRadioButtony.setBounds(440, 60 + y * 75, 90, 30);
                        y++;
                    }

                    jPanel1.add(jLabeli);

                    String CoreConfigOption = settingEntity.getCoreConfigOption();
                    CoreConfigOption = CoreConfigOption.replace("^", ",");
                    String[] parts = CoreConfigOption.split(",");
                    String part1 = parts[0];
                    String part2 = parts[1];

                    jRadioButtoni.setForeground(new Color(119, 119, 119));
                    jRadioButtoni.setText(part1);
                    jPanel1.add(jRadioButtoni);
                    jRadioButtoni.setActionCommand(jRadioButtoni.getText());

                    jRadioButtony.setForeground(new Color(119, 119, 119));
                    jRadioButtony.setText(part2);
                    jPanel1.add(jRadioButtony);

                    // A new group for each setting keeps the pairs independent, so choosing in one
                    // pair does not clear another.
                    buttonGroup1 = new javax.swing.ButtonGroup();
                    buttonGroup1.add(jRadioButtoni);
                    buttonGroup1.add(jRadioButtony);
                    // A stored true selects the first button and false selects the second. Any
                    // other value leaves both unselected, and that setting is then left out of the
                    // save.
                    if (settingEntity.getConfigValue().equalsIgnoreCase("true")) {
                        jRadioButtoni.setSelected(true);
                        jRadioButtony.setSelected(false);
                    } else if (settingEntity.getConfigValue().equalsIgnoreCase("false")) {
                        jRadioButtoni.setSelected(false);
                        jRadioButtony.setSelected(true);
                    }
                    jRadioButtony.setActionCommand(jRadioButtony.getText());

                    // Both buttons carry the same ConfigId, so whichever is selected is saved
                    // under that setting.
                    jRadioButtoni.setName(settingEntity.getConfigId() + "");
                    jRadioButtony.setName(settingEntity.getConfigId() + "");
                    radioList.add(jRadioButtoni);
                    radioList.add(jRadioButtony);
                    i++;
                    // The extra advance makes a radio pair end its row. From the left column
                    // (count 0, y 0) it leaves y 1 and count 1, so the next setting goes to the
                    // right column of row 1 and the left slot of that row stays empty.
                    y++;
                    count++;

                }

            }
            // Grows the panel to fit the rows, then places Save at its bottom edge.
            jPanel1.setPreferredSize(new java.awt.Dimension(100, Math.max(450, 65 + (y + 1) * 75)));
            jPanel1.revalidate();
            // For example, with y 5 the panel height is 65 + 6 × 75 = 515, so Save is placed at y
            // 465, fully inside the panel.
            jLabel10.setBounds(10, jPanel1.getPreferredSize().height - 50, 190, 50);
            // Hiding the overlay uncovers the finished form.
            jLabel13.setVisible(false);
        }

    }
    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel7;
    /**
     * Holds every generated row and the Save label. It is the viewport view of jScrollPane1 and
     * uses absolute positioning.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration                   
}
