/*
 * Part of the service stand-in (see StubServer): tickets (list, detail, add, reply, attachments,
 * follow-ups), events and the calendar, document storage (folders, files, uploaded bytes, storage
 * quotas of the company, its users and its clients).
 */
package stub;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

class TicketsPart {

    private static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(StubServer server) {
        Store store = server.store;
        registerTickets(server, store);
        registerEvents(server, store);
        registerStorage(server, store);
        // Stored files: attachments/<container>/<id>, where ticket comments download their
        // attachment from, and StoredFile/<id>, the links of lists and thumbnails.
        server.on("attachments/", r -> bytes(store, r.path));
        server.on("StoredFile/", r -> bytes(store, r.path));
    }

    // ------------------------------------------------------------------ tickets

    private static void registerTickets(StubServer server, Store store) {
        server.on("TicketCategory/List", r -> result("ListTicketCategoryResult", store.where("TicketCategory", "CompanyId", r.q("companyId")),
                c -> new JSONObject().put("CategoryId", c.getString("CategoryId")).put("CategoryName", c.getString("CategoryName"))));
        server.on("TicketProduct/List", r -> result("TicketProductListResult", store.where("TicketProduct", "CompanyId", r.q("companyId")),
                p -> new JSONObject().put("ProductId", p.getString("ProductId")).put("ProductName", p.getString("ProductName"))));

        // A TicketId of 0 or below (offline tickets carry a negative one) adds a ticket.
        server.on("POST Ticket/AddEdit", r -> {
            JSONObject in = r.json();
            if (in.optString("Subject").trim().isEmpty()) {
                return StubServer.status("SubjectRequired");
            }
            JSONObject ticket = Long.parseLong(in.optString("TicketId", "0")) > 0 ? store.find("Ticket", "TicketId", in.optString("TicketId")) : null;
            if (ticket == null) {
                String id = String.valueOf(store.nextId());
                ticket = new JSONObject().put("TicketId", id).put("TicketNumber", id).put("CreatedBy", in.optString("CreatedBy"))
                        .put("TicketDate", LocalDate.now().format(US_DATE)).put("TicketTime", new SimpleDateFormat("hh:mm a", Locale.US).format(new Date()))
                        .put("AssignedTo", "0").put("StatusId", openStatus(store));
                store.table("Ticket").add(ticket);
                comment(store, ticket, in, "TICKET_CREATED");
            }
            for (String f : new String[] {"CompanyId", "DepartmentId", "PriorityId", "CategoryId", "ProductId", "Subject", "Description"}) {
                ticket.put(f, in.optString(f));
            }
            return StubServer.status("success");
        });
        server.on("POST Ticket/Reply", r -> {
            JSONObject in = r.json();
            JSONObject ticket = store.find("Ticket", "TicketId", in.optString("TicketNumber"));
            if (ticket == null) {
                return StubServer.status("Ticket not found");
            }
            comment(store, ticket, in, "TICKET_REPLY_SENT");
            return StubServer.status("success");
        });
        server.on("Ticket/List", r -> {
            // The list screens form-encode the search text, so a "+" stands for a space.
            List<JSONObject> rows = store.where("Ticket", t -> t.getString("CompanyId").equals(r.q("companyId"))
                    && (!r.q("reqFor").equalsIgnoreCase("mine") || t.getString("CreatedBy").equals(r.q("userId")))
                    && (r.q("ticketno").isEmpty() || t.getString("TicketNumber").equalsIgnoreCase(r.q("ticketno").trim()))
                    && (r.q("statusid").isEmpty() || r.q("statusid").equals("0") || t.getString("StatusId").equals(r.q("statusid")))
                    && t.getString("Subject").toLowerCase().contains(r.q("q").replace('+', ' ').trim().toLowerCase()));
            rows.sort((a, b) -> Integer.compare(b.getInt("TicketId"), a.getInt("TicketId")));
            int size = r.q("records").isEmpty() ? 10 : Integer.parseInt(r.q("records"));
            int page = r.q("pagenumber").isEmpty() ? 1 : Integer.parseInt(r.q("pagenumber"));
            List<JSONObject> pageRows = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
            return result("ListTicketResult", pageRows, t -> ticketRow(store, t, rows.size()));
        });
        server.deletes("VALBEREX_Ticket", "Ticket", "TicketId");
        server.on("TicketAttachment/List", r -> result("ListTicketAttachmentResult", store.where("TicketAttachment", "TicketId", r.q("ticketId")),
                a -> new JSONObject().put("AttachmentId", a.getString("AttachmentId")).put("CreatedAt", a.getString("CreatedAt"))
                        .put("FilePath", fileUrl(server, a.getString("FileId"))).put("FileName", a.getString("FileName"))
                        .put("Attachment", a.getString("FileName")).put("PostedBy", userName(store, a.getString("CreatedBy")))
                        .put("TicketId", a.getString("TicketId"))));

        server.on("TicketFollowUp/List", r -> result("ListTicketFollowUpResult", store.where("TicketFollowUp", "FollowUpSourceId", r.q("ticketId")),
                f -> new JSONObject(f.toMap()).put("CreatedBy", userName(store, f.getString("CreatedBy")))));
        server.on("POST TicketFollowUp/AddEdit", r -> {
            JSONObject in = r.json();
            String[] schedule = in.optString("FollowUpSchedule").split(" ", 2);
            JSONObject row = store.find("TicketFollowUp", "FollowUpId", in.optString("FollowUpId"));
            if (row == null) {
                row = new JSONObject().put("FollowUpId", String.valueOf(store.nextId())).put("CreatedAt", LocalDate.now().format(US_DATE));
                store.table("TicketFollowUp").add(row);
            }
            row.put("CreatedBy", in.optString("CreatedBy")).put("FollowUpMessage", in.optString("FollowUpMessage"))
                    .put("FollowUpScheduleDate", schedule[0]).put("FollowUpScheduleTime", schedule.length > 1 ? schedule[1] : "")
                    .put("FollowUpSourceId", in.optString("FollowUpSourceId")).put("FollowUpSubject", in.optString("FollowUpSubject"))
                    .put("FollowUpType", in.optString("FollowUpType")).put("RefId1", in.optString("RefId1", "0")).put("RefId2", "0")
                    .put("RefValue1", "").put("RefValue2", "");
            return StubServer.status("success");
        });
    }

    private static String openStatus(Store store) {
        JSONObject type = store.find("StatusType", "StatusTypeName", "ticketing");
        JSONObject open = type == null ? null : store.find("Status", "StatusTypeId", type.getString("StatusTypeId"));
        return open == null ? "0" : open.getString("StatusId");
    }

    private static void comment(Store store, JSONObject ticket, JSONObject in, String message) {
        String id = String.valueOf(store.nextId());
        String at = LocalDate.now().format(US_DATE) + " " + new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        store.table("TicketComment").add(new JSONObject().put("TicketCommentId", id).put("TicketId", ticket.getString("TicketId"))
                .put("Comment", in.optString("Description")).put("CreatedBy", in.optString("CreatedBy")).put("CreatedAt", at).put("Message", message));
        JSONArray files = in.optJSONArray("Attachment");
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.getJSONObject(i);
            String fileId = saveBytes(store, f.optString("FileName"), f.optString("ContentType"), f.optString("Attachment"));
            store.table("TicketAttachment").add(new JSONObject().put("AttachmentId", String.valueOf(store.nextId())).put("TicketId", ticket.getString("TicketId"))
                    .put("TicketCommentId", id).put("FileId", fileId).put("FileName", f.optString("FileName")).put("Type", f.optString("ContentType"))
                    .put("CreatedBy", in.optString("CreatedBy")).put("CreatedAt", at));
        }
    }

    private static JSONObject ticketRow(Store store, JSONObject t, int total) {
        List<JSONObject> comments = store.where("TicketComment", "TicketId", t.getString("TicketId"));
        List<JSONObject> files = store.where("TicketAttachment", "TicketId", t.getString("TicketId"));
        JSONObject status = store.find("Status", "StatusId", t.getString("StatusId"));
        JSONObject department = store.find("Department", "DepartmentId", t.getString("DepartmentId"));
        JSONObject priority = store.find("Priority", "PriorityId", t.getString("PriorityId"));
        JSONObject category = store.find("TicketCategory", "CategoryId", t.getString("CategoryId"));
        JSONObject product = store.find("TicketProduct", "ProductId", t.getString("ProductId"));
        JSONArray thread = new JSONArray();
        for (JSONObject c : comments) {
            JSONArray attached = new JSONArray();
            for (JSONObject a : store.where("TicketAttachment", "TicketCommentId", c.getString("TicketCommentId"))) {
                attached.put(new JSONObject().put("AttachmentId", a.getString("AttachmentId")).put("Attachment", a.getString("FileName"))
                        .put("FilePath", a.getString("FileId")).put("Type", a.getString("Type")).put("CreatedBy", a.getString("CreatedBy"))
                        .put("FileName", a.getString("FileName")));
            }
            thread.put(new JSONObject().put("Comment", c.getString("Comment")).put("CreatedAt", c.getString("CreatedAt"))
                    .put("CreatedBy", c.getString("CreatedBy")).put("CreatedByUser", userName(store, c.getString("CreatedBy")))
                    .put("DepartmentName", name(department, "DepartmentName")).put("Is_User_Comment", "1").put("Modified_At", c.getString("CreatedAt"))
                    .put("TicketCommentId", c.getString("TicketCommentId")).put("TicketId", t.getString("TicketId"))
                    .put("PriorityName", name(priority, "PriorityName")).put("TicketCommentTo", "").put("Message", c.getString("Message"))
                    .put("CurrentStatus", "").put("TicketPreviousStatus", "").put("TicketTranslog", "").put("DepartmentNameTo", "")
                    .put("CurrentProduct", "").put("PriviousProduct", "").put("ticketattachment", attached));
        }
        return new JSONObject().put("AssignedToName", userName(store, t.getString("AssignedTo"))).put("AssignedToUserId", t.getString("AssignedTo"))
                .put("Attachments", String.valueOf(files.size())).put("AttachmentCount", String.valueOf(files.size()))
                .put("Attachment", files.isEmpty() ? "" : files.get(0).getString("FileName")).put("FileName", files.isEmpty() ? "" : files.get(0).getString("FileName"))
                .put("Comments", String.valueOf(comments.size())).put("CategoryId", t.getString("CategoryId")).put("ProductId", t.getString("ProductId"))
                .put("DepartmentId", t.getString("DepartmentId")).put("DepartmentName", name(department, "DepartmentName"))
                .put("Description", t.getString("Description")).put("PriorityName", name(priority, "PriorityName"))
                .put("StatusName", name(status, "StatusName")).put("StatusCode", "ACT").put("Subject", t.getString("Subject"))
                .put("TicketDate", t.getString("TicketDate")).put("TicketTime", t.getString("TicketTime")).put("TicketId", t.getString("TicketId"))
                .put("TicketNumber", t.getString("TicketNumber")).put("User", userName(store, t.getString("CreatedBy")))
                .put("ProductName", name(product, "ProductName")).put("TicketCategoryName", name(category, "CategoryName"))
                .put("TotalRecords", String.valueOf(total)).put("IsDelete", "True").put("ticketcomment", thread);
    }

    // ------------------------------------------------------------------ events

    private static void registerEvents(StubServer server, Store store) {
        server.on("User/List", r -> result("ListUserResult", store.where("User", u -> u.getString("CompanyId").equals(r.q("companyId"))
                && (!r.q("userType").equalsIgnoreCase("NU") || u.getString("UserId").equals(r.q("userId")))
                && (r.q("locationId").isEmpty() || r.q("locationId").equals("0") || r.q("locationId").equals(hr(store, u.getString("UserId"), "LocationId")))),
                u -> new JSONObject().put("UserId", u.getString("UserId")).put("UserName", u.getString("UserName"))
                        .put("UserDept", u.optString("DepartmentName")).put("UserDesig", designation(store, u)).put("UserEmail", u.getString("Email"))));

        server.on("POST Event/AddEdit", r -> {
            JSONObject in = r.json();
            if (in.optString("Subject").trim().isEmpty()) {
                return StubServer.status("TitleIsRequired");
            }
            JSONObject event = store.find("Event", "EventId", in.optString("EventId"));
            if (event == null) {
                event = new JSONObject().put("EventId", String.valueOf(store.nextId())).put("CreatedBy", in.optString("CreatedBy"));
                store.table("Event").add(event);
            }
            for (String f : new String[] {"CompanyId", "Subject", "EventDesc", "StartDate", "EndDate", "EventStartTime", "EventEndTime"}) {
                event.put(f, in.optString(f));
            }
            String location = in.optString("LocationId", "0");
            event.put("LocationId", location.equals("0") ? hr(store, event.getString("CreatedBy"), "LocationId") : location)
                    .put("Members", ids(in.optJSONArray("Members"))).put("Clients", ids(in.optJSONArray("Clients")));
            return StubServer.status("success");
        });
        server.on("DELETE Event/Delete", r -> StubServer.status(store.remove("Event", "EventId", r.q("eventId")) > 0 ? "success" : "Record not found"));

        // Days of the range [start, end) in this machine's zone, with the count of events on each.
        server.on("Calendar/List", r -> {
            ZoneId zone = ZoneId.systemDefault();
            LocalDate from = Instant.ofEpochSecond(Long.parseLong(r.q("start").trim())).atZone(zone).toLocalDate();
            LocalDate to = Instant.ofEpochSecond(Long.parseLong(r.q("end").trim())).atZone(zone).toLocalDate();
            JSONArray days = new JSONArray();
            for (LocalDate day = from; day.isBefore(to); day = day.plusDays(1)) {
                int count = events(store, r, day).size();
                if (count > 0) {
                    days.put(new JSONObject().put("EventCount", String.valueOf(count)).put("LeaveStartDate", day.toString()));
                }
            }
            return new JSONObject().put("ListCalendarResult", days);
        });
        server.on("Calendar/Detail", r -> result("ListCalendarDetailResult", events(store, r, LocalDate.parse(r.q("date").trim(), US_DATE)), e -> {
            JSONArray members = new JSONArray();
            for (String id : e.getString("Members").split(",")) {
                if (!id.isEmpty()) {
                    members.put(new JSONObject().put("UserId", id).put("UserName", userName(store, id)));
                }
            }
            JSONArray clients = new JSONArray();
            for (String id : e.getString("Clients").split(",")) {
                JSONObject c = store.find("Client", "ClientId", id);
                if (c != null) {
                    clients.put(new JSONObject().put("ClientId", id).put("UserId", id).put("ProjectId", "0")
                            .put("ClientName", c.getString("FirstName") + " " + c.getString("LastName")).put("ClientEmail", c.getString("EmailId")));
                }
            }
            return new JSONObject().put("EVENT_ID", e.getString("EventId")).put("Subject", e.getString("Subject")).put("EventInfo", e.getString("Subject"))
                    .put("EventType", "Event").put("EventDesc", e.getString("EventDesc")).put("StartDate", e.getString("StartDate"))
                    .put("EndDate", e.getString("EndDate")).put("EventStartTime", e.getString("EventStartTime")).put("EventEndTime", e.getString("EventEndTime"))
                    .put("EventMembers", members).put("EventClients", clients);
        }));
        // "0" when the member or client (id) has no other event overlapping the given times.
        server.on("Event/CheckUserAvailability", r -> {
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            long start = f.parse(r.q("eventSDate").trim() + " " + r.q("eventSTime").trim()).getTime();
            long end = f.parse(r.q("eventEDate").trim() + " " + r.q("eventETime").trim()).getTime();
            boolean busy = false;
            for (JSONObject e : store.where("Event", "CompanyId", r.q("companyId"))) {
                boolean invited = ("," + e.getString("Members") + "," + e.getString("Clients") + ",").contains("," + r.q("id") + ",");
                busy |= invited && !e.getString("EventId").equals(r.q("eventId"))
                        && f.parse(e.getString("StartDate") + " " + e.getString("EventStartTime")).getTime() < end
                        && f.parse(e.getString("EndDate") + " " + e.getString("EventEndTime")).getTime() > start;
            }
            return new JSONObject().put("CheckUserAvailabilityResult", new JSONObject().put("ErrorCode", busy ? "1" : "0"));
        });
    }

    /** The company's events on day, of the query's user (0 = all) and location (0 = all). */
    private static List<JSONObject> events(Store store, StubServer.Request r, LocalDate day) {
        String user = r.q("userId").trim();
        String location = r.q("locationId").trim();
        return store.where("Event", e -> e.getString("CompanyId").equals(r.q("companyId"))
                && (user.isEmpty() || user.equals("0") || e.getString("CreatedBy").equals(user) || ("," + e.getString("Members") + ",").contains("," + user + ","))
                && (location.isEmpty() || location.equals("0") || e.getString("LocationId").equals(location))
                && !day.isBefore(LocalDate.parse(e.getString("StartDate"), US_DATE)) && !day.isAfter(LocalDate.parse(e.getString("EndDate"), US_DATE)));
    }

    // ------------------------------------------------------------------ document storage

    private static void registerStorage(StubServer server, Store store) {
        server.on("Folder/List", r -> result("FullTreeViewResult", store.where("Folder", f -> f.getString("CompanyId").equals(r.q("companyId"))
                && (f.getString("OwnerUserId").equals(r.q("userId")) || f.getString("SharedUserId").equals(r.q("userId")))),
                f -> new JSONObject().put("FolderId", f.getString("FolderId")).put("FolderName", f.getString("FolderName"))
                        .put("FolderParentId", f.getString("ParentId")).put("OwnerUserId", f.getString("OwnerUserId"))
                        .put("OwnerUserName", userName(store, f.getString("OwnerUserId"))).put("SharedUserId", f.getString("SharedUserId"))
                        .put("SharedUserName", userName(store, f.getString("SharedUserId")))
                        .put("StorageFolderSize", mb(sum(store.where("DocFile", "FolderId", f.getString("FolderId")))))));
        server.on("POST Folder/AddEdit", r -> {
            JSONObject in = r.json();
            String parent = in.optString("ParentId", "0");
            if (!store.where("Folder", f -> f.getString("CompanyId").equals(in.optString("CompanyId")) && f.getString("ParentId").equals(parent)
                    && f.getString("FolderName").equalsIgnoreCase(in.optString("FolderName").trim())).isEmpty()) {
                return StubServer.status("duplicate");
            }
            store.table("Folder").add(new JSONObject().put("FolderId", String.valueOf(store.nextId())).put("CompanyId", in.optString("CompanyId"))
                    .put("FolderName", in.optString("FolderName").trim()).put("FolderDesc", in.optString("FolderDesc")).put("ParentId", parent)
                    .put("OwnerUserId", in.optString("CreatedBy")).put("SharedUserId", "0"));
            return StubServer.status("success");
        });
        server.on("File/FolderSummary", r -> {
            JSONObject folder = store.find("Folder", "FolderId", r.q("folderId"));
            return new JSONObject().put("GetFolderSummaryResult", new JSONArray().put(new JSONObject()
                    .put("ChildCount", String.valueOf(store.where("Folder", "ParentId", r.q("folderId")).size()))
                    .put("FileCount", String.valueOf(store.where("DocFile", "FolderId", r.q("folderId")).size()))
                    .put("OwnerId", folder == null ? "0" : folder.getString("OwnerUserId"))));
        });
        server.on("File/List", r -> result("FileListByFolderIdResult", store.where("DocFile", "FolderId", r.q("folderId")), f -> {
            String name = f.getString("FileName");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            return new JSONObject().put("FolderId", f.getString("FolderId")).put("FileId", f.getString("FileId")).put("FileName", name)
                    .put("AllowedFileSizeInMb", "25").put("CloudUrl", fileUrl(server, f.getString("StoredFileId")))
                    .put("CreatedAt", f.getString("CreatedAt")).put("FileExt", ext).put("FilePath", fileUrl(server, f.getString("StoredFileId")))
                    .put("FileSize", f.getString("FileSize")).put("FileType", f.getString("Type")).put("IconType", ext).put("StatusId", "1001");
        }));
        // Refused when the uploader's own limit (UserStorage MaxStorage, MB) would be passed.
        server.on("POST File/AddEdit", r -> {
            JSONObject in = r.json();
            if (store.find("Folder", "FolderId", in.optString("FolderId")) == null) {
                return StubServer.status("Folder not found");
            }
            String storedId = saveBytes(store, in.optString("FileName"), in.optString("Type"), in.optString("Attachment"));
            JSONObject stored = store.find("StoredFile", "FileId", storedId);
            JSONObject quota = store.find("UserStorage", "UserId", in.optString("CreatedBy"));
            double used = sum(store.where("DocFile", "CreatedBy", in.optString("CreatedBy"))) + stored.getLong("Size");
            if (quota != null && used > Double.parseDouble(quota.getString("MaxStorage")) * 1024 * 1024) {
                store.remove("StoredFile", "FileId", storedId);
                return StubServer.status("YourTotalMaxLimitExceeding");
            }
            store.table("DocFile").add(new JSONObject().put("FileId", String.valueOf(store.nextId())).put("FolderId", in.optString("FolderId"))
                    .put("CompanyId", in.optString("CompanyId")).put("FileName", in.optString("FileName")).put("Type", in.optString("Type"))
                    .put("FileSize", stored.getString("Size")).put("StoredFileId", storedId).put("CreatedBy", in.optString("CreatedBy"))
                    .put("CreatedAt", LocalDate.now().format(US_DATE)));
            return StubServer.status("success");
        });
        server.on("Storage/DeleteFile", r -> {
            int removed = 0;
            for (String id : r.q("fileIds").split(",")) {
                JSONObject file = store.find("DocFile", "FileId", id.trim());
                if (file != null) {
                    store.remove("StoredFile", "FileId", file.getString("StoredFileId"));
                    removed += store.remove("DocFile", "FileId", id.trim());
                }
            }
            return StubServer.status(removed > 0 ? "success" : "Record not found");
        });

        server.on("Storage/List", r -> {
            JSONObject c = companyStorage(store, r.q("companyId"));
            String docs = mb(sum(store.where("DocFile", "CompanyId", r.q("companyId"))));
            double shots = 0;
            for (JSONObject shot : store.where("ScreenShot", "CompanyId", r.q("companyId"))) {
                shots += Base64.getMimeDecoder().decode(shot.optString("Image")).length;
            }
            // The screenshot space left: the screenshot share less what the stored screenshots take.
            double left = Math.max(0, Double.parseDouble(c.getString("ScreenShotAllocationSpace")) * 1024 * 1024 - shots);
            return new JSONObject().put("CompanyStorageResult", new JSONArray().put(new JSONObject()
                    .put("CanTakeScreenshots", mb(left)).put("TotalStorage", c.getString("TotalStorage"))
                    .put("FilesAllocationSpace", c.getString("FilesAllocationSpace")).put("DocStorageAllocationSpace", c.getString("DocStorageAllocationSpace"))
                    .put("ScreenShotAllocationSpace", c.getString("ScreenShotAllocationSpace"))
                    .put("TotalFilesAllocationSpace", c.getString("FilesAllocationSpace")).put("DocStorageAssigned", number(assigned(store, r.q("companyId"), null)))
                    .put("DocStorageConsumed", docs).put("FileStorageConsumed", docs).put("FilesUsed", docs).put("StorageConsumed", docs)
                    .put("ScreenshotStorageConsumed", mb(shots)).put("ScreenshotsUploaded", mb(shots))));
        });
        // The three shares must add up to no more than the company's total.
        server.on("POST StorageSpace/AddEdit", r -> {
            JSONObject in = r.json();
            JSONObject c = companyStorage(store, in.optString("CompanyId"));
            double files = in.optDouble("FilesAllocationSpace", 0);
            double docs = in.optDouble("DocStorageAllocationSpace", 0);
            double shots = in.optDouble("ScreenShotAllocationSpace", 0);
            if (files + docs + shots > Double.parseDouble(c.getString("TotalStorage"))) {
                return StubServer.status("YourTotalMaxLimitExceeding");
            }
            c.put("FilesAllocationSpace", number(files)).put("DocStorageAllocationSpace", number(docs)).put("ScreenShotAllocationSpace", number(shots));
            return StubServer.status("success");
        });

        server.on("UserStorage/List", r -> new JSONObject().put("UserStorageListResult", userStorage(store, r)));
        server.on("SearchUserStorage/List", r -> new JSONObject().put("SearchUserInDocStorageListResult", userStorage(store, r)));
        server.on("POST UserStorage/AddEdit", r -> {
            JSONObject in = r.json();
            store.save("UserStorage", "UserId", new JSONObject().put("UserId", in.optString("UserId")).put("CompanyId", in.optString("CompanyId"))
                    .put("MaxStorage", in.optString("MaxStorage")));
            return StubServer.status("success");
        });
    }

    private static JSONObject companyStorage(Store store, String companyId) {
        JSONObject c = store.find("CompanyStorage", "CompanyId", companyId);
        if (c == null) {
            c = new JSONObject().put("CompanyId", companyId).put("TotalStorage", "1024").put("FilesAllocationSpace", "512")
                    .put("DocStorageAllocationSpace", "256").put("ScreenShotAllocationSpace", "256");
            store.table("CompanyStorage").add(c);
        }
        return c;
    }

    /** Users (listType "users") or clients ("client") of the company with their limits (MB), filtered by q. */
    private static JSONObject userStorage(Store store, StubServer.Request r) {
        boolean clients = r.q("listType").equalsIgnoreCase("client");
        String q = r.q("q").trim().toLowerCase();
        JSONArray rows = new JSONArray();
        for (JSONObject u : store.where(clients ? "Client" : "User", "CompanyId", r.q("companyId"))) {
            String id = u.getString(clients ? "ClientId" : "UserId");
            String name = clients ? u.getString("FirstName") + " " + u.getString("LastName") : u.getString("UserName");
            if (!name.toLowerCase().contains(q)) {
                continue;
            }
            JSONObject quota = store.find("UserStorage", "UserId", id);
            rows.put(new JSONObject().put("UserId", id).put("UserName", name).put("MaxStorage", quota == null ? "0" : quota.getString("MaxStorage"))
                    .put("UsedStorage", mb(sum(store.where("DocFile", "CreatedBy", id)))).put("Department", u.optString("DepartmentName"))
                    .put("Designation", clients ? "" : designation(store, u)).put("EmailId", u.optString(clients ? "EmailId" : "Email"))
                    .put("Status", "Active").put("UserEmpId", id));
        }
        JSONObject c = companyStorage(store, r.q("companyId"));
        return new JSONObject().put("ltUserStorage", rows).put("TotalStorage", c.getString("DocStorageAllocationSpace"))
                .put("ConsumedStorage", mb(sum(store.where("DocFile", "CompanyId", r.q("companyId")))))
                .put("AssignedtoUser", number(assigned(store, r.q("companyId"), "User"))).put("AssignedtoClient", number(assigned(store, r.q("companyId"), "Client")));
    }

    /** MB given to the company's users or clients (table), or to both (null). */
    private static double assigned(Store store, String companyId, String table) {
        double total = 0;
        for (String t : table == null ? new String[] {"User", "Client"} : new String[] {table}) {
            for (JSONObject u : store.where(t, "CompanyId", companyId)) {
                JSONObject quota = store.find("UserStorage", "UserId", u.getString(t.equals("User") ? "UserId" : "ClientId"));
                total += quota == null ? 0 : Double.parseDouble(quota.getString("MaxStorage"));
            }
        }
        return total;
    }

    // ------------------------------------------------------------------ helpers

    interface Row {
        JSONObject of(JSONObject row) throws Exception;
    }

    private static JSONObject result(String key, List<JSONObject> rows, Row shape) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            out.put(shape.of(row));
        }
        return new JSONObject().put(key, out);
    }

    /** Keeps uploaded Base64 (with &, < and > escaped as the client sends it); returns its id. */
    private static String saveBytes(Store store, String name, String type, String escaped) {
        String clean = escaped.replace("&#38;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        byte[] data = Base64.getMimeDecoder().decode(clean.getBytes(StandardCharsets.US_ASCII));
        String id = String.valueOf(store.nextId());
        store.table("StoredFile").add(new JSONObject().put("FileId", id).put("FileName", name).put("Type", type)
                .put("Size", String.valueOf(data.length)).put("Data", Base64.getEncoder().encodeToString(data)));
        return id;
    }

    /** The stored bytes whose id is the last part of path. */
    private static byte[] bytes(Store store, String path) {
        JSONObject file = store.find("StoredFile", "FileId", path.substring(path.lastIndexOf('/') + 1));
        if (file == null) {
            throw new IllegalArgumentException("No such file: " + path);
        }
        return Base64.getDecoder().decode(file.getString("Data"));
    }

    /** The http address of a stored file, served by the StoredFile/ path. */
    private static String fileUrl(StubServer server, String id) {
        return server.url() + "StoredFile/" + id;
    }


    private static double sum(List<JSONObject> files) {
        double bytes = 0;
        for (JSONObject f : files) {
            bytes += Double.parseDouble(f.getString("FileSize"));
        }
        return bytes;
    }

    private static String mb(double bytes) {
        return String.format(Locale.US, "%.2f", bytes / (1024 * 1024));
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String ids(JSONArray ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            out.add(String.valueOf(ids.get(i)));
        }
        return String.join(",", out);
    }

    private static String hr(Store store, String userId, String field) {
        JSONObject row = store.find("HRInfo", "UserId", userId);
        return row == null ? "0" : row.optString(field, "0");
    }

    private static String designation(Store store, JSONObject user) {
        JSONObject d = store.find("Designation", "DesignationId", user.optString("DesignationId"));
        return d == null ? "" : d.optString("DesignationName");
    }

    private static String userName(Store store, String userId) {
        JSONObject u = store.find("User", "UserId", userId);
        return u == null ? "" : u.getString("UserName");
    }

    private static String name(JSONObject row, String field) {
        return row == null ? "" : row.getString(field);
    }
}
