/*
 * Builds and saves the ticketing module's settings form inside an undecorated, fixed-size frame.
 * On construction a background worker first looks up the id of the module named Ticketing, then
 * fetches that module's settings for the login's company. Its done step then lays out one 75-pixel
 * row per setting as a text field, combo box or two-option radio pair, and records each widget in
 * a list. Clicking Save checks the Configuration/Update privilege, validates text fields by data
 * type, joins every value with its config id into one string and posts it from a second worker. On
 * success the host configuration panel is refilled with the content pane of a fresh instance,
 * which reloads the values, and this frame is disposed.
 */
package ValdaZa;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import TeldaZo.ListTimezoneEntity;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class ManageTicketing extends javax.swing.JFrame {

    /**
     * Source of the company id for both the settings request and the save payload; it is also
     * handed to the fresh instance built after a successful save.
     */
    LoginNew loginNew;

    ListTimezoneEntity timezoneEntity;

    ConfigSettingEntity configSettingEntity;
    /**
     * Filled on the worker thread by getGenralSettingList and read by done to build rows. It is
     * cleared at the start of each fetch, so it holds only the latest response.
     */
    public ArrayList<ConfigSettingEntity> configList = new ArrayList<ConfigSettingEntity>();

    /**
     * Scratch widget fields reassigned for every row in done. After the loop they point at the
     * last row's widgets, and the lists below keep the widgets the save step needs.
     */
    JComboBox jComboBoxi;
    JTextField jTextFieldi;
    JLabel jLabeli, jLabelLine;
    JRadioButton jRadioButtoni, jRadioButtony;

    /**
     * These three lists are the only link between the built rows and Save. The click handler reads
     * them in insertion order, which follows configList order.
     */
    List<JComboBox> comboList = new ArrayList<JComboBox>();
    List<ManageTextField> manageTextFields = new ArrayList<ManageTextField>();

    List<JRadioButton> radioList = new ArrayList<JRadioButton>();

    /**
     * moduleId is set by getModuleList and read by getGenralSettingList, so it stays null when no
     * Ticketing entry is found; data holds the payload built by the click handler.
     */
    String moduleId, Name, data;
    /**
     * Set while a save is being validated or posted so that repeated clicks are ignored; every
     * exit path of the save flow clears it.
     */
    boolean isClicked;

    public ManageTicketing(LoginNew login) {
        loginNew = login;
        initComponents();
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // The worker does the network reads off the event thread; the loader label stays over the
        // form until the worker's done step hides it.
        new ManageTicketingSwing().execute();
    }

    public class ManageTicketingSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            // load data from server
            t = new Thread(new Runnable() {

                public void run() {
                }
            });
            t.start();

            // Must run before the settings fetch, because getModuleList sets the moduleId that
            // getGenralSettingList puts into its URL.
            getModuleList();

            getGenralSettingList();

            return null;
        }

        @Override
        public void done() {

            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            int i = 10;

            int y = 0;
            for (ConfigSettingEntity settingEntity : configList) {
                jLabeli = new JLabel();
                jLabelLine = new JLabel();
                jLabelLine.setBackground(new java.awt.Color(51, 51, 51));
                jLabelLine.setFont(new java.awt.Font("Tahoma", 0, 12));
                jLabelLine.setIcon(new ImageIcon(this.getClass().getResource("/Universal_Images/field.png")));
                jLabelLine.setOpaque(true);
                jLabelLine.setRequestFocusEnabled(false);
                jTextFieldi = new JTextField();
                jTextFieldi.setBorder(null);
                jComboBoxi = new JComboBox();
                jComboBoxi.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
                jComboBoxi.setBorder(null);
                jComboBoxi.setOpaque(false);
                jComboBoxi.setUI(ColorArrowUI_White.createUI(jComboBoxi));

                jRadioButtoni = new JRadioButton();
                jRadioButtony = new JRadioButton();
                jRadioButtoni.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/Universal_Images/radio.png")));
                jRadioButtoni.setIconTextGap(10);
                jRadioButtoni.setBackground(new java.awt.Color(255, 255, 255));
                jRadioButtoni.setSelectedIcon(new javax.swing.ImageIcon(this.getClass().getResource("/Universal_Images/radios.png")));
                jRadioButtony.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/Universal_Images/radio.png")));
                jRadioButtony.setIconTextGap(10);
                jRadioButtony.setBackground(new java.awt.Color(255, 255, 255));
                jRadioButtony.setSelectedIcon(new javax.swing.ImageIcon(this.getClass().getResource("/Universal_Images/radios.png"))); // NOI18N

                // A text row puts its label at 15+y*75, its field at 35+y*75 and its separator at
                // 65+y*75; for the third row (y=2) these are 165, 185 and 215.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("text")) {

                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";
                    // Only the data type notrequired drops the red asterisk. Every other value
                    // marks the label as required, yet Save checks only the int and string types.
                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }

                    jLabeli.setBounds(10, 15 + (y * 75), 664, 20);

                    jTextFieldi.setBounds(10, 35 + (y * 75), 664, 30);

                    jLabelLine.setBounds(10, 65 + (y * 75), 664, 1);

                    y++;

                    jPanel1.add(jLabeli);
                    jPanel1.add(jLabelLine);
                    // The config id as the component name is what Save pairs with the field's
                    // value.
                    jTextFieldi.setName(settingEntity.getConfigId() + "");
                    // Config id 203 gets a JTextFieldLimitClass(8) document. It is installed
                    // before setText because setDocument swaps the model, which would discard text
                    // set earlier.
                    if (settingEntity.getConfigId() == 203) {
                        jTextFieldi.setDocument(new JTextFieldLimitClass(8));
                    }
                    jTextFieldi.setText(settingEntity.getConfigValue());
                    jTextFieldi.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jTextFieldi.setForeground(new java.awt.Color(119, 119, 119));
                    jPanel1.add(jTextFieldi);
                    // Keeps the field together with its data type so Save knows which check to
                    // run.
                    manageTextFields.add(new ManageTextField(jTextFieldi, settingEntity.getCoreConfigDataType()));
                    i++;

                }

                // A dropdown row uses the same offsets as a text row, with the combo in the field
                // slot.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("dropdown")) {

                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }

                    jLabeli.setBounds(10, 15 + (y * 75), 664, 20);

                    jComboBoxi.setBounds(10, 35 + (y * 75), 664, 30);

                    jLabelLine.setBounds(10, 65 + (y * 75), 664, 1);

                    y++;

                    jPanel1.add(jLabelLine);

                    jPanel1.add(jLabeli);

                    jPanel1.add(jComboBoxi);

                    String drop = settingEntity.getCoreConfigOption();
                    // Both ^ and , separate options, so "Low^Medium,High" becomes the three items
                    // Low, Medium and High.
                    drop = drop.replace("^", ",");
                    String[] parts = drop.split(",");

                    for (int d = 0; d < parts.length; d++) {
                        jComboBoxi.addItem(parts[d]);
                    }

                    // Adding the first item to an empty combo selects it. If the stored value
                    // matches no item, this non-editable combo keeps that first item selected.
                    jComboBoxi.setSelectedItem(settingEntity.getConfigValue());
                    jComboBoxi.setName(settingEntity.getConfigId() + "");
                    comboList.add(jComboBoxi);
                    // Setting the colours just before each paint forces a white background and
                    // black text on every cell, overriding the selection colours the default
                    // renderer applies.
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

                // The radio buttons sit at 40+y*75, five pixels below the field slot of other
                // rows, side by side at x 0 and x 90.
                if (settingEntity.getCoreConfigType().equalsIgnoreCase("radiobutton")) {

                    jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
                    jLabeli.setForeground(new java.awt.Color(59, 59, 59));
                    String lbl = "<html>" + settingEntity.getCoreConfigDesc() + ":<span style =' color:#EF6060;'>*<span></html>";

                    if (settingEntity.getCoreConfigDataType().equalsIgnoreCase("notrequired")) {
                        jLabeli.setText(settingEntity.getCoreConfigDesc());
                    } else {
                        jLabeli.setText(lbl);
                    }

                    jLabeli.setBounds(10, 15 + (y * 75), 664, 20);

                    jRadioButtoni.setBounds(0, 40 + (y * 75), 90, 30);

                    jRadioButtony.setBounds(90, 40 + (y * 75), 90, 30);

                    y++;

                    jPanel1.add(jLabeli);
                    String CoreConfigOption = settingEntity.getCoreConfigOption();
                    CoreConfigOption = CoreConfigOption.replace("^", ",");
                    String[] parts = CoreConfigOption.split(",");

                    // Needs at least two options, and only the first two are used. Each is shown
                    // localized, while its raw text becomes the action command that Save sends.
                    String part1 = parts[0];
                    String part2 = parts[1];
                    jRadioButtoni.setText(Utility.getLocalizationFilter(part1));

                    jPanel1.add(jRadioButtoni);
                    jRadioButtoni.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jRadioButtony.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                    jRadioButtoni.setForeground(new java.awt.Color(119, 119, 119));
                    jRadioButtony.setForeground(new java.awt.Color(119, 119, 119));
                    jRadioButtony.setText(Utility.getLocalizationFilter(part2));

                    jPanel1.add(jRadioButtony);
                    // A fresh group per row makes each pair exclusive on its own; the buttonGroup1
                    // field ends up holding only the last row's group.
                    buttonGroup1 = new javax.swing.ButtonGroup();
                    buttonGroup1.add(jRadioButtoni);
                    buttonGroup1.add(jRadioButtony);
                    // Selection follows the stored value, not the option text: yes selects the
                    // first button and no the second, whatever the options read. Any other value
                    // leaves both unselected, and Save then sends nothing for that row.
                    if (settingEntity.getConfigValue().equalsIgnoreCase("yes")) {
                        jRadioButtoni.setSelected(true);
                        jRadioButtony.setSelected(false);
                    } else if (settingEntity.getConfigValue().equalsIgnoreCase("no")) {
                        jRadioButtoni.setSelected(false);
                        jRadioButtony.setSelected(true);
                    }
                    jRadioButtony.setActionCommand(part2);
                    jRadioButtoni.setActionCommand(part1);
                    // Both buttons carry the same config id, so whichever one is selected supplies
                    // the value for that id.
                    jRadioButtoni.setName(settingEntity.getConfigId() + "");
                    jRadioButtony.setName(settingEntity.getConfigId() + "");
                    radioList.add(jRadioButtoni);
                    radioList.add(jRadioButtony);
                    i++;
                }
            }

            // Grows the panel to fit every row, then moves Save 50 px above its bottom edge,
            // replacing the placeholder bounds set in initComponents.
            int panelHeight = Math.max(jPanel1.getHeight(), y * 75 + 60);
            jPanel1.setPreferredSize(new java.awt.Dimension(jPanel1.getPreferredSize().width, panelHeight));
            jPanel1.revalidate();
            jLabel10.setBounds(10, panelHeight - 50, 190, 50);
            // Hides the loader that has covered the frame since initComponents.
            jLabel13.setVisible(false);

        }

    }

    /**
     * Scans the enabled-module list for the entry named Ticketing, ignoring case, and keeps its
     * Value in moduleId; with several matches the last one wins. Without network, or on an
     * exception (which is only printed), moduleId keeps its previous value.
     */
    public void getModuleList() {

        String urlTimezoneList = "";
        try {
            urlTimezoneList = Utility.URL + "GetEnableWebServiceModule/list";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("GetEnableWebServiceModuleResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // Name is a field overwritten for each entry, so after the loop it holds the
                    // last entry's name.
                    Name = c.getString("Name");

                    if (Name.equalsIgnoreCase("Ticketing")) {
                        moduleId = c.getString("Value");
                    }

                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Requests the settings for moduleId and the login's company. A null moduleId is written into
     * the URL as the text null.
     */
    public void getGenralSettingList() {

        String urlTimezoneList = "";
        try {

            urlTimezoneList = Utility.URL + "ConfigSettings/List?moduleId=" + moduleId + "&companyId=" + loginNew.getLogin().getCompanyId() + "&_=1428305156977";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so being offline yields an empty form rather than
            // stale rows.
            configList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimezoneList);
                ja = jSONObject.getJSONArray("GetConfigSettingsResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // Each array entry becomes one ConfigSettingEntity. getInt and getString throw
                    // on a missing key, which ends the loop in the catch but keeps the entities
                    // already added.
                    configSettingEntity = new ConfigSettingEntity();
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


    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;

    /**
     * All containers here use null layouts, so every component is placed by explicit bounds.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Closing from the window system does nothing; the frame goes away only through dispose
        // after a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(this.getClass().getResource("/Universal_Images/loginLoader.gif")));
        // Added to the content pane first, so under the null layout the loader paints above the
        // scroll pane and the backdrop added after it.
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 480);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 410));
        jPanel1.setLayout(null);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(this.getClass().getResource("/Universal_Images/tda-save-icon.png")));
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
        // Placeholder position; done moves the button 50 pixels above the bottom of the grown
        // panel.
        jLabel10.setBounds(150, 580, 190, 50);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 686, 470);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        // A white backdrop below everything else; its click handler does nothing.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 686, 510);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Guards against re-entry and checks the privilege, then gathers text, combo and radio values
     * into data before posting from a worker. Each failed check shows a warning, clears isClicked
     * and returns.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

        if (isClicked) {
            return;
        }
        isClicked = true;
        String ControllerName = "Configuration"; // controller name
        String ActionName = "Update"; // action name 

        // Using Function to check Authorization 
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            // When user is not Authorized
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        // Each entry is the value, the literal sap, the config id and ~. For example, text 30 in
        // field 12 plus combo value High for id 15 gives "30sap12~Highsap15~".
        data = "";
        for (ManageTextField f : manageTextFields) {

            JTextField text = f.jTextField;
            // The entry is appended before validation; a failed check returns, and the partial
            // string is reset on the next click.
            data = data + text.getText() + "sap" + text.getName() + "~";

            String datatype = f.getStr();
            // int fields must be non-empty and parse as an int, so "12a" and "3000000000" are
            // rejected. The first failing field stops the loop.
            if (datatype.equalsIgnoreCase("int")) {
                if (text.getText().equalsIgnoreCase("") || text.getText().length() < 0) {
                    Utility.getLocalizationFilter("FieldsCannotEmpty");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCannotEmpty"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
                String TextData = text.getText();
                try {
                    Integer.parseInt(TextData);
                } catch (NumberFormatException e) {
                    Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OnlyNumbersAreAllowed"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }
            // string fields only have to be non-empty; any other data type gets no check.
            if (datatype.equalsIgnoreCase("string")) {
                if (text.getText().equalsIgnoreCase("") || text.getText().length() < 0) {
                    Utility.getLocalizationFilter("FieldsCannotEmpty");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCannotEmpty"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }

        }
        for (JComboBox f : comboList) {

            // String concatenation turns a missing selection into the text null.
            data = data + f.getSelectedItem() + "sap" + f.getName() + "~";
        }
        // Only the selected button of each pair adds an entry.
        for (JRadioButton f : radioList) {
            if (f.isSelected()) {
                data = data + f.getActionCommand() + "sap" + f.getName() + "~";
            }
        }

        new SwingWorker<Void, String>() {
            boolean failed;

            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);

                try {

                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("Data", data);
                    // Any StatusMsg other than success, ignoring case, counts as failure. This
                    // includes a missing key, for which optString returns an empty string.
                    failed = !"success".equalsIgnoreCase(Utility.getJsonObjectFromString(Utility.postGeneralConfig(object, "ConfigData/Update")).optString("StatusMsg"));

                } catch (Exception e) {
                    System.out.println("Exception " + e);
                    failed = true;
                }
                return null;
            }

            @Override
            protected void done() {
                // Runs on the event thread once the post has finished, whether it succeeded or
                // failed.
                jLabel13.setVisible(false);
                if (failed) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
                Utility.getLocalizationFilter("SettingsUpdatedSuccessfully");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("SettingsUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                // On success, switches which labels of the host configuration view are visible
                // before its panel is rebuilt.
                Utility.configurationClass.jLabel6.setVisible(false);
                Utility.configurationClass.jLabel2.setVisible(false);
                Utility.configurationClass.jLabel4.setVisible(false);
                Utility.configurationClass.jLabel2.setVisible(false);
                Utility.configurationClass.jLabel3.setVisible(true);
                Utility.configurationClass.jLabel5.setVisible(true);
                Utility.configurationClass.jLabel7.setVisible(true);
                Utility.configurationClass.jLabel8.setVisible(true);
                Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                // Replaces the host panel's contents with the content pane of a new
                // ManageTicketing. That instance starts its own fetch, so the panel shows the
                // freshly saved values; its own frame is not made visible here.
                Utility.configurationClass.jPanel1.removeAll();
                Utility.configurationClass.jPanel1.add(new ManageTicketing(loginNew).getContentPane());
                Utility.configurationClass.jPanel1.repaint();
                Utility.configurationClass.jPanel1.revalidate();
                isClicked = false;
                // The save worker is the only path that disposes this frame.
                dispose();
            }
        }.execute();

    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        // Darkens the button on hover; the exit handler restores the colour set in initComponents.
        jLabel10.setBackground(new java.awt.Color(117, 168, 44));
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

    }
    /**
     * Pairs a text field with its CoreConfigDataType so Save can pick the right check; getStr and
     * setStr read and write that data type.
     */
    class ManageTextField {

        JTextField jTextField;
        String dataType;

        ManageTextField(JTextField jTextField, String dataType) {
            this.jTextField = jTextField;
            this.dataType = dataType;
        }

        public JTextField getjTextField() {
            return jTextField;
        }

        public void setjTextField(JTextField jTextField) {
            this.jTextField = jTextField;
        }

        public String getStr() {
            return dataType;
        }

        public void setStr(String dataType) {
            this.dataType = dataType;
        }

    }
}
