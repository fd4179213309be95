/*
 * Builds an undecorated Swing frame that loads one user record plus lookup lists (titles,
 * departments, designations, time zones, shifts, roles) from a JSON web service, prefills a
 * scrolling form, and posts the edited values back as one JSON object. The constructor fetches
 * data first, then builds the components, fills the combo boxes from static lists and selects the
 * stored values. Combo box index i is read back as element i of its list, so fill order matters.
 * Calendar handlers cross-check birth, joining, death and leaving dates, and Update validates,
 * posts, and on success swaps the setup panel to a fresh user list.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import screencapture.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.ListDepartmentEntity;
import telnerel.ListUserTitelResultEntity;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Serves as a frame and as a content source: the constructor registers the instance in
 * Utility.editUser, and the Update and Cancel handlers replace the contents of
 * Utility.companySetupClass.jPanel1 with a new UserList content pane rather than closing this
 * window.
 */
public class EditUser extends javax.swing.JFrame {

    /**
     * Starts as the caller's entity, whose getUserId drives the detail fetch; getuserDetail then
     * reassigns this field to each record it parses, so by the time Update builds its payload the
     * UserId comes from the last record in the server response.
     */
    UsersEntity usersEntity;
    /**
     * Session source: its getLogin() supplies the company id, user id, container name and currency
     * used in URLs, labels and the payload, and its jComboBox1 selected index is handed to every
     * date Picker opened by this form.
     */
    LoginNew loginNew;

    public String textArea;
    File selectedFile;
    /**
     * PNG bytes of the most recently chosen photo, rebuilt from imageCapture on each successful
     * choice in the photo chooser.
     */
    byte[] imageInByte;
    /**
     * filename and contentType are set when a photo is chosen and reset to null when the chooser
     * is cancelled; Attachment holds the escaped Base64 text of the chosen image; result keeps the
     * status message from the last save request.
     */
    String filename, contentType, Attachment, result;

    private Vector<UserType> userType;

    /**
     * Scratch holders for the six list loaders: each loader assigns a fresh entity here for its
     * placeholder row and then for every parsed row before adding it to its list.
     */
    ListUserTitelResultEntity listUserTitelResultEntity;
    ListDepartmentEntity departmentEntity;
    ListDesignationEntity designationEntity;
    ListTimezoneEntity timezoneEntity;
    RoleEntity roleEntity;
    ShiftEntity shiftEntity;

    /**
     * Lookup lists are static, so every EditUser instance shares them, and each loader clears and
     * refills its own list. Element 0 is a placeholder with id 0 when the loader adds one, and
     * combo item i is read back as element i, e.g. department combo index 3 gives
     * arrayListDepartment.get(3).DepartmentId at Update.
     */
    public static ArrayList<ListUserTitelResultEntity> arrayListType = new ArrayList<>();
    public static ArrayList<ListDepartmentEntity> arrayListDepartment = new ArrayList<>();
    public static ArrayList<ListDesignationEntity> arrayListDesignation = new ArrayList<>();
    public static ArrayList<ListTimezoneEntity> arrayListTimezone = new ArrayList<>();
    public static ArrayList<ShiftEntity> shiftList = new ArrayList<>();
    /**
     * Fixed user types in display order: index 0 is the placeholder with id 0, index 1 has id 3,
     * index 2 has id 2, index 3 has id 1. The combo shows only the names, so the id is found by
     * index; choosing the second visible entry sends UserTypeId 3.
     */
    private Vector<UserType> userTypeList = new Vector<>();
    public static ArrayList<RoleEntity> arrayRoleList = new ArrayList<>();

    /**
     * Full-size image last loaded, either from the stored photo URL in the constructor or from the
     * chosen file; the photo chooser encodes this image, not the scaled copy shown on jLabel8.
     */
    private BufferedImage imageCapture;
    EmailValidator emailValidator = new EmailValidator();
    /**
     * imageDet is a single object filled by getuserDetail; imageDetList receives it once per
     * parsed record, and the constructor loads a picture from each entry's FilePath. usersDetail
     * holds the parsed records that drive the prefill loop.
     */
    ImageDet imageDet;
    List<ImageDet> imageDetList = new ArrayList<>();
    ArrayList<UsersEntity> usersDetail = new ArrayList<>();

    /**
     * genderList holds the two names added in the constructor; its size only sets how many times
     * the gender prefill loop repeats the same selection.
     */
    ArrayList genderList = new ArrayList();
    ArrayList dateFormatList = new ArrayList();

    /**
     * Re-entry guard for Update: set on entry so a second click during a save does nothing, and
     * reset to false on each validation failure and after the server response is handled.
     */
    boolean isClicked;

    /**
     * Order matters here: loginNew must be set before any fetch because every loader builds its
     * URL from loginNew.getLogin(), the lists must be loaded before the combo boxes are filled,
     * and initComponents must run before any component is touched. Roles are loaded later, inside
     * the prefill loop, because they depend on the user's type.
     */
    public EditUser(LoginNew ln, UsersEntity usersEntity) {

        loginNew = ln;
        this.usersEntity = usersEntity;

        // Loads the record with this id into usersDetail and its picture details into
        // imageDetList; when Utility.network() reports no connection or the fetch fails,
        // usersDetail stays empty and the prefill loop below sets nothing.
        getuserDetail(usersEntity.getUserId());
        getusertypeList();
        getDepartmentList();
        getDesignationList();
        getTimezoneList();
        getShiftList();

        // Creates every component referenced below; the UI, renderer, document and text settings
        // that follow would throw NullPointerException if moved above this call.
        this.initComponents();

        // Setting ComboBox Arrow UI and Combo Box Interface Methods
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));

        // Installs the ColorArrowUI_White look on all eight combo boxes, after the UIManager
        // default above gives combo boxes a white background.
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox5.setUI(ColorArrowUI_White.createUI(jComboBox5));
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
        jComboBox7.setUI(ColorArrowUI_White.createUI(jComboBox7));
        jComboBox8.setUI(ColorArrowUI_White.createUI(jComboBox8));
        jComboBox9.setUI(ColorArrowUI_White.createUI(jComboBox9));

        // Each renderer resets background to white and foreground to black inside paint, after the
        // list has already applied its selection colours, so the highlighted row in an open
        // drop-down is drawn like the others. The same override is repeated for every combo box
        // below.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox5.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox6.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox7.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox8.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox9.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        //For Localization
        jLabel39.setToolTipText(Utility.getLocalizationFilter("Help"));
        // Captions set in initComponents are replaced with localized text from
        // Utility.getLocalizationFilter keys; the heading jLabel39 keeps its English text and only
        // gets a localized tooltip.
        jLabel10.setText(Utility.getLocalizationFilter("ChoosePhoto"));
        jLabel16.setText(Utility.getLocalizationFilter("UserTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("FirstNameTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("LastNameTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("Gender"));
        jLabel22.setText(Utility.getLocalizationFilter("EmailAddressTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("UserTypeTitle"));
        jLabel26.setText(Utility.getLocalizationFilter("DateOfBirth"));
        jLabel27.setText(Utility.getLocalizationFilter("DateOfJoining"));
        jLabel28.setText(Utility.getLocalizationFilter("DateOfDeath"));
        jLabel29.setText(Utility.getLocalizationFilter("DateOfLeaving"));
        jLabel31.setText(Utility.getLocalizationFilter("Department"));
        jLabel32.setText(Utility.getLocalizationFilter("Designation"));
        jLabel33.setText(Utility.getLocalizationFilter("ShiftColon"));
        jLabel34.setText(Utility.getLocalizationFilter("Role"));
        jLabel35.setText(Utility.getLocalizationFilter("TimeZone"));
        jLabel36.setText(Utility.getLocalizationFilter("EmployeeCode"));
        jLabel37.setText(Utility.getLocalizationFilter("AliasName"));
        jLabel40.setText(Utility.getLocalizationFilter("CRMOwner"));
        jLabel40.setToolTipText(Utility.getLocalizationFilter("CRMOwner"));
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Update"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("Update"));
        // The hourly-rate caption embeds the company currency from the login in parentheses,
        // giving text of the form HourlyRate text + "(" + currency + "):", and the tooltip carries
        // the same text.
        jLabel38.setText(Utility.getLocalizationFilter("HourlyRate") + "(" + loginNew.getLogin().getCurrency() + "):");
        jLabel38.setToolTipText(Utility.getLocalizationFilter("HourlyRate") + "(" + loginNew.getLogin().getCurrency() + "):");

        // The loader overlay covers the whole frame at (0, 0, 680, 530) and stays hidden until
        // Update starts a save.
        jLabel13.setVisible(false);
        // Each wheel notch or arrow step scrolls 10 pixels through the 950-pixel-tall form panel.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        // code for scroll bar
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        // The shared Utility.myScrollbarUI and an 8-pixel preferred width give the vertical bar
        // its slim custom look.
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Setting Text Limits for Input
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        // Each JTextFieldLimitClass document is built with a per-field size: 100 for first name,
        // 200 for email, 100 for last name. Swapping in a new document empties the field, so the
        // design-time "Last Name" text in jTextField2 does not survive; real values come from the
        // prefill loop.
        jTextField3.setDocument(new JTextFieldLimitClass(200));
        jTextField2.setDocument(new JTextFieldLimitClass(100));

        // Employee code and alias name get a size of 25.
        jTextField9.setDocument(new JTextFieldLimitClass(25));
        jTextField10.setDocument(new JTextFieldLimitClass(25));

        // adding user titles to combo box
        for (ListUserTitelResultEntity entity : arrayListType) {
            // Titles go in list order, so combo index i matches arrayListType element i; Update
            // reads arrayListType.get(selectedIndex).id on that basis.
            jComboBox1.addItem(entity.getName());
        }

        // Adding Genders for selection
        if (genderList != null) {
            genderList.clear();
        }
        genderList.add("Male");
        genderList.add("Female");

        // Adding date Formats for selection
        if (dateFormatList != null) {
            dateFormatList.clear();
        }
        dateFormatList.add("DD/MM/YYYY");
        dateFormatList.add("MM/DD/YYYY");

        // Adding User Types to Combo Box
        userType = new Vector<>();

        if (userTypeList != null) {
            userTypeList.clear();
        }
        // Update compares the selected item text with this same localized SelectUserType string to
        // reject the placeholder, so both places must use the same key.
        userTypeList.addElement(new UserType(0, Utility.getLocalizationFilter("SelectUserType")));
        userTypeList.addElement(new UserType(3, Utility.getLocalizationFilter("NormalUser")));
        userTypeList.addElement(new UserType(2, Utility.getLocalizationFilter("ProjectManager")));
        userTypeList.addElement(new UserType(1, Utility.getLocalizationFilter("CompanyAdmin")));

        for (UserType s : userTypeList) {
            // Only the name reaches the combo; the UserType object stays in userTypeList and is
            // recovered by index.
            jComboBox2.addItem(s.userTypeName);
        }

        // Adding Departments to Combo Box
        for (ListDepartmentEntity entity : arrayListDepartment) {
            // Departments fill jComboBox5 in list order; the "Select Department" row, when the
            // loader added it, becomes the first visible item.
            jComboBox5.addItem(entity.getDepartmentName());
        }

        // Adding Designation to Combo Box
        for (ListDesignationEntity entity : arrayListDesignation) {
            // Designations fill jComboBox6 in list order, starting with the "Select Designation"
            // placeholder.
            jComboBox6.addItem(entity.getDesignationName());
        }

        // Adding Shift Types to Combo Box
        for (ShiftEntity entity : shiftList) {
            // Shifts fill jComboBox7 the same way; Update reads
            // shiftList.get(selectedIndex).ShiftId.
            jComboBox7.addItem(entity.getShiftName());
        }

        // Adding Timezones to Combo Box
        for (ListTimezoneEntity entity : arrayListTimezone) {
            // Time zones fill jComboBox9; Update reads arrayListTimezone.get(selectedIndex).Id.
            jComboBox9.addItem(entity.getName());
        }

        // Prefill runs once per fetched record; the request asks for one user by id, and with an
        // empty list none of the fields below are set. With several records, each later one
        // overwrites the earlier values.
        for (UsersEntity entity : usersDetail) {

            // Loads the picture for each image entry; when several load, the last one stays on
            // jLabel8 and in imageCapture. Failures are printed, and if none load the default
            // avatar set in initComponents remains.
            for (ImageDet det : imageDetList) {
                try {

                    String urlStr = det.getFilePath();
                    URL url = new URL(urlStr);
                    // Rebuilding through the multi-argument URI constructor quotes characters that
                    // are illegal in a URL, e.g. a path ".../my photo.png" becomes
                    // ".../my%20photo.png", so ImageIO.read receives a well-formed address.
                    URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                    url = uri.toURL();
                    Image imageicon = ImageIO.read(url);
                    // ImageIO.read returns a BufferedImage, so the cast keeps the full-size image
                    // for later PNG encoding.
                    imageCapture = (BufferedImage) imageicon;

                    // Scaled to the 90 x 80 bounds that initComponents gave jLabel8; SCALE_SMOOTH
                    // trades speed for a smoother thumbnail.
                    Image newimg = imageicon.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), java.awt.Image.SCALE_SMOOTH); // scale it the smooth way
                    jLabel8.setIcon(new ImageIcon(newimg));  // transform it back

                } catch (Exception e) {
                    System.out.println("Exception" + e);
                }
            }

            // for passing values to edit fields
            jTextField1.setText(entity.getFirstName());
            jTextField2.setText(entity.getLastName());
            jTextField3.setText(entity.getEmailId());
            // Date strings are shown as the server returns them; the calendar handlers and Update
            // convert field text with Utility.userDateFormatMMDDYYYY before parsing or sending.
            jTextField6.setText(entity.getDateOfBirth());
            jTextField7.setText(entity.getDateOfJoin());
            jTextField8.setText(entity.getDateOfDeath());
            jTextField9.setText(entity.getEmpId());
            jTextField10.setText(entity.getAliasName());
            // The stored rate text is parsed, fixed to two decimals, then localized: "12.5"
            // becomes 12.5, then "12.50", then Utility's locale and edit-case formatting. An empty
            // or non-numeric HourlyRate throws NumberFormatException, which this constructor does
            // not catch.
            double value = Double.parseDouble(entity.getHourlyRate());
            DecimalFormat nf = new DecimalFormat("#0.00");
            String hr = nf.format(value);
            String userRate = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(hr));
            jTextField11.setText(userRate);
            // Date of leaving goes into jTextField12, which sits in the right column beside date
            // of death.
            jTextField12.setText(entity.getDateOfLeave());

            //for setting usertitle combobox
            for (int i = 0; i < arrayListType.size(); i++) {
                ListUserTitelResultEntity pt = arrayListType.get(i);
                String userTypeId = String.valueOf(pt.getId());

                if (entity.getUserTitleId().equalsIgnoreCase(userTypeId)) {
                    jComboBox1.setSelectedItem(pt.Name);
                }
            }

            // Finds the user's type by id, e.g. UserTypeId "2" matches index 2 (ProjectManager).
            // Selecting it here does not fire the role listener because that listener is attached
            // only after this loop, so roles are loaded explicitly in the lines that follow.
            for (int i = 0; i < userTypeList.size(); i++) {
                UserType type = userTypeList.get(i);
                if (entity.getUserTypeId().equalsIgnoreCase(String.valueOf(type.id))) {
                    jComboBox2.setSelectedIndex(i);
                    // Reads the id back through the new selection, which yields the same value as
                    // type.id, and reloads the static arrayRoleList for that type.
                    String userTypeId = String.valueOf(userTypeList.get(jComboBox2.getSelectedIndex()).id);
                    arrayRoleList.clear();
                    getRoleList(userTypeId);
                    // Emptying jComboBox8 before adding keeps it aligned with arrayRoleList, whose
                    // element 0 is the "Select Role" placeholder.
                    jComboBox8.removeAllItems();

                    for (RoleEntity s : arrayRoleList) {
                        jComboBox8.addItem(s.getRoleName());
                    }

                }
            }

            // The loop body ignores i, so both passes make the same choice: "M" selects Male, "F"
            // selects Female, and any other code leaves "Select Gender" at index 0.
            for (int i = 0; i < genderList.size(); i++) {
                if (entity.getGenderID().equalsIgnoreCase("M")) {
                    jComboBox3.setSelectedItem("Male");
                } else if (entity.getGenderID().equalsIgnoreCase("F")) {
                    jComboBox3.setSelectedItem("Female");
                }
            }

            // Department, designation, shift, role and time zone are matched the same way: the
            // list element's id as text is compared with the user's id, and that index is selected
            // in the combo built from the same list. No match leaves index 0, the placeholder
            // where one exists.
            for (int i = 0; i < arrayListDepartment.size(); i++) {
                ListDepartmentEntity type = arrayListDepartment.get(i);
                if (entity.getDepartmentId().equalsIgnoreCase(String.valueOf(type.DepartmentId))) {
                    jComboBox5.setSelectedIndex(i);
                }
            }

            for (int i = 0; i < arrayListDesignation.size(); i++) {
                ListDesignationEntity type = arrayListDesignation.get(i);
                if (entity.getDesignationId().equalsIgnoreCase(String.valueOf(type.DesignationId))) {
                    jComboBox6.setSelectedIndex(i);
                }
            }

            for (int i = 0; i < shiftList.size(); i++) {
                ShiftEntity type = shiftList.get(i);
                if (entity.getShiftId().equalsIgnoreCase(String.valueOf(type.ShiftId))) {
                    jComboBox7.setSelectedIndex(i);
                }
            }

            // Roles are matched against the arrayRoleList that the user-type loop just loaded for
            // this user's type, which keeps index i aligned with jComboBox8.
            for (int i = 0; i < arrayRoleList.size(); i++) {
                RoleEntity type = arrayRoleList.get(i);

                if (entity.getRoleId().equalsIgnoreCase(String.valueOf(type.RoleId))) {
                    jComboBox8.setSelectedIndex(i);
                }
            }

            for (int i = 0; i < arrayListTimezone.size(); i++) {
                ListTimezoneEntity type = arrayListTimezone.get(i);

                if (entity.getTimeZoneId().equalsIgnoreCase(String.valueOf(type.Id))) {
                    jComboBox9.setSelectedIndex(i);
                }
            }

            // For a lead owner the box is selected and the checked picture becomes its selected
            // icon; otherwise the disabled picture is used and the box stays unselected, matching
            // the icon swap in jCheckBox1MouseClicked.
            if (entity.isIsLeadOwner()) {

                jCheckBox1.setSelected(true);
                jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));

            } else {

                jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png")));

            }

        }

        // Reloads roles whenever the user type changes. JComboBox sends one ItemEvent for the
        // deselected item and one for the newly selected item, so this body usually runs twice per
        // change, each time rebuilding the same role list.
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent ie) {

                jComboBox2.getSelectedIndex();
                // The selected index maps to the type id, e.g. index 3 gives id 1 (CompanyAdmin),
                // which becomes the userTypeid query value in getRoleList.
                String userTypeId = String.valueOf(userTypeList.get(jComboBox2.getSelectedIndex()).id);
                getRoleList(userTypeId);

                // keep the role combo box in step with the reloaded role list
                jComboBox8.removeAllItems();
                for (RoleEntity s : arrayRoleList) {
                    jComboBox8.addItem(s.getRoleName());
                }
            }
        });

        // Publishes this instance through the static Utility.editUser so code outside this class
        // can reach the open form.
        Utility.editUser = this;
    }

    /**
     * Builds the fixed layout: null layouts throughout, so each added component gets explicit
     * bounds. In Swing a component added earlier is painted above later ones, which is why the
     * loader overlay jLabel13 is added first and the white backdrop jLabel7 last.
     */
    private void initComponents() {

        jLabel17 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jLabel57 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox<>();
        jTextField3 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        frame = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jComboBox8 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        jLabel17.setText("jLabel17");

        // With DO_NOTHING_ON_CLOSE and no title bar, the window closes only through code; none of
        // the handlers here dispose it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        // pack() at the end sizes the frame to this preferred 686 x 530, since the null layout
        // gives it no other size to compute.
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 680, 530);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel39.setText("Edit User");
        getContentPane().add(jLabel39);
        // Heading row at the top of the frame, y 15 to 45, above the scroll pane that starts at y
        // = 60.
        jLabel39.setBounds(10, 15, 630, 30);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // The form panel uses a null layout, so this preferred 665 x 950 size is what tells the
        // scroll pane how far to scroll; the Cancel and Update buttons end exactly at y = 950.
        jPanel1.setPreferredSize(new java.awt.Dimension(665, 950));
        jPanel1.setLayout(null);

        // The 1-pixel-high labels are underline rules at each field's bottom edge, y = 205 + 75k,
        // in two columns at x = 10 and x = 340. Row 0 works out as caption at y 155, field at 175
        // with height 30, rule at 205. Right-column rules use a darker grey (51) than left-column
        // rules (204).
        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 205, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 205, 310, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(340, 280, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 280, 310, 1);

        jLabel46.setBackground(new java.awt.Color(51, 51, 51));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 355, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 355, 310, 1);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(340, 430, 310, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 430, 310, 1);

        jLabel50.setBackground(new java.awt.Color(51, 51, 51));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(340, 505, 310, 1);

        jLabel51.setBackground(new java.awt.Color(204, 204, 204));
        jLabel51.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel51.setOpaque(true);
        jLabel51.setRequestFocusEnabled(false);
        jPanel1.add(jLabel51);
        jLabel51.setBounds(10, 505, 310, 1);

        jLabel52.setBackground(new java.awt.Color(204, 204, 204));
        jLabel52.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel52.setOpaque(true);
        jLabel52.setRequestFocusEnabled(false);
        jPanel1.add(jLabel52);
        jLabel52.setBounds(10, 580, 310, 1);

        jLabel53.setBackground(new java.awt.Color(51, 51, 51));
        jLabel53.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel53.setOpaque(true);
        jLabel53.setRequestFocusEnabled(false);
        jPanel1.add(jLabel53);
        jLabel53.setBounds(340, 580, 310, 1);

        jLabel54.setBackground(new java.awt.Color(51, 51, 51));
        jLabel54.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel54.setOpaque(true);
        jLabel54.setRequestFocusEnabled(false);
        jPanel1.add(jLabel54);
        jLabel54.setBounds(340, 655, 310, 1);

        jLabel55.setBackground(new java.awt.Color(204, 204, 204));
        jLabel55.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel55.setOpaque(true);
        jLabel55.setRequestFocusEnabled(false);
        jPanel1.add(jLabel55);
        jLabel55.setBounds(10, 655, 310, 1);

        jLabel56.setBackground(new java.awt.Color(204, 204, 204));
        jLabel56.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel56.setOpaque(true);
        jLabel56.setRequestFocusEnabled(false);
        jPanel1.add(jLabel56);
        jLabel56.setBounds(10, 730, 310, 1);

        jLabel57.setBackground(new java.awt.Color(51, 51, 51));
        jLabel57.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel57.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel57.setOpaque(true);
        jLabel57.setRequestFocusEnabled(false);
        jPanel1.add(jLabel57);
        jLabel57.setBounds(340, 730, 310, 1);

        jLabel58.setBackground(new java.awt.Color(51, 51, 51));
        jLabel58.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel58.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel58.setOpaque(true);
        jLabel58.setRequestFocusEnabled(false);
        jPanel1.add(jLabel58);
        jLabel58.setBounds(340, 805, 310, 1);

        jLabel59.setBackground(new java.awt.Color(204, 204, 204));
        jLabel59.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel59.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel59.setOpaque(true);
        jLabel59.setRequestFocusEnabled(false);
        jPanel1.add(jLabel59);
        jLabel59.setBounds(10, 805, 310, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // Row 0, left column: user title. Fields alternate left (x 10) and right (x 340), each 310
        // wide, moving 75 pixels down per row.
        jComboBox1.setBounds(10, 175, 310, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        // User type sits in row 2, right column, beside email.
        jComboBox2.setBounds(340, 325, 310, 30);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        // The first-name click listener forwards to a handler with an empty body; the last-name
        // and email listeners below do the same.
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(340, 175, 310, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setText("Last Name");
        jTextField2.setBorder(null);
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(10, 250, 310, 30);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Gender uses a fixed model whose index 0 is "Select Gender"; Update maps only "Male" and
        // "Female" to codes, so the placeholder sends an empty GenderID.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Gender", "Male", "Female" }));
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(340, 250, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 325, 310, 30);

        // Date fields are read-only and filled through the calendar handlers; the 280-pixel width
        // leaves room for the 20-pixel calendar icon at x = 295 (left column) or 625 (right
        // column).
        jTextField6.setEditable(false);
        jTextField6.setBackground(new java.awt.Color(255, 255, 255));
        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField6MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField6);
        jTextField6.setBounds(10, 400, 280, 30);

        jTextField7.setEditable(false);
        jTextField7.setBackground(new java.awt.Color(255, 255, 255));
        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jTextField7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField7MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField7);
        jTextField7.setBounds(340, 400, 280, 30);

        jTextField8.setEditable(false);
        jTextField8.setBackground(new java.awt.Color(255, 255, 255));
        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        jTextField8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField8MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField8);
        jTextField8.setBounds(10, 475, 280, 30);

        // The round frame picture and the photo label share bounds (280, 0, 90, 80); frame is
        // added first, so it is painted over the photo as a mask.
        frame.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/round_image_frame.png"))); // NOI18N
        frame.setText("jLabel5");
        jPanel1.add(frame);
        frame.setBounds(280, 0, 90, 80);

        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Default avatar shown until the constructor loads the stored photo or the user picks one.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/avatar-icon-girl.jpg"))); // NOI18N
        jLabel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel1.add(jLabel8);
        jLabel8.setBounds(280, 0, 90, 80);

        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.white);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/Choose_photo.png"))); // NOI18N
        jLabel10.setText("Choose Photo");
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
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
        // The Choose Photo button sits centred below the photo, y 90 to 140, above the first
        // caption row at 155.
        jLabel10.setBounds(230, 90, 190, 50);

        jComboBox5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox5.setBorder(null);
        jPanel1.add(jComboBox5);
        jComboBox5.setBounds(10, 550, 310, 30);

        jComboBox6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox6.setBorder(null);
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(340, 550, 310, 30);

        jComboBox7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox7.setBorder(null);
        jPanel1.add(jComboBox7);
        jComboBox7.setBounds(10, 625, 310, 30);

        jComboBox8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox8.setBorder(null);
        jPanel1.add(jComboBox8);
        jComboBox8.setBounds(340, 625, 310, 30);

        jComboBox9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox9.setBorder(null);
        jPanel1.add(jComboBox9);
        jComboBox9.setBounds(10, 700, 310, 30);

        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(59, 59, 59));
        jCheckBox1.setBorder(null);
        jCheckBox1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png"))); // NOI18N
        jCheckBox1.setIconTextGap(10);
        jCheckBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox1MouseClicked(evt);

            }
        });
        jPanel1.add(jCheckBox1);
        // The box sits at x = 100, just right of the 90-pixel-wide CRM Owner caption that starts
        // at x = 10.
        jCheckBox1.setBounds(100, 830, 28, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jPanel1.add(jTextField9);
        jTextField9.setBounds(340, 700, 310, 30);

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField10.setBorder(null);
        jPanel1.add(jTextField10);
        jTextField10.setBounds(10, 775, 310, 30);

        jTextField11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField11.setBorder(null);
        // Each key release in the hourly-rate field is handed to
        // Utility.AllowNumbersAccordingToLanguageFormat with its event, for locale-aware numeric
        // input.
        jTextField11.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField11KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField11);
        jTextField11.setBounds(340, 775, 310, 30);

        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setToolTipText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Cancel and Update share the row at y = 900, 190 pixels wide each, with a 10-pixel gap
        // (10 to 200 and 210 to 400).
        jLabel11.setBounds(10, 900, 190, 50);

        jLabel12.setBackground(new java.awt.Color(19, 123, 222));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel12.setText("Update");
        jLabel12.setToolTipText("Update");
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel12MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 900, 190, 50);

        jTextField12.setEditable(false);
        jTextField12.setBackground(new java.awt.Color(255, 255, 255));
        jTextField12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField12.setBorder(null);
        jTextField12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField12MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField12);
        jTextField12.setBounds(340, 475, 280, 30);

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("User Title:");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 155, 310, 20);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 155, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 230, 310, 20);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Gender:");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(340, 230, 310, 20);

        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Email Address:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 305, 310, 20);

        jLabel25.setBackground(new java.awt.Color(255, 255, 255));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("<html>User Type:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(340, 305, 310, 20);

        jLabel26.setBackground(new java.awt.Color(255, 255, 255));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("Date of Birth:");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(10, 380, 310, 20);

        jLabel27.setBackground(new java.awt.Color(255, 255, 255));
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(59, 59, 59));
        jLabel27.setText("Date of Joining:");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(340, 380, 310, 20);

        jLabel28.setBackground(new java.awt.Color(255, 255, 255));
        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(59, 59, 59));
        jLabel28.setText("Date of Death:");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 455, 310, 20);

        jLabel29.setBackground(new java.awt.Color(255, 255, 255));
        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Date of Leaving:");
        jPanel1.add(jLabel29);
        jLabel29.setBounds(340, 455, 310, 20);

        jLabel31.setBackground(new java.awt.Color(255, 255, 255));
        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Department:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(10, 530, 310, 20);

        jLabel32.setBackground(new java.awt.Color(255, 255, 255));
        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(59, 59, 59));
        jLabel32.setText("Designation:");
        jPanel1.add(jLabel32);
        jLabel32.setBounds(340, 530, 310, 20);

        jLabel33.setBackground(new java.awt.Color(255, 255, 255));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(59, 59, 59));
        jLabel33.setText("Shift:");
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 605, 310, 20);

        jLabel34.setBackground(new java.awt.Color(255, 255, 255));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(59, 59, 59));
        jLabel34.setText("Role:");
        jPanel1.add(jLabel34);
        jLabel34.setBounds(340, 605, 310, 20);

        jLabel35.setBackground(new java.awt.Color(255, 255, 255));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(59, 59, 59));
        jLabel35.setText("Time Zone:");
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 680, 310, 20);

        jLabel36.setBackground(new java.awt.Color(255, 255, 255));
        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(59, 59, 59));
        jLabel36.setText("Employee Code:");
        jPanel1.add(jLabel36);
        jLabel36.setBounds(340, 680, 310, 20);

        jLabel37.setBackground(new java.awt.Color(255, 255, 255));
        jLabel37.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(59, 59, 59));
        jLabel37.setText("Alias Name:");
        jPanel1.add(jLabel37);
        jLabel37.setBounds(10, 755, 310, 20);

        jLabel38.setBackground(new java.awt.Color(255, 255, 255));
        jLabel38.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(59, 59, 59));
        jLabel38.setText("Hourly Rate:");
        jPanel1.add(jLabel38);
        jLabel38.setBounds(340, 755, 310, 20);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1);
        jLabel1.setBounds(295, 405, 20, 20);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(625, 405, 20, 20);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(295, 480, 20, 20);

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4);
        jLabel4.setBounds(625, 480, 20, 20);

        jLabel40.setBackground(new java.awt.Color(255, 255, 255));
        jLabel40.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(59, 59, 59));
        jLabel40.setText("CRM Owner:");
        jPanel1.add(jLabel40);
        jLabel40.setBounds(10,835 , 90, 20);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The viewport is 410 pixels high starting at y = 60, so it shows 410 of the 950 form
        // pixels at a time.
        jScrollPane1.setBounds(0, 60, 680, 410);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // White backdrop covering the whole frame; added last, it is painted beneath everything
        // else, and its click handler has an empty body.
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Update flow: guard against re-entry, validate in a fixed order (first name, last name, email
     * presence, user type, rate, email format), map combo indices to ids, post the JSON, then
     * either return to the user list or show the server's message. The first failing check shows a
     * warning and stops the handler.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {

        if (!isClicked) {

            isClicked = true;

            // trim() makes whitespace-only input count as empty, so "   " triggers the
            // FirstNameRequired warning.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {

                Utility.getLocalizationFilter("FirstNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FirstNameRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // Same presence rule for last name, checked only after first name passed.
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {

                Utility.getLocalizationFilter("LastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LastNameRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // Presence check for email; its format is checked later, after the user type and rate
            // checks.
            if (jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().length() < 1) {

                Utility.getLocalizationFilter("EmailRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EmailRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // The user type check compares the selected text with the localized placeholder;
            // setSelectedItem puts that same placeholder back in view before the warning.
            if (jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectUserType"))) {

                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectUserType"));
                Utility.getLocalizationFilter("UserTypeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("UserTypeRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // The rate is optional. When present it is unlocalized and parsed, and must lie in 0
            // to 99999 inclusive: "99999" passes, "100000" and "-1" get the range message, and
            // "abc" fails parsing and gets the numeric message.
            if (!jTextField11.getText().equalsIgnoreCase("") && jTextField11.getText().length() >= 1) {

                String TextData = Utility.getUnLocalizedStringNumber(jTextField11.getText());
                try {
                    double textData = Double.parseDouble(TextData);
                    if (textData < 0 || textData > 99999) {

                        Utility.getLocalizationFilter("HourlyRateMustBeBetween0and99999");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("HourlyRateMustBeBetween0and99999"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                } catch (NumberFormatException e) {

                    Utility.getLocalizationFilter("RateMustBeNumeric");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }

            // Runs after the empty check above, so an empty address produces EmailRequired rather
            // than the format warning.
            if (!emailValidator.validate(jTextField3.getText().trim())) {

                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            String UserType = jComboBox1.getSelectedItem().toString();
            String FistName = jTextField1.getText();
            String LastName = jTextField2.getText();

            // Gender text maps to a one-letter code: Male gives "M", Female gives "F", and the
            // placeholder gives an empty string.
            String Gender = jComboBox3.getSelectedItem().toString();

            String GenderId = "";
            if (Gender.equalsIgnoreCase("Male")) {
                GenderId = "M";
            } else if (Gender.equalsIgnoreCase("Female")) {
                GenderId = "F";
            }

            String email = jTextField3.getText();
            String UserTypeId = jComboBox2.getSelectedItem().toString();
            // Dates are converted to MM/dd/yyyy text, matching the "DateFormat" value sent with
            // the payload.
            String DOB = Utility.userDateFormatMMDDYYYY(jTextField6.getText());
            String DOJ = Utility.userDateFormatMMDDYYYY(jTextField7.getText());
            String DOD = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
            // Ids come from the lists by combo index; with a placeholder selected the id is "0".
            // Department and designation ids are already strings, while title, type, shift and
            // time zone ids go through String.valueOf below.
            String DeptId = arrayListDepartment.get(jComboBox5.getSelectedIndex()).DepartmentId;

            String DesignationId = arrayListDesignation.get(jComboBox6.getSelectedIndex()).DesignationId;
            String Ecode = jTextField9.getText();
            String AName = jTextField10.getText();
            double Hour = 0.0;

            // An empty rate field sends 0.0; otherwise the text already validated above is
            // unlocalized and parsed again.
            if (jTextField11.getText().length() > 0) {
                Hour = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField11.getText()));
            }

            String DOL = Utility.userDateFormatMMDDYYYY(jTextField12.getText());

            // Title id by jComboBox1 index, relying on jComboBox1 having been filled from
            // arrayListType in the same order.
            String UserTitleId = String.valueOf(arrayListType.get(jComboBox1.getSelectedIndex()).id);
            String UserTypeIds = String.valueOf(userTypeList.get(jComboBox2.getSelectedIndex()).id);
            String ShiftId = String.valueOf(shiftList.get(jComboBox7.getSelectedIndex()).ShiftId);
            String TimeZoneId = String.valueOf(arrayListTimezone.get(jComboBox9.getSelectedIndex()).Id);
            // Role id is read by jComboBox8 index from arrayRoleList, which the user-type listener
            // keeps aligned with the combo.
            String RoleId = arrayRoleList.get(jComboBox8.getSelectedIndex()).getRoleId();

            // Shows the loader overlay for the request; both outcome branches below hide it again.
            jLabel13.setVisible(true);
            try {

                // Builds the request body. org.json removes a key when put is given null, so
                // FileName and ContentType are left out when no photo was chosen, and Image is
                // left out when no photo has been encoded.
                JSONObject object = new JSONObject();
                object.put("IsLeadOwner", jCheckBox1.isSelected());
                object.put("DateOfDeath", DOD);
                object.put("DateOfBirth", DOB);
                object.put("DateOfLeave", DOL);
                object.put("AliasName", AName);
                object.put("UserEmpId", Ecode);
                object.put("FileName", filename);

                object.put("UserTitleId", UserTitleId);
                // Fixed date format string that matches the MM/dd/yyyy conversions above.
                object.put("DateFormat", "MM/dd/yyyy");
                // CreatedBy is the logged-in user's id, not the id of the user being edited.
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("CreatedBy", loginNew.getLogin().getUserId());
                object.put("DateOfJoin", DOJ);
                object.put("UserTypeId", UserTypeIds);
                object.put("ShiftId", ShiftId);
                object.put("TimeZoneId", TimeZoneId);
                object.put("RoleId", RoleId);
                object.put("DepartmentId", DeptId);
                object.put("DesignationId", DesignationId);
                // Password goes out as an empty string on edit.
                object.put("Password", "");
                object.put("EmailId", email);
                object.put("LastName", LastName);
                object.put("FirstName", FistName);
                object.put("UserId", usersEntity.getUserId());
                object.put("GenderID", GenderId);
                object.put("ContainerName", loginNew.getLogin().getContainerName());
                object.put("ContentType", contentType);
                object.put("Image", Attachment);
                // HourlyRate is sent as a number, e.g. 12.5, not as localized text.
                object.put("HourlyRate", Double.valueOf(Hour));

                JSONObject jsonObject = new JSONObject();
                // Utility.postAddEditUsers sends the object and its returned string is parsed into
                // a JSONObject for the status check.
                jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditUsers(object));
                try {
                    // A response without StatusMsg raises JSONException and is reported with the
                    // generic ErrorWhileSavingRecords message.
                    result = jsonObject.getString("StatusMsg");
                } catch (JSONException ex) {
                    System.out.println("Exception " + ex);
                    result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                }

            } catch (Exception e) {

                // Any other failure in building, sending or parsing also ends with the generic
                // save-error message.
                System.out.println("Exception " + e);
                result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
            }

            // Only a StatusMsg equal to "success", ignoring case, counts as saved; any other text
            // is shown to the user as it came back.
            if ("success".equalsIgnoreCase(result)) {

                Utility.getLocalizationFilter("UserSuccessfullyUpdated");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("UserSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                jLabel13.setVisible(false);

                // Replaces the setup panel's contents with a fresh UserList content pane, then
                // repaints and revalidates so the new list is laid out and drawn.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new UserList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
                isClicked = false;

            } else {

                AlertPopUpMessageBox.showMessageDialog(Utility.parent,result, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                jLabel13.setVisible(false);
                isClicked = false;
                return;
            }

        }

    }

    /**
     * Cancel discards edits by performing the same panel swap as a successful Update, without
     * contacting the server.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new UserList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();

    }

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel12.setBackground(new java.awt.Color(244, 167, 44));
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {
        jLabel12.setBackground(new java.awt.Color(228, 150, 26));
    }

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new java.awt.Color(250, 59, 59));
    }

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new java.awt.Color(240, 34, 34));
    }

    /**
     * Photo chooser: lists only files whose suffixes ImageIO can read, loads the chosen file,
     * shows a scaled copy on jLabel8 and keeps the original in imageCapture for encoding.
     * Cancelling clears filename and contentType.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

        JFileChooser chooser = new JFileChooser();
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Images", ImageIO.getReaderFileSuffixes());
        chooser.setFileFilter(imageFilter);
        chooser.setAcceptAllFileFilterUsed(false);
        // A null parent lets JFileChooser centre the dialog on the screen.
        int option = chooser.showOpenDialog(null);

        if (option == JFileChooser.APPROVE_OPTION) {

            File file = chooser.getSelectedFile();
            // Only the file's name, without its folder, is kept for the FileName field.
            filename = file.getName().toString();

            ImageIcon imageIcon = new ImageIcon(file.getAbsolutePath());

            BufferedImage img = null;

            try {
                img = ImageIO.read(file);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The scaled 90 x 80 copy is for display only; the unscaled image goes into
            // imageCapture.
            Image newimg = img.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), java.awt.Image.SCALE_SMOOTH); // scale it the smooth way
            imageCapture = img;
            ImageIcon n = new ImageIcon(newimg);
            jLabel8.setIcon(n);

            contentType = "image/jpeg";

            // encode the newly chosen image, not one picked earlier
            imageInByte = null;

            if (imageInByte == null) {
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The image is written as PNG whatever format the file had, and those bytes
                    // are Base64-encoded into Attachment below.
                    ImageIO.write(imageCapture, "png", baos);
                    baos.flush();
                    imageInByte = baos.toByteArray();
                    // After Base64 encoding, any '&' that does not already start an entity becomes
                    // "&#38;". '<' becomes "&lt;" and '>' becomes "&gt;".
                    Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    baos.close();

                } catch (IOException e) {
                    System.out.println("Exception " + e);
                }
            }

        } else {
            // With the chooser cancelled, the null filename and contentType drop those keys from
            // the Update payload.
            contentType = null;
            filename = null;
        }

    }

    /**
     * Loads roles for one user type into the static arrayRoleList. The "Select Role" placeholder
     * with id "0" is added before the network check, so the list starts with it even offline or
     * after an error; rows parsed before an exception stay in the list.
     */
    public void getRoleList(String TypeId) {

        String urlRoleList = "";

        try {

            // records=50 asks the service for at most 50 roles; TypeId is the numeric user-type
            // id, e.g. "3" for a normal user.
            urlRoleList = Utility.URL + "Role/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&userTypeid=" + TypeId + " ";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            arrayRoleList.clear();
            roleEntity = new RoleEntity();
            roleEntity.setRoleId("0");
            roleEntity.setRoleName("Select Role");
            arrayRoleList.add(roleEntity);


                // When Utility.network() reports no connection, only the placeholder remains.
                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlRoleList);
                    // A response without ListRoleResult throws JSONException, which the catch
                    // prints, leaving just the placeholder.
                    ja = jSONObject.getJSONArray("ListRoleResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        roleEntity = new RoleEntity();
                        roleEntity.setDescription(c.getString("Description"));
                        roleEntity.setRoleId(c.getString("RoleId"));
                        roleEntity.setRoleName(c.getString("RoleName"));
                        roleEntity.setStatusId(c.getString("StatusId"));
                        roleEntity.setStatusName(c.getString("StatusName"));

                        arrayRoleList.add(roleEntity);

                    }

                }


        } catch (Exception e) {
            System.out.println("Exception " + e);

        }

    }

    // method to get user titles for combobox
    public void getusertypeList() {

        // Unlike most loaders here, the title placeholder is added inside the network check, so
        // offline arrayListType and jComboBox1 end up empty.
        String urlUserTypeList = "";

        try {

            urlUserTypeList = Utility.URL + "usertitle/List?companyId=" + loginNew.getLogin().getCompanyId() + "";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            arrayListType.clear();


                if (Utility.network()) {

                    listUserTitelResultEntity = new ListUserTitelResultEntity();
                    listUserTitelResultEntity.setId(0);
                    listUserTitelResultEntity.setName(Utility.getLocalizationFilter("Select"));
                    arrayListType.add(listUserTitelResultEntity);

                    jSONObject = Utility.getJsonObject(urlUserTypeList);
                    // Rows come from the ListUserTitelResult array; a missing key ends parsing
                    // through the catch with the placeholder and earlier rows kept.
                    ja = jSONObject.getJSONArray("ListUserTitelResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        listUserTitelResultEntity = new ListUserTitelResultEntity();
                        // Id arrives as text and is parsed to int; a non-numeric value throws, is
                        // printed by the catch, and stops the loop with the rows read so far.
                        listUserTitelResultEntity.setId(Integer.parseInt(c.getString("Id")));
                        listUserTitelResultEntity.setName(c.getString("Name"));

                        arrayListType.add(listUserTitelResultEntity);

                    }

                }

            } catch (Exception e) {
                System.out.println("Exception " + e);


        }

    }

    // method to get deparment list for combobox
    public void getDepartmentList() {

        String urlDepartmentList = "";

        try {

            // isDropDown=1 is part of the department query; the placeholder is added after the
            // fetch, so a failed fetch leaves the list empty rather than holding just the
            // placeholder.
            urlDepartmentList = Utility.URL + "Department/List?isDropDown=1&companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            arrayListDepartment.clear();


                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlDepartmentList);

                    departmentEntity = new ListDepartmentEntity();
                    departmentEntity.setDepartmentId("0");
                    departmentEntity.setDepartmentName("Select Department");
                    arrayListDepartment.add(departmentEntity);

                    // Rows come from the ListDepartmentResult array, each giving a name and a
                    // string id.
                    ja = jSONObject.getJSONArray("ListDepartmentResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        departmentEntity = new ListDepartmentEntity();
                        departmentEntity.setDepartmentName(c.getString("DepartmentName"));
                        departmentEntity.setDepartmentId(c.getString("DepartmentId"));

                        arrayListDepartment.add(departmentEntity);

                    }

                }

                } catch (Exception e) {
                System.out.println("Department Exception " + e);

                }

    }

    /**
     * Loads shifts into the static shiftList: placeholder id 0 first, then each row's id, name,
     * times, status, minimum hours, location and description. A row missing one of these keys
     * throws JSONException, and the catch keeps the rows parsed so far.
     */
    public void getShiftList() {

        String urlShiftList = "";

        try {

            urlShiftList = Utility.URL + "Shift/List?companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            shiftList.clear();
            shiftEntity = new ShiftEntity();
            shiftEntity.setShiftId(0L);
            shiftEntity.setShiftName("Select Shift");
            shiftList.add(shiftEntity);


                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlShiftList);
                    ja = jSONObject.getJSONArray("ListShiftResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        shiftEntity = new ShiftEntity();
                        // getLong accepts a JSON number or numeric text for ShiftId and StatusId.
                        shiftEntity.setShiftId(c.getLong("ShiftId"));
                        shiftEntity.setShiftName(c.getString("ShiftName"));
                        shiftEntity.setStartTime(c.getString("StartTime"));
                        shiftEntity.setStatusId(c.getLong("StatusId"));
                        shiftEntity.setEndTime(c.getString("EndTime"));
                        shiftEntity.setMinShiftHours(c.getString("MinShiftHours"));
                        shiftEntity.setLocation(c.getString("Location"));
                        shiftEntity.setDescription(c.getString("Description"));

                        shiftList.add(shiftEntity);

                    }

                }


            } catch (Exception e) {
            System.out.println("Exception " + e);

            }

        }

    // Method To Get Designation List for ComboBox
    public void getDesignationList() {

        // Designations: placeholder "0" first, then rows whose StatusId text is parsed to int; a
        // parse or key failure stops the loop with earlier rows kept.
        String urlDepartmentList = "";

        try {

            urlDepartmentList = Utility.URL + "Designation/List?companyId=" + loginNew.getLogin().getCompanyId() + "";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            arrayListDesignation.clear();
            designationEntity = new ListDesignationEntity();
            designationEntity.setDesignationId("0");
            designationEntity.setDesignationName("Select Designation");
            arrayListDesignation.add(designationEntity);


                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlDepartmentList);
                    // Rows come from the ListDesignationResult array.
                    ja = jSONObject.getJSONArray("ListDesignationResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        designationEntity = new ListDesignationEntity();
                        designationEntity.setStatusId(Integer.parseInt(c.getString("StatusId")));
                        designationEntity.setStatusName(c.getString("StatusName"));
                        designationEntity.setDescription(c.getString("Description"));
                        designationEntity.setDesignationName(c.getString("DesignationName"));
                        designationEntity.setDesignationId(c.getString("DesignationId"));

                        arrayListDesignation.add(designationEntity);

                    }

                }


        } catch (Exception e) {
            System.out.println("Exception " + e);

        }

    }

    // Method To Get Timezones from Server for ComboBox
    public void getTimezoneList() {

        String urlTimezoneList = "";

        try {

            // Time zones: placeholder id 0 is added before the network check; each row's Id text
            // is parsed to int.
            urlTimezoneList = Utility.URL + "Timezone/List?companyId=" + loginNew.getLogin().getCompanyId() + "";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;

            arrayListTimezone.clear();
            timezoneEntity = new ListTimezoneEntity();
            timezoneEntity.setId(0);
            timezoneEntity.setName("Select Time Zone");
            arrayListTimezone.add(timezoneEntity);

                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlTimezoneList);
                    // Rows come from the ListTimezoneResult array, each giving an Id and a Name.
                    ja = jSONObject.getJSONArray("ListTimezoneResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        timezoneEntity = new ListTimezoneEntity();
                        timezoneEntity.setId(Integer.parseInt(c.getString("Id")));
                        timezoneEntity.setName(c.getString("Name"));

                        arrayListTimezone.add(timezoneEntity);

                    }

                }


        } catch (Exception e) {
            System.out.println("Exception " + e);

        }

    }

    // Method To Get User Details of selected User from List
    public void getuserDetail(String userId) {

        // Fetches the user list filtered to one id, page 0, empty search, up to 50 records, using
        // the container name from the login. Each record fills a new UsersEntity added to
        // usersDetail; a record missing any key read below throws and ends parsing.
        String urlUserList = "";

        try {

            urlUserList = Utility.URL + "Users/List?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId() + "&records=50&isDropDown=0&ContainerName=" + loginNew.getLogin().getContainerName() + "&id=" + userId + "&q=&pagenumber=0";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c = null;
            JSONObject jImage = null;
            // One ImageDet is created here, filled from every record's ImageDet object, and added
            // to imageDetList once per record.
            imageDet = new ImageDet();
            usersDetail.clear();

                if (Utility.network()) {

                    jSONObject = Utility.getJsonObject(urlUserList);
                    // Records come from the UserListResult array; each must carry an ImageDet
                    // object.
                    ja = jSONObject.getJSONArray("UserListResult");

                    for (int i = 0; i < ja.length(); i++) {

                        c = ja.getJSONObject(i);
                        jImage = c.getJSONObject("ImageDet");

                        // This loop runs once per key in the ImageDet object, and every pass
                        // writes the same twelve values.
                        for (int list = 0; list < jImage.length(); list++) {
                            imageDet.setAttachment(jImage.getString("Attachment"));
                            imageDet.setAttachmentId(jImage.getString("AttachmentId"));
                            imageDet.setContainer(jImage.getString("Container"));
                            imageDet.setCreatedAt(jImage.getString("CreatedAt"));
                            imageDet.setCreatedBy(jImage.getString("CreatedBy"));
                            imageDet.setExpenseId(jImage.getString("ExpenseId"));
                            imageDet.setFileName(jImage.getString("FileName"));
                            imageDet.setFileSize(jImage.getString("FileSize"));
                            imageDet.setPostedBy(jImage.getString("PostedBy"));
                            imageDet.setThumbPath(jImage.getString("ThumbPath"));
                            imageDet.setType(jImage.getString("Type"));
                            imageDet.setFilePath(jImage.getString("FilePath"));

                        }
                        imageDetList.add(imageDet);

                        // for getting edit list
                        usersEntity = new UsersEntity();
                        usersEntity.setStatusId(c.getLong("StatusId"));
                        usersEntity.setStatusName(c.getString("StatusName"));
                        usersEntity.setAliasName(c.getString("AliasName"));
                        usersEntity.setAvatar(c.getString("Avatar"));
                        usersEntity.setContainerName(c.getString("ContainerName"));
                        usersEntity.setContentType(c.getString("ContentType"));
                        usersEntity.setDateFormat(c.getString("DateFormat"));
                        usersEntity.setDateOfDeath(c.getString("DateOfDeath"));
                        usersEntity.setDateOfLeave(c.getString("DateOfLeave"));
                        usersEntity.setDepartment(c.getString("Department"));
                        usersEntity.setDesignation(c.getString("Designation"));
                        usersEntity.setEmpId(c.getString("EmpId"));
                        usersEntity.setFileName(c.getString("FileName"));
                        usersEntity.setGenderID(c.getString("GenderID"));
                        usersEntity.setHourlyRate(c.getString("HourlyRate"));
                        usersEntity.setImage(c.getString("Image"));
                        usersEntity.setImageDetList(imageDetList);
                        usersEntity.setIsApprover(c.getBoolean("IsApprover"));
                        usersEntity.setIsLeadOwner(c.getBoolean("IsLeadOwner"));
                        // LeaveTaken and TotalLeaves arrive as text and are parsed to double.
                        usersEntity.setLeaveTaken(Double.parseDouble(c.getString("LeaveTaken")));
                        usersEntity.setRate(c.getString("Rate"));
                        usersEntity.setRoleName(c.getString("RoleName"));
                        usersEntity.setTotalLeaves(Double.parseDouble(c.getString("TotalLeaves")));
                        usersEntity.setUserEmpId(c.getString("UserEmpId"));
                        usersEntity.setUserName(c.getString("UserName"));
                        usersEntity.setUserTitleId(c.getString("UserTitleId"));
                        usersEntity.setUserTypeDesc(c.getString("UserTypeDesc"));
                        usersEntity.setUserId(c.getString("UserId"));
                        usersEntity.setFirstName(c.getString("FirstName"));
                        usersEntity.setLastName(c.getString("LastName"));
                        usersEntity.setEmailId(c.getString("EmailId"));
                        usersEntity.setUserTypeId(c.getString("UserTypeId"));
                        usersEntity.setDepartmentId(c.getString("DepartmentId"));
                        usersEntity.setDesignationId(c.getString("DesignationId"));
                        usersEntity.setRoleId(c.getString("RoleId"));
                        usersEntity.setDateOfBirth(c.getString("DateOfBirth"));
                        usersEntity.setDateOfJoin(c.getString("DateOfJoin"));
                        usersEntity.setShiftId(c.getString("ShiftId"));
                        usersEntity.setTimeZoneId(c.getString("TimeZoneId"));
                        usersEntity.setFileName(c.getString("FileName"));

                        usersDetail.add(usersEntity);

                    }

                }


        } catch (Exception e) {
            System.out.println("Exception " + e);

        }
    }

    /**
     * Date-of-birth field click: opens a Picker at the parent window's x plus 160 and the
     * pointer's y, copies its date string into the field, then disposes it. If a death date exists
     * and the new birth date is later, the death date is moved to the birth date and joining is
     * cleared. jLabel1MouseClicked repeats this logic for the calendar icon.
     */
    private void jTextField6MouseClicked(java.awt.event.MouseEvent evt) {

        // For selecting Date of Birth
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+160,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();

        if (!jTextField8.getText().equalsIgnoreCase("")) {

            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

            try {

                // Worked case after conversion to MM/dd/yyyy: birth 05/10/2000 and death
                // 01/01/1999 make DOB.after(DeathDate) true, so the death field takes the birth
                // text and joining is emptied.
                Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                if (DeathDate != null) {
                    // DOB after Death Date: move Death Date to DOB and clear Joining Date
                    if (DOB.after(DeathDate)) {

                        jTextField8.setText(jTextField6.getText());
                        jTextField7.setText(null);

                    }

                }

            } catch (Exception e) {

                System.out.println("Exception " + e);
            }

        }

    }

    /**
     * Joining-date field click: picks a date, then checks it against birth and death. A date
     * before birth, or after death when birth is set, is cleared with a warning. Otherwise an
     * earlier death date pulls joining back to it, and without a death date an earlier leaving
     * date is moved up to the joining date. jLabel2MouseClicked carries the same logic.
     */
    private void jTextField7MouseClicked(java.awt.event.MouseEvent evt) {

        // For Selecting Date of Joining
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+500,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField7.setText(dp.getdateString());
        dp.dispose();

        if (!jTextField7.getText().trim().equalsIgnoreCase("") && !jTextField1.getText().trim().equalsIgnoreCase("Date")) {

            try {

                // checking that joining date lies between dob and date of death
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    // Joining and birth are both converted to MM/dd/yyyy before parsing, the
                    // pattern the formatter expects.
                    Date joiningDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));
                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    if (joiningDate != null) {

                        if (DOB.after(joiningDate)) {
                           Utility.getLocalizationFilter("JoiningDateShouldBeAfterDateOfBirth");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("JoiningDateShouldBeAfterDateOfBirth"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jTextField7.setText("");
                            return;
                        }

                        String DateOfDeath = Utility.userDateFormatMMDDYYYY(jTextField8.getText());

                        if (!DateOfDeath.equalsIgnoreCase("")) {

                            Date dateOfDeath = formatter.parse(DateOfDeath);

                            if (joiningDate.after(dateOfDeath)) {

                                Utility.getLocalizationFilter("JoiningDateShouldBeBetweenDOBandDeathDate");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("JoiningDateShouldBeBetweenDOBandDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                jTextField7.setText("");
                                return;
                            }

                        }

                    }

                }

                // Checking From Death Date
                if (!jTextField8.getText().equalsIgnoreCase("")) {

                    // Joining Date Must be Before Death Date
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date JoinDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    // This branch fires only with birth empty, since the block above already
                    // returns for a joining date after death when birth is set: joining 03/01/2020
                    // and death 01/01/2020 warn, then set joining to the death text.
                    if (DeathDate.before(JoinDate)) {

                        Utility.getLocalizationFilter("JoiningDateShouldBeBeforeDeathDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("JoiningDateShouldBeBeforeDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField7.setText(jTextField8.getText());
                        return;

                    }

                } else if (!jTextField12.getText().equalsIgnoreCase("")) {

                    // if leaving Date is not empty then joining date must be before leaving date
                    Date LeaveDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField12.getText()));
                    Date DOJoining = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    // Checked only when no death date is set: leaving 01/01/2020 with joining
                    // 06/01/2020 moves leaving to 06/01/2020 without a warning.
                    if (DOJoining.after(LeaveDate)) {

                        jTextField12.setText(jTextField7.getText());

                    }

                }

            } catch (ParseException ex) {
                // ParseException from any of the parses above is logged at SEVERE, and the field
                // keeps the picked date.
                Logger.getLogger(AddUser.class.getName()).log(Level.SEVERE, null, ex);

            }

        }

    }

    /**
     * Death-date field click: a death date before birth is cleared with a warning; otherwise a
     * later joining date is pulled back to the death date. jLabel3MouseClicked repeats this.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {

        // For Getting and Setting Value to Death Date Text Field
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+160,(MouseInfo.getPointerInfo().getLocation().y));

        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();

        try {

            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

            if (!jTextField8.getText().equalsIgnoreCase("")) {

                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    // checking From the date of birth
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    // Death Date Must be after DOB
                    if (DOB.after(DeathDate)) {

                        Utility.getLocalizationFilter("DateOfDeathShouldBeAfterDOB");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateOfDeathShouldBeAfterDOB"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField8.setText("");
                        return;

                    }

                }

                // Checking From the Joining Date
                if (!jTextField7.getText().equalsIgnoreCase("")) {

                    // if the death date is before joining date then joining date is set as death date
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date JoinDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    if (DeathDate.before(JoinDate)) {

                        // E.g. death 01/01/2020 with joining 03/01/2020 sets joining to the death
                        // text without a warning.
                        jTextField7.setText(jTextField8.getText());

                    }

                }

            }

        } catch (Exception e) {

            System.out.println("Exception " + e);

        }

    }

    /**
     * Leaving-date field click: the picked date must not fall before joining or birth, nor after
     * death; checks run in that order and the first failure warns and clears the field.
     * jLabel4MouseClicked repeats this.
     */
    private void jTextField12MouseClicked(java.awt.event.MouseEvent evt) {

        // For Getting and Setting Value to Leave Date Text Field
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+500,(MouseInfo.getPointerInfo().getLocation().y));

        dp.setVisible(true);
        jTextField12.setText(dp.getdateString());
        dp.dispose();

        try {

            if (!jTextField12.getText().equalsIgnoreCase("")) {

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                // Leaving is parsed once here and reused by the three checks that follow.
                Date LeaveDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField12.getText()));

                // Checking From The Joining Date
                if (!jTextField7.getText().equalsIgnoreCase("")) {

                    Date DateOfJoin = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    // Leaving Date must be After Joining Date
                    if (DateOfJoin.after(LeaveDate)) {

                        Utility.getLocalizationFilter("LeaveDateShouldBeAfterJoiningDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeAfterJoiningDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField12.setText("");
                        return;

                    }

                }

                // Checking From The Date of Birth
                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    if (LeaveDate != null) {
                        if (DOB.after(LeaveDate)) {

                            Utility.getLocalizationFilter("LeaveDateShouldBeAfterDOB");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeAfterDOB"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jTextField12.setText("");
                            return;

                        }
                    }
                }

                // Checking From The Death Date
                if (!jTextField8.getText().equalsIgnoreCase("")) {

                    // Likewise, a leaving date equal to the death date passes, since before() is
                    // strict.
                    Date DateOfDeath = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));

                    // Leaving Date must be before Death Date
                    if (DateOfDeath.before(LeaveDate)) {

                        Utility.getLocalizationFilter("LeaveDateShouldBeBeforeDeathDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeBeforeDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField12.setText("");
                        return;

                    }

                }

            }

        } catch (Exception e) {

            System.out.println("Exception " + e);

        }

    }

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jTextField2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Hover darkens Update to (20, 116, 208); exit restores the (19, 123, 222) set in
     * initComponents.
     */
    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt) {
         jLabel12.setBackground(new java.awt.Color(20, 116, 208));
    }

    private void jLabel12MouseExited(java.awt.event.MouseEvent evt) {
        jLabel12.setBackground(new java.awt.Color(19, 123, 222));
    }

    /**
     * Cancel hover darkens to (200, 48, 42); exit restores the original (209, 50, 40).
     */
    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new java.awt.Color(200, 48, 42));
    }

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {
        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
    }

    private void jTextField11KeyReleased(java.awt.event.KeyEvent evt) {

        Utility.AllowNumbersAccordingToLanguageFormat(evt);

    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
    }

    /**
     * Choose Photo hover darkens to (180, 116, 4); exit restores (194, 124, 2).
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new java.awt.Color(180, 116, 4));
    }

    /**
     * Calendar icon beside date of birth: same picker position and same birth/death adjustment as
     * jTextField6MouseClicked, so a change to one belongs in both.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {

        // For selecting Date of Birth
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+160,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();

        if (!jTextField8.getText().equalsIgnoreCase("")) {

            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

            try {

                Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                if (DeathDate != null) {
                    // DOB after Death Date: move Death Date to DOB and clear Joining Date
                    if (DOB.after(DeathDate)) {

                        jTextField8.setText(jTextField6.getText());
                        jTextField7.setText(null);

                    }

                }

            } catch (Exception e) {

                System.out.println("Exception " + e);
            }

        }

    }

    /**
     * Calendar icon beside date of joining; mirrors jTextField7MouseClicked, including the picker
     * x offset of 500 used for the right column.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

        // For selecting Date of Joining
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+500,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField7.setText(dp.getdateString());
        dp.dispose();

        if (!jTextField7.getText().trim().equalsIgnoreCase("") && !jTextField1.getText().trim().equalsIgnoreCase("Date")) {

            try {

                // checking that joining date lies between dob and date of death
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    Date joiningDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));
                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    if (joiningDate != null) {

                        if (DOB.after(joiningDate)) {

                            Utility.getLocalizationFilter("JoiningDateShouldBeAfterDateOfBirth");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("JoiningDateShouldBeAfterDateOfBirth"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jTextField7.setText("");
                            return;
                        }

                        String DateOfDeath = Utility.userDateFormatMMDDYYYY(jTextField8.getText());

                        if (!DateOfDeath.equalsIgnoreCase("")) {

                            Date dateOfDeath = formatter.parse(DateOfDeath);

                            if (joiningDate.after(dateOfDeath)) {

                                Utility.getLocalizationFilter("JoiningDateShouldBeBetweenDOBandDeathDate");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("JoiningDateShouldBeBetweenDOBandDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                jTextField7.setText("");
                                return;

                            }

                        }

                    }

                }

                // Checking From Death Date
                if (!jTextField8.getText().equalsIgnoreCase("")) {

                    // Joining Date Must be Before Death Date
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date JoinDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    if (DeathDate.before(JoinDate)) {

                        Utility.getLocalizationFilter("JoiningDateShouldBeBeforeDeathDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("JoiningDateShouldBeBeforeDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField7.setText(jTextField8.getText());
                        return;

                    }

                } else if (!jTextField12.getText().equalsIgnoreCase("")) {

                    // if leaving Date is not empty then joining date must be before leaving date
                    Date LeaveDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField12.getText()));
                    Date DOJoining = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    if (DOJoining.after(LeaveDate)) {

                        jTextField12.setText(jTextField7.getText());

                    }

                }

            } catch (ParseException ex) {
                Logger.getLogger(AddUser.class.getName()).log(Level.SEVERE, null, ex);

            }

        }

    }

    /**
     * Calendar icon beside date of death; mirrors jTextField8MouseClicked, with the left-column
     * offset of 160.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {

        // For Getting and Setting Value to Death Date Text Field
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+160,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();

        try {

            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

            if (!jTextField8.getText().equalsIgnoreCase("")) {

                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    // checking From the date of birth
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    // Death Date Must be after DOB
                    if (DOB.after(DeathDate)) {

                        Utility.getLocalizationFilter("DateOfDeathShouldBeAfterDOB");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateOfDeathShouldBeAfterDOB"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField8.setText("");
                        return;

                    }

                }

                // Checking From the Joining Date
                if (!jTextField7.getText().equalsIgnoreCase("")) {

                    // if the death date is before joining date then joining date is set as death date
                    Date DeathDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));
                    Date JoinDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    if (DeathDate.before(JoinDate)) {

                        jTextField7.setText(jTextField8.getText());

                    }

                }

            }

        } catch (Exception e) {

            System.out.println("Exception " + e);

        }

    }

    /**
     * Calendar icon beside date of leaving; mirrors jTextField12MouseClicked.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        // For Getting and Setting Value to Leave Date Text Field

        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(EditUser.this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew ,x+500,(MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField12.setText(dp.getdateString());
        dp.dispose();

        try {

            if (!jTextField12.getText().equalsIgnoreCase("")) {

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                Date LeaveDate = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField12.getText()));

                // Checking From The Joining Date
                if (!jTextField7.getText().equalsIgnoreCase("")) {

                    Date DateOfJoin = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField7.getText()));

                    // Leaving Date must be After Joining Date
                    if (DateOfJoin.after(LeaveDate)) {

                        Utility.getLocalizationFilter("LeaveDateShouldBeAfterJoiningDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeAfterJoiningDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField12.setText("");
                        return;

                    }

                }

                // Checking From The Date of Birth
                if (!jTextField6.getText().equalsIgnoreCase("")) {

                    Date DOB = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField6.getText()));

                    if (LeaveDate != null) {
                        if (DOB.after(LeaveDate)) {

                            Utility.getLocalizationFilter("LeaveDateShouldBeAfterDOB");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeAfterDOB"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jTextField12.setText("");
                            return;

                        }
                    }
                }

                // Checking From The Death Date
                if (!jTextField8.getText().equalsIgnoreCase("")) {

                    Date DateOfDeath = formatter.parse(Utility.userDateFormatMMDDYYYY(jTextField8.getText()));

                    // Leaving Date must be before Death Date
                    if (DateOfDeath.before(LeaveDate)) {

                        Utility.getLocalizationFilter("LeaveDateShouldBeBeforeDeathDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveDateShouldBeBeforeDeathDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jTextField12.setText("");
                        return;

                    }

                }

            }

        } catch (Exception e) {

            System.out.println("Exception " + e);

        }

    }

    /**
     * By the time mouseClicked arrives the checkbox model has already toggled on release, so
     * isSelected() reports the new state and the matching picture becomes the selected icon.
     * Update sends isSelected() as IsLeadOwner.
     */
    private void jCheckBox1MouseClicked(java.awt.event.MouseEvent evt) {

        if(jCheckBox1.isSelected()){

            jCheckBox1.setSelected(true);
            jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));

        }else{

            jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png")));
            jCheckBox1.setSelected(false);

        }

    }

    // Variables declaration - do not modify
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Combo boxes are raw-typed and hold plain name strings; ids are recovered by index from the
     * parallel lists.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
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
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    private javax.swing.JLabel frame;
    // End of variables declaration

    class UserType {

        /**
         * id is the numeric user type sent as UserTypeId and used in the role query; userTypeName
         * is the localized text shown in jComboBox2.
         */
        private int id;
        private String userTypeName;

        /**
         * The second argument, though named statusName, becomes the display name.
         */
        public UserType(int id, String statusName) {

            this.id = id;
            this.userTypeName = statusName;
        }

        public int getId() {

            return id;
        }

        public String getDescription() {

            return userTypeName;
        }

        /**
         * Returning the display name means a UserType placed directly in a Swing list or combo
         * would show its name.
         */
        @Override
        public String toString() {

            return userTypeName;
        }

    }

}
