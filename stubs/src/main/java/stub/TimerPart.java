/*
 * Part of the service stand-in (see StubServer): the paths of the Timer screens. Time entries live
 * in the table TimeEntry, one row per entry, made by the timer (InsertTrack) or by the time sheet
 * (Timesheet/SaveTrackTime); the time sheet's days, breaks and approval state live in
 * TimesheetDay. States and totals are computed from what was posted.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

class TimerPart {

    static final String OPEN = "1950-01-01";
    static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
    static final SimpleDateFormat DAY = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    static void register(StubServer server) {
        Store store = server.store;

        server.on("json/TimeEntryList", r -> {
            List<JSONObject> rows = store.where("TimeEntry", "UserId", r.q("userId"));
            rows.sort((a, b) -> Long.compare(time(b.getString("StartDate")), time(a.getString("StartDate"))));
            int max = r.q("records").isEmpty() ? rows.size() : Math.min(rows.size(), Integer.parseInt(r.q("records")));
            JSONArray list = new JSONArray();
            for (JSONObject row : rows.subList(0, max)) {
                list.put(entry(store, row));
            }
            return new JSONObject().put("GetTimeEntryListJsonResult", list);
        });

        server.on("TimeTrack/GetIncompleteEntry", r -> {
            for (JSONObject row : store.where("TimeEntry", "UserId", r.q("userId"))) {
                if (!row.getString("StatusCode").equals("stop")) {
                    return entry(store, row);
                }
            }
            return new JSONObject();
        });

        server.on("POST InsertTrack", r -> insertTrack(store, xml(r.body), r.q("isNewVersion").equals("1")));

        server.on("DELETE Entries/", r -> {
            store.remove("TimeEntry", "TrackId", r.path.substring(r.path.lastIndexOf('/') + 1));
            return new JSONObject().put("DeleteTrackEntryResult",
                    new JSONObject().put("StatusMsg", "Entry deleted successfully").put("ErrorCode", "0"));
        });

        server.on("POST ScreenShot/AddUpdate", r -> {
            JSONObject shot = xml(r.body);
            JSONObject row = store.find("TimeEntry", "TrackId", shot.optString("TrackId"));
            if (row == null) {
                return StubServer.status("Entry not found");
            }
            shot.put("ScreenShotId", String.valueOf(store.nextId()));
            store.table("ScreenShot").add(shot);
            row.put("ScreenCount", String.valueOf(store.where("ScreenShot", "TrackId", row.getString("TrackId")).size()));
            return StubServer.status("success").put("ScreenShotId", shot.getString("ScreenShotId"));
        });

        server.on("ProjectTaskListNew", r -> {
            JSONArray tasks = new JSONArray();
            for (JSONObject t : store.where("Task", "ProjectId", r.q("projectId"))) {
                tasks.put(new JSONObject().put("Id", t.optString("TaskId")).put("Name", t.optString("TaskName"))
                        .put("IsBillable", String.valueOf(t.optString("IsBillable").matches("1|true"))).put("ProjectId", t.optString("ProjectId")));
            }
            JSONObject project = store.find("Project", "ProjectId", r.q("projectId"));
            JSONArray settings = new JSONArray().put(new JSONObject().put("Key", "EnableScreenShot")
                    .put("Value", project == null ? "Yes" : project.optString("EnableScreenShot", "Yes")));
            return new JSONObject().put("GetProjectTasksWithProjectSettingsResult",
                    new JSONObject().put("TaskList", tasks).put("ProjectSettings", settings));
        });

        server.on("PerDiem/Get", r -> {
            JSONObject c = store.find("ExpenseCategory", "CategoryId", r.q("expenseCategoryId"));
            return new JSONObject().put("GetPerDiemResult", new JSONObject().put("maxLimit", c == null ? "0" : c.optString("MaxLimit", "0"))
                    .put("perDayLimitPerUser", c == null ? "0" : c.optString("PerDayLimit", "0")));
        });

        server.on("TimeSheetData/Get", r -> {
            JSONObject user = store.find("User", "UserId", r.q("userId"));
            JSONObject shift = user == null ? null : store.find("Shift", "ShiftId", user.optString("ShiftId", "1"));
            JSONObject shiftClass = new JSONObject().put("IsApprover", user != null && "CA".equals(user.optString("UserType")) ? "1" : "0")
                    .put("IsAuditableUser", "0").put("IsAuditor", "0").put("isBreak", "1").put("IsPremier", "0").put("IsSuperSupervisor", "0")
                    .put("JobType", "").put("payClass", "0").put("ProjectId", "0").put("TaskId", "0")
                    .put("shiftId", user == null ? "0" : user.optString("ShiftId", "1"))
                    .put("str_Shift_StartTime", shift == null ? "09:00" : clock(shift.getString("StartTime")))
                    .put("str_Shift_EndTime", shift == null ? "18:00" : clock(shift.getString("EndTime")));
            JSONArray config = new JSONArray();
            for (String key : new String[] {"BreakAllowed", "ApprovalTypeForTime", "PerDiemAllowed"}) {
                for (JSONObject c : store.where("ConfigSetting", "CompanyId", r.q("companyId"))) {
                    if (c.getString("Key").equals(key)) {
                        config.put(new JSONObject().put("Key", key).put("Value", c.getString("Value")));
                    }
                }
            }
            JSONArray days = new JSONArray();
            Calendar day = Calendar.getInstance();
            day.setTime(DAY.parse(r.q("dateFrom")));
            for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                days.put(dayModel(store, r.q("userId"), DAY.format(day.getTime()), r.q("Sendby").isEmpty() ? "User" : r.q("Sendby")));
            }
            return new JSONObject().put("GetTimeSheetDataResult",
                    new JSONObject().put("TimeSheetShiftDetailClass", shiftClass).put("ConfigSettings", config).put("TimesheetModel", days));
        });

        server.on("ShiftDetails/Get", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : dayEntries(store, r.q("userId"), r.q("dateFrom"))) {
                list.put(shiftDetail(store, row, r.q("dateFrom")));
            }
            return new JSONObject().put("GetShiftDetailsResult", list);
        });

        // The user's leaves (HR) that take in the day, unless refused.
        server.on("LeaveDetails/Get", r -> {
            JSONArray list = new JSONArray();
            SimpleDateFormat at = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
            Date day = DAY.parse(r.q("dateFrom"));
            JSONObject user = store.find("User", "UserId", r.q("userId"));
            for (JSONObject leave : store.where("Leave", "UserId", r.q("userId"))) {
                Date from = at.parse(leave.getString("LeaveStart"));
                Date to = at.parse(leave.getString("LeaveEnd"));
                if (leave.optString("Status").matches(".*(REJECT|CANCEL).*") || day.after(to) || day.before(DAY.parse(DAY.format(from)))) {
                    continue;
                }
                long seconds = Math.min((to.getTime() - from.getTime()) / 1000, 8 * 3600);
                JSONObject type = store.find("LeaveType", "LeaveTypeId", leave.optString("LeaveTypeId"));
                list.put(new JSONObject().put("dayDate", r.q("dateFrom")).put("dayName", new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day))
                        .put("LeavePayType", "1").put("leaveTypeName", type == null ? "" : type.optString("LeaveTypeName"))
                        .put("leave_hours", hhmm(seconds)).put("leave_hours_in_decimal", String.format(Locale.ENGLISH, "%.2f", seconds / 3600.0))
                        .put("shifT_Track_hours", "0").put("strUserName", user == null ? "" : user.optString("UserName"))
                        .put("userId", r.q("userId")).put("userStatus", leave.optString("Status")));
            }
            return new JSONObject().put("GetLeaveDetailsResult", list);
        });

        server.on("TimeSheet/Delete", r -> {
            int removed = 0;
            for (String id : r.q("deletedIDs").split(",")) {
                removed += store.remove("TimeEntry", "TrackId", id.trim());
            }
            return StubServer.status(removed > 0 ? "success" : "Record not found");
        });

        server.on("POST Timesheet/SaveTrackTime", r -> {
            JSONObject b = r.json();
            String date = b.optString("TrackDate");
            String user = b.optString("SelectedUser");
            if ("1".equals(day(store, user, date).optString("Status"))) {
                return StubServer.status("TIMESHEETALREADYSUBMITTED");
            }
            long start = b.getLong("StartTime");
            long seconds = b.getLong("TrackedHours");
            JSONObject row = "0".equals(b.optString("TrackId", "0")) ? null : store.find("TimeEntry", "TrackId", b.optString("TrackId"));
            // An edit that leaves the total untouched sends 0: the stored total stays.
            if (seconds == 0 && row != null) {
                seconds = Long.parseLong(row.getString("TotalHours"));
            }
            if (seconds <= 0 || seconds > 24 * 3600) {
                return StubServer.status("error");
            }
            if (row == null) {
                row = new JSONObject().put("TrackId", String.valueOf(store.nextId())).put("UserId", user)
                        .put("CompanyId", b.optString("companyId")).put("LinkedTrackId", "0").put("ScreenCount", "0").put("StatusCode", "stop");
                store.table("TimeEntry").add(row);
            }
            Date startAt = new Date(DAY.parse(date).getTime() + start * 1000);
            Date stopAt = new Date(startAt.getTime() + seconds * 1000);
            row.put("ProjectId", b.optString("ProjectId", "0")).put("TaskId", b.optString("TaskId", "0"))
                    .put("IsBillable", String.valueOf(b.optBoolean("isBillable"))).put("TrackDescription", b.optString("Description"))
                    .put("StartDate", STAMP.format(startAt)).put("ChildStartDate", STAMP.format(startAt))
                    .put("EndDate", ISO.format(stopAt)).put("StopTime", STAMP.format(stopAt).substring(11))
                    .put("TotalHours", String.valueOf(seconds)).put("PerDiem", b.optString("ExpenseAmount", "0"))
                    .put("ExpenseCategoryId", b.optString("ExpenseCategory", "0")).put("ExpenseDescription", b.optString("ExpenseDescription"));
            return StubServer.status("success");
        });

        server.on("POST Timesheet/SendForApproval", r -> {
            JSONObject b = r.json();
            String user = b.optString("UserId");
            Matcher breaks = Pattern.compile("<BREAKRECORD>(.*?)</BREAKRECORD>", Pattern.DOTALL).matcher(b.optString("xmlForBreak"));
            while (breaks.find()) {
                JSONObject br = xml(breaks.group(1));
                long from = br.optLong("BREAK_START_TIME");
                long to = br.optLong("BREAK_STOP_TIME");
                day(store, user, br.getString("BREAK_DATE")).put("IsBreak", "1").put("BreakName", br.optString("BREAK_NAME"))
                        .put("BreakDuration", String.valueOf(Math.max(0, to - from) / 60)).put("IsBillableBreak", br.optString("BREAK_BILLABLE", "0"))
                        .put("Break_hh_mm", String.format("%02d:%02d", from / 3600 % 12 == 0 ? 12 : from / 3600 % 12, from / 60 % 60))
                        .put("Break_tt", from < 12 * 3600 ? "AM" : "PM");
            }
            if (b.getInt("isDraft") == 0) {
                Calendar day = Calendar.getInstance();
                day.setTime(DAY.parse(b.getString("dateFrom")));
                String selected = "," + b.optString("SelectedDates") + ",";
                for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                    String d = DAY.format(day.getTime());
                    if (!b.has("SelectedDates") || selected.contains("," + d + ",")) {
                        day(store, user, d).put("Status", "1");
                    }
                }
            }
            return StubServer.status("success");
        });

        server.on("TimesheetModule/ListTeamMembers", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject u : store.where("User", "CompanyId", r.q("companyId"))) {
                list.put(new JSONObject().put("UserID", u.getString("UserId")).put("UserName", u.getString("UserName"))
                        .put("UserTypeName", u.getString("UserType")));
            }
            return new JSONObject().put("ListTeamMembersResult", list);
        });
    }

    /** Applies one posted TrackEntry; the reply always carries the entry's TrackId. */
    static JSONObject insertTrack(Store store, JSONObject x, boolean checked) {
        String user = x.getString("CreatedBy");
        String status = x.getString("Status").toLowerCase();
        boolean forced = "1".equals(x.optString("IsForcedUpdate"));
        JSONObject row = store.find("TimeEntry", "TrackId", x.optString("TrackId"));
        if (status.equals("start")) {
            JSONObject open = null;
            for (JSONObject e : store.where("TimeEntry", "UserId", user)) {
                open = e.getString("StatusCode").equals("stop") ? open : e;
            }
            if (open != null && checked && !forced) {
                return reply(open.getString("StatusCode").equals("ACT") ? "101" : "103", "Another entry is open", open);
            }
            if (open != null && checked) {
                close(open, x.getString("StartTime"), open.getString("StatusCode").equals("ACT")
                        ? (time(x.getString("StartTime")) - time(open.getString("ChildStartDate"))) / 1000 : 0).put("StatusCode", "stop");
            }
            row = new JSONObject().put("TrackId", String.valueOf(store.nextId())).put("UserId", user)
                    .put("CompanyId", x.optString("CompanyId")).put("StartDate", x.getString("StartTime"))
                    .put("ChildStartDate", x.getString("StartTime")).put("EndDate", OPEN).put("StopTime", "12:00:00 AM")
                    .put("StatusCode", "ACT").put("TotalHours", x.optString("TotalTime", "0")).put("ScreenCount", "0")
                    .put("LinkedTrackId", x.optString("TrackLinkedId", "0"));
            update(row, x);
            store.table("TimeEntry").add(row);
            return reply("0", "success", row);
        }
        if (row == null) {
            return reply("105", "The entry no longer exists", new JSONObject().put("TrackId", x.optString("TrackId")));
        }
        String state = row.getString("StatusCode");
        long total = x.optLong("TotalTime");
        // A state the entry is no longer in is answered with its conflict code; a forced or
        // replayed (sync) post of it is acknowledged and changes nothing.
        switch (status) {
            case "pause":
                if (!state.equals("ACT")) {
                    return checked && !forced ? reply("104", "The entry is not running", row) : reply("0", "success", row);
                }
                close(row, x.getString("StopTime"), total).put("StatusCode", "paus");
                break;
            case "resume":
                if (!state.equals("paus")) {
                    return reply("0", "success", row);
                }
                row.put("ChildStartDate", x.getString("StartTime")).put("EndDate", OPEN).put("StopTime", "12:00:00 AM").put("StatusCode", "ACT");
                break;
            case "stop":
            case "stopresume":
                if (state.equals("stop")) {
                    return checked && !forced ? reply("102", "The entry is already stopped", row) : reply("0", "success", row);
                }
                if (status.equals("stopresume")) {
                    row.put("TotalHours", "0");
                }
                close(row, state.equals("paus") && status.equals("stop") ? row.getString("EndDate") + " " + row.getString("StopTime")
                        : x.getString("StopTime"), state.equals("ACT") || status.equals("stopresume") ? total : 0).put("StatusCode", "stop");
                break;
            default:
                update(row, x);
                return reply("0", "1".equals(day(store, user, DAY.format(new Date(time(row.getString("StartDate"))))).optString("Status"))
                        ? "SentForApproval" : "success", row);
        }
        update(row, x);
        return reply("0", "success", row);
    }

    /** Adds seconds to the entry's total and sets its end from a "yyyy-MM-dd hh:mm:ss a" stamp. */
    static JSONObject close(JSONObject row, String stop, long seconds) {
        String[] parts = stop.trim().split(" ", 2);
        return row.put("TotalHours", String.valueOf(Long.parseLong(row.getString("TotalHours")) + Math.max(0, seconds)))
                .put("EndDate", parts[0]).put("StopTime", parts.length > 1 ? parts[1] : "12:00:00 AM");
    }

    static void update(JSONObject row, JSONObject x) {
        row.put("ProjectId", x.optString("ProjectId", "0")).put("TaskId", x.optString("TaskId", "0"))
                .put("IsBillable", String.valueOf(x.optString("IsBillable").matches("1|true")))
                .put("TrackDescription", x.optString("TrackDesc"));
    }

    static JSONObject reply(String code, String msg, JSONObject row) {
        return new JSONObject().put("ErrorCode", code).put("StatusMsg", msg).put("TrackId", row.optString("TrackId"));
    }

    /** The elements of a flat XML text, by name, unescaped; the namespace is ignored. */
    static JSONObject xml(String body) {
        JSONObject out = new JSONObject();
        Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(body == null ? "" : body);
        while (m.find()) {
            out.put(m.group(1), m.group(2).trim().replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'")
                    .replace("&#38;", "&").replace("&amp;", "&"));
        }
        return out;
    }

    static long time(String stamp) {
        try {
            return STAMP.parse(stamp).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** An entry in the shape json/TimeEntryList sends. */
    static JSONObject entry(Store store, JSONObject row) {
        JSONObject project = store.find("Project", "ProjectId", row.getString("ProjectId"));
        JSONObject task = store.find("Task", "TaskId", row.getString("TaskId"));
        String day = DAY.format(new Date(time(row.getString("StartDate"))));
        boolean locked = "1".equals(day(store, row.getString("UserId"), day).optString("Status"));
        return new JSONObject().put("ChildStartDate", row.getString("ChildStartDate")).put("StartDate", row.getString("StartDate"))
                .put("EndDate", row.getString("EndDate")).put("Startime", row.getString("StartDate").substring(11))
                .put("StopTime", row.getString("StopTime")).put("StatusCode", row.getString("StatusCode"))
                .put("TotalHours", row.getString("TotalHours")).put("IsBillable", row.getString("IsBillable"))
                .put("LinkedTrackId", row.optString("LinkedTrackId", "0")).put("ProjectId", row.getString("ProjectId"))
                .put("ProjectName", project == null ? "No Project" : project.optString("ProjectName"))
                .put("TaskId", row.getString("TaskId")).put("TaskName", task == null ? "Unassigned Task" : task.optString("TaskName"))
                .put("TrackDescription", row.optString("TrackDescription")).put("TrackId", row.getString("TrackId"))
                .put("ScreenCount", row.optString("ScreenCount", "0")).put("IsEdit", String.valueOf(!locked))
                .put("IsDelete", String.valueOf(!locked)).put("PausedHours", "0");
    }

    /** The user's stored state of one day (MM/dd/yyyy), made on first use. */
    static JSONObject day(Store store, String user, String date) {
        for (JSONObject d : store.where("TimesheetDay", "UserId", user)) {
            if (d.getString("Date").equals(date)) {
                return d;
            }
        }
        JSONObject d = new JSONObject().put("UserId", user).put("Date", date).put("Status", "0").put("IsApproved", "0")
                .put("IsBreak", "0").put("BreakDuration", "0").put("BreakName", "").put("Break_hh_mm", "").put("Break_tt", "")
                .put("IsBillableBreak", "0");
        store.table("TimesheetDay").add(d);
        return d;
    }

    /** The user's stopped entries that started on date (MM/dd/yyyy). */
    static List<JSONObject> dayEntries(Store store, String user, String date) {
        return store.where("TimeEntry", row -> row.getString("UserId").equals(user) && row.getString("StatusCode").equals("stop")
                && DAY.format(new Date(time(row.getString("StartDate")))).equals(date));
    }

    static JSONObject dayModel(Store store, String user, String date, String sendBy) {
        long seconds = 0;
        double perDiem = 0;
        for (JSONObject row : dayEntries(store, user, date)) {
            seconds += Long.parseLong(row.getString("TotalHours"));
            perDiem += Double.parseDouble(row.optString("PerDiem", "0"));
        }
        JSONObject d = day(store, user, date);
        return new JSONObject().put("AuditFlagComments", "").put("BonusHours", "0").put("bonusamount", "0")
                .put("BreakDuration", d.getString("BreakDuration")).put("BreakName", d.getString("BreakName"))
                .put("Break_hh_mm", d.getString("Break_hh_mm")).put("Break_tt", d.getString("Break_tt"))
                .put("cumulativerate", "0").put("DayofWeek", date).put("FlatBonusAmount", "0")
                .put("IsApproved", d.getString("IsApproved")).put("isAudit", "0").put("IsBillableBreak", d.getString("IsBillableBreak"))
                .put("IsBreak", d.getString("IsBreak")).put("NonWorkingHours", "0").put("NonWorkingHoursInDecimal", "0.00")
                .put("OrgTrackhours", hhmm(seconds)).put("UnpaidHours", "0").put("TrackhoursInDecimal", String.format(Locale.ENGLISH, "%.2f", seconds / 3600.0))
                .put("Trackhours", hhmm(seconds)).put("TrackFinalStatus", d.getString("Status")).put("Status", d.getString("Status"))
                .put("Remarks", "").put("PerDiem", String.format(Locale.ENGLISH, "%.2f", perDiem)).put("Sendby", sendBy);
    }

    static JSONObject shiftDetail(Store store, JSONObject row, String date) {
        JSONObject e = entry(store, row);
        long start = time(row.getString("StartDate"));
        long seconds = Long.parseLong(row.getString("TotalHours"));
        SimpleDateFormat hm = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        SimpleDateFormat tt = new SimpleDateFormat("a", Locale.ENGLISH);
        Date from = new Date(start);
        Date to = new Date(start + seconds * 1000);
        JSONObject d = day(store, row.getString("UserId"), date);
        JSONObject category = store.find("ExpenseCategory", "CategoryId", row.optString("ExpenseCategoryId", "0"));
        return new JSONObject().put("Action", "").put("AuditResult", "0").put("BreakHours", "0").put("canReset", "0")
                .put("ChangeInTimesheet", "0").put("ChangesDoneBy", "").put("CreatedBy", row.getString("UserId")).put("CutOffValue", "")
                .put("EntryCreatedBy", row.getString("UserId")).put("ExpenseCategory", category == null ? "" : category.optString("CategoryName"))
                .put("ExpenseCategoryId", row.optString("ExpenseCategoryId", "0")).put("ExpenseCategoryOther", "")
                .put("ExpenseDescription", row.optString("ExpenseDescription")).put("ExpenseId", "0").put("ExpenseMileage", "0")
                .put("IpAddress", "").put("IsApproved", d.getString("IsApproved")).put("IsBillable", e.getString("IsBillable"))
                .put("IsCutOff", "0").put("IsOwnVehicleNo", "0").put("LeaveHours", "0").put("OldEntries", "")
                .put("PerDiem", row.optString("PerDiem", "0")).put("ProjectId", e.getString("ProjectId")).put("ProjectName", e.getString("ProjectName"))
                .put("StartTime", hm.format(from)).put("StartTimeTT", tt.format(from)).put("Status", d.getString("Status"))
                .put("Status_Name", "1".equals(d.getString("Status")) ? "Submitted" : "Open")
                .put("StopTime", hm.format(to)).put("StopTimeTT", tt.format(to)).put("TaskId", e.getString("TaskId"))
                .put("TaskName", e.getString("TaskName")).put("TicketNumber", "")
                .put("TimeDuration", hm.format(from) + " " + tt.format(from) + "-" + hm.format(to) + " " + tt.format(to))
                .put("TrackDate", date).put("TrackDescription", e.getString("TrackDescription")).put("TrackHours", hhmm(seconds))
                .put("TrackHoursInDecimals", String.format(Locale.ENGLISH, "%.2f", seconds / 3600.0)).put("TrackId", row.getString("TrackId"))
                .put("VehicleNo", "").put("PausedHours", "0");
    }

    /** "05:00 PM" as "17:00". */
    static String clock(String time) throws Exception {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time));
    }

    static String hhmm(long seconds) {
        return String.format("%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }
}
