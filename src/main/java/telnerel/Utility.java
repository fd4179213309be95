package telnerel;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ScrollBarUI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Valberex_Settings.Settings_PopUp;
import screencapture.CostantClass;
import screencapture.ScreenCaptureForm;

/**
 * The hub every screen shares: the service address, the open screens, HTTP helpers, text and
 * number/date formats for the chosen language, the signed-in user's rights, and the offline queue
 * files.
 */
public class Utility {

    /** Base address of the service, from the setting service.url (or SERVICE_URL). */
    public static final String URL = withSlash(System.getProperty("service.url",
            System.getenv().getOrDefault("SERVICE_URL", "http://127.0.0.1:8089/")));

    public static String userId, companyId, email;
    public static boolean isRunningTark, sync, reset;
    public static String previousCalender = "";
    public static int selectMonth, selectYear;
    public static TrackEntry te;
    public static CostantClass COSTANT_CLASS;
    public static LoginNew loginNew;
    public static Home home;
    public static ScreenCaptureForm screenCaptureForm;
    public static Settings_PopUp settingsPopup;
    public static int universalCordinateX, universalCordinateY, universalWidth, universalHight;

    /** One look shared by every scroll bar; each bar gets its own MyScrollbarUI behind it. */
    public static final ScrollBarUI myScrollbarUI = new ScrollBarUI() {
        @Override
        public void installUI(JComponent c) {
            MyScrollbarUI ui = new MyScrollbarUI();
            c.putClientProperty(MyScrollbarUI.class, ui);
            ui.installUI(c);
        }

        @Override
        public void uninstallUI(JComponent c) {
            ((ComponentUI) c.getClientProperty(MyScrollbarUI.class)).uninstallUI(c);
        }

        @Override
        public void paint(java.awt.Graphics g, JComponent c) {
            ((ComponentUI) c.getClientProperty(MyScrollbarUI.class)).paint(g, c);
        }

        @Override
        public java.awt.Dimension getPreferredSize(JComponent c) {
            return ((ComponentUI) c.getClientProperty(MyScrollbarUI.class)).getPreferredSize(c);
        }
    };

    public static DalleLin.GlobalList globalList;
    public static DalleLin.ProjectMangClass PMclass;
    public static DalleLin.ProjectNotesList projectsNotesList;
    public static DalleLin.Project_Clients_List project_Clients_List;
    public static DalleLin.ProjectsClientList projectsClientList;
    public static DalleLin.ProjectsList projectsList;
    public static DalleLin.ProjectsTaskList projectsTaskList;
    public static DalleLin.ProjectsTeamList projectsTeamList;
    public static DalleLin.ProjectsTeamMemberList projectsTeamMemberList;
    public static DalleLin.TaskList taskList;
    public static Dashboard.DashBoard dashBoard;
    public static DorriNix.DifferentLoginUserList differentLoginUserList;
    public static DorriNix.LoginAsDiffUserPopUp loginAsDiffUserPopUp;
    public static ElteVo.ClientClass clientClass;
    public static EvvaLin.AddTicket addTicket;
    public static EvvaLin.MyTicketList myTicketList;
    public static EvvaLin.TicketDetailList ticketDetailList;
    public static EvvaLin.TicketList ticketList;
    public static EvvaLin.TicketingClass ticketingClass;
    public static GarveFen.NotificationClass notificationClass;
    public static IxtaRel.EventManagementClass eventManagementClass;
    public static IxtaRel.EventManagementList eventManagementList;
    public static NorlaVo.AddCategory addCategory;
    public static NorlaVo.AddExpense addExpense;
    public static NorlaVo.AddTrip addTrip;
    public static NorlaVo.CategoryList categoryList;
    public static NorlaVo.EditCategory editCategory;
    public static NorlaVo.EditExpense editExpense;
    public static NorlaVo.EditTrip editTrip;
    public static NorlaVo.ExpenseClass expenseClass;
    public static NorlaVo.TripList tripList;
    public static PrivaLio.AddCommunication addCommunication;
    public static PrivaLio.AdditionContactList additionContactList;
    public static PrivaLio.AssociateAdditionContactList_Lead associateAdditionContactList_Lead;
    public static PrivaLio.AssociateAdditionContactList_Opporunity associateAdditionContactList_Opporunity;
    public static PrivaLio.AssociateAdditionContactList_Prospect associateAdditionContactList_Prospect;
    public static PrivaLio.CRMClass cRMClass;
    public static PrivaLio.CommunicationList communicationList;
    public static PrivaLio.ContactLeadList contactLeadList;
    public static PrivaLio.ContactList contactList;
    public static PrivaLio.ContactOpportunityList contactOpportunityList;
    public static PrivaLio.FollowUpsLeadList followUpsLeadList;
    public static PrivaLio.FollowUpsList followUpsList;
    public static PrivaLio.FollowUpsOpportunityList followUpsOpportunityList;
    public static PrivaLio.LeadList leadList;
    public static PrivaLio.OpportunitiesList opportunitiesList;
    public static PrivaLio.ProspectList prospectList;
    public static RalvoDex.Storage.AddFolder addFolder;
    public static RalvoDex.Storage.DocStorageClass docStorageClass;
    public static RalvoDex.Storage.FileList fileList;
    public static RalvoDex.Storage.FolderList folderList;
    public static RalvoDex.Storage.StorageManagement storageManagement;
    public static RalvoDex.Storage.UserStorageList userStorageList;
    public static SolbeVex.AddLeaveComment addLeaveComment;
    public static SolbeVex.AddTimeComment addTimeComment;
    public static SolbeVex.AddTimeSheetComment addTimeSheetComment;
    public static SolbeVex.ApprovalClass approvalClass;
    public static SolbeVex.ApprovalStatusList approvalStatusList;
    public static SolbeVex.CommentsLeaveApprovalList commentsLeaveApprovalList;
    public static SolbeVex.CommentsTimeApprovalList commentsTimeApprovalList;
    public static SolbeVex.CommentsTimeSheetApprovalList commentsTimeSheetApprovalList;
    public static SolbeVex.EditApproveLeave editApproveLeave;
    public static SolbeVex.ExpenseApprovalImageList expenseApprovalImagList;
    public static SolbeVex.ExpenseApprovalList expenseApprovalList;
    public static SolbeVex.LeaveApprovalList leaveApprovalList;
    public static SolbeVex.LeaveApprovalStatusList leaveApprovalStatusList;
    public static SolbeVex.LeaveApprovalSummaryList leaveApprovalSummaryList;
    public static SolbeVex.LeaveApprovalView leaveApprovalView;
    public static SolbeVex.LeaveApproverStatusView leaveApproverStatusView;
    public static SolbeVex.MemoExpenseApprovalFrom memoExpenseApprovalFrom;
    public static SolbeVex.MemoLeaveApprovalFrom memoLeaveApprovalFrom;
    public static SolbeVex.MemoTimeApprovalFrom memoTimeApprovalFrom;
    public static SolbeVex.MemoTimeSheetApprovalFrom memoTimeSheetApprovalFrom;
    public static SolbeVex.TimeApprovalList timeApprovalList;
    public static SolbeVex.TimeApprovalView timeApprovalView;
    public static SolbeVex.TimeHistoryApprovalList timeArrovalHistoryList;
    public static SolbeVex.TimeSheetApprovalList timeSheetApprovalList;
    public static SolbeVex.TimeSheetApprovalView timeSheetApprovalView;
    public static SplashScreen.SplashMain splashMain;
    public static SyraTor.AddHoliday addHoliday;
    public static SyraTor.ApplyLeave applyLeave;
    public static SyraTor.EditLeave editLeave;
    public static SyraTor.HRClass HrClass;
    public static SyraTor.HolidayList holidayList;
    public static TalbeRel.AssetManagement_DashBoard assetManagement_DashBoard;
    public static TalbeRel.AssetManagement_MainPage assetManagement_MainPage;
    public static TalbeRel.RequisitionList requisitionList;
    public static TeldaZo.AddBreak addBreak;
    public static TeldaZo.AddChannel addChannel;
    public static TeldaZo.AddContactType addContactType;
    public static TeldaZo.AddDepartment addDepartment;
    public static TeldaZo.AddIndustryType addIndustryType;
    public static TeldaZo.AddPriority addPriority;
    public static TeldaZo.AddStatus addStatus;
    public static TeldaZo.Addshift addShift;
    public static TeldaZo.BreakList breakList;
    public static TeldaZo.CompanySetupClass companySetupClass;
    public static TeldaZo.ContactTypeList contactTypeList;
    public static TeldaZo.DepartmentList departmentList;
    public static TeldaZo.EditBreak editBreak;
    public static TeldaZo.EditContactType editContactType;
    public static TeldaZo.EditDepartment editDepartment;
    public static TeldaZo.EditIndustryType editIndustryType;
    public static TeldaZo.EditPriority editPriority;
    public static TeldaZo.EditShift editShift;
    public static TeldaZo.EditStatus editStatus;
    public static TeldaZo.EditUser editUser;
    public static TeldaZo.Editchannel editchannel;
    public static TeldaZo.IndustryTypeList industryTypeList;
    public static TeldaZo.ManageSubscription manageSubscription;
    public static TeldaZo.ManageSubscriptionConfirm manageSubscriptionConfirm;
    public static TeldaZo.PaymentInformation paymentInformation;
    public static TeldaZo.PriorityList priorityList;
    public static TeldaZo.ShiftList shiftList;
    public static TeldaZo.UserList userList;
    public static ValdaZa.ConfigurationClass configurationClass;
    public static screencapture.MemoFrom memoFrom;
    public static screencapture.MultiscreenSetting multiscreenSetting;
    public static telnerel.EditTimeSheetWorkingHours editWorkingHours;
    public static telnerel.Parent parent;
    public static telnerel.ResetPasswordLogin resetPasswordLogin;
    public static telnerel.StartEnty startEnty;
    public static telnerel.TaskDetail taskDetail;
    public static telnerel.TimeEntryDetails timeEntryDetails;
    public static telnerel.TimeSheetList timeSheetList;
    public static telnerel.TimerClass timerClass;
    public static valberex.EditTask editTask;

    private static final Properties TEXT = load(new Properties(), "Localization.properties");
    private static final java.util.Map<String, Properties> TEXTS = new java.util.HashMap<>();

    /** Reads the text table name into text; a table that is not there leaves text as it was. */
    private static Properties load(Properties text, String name) {
        try (InputStream in = Utility.class.getResourceAsStream(name)) {
            if (in != null) {
                text.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /** The text table of the language in force; a key that it lacks has the English text. */
    private static synchronized Properties text() {
        return TEXTS.computeIfAbsent(language().getLanguage(), code -> load(new Properties(TEXT), "Localization_" + code + ".properties"));
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // ---------------------------------------------------------------- HTTP

    /** True when the service answers. */
    public static boolean network() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URL).openConnection();
            c.setConnectTimeout(1500);
            c.setReadTimeout(1500);
            c.getResponseCode();
            c.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String request(String method, String url, String body, String contentType) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(quoteIllegal(url)).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The url with the characters a URI may not hold (a space, ^, |, ...) percent-encoded. */
    private static String quoteIllegal(String url) {
        StringBuilder out = new StringBuilder();
        for (char ch : url.toCharArray()) {
            out.append(" \"<>\\^`{|}".indexOf(ch) >= 0 ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
        }
        return out.toString();
    }

    private static String post(String path, JSONObject body) {
        try {
            return request("POST", URL + path, body.toString(), "application/json; charset=utf-8");
        } catch (IOException e) {
            return new JSONObject().put("StatusMsg", String.valueOf(e.getMessage())).toString();
        }
    }

    public static String getStringByObject(String url) {
        try {
            return request("GET", url, null, null);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static JSONObject getJsonObject(String url) {
        return getJsonObjectFromString(getStringByObject(url));
    }

    public static JSONObject getJsonObjectFromString(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public static String postAddEditChannel(JSONObject body, String module) {
        return post(module + "/AddEdit", body);
    }

    public static String postAddEditModuleNameRetrunString(JSONObject body, String module) {
        return post(module + "/AddEdit", body);
    }

    public static String postValidate(JSONObject body, String module) {
        return post(module + "/Validate", body);
    }

    public static String postReplyTicket(JSONObject body, String module) {
        return post(module + "/Reply", body);
    }

    public static String postAddEditUsers(JSONObject body) {
        return post("Users/AddEdit", body);
    }

    public static String postCreditCardjsonToServer(JSONObject body) {
        return post("WalletCreditCard/AddEdit", body);
    }

    public static String postGeneralConfig(JSONObject body, String path) {
        return post(path, body);
    }

    public static void postExceptionjsonToServer(JSONObject error) {
        post("ExceptionLog/Add", error);
    }

    public static void postSnoozeNotification(JSONObject body) {
        post("Reminder/Snooze", body);
    }

    public static JSONObject postXmlToServer(String url, String xml) {
        try {
            return getJsonObjectFromString(request("POST", url, xml, "text/xml; charset=utf-8"));
        } catch (IOException e) {
            return new JSONObject().put("StatusMsg", String.valueOf(e.getMessage()));
        }
    }

    public static JSONObject addUpdateScreenShotToServer(String url, String xml) {
        return postXmlToServer(url, xml);
    }

    /** Where files the service keeps at its storage address are fetched from (setting attachments.url). */
    private static final String ATTACHMENTS = System.getProperty("attachments.url", URL + "attachments/");

    /** Copies an http:// or file: source to toPath; "success" or the failure's message. */
    public static String downloadAttachment(String fromUrl, String toPath) {
        fromUrl = fromUrl.replace("https://attachments.example/", ATTACHMENTS);
        try (InputStream in = new URL(fromUrl.replace(" ", "%20")).openStream()) {
            Files.copy(in, new File(toPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return "success";
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        }
    }

    /** Text for the tip panel when the service sends no tip of the day. */
    public static String getRSSfeeds() {
        return "Track your time, projects and tasks in one place.";
    }

    // ---------------------------------------------------------------- language, numbers, dates

    public static String getLocalizationFilter(String key) {
        return text().getProperty(key, key);
    }

    private static Locale language() {
        return LoginNew.locale == null ? Locale.ENGLISH : LoginNew.locale;
    }

    private static boolean decimalComma() {
        return Arrays.asList("sv", "de").contains(language().getLanguage());
    }

    public static String getLocalizationNumberSetting(String number) {
        return number == null || !decimalComma() ? number : number.replace('.', ',');
    }

    public static String getUnLocalizedStringNumber(String number) {
        if (number == null) {
            return null;
        }
        return decimalComma() ? number.replace(".", "").replace(',', '.') : number.replace(",", "");
    }

    public static String removeCommaOrDotForEditCase(String number) {
        return getLocalizationNumberSetting(getUnLocalizedStringNumber(number));
    }

    public static boolean AllowNumbersAccordingToLanguageFormat(KeyEvent e) {
        char c = e.getKeyChar();
        if (Character.isDigit(c) || c == (decimalComma() ? ',' : '.') || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE) {
            return true;
        }
        e.consume();
        return false;
    }

    /** Day and month names of an English date text in the chosen language. */
    public static String getLocalizationDateSetting(String date) {
        if (date == null || language().getLanguage().equals("en")) {
            return date;
        }
        DateFormatSymbols en = DateFormatSymbols.getInstance(Locale.ENGLISH);
        DateFormatSymbols to = DateFormatSymbols.getInstance(language());
        String[][] names = {en.getMonths(), to.getMonths(), en.getWeekdays(), to.getWeekdays(),
            en.getShortMonths(), to.getShortMonths(), en.getShortWeekdays(), to.getShortWeekdays()};
        for (int n = 0; n < names.length; n += 2) {
            for (int i = 0; i < names[n].length; i++) {
                if (!names[n][i].isEmpty()) {
                    date = date.replaceAll("\\b" + names[n][i] + "\\b", names[n + 1][i]);
                }
            }
        }
        return date;
    }

    /** The date in text read with pattern as a whole, or null when it is not in that form. */
    private static Date parseWhole(String text, String pattern) {
        SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
        in.setLenient(false);
        java.text.ParsePosition at = new java.text.ParsePosition(0);
        Date date = text == null ? null : in.parse(text.trim(), at);
        return date != null && at.getIndex() == text.trim().length() ? date : null;
    }

    private static String convert(String text, String from, String to) {
        Date date = parseWhole(text, from);
        return date == null ? text : new SimpleDateFormat(to, Locale.ENGLISH).format(date);
    }

    private static String userDatePattern() {
        String format = loginNew == null ? null : loginNew.getLogin().getDateFormat();
        return format == null || format.isEmpty() ? "MM/dd/yyyy" : format.replace("mm", "MM").replace("DD", "dd").replace("YYYY", "yyyy");
    }

    /** A MM/dd/yyyy date (time after it is dropped) shown in the user's date format. */
    public static String getLocalizationDateFieldSetting(String date, String userDateFormat) {
        String pattern = userDateFormat == null || userDateFormat.isEmpty() ? "MM/dd/yyyy"
                : userDateFormat.replace("mm", "MM").replace("DD", "dd").replace("YYYY", "yyyy");
        return getLocalizationDateSetting(convert(date.trim().split(" ")[0], "MM/dd/yyyy", pattern));
    }

    public static String userDateFormatMMDDYYYY(String userDate) {
        return convert(userDate, userDatePattern(), "MM/dd/yyyy");
    }

    public static String userDateFormat(String userDate) {
        return convert(userDate, userDatePattern(), "MM/dd/yyyy");
    }

    /** Server time ("hh:mm a", "hh:mm:ss a" or "HH:mm") as "hh:mm a". */
    public static String userTimeFormat(String time) {
        for (String pattern : new String[]{"hh:mm:ss a", "hh:mm a", "HH:mm:ss", "HH:mm"}) {
            if (parseWhole(time, pattern) != null) {
                return convert(time, pattern, "hh:mm a");
            }
        }
        return time;
    }

    /** A spinner's time text (or a server time) as "hh:mm a" with English AM/PM. */
    public static String userTimeFormathhmma(String time) {
        return userTimeFormat(time);
    }

    /** The spinner pattern: "hh:mm a" in every language, as its callers split off the AM/PM. */
    public static String userTimeFormatByhmma(String pattern) {
        return pattern;
    }

    public static String userTimeShowFormatHHmm(String time) {
        return userTimeFormathhmma(time);
    }

    public static String truncateText(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max) + "...";
    }

    public static String capitalizeFirstLetter(String text) {
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The message for a status the service answers with; "" when there is none. */
    public static String TypeChangeMsg(String status) {
        if (status == null || status.isEmpty()) {
            return "";
        }
        String text = text().getProperty(status);
        return text != null ? text : status;
    }

    /** A week "MM/dd/yyyy - MM/dd/yyyy" in the user's format sent as the server's MM/dd/yyyy range. */
    public static String DateConverter(String weekRange) {
        String[] parts = weekRange.split(" - ");
        return parts.length < 2 ? userDateFormatMMDDYYYY(weekRange)
                : userDateFormatMMDDYYYY(parts[0]) + " - " + userDateFormatMMDDYYYY(parts[1]);
    }

    public static String DateConverterByTimeRange(String range) throws Exception {
        String start = range.split(" - ")[0].trim();
        SimpleDateFormat in = new SimpleDateFormat(userDatePattern(), Locale.ENGLISH);
        in.setLenient(false);
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(in.parse(start));
    }

    public static String currentDateFunction() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date());
    }

    public static String currentTimeFunction() {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date());
    }

    public static int ConvertTimeToSecondsHHMMTT(String time) {
        return seconds(time, "hh:mm a");
    }

    public static int ConvertTimeToSecondsHHMM(String time) {
        return seconds(time, "HH:mm");
    }

    private static int seconds(String time, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return (int) (f.parse(time.trim()).getTime() / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String ConvertSecondToHHMMString(double seconds) {
        long s = (long) seconds;
        return String.format("%02d:%02d ", (s / 3600) % 24, (s / 60) % 60);
    }

    public static String changeHHMMSS(long millis) {
        long s = millis / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    /** Milliseconds from start to now, both "MM/dd/yyyy hh:mm:ss a" (or "yyyy-MM-dd hh:mm:ss a"). */
    public static Long returnDiffTwoDate(String start, String now) {
        Date a = parseServerTime(start);
        Date b = parseServerTime(now);
        return a == null || b == null ? 0L : b.getTime() - a.getTime();
    }

    private static Date parseServerTime(String text) {
        for (String pattern : new String[]{"MM/dd/yyyy hh:mm:ss a", "yyyy-MM-dd hh:mm:ss a", "yyyy-MM-dd HH:mm:ss"}) {
            if (parseWhole(text, pattern) != null) {
                return parseWhole(text, pattern);
            }
        }
        return null;
    }

    /** Characters allowed in a phone number. */
    public static boolean IsValidChars(char c) {
        return Character.isDigit(c) || "+-() ".indexOf(c) >= 0;
    }

    // ---------------------------------------------------------------- rights

    private static boolean has(Collection<SubscriptioneEntity> list, String controller, String action) {
        for (SubscriptioneEntity e : list) {
            if (controller.equalsIgnoreCase(e.getControlerName()) && action.equalsIgnoreCase(e.getActionName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean CheckPriviliage(String controller, String action) {
        return has(LoginNew.privilegeList, controller, action);
    }

    public static boolean CheckSubscriptionList(String controller, String action) {
        return has(LoginNew.subscriptionList, controller, action);
    }

    public static Collection<String> subscriptionDeshboardList() {
        Set<String> tiles = new LinkedHashSet<>();
        for (SubscriptioneEntity e : LoginNew.subscriptionList) {
            tiles.add(e.getModuleHeaderName());
        }
        return tiles;
    }

    public static Collection<String> SubscriptionListByModule(String tile) {
        Set<String> controllers = new LinkedHashSet<>();
        for (SubscriptioneEntity e : LoginNew.subscriptionList) {
            if (e.getModuleHeaderName().equalsIgnoreCase(tile)) {
                controllers.add(e.getControlerName());
            }
        }
        return controllers;
    }

    /** Controller names (spelled as the service sends them) that this desktop program has screens for. */
    public static Collection<String> getDesktopAvailablePackage() {
        return new ArrayList<>(Arrays.asList("Timer", "Timesheet", "Expenses", "trip", "HR", "LoadHRCalendar", "CRM",
                "Prospects", "Opportunity", "Ticketing", "File", "Event", "Calendar", "Project", "Task", "client",
                "Notification", "TimesheetApproval", "TimeApproval", "LeaveApproval", "ExpenseApproval", "User",
                "break", "contacttype", "Channel", "department", "industrytypes", "priority", "shift", "status",
                "Configuration", "AssetManagement"));
    }

    // ---------------------------------------------------------------- offline queue files

    public static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase().contains("win");
    }

    public static boolean isMac() {
        return System.getProperty("os.name").toLowerCase().contains("mac");
    }

    public static boolean isUnix() {
        String os = System.getProperty("os.name").toLowerCase();
        return os.contains("nix") || os.contains("nux") || os.contains("aix");
    }

    public static boolean isSolaris() {
        return System.getProperty("os.name").toLowerCase().contains("sunos");
    }

    /** The program's own folder under the user's home, made on first use. */
    public static String getWindowsPath() {
        File dir = new File(System.getProperty("user.home"), ".workmanagement");
        dir.mkdirs();
        return dir.getPath();
    }

    public static String readDataForOfflineReading(String dir, String file) {
        try {
            return new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveDataForOfflineReading(String text, String dir, String file) {
        try {
            new File(dir).mkdirs();
            Files.write(new File(dir, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static final String ENTRIES = "GetTimeEntryListJsonResult";

    private static JSONObject readJson(String dir, String file, String arrayKey) {
        JSONObject json = getJsonObjectFromString(readDataForOfflineReading(dir, file));
        if (!json.has(arrayKey)) {
            json.put(arrayKey, new JSONArray());
        }
        return json;
    }

    /** Adds one entry, newest first, to the local copy of the time entries. */
    public static void insertTrackOfflineMode(String trackJson) {
        JSONObject json = readJson(getWindowsPath(), "TrackEntry.txt", ENTRIES);
        JSONArray old = json.getJSONArray(ENTRIES);
        JSONObject entry = new JSONObject(trackJson);
        for (String key : entry.keySet()) {
            entry.put(key, String.valueOf(entry.get(key)));
        }
        JSONArray entries = new JSONArray().put(entry);
        old.forEach(entries::put);
        json.put(ENTRIES, entries);
        saveDataForOfflineReading(json.toString(), getWindowsPath(), "TrackEntry.txt");
    }

    /** Writes te's values over the local entry with its TrackId (the newest entry when te has none). */
    public static void editTrackEntry(String dir, String file, TrackEntry te) {
        JSONObject json = readJson(dir, file, ENTRIES);
        JSONArray entries = json.getJSONArray(ENTRIES);
        JSONObject match = null;
        for (int i = 0; i < entries.length(); i++) {
            JSONObject e = entries.getJSONObject(i);
            if (String.valueOf(te.getTrackId()).equals(e.opt("TrackId") == null ? null : String.valueOf(e.opt("TrackId")))) {
                match = e;
                break;
            }
        }
        if (match == null && entries.length() > 0 && !entries.getJSONObject(0).has("TrackId")) {
            match = entries.getJSONObject(0);
        }
        if (match != null) {
            match.put("EndDate", te.getEndDate()).put("IsBillable", te.getIsBillable()).put("StopTime", te.getStopTime())
                    .put("TotalHours", te.getTotalHours()).put("TrackDescription", te.getTrackDescription())
                    .put("StatusCode", te.getStatusCode()).put("ChildStartDate", te.getChildStartDate());
        }
        saveDataForOfflineReading(json.toString(), dir, file);
    }

    /** Queues the XML of te's entry in InsertTrack.txt after its earlier items, so the sync sends its start before its stop. */
    public static void editInsertTrack(String xml, String dir, String file, TrackEntry te) {
        JSONObject json = readJson(dir, file, "TrackEntries");
        json.getJSONArray("TrackEntries").put(new JSONObject().put(URL + "InsertTrack", xml).put("trackId", te.getTrackId()));
        saveDataForOfflineReading(json.toString(), dir, file);
    }

    public static void removeDeletedTrackEntry(String trackId, String dir, String file) {
        JSONObject json = readJson(dir, file, ENTRIES);
        json.put(ENTRIES, without(json.getJSONArray(ENTRIES), "TrackId", trackId));
        saveDataForOfflineReading(json.toString(), dir, file);
    }

    public static void removeDeletedInsertTrackEntry(String trackId, String dir, String file) {
        JSONObject json = readJson(dir, file, "TrackEntries");
        json.put("TrackEntries", without(json.getJSONArray("TrackEntries"), "trackId", trackId));
        saveDataForOfflineReading(json.toString(), dir, file);
    }

    private static JSONArray without(JSONArray rows, String key, String value) {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            Object v = rows.getJSONObject(i).opt(key);
            if (v == null || !String.valueOf(v).equals(value)) {
                kept.put(rows.get(i));
            }
        }
        return kept;
    }

    /** Keeps the tasks of a project's task list reply in ProjectTaskList.txt, beside those of other projects, for offline use. */
    public static void saveProjectTaskList(String projectId, JSONObject reply) {
        JSONObject old = getJsonObjectFromString(readDataForOfflineReading(getWindowsPath(), "ProjectTaskList.txt")).optJSONObject("GetProjectTasksWithProjectSettingsResult");
        JSONArray tasks = old == null ? new JSONArray() : without(old.getJSONArray("TaskList"), "ProjectId", projectId);
        reply.getJSONArray("TaskList").forEach(tasks::put);
        JSONObject kept = new JSONObject(reply.toString()).put("TaskList", tasks);
        saveDataForOfflineReading(new JSONObject().put("GetProjectTasksWithProjectSettingsResult", kept).toString(), getWindowsPath(), "ProjectTaskList.txt");
    }

    public static void addTicketEntry(String ticketId, String dir, String file, JSONObject ticket) {
        JSONObject json = readJson(dir, file, "TicketId");
        json.getJSONArray("TicketId").put(ticket);
        saveDataForOfflineReading(json.toString(), dir, file);
    }

    private static boolean queued(String file, String arrayKey, String rowKey) {
        String text = readDataForOfflineReading(getWindowsPath(), file).trim();
        if (arrayKey == null) {
            return !text.isEmpty();
        }
        JSONArray rows = getJsonObjectFromString(text).optJSONArray(arrayKey);
        return rows != null && java.util.stream.IntStream.range(0, rows.length()).anyMatch(i -> rowKey == null || rows.getJSONObject(i).has(rowKey));
    }

    /** Whether the sync has something to send; of InsertTrack.txt it replays only the rows with a trackId. */
    public static boolean SyncEnable() {
        return queued("InsertTrack.txt", "TrackEntries", "trackId") || queued("XmltoPost.txt", null, null) || queued("AddTicket.txt", "TicketId", null);
    }

    public static boolean syncMessageStatus() {
        return new File(getWindowsPath(), "MaximumOfflineInterval.txt").exists();
    }

    /** Records day ("dd-MMM-yyyy") as an offline day and returns how many offline days there are. */
    public static int maxmumDay(String day) {
        Set<String> days = new LinkedHashSet<>();
        for (String line : readDataForOfflineReading(getWindowsPath(), "MaximumOfflineInterval.txt").split("\n")) {
            if (!line.trim().isEmpty()) {
                days.add(line.trim());
            }
        }
        days.add(day);
        saveDataForOfflineReading(String.join("\n", days), getWindowsPath(), "MaximumOfflineInterval.txt");
        return days.size();
    }

    // ---------------------------------------------------------------- screen, activity, misc

    /** Bounds of the screen that shows the main window. */
    public static void UniversalCodinateSetInMyultiscreen() {
        java.awt.Window w = parent != null && parent.isShowing() ? parent : dashBoard;
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().getBounds();
        for (GraphicsDevice d : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
            Rectangle b = d.getDefaultConfiguration().getBounds();
            if (w != null && b.contains(w.getLocation())) {
                bounds = b;
            }
        }
        universalCordinateX = bounds.x;
        universalCordinateY = bounds.y;
        universalWidth = bounds.width;
        universalHight = bounds.height;
    }

    public static BufferedImage resizeImage(BufferedImage img, int type, int width, int height) {
        BufferedImage out = new BufferedImage(width, height, type);
        java.awt.Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, width, height, null);
        g.dispose();
        return out;
    }

    /** Keyboard and mouse events counted since the last screenshot. */
    public static int keyboardCount, mouseCount;
    /** The share of the last interval with activity, in percent, sent with a screenshot. */
    public static int activityPercent;
    private static java.awt.Point lastMouse;
    private static boolean activityListening;

    public static void resetActivityLogger() {
        keyboardCount = 0;
        mouseCount = 0;
        if (!activityListening && !GraphicsEnvironment.isHeadless()) {
            activityListening = true;
            java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
                if (e instanceof KeyEvent) {
                    keyboardCount++;
                } else {
                    mouseCount++;
                }
            }, java.awt.AWTEvent.KEY_EVENT_MASK | java.awt.AWTEvent.MOUSE_EVENT_MASK);
        }
    }

    /** Samples activity: a key or mouse event, or a moved pointer, since the last sample. */
    public static void calculateActivity() {
        java.awt.PointerInfo pointer = java.awt.MouseInfo.getPointerInfo();
        java.awt.Point now = pointer == null ? null : pointer.getLocation();
        boolean active = keyboardCount + mouseCount > 0 || (now != null && !now.equals(lastMouse));
        lastMouse = now;
        activityPercent = active ? 100 : 0;
    }

    /** Module, screen name, and the list class keeping that screen's search text and selection. */
    private static final String[][] LIST_SCREENS = {
        {"CompanySetup", "Break", "TeldaZo.BreakList"}, {"CompanySetup", "ContactType", "TeldaZo.ContactTypeList"},
        {"CompanySetup", "Department", "TeldaZo.DepartmentList"}, {"CompanySetup", "IndustryType", "TeldaZo.IndustryTypeList"},
        {"CompanySetup", "Priority", "TeldaZo.PriorityList"}, {"CompanySetup", "Shift", "TeldaZo.ShiftList"},
        {"CompanySetup", "User", "TeldaZo.UserList"}, {"CompanySetup", "Channel", "TeldaZo.ChannelList"},
        {"CompanySetup", "Status", "TeldaZo.StatusList"},
        {"CRM", "Leads", "PrivaLio.LeadList"}, {"CRM", "Prospects", "PrivaLio.ProspectList"},
        {"CRM", "Opportunity", "PrivaLio.OpportunitiesList"}, {"CRM", "LeadContact", "PrivaLio.ContactLeadList"},
        {"CRM", "ProspectContact", "PrivaLio.ContactList"}, {"CRM", "OpportunityContact", "PrivaLio.ContactOpportunityList"},
        {"CRM", "ProspectFollowUps", "PrivaLio.FollowUpsList"}, {"CRM", "LeadFollowUps", "PrivaLio.FollowUpsLeadList"},
        {"CRM", "OpportunityFollowUps", "PrivaLio.FollowUpsOpportunityList"},
        {"CRM", "Communication", "PrivaLio.CommunicationList"}, {"CRM", "AdditionalContact", "PrivaLio.AdditionContactList"},
        {"CRM", "associateAdditionContactList_Prospect", "PrivaLio.AssociateAdditionContactList_Prospect"},
        {"CRM", "associateAdditionContactList_Opportunity", "PrivaLio.AssociateAdditionContactList_Opporunity"},
        {"CRM", "associateAdditionContactList_Lead", "PrivaLio.AssociateAdditionContactList_Lead"},
        {"Approval", "Leave", "SolbeVex.LeaveApprovalList"}, {"Approval", "Leave", "SolbeVex.CommentsLeaveApprovalList"},
        {"Approval", "Expense", "SolbeVex.ExpenseApprovalList"}, {"Approval", "Time", "SolbeVex.TimeApprovalList"},
        {"Approval", "Time", "SolbeVex.CommentsTimeApprovalList"}, {"Approval", "Time", "SolbeVex.TimeHistoryApprovalList"},
        {"Approval", "TimeSheet", "SolbeVex.TimeSheetApprovalList"}, {"Approval", "TimeSheet", "SolbeVex.CommentsTimeSheetApprovalList"},
        {"HR", "Leave", "SyraTor.LeaveList"}, {"HR", "Holiday", "SyraTor.HolidayList"},
        {"Expense", "Trip", "NorlaVo.TripList"}, {"Expense", "Category", "NorlaVo.CategoryList"},
        {"Expense", "expenseList", "NorlaVo.ExpenseList"},
        {"DocStorage", "UserStorage", "RalvoDex.Storage.UserStorageList"}, {"Ticketing", "Tickets", "EvvaLin.TicketList"},
        {"ProjectManagment", "Task", "DalleLin.TaskList"}, {"ProjectManagment", "ProjectsTeam", "DalleLin.ProjectsTeamList"},
        {"ProjectManagment", "ProjectsTeam", "DalleLin.ProjectsTeamMemberList"},
        {"ProjectManagment", "ProjectsClient", "DalleLin.ProjectsClientList"}, {"ProjectManagment", "ProjectTask", "DalleLin.ProjectsTaskList"},
        {"ProjectManagment", "Project", "DalleLin.ProjectsList"}, {"ProjectManagment", "GlobalTask", "DalleLin.GlobalList"}};

    /**
     * Clears the search text and ticked ids that a module's list screen keeps in static fields,
     * before that screen is built anew; sub "" clears every screen of the module. The approval
     * screens set their search text and then rebuild through this reset, so theirs stays.
     */
    public static void resetStaticVariable(String module, String sub) {
        for (String[] screen : LIST_SCREENS) {
            if (!screen[0].equalsIgnoreCase(module) || !(sub.isEmpty() || screen[1].equalsIgnoreCase(sub))) {
                continue;
            }
            try {
                for (java.lang.reflect.Field f : Class.forName(screen[2]).getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (!java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isFinal(mod)) {
                        continue;
                    }
                    String n = f.getName().toLowerCase();
                    f.setAccessible(true);
                    if (n.startsWith("search") && f.getType() == String.class && !module.equalsIgnoreCase("Approval")) {
                        f.set(null, "");
                    } else if (n.startsWith("select") && Collection.class.isAssignableFrom(f.getType()) && f.get(null) != null) {
                        ((Collection<?>) f.get(null)).clear();
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
