/*
 * Part of the service stand-in (see StubServer): the paths of the expense, trip and category screens
 * (NorlaVo) and of the leave and holiday screens (SyraTor). Expenses and leaves are kept in the
 * tables Expense and Leave, which the approvals part reads too.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;

class ExpenseHrPart {

    /** Serves the stored receipt images, since StubServer answers text only; started on first use. */
    private static final List<String> EXPENSE_STATES = Arrays.asList("EXP_PENDING", "EXP_APPROVED", "EXP_REJECTED", "EXP_SEND_FOR_CORRECTION");

    static void register(StubServer server) {
        Store store = server.store;
        server.on("ExpenseAttachment/File/", r -> Base64.getMimeDecoder().decode(
                store.find("ExpenseAttachment", "AttachmentId", r.path.replaceAll("\\D", "")).getString("Data")));
        server.deletes("valberex_expense", "Expense", "ExpenseId");
        server.deletes("valberex_trip", "Trip", "TripId");
        server.deletes("valberex_category", "ExpenseCategory", "CategoryId");

        // ---- trips
        server.on("Trip/List", r -> list("ListTripResult", r,
                store.where("Trip", company(r).and(matches(r, "TripName"))), t -> new JSONObject()
                .put("TripId", t.getString("TripId")).put("TripName", t.getString("TripName"))
                .put("StatusId", t.getString("StatusId")).put("Description", t.getString("Description"))
                .put("IsEdit", "1").put("IsDelete", "1")));
        server.on("POST Trip/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject row = keep(store, "Trip", "TripId", b);
            for (String f : new String[] {"CompanyId", "TripName", "Description", "StatusId"}) {
                row.put(f, text(b, f));
            }
            store.save("Trip", "TripId", row);
            return StubServer.status("success");
        });

        // ---- categories, in the timer part's table ExpenseCategory (CategoryType holds the type's name)
        server.on("CategoryType/List", r -> new JSONObject().put("ListCategoryTypeResult",
                Store.array(store.table("CategoryType"))));
        server.on("Category/List", r -> list("ListCategoryResult", r,
                store.where("ExpenseCategory", company(r).and(matches(r, "CategoryName"))), c -> new JSONObject()
                .put("CategoryId", c.getString("CategoryId")).put("CategoryName", c.getString("CategoryName"))
                .put("StatusId", c.optString("StatusId", "1001")).put("Description", c.optString("Description"))
                .put("StatusName", c.optString("StatusId", "1001").equals("1001") ? "Active" : "Inactive")
                .put("CategoryTypeName", c.optString("CategoryType"))
                .put("CategoryTypeId", name(store, "CategoryType", "Name", c.optString("CategoryType"), "Value").replaceFirst("^$", "0"))
                .put("IsEdit", "1").put("IsDelete", "1")));
        server.on("POST Category/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject row = keep(store, "ExpenseCategory", "CategoryId", b);
            for (String f : new String[] {"CompanyId", "CategoryName", "Description", "StatusId"}) {
                row.put(f, text(b, f));
            }
            row.put("CategoryType", name(store, "CategoryType", "Value", text(b, "CategoryTypeId"), "Name"));
            store.save("ExpenseCategory", "CategoryId", row);
            return StubServer.status("success");
        });
        // The expense forms' category list: active categories only, as the client does not filter.
        server.on("ExpenseCategories/Get", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : store.where("ExpenseCategory", company(r).and(c -> c.optString("StatusId", "1001").equals("1001")))) {
                out.put(new JSONObject().put("_EXPENSE_CATEGORY_ID", c.getString("CategoryId"))
                        .put("_CATEGORY_NAME", c.getString("CategoryName")).put("_CATEGORY_TYPE", c.optString("CategoryType")));
            }
            return new JSONObject().put("GetExpenseCategoriesResult", out);
        });

        // ---- expenses and their receipts
        server.on("POST Expense/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject row = keep(store, "Expense", "ExpenseId", b);
            for (String f : new String[] {"CompanyId", "ExpenseTitle", "Amount", "Description", "ExpenseDate",
                "TripId", "CategoryId", "ProjectId", "TaskId"}) {
                row.put(f, text(b, f));
            }
            if (row.optString("UserId").isEmpty()) {
                row.put("UserId", text(b, "LoggedInUserId"));
            }
            // Saving (again) sends the expense for approval.
            row.put("Status", "EXP_PENDING");
            store.save("Expense", "ExpenseId", row);
            if (!text(b, "Attachment").isEmpty()) {
                String id = String.valueOf(store.nextId());
                JSONObject user = store.find("User", "UserId", row.getString("UserId"));
                store.table("ExpenseAttachment").add(new JSONObject().put("AttachmentId", id)
                        .put("ExpenseId", row.getString("ExpenseId")).put("CompanyId", row.getString("CompanyId"))
                        .put("FileName", text(b, "FileName")).put("Attachment", text(b, "FileName"))
                        .put("Data", text(b, "Attachment"))
                        .put("FilePath", fileUrl(server, id))
                        .put("PostedBy", user == null ? "" : user.getString("UserName"))
                        .put("CreatedAt", new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(new Date())));
            }
            return StubServer.status("success");
        });
        server.on("Expense/List", r -> list("ListExpenseResult", r, store.where("Expense",
                company(r).and(user(r)).and(matches(r, "ExpenseTitle"))), e -> {
                    boolean open = e.getString("Status").matches("EXP_PENDING|EXP_SEND_FOR_CORRECTION");
                    return new JSONObject().put("ExpenseId", e.getString("ExpenseId"))
                            .put("CategoryId", e.getString("CategoryId")).put("TaskId", e.getString("TaskId"))
                            .put("ExpenseTitle", e.getString("ExpenseTitle")).put("ExpenseDate", e.getString("ExpenseDate"))
                            .put("Description", e.getString("Description")).put("Amount", e.getString("Amount"))
                            .put("Category", name(store, "ExpenseCategory", "CategoryId", e.getString("CategoryId"), "CategoryName"))
                            .put("Project", name(store, "Project", "ProjectId", e.getString("ProjectId"), "ProjectName"))
                            .put("Trip", name(store, "Trip", "TripId", e.getString("TripId"), "TripName"))
                            .put("Status", e.getString("Status")).put("StatusId", String.valueOf(1 + EXPENSE_STATES.indexOf(e.getString("Status"))))
                            .put("StatusName", words(e.getString("Status").replace("EXP_", "")))
                            .put("IsEdit", open ? "1" : "0").put("IsDelete", open ? "1" : "0")
                            .put("Attachment", String.valueOf(store.where("ExpenseAttachment", "ExpenseId", e.getString("ExpenseId")).size()));
                }));
        server.on("ExpenseAttachment/List", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : store.where("ExpenseAttachment", "ExpenseId", r.q("expenseId"))) {
                JSONObject row = new JSONObject(a.toMap());
                row.remove("Data");
                out.put(row);
            }
            return new JSONObject().put("ListExpenseAttachmentResult", out);
        });

        // ---- leaves
        server.on("LeaveType/List", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : store.where("LeaveType", "CompanyId", r.q("companyID"))) {
                out.put(new JSONObject().put("LeaveTypeId", t.getString("LeaveTypeId")).put("LeaveTypeName", t.getString("LeaveTypeName")));
            }
            return new JSONObject().put("ListLeaveTypeResult", out);
        });
        // One object; the user's own row wins over the HR table's row for each field it holds.
        server.on("HRInfo/List", r -> {
            JSONObject hr = store.find("HRInfo", "UserId", r.q("userId"));
            JSONObject user = store.find("User", "UserId", r.q("userId"));
            JSONObject out = new JSONObject().put("CalendarPermission", "").put("DateOfJoining", "")
                    .put("DesignationId", "0").put("LocationId", "0").put("ShiftId", "0");
            for (JSONObject from : new JSONObject[] {hr, user}) {
                for (String[] f : new String[][] {{"CalendarPermission", "CalendarPermission"}, {"DateOfJoining", "DateOfJoining"},
                    {"DateOfJoining", "DateOfJoin"}, {"DesignationId", "DesignationId"}, {"LocationId", "LocationId"}, {"ShiftId", "ShiftId"}}) {
                    if (from != null && !from.optString(f[1]).isEmpty()) {
                        out.put(f[0], from.optString(f[1]));
                    }
                }
            }
            return new JSONObject().put("ListHRInfoResult", out);
        });
        server.on("POST Leave/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject row = keep(store, "Leave", "LeavePoolId", b);
            for (String f : new String[] {"CompanyId", "LeaveTypeId", "LeaveStart", "LeaveEnd", "LeaveReason", "Status"}) {
                row.put(f, text(b, f));
            }
            if (row.optString("UserId").isEmpty()) {
                row.put("UserId", text(b, "CreatedBy"));
            }
            store.save("Leave", "LeavePoolId", row);
            return StubServer.status("success");
        });
        // id=<LeavePoolId> (as the approvals send it) finds that leave whoever asks; else the user's own.
        server.on("Leave/List", r -> list("ListLeaveResult", r, store.where("Leave", company(r).and(
                r.q("id").matches("0?") ? user(r) : l -> l.getString("LeavePoolId").equals(r.q("id"))).and(l -> name(store,
                "LeaveType", "LeaveTypeId", l.getString("LeaveTypeId"), "LeaveTypeName").toLowerCase().contains(r.q("q").replace('+', ' ').toLowerCase()))), l -> {
                    String[] start = (l.getString("LeaveStart") + " ").split(" ", 2);
                    String[] end = (l.getString("LeaveEnd") + " ").split(" ", 2);
                    String mode = !start[0].equals(end[0]) ? "MultiDays"
                            : minutes(end[1]) - minutes(start[1]) >= 8 * 60 ? "FullDay" : "PartialDay";
                    boolean pending = "LEAVE_PENDING".equalsIgnoreCase(l.getString("Status"));
                    return new JSONObject().put("LeavePoolId", l.getString("LeavePoolId")).put("LeaveTypeId", l.getString("LeaveTypeId"))
                            .put("LeaveType", name(store, "LeaveType", "LeaveTypeId", l.getString("LeaveTypeId"), "LeaveTypeName"))
                            .put("LeaveStart", start[0]).put("LeaveEnd", end[0]).put("StartTime", seconds(start[1]))
                            .put("EndTime", seconds(end[1])).put("LeaveReason", l.getString("LeaveReason")).put("Mode", mode)
                            .put("Status", words(l.getString("Status").replace("LEAVE_", "")))
                            .put("IsEdit", pending ? "1" : "0").put("IsDelete", pending ? "1" : "0");
                }));

        // ---- holidays
        server.on("POST CompanyHoliday/AddEdit", r -> {
            JSONObject b = r.json();
            JSONObject row = keep(store, "CompanyHoliday", "HolidayId", b);
            for (String f : new String[] {"CompanyId", "HolidayName", "HolidayDate", "IsFullDay", "CompanyLocationId",
                "FromTime", "ToTime", "IsRecurring", "HolidayDes", "StatusId", "Duration"}) {
                row.put(f, text(b, f));
            }
            store.save("CompanyHoliday", "HolidayId", row);
            return StubServer.status("success");
        });
        server.on("CompanyHoliday/List", r -> list("ListCompanyHolidayResult", r, store.where("CompanyHoliday",
                company(r).and(h -> h.getString("HolidayName").toLowerCase().contains(r.q("q").replace('+', ' ').toLowerCase()))), h -> {
                    JSONObject row = new JSONObject(h.toMap());
                    row.remove("HolidayDes");
                    return row.put("Description", h.getString("HolidayDes"))
                            .put("CompanyLocation", name(store, "Location", "LocationId", h.getString("CompanyLocationId"), "CompanyLocation"))
                            .put("IsRecurring", bool(h.getString("IsRecurring"))).put("IsFullDay", bool(h.getString("IsFullDay")));
                }));
    }

    /** One page of rows (records a page; page 0 counts as 1), each with TotalRecords, under key. */
    private static JSONObject list(String key, StubServer.Request r, List<JSONObject> rows,
            java.util.function.Function<JSONObject, JSONObject> shape) {
        int records = r.q("records").isEmpty() ? 10 : Integer.parseInt(r.q("records"));
        int page = Math.max(1, r.q("pagenumber").isEmpty() ? 1 : Integer.parseInt(r.q("pagenumber")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * records; i < Math.min(rows.size(), page * records); i++) {
            out.put(shape.apply(rows.get(i)).put("TotalRecords", String.valueOf(rows.size())));
        }
        return new JSONObject().put(key, out);
    }

    private static Predicate<JSONObject> company(StubServer.Request r) {
        return row -> row.optString("CompanyId").equals(r.q("companyId"));
    }

    private static Predicate<JSONObject> user(StubServer.Request r) {
        return row -> row.optString("UserId").equals(r.q("userId"));
    }

    /** The query q as a case-insensitive part of field. */
    private static Predicate<JSONObject> matches(StubServer.Request r, String field) {
        return row -> row.optString(field).toLowerCase().contains(r.q("q").toLowerCase());
    }

    /** The stored row with the posted id, or a new row under a new id when the id is 0 or unknown. */
    private static JSONObject keep(Store store, String table, String idField, JSONObject body) {
        JSONObject row = store.find(table, idField, text(body, idField));
        return row != null ? row : new JSONObject().put(idField, String.valueOf(store.nextId()));
    }

    /** A posted value as text (any case of the key), XML escapes undone; "" when absent or null. */
    private static String text(JSONObject body, String key) {
        for (String k : body.keySet()) {
            if (k.equalsIgnoreCase(key) && !body.isNull(k)) {
                return String.valueOf(body.get(k)).replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "\u2019").replace("&#38;", "&");
            }
        }
        return "";
    }

    private static String name(Store store, String table, String idField, String id, String nameField) {
        JSONObject row = store.find(table, idField, id);
        return row == null ? "" : row.optString(nameField);
    }

    /** "SEND_FOR_CORRECTION" as "Send For Correction". */
    private static String words(String code) {
        StringBuilder out = new StringBuilder();
        for (String w : code.toLowerCase().split("_")) {
            out.append(out.length() > 0 ? " " : "").append(w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        }
        return out.toString();
    }

    private static String bool(String value) {
        return Boolean.parseBoolean(value) ? "True" : "False";
    }

    /** Minutes after midnight of an "hh:mm a" time; 0 when it is not one. */
    private static int minutes(String time) {
        try {
            Date d = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time.trim());
            return (int) ((d.getTime() - new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse("12:00 AM").getTime()) / 60000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** "hh:mm a" as "hh:mm:ss a", the form EditLeave parses. */
    private static String seconds(String time) {
        return time.trim().replaceFirst("^(\\d{1,2}:\\d{2}) ", "$1:00 ");
    }

    /** The http address of a stored receipt image, served by the ExpenseAttachment/File/ path. */
    private static String fileUrl(StubServer server, String id) {
        return server.url() + "ExpenseAttachment/File/" + id + ".png";
    }
}
