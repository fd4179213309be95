/*
 * Builds a settings form from configuration settings fetched from a web service, and posts the
 * edited values back. The constructor checks the Configuration index privilege. If it is granted,
 * it starts GenralSettingSwing, which fetches the module id, the company's timezones and the
 * settings in that order off the event thread. Its done method then lays out one text field,
 * timezone drop-down or radio pair per setting in a two-column grid. Each generated control is
 * named by its config id and kept in comboList, manageTextFields or radioList, and the Save
 * label's handler reads those lists, validates them, joins the values into one "sap"/"~" delimited
 * string and posts it. After a successful save, a freshly built GeneralSetting replaces this form
 * in the shared configuration panel and reloads the settings from the server.
 */
package ValdaZa;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import TeldaZo.ListTimezoneEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class GeneralSetting extends javax.swing.JFrame {

    /**
     * Supplies the company id for every request, and is handed to the replacement form after a
     * successful save.
     */
    LoginNew loginNew;
    /**
     * Scratch references that the fetch methods overwrite for each JSON row; the results live in
     * the two lists below.
     */
    ListTimezoneEntity timezoneEntity;
    ConfigSettingEntity configSettingEntity;
    /**
     * Cleared and refilled by getTimezoneList. Its order defines the 1-based positions that
     * drop-downs are loaded from and saved as.
     */
    public ArrayList<ListTimezoneEntity> arrayListTimezone = new ArrayList<>();
    /**
     * One entry per setting, in server order; done builds one control group for each entry.
     */
    public ArrayList<ConfigSettingEntity> configList = new ArrayList<>();
    /**
     * These hold the controls of the setting currently being laid out and are reassigned on every
     * loop pass in done, so afterwards they refer only to the last setting.
     */
    JComboBox jComboBoxi;
    JTextField jTextFieldi;
    JLabel jLabeli, jLabelLine;
    JRadioButton jRadioButtoni, jRadioButtony;
    /**
     * Registries that the save handler walks to build its payload. A radio setting adds both of
     * its buttons to radioList.
     */
    List<JComboBox> comboList = new ArrayList<>();
    List<ManageTextField> manageTextFields = new ArrayList<>();
    List<JTextField> list = new ArrayList<>();
    List<JRadioButton> radioList = new ArrayList<>();
    /**
     * moduleId is set by getModuleList and goes into the settings URL; data is the payload that
     * the save handler builds and its worker posts.
     */
    String moduleId, Name, data;
    /**
     * True from a Save click until the save ends or validation rejects it, so a second click
     * meanwhile does nothing.
     */
    boolean isClicked;

    /**
     * The loader label jLabel13 stays visible from initComponents until the settings are laid out,
     * or until access is denied.
     */
    public GeneralSetting(LoginNew ln) {
        loginNew = ln;
        initComponents();
        jLabel11.setVisible(false);
        String ControllerName = "Configuration";
        String ActionName = "index";

        // When access is denied, the message label replaces the loader and no worker starts, so
        // the form stays empty and has no fields.
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel11.setVisible(true);
            jLabel11.setText(msg);
            jLabel13.setVisible(false);
            return;
        }
        // Styles and speeds up the vertical scroll bar, which becomes usable once done grows
        // jPanel1 beyond the viewport.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
            jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // Loading runs in the worker so the network calls do not block the event thread; the
        // controls are built in its done method.
        new GenralSettingSwing().execute();
    }

    /**
     * Scans the module list and stores the Value of the entry named "ApplicationLevel" in
     * moduleId; if several match, the last one wins. When the network check fails, no entry
     * matches or the call throws, moduleId keeps its previous value, which is null on a fresh
     * form.
     */
    public void getModuleList() {
        String urlTimezoneList = "";
        try {
            urlTimezoneList = Utility.URL + "GetEnableWebServiceModule/list";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                // A response without this array throws, and the catch below only prints the
                // exception.
                ja = jSONObject.getJSONArray("GetEnableWebServiceModuleResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    Name = c.getString("Name");
                    if (Name.equalsIgnoreCase("ApplicationLevel")) {
                        moduleId = c.getString("Value");
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Fetches the company's timezones into arrayListTimezone. The list is cleared first, so an
     * offline or failed fetch leaves it empty rather than stale.
     */
    public void getTimezoneList() {
        String urlTimezoneList = "";
        try {
            urlTimezoneList = Utility.URL + "Timezone/List?companyId=" + loginNew.getLogin().getCompanyId() + "";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            arrayListTimezone.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("ListTimezoneResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    timezoneEntity = new ListTimezoneEntity();
                    // The server sends Id as a string. A non-numeric value throws, ending the loop
                    // with the rows added so far kept.
                    timezoneEntity.setId(Integer.parseInt(c.getString("Id")));
                    timezoneEntity.setName(c.getString("Name"));
                    arrayListTimezone.add(timezoneEntity);
                }
            }
        } catch (Exception e) {
            System.out.println(" Exception " + e);
        }
    }

    /**
     * Needs getModuleList to have run first, because moduleId is concatenated into the URL; a null
     * moduleId becomes the text "null".
     */
    public void getGenralSettingList() {
        String urlTimezoneList = "";
        try {
            urlTimezoneList = Utility.URL + "ConfigSettings/List?moduleId=" + moduleId + "&companyId=" + loginNew.getLogin().getCompanyId() + "&_=1428305034979";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared before the fetch, so a failure leaves the form with no settings instead of
            // duplicates.
            configList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("GetConfigSettingsResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    configSettingEntity = new ConfigSettingEntity();
                    // Every listed key is required: a missing one throws JSONException, which is
                    // caught, keeping only the settings parsed before it.
                    configSettingEntity.setConfigId(c.getInt("ConfigId"));
                    configSettingEntity.setConfigKey(c.getString("ConfigKey"));
                    configSettingEntity.setConfigValue(c.getString("ConfigValue"));
                    configSettingEntity.setCoreConfigDataType(c.getString("CoreConfigDataType"));
                    configSettingEntity.setCoreConfigDesc(c.getString("CoreConfigDesc"));
                    configSettingEntity.setCoreConfigOption(c.getString("CoreConfigOption"));
                    configSettingEntity.setCoreConfigType(c.getString("CoreConfigType"));
                    configSettingEntity.setData(c.getString("Data"));
                    configList.add(configSettingEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Uses a null layout with overlapping components. Swing draws components added earlier on top,
     * so the loader and message labels cover the scroll pane, and jLabel7 is a white backdrop
     * behind everything.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // The window has no decorations and ignores close requests. After a save, only its content
        // pane is embedded in the configuration panel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 680, 470);

        jLabel11.setBackground(new java.awt.Color(40, 23, 23));
        jLabel11.setFont(new java.awt.Font("Open Sans Semibold", 1, 18)); // NOI18N
        jLabel11.setForeground(java.awt.Color.red);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText("No Record Found");
jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 690, 460);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(640, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // The starting height of 450 is only a minimum; done enlarges it to fit the generated
        // rows.
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 450));
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });
        jPanel1.setLayout(null);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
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
        // This placement is provisional; done moves Save below the last generated row.
        jLabel10.setBounds(10, 480, 190, 50);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 686, 470);

        jLabel7.setBackground(java.awt.Color.white);
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 520);

getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>                        

    /**
     * Saves every generated control in one request, after checking the Configuration Update
     * privilege and validating the text fields.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      

        if (isClicked) {
            return;
        }
        isClicked = true;

        String ControllerName = "Configuration";
        String ActionName = "Update";

        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        // The payload is restarted on each click. Text-field entries are appended before they are
        // validated, but any rejection returns, so a partial string is never posted.
        data = "";
        for (ManageTextField f : manageTextFields) {
            JTextField text = f.jTextField;
            // Each entry is value, "sap", config id, "~". For example, a field named 7 holding
            // 12.5 adds "12.5sap7~", with the value first passed through
            // getUnLocalizedStringNumber.
            data += Utility.getUnLocalizedStringNumber(text.getText()) + "sap" + text.getName() + "~";
            String datatype = f.getStr();

            // Decimal settings must be non-empty and must parse as a double after unlocalizing;
            // the first failing field shows a warning and stops the save.
            if (datatype.equalsIgnoreCase("decimal")) {
                if (text.getText().equalsIgnoreCase("") || text.getText().length() < 0) {
                    String msg = Utility.getLocalizationFilter("FieldsCannotEmpty");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCannotEmpty"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
                String TextData = Utility.getUnLocalizedStringNumber(text.getText());
                try {
                    Double d = Double.valueOf(Double.parseDouble(TextData));
                } catch (NumberFormatException e) {
                    String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OnlyNumbersAreAllowed"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
            // Text settings are only checked for being non-empty.
            if (datatype.equalsIgnoreCase("text")) {
                if (text.getText().equalsIgnoreCase("") || text.getText().length() < 0) {
                    String msg = Utility.getLocalizationFilter("FieldsCannotEmpty");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCannotEmpty"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
        }
        for (JComboBox f : comboList) {
            // Sends the 1-based position, the inverse of loading, where the stored value minus one
            // is selected. For example, selected index 4 is sent as "5sap<id>~", and an empty
            // combo box sends 0.
            data += (f.getSelectedIndex() + 1) + "sap" + f.getName() + "~";
        }
        for (JRadioButton f : radioList) {
            // Only the checked button of each pair contributes its action command. A pair with
            // neither button checked sends nothing for that setting.
            if (f.isSelected()) {
                data += f.getActionCommand() + "sap" + f.getName() + "~";
            }
        }

        // Posting runs off the event thread; done then reports the result and re-arms the button.
        SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
            boolean failed;

            @SuppressWarnings("static-access")
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                try {
                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("Data", data);
                    // Any reply whose StatusMsg is not "success", ignoring case, counts as failed.
                    // That includes a reply without that key, since optString then returns an
                    // empty string.
                    failed = !"success".equalsIgnoreCase(Utility.getJsonObjectFromString(Utility.postGeneralConfig(object, "ConfigData/Update")).optString("StatusMsg"));

                } catch (Exception e) {
                    System.out.println("Exception " + e);
                    failed = true;
                }
                return null;
            }

            @Override
            protected void done() {
                jLabel13.setVisible(false);
                // A failed save warns and leaves the form as it is.
                if (failed) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
                String msg = Utility.getLocalizationFilter("SettingsUpdatedSuccessfully");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("SettingsUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                // On success, the shared configuration panel resets its label visibility and swaps
                // this form's content for a new GeneralSetting, which repeats the privilege check
                // and reloads the settings from the server.
                Utility.configurationClass.jLabel7.setVisible(false);
                Utility.configurationClass.jLabel6.setVisible(false);
                Utility.configurationClass.jLabel5.setVisible(false);
                Utility.configurationClass.jLabel3.setVisible(true);
                Utility.configurationClass.jLabel2.setVisible(true);
                Utility.configurationClass.jLabel4.setVisible(true);
                Utility.configurationClass.jLabel8.setVisible(true);
                Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                Utility.configurationClass.jPanel1.removeAll();
                Utility.configurationClass.jPanel1.add(new GeneralSetting(loginNew).getContentPane());
                Utility.configurationClass.jPanel1.repaint();
                Utility.configurationClass.jPanel1.revalidate();
                // Hides the Save label of this instance, whose content has just been removed from
                // the panel.
                jLabel10.setVisible(false);
                isClicked = false;
            }

        };
        worker.execute();

    }                                     

    /**
     * Restores the normal green when the pointer leaves; mouseEntered switches to a darker shade.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel10.setBackground(new Color(126, 182, 45));
    }                                    

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jLabel10.setBackground(new Color(117, 168, 44));
    }                                     

    private void jPanel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration                   

    public class GenralSettingSwing extends SwingWorker<Void, Void> {

        /**
         * nf rounds a number to exactly two decimal places for the key handler.
         */
        int i;
        Thread t;
        DecimalFormat nf = new DecimalFormat("#0.00");

        /**
         * Runs the three fetches in sequence off the event thread. Each one catches its own
         * errors, so done always runs with whatever was loaded.
         */
        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // The order matters: the settings request needs moduleId, and the drop-downs need the
            // timezone list.
            getModuleList();
            getTimezoneList();
            getGenralSettingList();
            return null;
        }

        /**
         * Runs on the event thread and builds one control group per setting. y is the row index
         * with a 75 px row pitch, and count's parity picks the left column (x 10) or the right
         * column (x 345).
         */
        @Override
        public void done() {
            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            int i = 10, y = 0, count = 0;
            for (ConfigSettingEntity settingEntity : configList) {
                jLabeli = new JLabel();
                jLabelLine = new JLabel();
                jLabelLine.setBackground(new Color(51, 51, 51));
                jLabelLine.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
                jLabelLine.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png")));
                jLabelLine.setOpaque(true);
                jLabelLine.setRequestFocusEnabled(false);
                jTextFieldi = new JTextField();
                jTextFieldi.setBorder(null);

                jComboBoxi = new javax.swing.JComboBox();
                jComboBoxi.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                jComboBoxi.setBorder(null);
                jComboBoxi.setOpaque(false);
                jComboBoxi.setForeground(new Color(119, 119, 119));
                jComboBoxi.setUI(ColorArrowUI_White.createUI(jComboBoxi));
                jRadioButtoni = new JRadioButton();
                jRadioButtony = new JRadioButton();

                jRadioButtoni.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
                jRadioButtoni.setIconTextGap(10);
                jRadioButtoni.setBackground(new java.awt.Color(255, 255, 255));
                jRadioButtoni.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/radios.png")));
                jRadioButtony.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
                jRadioButtony.setIconTextGap(10);
                jRadioButtony.setBackground(new java.awt.Color(255, 255, 255));
                jRadioButtony.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/radios.png")));
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("text")) {
                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));// NOI18N
                    jLabeli.setForeground(new Color(59, 59, 59));
                    // Required settings get a red asterisk after the description; only the data
                    // type "notrequired" shows the plain description.
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }

                    // Rows advance only after the right column is filled. For example, the third
                    // text setting has count 2 and y 1, so it goes on the left with its label at
                    // 90, its field at 110 and its underline at 140.
                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + (y * 75), 310, 20);
                        jTextFieldi.setBounds(10, 35 + (y * 75), 305, 30);
                        jLabelLine.setBounds(10, 65 + (y * 75), 305, 1);
                    } else {
                        jLabeli.setBounds(345, 15 + (y * 75), 324, 20);
                        jTextFieldi.setBounds(345, 35 + (y * 75), 324, 30);
                        jLabelLine.setBounds(345, 65 + (y * 75), 324, 1);
                        y++;
                    }

                    jPanel1.add(jLabeli);
                    jPanel1.add(jLabelLine);
                    // The config id as the name is what the save handler sends back after "sap".
                    jTextFieldi.setName(settingEntity.getConfigId() + "");
                    // The document is installed before setText, so the loaded value also passes
                    // through it.
                    jTextFieldi.setDocument(new JTextFieldLimitClass(10));
                    // Text settings need a numeric stored value. The parse result is not used, but
                    // a non-numeric value throws here and stops building the rest of the form.
                    Double configValue = Double.parseDouble(settingEntity.getConfigValue());
                    jTextFieldi.setText(settingEntity.getConfigValue());
                    jTextFieldi.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jTextFieldi.setForeground(new java.awt.Color(119, 119, 119));

                    jTextFieldi.addKeyListener(new KeyAdapter() {
                        public void keyReleased(KeyEvent evt) {
                            jTextFieldiKeyReleased(evt);
                        }

                    });
                    jPanel1.add(jTextFieldi);

                    // Both arguments are the data type, which the save handler reads back through
                    // getStr to choose between decimal and text validation.
                    manageTextFields.add(new ManageTextField(jTextFieldi, settingEntity.getCoreConfigDataType(), settingEntity.getCoreConfigDataType()));

                    i++;
                }
                // Every drop-down is filled with the company's timezones, whatever its setting.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("dropdown")) {
                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));// NOI18N
                    jLabeli.setForeground(new Color(59, 59, 59));

                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";
                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }
                    if (count % 2 == 0) {
                        jLabeli.setBounds(10, 15 + (y * 75), 310, 20);
                        jComboBoxi.setBounds(10, 35 + (y * 75), 305, 30);
                        jLabelLine.setBounds(345, 65 + (y * 75), 305, 1);
                    } else {
                        jLabeli.setBounds(345, 15 + (y * 75), 324, 20);
                        jComboBoxi.setBounds(345, 35 + (y * 75), 324, 30);
                        jLabelLine.setBounds(345, 65 + (y * 75), 324, 1);

                        y++;
                    }
                    jPanel1.add(jLabelLine);
                    jPanel1.add(jLabeli);
                    jPanel1.add(jComboBoxi);

                    if (arrayListTimezone.size() > 0) {
                        for (ListTimezoneEntity entity : arrayListTimezone) {
                            jComboBoxi.addItem(entity.getName());
                        }
                        // Selects the stored 1-based value, so "5" selects the fifth timezone. A
                        // non-numeric or out-of-range value throws; with no timezones loaded,
                        // nothing is selected.
                        jComboBoxi.setSelectedIndex(Integer.parseInt(settingEntity.getConfigValue()) - 1);
                    }
                    jComboBoxi.setName(settingEntity.getConfigId() + "");

                    comboList.add(jComboBoxi);

                    jComboBoxi.setRenderer(new DefaultListCellRenderer() {
                        @Override
                        public void paint(Graphics g) {
                            setBackground(Color.WHITE);
                            setForeground(Color.BLACK);
                            super.paint(g);
                        }
                    });
                    i++;
                }
                // A radio setting takes a full row: a wide label at 15+y*75 with two buttons at
                // 55+y*75 below it.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("radiobutton")) {
                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15));// NOI18N
                    jLabeli.setForeground(new Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";
                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }
                    // After a half-filled row the radio starts a fresh row, and the next field
                    // goes on the left.
                    if (count % 2 != 0) {
                        y++;
                        count++;
                    }
                    jLabeli.setBounds(10, 15 + (y * 75), 640, 35);
                    jRadioButtoni.setBounds(0, 55 + (y * 75), 90, 30);
                    jRadioButtony.setBounds(90, 55 + (y * 75), 90, 30);
                    y++;
                    // Offsets the count++ at the end of the loop, so count's parity after a radio
                    // is even. Starting at 3, for example, it goes 4, then 3, then 4, which puts
                    // the next field on the left.
                    count--;
                    jPanel1.add(jLabeli);
                    String CoreConfigOption = settingEntity.getCoreConfigOption();
                    // Options may be separated by "^" or ",". "Yes^No", for example, gives "Yes"
                    // and "No"; at least two parts are required or the index below throws.
                    CoreConfigOption = CoreConfigOption.replace("^", ",");
                    String str = CoreConfigOption;
                    String[] parts = str.split(",");
                    String part1 = parts[0];
                    String part2 = parts[1];
                    jRadioButtoni.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jRadioButtoni.setForeground(new java.awt.Color(119, 119, 119));
                    String labelValue = Utility.getLocalizationFilter(part1);
                    jRadioButtoni.setText(labelValue);
                    jPanel1.add(jRadioButtoni);
                    // The action command keeps the raw option, which is what gets saved, while the
                    // visible text is its localized form.
                    jRadioButtoni.setActionCommand(part1);

                    jRadioButtony.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jRadioButtony.setForeground(new java.awt.Color(119, 119, 119));
                    String labelValue1 = Utility.getLocalizationFilter(part2);
                    jRadioButtony.setText(labelValue1);
                    jPanel1.add(jRadioButtony);
                    // A new group for each pair keeps each pair mutually exclusive without
                    // affecting the other pairs.
                    buttonGroup1 = new javax.swing.ButtonGroup();
                    buttonGroup1.add(jRadioButtoni);
                    buttonGroup1.add(jRadioButtony);
                    // Only "yes" or "no", ignoring case, preselects a button; any other stored
                    // value leaves both unchecked.
                    if (settingEntity.getConfigValue().equalsIgnoreCase("yes")) {
                        jRadioButtoni.setSelected(true);
                        jRadioButtony.setSelected(false);
                    } else if (settingEntity.getConfigValue().equalsIgnoreCase("no")) {
                        jRadioButtoni.setSelected(false);
                        jRadioButtony.setSelected(true);
                    }
                    jRadioButtony.setActionCommand(part2);

                    // Both buttons carry the same config id, so whichever one is checked saves to
                    // that setting.
                    jRadioButtoni.setName(settingEntity.getConfigId() + "");
                    jRadioButtony.setName(settingEntity.getConfigId() + "");

                    radioList.add(jRadioButtoni);
                    radioList.add(jRadioButtony);

                    i++;
                }
                count++;
            }

            // Counts the last row, which may be only half filled. Five text settings, for example,
            // end the loop with y at 2; y then becomes 3, and the height stays at the 450 minimum,
            // since 65+3*75 is 290.
            y++;
            // Save is placed in the bottom 50 px of jPanel1, which is grown to fit the generated
            // rows, below them.
            jPanel1.setPreferredSize(new Dimension(100, Math.max(450, 65 + y * 75)));
            // Revalidating lets the scroll pane pick up the new preferred height.
            jPanel1.revalidate();
            jLabel10.setBounds(10, jPanel1.getPreferredSize().height - 50, 190, 50);
            jLabel13.setVisible(false);

        }

        /**
         * Runs only when Utility.AllowNumbersAccordingToLanguageFormat returns true. Text that
         * does not parse has its last character removed, and more than two decimals are rounded,
         * so 3.14159 becomes 3.14 in the user's number format.
         */
        private void jTextFieldiKeyReleased(KeyEvent evt) {
            boolean IsValid = Utility.AllowNumbersAccordingToLanguageFormat(evt);
            if (IsValid == true) {
                JTextField tx = (JTextField) evt.getSource();
                String TextData = Utility.getUnLocalizedStringNumber(tx.getText());
                try {
                    Double d = Double.valueOf(Double.parseDouble(TextData));
                } catch (NumberFormatException e) {
                    String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OnlyNumbersAreAllowed"), Utility.getLocalizationFilter("Warning"), 2);
                    // Drops the character just typed, on the assumption that it made the text
                    // unparseable.
                    tx.setText(method(tx.getText().toString()));
                    return;
                }
                if (TextData.trim().contains(".")) {
                    String stringText = Utility.getUnLocalizedStringNumber(tx.getText()).trim();
                    String[] parts = stringText.trim().split("\\.");
                    if (parts.length > 1) {
                        String part1 = parts[1];
                        // Fractions of up to two digits are left exactly as typed.
                        if (part1.length() > 2) {
                            try {
                                double value = Double.parseDouble(stringText);
                                String value1 = nf.format(value);
                                tx.setText(Utility.getLocalizationNumberSetting(value1));
                            } catch (Exception e) {
                                System.out.println("Exception " + e);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the value without its last character; the value must have at least one
         * character, because substring otherwise throws.
         */
        public String method(String value) {
            value = value.substring(0, value.length() - 1);
            return value;
        }

    }
}
