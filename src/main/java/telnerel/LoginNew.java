package telnerel;

import BrivaLor.AlertPopUpLogin;
import Dashboard.DashBoard;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import org.json.JSONArray;
import org.json.JSONObject;
import valberex.CommonClass;

/** The sign-in window, and the holder of the signed-in session that every screen is handed. */
public class LoginNew extends javax.swing.JFrame {

    public static File LOCK = new File(Utility.getWindowsPath(), "LoginNew.LOCK");
    public static File PIPE = new File(Utility.getWindowsPath(), "LoginNew.PIPE");

    public static long temp, offlinetrackedTime;
    public static boolean pause, resume, resumeTimer, update, deleteEvent, isCancelledTask, resumeActivityTemp;
    public static String pauseTime = "", firstScreenShotId = "";
    public static BufferedImage lastScreenShortBitmap;
    public static int temporaryUserID;
    public static String disableTimeTrackDesApp = "no", disableTimeSheetDesApp = "no", pMCanSeeProjectFinance = "no",
            perDiemAlloweds = "no", approvalTypeForTimes = "";
    public static Locale locale = new Locale("en");
    public static List<TipEntity> tipOfDayList = new ArrayList<>();
    public static int HasProvisionalUsers;
    public static String previousUserEmailId = "";
    public static TrayIconMenu trayIconMenu;
    /** The company's subscribed (controller, action) pairs and the user's role privileges. */
    public static List<SubscriptioneEntity> subscriptionList = new ArrayList<>();
    public static List<SubscriptioneEntity> privilegeList = new ArrayList<>();

    public String versionCode = "7.0";
    public String username;
    public boolean isRemind;

    private Login login;
    private final ArrayList<SelectProjectList> projectList = new ArrayList<>();
    private final ScreenShotSettings screenShotSettings = new ScreenShotSettings();
    private String projectName;
    private long serverTimeAtSignIn;
    private long nanosAtSignIn;

    public LoginNew() {
        Utility.loginNew = this;
        initComponents();
        try {
            Image icon = ImageIO.read(LoginNew.class.getResource("favicon.PNG"));
            setIconImage(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonClass.addScreenPossition(this);
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPasswordField1 = new javax.swing.JPasswordField();
        jComboBox1 = new javax.swing.JComboBox<>(new String[]{"English", "Svenska", "Norsk", "Deutsch"});
        jButton3 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Sign In");
        setResizable(false);
        getContentPane().setLayout(null);
        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(null);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/logo.png")));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel1);
        jLabel1.setBounds(40, 20, 320, 60);

        jLabel2.setFont(new Font("Myriad Pro", 0, 14));
        jLabel2.setText(Utility.getLocalizationFilter("Email"));
        jPanel1.add(jLabel2);
        jLabel2.setBounds(40, 95, 320, 20);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(40, 117, 320, 30);

        jLabel3.setFont(new Font("Myriad Pro", 0, 14));
        jLabel3.setText(Utility.getLocalizationFilter("PasswordTitle"));
        jPanel1.add(jLabel3);
        jLabel3.setBounds(40, 155, 320, 20);
        jPanel1.add(jPasswordField1);
        jPasswordField1.setBounds(40, 177, 320, 30);
        jPasswordField1.addActionListener(this::jButton3ActionPerformed);

        jLabel4.setFont(new Font("Myriad Pro", 0, 14));
        jLabel4.setText(Utility.getLocalizationFilter("Language"));
        jPanel1.add(jLabel4);
        jLabel4.setBounds(40, 215, 320, 20);
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        String[] languages = {"en", "sv", "no", "de"};
        jComboBox1.setSelectedIndex(java.util.Arrays.asList(languages).indexOf(locale.getLanguage()));
        jComboBox1.addActionListener(evt -> locale = new Locale(languages[jComboBox1.getSelectedIndex()]));
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(40, 237, 320, 30);

        jButton3.setBackground(new Color(150, 200, 60));
        jButton3.setForeground(Color.white);
        jButton3.setFont(new Font("Myriad Pro", 0, 16));
        jButton3.setText("Sign In");
        jButton3.addActionListener(this::jButton3ActionPerformed);
        jPanel1.add(jButton3);
        jButton3.setBounds(40, 285, 320, 36);

        jLabel5.setForeground(new Color(239, 96, 96));
        jPanel1.add(jLabel5);
        jLabel5.setBounds(40, 327, 320, 20);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 400, 370);
        getContentPane().setPreferredSize(new java.awt.Dimension(400, 370));
        pack();
    }

    /** Signs in with the typed email and password (the new one after a forced reset) and opens the dashboard. */
    void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        final String email = jTextField1.getText().trim();
        final String password = ResetPasswordLogin.loginConditionCheck
                ? String.valueOf(ResetPasswordLogin.jPasswordField1.getPassword()) : String.valueOf(jPasswordField1.getPassword());
        ResetPasswordLogin.loginConditionCheck = false;
        String check = email.isEmpty() ? "EmailRequired" : !new EmailValidator().validate(email) ? "PleaseEnterValidEmail"
                : password.isEmpty() ? "PasswordRequired" : null;
        if (check != null) {
            jLabel5.setText(Utility.getLocalizationFilter(check));
            return;
        }
        jButton3.setEnabled(false);
        jLabel5.setText("");
        new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() {
                return signIn(email, password);
            }

            @Override
            protected void done() {
                jButton3.setEnabled(true);
                String failure;
                try {
                    failure = get();
                } catch (Exception e) {
                    failure = String.valueOf(e.getMessage());
                }
                if (failure != null) {
                    AlertPopUpLogin.showMessageDialog(LoginNew.this, failure, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                } else if ("true".equalsIgnoreCase(login.getResetPassword())) {
                    new ResetPasswordLogin(email, password, getX(), getY()).setVisible(true);
                } else {
                    new DashBoard(LoginNew.this).setVisible(true);
                    dispose();
                }
            }
        }.execute();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Signs in; null when the service accepted the user, else the message to show. */
    public String signIn(String email, String password) {
        if (!Utility.network()) {
            return Utility.getLocalizationFilter("Internetconnectionisnotavailable");
        }
        String ip;
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            ip = "127.0.0.1";
        }
        JSONObject reply = Utility.getJsonObjectFromString(Utility.postGeneralConfig(new JSONObject().put("email", email).put("password", password)
                .put("ipaddress", ip).put("trackagent", "Linux"), "ValidateUserJson")).optJSONObject("ValidateUserJsonResult");
        if (reply == null) {
            return Utility.getLocalizationFilter("Internetconnectionisnotavailable");
        }
        if (!"Success".equalsIgnoreCase(reply.optString("LoginStatus"))) {
            return reply.optString("StatusMsg");
        }
        startSession(reply);
        // The timer panes of an earlier session, whose entry its log-out stopped, and its settings pop-up are not this session's.
        Utility.home = null;
        Utility.startEnty = null;
        Utility.settingsPopup = null;
        login.setIpAddress(ip);
        previousUserEmailId = login.getEmail();
        DashBoard.txt = Utility.getLocalizationFilter("LoginAsDifferentuserLabel");
        getProject();
        return null;
    }

    /** Takes the session of another user this one holds provisional rights for (or back to the main account). */
    public void getloginDifferentUserInfo(String email) {
        JSONObject reply = Utility.getJsonObject(Utility.URL + "ProvisionalRights/Login?email=" + encode(email)
                + "&loggedinUserId=" + login.getUserId()).optJSONObject("ValidateUserJsonResult");
        if (reply != null && "Success".equalsIgnoreCase(reply.optString("LoginStatus"))) {
            int provisional = HasProvisionalUsers;
            startSession(reply);
            HasProvisionalUsers = Math.max(provisional, HasProvisionalUsers);
        }
    }

    private static List<SubscriptioneEntity> pairs(JSONArray rows) {
        List<SubscriptioneEntity> list = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject o = rows.getJSONObject(i);
            SubscriptioneEntity e = new SubscriptioneEntity();
            e.setControlerName(o.optString("ControlerName"));
            e.setActionName(o.optString("ActionName"));
            e.setModuleHeaderName(o.optString("ModuleHeaderName"));
            e.setDisplayName(o.optString("DisplayName"));
            e.setModuleId(o.optString("ModuleId"));
            e.setImageUrl(o.optString("ImageUrl"));
            list.add(e);
        }
        return list;
    }

    private void startSession(JSONObject r) {
        Login l = new Login();
        l.setAvatar(r.optString("Avatar"));
        l.setCompanyId(r.optString("CompanyId"));
        l.setCompanyName(r.optString("CompanyName"));
        l.setContainerName(r.optString("ContainerName"));
        l.setCurrency(r.optString("Currency"));
        l.setDateFormat(r.optString("DateFormat", "MM/dd/yyyy"));
        l.setDepartmentId(r.optString("DepartmentId"));
        l.setDepartmentName(r.optString("DepartmentName"));
        l.setDesignationId(r.optString("DesignationId"));
        l.setEmail(r.optString("Email"));
        l.setGender(r.optString("Gender"));
        l.setInitialSetupStatus(r.optString("InitialSetupStatus"));
        l.setIsDefalut(r.optString("IsDefalut"));
        l.setIsTrail(r.optString("IsTrail"));
        l.setIsWithCC(r.optString("IsWithCC"));
        l.setLoginStatus(r.optString("LoginStatus"));
        l.setNotificationSettings(r.optString("NotificationSettings"));
        l.setResetPassword(r.optString("ResetPassword"));
        l.setServerUtcDateTime(r.optString("ServerUtcDateTime"));
        l.setStartWeekDay(r.optString("StartWeekDay"));
        l.setStatusMsg(r.optString("StatusMsg"));
        l.setTimeZone(r.optString("TimeZone"));
        l.setUserId(r.optString("UserId"));
        l.setUserName(r.optString("UserName"));
        l.setUserType(r.optString("UserType"));
        l.setAllowOverLapTimeEntry(r.optString("AllowOverLapTimeEntry"));
        l.setEnableOfflineTracking(r.optBoolean("EnableOfflineTracking"));
        l.setEnableExpenseFutureDate(r.optBoolean("EnableExpenseFutureDate"));
        List<ConfigSettingses> config = new ArrayList<>();
        JSONArray rows = r.optJSONArray("ConfigSettingses");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            ConfigSettingses c = new ConfigSettingses();
            c.setKey(rows.getJSONObject(i).optString("Key"));
            c.setValue(rows.getJSONObject(i).optString("Value"));
            config.add(c);
            switch (c.getKey()) {
                case "PerDiemAllowed" -> perDiemAlloweds = c.getValue();
                case "ApprovalTypeForTime" -> approvalTypeForTimes = c.getValue();
                case "DisableTimeTrackDesApp" -> disableTimeTrackDesApp = c.getValue();
                case "DisableTimeSheetDesApp" -> disableTimeSheetDesApp = c.getValue();
                case "PMCanSeeProjectFinance" -> pMCanSeeProjectFinance = c.getValue();
                default -> { }
            }
        }
        l.setConfigSettingsesList(config);
        login = l;
        username = l.getUserName();
        temporaryUserID = Integer.parseInt(l.getUserId());
        Utility.userId = l.getUserId();
        Utility.companyId = l.getCompanyId();
        Utility.email = l.getEmail();
        subscriptionList = pairs(r.optJSONArray("Subscriptions"));
        privilegeList = pairs(r.optJSONArray("Privileges"));
        JSONObject settings = r.optJSONObject("ScreenShotSettings");
        screenShotSettings.settingMap.clear();
        for (String key : settings == null ? new java.util.HashSet<String>() : settings.keySet()) {
            screenShotSettings.settingMap.put(key, settings.getString(key));
        }
        List<TipEntity> tips = new ArrayList<>();
        JSONArray tipRows = r.optJSONArray("TipOfDay");
        for (int i = 0; tipRows != null && i < tipRows.length(); i++) {
            TipEntity tip = new TipEntity();
            tip.setTip_of_the_day_id(tipRows.getJSONObject(i).optInt("Id"));
            tip.setTitle(tipRows.getJSONObject(i).optString("Title"));
            tip.setTipDescription(tipRows.getJSONObject(i).optString("Description"));
            tips.add(tip);
        }
        tipOfDayList = tips;
        HasProvisionalUsers = r.optInt("HasProvisionalUsers");
        try {
            serverTimeAtSignIn = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).parse(l.getServerUtcDateTime()).getTime();
        } catch (Exception e) {
            serverTimeAtSignIn = System.currentTimeMillis();
        }
        nanosAtSignIn = System.nanoTime();
    }

    public Login getLogin() {
        return login;
    }

    /** The user's projects for the pickers, "No Project" first. */
    public void getProject() {
        JSONArray rows = Utility.getJsonObject(Utility.URL + "json/ProjectList?userId=" + login.getUserId() + "&companyId="
                + login.getCompanyId() + "&userType=" + login.getUserType() + "&calledfor=timer").optJSONArray("GetProjectsJsonResult");
        projectList.clear();
        SelectProjectList none = new SelectProjectList();
        none.projectId = "0";
        none.projectNeme = "No Project";
        projectList.add(none);
        for (int i = 0; rows != null && i < rows.length(); i++) {
            SelectProjectList p = new SelectProjectList();
            p.projectId = rows.getJSONObject(i).getString("PROJECTID");
            p.projectNeme = rows.getJSONObject(i).getString("PROJECTNAME");
            projectList.add(p);
        }
    }

    public ArrayList<SelectProjectList> getProjectList() {
        return projectList;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public ScreenShotSettings getScreenShotSettings() {
        return screenShotSettings;
    }

    private Date serverNow() {
        return new Date(serverTimeAtSignIn + (System.nanoTime() - nanosAtSignIn) / 1000000);
    }

    public String getCurrentServerTime() {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(serverNow());
    }

    public String getCurrentServerTimeByInitServer() {
        return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).format(serverNow());
    }

    private javax.swing.JButton jButton3;
    public javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
}
