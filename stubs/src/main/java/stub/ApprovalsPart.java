/*
 * Part of the service stand-in (see StubServer): the paths of the Approvals screens (SolbeVex).
 * What waits for approval is read from the other parts' tables: submitted time sheet days
 * (TimesheetDay) and stopped entries (TimeEntry) of the timer part, pending leaves (Leave) and
 * expenses (Expense) of the expense and HR part. The approval chains are this part's table
 * ApprovalGroup: per approval type, groups in order, each with its approvers' ids and the least value
 * (hours, days or amount) an item needs for the group to take part. Decisions are kept in
 * ApproverStatus, comments in Comment, leave allowances in LeaveQuota. A final decision is written
 * back to the item (Expense/Leave Status, TimesheetDay IsApproved or Status).
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

class ApprovalsPart {

    /** Approval types as the client sends them. */
    static final String TIME = "1", EXPENSE = "2", LEAVE = "3", TIMESHEET = "4";
    /** The comment type of each approval type. */
    static final Map<String, String> COMMENT_TYPE = Map.of(TIME, "timeentry", EXPENSE, "expense", LEAVE, "leave", TIMESHEET, "timesheet");
    static final SimpleDateFormat DAY = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    static final SimpleDateFormat SHOWN = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);

    /** One thing waiting for approval: its key in Ids and comments, its sender, value and row fields. */
    record Item(String key, String userId, double value, JSONObject row) {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("TimesheetApproval/List", r -> list(store, r, TIMESHEET, "ListTimesheetApprovalResult"));
        server.on("TimeApproval/List", r -> list(store, r, TIME, "ListTimeApprovalResult"));
        server.on("LeaveApproval/List", r -> list(store, r, LEAVE, "ListLeaveApprovalResult"));
        server.on("ExpenseApproval/List", r -> list(store, r, EXPENSE, "ListExpenseApprovalResult"));

        server.on("POST ApproverStatus/AddEdit", r -> decide(store, r.json()));
        // Edit and approve a leave: the new type and dates are stored, then the decision.
        server.on("POST ApprovalHistory/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject leave = store.find("Leave", "LeavePoolId", b.opt("LeavePoolId"));
            JSONObject posted = b.getJSONObject("Leave");
            if (leave == null) {
                return StubServer.status("Leave not found");
            }
            for (String f : new String[] {"LeaveTypeId", "LeaveStart", "LeaveEnd"}) {
                leave.put(f, String.valueOf(posted.get(f)));
            }
            store.table("ApprovalHistory").add(new JSONObject(b.toString()).put("Leave", posted.toString()));
            return decide(store, b.getJSONObject("ApproverStatus"));
        });

        server.on("Comments/List", r -> {
            String key = r.q("type").equals("timesheet") ? r.q("id") + "@" + week(r.q("WeekDateRange")) : r.q("id");
            JSONArray out = new JSONArray();
            for (JSONObject c : page(r, store.where("Comment", c -> c.getString("Type").equals(r.q("type")) && c.getString("Key").equals(key)))) {
                JSONObject user = store.find("User", "UserId", c.getString("CreatedBy"));
                out.put(new JSONObject(c.toMap()).put("Avatar", "").put("PostedOnTooltip", c.getString("PostedOn"))
                        .put("UserName", user == null ? "" : user.getString("UserName"))
                        .put("UserTypeName", user == null ? "" : user.getString("UserType")));
            }
            return new JSONObject().put("ListCommentsByIdResult", out);
        });
        server.on("POST Comment/AddEdit", r -> {
            JSONObject b = r.json();
            String type = b.getString("type");
            String key = type.equals("timesheet") ? b.get("UserId") + "@" + week(b.getString("WeekDateRange")) : String.valueOf(b.get("Id"));
            comment(store, type, key, b.getString("CommentTitle"), b.getString("CommentDescription"),
                    String.valueOf(b.get("Access")), String.valueOf(b.get("CreatedBy")));
            return StubServer.status("success");
        });

        server.on("ApprovalGroup/List", r -> {
            Item item = null;
            for (Item i : items(store, r.q("companyId"), r.q("approvalTypeId"))) {
                item = i.key().equals(r.q("id")) ? i : item;
            }
            JSONArray out = new JSONArray();
            for (JSONObject g : page(r, groups(store, r.q("companyId"), r.q("approvalTypeId"), item == null ? Double.MAX_VALUE : item.value()))) {
                String status = "Pending";
                for (JSONObject d : decisions(store, r.q("approvalTypeId"), r.q("id"))) {
                    status = d.getString("ApprovalGroupId").equals(g.getString("ApprovalGroupId")) ? words(d.getString("StatusCode")) : status;
                }
                StringBuilder users = new StringBuilder();
                for (String id : g.getString("UserIds").split(",")) {
                    JSONObject user = store.find("User", "UserId", id.trim());
                    users.append(user == null ? id : user.getString("UserName")).append(", ");
                }
                out.put(new JSONObject().put("ApprovalGroupName", g.getString("ApprovalGroupName")).put("ShowData", "1")
                        .put("Status", status).put("Users", users.toString().trim()));
            }
            return new JSONObject().put("ListPendingApprovalGroupResult", out);
        });

        server.on("HR/LeaveSummary", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject type : store.where("LeaveType", "CompanyId", r.q("companyID"))) {
                JSONObject quota = store.find("LeaveQuota", "LeaveTypeId", type.getString("LeaveTypeId"));
                double total = quota == null ? 0 : Double.parseDouble(quota.getString("TotalLeaves"));
                out.put(new JSONObject().put("LeaveTypeId", type.getString("LeaveTypeId")).put("LeaveTypeName", type.getString("LeaveTypeName"))
                        .put("TotalLeaves", num(total)).put("OpeningBalance", num(total))
                        .put("LeavesTaken", num(days(store, r.q("userId"), type.getString("LeaveTypeId"), "LEAVE_APPROVED")))
                        .put("PendingLeaves", num(days(store, r.q("userId"), type.getString("LeaveTypeId"), "LEAVE_PENDING")))
                        .put("BonusLeavesBalance", "0").put("IsBonusCarryForward", "No").put("IsBonusRecur", "No"));
            }
            return new JSONObject().put("ListLeaveSummaryResult", out);
        });
    }

    /** A page of the items of one type that the user approves, filtered by q, in the list's shape. */
    static JSONObject list(Store store, StubServer.Request r, String type, String key) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        String q = r.q("q").replace('+', ' ').toLowerCase();
        for (Item item : items(store, r.q("companyId"), type)) {
            JSONObject row = approverFields(store, r.q("companyId"), type, item, r.q("userId"));
            if (row != null && row.toMap().values().toString().toLowerCase().contains(q)) {
                rows.add(row.put("CommentsCount", String.valueOf(
                        store.where("Comment", c -> c.getString("Type").equals(COMMENT_TYPE.get(type)) && c.getString("Key").equals(item.key())).size())));
            }
        }
        Collections.reverse(rows); // newest first
        JSONArray out = new JSONArray();
        for (JSONObject row : page(r, rows)) {
            out.put(row.put("TotalRecords", String.valueOf(rows.size())));
        }
        return new JSONObject().put(key, out);
    }

    static List<JSONObject> page(StubServer.Request r, List<JSONObject> rows) {
        int records = r.q("records").isEmpty() ? 10 : Integer.parseInt(r.q("records"));
        int page = Math.max(1, r.q("pagenumber").isEmpty() ? 1 : Integer.parseInt(r.q("pagenumber")));
        return rows.subList(Math.min(rows.size(), (page - 1) * records), Math.min(rows.size(), page * records));
    }

    /** The items of a type still waiting for a final decision. */
    static List<Item> items(Store store, String company, String type) throws Exception {
        List<Item> items = new ArrayList<>();
        switch (type) {
            case TIME:
                for (JSONObject e : store.where("TimeEntry", e -> e.optString("CompanyId").equals(company) && e.getString("StatusCode").equals("stop"))) {
                    double hours = Double.parseDouble(e.getString("TotalHours")) / 3600;
                    JSONObject project = store.find("Project", "ProjectId", e.getString("ProjectId"));
                    JSONObject task = store.find("Task", "TaskId", e.getString("TaskId"));
                    Date start = TimerPart.STAMP.parse(e.getString("StartDate"));
                    Date stop = TimerPart.STAMP.parse(e.getString("EndDate") + " " + e.getString("StopTime"));
                    JSONObject u = store.find("User", "UserId", e.getString("UserId"));
                    Item item = new Item(e.getString("TrackId"), e.getString("UserId"), hours, new JSONObject()
                            .put("TrackId", e.getString("TrackId")).put("UserName", u == null ? "" : u.getString("UserName")).put("TrackLinkedId", e.optString("LinkedTrackId", "0"))
                            .put("ProjectId", e.getString("ProjectId")).put("ProjectName", project == null ? "No Project" : project.getString("ProjectName"))
                            .put("TaskId", e.getString("TaskId")).put("TaskName", task == null ? "Unassigned Task" : task.getString("TaskName"))
                            .put("Description", e.optString("TrackDescription")).put("StartTime", SHOWN.format(start)).put("StopTime", SHOWN.format(stop))
                            .put("TrackHours", TimerPart.hhmm(Long.parseLong(e.getString("TotalHours")))).put("Pausedhours", "00:00")
                            .put("BillableMark", "true".equals(e.optString("IsBillable")) ? "Billable" : "Non Billable")
                            .put("TrackAgent", "Linux").put("StatusCode", "Pending"));
                    if (!state(store, company, type, item).has("Final")) {
                        items.add(item);
                    }
                }
                break;
            case TIMESHEET:
                Map<String, List<String>> weeks = new LinkedHashMap<>();
                for (JSONObject d : store.where("TimesheetDay", d -> d.getString("Status").equals("1") && d.getString("IsApproved").equals("0"))) {
                    weeks.computeIfAbsent(d.getString("UserId") + "@" + weekOf(d.getString("Date")), k -> new ArrayList<>()).add(d.getString("Date"));
                }
                for (Map.Entry<String, List<String>> w : weeks.entrySet()) {
                    String user = w.getKey().split("@")[0];
                    JSONObject u = store.find("User", "UserId", user);
                    if (u == null || !u.getString("CompanyId").equals(company)) {
                        continue;
                    }
                    long seconds = 0;
                    double breaks = 0, perDiem = 0;
                    Calendar day = Calendar.getInstance();
                    day.setTime(DAY.parse(w.getKey().split("@")[1].split(" to ")[0]));
                    for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                        for (JSONObject e : TimerPart.dayEntries(store, user, DAY.format(day.getTime()))) {
                            seconds += Long.parseLong(e.getString("TotalHours"));
                            perDiem += Double.parseDouble(e.optString("PerDiem", "0"));
                        }
                        breaks += Double.parseDouble(TimerPart.day(store, user, DAY.format(day.getTime())).getString("BreakDuration")) / 60;
                    }
                    items.add(new Item(w.getKey(), user, seconds / 3600.0, new JSONObject().put("CreatedBy", user)
                            .put("UserName", u.getString("UserName")).put("WeekDateRange", w.getKey().split("@")[1])
                            .put("TrackHours", num(seconds / 3600.0)).put("BreakDuration", num(breaks)).put("UnpaidHours", "0")
                            .put("ShowCheckBox", "1").put("StatusCode", "Submitted").put("BonusAmount", "0.00").put("ExpenseAmount", num(perDiem))));
                }
                break;
            case LEAVE:
                for (JSONObject l : store.where("Leave", l -> l.getString("CompanyId").equals(company) && l.getString("Status").equals("LEAVE_PENDING"))) {
                    JSONObject u = store.find("User", "UserId", l.getString("UserId"));
                    JSONObject type3 = store.find("LeaveType", "LeaveTypeId", l.getString("LeaveTypeId"));
                    JSONObject quota = store.find("LeaveQuota", "LeaveTypeId", l.getString("LeaveTypeId"));
                    double taken = days(store, l.getString("UserId"), l.getString("LeaveTypeId"), "LEAVE_APPROVED");
                    String[] start = l.getString("LeaveStart").split(" ", 2);
                    String[] end = l.getString("LeaveEnd").split(" ", 2);
                    double days = days(l);
                    items.add(new Item(l.getString("LeavePoolId"), l.getString("UserId"), days, new JSONObject()
                            .put("LeavePoolId", l.getString("LeavePoolId")).put("UserId", l.getString("UserId"))
                            .put("UserName", u == null ? "" : u.getString("UserName")).put("LeaveTypeId", l.getString("LeaveTypeId"))
                            .put("LeaveType", type3 == null ? "" : type3.getString("LeaveTypeName")).put("StartDate", start[0]).put("EndDate", end[0])
                            .put("Mode", !start[0].equals(end[0]) ? "MultiDays" : days < 1 ? "PartialDay" : "FullDay")
                            .put("Reason", l.getString("LeaveReason")).put("Status", "Pending").put("StatusId", "1")
                            .put("LeaveTaken", String.valueOf((int) taken))
                            .put("BalanceLeaves", String.valueOf((int) ((quota == null ? 0 : Double.parseDouble(quota.getString("TotalLeaves"))) - taken)))
                            .put("DiscussedWith", "").put("CurrentProject", "")));
                }
                break;
            default:
                for (JSONObject e : store.where("Expense", e -> e.getString("CompanyId").equals(company) && e.getString("Status").equals("EXP_PENDING"))) {
                    JSONObject u = store.find("User", "UserId", e.getString("UserId"));
                    JSONObject category = store.find("ExpenseCategory", "CategoryId", e.getString("CategoryId"));
                    JSONObject project = store.find("Project", "ProjectId", e.getString("ProjectId"));
                    JSONObject trip = store.find("Trip", "TripId", e.getString("TripId"));
                    String files = String.valueOf(store.where("ExpenseAttachment", "ExpenseId", e.getString("ExpenseId")).size());
                    long age = (System.currentTimeMillis() - DAY.parse(e.getString("ExpenseDate").isEmpty() ? DAY.format(new Date()) : e.getString("ExpenseDate")).getTime()) / 86_400_000L;
                    items.add(new Item(e.getString("ExpenseId"), e.getString("UserId"), Double.parseDouble(e.getString("Amount")), new JSONObject()
                            .put("ExpenseId", e.getString("ExpenseId")).put("UserId", e.getString("UserId"))
                            .put("UserName", u == null ? "" : u.getString("UserName")).put("Title", e.getString("ExpenseTitle"))
                            .put("Amount", e.getString("Amount")).put("ExpenseDate", e.getString("ExpenseDate"))
                            .put("Category", category == null ? "" : category.getString("CategoryName"))
                            .put("ProjectName", project == null ? "" : project.getString("ProjectName"))
                            .put("Trip", trip == null ? "" : trip.getString("TripName")).put("Status", "Pending")
                            .put("Attachment", files).put("FilesCount", files).put("BulkUpload", "0")
                            // overdue after 30 days: the days left to approve it in time
                            .put("ExpenseConsideredAsOverDue", "30").put("QuicklyExpenseMustBeApproved", String.valueOf(30 - age))));
                }
        }
        return items;
    }

    /** The item's row with the chain fields as seen by approver user; null when user is not in its chain. */
    static JSONObject approverFields(Store store, String company, String type, Item item, String user) {
        JSONObject state = state(store, company, type, item);
        JSONObject mine = null;
        for (JSONObject g : groups(store, company, type, item.value())) {
            boolean member = ("," + g.getString("UserIds").replace(" ", "") + ",").contains("," + user + ",");
            if (member && (mine == null || state.getJSONObject("Approved").has(mine.getString("ApprovalGroupId")))) {
                mine = g;
            }
        }
        if (mine == null) {
            return null;
        }
        return new JSONObject(item.row().toString()).put("ApprovalChainId", mine.getString("ApprovalChainId"))
                .put(type.equals(TIME) ? "ApprovalruleId" : "ApprovalRuleId", mine.getString("ApprovalRuleId"))
                .put("ApprovalGroupId", mine.getString("ApprovalGroupId")).put("ApproverOrder", mine.getString("ApproverOrder"))
                .put("FirstPendingApproverOrder", state.getString("FirstPending")).put("LastApproverOrder", state.getString("Last"))
                .put("UseSequence", "1");
    }

    /** The chain groups taking part for an item of this value, in order. */
    static List<JSONObject> groups(Store store, String company, String type, double value) {
        List<JSONObject> groups = store.where("ApprovalGroup", g -> g.getString("CompanyId").equals(company)
                && g.getString("ApprovalTypeId").equals(type) && value >= Double.parseDouble(g.getString("MinValue")));
        groups.sort((a, b) -> Integer.parseInt(a.getString("ApproverOrder")) - Integer.parseInt(b.getString("ApproverOrder")));
        return groups;
    }

    static List<JSONObject> decisions(Store store, String type, String key) {
        return store.where("ApproverStatus", d -> d.getString("ApprovalTypeId").equals(type) && d.getString("Key").equals(key));
    }

    /**
     * Approved (group ids), FirstPending and Last approver order; Final holds the status code once a
     * group has refused or every group approved.
     */
    static JSONObject state(Store store, String company, String type, Item item) {
        JSONObject approved = new JSONObject();
        JSONObject state = new JSONObject().put("Approved", approved);
        for (JSONObject d : decisions(store, type, item.key())) {
            if (d.getString("StatusCode").endsWith("_APPROVED")) {
                approved.put(d.getString("ApprovalGroupId"), d.getString("StatusCode"));
            } else {
                state.put("Final", d.getString("StatusCode"));
            }
        }
        String first = null, last = "0";
        for (JSONObject g : groups(store, company, type, item.value())) {
            last = g.getString("ApproverOrder");
            first = first == null && !approved.has(g.getString("ApprovalGroupId")) ? last : first;
        }
        if (first == null && approved.length() > 0 && !state.has("Final")) {
            state.put("Final", approved.getString(approved.keys().next()));
        }
        return state.put("FirstPending", first == null ? last : first).put("Last", last);
    }

    /**
     * Records one approver's decision for each "key$rule$chain$group$" in Ids, with its comment, and
     * writes a final decision back to the item.
     */
    static JSONObject decide(Store store, JSONObject b) throws Exception {
        String type = String.valueOf(b.get("ApprovalTypeId"));
        String company = String.valueOf(b.get("CompanyId"));
        String[] ids = b.getString("Ids").split("\\$");
        List<Item> items = items(store, company, type);
        for (int i = 0; i + 3 < ids.length; i += 4) {
            String key = ids[i];
            Item item = null;
            for (Item candidate : items) {
                item = candidate.key().equals(key) ? candidate : item;
            }
            if (item == null) {
                return StubServer.status("This record is no longer waiting for approval.");
            }
            store.table("ApproverStatus").add(new JSONObject().put("ApprovalTypeId", type).put("Key", key).put("ApprovalGroupId", ids[i + 3])
                    .put("StatusCode", b.getString("StatusCode")).put("CreatedBy", String.valueOf(b.get("CreatedBy"))));
            if (!b.optString("CommentDesc").trim().isEmpty()) {
                comment(store, COMMENT_TYPE.get(type), key, b.optString("CommentTitle"), b.getString("CommentDesc"), "1", String.valueOf(b.get("CreatedBy")));
            }
            JSONObject state = state(store, company, type, item);
            if (state.has("Final")) {
                finish(store, type, item, state.getString("Final"));
            }
        }
        return StubServer.status("success");
    }

    /** Writes a final decision to the item; its decisions go, so a new submission starts afresh. */
    static void finish(Store store, String type, Item item, String code) {
        switch (type) {
            case EXPENSE:
                store.find("Expense", "ExpenseId", item.key()).put("Status", code);
                break;
            case LEAVE:
                store.find("Leave", "LeavePoolId", item.key()).put("Status", code);
                break;
            case TIMESHEET:
                for (JSONObject d : store.where("TimesheetDay", "UserId", item.userId())) {
                    if (d.getString("Status").equals("1") && weekOf(d.getString("Date")).equals(item.key().split("@")[1])) {
                        d.put(code.endsWith("_APPROVED") ? "IsApproved" : "Status", code.endsWith("_APPROVED") ? "1" : "0");
                    }
                }
                break;
            default:
                return;
        }
        store.table("ApproverStatus").removeAll(decisions(store, type, item.key()));
    }

    static void comment(Store store, String type, String key, String title, String description, String access, String user) {
        store.table("Comment").add(new JSONObject().put("CommentId", String.valueOf(store.nextId())).put("Type", type).put("Key", key)
                .put("CommentTitle", title).put("CommentDescription", description).put("Access", access).put("CreatedBy", user)
                .put("PostedOn", SHOWN.format(new Date())));
    }

    /** The week (Monday to Sunday) holding a MM/dd/yyyy day, as "d1 to d2". */
    static String weekOf(String date) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(DAY.parse(date));
            day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            String from = DAY.format(day.getTime());
            day.add(Calendar.DATE, 6);
            return from + " to " + DAY.format(day.getTime());
        } catch (Exception e) {
            return date;
        }
    }

    /** The week of a range however written ("d1 to d2", "d1 - d2", "d1"), as "d1 to d2". */
    static String week(String range) {
        Matcher m = Pattern.compile("\\d{2}/\\d{2}/\\d{4}").matcher(range);
        return m.find() ? weekOf(m.group()) : range;
    }

    /** Leave days: every day from start to end, or half a day for under 8 hours. */
    static double days(JSONObject leave) {
        try {
            Date start = SHOWN.parse(leave.getString("LeaveStart"));
            Date end = SHOWN.parse(leave.getString("LeaveEnd"));
            long dayCount = (DAY.parse(DAY.format(end)).getTime() - DAY.parse(DAY.format(start)).getTime()) / 86_400_000L;
            return dayCount > 0 ? dayCount + 1 : end.getTime() - start.getTime() >= 8 * 3_600_000L ? 1 : 0.5;
        } catch (Exception e) {
            return 1;
        }
    }

    static double days(Store store, String user, String leaveType, String status) {
        double total = 0;
        for (JSONObject l : store.where("Leave", l -> l.getString("UserId").equals(user) && l.getString("LeaveTypeId").equals(leaveType)
                && l.getString("Status").equals(status))) {
            total += days(l);
        }
        return total;
    }

    static String num(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /** "EXP_SEND_FOR_CORRECTION" as "Send For Correction". */
    static String words(String code) {
        StringBuilder out = new StringBuilder();
        for (String w : code.replaceFirst("^[A-Z]+_(ENTRY_)?", "").toLowerCase().split("_")) {
            out.append(out.length() > 0 ? " " : "").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return out.toString();
    }
}
