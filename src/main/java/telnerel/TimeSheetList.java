/*
 * Shows one week of timesheet data, either for the logged-in user or for a user whose timesheet is
 * being approved, in a fixed-size undecorated frame whose content pane is embedded into
 * TimerClass.jPanel1. The constructors work out the current Monday-based week range, put it or the
 * remembered tempDate into the read-only date field, and start SwingWorkers. getTimeSheetDataList
 * fetches JSON from the TimeSheetData/Get endpoint and fills the shift-detail, config and row
 * lists, wrapping them in one TimeSheetDataEntity. The workers then build a TimesheetSelectedPane
 * from that data and add it to jPanel1, or show the no-shift message when the shift id is 0.
 * Static fields carry state across instances, because clicking Get Timesheet builds a fresh
 * TimeSheetList and disposes the old one.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import SolbeVex.TimesheetApprovalEntity;

import datepicker.DatePicker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UnsupportedLookAndFeelException;

import valberex.ConfigSettings;
import org.json.JSONArray;
import org.json.JSONObject;
import valberex.TimeSheetShiftDetail;
import valberex.TimerSlideListView;

/**
 * The frame is mostly a carrier: the click handler embeds its content pane into
 * TimerClass.jPanel1, and the frame itself is disposed once the data load finishes.
 */
public class TimeSheetList extends javax.swing.JFrame {

    /**
     * Session holder. Its getLogin() supplies the company id, user id, user name and date format
     * used in the request URLs, the combo box and the week range.
     */
    LoginNew login;
    TeamMemberEntity teamMemberEntity;
    /**
     * Filled by getUserList and also cleared at the start of getTimeSheetDataList.
     */
    ArrayList<TeamMemberEntity> teamMemberList = new ArrayList<TeamMemberEntity>();
    /**
     * Never added to the layout and never given items, so its selected index passed to DatePicker
     * is -1.
     */
    private JComboBox<String> returnformatComboBox = new JComboBox<String>();
    private JComboBox<String> dplangComboBox = new JComboBox<String>();
    TimeSheetDataEntity timeSheetDataEntity;
    ConfigSettings settings;
    TimesheetModel timesheetModel;
    TimeSheetShiftDetail timeSheetShiftDetail;
    /**
     * Cleared and refilled on every fetch. After a successful fetch it holds exactly one entity,
     * which is the input TimesheetSelectedPane is built from.
     */
    ArrayList<TimeSheetDataEntity> timeSheetDataList = new ArrayList<TimeSheetDataEntity>();
    /**
     * These three lists are cleared at the start of each fetch and then handed to the single
     * TimeSheetDataEntity built at the end of it.
     */
    List<ConfigSettings> configSettingsesList = new ArrayList<ConfigSettings>();
    List<TimesheetModel> timesheetModelList = new ArrayList<TimesheetModel>();
    List<TimeSheetShiftDetail> timeSheetShiftDetailsList = new ArrayList<TimeSheetShiftDetail>();
    /**
     * Last chosen range in "start - end" form, shared by every instance so that a rebuilt frame
     * shows the same week. While it is empty, the constructors show the current week instead.
     */
    public static String tempDate = "";
    /**
     * Lets timeSheetSwing.done hide the loader label only once. It is set true by the login-only
     * constructor and by TimeSheetModel.done.
     */
    public static boolean loaderEnable = true;
    /**
     * Blocks a second Get Timesheet click while a load is running. It is cleared in both pane
     * workers' done methods and when no network is found.
     */
    boolean isclicked;
    TimesheetApprovalEntity approvalEntity;
    TimesheetSelectedPane timesheetSelectedPane;
    boolean firstTimeLoader;
    /**
     * True while another user's sheet is opened from the approval list. It switches the fetch to
     * CreatedBy with Sendby=Approval, and TimeSheetModel.done clears it once the range has been
     * shown.
     */
    public static boolean ApprovalCheck;
    /**
     * Approval range with "to" replaced by "-", so it splits on " - " like the date field text.
     */
    String WeekDateRange;
    /**
     * User id whose sheet is fetched in approval mode. Outside approval mode the login-only
     * constructor sets it to the logged-in user's id.
     */
    public static int CreatedBy;
    /**
     * Name shown as the single combo box entry in approval mode.
     */
    public static String ApprovalName = "";

    /**
     * Opens a sheet for a given approval record. This constructor fetches the data on the caller's
     * thread, then lets TimeSheetViewForApproval build the pane off the event thread.
     */
    public TimeSheetList(LoginNew loginNew, String dateRange, TimesheetApprovalEntity approvalEntity) {
        initComponents();
        jLabel9.setText(Utility.getLocalizationFilter("ShiftAssignMessage"));
        this.approvalEntity = approvalEntity;
        jLabel8.setVisible(false);
        jLabel6.setVisible(false);
        // If the conversion throws, tempDate keeps whatever range an earlier instance stored,
        // because the assignment never happens.
        try {
            tempDate = Utility.DateConverterByTimeRange(dateRange);
        } catch (Exception e) {
        }

        jLabel9.setVisible(false);
        // Registers this frame as the current timesheet view so that other code can reach it.
        Utility.timeSheetList = this;
        jTextField1.setText(tempDate);
        login = loginNew;
        Calendar now = Calendar.getInstance();
        String datefor1 = "MM/dd/yyyy";
        String datefor2 = "dd/MM/yyyy";
        // Forces white background and black text on every paint, so the renderer's selection
        // colors never show.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g); // never do g.drawXXX(), so this is the last action, and it does all drawing using g as configured here
            }
        });
        SimpleDateFormat format;
        String formatt;
        // Only an exact, case-insensitive "MM/dd/yyyy" selects month-first. Any other stored
        // format falls back to day-first.
        if (Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)) {
            format = new SimpleDateFormat(datefor1);
            formatt = datefor1;
        } else {
            format = new SimpleDateFormat(datefor2);
            formatt = datefor2;
        }
        String[] days = new String[7];
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so on a Thursday (5) delta is -3 and the
        // loop starts at Monday. On a Sunday (1) delta is +1, so the range starts on the following
        // day.
        int delta = -now.get(Calendar.DAY_OF_WEEK) + 2; //add 2 if your week start on monday
        now.add(Calendar.DAY_OF_MONTH, delta);
        // Produces seven consecutive dates; only days[0] and days[6] are used, as the range ends.
        for (int i = 0; i < 7; i++) {
            days[i] = format.format(now.getTime());
            now.add(Calendar.DAY_OF_MONTH, 1);
        }

        String startDate = Utility.getLocalizationDateFieldSetting(days[0], formatt);
        String endDate = Utility.getLocalizationDateFieldSetting(days[6], formatt);
        String currentdate = startDate + " - " + endDate;
        // An empty stored range means nothing has been picked yet, so the current week is shown.
        // Otherwise the remembered week is kept.
        if (tempDate.equalsIgnoreCase("")) {

            jTextField1.setText(currentdate);

        } else {
            jTextField1.setText(tempDate);

        }

        // Expects tempDate in "start - end" form, because getTimeSheetDataList splits it on " - ".
        getTimeSheetDataList(tempDate);
        new TimeSheetViewForApproval().execute();
    }

    /**
     * Entry from the approval list. It stores the approval parameters in the static fields and
     * then runs the Get Timesheet click path directly, which rebuilds the view for WeekDateRange.
     */
    public TimeSheetList(MouseEvent evt, LoginNew loginNew, String WeekDateRange, int CreatedBy, String ApprovalName) {
        initComponents();
        login = loginNew;

        ApprovalCheck = true;
        // replaceAll treats "to" as a regex; for example, "a to b" becomes "a - b", which matches
        // the separator expected by getTimeSheetDataList.
        this.WeekDateRange = WeekDateRange.replaceAll("to", "-");
        this.CreatedBy = CreatedBy;
        this.ApprovalName = ApprovalName;
        // isclicked is still false on a new instance, so the click handler's guard lets this call
        // through.
        jLabel8MouseClicked(evt);
    }

    /**
     * Constructor used to rebuild the view after each Get Timesheet click. It shows the button and
     * calendar, and fills the combo box through timeSheetSwing.
     */
    public TimeSheetList(LoginNew loginNew) {
        loaderEnable = true;
        initComponents();

        jLabel8.setText(Utility.getLocalizationFilter("GetTimesheet"));
        jLabel9.setText(Utility.getLocalizationFilter("ShiftAssignMessage"));

        jLabel8.setVisible(true);
        jLabel6.setVisible(true);
        jLabel9.setVisible(false);
        Utility.timeSheetList = this;
        jTextField1.setText(tempDate);
        login = loginNew;
        // Started before the week range is computed; its done runs later on the event thread and
        // sets the combo box entry.
        new timeSheetSwing().execute();
        Calendar now = Calendar.getInstance();
        String datefor1 = "MM/dd/yyyy";
        String datefor2 = "dd/MM/yyyy";
        SimpleDateFormat format;
        String formatt;
        if (Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)) {
            format = new SimpleDateFormat(datefor1);
            formatt = datefor1;
        } else {
            format = new SimpleDateFormat(datefor2);
            formatt = datefor2;
        }

        String[] days = new String[7];
        int delta = -now.get(Calendar.DAY_OF_WEEK) + 2; //add 2 if your week start on monday
        now.add(Calendar.DAY_OF_MONTH, delta);
        for (int i = 0; i < 7; i++) {
            days[i] = format.format(now.getTime());
            now.add(Calendar.DAY_OF_MONTH, 1);
        }

        String startDate = Utility.getLocalizationDateFieldSetting(days[0], formatt);
        String endDate = Utility.getLocalizationDateFieldSetting(days[6], formatt);
        String currentdate = startDate + " - " + endDate;
        if (tempDate.equalsIgnoreCase("")) {

            jTextField1.setText(currentdate);

        } else {
            jTextField1.setText(tempDate);

        }
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g); // never do g.drawXXX(), so this is the last action, and it does all drawing using g as configured here
            }
        });
        // Reads the static flag, so inside the approval click flow the calendar stays hidden.
        // Otherwise CreatedBy is reset to the logged-in user, and parseInt throws
        // NumberFormatException if that id is not numeric.
        if (ApprovalCheck) {
            //user come from approval list its data
            jLabel6.setVisible(false);
        } else {
            //user own its data
            CreatedBy = Integer.parseInt(loginNew.getLogin().getUserId());
            jLabel6.setVisible(true);

        }
        // Gives the combo box a custom arrow UI built for jComboBox1.
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
    }

    /**
     * Worker whose real work is in done: it puts the one name into the combo box and hides the
     * loader label.
     */
    public class timeSheetSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {

                }

            });
            t.start();
            return null;
        }

        @Override
        public void done() {
            // Outside approval mode, or with an empty ApprovalName, the logged-in user's name is
            // used, so the combo box always shows exactly one entry.
            if (!ApprovalCheck || ApprovalName.equalsIgnoreCase("") || ApprovalName.length() < 1) {
                ApprovalName = login.getLogin().getUserName();
            }
            // The combo box is cleared first, so repeated runs leave a single entry.
            jComboBox1.removeAllItems();
            jComboBox1.addItem(ApprovalName);

            // loaderEnable makes the hide happen once, until the next rebuild or
            // TimeSheetModel.done sets the flag again.
            if (loaderEnable) {
                jLabel15.setVisible(false);
                loaderEnable = false;
            }

        }

    }

    /**
     * Builds the pane from the list filled by the approval-record constructor, then swaps it into
     * jPanel1.
     */
    public class TimeSheetViewForApproval extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        int shiftId = 0;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {

                }

            });
            t.start();
            // Building the pane runs its network fetches, so it stays off the event thread.
            timesheetSelectedPane = new TimesheetSelectedPane(login, timeSheetDataList, CreatedBy);
            return null;
        }

        @Override
        public void done() {
            // The panel is hidden while the pane is added and shown again afterwards, so it is
            // laid out and painted once with the new child.
            jPanel1.setVisible(false);
            jLabel9.setVisible(false);

            // The pane is added at WEST of jPanel1's BorderLayout without removing earlier
            // children.
            jPanel1.add(timesheetSelectedPane, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            // Re-enables the Get Timesheet click.
            isclicked = false;
        }

    }

    /**
     * Worker started after each Get Timesheet fetch. It decides between the pane and the no-shift
     * message using the shift id from the fetched data.
     */
    public class TimeSheetModel extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        int shiftId = 0;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {

                }

            });
            t.start();
            // The list holds at most one element, since each fetch clears it and adds one detail.
            // shiftId is therefore that detail's id, or stays 0 when the fetch failed, found no
            // network, or threw before the detail was added.
            for (TimeSheetShiftDetail s : timeSheetShiftDetailsList) {
                shiftId = s.getShiftId();
            }
            // The pane is only built when a shift is assigned, so timesheetSelectedPane is only
            // used in done's else branch.
            if (shiftId != 0) {
                // Building the pane runs its network fetches, so it stays off the event thread.
                timesheetSelectedPane = new TimesheetSelectedPane(login, timeSheetDataList, CreatedBy);
            }
            return null;
        }

        @Override
        public void done() {
            // jPanel1, jLabel9, jLabel15 and jTextField1 are static, so these calls reach the
            // components of the most recently built TimeSheetList, which is the view just
            // embedded, even though this worker belongs to the disposed frame.
            jLabel15.setVisible(true);
            jPanel1.setVisible(false);
            repaint();
            // A shift id of 0 shows the red no-shift label over the table area instead of a pane.
            if (shiftId == 0) {
                jLabel9.setVisible(true);

                repaint();
            } else {
                jLabel9.setVisible(false);

                // 677x400 is set as the preferred size, while jPanel1's own bounds are 685x370.
                timesheetSelectedPane.setPreferredSize(new Dimension(677, 400));
                jPanel1.add(timesheetSelectedPane, BorderLayout.WEST);
                jPanel1.setVisible(true);
                jPanel1.repaint();

            }

            // One-shot approval cleanup: the approval week is shown in the field and copied to
            // tempDate so the next rebuild keeps it. The flag is then cleared so that later clicks
            // fetch the logged-in user's own sheet.
            if (ApprovalCheck) {
                ApprovalCheck = false;
                jLabel6.setVisible(false);
                jLabel10.setVisible(false);
                jTextField1.setText("");
                jTextField1.setText(WeekDateRange);
                tempDate = WeekDateRange;
                repaint();
                revalidate();
            }

            // Hides the loader and re-arms both the loader flag and the click guard.
            jLabel15.setVisible(false);
            loaderEnable = true;

            isclicked = false;
        }

    }

    /**
     * Builds and runs the timesheet request for a "start - end" range, then parses the response
     * into the four lists. It does network I/O, so the click flow calls it from a worker's
     * background method, while the approval-record constructor calls it on its own thread.
     */
    public void getTimeSheetDataList(String date) {
        String Sendby = "";
        int userId;
        // Approval mode sends CreatedBy with Sendby=Approval. Otherwise it sends the logged-in
        // user's id with Sendby=User.
        if (ApprovalCheck) {
            userId = CreatedBy;
            Sendby = "Approval";
        } else {
            Sendby = "User";
            userId = Integer.parseInt(login.getLogin().getUserId());
        }

        // The lists are cleared before any request, so a failed or offline fetch leaves them empty
        // and TimeSheetModel sees shift id 0.
        timeSheetShiftDetailsList.clear();
        configSettingsesList.clear();
        timesheetModelList.clear();
        timeSheetDataList.clear();

        String urlUserList = "";
        // Needs exactly the " - " separator. Each side is converted to MM/dd/yyyy for the request,
        // whatever format the user sees.
        String[] parts = date.split(" - ");
        String startDate = parts[0];
        String endDate = parts[1];
        startDate = Utility.userDateFormatMMDDYYYY(startDate);
        endDate = Utility.userDateFormatMMDDYYYY(endDate);
        try {
            teamMemberList.clear();
            // With an approval record, its creator id is sent as both loggedUserId and userId, and
            // Sendby is omitted.
            if (approvalEntity != null) {
                urlUserList = Utility.URL + "TimeSheetData/Get?companyId=" + login.getLogin().getCompanyId() + "&loggedUserId=" + approvalEntity.getCreatedBy() + "&userId=" + approvalEntity.getCreatedBy() + "&dateFrom=" + startDate + "&dateTo=" + endDate + "&payClass=0&ipAddress=192.168.0.200&_=1431754595413";
            } else {
                urlUserList = Utility.URL + "TimeSheetData/Get?companyId=" + login.getLogin().getCompanyId() + "&loggedUserId=" + login.getLogin().getUserId() + "&userId=" + userId + "&dateFrom=" + startDate + "&dateTo=" + endDate + "&Sendby=" + Sendby + "&payClass=0&ipAddress=192.168.0.200&_=1431754595413";
            }
            URL url = new URL(urlUserList);
            // The multi-argument URI constructor quotes characters not allowed in a path or query
            // (such as spaces in dates or names), and toASCIIString percent-encodes any non-ASCII
            // text.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlUserList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONObject jSONObjectShiftDetail = null;
            JSONArray ja = new JSONArray();
            // Offline, nothing is requested and all lists stay empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlUserList);
                // All later keys are read from the GetTimeSheetDataResult object. A missing key or
                // wrong type throws a JSONException, which is caught at the end and leaves the
                // lists partly filled.
                jSONObject = jSONObject.getJSONObject("GetTimeSheetDataResult");

                // Exactly one shift detail object is read per response, giving the single list
                // entry that TimeSheetModel checks.
                jSONObjectShiftDetail = jSONObject.getJSONObject("TimeSheetShiftDetailClass");
                timeSheetShiftDetail = new TimeSheetShiftDetail();
                timeSheetShiftDetail.setIsApprover(jSONObjectShiftDetail.getInt("IsApprover"));
                timeSheetShiftDetail.setIsAuditableUser(jSONObjectShiftDetail.getInt("IsAuditableUser"));
                timeSheetShiftDetail.setIsAuditor(jSONObjectShiftDetail.getInt("IsAuditor"));
                timeSheetShiftDetail.setIsBreak(jSONObjectShiftDetail.getInt("isBreak"));
                timeSheetShiftDetail.setIsPremier(jSONObjectShiftDetail.getInt("IsPremier"));
                timeSheetShiftDetail.setIsSuperSupervisor(jSONObjectShiftDetail.getInt("IsSuperSupervisor"));
                timeSheetShiftDetail.setJobType(jSONObjectShiftDetail.getString("JobType"));
                timeSheetShiftDetail.setPayClass(jSONObjectShiftDetail.getString("payClass"));
                timeSheetShiftDetail.setProjectId(jSONObjectShiftDetail.getInt("ProjectId"));
                timeSheetShiftDetail.setShiftId(jSONObjectShiftDetail.getInt("shiftId"));
                timeSheetShiftDetail.setStr_Shift_EndTime(jSONObjectShiftDetail.getString("str_Shift_EndTime"));
                timeSheetShiftDetail.setStr_Shift_StartTime(jSONObjectShiftDetail.getString("str_Shift_StartTime"));
                timeSheetShiftDetail.setTaskId(jSONObjectShiftDetail.getInt("TaskId"));
                timeSheetShiftDetailsList.add(timeSheetShiftDetail);
                // Key/value configuration pairs, kept in response order.
                ja = jSONObject.getJSONArray("ConfigSettings");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    settings = new ConfigSettings();
                    settings.setKey(c.getString("Key"));
                    settings.setValue(c.getString("Value"));
                    configSettingsesList.add(settings);
                }
                // One TimesheetModel per returned row, with string, int and hours fields copied
                // key by key.
                ja = jSONObject.getJSONArray("TimesheetModel");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    timesheetModel = new TimesheetModel();
                    timesheetModel.setAuditFlagComments(c.getString("AuditFlagComments"));
                    timesheetModel.setBonusHours(c.getString("BonusHours"));
                    timesheetModel.setBonusamount(c.getString("bonusamount"));
                    timesheetModel.setBreakDuration(c.getInt("BreakDuration"));
                    timesheetModel.setBreakName(c.getString("BreakName"));
                    timesheetModel.setBreak_hh_mm(c.getString("Break_hh_mm"));
                    timesheetModel.setBreak_tt(c.getString("Break_tt"));
                    timesheetModel.setCumulativerate(c.getString("cumulativerate"));
                    timesheetModel.setDayofWeek(c.getString("DayofWeek"));
                    timesheetModel.setFlatBonusAmount(c.getString("FlatBonusAmount"));
                    timesheetModel.setIsApproved(c.getInt("IsApproved"));
                    timesheetModel.setIsAudit(c.getInt("isAudit"));
                    timesheetModel.setIsBillableBreak(c.getInt("IsBillableBreak"));
                    timesheetModel.setIsBreak(c.getInt("IsBreak"));
                    timesheetModel.setNonWorkingHours(c.getInt("NonWorkingHours"));
                    timesheetModel.setNonWorkingHoursInDecimal(c.getString("NonWorkingHoursInDecimal"));
                    timesheetModel.setOrgTrackhours(c.getString("OrgTrackhours"));
                    timesheetModel.setUnpaidHours(c.getInt("UnpaidHours"));
                    timesheetModel.setTrackhoursInDecimal(c.getString("TrackhoursInDecimal"));
                    timesheetModel.setTrackhours(c.getString("Trackhours"));
                    timesheetModel.setTrackFinalStatus(c.getInt("TrackFinalStatus"));
                    timesheetModel.setStatus(c.getInt("Status"));
                    timesheetModel.setRemarks(c.getString("Remarks"));
                    timesheetModel.setPerDiem(c.getString("PerDiem"));
                    timesheetModel.setSendby(c.getString("Sendby"));
                    timesheetModelList.add(timesheetModel);
                }
                // After the rows, one TimesheetModel with no fields set is appended, so 7 returned
                // rows give 8 list entries.
                timesheetModel = new TimesheetModel();
                timesheetModelList.add(timesheetModel);

                // The entity is only added after every array parsed; an exception anywhere above
                // leaves timeSheetDataList empty while the shift list may already hold its entry.
                timeSheetDataEntity = new TimeSheetDataEntity();
                timeSheetDataEntity.setConfigSettingsesList(configSettingsesList);
                timeSheetDataEntity.setTimeSheetShiftDetailList(timeSheetShiftDetailsList);
                timeSheetDataEntity.setTimesheetModelList(timesheetModelList);

                timeSheetDataList.add(timeSheetDataEntity);

            }

        } catch (Exception e) {
            // Failures are only printed; the caller sees no error and goes on with whatever the
            // lists hold.
            System.out.println("Timesheet Exception" + e);
        }
    }

    /**
     * Fills teamMemberList from ListTeamMembersResult with id, name and user-type name for each
     * member. Offline it stays empty, and an exception leaves it partly filled, printing the
     * error.
     */
    public void getUserList() {
        String urlUserList = "";
        try {
            teamMemberList.clear();
            urlUserList = Utility.URL + "TimesheetModule/ListTeamMembers?companyId=" + login.getLogin().getCompanyId() + "&loggedUserId=" + login.getLogin().getUserId() + "&UserType=" + login.getLogin().getUserType() + "&_=1431582779371";
            URL url = new URL(urlUserList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlUserList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlUserList);

                ja = jSONObject.getJSONArray("ListTeamMembersResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    teamMemberEntity = new TeamMemberEntity();
                    teamMemberEntity.setUserID(c.getInt("UserID"));
                    teamMemberEntity.setUserName(c.getString("UserName"));
                    teamMemberEntity.setUserTypeName(c.getString("UserTypeName"));
                    teamMemberList.add(teamMemberEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The layout is null, so every component is placed with setBounds. In a null-layout
        // container, earlier-added components are painted on top of later ones.
        jLabel18 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        buttonGroup1 = new javax.swing.ButtonGroup();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel15 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        jLabel18.setBackground(java.awt.Color.white);
        jLabel18.setForeground(new java.awt.Color(61, 84, 203));
        jLabel18.setOpaque(true);

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("00:00:00");

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        // The window has no decorations and its close request does nothing, so it is only closed
        // through dispose in the click flow.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(java.awt.Color.black);
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 24)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(242, 54, 54));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel15);
        // The loader covers the whole frame and was added first, so when visible it paints above
        // every other component.
        jLabel15.setBounds(0, 0, 690, 530);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(93, 93, 93));
        // jLabel2, jLabel4, jLabel13 and jLabel17 are 15x10 colored swatches placed left of the
        // legend texts jLabel3, jLabel7, jLabel16 and jLabel19 along y=75-80.
        jLabel19.setText("Unpaid Leave Records");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(550, 75, 130, 20);

        jLabel17.setBackground(new java.awt.Color(243, 155, 85));
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(530, 80, 15, 10);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(93, 93, 93));
        jLabel16.setText("Holiday / Leave Auditable Records");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(310, 75, 190, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(93, 93, 93));
        jLabel7.setText("Auditable Records");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(160, 75, 100, 20);

        jLabel13.setBackground(new java.awt.Color(80, 225, 125));
        jLabel13.setOpaque(true);
        getContentPane().add(jLabel13);
        jLabel13.setBounds(290, 80, 15, 10);

        jLabel4.setBackground(new java.awt.Color(102, 191, 254));
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(140, 80, 15, 10);

        jLabel12.setBackground(new java.awt.Color(51, 51, 51));
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(266, 56, 208, 1);

        jLabel11.setBackground(new java.awt.Color(51, 51, 51));
        jLabel11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel11.setOpaque(true);
        jLabel11.setRequestFocusEnabled(false);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(11, 56, 221, 1);

        jLabel2.setBackground(new java.awt.Color(247, 230, 56));
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        jLabel2.setBounds(10, 80, 15, 10);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(java.awt.Color.red);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("No shift assigned to this user, Please assign shift then fill timesheet. ");
        getContentPane().add(jLabel9);
        // Spans everything below the header. It is shown only when the fetched shift id is 0.
        jLabel9.setBounds(0, 70, 686, 460);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(93, 93, 93));
        jLabel3.setText("Leave/Holiday");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(30, 75, 90, 20);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // BorderLayout container into which the workers add the TimesheetSelectedPane.
        jPanel1.setBounds(0, 115, 685, 370);

        jPanel1.getAccessibleContext().setAccessibleName("");
        jPanel1.getAccessibleContext().setAccessibleDescription("");

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel6.setToolTipText("Select Date");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        // jLabel6 and jLabel10 share the same bounds. jLabel6 is added first, so it is painted
        // over jLabel10, which has no click listener and still shows the icon when jLabel6 is
        // hidden.
        jLabel6.setBounds(450, 30, 24, 23);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel10.setToolTipText("Select Date");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(450, 30, 24, 23);

        jLabel8.setBackground(new java.awt.Color(150, 200, 60));
        jLabel8.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText("Get Timesheet");
        jLabel8.setToolTipText("Get Timesheet");
        jLabel8.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(488, 10, 188, 42);

        // Not editable, so the range changes only through code and the date picker.
        jTextField1.setEditable(false);
        jTextField1.setBackground(java.awt.Color.white);
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(266, 25, 180, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jComboBox1.setBorder(null);
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(10, 25, 221, 30);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(321, 44));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel1);
        // Added last, so this white label lies underneath all other components as the frame's
        // background.
        jLabel1.setBounds(0, 0, 685, 530);

        getAccessibleContext().setAccessibleParent(this);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Get Timesheet: checks the login's feature flags, then rebuilds the embedded view and fetches
     * the range in a worker. It is also called directly by the approval constructor.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        // Timer enabled but timesheet disabled: after the warning, the TimerClass panels are
        // switched back to the home and start-entry views.
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("no") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("YouarebeingredirectedtotheTimerasyouarenotauthorizedtouseTimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            TimerClass.jPanel1.setBounds(0, 40, 385, 490);
            TimerClass.jPanel2.setBounds(385, 40, 305, 520);
            TimerClass.jPanel2.setVisible(true);
            TimerClass.jPanel1.removeAll();
            TimerClass.jPanel2.removeAll();
            TimerClass.jPanel1.add(Utility.home.getContentPane());
            TimerClass.jPanel2.add(Utility.startEnty.getContentPane());
            TimerClass.jPanel1.repaint();
            TimerClass.jPanel2.repaint();
            return;
        }

        // With both features disabled, only the dialog is shown. Any other flag combination falls
        // through to the load.
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        if (!isclicked) {
            isclicked = true;
            // Resets the shared timer totals before a new sheet is loaded.
            TimerSlideListView.durationBreak = 0;
            TimerSlideListView.finalTotalhr = 0;

            if (Utility.network()) {
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        final String[] range = new String[1];
                        // Swing components must be touched on the event thread. invokeAndWait also
                        // makes the worker wait until the new view is embedded and the range has
                        // been read, before fetching.
                        SwingUtilities.invokeAndWait(new Runnable() {
                            @Override
                            public void run() {
                                // tempDate takes the old field text, and the new instance's
                                // constructor copies it back into the (now reassigned) static
                                // jTextField1. range[0] therefore equals the old text, or the
                                // current week if that text was empty.
                                tempDate = jTextField1.getText();
                                TimerClass.jPanel1.removeAll();
                                TimerClass.jPanel2.removeAll();
                                TimerClass.jPanel2.setVisible(false);
                                TimerClass.jPanel1.setBounds(0, 40, 690, 490);

                                TimerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
                                range[0] = jTextField1.getText();
                            }
                        });

                        // In approval mode, the approval week is fetched instead of the field
                        // text.
                        if (!ApprovalCheck) {
                            getTimeSheetDataList(range[0]);
                        } else {
                            getTimeSheetDataList(WeekDateRange);
                        }
                        return null;
                    }

                    @Override
                    protected void done() {

                        // TimeSheetModel then builds the pane from the freshly filled
                        // timeSheetDataList. dispose releases this old frame, whose content pane
                        // was already removed from TimerClass.jPanel1.
                        new TimeSheetModel().execute();
                        repaint();
                        revalidate();
                        dispose();
                    }
                }.execute();

            } else {
                // Clears the guard so the user can click again once the network is back.
                isclicked = false;
                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

            }
        }

    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Hover colors are applied to jLabel18: a darker green on enter, and on exit the 150,200,60
     * green used for jLabel8's own background.
     */
    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
        jLabel18.setBackground(new Color(132, 177, 52));
    }//GEN-LAST:event_jLabel8MouseEntered

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseExited
        jLabel18.setBackground(new Color(150, 200, 60));
    }//GEN-LAST:event_jLabel8MouseExited

    /**
     * Calendar click: same feature-flag checks as Get Timesheet, then opens the date picker
     * positioned at Utility.parent's location.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("no") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("YouarebeingredirectedtotheTimerasyouarenotauthorizedtouseTimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            TimerClass.jPanel1.setBounds(0, 40, 385, 490);
            TimerClass.jPanel2.setBounds(385, 40, 305, 520);
            TimerClass.jPanel2.setVisible(true);
            TimerClass.jPanel1.removeAll();
            TimerClass.jPanel2.removeAll();
            TimerClass.jPanel1.add(Utility.home.getContentPane());
            TimerClass.jPanel2.add(Utility.startEnty.getContentPane());
            TimerClass.jPanel1.repaint();
            TimerClass.jPanel2.repaint();
            return;
        }

        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        TimerSlideListView.finalTotalhr = 0;
        TimerSlideListView.durationBreak = 0;
        jLabel15.setVisible(true);
        // Passes the index of the unused returnformatComboBox and the login screen's combo box
        // index, along with the parent's screen position.
        DatePicker dp = new DatePicker(TimeSheetList.this, true, returnformatComboBox.getSelectedIndex(), login.jComboBox1.getSelectedIndex(), login, Utility.parent.getX(), Utility.parent.getY());
        dp.setVisible(true);
        // Reads the picker result right after setVisible returns. tempDate keeps the previous
        // range, not the new one, until Get Timesheet copies the field into it.
        tempDate = jTextField1.getText();
        jTextField1.setText(dp.getdateString());
        jLabel15.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * The handler is registered on the background label and has an empty body.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Selects the Nimbus look and feel if it is installed, stopping at the first match. Each
        // kind of failure is logged at SEVERE under Home's logger.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());

                    break;

                }
            }

        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Home.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Home.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Home.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Home.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw-typed combo box holding the single displayed user name.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    /**
     * The public static component fields are reassigned by every initComponents call, so they
     * always point to the newest TimeSheetList's components, which is how workers of a disposed
     * frame update the view that replaced it.
     */
    public static javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
