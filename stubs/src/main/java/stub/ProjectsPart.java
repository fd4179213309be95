/*
 * Part of the service stand-in (see StubServer): the paths of the Projects screens (projects, their
 * team, clients, tasks and notes; tasks, global tasks and the company's clients). Store tables:
 * Project, ProjectTeam (ProjectId, UserId, Rate, IsPM), ProjectClient (ProjectId, ClientId), Task
 * (project tasks; global tasks have ProjectId "0"), ProjectNote and Client.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

class ProjectsPart {

    private static final Pattern TASK_ENTRY = Pattern.compile("<taskentry>(.*?)</taskentry>", Pattern.DOTALL);

    static void register(StubServer server) {
        Store store = server.store;
        server.deletes("VALBEREX_project", "Project", "ProjectId");
        server.deletes("VALBEREX_task", "Task", "TaskId");
        server.deletes("VALBEREX_notes", "ProjectNote", "NoteId");
        server.deletes("valberex_company_client", "Client", "ClientId");

        server.on("Project/List", r -> {
            JSONObject user = store.find("User", "UserId", r.q("userId"));
            List<JSONObject> rows = store.where("Project", p -> p.optString("CompanyId").equals(r.q("companyId"))
                    && (isAdmin(user) || store.where("ProjectTeam", t -> t.optString("ProjectId").equals(p.optString("ProjectId"))
                            && t.optString("UserId").equals(r.q("userId"))).size() > 0)
                    && contains(p.optString("ProjectName"), r.q("q")));
            if (r.q("isDropDown").equals("1")) {
                return result("ListProjectResult", rows, p -> new JSONObject().put("ProjectId", p.optString("ProjectId"))
                        .put("ProjectName", p.optString("ProjectName")));
            }
            String total = String.valueOf(rows.size());
            String editable = isAdmin(user) ? "1" : "0";
            return result("ListProjectResult", page(rows, r), p -> {
                String id = p.optString("ProjectId");
                String rate = p.optString("HourlyRate").isEmpty() ? "0" : p.optString("HourlyRate");
                String hours = p.optString("TotalHours").isEmpty() ? "0" : p.optString("TotalHours");
                JSONObject row = new JSONObject().put("ProjectId", id).put("ProjectName", p.optString("ProjectName"));
                for (String key : new String[] {"ChannelId", "IsBillable", "IsHourly", "LocationId", "StatusId"}) {
                    row.put(key, p.optString(key, "0"));
                }
                for (String key : new String[] {"PlanStartDate", "PlanEndDate"}) {
                    row.put(key, p.optString(key));
                }
                return row.put("HourlyRate", rate).put("ProjectRate", rate).put("TotalHours", hours).put("ProjectHours", hours)
                        .put("ChannelName", name(store, "Channel", "ChannelId", p.optString("ChannelId"), "ChannelName"))
                        .put("ProjectStatus", name(store, "Status", "StatusId", p.optString("StatusId"), "StatusName"))
                        .put("Team", names(store, "ProjectTeam", id, t -> userName(store, t.optString("UserId")), false))
                        .put("PM", names(store, "ProjectTeam", id, t -> userName(store, t.optString("UserId")), true))
                        .put("Client", names(store, "ProjectClient", id, c -> clientName(store.find("Client", "ClientId", c.optString("ClientId"))), false))
                        .put("HoursSpent", "0").put("ProjectAmount", String.valueOf(number(rate) * number(hours)))
                        .put("IsDelete", editable).put("IsEdit", editable).put("TotalRecords", total);
            });
        });

        server.on("POST Project/Validate", r -> {
            JSONObject in = r.json();
            String id = in.optString("ProjectId", "0");
            for (JSONObject p : store.where("Project", "CompanyId", in.optString("CompanyId"))) {
                if (p.optString("ProjectName").equalsIgnoreCase(in.optString("ProjectName").trim()) && !p.optString("ProjectId").equals(id)) {
                    return StubServer.status("Project name already exists");
                }
            }
            JSONObject row = id.equals("0") ? new JSONObject().put("ProjectId", String.valueOf(store.nextId())) : store.find("Project", "ProjectId", id);
            if (row == null) {
                return StubServer.status("Project not found");
            }
            for (String key : new String[] {"ProjectName", "ChannelId", "IsBillable", "IsHourly", "LocationId", "PlanStartDate", "PlanEndDate",
                "CompanyId", "StatusId", "ProjectRate", "ProjectHours"}) {
                row.put(key, in.optString(key));
            }
            row.put("HourlyRate", in.optString("ProjectRate")).put("TotalHours", in.optString("ProjectHours"));
            store.save("Project", "ProjectId", row);
            return StubServer.status("success");
        });

        server.on("POST ProjectTeam/AddEdit", r -> {
            JSONObject in = r.json();
            String project = in.optString("ProjectId");
            for (String token : in.optString("UserTeam").split("-")) {
                String[] part = token.split("~");
                if (part.length == 4) {
                    store.where("ProjectTeam", t -> t.optString("ProjectId").equals(project) && t.optString("UserId").equals(part[0]))
                            .forEach(t -> store.table("ProjectTeam").remove(t));
                    store.table("ProjectTeam").add(new JSONObject().put("ProjectId", project).put("UserId", part[0])
                            .put("Rate", part[2]).put("IsPM", part[3]));
                } else if (part.length == 2 && store.where("ProjectClient", c -> c.optString("ProjectId").equals(project)
                        && c.optString("ClientId").equals(part[0])).isEmpty()) {
                    store.table("ProjectClient").add(new JSONObject().put("ProjectId", project).put("ClientId", part[0]));
                }
            }
            return StubServer.status("success");
        });

        server.on("ProjectTeam/List", r -> result("ProjectTeamResult",
                page(store.where("ProjectTeam", t -> t.optString("ProjectId").equals(r.q("projectId"))
                        && contains(userName(store, t.optString("UserId")), r.q("q"))), r), t -> {
                    JSONObject user = store.find("User", "UserId", t.optString("UserId"));
                    user = user == null ? new JSONObject() : user;
                    return new JSONObject().put("IsDelete", "true").put("IsEdit", "true").put("Department", user.optString("DepartmentName"))
                            .put("DepartmentId", user.optString("DepartmentId")).put("Rate", t.optString("Rate")).put("RoleId", "")
                            .put("TrackHours", "0").put("UserId", t.optString("UserId")).put("UserName", user.optString("UserName"))
                            .put("UserTypeId", t.optString("IsPM").equals("1") ? "2" : userTypeId(user));
                }));

        server.on("Member/List", r -> result("ListMembersResult",
                page(store.where("User", u -> u.optString("CompanyId").equals(r.q("companyId"))
                        && u.optString("UserName").toLowerCase().startsWith(r.q("startwith").toLowerCase())), r), u -> {
                    List<JSONObject> member = store.where("ProjectTeam", t -> t.optString("ProjectId").equals(r.q("projectId"))
                            && t.optString("UserId").equals(u.optString("UserId")));
                    String rate = member.isEmpty() ? u.optString("HourlyRate", "0") : member.get(0).optString("Rate");
                    return new JSONObject().put("Department", u.optString("DepartmentName")).put("UserName", u.optString("UserName"))
                            .put("HourlyRate", rate).put("UserTypeId", userTypeId(u)).put("UserId", u.optString("UserId"));
                }));

        server.on("ProjectClient/List", r -> result("ListProJectClientResult",
                page(store.where("Client", c -> c.optString("CompanyId").equals(r.q("companyId")) && contains(clientName(c), r.q("q"))), r),
                c -> new JSONObject().put("ClientContact", c.optString("Phone")).put("ClientCountry", "").put("ClientEmail", c.optString("EmailId"))
                        .put("ClientId", c.optString("ClientId")).put("ClientName", clientName(c)).put("ClientStateCity", "").put("UserTypeId", "4")));

        server.on("ProjectTaskWithTeam/List", r -> {
            JSONObject project = store.find("Project", "ProjectId", r.q("projectId"));
            return result("ListProjectGlobalTaskWithTeamResult", store.where("Task", t -> t.optString("ProjectId").equals("0")
                    && t.optString("CompanyId").equals(r.q("companyId")) && t.optString("StatusId").equals("1001")
                    && contains(t.optString("TaskName"), r.q("q"))), t -> new JSONObject()
                    .put("IsBillable", String.valueOf(billable(t))).put("PMCanSeeProjectFinance", "yes")
                    .put("PlanStartDate", project == null ? "" : project.optString("PlanStartDate"))
                    .put("PlanEndDate", project == null ? "" : project.optString("PlanEndDate")).put("ProjectHours", "0")
                    .put("ProjectId", r.q("projectId")).put("TaskDesc", t.optString("Description")).put("TaskId", t.optString("TaskId"))
                    .put("TaskName", t.optString("TaskName")).put("TaskRate", t.optString("TaskRate", "0")).put("XmlTrackEntries", ""));
        });

        server.on("Task/CalculateDuration", r -> {
            SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            long days = TimeUnit.MILLISECONDS.toDays(day.parse(r.q("endDate")).getTime() - day.parse(r.q("startDate")).getTime()) + 1;
            return new JSONObject().put("CalculateDurationResult", new JSONObject().put("Info", days + " day(s)"));
        });

        server.on("POST ProjectTask/Validate", r -> {
            JSONObject in = r.json();
            Matcher entry = TASK_ENTRY.matcher(in.optString("XmlTrackEntries"));
            while (entry.find()) {
                String xml = entry.group(1);
                store.table("Task").add(new JSONObject().put("TaskId", String.valueOf(store.nextId())).put("CompanyId", in.optString("CompanyId"))
                        .put("ProjectId", tag(xml, "PROJECT_ID")).put("GlobalTaskId", tag(xml, "GLOBAL_TASK_ID")).put("TaskName", tag(xml, "TASK_NAME"))
                        .put("TaskRate", tag(xml, "TASK_RATE")).put("PlanStartDate", tag(xml, "PLANNED_START_DATE"))
                        .put("PlanEndDate", tag(xml, "PLANNED_END_DATE")).put("Description", tag(xml, "TASK_DESCRIPTION"))
                        .put("IsBillable", tag(xml, "IS_BILLABLE").equals("true") ? "1" : "0").put("IsGlobal", "0")
                        .put("Users", tag(xml, "USERLIST")).put("StatusId", "1001"));
            }
            return StubServer.status("success");
        });

        server.on("Task/List", r -> {
            JSONObject user = store.find("User", "UserId", r.q("userId"));
            return result("ListTaskResult", page(store.where("Task", t -> !t.optString("ProjectId").equals("0")
                    && t.optString("CompanyId").equals(r.q("companyId")) && contains(t.optString("TaskName"), r.q("q"))
                    && (isAdmin(user) || !store.where("ProjectTeam", m -> m.optString("ProjectId").equals(t.optString("ProjectId"))
                            && m.optString("UserId").equals(r.q("userId"))).isEmpty())), r), t -> new JSONObject()
                    .put("Description", t.optString("Description")).put("IsBillable", billable(t) ? "1" : "0")
                    .put("IsDelete", String.valueOf(isAdmin(user))).put("IsGlobal", t.optString("IsGlobal", "0"))
                    .put("PlanStartDate", t.optString("PlanStartDate")).put("PlanEndDate", t.optString("PlanEndDate"))
                    .put("ProjectId", t.optString("ProjectId")).put("ProjectName", name(store, "Project", "ProjectId", t.optString("ProjectId"), "ProjectName"))
                    .put("StatusId", t.optString("StatusId", "1001")).put("TaskId", t.optString("TaskId")).put("TaskName", t.optString("TaskName"))
                    .put("TaskRate", t.optString("TaskRate", "0")));
        });

        server.on("POST task/Validate", r -> {
            JSONObject in = r.json();
            String msg = saveTask(store, in, in.optString("ProjectId"), unescape(in.optString("Description")), in.optString("IsBillable"));
            if (msg.equals("success")) {
                store.find("Task", "TaskId", in.optString("TaskId")).put("PlanStartDate", in.optString("PlanStartDate"))
                        .put("PlanEndDate", in.optString("PlanEndDate")).put("IsGlobal", in.optString("IsGlobal"));
            }
            return StubServer.status(msg);
        });

        server.on("GlobalTask/List", r -> result("ListGlobalTaskResult", page(store.where("Task", t -> t.optString("ProjectId").equals("0")
                && t.optString("CompanyId").equals(r.q("companyId")) && contains(t.optString("TaskName"), r.q("q"))), r), t -> new JSONObject()
                .put("Isbillable", String.valueOf(billable(t))).put("StatusId", t.optString("StatusId", "1001"))
                .put("TaskDescription", t.optString("Description")).put("TaskId", t.optString("TaskId")).put("TaskName", t.optString("TaskName"))
                .put("TaskRate", t.optString("TaskRate", "0"))));

        server.on("POST GlobalTask/AddEdit", r -> {
            JSONObject in = r.json();
            return StubServer.status(saveTask(store, in, "0", unescape(in.optString("TaskDescription")), in.optString("Isbillable")));
        });

        server.on("ProjectNotes/List", r -> result("ListProjectNotesResult", page(store.where("ProjectNote", n -> n.optString("ProjectId").equals(r.q("projectId"))
                && (n.optString("IsPublic").equals("true") || n.optString("CreatedBy").equals(r.q("userId")))
                && contains(n.optString("NoteContent"), r.q("q"))), r), n -> {
                    String own = n.optString("CreatedBy").equals(r.q("userId")) ? "1" : "0";
                    return new JSONObject(n.toMap()).put("PostedBy", userName(store, n.optString("CreatedBy"))).put("IsDelete", own).put("IsEdit", own);
                }));

        server.on("POST ProjectNotes/AddEdit", r -> {
            JSONObject in = r.json();
            JSONObject row = store.find("ProjectNote", "NoteId", in.optString("NoteId"));
            if (row == null) {
                row = new JSONObject().put("NoteId", String.valueOf(store.nextId())).put("CreatedBy", in.optString("CreatedBy"))
                        .put("CreatedAt", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new java.util.Date()));
                store.table("ProjectNote").add(row);
            }
            row.put("NoteContent", unescape(in.optString("NoteContent"))).put("IsPublic", in.optString("IsPublic"))
                    .put("ProjectId", in.optString("ProjectId")).put("CompanyId", in.optString("CompanyId"));
            return StubServer.status("success");
        });

        server.on("Client/List", r -> {
            List<JSONObject> rows = store.where("Client", c -> c.optString("CompanyId").equals(r.q("companyId")) && contains(clientName(c), r.q("q")));
            String total = String.valueOf(rows.size());
            return result("ListClientResult", page(rows, r), c -> new JSONObject().put("ClientId", c.optString("ClientId"))
                    .put("ClientName", clientName(c)).put("EmailId", c.optString("EmailId")).put("IsDelete", "1")
                    .put("IsEdit", "1").put("UserPhone", c.optString("Phone"))
                    .put("TotalProjects", String.valueOf(store.where("ProjectClient", "ClientId", c.optString("ClientId")).size()))
                    .put("TotalRecords", total));
        });

        server.on("POST Client/Validate", r -> {
            JSONObject in = r.json();
            String email = in.optString("EmailId").trim();
            if (!store.where("Client", c -> c.optString("EmailId").equalsIgnoreCase(email)).isEmpty()
                    || !store.where("User", u -> u.optString("Email").equalsIgnoreCase(email)).isEmpty()) {
                return StubServer.status("Email address already exists");
            }
            if (in.has("FirstName")) {
                JSONObject row = new JSONObject().put("ClientId", String.valueOf(store.nextId())).put("Phone", "");
                for (String key : new String[] {"CompanyId", "ClientTitleId", "FirstName", "LastName", "EmailId", "Password", "GenderID", "FileName", "StatusId"}) {
                    row.put(key, in.optString(key));
                }
                store.table("Client").add(row);
            }
            return StubServer.status("success");
        });
    }

    /** Adds or edits a task or a global task (ProjectId "0"); a name is unique within its project. */
    private static String saveTask(Store store, JSONObject in, String project, String description, String billable) {
        String id = in.optString("TaskId", "0");
        if (!store.where("Task", t -> t.optString("ProjectId").equals(project) && !t.optString("TaskId").equals(id)
                && t.optString("TaskName").equalsIgnoreCase(in.optString("TaskName").trim())).isEmpty()) {
            return "Task name already exists";
        }
        JSONObject row = id.equals("0") ? new JSONObject().put("TaskId", String.valueOf(store.nextId())) : store.find("Task", "TaskId", id);
        if (row == null) {
            return "Task not found";
        }
        in.put("TaskId", row.getString("TaskId"));
        row.put("ProjectId", project).put("CompanyId", in.optString("CompanyId")).put("TaskName", in.optString("TaskName"))
                .put("TaskRate", in.optString("TaskRate")).put("Description", description).put("IsBillable", billable)
                .put("StatusId", in.optString("StatusId", "1001"));
        store.save("Task", "TaskId", row);
        return "success";
    }

    private static JSONObject result(String name, List<JSONObject> rows, Function<JSONObject, JSONObject> shape) {
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            list.put(shape.apply(row));
        }
        return new JSONObject().put(name, list);
    }

    /** The rows of page pagenumber (from 1) of records rows each; all rows when records is absent. */
    private static List<JSONObject> page(List<JSONObject> rows, StubServer.Request r) {
        int records = r.q("records").isEmpty() ? rows.size() : Integer.parseInt(r.q("records"));
        int from = (Math.max(1, r.q("pagenumber").isEmpty() ? 1 : Integer.parseInt(r.q("pagenumber"))) - 1) * records;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + records, rows.size())));
    }

    private static boolean contains(String text, String q) {
        return text.toLowerCase().contains(q.trim().toLowerCase());
    }

    private static boolean billable(JSONObject task) {
        return task.optString("IsBillable").matches("1|true");
    }

    private static boolean isAdmin(JSONObject user) {
        return user != null && user.optString("UserType").equals("CA");
    }

    private static String userTypeId(JSONObject user) {
        return user.optString("UserType").equals("CA") ? "1" : user.optString("UserType").equals("PM") ? "2" : "3";
    }

    private static String userName(Store store, String userId) {
        JSONObject user = store.find("User", "UserId", userId);
        return user == null ? "" : user.optString("UserName");
    }

    private static String clientName(JSONObject client) {
        return client == null ? "" : (client.optString("FirstName") + " " + client.optString("LastName")).trim();
    }

    private static String name(Store store, String table, String idField, String id, String nameField) {
        JSONObject row = store.find(table, idField, id);
        return row == null ? "" : row.optString(nameField);
    }

    /** The names of a project's team members (or PMs only) or clients, comma separated. */
    private static String names(Store store, String table, String projectId, Function<JSONObject, String> name, boolean pmOnly) {
        List<String> names = new ArrayList<>();
        for (JSONObject row : store.where(table, "ProjectId", projectId)) {
            if (!pmOnly || row.optString("IsPM").equals("1")) {
                names.add(name.apply(row));
            }
        }
        return String.join(", ", names);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? unescape(m.group(1)) : "";
    }

    /** Undoes the client's XML escaping of descriptions, notes and task entries. */
    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&#38;", "&").replace("&amp;", "&");
    }
}
