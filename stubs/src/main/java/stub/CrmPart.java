/*
 * Part of the service stand-in (see StubServer): the paths of the CRM screens. Leads, prospects and
 * opportunities share table CrmLead (Crm_Type L, P or O); CrmContact holds the company's additional
 * contacts and CrmContactLead which of them belong to which record; CrmFollowUp, CrmNote and
 * CommunicationMode hold follow-ups, notes and communication modes. Every list is computed from them.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;

class CrmPart {

    static final String[] LEAD_FIELDS = {"CompanyName", "CompanyUrl", "LeadOwnerId", "IsExistingClient", "ExistingClientId",
        "LeadDate", "LeadName", "ClientEmail", "StatusId", "ProjectName", "ContactNumber"};
    static final String[] CONTACT_FIELDS = {"FirstName", "LastName", "EmailId", "AddressStreet1", "City", "State", "CountryName",
        "CountryId", "ZipCode", "MobilePhone"};

    static void register(StubServer server) {
        Store store = server.store;
        server.deletes("PRIVALIO_Lead", "CrmLead", "LeadId");
        server.deletes("VALBEREX_followup_notification", "CrmFollowUp", "FollowUpId");
        server.deletes("VALBEREX_communication_mode_type", "CommunicationMode", "CommincationModeId");
        server.deletes("valberex_contacts", "CrmContact", "ContactId");

        server.on("Lead/List", r -> {
            List<JSONObject> rows = store.where("CrmLead", l -> l.getString("CompanyId").equals(r.q("companyId"))
                    && l.getString("Crm_Type").equalsIgnoreCase(r.q("crmtype"))
                    && (isZero(r.q("id")) || l.getString("LeadId").equals(r.q("id"))));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject l : rows) {
                JSONObject item = new JSONObject(l.toMap());
                JSONObject owner = store.find("User", "UserId", l.getString("LeadOwnerId"));
                JSONObject client = client(store, l.getString("ExistingClientId"));
                JSONObject status = store.find("Status", "StatusId", l.getString("StatusId"));
                boolean existing = "1".equals(l.getString("IsExistingClient"));
                item.put("LeadOwnerName", owner == null ? "" : owner.getString("UserName"))
                        .put("ClientName", existing && client != null ? client.getString("ClientName") : "")
                        .put("ClientLastName", "")
                        .put("StatusName", status == null ? "" : status.getString("StatusName"));
                if (matches(r.q("q"), item, "LeadName", "ClientName", "CompanyName", "ClientEmail")) {
                    items.add(item);
                }
            }
            return new JSONObject().put("ListLeadResult", page(items, r));
        });
        server.on("LeadOwner/List", r -> {
            JSONArray owners = new JSONArray();
            for (JSONObject u : store.where("User", "CompanyId", r.q("companyId"))) {
                owners.put(new JSONObject().put("LeadOwnerId", u.getString("UserId")).put("LeadOwnerName", u.getString("UserName")));
            }
            return new JSONObject().put("ListLeadOwnerResult", owners);
        });
        server.on("CRMClient/List", r -> {
            JSONArray clients = new JSONArray();
            for (JSONObject c : store.where("Client", "CompanyId", r.q("companyId"))) {
                clients.put(client(store, c.getString("ClientId")));
            }
            return new JSONObject().put("ListCRMClientResult", clients);
        });
        server.on("POST Lead/AddEdit", r -> {
            JSONObject body = r.json();
            String id = body.optString("LeadId", "0");
            JSONObject row = isZero(id) ? new JSONObject().put("LeadId", String.valueOf(store.nextId()))
                    .put("CreatedBy", body.optString("CreatedBy")).put("IsDelete", "1").put("IsEdit", "1")
                    : store.find("CrmLead", "LeadId", id);
            if (row == null) {
                return StubServer.status("Record not found");
            }
            row.put("CompanyId", body.optString("CompanyId")).put("Crm_Type", body.optString("Crm_Type").toUpperCase());
            copy(body, row, LEAD_FIELDS);
            store.save("CrmLead", "LeadId", row);
            return StubServer.status("success");
        });

        server.on("AdditionalCRMContact/List", r -> {
            String leadId = r.q("leadId");
            Predicate<JSONObject> associated = c -> !store.where("CrmContactLead", a -> a.getString("LeadId").equals(leadId)
                    && a.getString("ContactId").equals(c.getString("ContactId"))).isEmpty();
            Predicate<JSONObject> wanted = isZero(leadId) ? c -> true : "1".equals(r.q("listAll")) ? associated.negate() : associated;
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject c : store.where("CrmContact", "CompanyId", r.q("companyId"))) {
                if (wanted.test(c) && matches(r.q("q"), c, "FirstName", "LastName", "EmailId")) {
                    items.add(c);
                }
            }
            return new JSONObject().put("ListAdditionalContactResult", page(items, r));
        });
        server.on("POST AdditionalCRMContact/AddEdit", r -> {
            JSONObject body = r.json();
            String id = body.optString("ContactId", "0");
            JSONObject row = isZero(id) ? new JSONObject().put("ContactId", String.valueOf(store.nextId()))
                    .put("CompanyId", body.optString("CompanyId")).put("Attachment", "").put("Lattitude", "").put("Location", "")
                    .put("Longitude", "").put("FileId", "").put("FilePath", "").put("FileSize", "").put("ThumbPath", "")
                    : store.find("CrmContact", "ContactId", id);
            if (row == null) {
                return StubServer.status("Record not found");
            }
            copy(body, row, CONTACT_FIELDS);
            store.save("CrmContact", "ContactId", row);
            return StubServer.status("success");
        });
        server.on("AdditionalCRMContact/AssociateClient", r -> {
            for (String contactId : r.q("contactIds").split(",")) {
                if (!contactId.isBlank() && store.where("CrmContactLead", a -> a.getString("LeadId").equals(r.q("leadId"))
                        && a.getString("ContactId").equals(contactId.trim())).isEmpty()) {
                    store.table("CrmContactLead").add(new JSONObject().put("ContactId", contactId.trim())
                            .put("LeadId", r.q("leadId")).put("CRMType", r.q("CRMType")));
                }
            }
            return StubServer.status("success");
        });
        server.on("AdditionalCRMContact/DeAssociateClient", r -> {
            for (String contactId : r.q("contactIds").split(",")) {
                store.table("CrmContactLead").removeAll(store.where("CrmContactLead", a -> a.getString("LeadId").equals(r.q("leadId"))
                        && a.getString("ContactId").equals(contactId.trim())));
            }
            return StubServer.status("success");
        });
        server.on("Contact/List", r -> {
            JSONArray contacts = new JSONArray();
            for (JSONObject a : store.where("CrmContactLead", "LeadId", r.q("leadId"))) {
                JSONObject c = store.find("CrmContact", "ContactId", a.getString("ContactId"));
                if (c != null) {
                    contacts.put(new JSONObject().put("ContactId", c.getString("ContactId")).put("ContactName", name(c)));
                }
            }
            return new JSONObject().put("ListContactResult", contacts);
        });
        server.on("Country/List", r -> new JSONObject().put("ListCountryResult", Store.array(store.table("Country"))));
        server.on("Carrier/List", r -> new JSONObject().put("ListCarrierResult", Store.array(store.where("Carrier", "CompanyId", r.q("companyID")))));

        server.on("FollowUp/List", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject f : store.where("CrmFollowUp", f -> f.getString("CompanyId").equals(r.q("companyId"))
                    && f.getString("FollowUpSourceId").equals(r.q("leadId")) && (isZero(r.q("id")) || f.getString("FollowUpId").equals(r.q("id"))))) {
                JSONObject mode = store.find("CommunicationMode", "CommincationModeId", f.getString("RefId1"));
                JSONObject contact = store.find("CrmContact", "ContactId", f.getString("RefId2"));
                JSONObject item = new JSONObject(f.toMap()).put("RefValue1", mode == null ? "" : mode.getString("CommunicationModeType"))
                        .put("RefValue2", contact == null ? "" : name(contact));
                if (matches(r.q("q"), item, "FollowUpMessage")) {
                    items.add(item);
                }
            }
            return new JSONObject().put("ListFollowUpResult", page(items, r));
        });
        server.on("POST FollowUp/AddEdit", r -> {
            JSONObject body = r.json();
            String id = body.optString("FollowUpId", "0");
            JSONObject row = isZero(id) ? new JSONObject().put("FollowUpId", String.valueOf(store.nextId()))
                    .put("CreatedBy", body.optString("CreatedBy")).put("CreatedAt", "").put("FollowUpSubject", "").put("FollowUpType", "CRM")
                    : store.find("CrmFollowUp", "FollowUpId", id);
            if (row == null) {
                return StubServer.status("Record not found");
            }
            String schedule = body.optString("FollowUpSchedule").trim();
            int cut = schedule.indexOf(' ');
            row.put("CompanyId", body.optString("CompanyId")).put("FollowUpMessage", body.optString("FollowUpMessage"))
                    .put("FollowUpScheduleDate", cut < 0 ? schedule : schedule.substring(0, cut))
                    .put("FollowUpScheduleTime", cut < 0 ? "" : schedule.substring(cut + 1))
                    .put("RefId1", body.optString("RefId1", "0")).put("RefId2", body.optString("RefId2", "0"))
                    .put("FollowUpSourceId", body.optString("FollowUpSourceId"));
            store.save("CrmFollowUp", "FollowUpId", row);
            return StubServer.status("success");
        });

        server.on("Note/List", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject n : store.where("CrmNote", n -> n.getString("LeadId").equals(r.q("leadId"))
                    && (isZero(r.q("id")) || n.getString("NoteId").equals(r.q("id"))))) {
                JSONObject mode = store.find("CommunicationMode", "CommincationModeId", n.getString("ChannelId"));
                JSONObject contact = store.find("CrmContact", "ContactId", n.getString("ContactId"));
                JSONObject lead = store.find("CrmLead", "LeadId", n.getString("LeadId"));
                JSONObject user = store.find("User", "UserId", n.getString("CreatedBy"));
                JSONObject item = new JSONObject(n.toMap()).put("CommunicationMode", mode == null ? "" : mode.getString("CommunicationModeType"))
                        .put("ContactPerson", contact == null ? "" : name(contact)).put("LeadName", lead == null ? "" : lead.getString("LeadName"))
                        .put("UserName", user == null ? "" : user.getString("UserName"));
                if (matches(r.q("q"), item, "LeadNote")) {
                    items.add(item);
                }
            }
            return new JSONObject().put("ListNoteResult", page(items, r));
        });
        server.on("POST Note/AddEdit", r -> {
            JSONObject body = r.json();
            String id = body.optString("NoteId", "0");
            JSONObject row = isZero(id) ? new JSONObject().put("NoteId", String.valueOf(store.nextId()))
                    .put("CreatedBy", body.optString("CreatedBy")).put("CreatedAt", "").put("IsDelete", "1").put("IsEdit", "1")
                    : store.find("CrmNote", "NoteId", id);
            if (row == null) {
                return StubServer.status("Record not found");
            }
            row.put("ChannelId", body.optString("ChannelId", "0")).put("ContactId", body.optString("ContactId", "0"))
                    .put("LeadId", body.optString("LeadId")).put("LeadNote", body.optString("LeadNote"))
                    .put("NoteDate", body.optString("NoteDate")).put("StatusId", body.optString("StatusId", "1001"))
                    .put("IsSubmit", body.optString("isSubmit"));
            store.save("CrmNote", "NoteId", row);
            return StubServer.status("success");
        });

        server.on("CommunicationMode/List", r -> {
            JSONArray modes = new JSONArray();
            for (JSONObject m : store.where("CommunicationMode", "CompanyId", r.q("companyId"))) {
                modes.put(new JSONObject(m.toMap()).put("status", m.getString("StatusId")));
            }
            return new JSONObject().put("ListCommunicationModeResult", modes);
        });
        server.on("CommMode/List", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject m : store.where("CommunicationMode", "CompanyId", r.q("companyId"))) {
                if ((isZero(r.q("commModeTypeId")) || m.getString("CommincationModeId").equals(r.q("commModeTypeId")))
                        && matches(r.q("q"), m, "CommunicationModeType", "CommunicationModeTypeDesc")) {
                    items.add(m);
                }
            }
            return new JSONObject().put("ListORGetByIdCommunicationModeResult", page(items, r));
        });
        server.on("POST CommunicationMode/AddEdit", r -> {
            JSONObject body = r.json();
            String id = body.optString("CommincationModeId", "0");
            String type = unescape(body.optString("CommunicationModeType"));
            String companyId = body.optString("CompanyId");
            if (!store.where("CommunicationMode", m -> m.getString("CompanyId").equals(companyId)
                    && m.getString("CommunicationModeType").equalsIgnoreCase(type.trim()) && !m.getString("CommincationModeId").equals(id)).isEmpty()) {
                return StubServer.status("duplicate");
            }
            JSONObject row = isZero(id) ? new JSONObject().put("CommincationModeId", String.valueOf(store.nextId())).put("CompanyId", companyId)
                    : store.find("CommunicationMode", "CommincationModeId", id);
            if (row == null) {
                return StubServer.status("Record not found");
            }
            row.put("CommunicationModeType", type.trim()).put("CommunicationModeTypeDesc", unescape(body.optString("CommunicationModeTypeDesc")))
                    .put("StatusId", body.optString("StatusId", "1001"));
            store.save("CommunicationMode", "CommincationModeId", row);
            return StubServer.status("success");
        });
    }

    static boolean isZero(String id) {
        return id.isEmpty() || id.equals("0");
    }

    static String name(JSONObject contact) {
        return contact.getString("FirstName") + " " + contact.getString("LastName");
    }

    /** A client of the company (the projects part's Client rows) as ClientId and ClientName, or null. */
    static JSONObject client(Store store, String clientId) {
        JSONObject c = store.find("Client", "ClientId", clientId);
        if (c == null) {
            return null;
        }
        String name = c.has("ClientName") ? c.getString("ClientName") : (c.optString("FirstName") + " " + c.optString("LastName")).trim();
        return new JSONObject().put("ClientId", c.getString("ClientId")).put("ClientName", name);
    }

    /**
     * Case-insensitive "contains" of q in any of the fields; an empty q matches everything. Some
     * screens send spaces as "+", so "+" counts as a space.
     */
    static boolean matches(String q, JSONObject row, String... fields) {
        String text = q.replace('+', ' ').trim().toLowerCase();
        for (String field : fields) {
            if (row.optString(field).toLowerCase().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** One page of rows: pagenumber is 1-based, records the page size; TotalRecords goes on every row. */
    static JSONArray page(List<JSONObject> rows, StubServer.Request r) {
        int size = r.q("records").isEmpty() ? 10 : Integer.parseInt(r.q("records"));
        int number = Math.max(1, r.q("pagenumber").isEmpty() ? 1 : Integer.parseInt(r.q("pagenumber")));
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) {
            page.put(new JSONObject(rows.get(i).toMap()).put("TotalRecords", String.valueOf(rows.size())));
        }
        return page;
    }

    /** Copies the fields from a posted body into a row, every value as a string. */
    static void copy(JSONObject body, JSONObject row, String[] fields) {
        for (String field : fields) {
            row.put(field, body.has(field) ? String.valueOf(body.get(field)) : "");
        }
    }

    /** Undoes the XML escaping that AddCommunication, EditCommunication and the company setup forms apply to their texts. */
    static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&#38;", "&");
    }
}
