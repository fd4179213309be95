/*
 * Part of the service stand-in (see StubServer): sign-in and password reset, provisional users,
 * reminders and their snooze, notifications, the error log, the project picker list and the shared
 * Common/Delete.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

class HubPart {

    static final String TIME = "MM/dd/yyyy hh:mm:ss a";

    static void register(StubServer server) {
        Store store = server.store;
        server.on("ValidateUserJson", r -> {
            JSONObject user = user(store, r.json().optString("email"));
            if (user == null || !user.getString("Password").equals(r.json().optString("password"))) {
                return signInReply(new JSONObject().put("LoginStatus", "Failed").put("StatusMsg", "Invalid email or password."));
            }
            return signInReply(session(store, user));
        });
        server.on("ProvisionalRights/Login", r -> {
            JSONObject target = user(store, r.q("email"));
            String holder = r.q("loggedinUserId");
            boolean allowed = target != null && (holds(store, holder, target.getString("UserId")) || holds(store, target.getString("UserId"), holder));
            return signInReply(allowed ? session(store, target)
                    : new JSONObject().put("LoginStatus", "Failed").put("StatusMsg", "No provisional rights for this user."));
        });
        server.on("ProvisionalRights/GetUsersList", r -> {
            JSONArray users = new JSONArray();
            for (JSONObject right : store.where("ProvisionalRight", "UserId", r.q("loggedinUserId"))) {
                JSONObject u = store.find("User", "UserId", right.getString("ForUserId"));
                users.put(new JSONObject().put("UserId", u.getString("UserId")).put("Department", u.getString("DepartmentName"))
                        .put("EmailId", u.getString("Email")).put("UserEmployeeId", u.optString("UserEmpId"))
                        .put("UserName", u.getString("UserName")).put("Avatar", u.optString("Avatar")));
            }
            return users;
        });
        server.on("PasswordReset", r -> {
            JSONObject body = r.json();
            JSONObject user = user(store, body.optString("email"));
            String message = "Invalid email or old password.";
            if (user != null && user.getString("Password").equals(body.optString("oldpassword")) && !body.optString("newpassword").isEmpty()) {
                user.put("Password", body.optString("newpassword")).put("ResetPassword", "false");
                message = "success";
            }
            return new JSONObject().put("PasswordResetResult", new JSONObject().put("message", message));
        });
        server.on("GetRemindersList", r -> {
            long now = System.currentTimeMillis();
            JSONArray due = new JSONArray();
            for (JSONObject reminder : store.where("Reminder", "UserId", r.q("uId"))) {
                if (!"1".equals(reminder.optString("IsViewed")) && reminder.optLong("SnoozeUntil") <= now
                        && parse(TIME, reminder.getString("StartTime")).getTime() <= now) {
                    due.put(reminder);
                }
            }
            return new JSONObject().put("GetRemindersListResult", new JSONObject().put("NotificationList", due));
        });
        server.on("Reminder/Snooze", r -> {
            JSONObject body = r.json();
            JSONArray reminders = body.getJSONArray("REMINDER");
            for (int i = 0; i < reminders.length(); i++) {
                JSONObject change = reminders.getJSONObject(i);
                for (JSONObject reminder : store.where("Reminder", "ReminderId", change.get("REMINDER_ID"))) {
                    if (reminder.getString("UserId").equals(String.valueOf(body.get("UserId")))) {
                        reminder.put("IsViewed", String.valueOf(change.get("IS_VIEWED")));
                        reminder.put("SnoozeUntil", String.valueOf(System.currentTimeMillis() + 60000L * change.optInt("EVENT_SNOOZE_INTERVAL")));
                    }
                }
            }
            return StubServer.status("success");
        });
        server.on("Notification/List", r -> {
            List<JSONObject> rows = store.where("Notification", "UserId", r.q("userId"));
            rows.sort(Comparator.comparing((JSONObject n) -> parse("MM/dd/yyyy hh:mm a", n.getString("PostedDate") + " " + n.getString("PostedTime"))).reversed());
            return new JSONObject().put("NotificationList", Store.array(rows));
        });
        server.on("ExceptionLog/Add", r -> {
            store.table("ExceptionLog").add(r.json());
            return StubServer.status("success");
        });
        server.on("json/ProjectList", r -> {
            JSONArray projects = new JSONArray();
            for (JSONObject p : store.where("Project", "CompanyId", r.q("companyId"))) {
                projects.put(new JSONObject().put("PROJECTID", p.getString("ProjectId")).put("PROJECTNAME", p.getString("ProjectName")));
            }
            return new JSONObject().put("GetProjectsJsonResult", projects);
        });
        server.on("Common/Delete", r -> {
            String[] target = server.deleteTables.get(r.q("tableName").toLowerCase());
            if (target == null) {
                return StubServer.status("Unknown table " + r.q("tableName"));
            }
            int removed = 0;
            for (String id : r.q("deletedIDs").split(",")) {
                removed += store.remove(target[0], target[1], id.trim());
            }
            return StubServer.status(removed > 0 ? "success" : "Record not found");
        });
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    private static JSONObject signInReply(JSONObject result) {
        return new JSONObject().put("ValidateUserJsonResult", result);
    }

    private static JSONObject user(Store store, String email) {
        List<JSONObject> users = store.where("User", u -> u.getString("Email").equalsIgnoreCase(email.trim()));
        return users.isEmpty() ? null : users.get(0);
    }

    private static boolean holds(Store store, String holder, String forUser) {
        return store.where("ProvisionalRight", p -> p.getString("UserId").equals(holder) && p.getString("ForUserId").equals(forUser)).size() > 0;
    }

    private static JSONArray companyRows(Store store, String table, String companyId) {
        return Store.array(store.where(table, "CompanyId", companyId));
    }

    /** The session of a signed-in user: the user, the company, and what the company and role may use. */
    private static JSONObject session(Store store, JSONObject user) {
        String companyId = user.getString("CompanyId");
        JSONObject reply = new JSONObject(user.toMap());
        reply.remove("Password");
        JSONObject company = store.find("Company", "CompanyId", companyId);
        for (String key : company.keySet()) {
            reply.put(key, company.get(key));
        }
        JSONObject settings = new JSONObject();
        for (JSONObject s : store.where("ScreenShotSetting", "CompanyId", companyId)) {
            settings.put(s.getString("Key"), s.getString("Value"));
        }
        return reply.put("LoginStatus", "Success").put("StatusMsg", "success")
                .put("ServerUtcDateTime", new SimpleDateFormat(TIME, Locale.ENGLISH).format(new Date()))
                .put("ConfigSettingses", companyRows(store, "ConfigSetting", companyId))
                .put("Subscriptions", companyRows(store, "Subscription", companyId))
                .put("Privileges", Store.array(store.where("Privilege", "UserType", user.getString("UserType"))))
                .put("ScreenShotSettings", settings)
                .put("TipOfDay", Store.array(store.table("Tip")))
                .put("HasProvisionalUsers", String.valueOf(store.where("ProvisionalRight", "UserId", user.getString("UserId")).size()));
    }
}
