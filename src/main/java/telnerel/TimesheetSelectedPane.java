/*
 * Builds a scrollable Swing panel that lists one user's timesheet day by day. The constructor
 * hands the week's data to createDemoSelector, which walks the day models of the first timesheet
 * entry and builds one collapsible container per index, stacked in a single GridBag column. For
 * each day it calls the two fetch methods, which fill the shared shiftDetailList and
 * leaveDetailsList fields from JSON web requests, and then reads those lists to add the row views
 * for that day. Index 7 gets a container from another constructor with no fetch. A stretching
 * trailer goes last, and all requests run synchronously while the panel is constructed.
 */
package telnerel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.TimeSheetProjectView;
import valberex.TimeSheetShiftDetail;
import valberex.TimerSlideListView;

public class TimesheetSelectedPane extends JPanel {

    /**
     * Wraps the GridBag panel that createDemoSelector returns; the constructor restyles its
     * vertical bar.
     */
    private JScrollPane scrollPane;
    /**
     * Supplies the company id and the logged-in user id that are sent with every request.
     */
    LoginNew loginNew;
    LeaveDetailsEntity leaveDetailsEntity;
    /**
     * Holds only the row being parsed; each loop pass assigns a new object before adding it, so
     * rows already in shiftDetailList are not overwritten.
     */
    TimeSheetShiftDetailsEntity timeSheetShiftDetailsEntity;
    ArrayList<TimeSheetDataEntity> timeSheetDataList;
    /**
     * Output of getTimeSheetShiftDetails, which createDemoSelector reads straight after each
     * fetch; it reflects only the most recent call.
     */
    ArrayList<TimeSheetShiftDetailsEntity> shiftDetailList = new ArrayList<TimeSheetShiftDetailsEntity>();
    /**
     * Same role as shiftDetailList, filled by getTimeSheetLeaveDetails.
     */
    ArrayList<LeaveDetailsEntity> leaveDetailsList = new ArrayList<LeaveDetailsEntity>();
    /**
     * The user whose timesheet is shown, sent as userId, while the logged-in user goes separately
     * as loggedUserId.
     */
    int UserId;

    /**
     * Builds the whole view at once, with two blocking requests per day. timeSheetDataList must
     * hold an entry at index 0 whose day-model list is set, and for indices other than 7 that
     * entry's shift detail list must be non-empty, because the pay class is read from its element
     * 0.
     */
    public TimesheetSelectedPane(LoginNew ln, ArrayList<TimeSheetDataEntity> timeSheetDataList, int UserId) {
        super(new BorderLayout());
        loginNew = ln;
        this.UserId = UserId;
        this.timeSheetDataList = timeSheetDataList;

        // Must run after the fields above are assigned, since the selector reads
        // timeSheetDataList, UserId and loginNew.
        JComponent selector = createDemoSelector();

        scrollPane = new JScrollPane(selector);
        // Drops the default border so the white content meets the panel edge.
        scrollPane.setBorder(null);
        scrollPane.setBackground(new Color(255, 255, 255));
        //Never show the horizontal scroll bar, always show the vertical one.
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // Scrolls 10 pixels per unit step of the bar.
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);

        //Add the scroll pane to this panel.
        add(scrollPane, BorderLayout.CENTER);
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        // Only the width of 8 pixels counts; the scroll pane's layout sets the bar's height to fit
        // the viewport.
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
    }

    /**
     * Replaces shiftDetailList with the rows of the shown user (UserId) between the two dates. The
     * list is cleared first. If the network is down it stays empty. If a row fails to parse, the
     * rows before it stay, and the error is only printed, so callers cannot tell a failure from an
     * empty or partial result.
     */
    public void getTimeSheetShiftDetails(String dateFrom, String dateTo) {

        String urlTimeSheetShiftDetails = "";
        try {


            // Cleared first so that being offline or failing early leaves an empty list rather
            // than the previous call's rows.
            shiftDetailList.clear();
            // Both dates are sent unchanged; createDemoSelector passes the same day for both to
            // request a single day.
            urlTimeSheetShiftDetails =
                    Utility.URL
                    + "ShiftDetails/Get?companyId=" + loginNew.getLogin().getCompanyId()
                    + "&loggedUserId=" + loginNew.getLogin().getUserId()
                    + "&userId=" + UserId
                    + "&dateFrom=" + dateFrom
                    + "&dateTo=" + dateTo
                    + "&trackId=0&_=1431754595984";


            java.net.URL url = new java.net.URL(urlTimeSheetShiftDetails);
            // Rebuilding the URL with the multi-argument URI constructor quotes characters that
            // are not legal in a URI, so a space in a date parameter becomes %20, and
            // toASCIIString then escapes any non-ASCII characters.
            URI uri = new URI(url.getProtocol(),
                    url.getUserInfo(),
                    url.getHost(),
                    url.getPort(),
                    url.getPath(),
                    url.getQuery(),
                    url.getRef());

            urlTimeSheetShiftDetails = uri.toASCIIString();

            JSONObject jSONObject = null;
            // Starts as an empty array, so ja is never null, although it is only read inside the
            // network branch.
            JSONArray ja = new JSONArray();

            // When this check fails no request is made, and the method returns with the list still
            // empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimeSheetShiftDetails);
                // getJSONArray throws if the response lacks this key or the value is not an array;
                // the catch then leaves the list empty.
                ja = jSONObject.getJSONArray("GetShiftDetailsResult");
                for (int i = 0; i < ja.length(); i++) {
                    // Each getString or getInt throws on a missing key or a value of the wrong
                    // type, which ends the whole loop.
                    JSONObject c = ja.getJSONObject(i);
                    timeSheetShiftDetailsEntity = new TimeSheetShiftDetailsEntity();
                    timeSheetShiftDetailsEntity.setAction(c.getString("Action"));
                    timeSheetShiftDetailsEntity.setAuditResult(c.getInt("AuditResult"));
                    timeSheetShiftDetailsEntity.setBreakHours(c.getString("BreakHours"));
                    timeSheetShiftDetailsEntity.setCanReset(c.getString("canReset"));
                    timeSheetShiftDetailsEntity.setChangeInTimesheet(c.getString("ChangeInTimesheet"));
                    timeSheetShiftDetailsEntity.setChangesDoneBy(c.getString("ChangesDoneBy"));
                    timeSheetShiftDetailsEntity.setCreatedBy(c.getString("CreatedBy"));
                    timeSheetShiftDetailsEntity.setCutOffValue(c.getString("CutOffValue"));
                    timeSheetShiftDetailsEntity.setEntryCreatedBy(c.getInt("EntryCreatedBy"));
                    timeSheetShiftDetailsEntity.setExpenseCategory(c.getString("ExpenseCategory"));
                    timeSheetShiftDetailsEntity.setExpenseCategoryId(c.getString("ExpenseCategoryId"));
                    timeSheetShiftDetailsEntity.setExpenseCategoryOther(c.getString("ExpenseCategoryOther"));
                    timeSheetShiftDetailsEntity.setExpenseDescription(c.getString("ExpenseDescription"));
                    timeSheetShiftDetailsEntity.setExpenseId(c.getInt("ExpenseId"));
                    timeSheetShiftDetailsEntity.setExpenseMileage(c.getString("ExpenseMileage"));
                    timeSheetShiftDetailsEntity.setIpAddress(c.getString("IpAddress"));
                    timeSheetShiftDetailsEntity.setIsApproved(c.getString("IsApproved"));
                    timeSheetShiftDetailsEntity.setIsBillable(c.getString("IsBillable"));
                    timeSheetShiftDetailsEntity.setIsCutOff(c.getString("IsCutOff"));
                    timeSheetShiftDetailsEntity.setIsOwnVehicleNo(c.getString("IsOwnVehicleNo"));
                    timeSheetShiftDetailsEntity.setLeaveHours(c.getString("LeaveHours"));
                    timeSheetShiftDetailsEntity.setOldEntries(c.getString("OldEntries"));
                    timeSheetShiftDetailsEntity.setPerDiem(c.getString("PerDiem"));
                    timeSheetShiftDetailsEntity.setProjectId(c.getInt("ProjectId"));
                    timeSheetShiftDetailsEntity.setProjectName(c.getString("ProjectName"));
                    timeSheetShiftDetailsEntity.setStartTime(c.getString("StartTime"));
                    timeSheetShiftDetailsEntity.setStartTimeTT(c.getString("StartTimeTT"));
                    timeSheetShiftDetailsEntity.setStatus(c.getString("Status"));
                    timeSheetShiftDetailsEntity.setStatus_Name(c.getString("Status_Name"));
                    timeSheetShiftDetailsEntity.setStopTime(c.getString("StopTime"));
                    timeSheetShiftDetailsEntity.setStopTimeTT(c.getString("StopTimeTT"));
                    timeSheetShiftDetailsEntity.setTaskId(c.getInt("TaskId"));
                    timeSheetShiftDetailsEntity.setTaskName(c.getString("TaskName"));
                    timeSheetShiftDetailsEntity.setTicketNumber(c.getString("TicketNumber"));
                    timeSheetShiftDetailsEntity.setTimeDuration(c.getString("TimeDuration"));
                    timeSheetShiftDetailsEntity.setTrackDate(c.getString("TrackDate"));
                    timeSheetShiftDetailsEntity.setTrackDescription(c.getString("TrackDescription"));
                    timeSheetShiftDetailsEntity.setTrackHours(c.getString("TrackHours"));
                    timeSheetShiftDetailsEntity.setTrackHoursInDecimals(c.getString("TrackHoursInDecimals"));
                    timeSheetShiftDetailsEntity.setTrackId(c.getInt("TrackId"));
                    timeSheetShiftDetailsEntity.setVehicleNo(c.getString("VehicleNo"));
                    // Not taken from the response: each row is tagged with the requested end date,
                    // which in createDemoSelector is the day being built.
                    timeSheetShiftDetailsEntity.setTempDate(dateTo);
                    timeSheetShiftDetailsEntity.setPausedHours(c.getString("PausedHours"));

                    // Added only after every field has parsed, so a partly filled row never
                    // reaches the list.
                    shiftDetailList.add(timeSheetShiftDetailsEntity);


                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Fills leaveDetailsList with the user's leave rows for the dates and pay class. It clears the
     * list first, leaves it empty when offline, and keeps rows parsed before a failing one, the
     * same way getTimeSheetShiftDetails does.
     */
    public void getTimeSheetLeaveDetails(String dateFrom, String dateTo, String payClass) {

        String urlTimeSheetLeaveDetails = "";
        try {


            leaveDetailsList.clear();
            // Besides the parameters of the shift request, this query adds payClass and a fixed
            // ipAddress value.
            urlTimeSheetLeaveDetails =
                    Utility.URL
                    + "LeaveDetails/Get?companyId=" + loginNew.getLogin().getCompanyId()
                    + "&loggedUserId=" + loginNew.getLogin().getUserId()
                    + "&userId=" + UserId
                    + "&dateFrom=" + dateFrom
                    + "&dateTo=" + dateTo
                    + "&payClass=" + payClass
                    + "&ipAddress=203.0.113.195"
                    + "&_=1432197823833";


            java.net.URL url = new java.net.URL(urlTimeSheetLeaveDetails);
            URI uri = new URI(url.getProtocol(),
                    url.getUserInfo(),
                    url.getHost(),
                    url.getPort(),
                    url.getPath(),
                    url.getQuery(),
                    url.getRef());

            urlTimeSheetLeaveDetails = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTimeSheetLeaveDetails);
                // Keys below must match the server's casing exactly, for example
                // shifT_Track_hours; a mismatch throws inside the loop.
                ja = jSONObject.getJSONArray("GetLeaveDetailsResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveDetailsEntity = new LeaveDetailsEntity();
                    leaveDetailsEntity.setDayDate(c.getString("dayDate"));
                    leaveDetailsEntity.setDayName(c.getString("dayName"));
                    leaveDetailsEntity.setLeavePayType(c.getInt("LeavePayType"));
                    leaveDetailsEntity.setLeaveTypeName(c.getString("leaveTypeName"));
                    leaveDetailsEntity.setLeave_hours(c.getString("leave_hours"));
                    leaveDetailsEntity.setLeave_hours_in_decimal(c.getString("leave_hours_in_decimal"));
                    // Read as an int, while the leave hour fields are strings; a non-numeric value
                    // throws and ends parsing.
                    leaveDetailsEntity.setShifT_Track_hours(c.getInt("shifT_Track_hours"));
                    leaveDetailsEntity.setStrUserName(c.getString("strUserName"));
                    leaveDetailsEntity.setUserId(c.getInt("userId"));
                    leaveDetailsEntity.setUserStatus(c.getString("userStatus"));
                    leaveDetailsList.add(leaveDetailsEntity);


                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Builds the stacked day containers and returns the panel that holds them. Within each pass it
     * fetches first and then reads the shared lists, so the rows drawn under a container are those
     * fetched for that container's day.
     */
    protected JComponent createDemoSelector() {
        JPanel selectorPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        selectorPanel.setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();
        // c places the day containers in the outer panel: one column, with gridy moving down one
        // step per container.
        c.gridy = 0;
        c.gridx = 0;
        c.weightx = 1.0;

        //Create a map to hold category panels.
        HashMap<String, JPanel> categoryMap = new HashMap<String, JPanel>();

        categoryMap.clear();


        GridBagLayout categoryGridbag = null;
        // cc places rows inside the day panels. It is shared by all of them and its gridy is never
        // reset, so rows in later panels start at higher numbers but still stack in the order they
        // are added.
        GridBagConstraints cc = new GridBagConstraints();
        cc.gridy = 0;
        cc.gridx = 0;
        cc.weightx = 1.0;
        TimesheetModel model = null;

        JPanel categoryPanel = null;
        TimerSlideListView collapsePanel = null;

        int index = 0;
        // One pass per day model of the first entry; with eight models, index 7 is the eighth.
        for (int i = 0; i < timeSheetDataList.get(0).timesheetModelList.size(); i++) {
            String payClass = "";
            String startdate = "";

            model = new TimesheetModel();
            // At index 7 no model, pay class or date is read, leaving a new empty model and an
            // empty start date.
            if (i != 7) {
                // The pay class comes from the first shift detail of the first entry, whatever the
                // day.
                payClass = timeSheetDataList.get(0).getTimeSheetShiftDetailList().get(0).getPayClass();
                model = timeSheetDataList.get(0).timesheetModelList.get(i);
                // The day's date is used as both ends of the range passed to the fetches below.
                startdate = model.getDayofWeek();

            }

            String category = "" + i;

            // Maybe add a new category list view container
            categoryPanel = categoryMap.get(category);
            // Keys are the loop index as text and the map starts empty on each call, so this
            // branch is taken on every pass.
            if (categoryPanel == null) {
                categoryPanel = new JPanel();
                categoryGridbag = new GridBagLayout();
                categoryPanel.setLayout(categoryGridbag);

                if (i != 7) {
                    // These calls overwrite the shared lists that the rest of this pass reads, so
                    // they must come before the copying below.
                    getTimeSheetShiftDetails(startdate, startdate);
                    getTimeSheetLeaveDetails(startdate, startdate, payClass);
                    // index counts only the containers built here, so it skips index 7 and numbers
                    // the day containers 0, 1, 2 and so on.
                    collapsePanel =
                            new TimerSlideListView(
                            loginNew,
                            categoryPanel,
                            category,
                            Utility.getLocalizationFilter("ExpandListorCategory"),
                            index++, model, timeSheetDataList, UserId);

                } else {
                    // Clearing keeps the previous day's rows, still held in the shared lists, from
                    // being drawn again under this container.
                    shiftDetailList.clear();
                    leaveDetailsList.clear();
                    collapsePanel = new TimerSlideListView(
                            loginNew,
                            categoryPanel, timeSheetDataList, selectorPanel);

                }
                categoryMap.put(category, categoryPanel);
                // addLayoutComponent stores a copy of c for this container, and the add call that
                // follows passes no constraints, so it keeps that copy; changing c.gridy
                // afterwards affects only the next container.
                gridbag.addLayoutComponent(collapsePanel, c);
                selectorPanel.add(collapsePanel);
                c.gridy++;


            }


            // Per-pass copies of the shared lists; a view that keeps LeaveList is unaffected when
            // the next fetch clears leaveDetailsList.
            ArrayList<TimeSheetShiftDetailsEntity> projectDetailList = new ArrayList<TimeSheetShiftDetailsEntity>();
            ArrayList<LeaveDetailsEntity> LeaveList = new ArrayList<LeaveDetailsEntity>();


            projectDetailList.clear();
            LeaveList.clear();

            LeaveDetailsEntity entity = null;
            for (int x = 0; x < shiftDetailList.size(); x++) {

                TimeSheetShiftDetailsEntity entry = shiftDetailList.get(x);
                projectDetailList.add(entry);

            }
            for (LeaveDetailsEntity s : leaveDetailsList) {


                LeaveList.add(s);


            }


            // Each shift gets one row view, which is also given all of the day's leave rows; 2
            // shifts and 1 leave give 2 rows, each holding the one-leave list.
            for (int projectDetail = 0; projectDetail < projectDetailList.size(); projectDetail++) {
                TimeSheetShiftDetailsEntity entry = projectDetailList.get(projectDetail);
                TimeSheetProjectView demoButton = new TimeSheetProjectView(entry, LeaveList, loginNew, timeSheetDataList);
                categoryGridbag.addLayoutComponent(demoButton, cc);
                cc.gridy++;
                categoryPanel.add(demoButton);

            }

            // A day with neither shifts nor leave gets one blank row of 650 by 60 pixels, so its
            // container is not empty.
            if (projectDetailList.size() < 1 && leaveDetailsList.size() < 1) {
                TimeSheetProjectView demoButton = new TimeSheetProjectView();
                categoryGridbag.addLayoutComponent(demoButton, cc);
                demoButton.setPreferredSize(new Dimension(650, 60));
                cc.gridy++;
                categoryPanel.add(demoButton);
            }

            // Leave rows get their own views only when the day has no shifts; 0 shifts and 3
            // leaves give 3 rows. This case and the one above cannot both apply.
            if (projectDetailList.size() < 1 && leaveDetailsList.size() > 0) {

                for (int projectDetail = 0; projectDetail < leaveDetailsList.size(); projectDetail++) {
                    LeaveDetailsEntity entry = leaveDetailsList.get(projectDetail);
                    TimeSheetProjectView demoButton = new TimeSheetProjectView(entry, loginNew, timeSheetDataList);
                    demoButton.setPreferredSize(new Dimension(650, 60));
                    categoryGridbag.addLayoutComponent(demoButton, cc);
                    cc.gridy++;
                    categoryPanel.add(demoButton);

                }
            }
        }



        //Put a trailer on the selector.
        JPanel trailer = new JPanel();
        // weighty is set only now, so the trailer alone takes the spare height and keeps the day
        // containers packed at the top.
        c.weighty = 1.0;
        gridbag.addLayoutComponent(trailer, c);
        selectorPanel.add(trailer);


        trailer.setBackground(new Color(255, 255, 255));
        selectorPanel.setBackground(Color.WHITE);

        return selectorPanel;
    }
}
