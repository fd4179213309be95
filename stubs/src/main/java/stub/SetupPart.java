/*
 * Part of the service stand-in (see StubServer): the paths of the company setup and configuration
 * screens (packages TeldaZo and ValdaZa): breaks, contact types, channels, departments, industry
 * types, priorities, statuses, shifts, users and their lookup lists, the configuration settings,
 * and the subscription and payment paths.
 *
 * Billing answers as for an unpaid trial: the upgrade can be chosen and priced, but every payment
 * and card update is refused, and nothing here makes the company paid. While the company's IsTrail
 * is "true", Users/AddEdit refuses a new user beyond the trial's MaxUsersForFreeTrail.
 * A user added without a password gets NEW_USER_PASSWORD, so that the new user can sign in.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

class SetupPart {

    static final String NEW_USER_PASSWORD = "welcome123";

    static void register(StubServer server) {
        Store store = server.store;

        // Breaks, contact types, channels, departments, industry types, priorities, statuses, shifts.
        server.on("CompanyBreak/List", r -> list(store, r, "CompanyBreak", "BreakId", "BreakName", "ListCompanyBreakResult", row -> {
            JSONObject shift = store.find("Shift", "ShiftId", row.optString("ShiftId"));
            return row.put("ShiftName", shift == null ? "" : shift.getString("ShiftName"));
        }));
        server.on("POST CompanyBreak/AddEdit", r -> addEdit(store, r.json(), "CompanyBreak", "BreakId", "BreakName"));
        server.deletes("VALBEREX_company_break", "CompanyBreak", "BreakId");

        server.on("ContactType/List", r -> list(store, r, "ContactType", "CarrierTypeId", "CarrierTypeName", "ListContactTypeResult",
                row -> row.put("IsDelete", "false")));
        server.on("POST ContactType/AddEdit", r -> addEdit(store, r.json(), "ContactType", "CarrierTypeId", "CarrierTypeName"));
        server.deletes("VALBEREX_carrier_type", "ContactType", "CarrierTypeId");

        server.on("Channels/List", r -> list(store, r, "Channel", "ChannelId", "ChannelName", "ListChannelsResult", row -> row));
        server.on("POST Channels/AddEdit", r -> addEdit(store, r.json(), "Channel", "ChannelId", "ChannelName"));
        server.deletes("VALBEREX_channel", "Channel", "ChannelId");

        server.on("Department/List", r -> list(store, r, "Department", "DepartmentId", "DepartmentName", "ListDepartmentResult",
                row -> row.put("StatusName", statusName(row))));
        server.on("POST Department/AddEdit", r -> addEdit(store, r.json(), "Department", "DepartmentId", "DepartmentName"));
        server.deletes("VALBEREX_department", "Department", "DepartmentId");

        server.on("IndustryType/List", r -> {
            JSONObject reply = list(store, r, "IndustryType", "IndustryTypeId", "IndustryTypes", "ListIndustryTypeResult", row -> row);
            String total = String.valueOf(matching(store, r, "IndustryType", "IndustryTypeId", "IndustryTypes").size());
            for (Object row : reply.getJSONArray("ListIndustryTypeResult")) {
                ((JSONObject) row).put("TotalRecords", total);
            }
            return reply;
        });
        server.on("POST IndustryType/AddEdit", r -> addEdit(store, r.json(), "IndustryType", "IndustryTypeId", "IndustryTypes"));
        server.deletes("PrivaLio_lead_industry_type", "IndustryType", "IndustryTypeId");

        server.on("GetPriority/List", r -> list(store, r, "Priority", "PriorityId", "PriorityName", "GetListPriorityResult",
                row -> row.put("PriorityType", row.optString("PriorityType", "Custom"))));
        server.on("Priority/List", r -> list(store, r, "Priority", "PriorityId", "PriorityName", "ListPriorityResult", row -> row));
        server.on("POST Priority/AddEdit", r -> addEdit(store, r.json(), "Priority", "PriorityId", "PriorityName"));
        server.deletes("VALBEREX_priority", "Priority", "PriorityId");

        server.on("CompanyStatus/List", r -> {
            JSONArray types = new JSONArray();
            for (JSONObject t : store.table("StatusType")) {
                types.put(new JSONObject().put("StatusId", t.getString("StatusTypeId")).put("StatusName", t.getString("StatusTypeName"))
                        .put("StatusDesc", t.getString("StatusTypeDesc")).put("StatusTypeId", t.getString("StatusTypeId"))
                        .put("StatusTypeName", t.getString("StatusTypeName")).put("StatusTypeDesc", t.getString("StatusTypeDesc"))
                        .put("IsActive", "Active").put("IsEdit", "false"));
            }
            return new JSONObject().put("StatusListResult", types);
        });
        server.on("Status/List", r -> {
            JSONObject reply = list(store, r, "Status", "StatusId", "StatusName", "ListStatusResult", row -> {
                JSONObject type = store.find("StatusType", "StatusTypeId", row.optString("StatusTypeId"));
                return row.put("StatusTypeName", type == null ? "" : type.getString("StatusTypeName"))
                        .put("StatusTypeDesc", type == null ? "" : type.getString("StatusTypeDesc")).put("IsEdit", "true");
            });
            if (!r.q("module").isEmpty()) {
                JSONArray rows = new JSONArray();
                for (Object row : reply.getJSONArray("ListStatusResult")) {
                    if (((JSONObject) row).getString("StatusTypeName").equalsIgnoreCase(r.q("module"))) {
                        rows.put(row);
                    }
                }
                reply.put("ListStatusResult", rows);
            }
            return reply;
        });
        server.on("POST Status/AddEdit", r -> addEdit(store, r.json(), "Status", "StatusId", "StatusName"));
        server.deletes("VALBEREX_STATUS", "Status", "StatusId");

        server.on("Shift/List", r -> list(store, r, "Shift", "ShiftId", "ShiftName", "ListShiftResult", row -> {
            JSONObject location = store.find("Location", "LocationId", row.optString("CompanyLocationId"));
            return row.put("Location", location == null ? "" : location.getString("CompanyLocation"));
        }));
        server.on("POST Shift/AddEdit", r -> addEdit(store, r.json(), "Shift", "ShiftId", "ShiftName"));
        server.deletes("VALBEREX_shift", "Shift", "ShiftId");
        server.on("Location/List", r -> list(store, r, "Location", "LocationId", "CompanyLocation", "ListLocationResult", row -> row));

        // Users and the lookup lists of the user form.
        server.on("Users/List", r -> list(store, r, "User", "UserId", "UserName", "UserListResult", row -> userRow(store, row)));
        server.on("POST Users/AddEdit", r -> saveUser(store, r.json()));
        server.deletes("VALBEREX_user", "User", "UserId");
        server.on("usertitle/List", r -> new JSONObject().put("ListUserTitelResult", Store.array(copies(store.table("UserTitle")))));
        server.on("Designation/List", r -> list(store, r, "Designation", "DesignationId", "DesignationName", "ListDesignationResult",
                row -> row.put("StatusName", statusName(row))));
        server.on("Timezone/List", r -> new JSONObject().put("ListTimezoneResult", Store.array(copies(store.table("Timezone")))));
        server.on("Role/List", r -> {
            List<JSONObject> roles = new ArrayList<>();
            for (JSONObject row : copies(store.where("Role", o -> o.getString("UserTypeId").equals(r.q("userTypeid").trim())
                    && o.getString("CompanyId").equals(r.q("companyId"))))) {
                roles.add(row.put("StatusName", statusName(row)));
            }
            return new JSONObject().put("ListRoleResult", Store.array(roles));
        });

        // Configuration.
        server.on("GetEnableWebServiceModule/list", r -> new JSONObject().put("GetEnableWebServiceModuleResult",
                Store.array(copies(store.table("ConfigModule")))));
        server.on("ConfigSettings/List", r -> new JSONObject().put("GetConfigSettingsResult", Store.array(copies(store.where("CoreConfig",
                row -> row.getString("ModuleId").equals(r.q("moduleId")) && row.getString("CompanyId").equals(r.q("companyId")))))));
        server.on("POST ConfigData/Update", r -> {
            // Data is "value sap ConfigId ~ ..."; a value may itself hold "sap", so each entry splits at its last one.
            for (String entry : r.json().optString("Data").split("~")) {
                int cut = entry.lastIndexOf("sap");
                JSONObject setting = cut < 0 ? null : store.find("CoreConfig", "ConfigId", entry.substring(cut + 3));
                if (setting != null) {
                    setting.put("ConfigValue", entry.substring(0, cut));
                }
            }
            return StubServer.status("success");
        });
        server.on("GetConfigValue/List", r -> {
            JSONObject setting = store.where("CoreConfig", row -> row.getString("ConfigKey").equals(r.q("key"))
                    && row.getString("CompanyId").equals(r.q("companyId"))).stream().findFirst().orElse(null);
            return new JSONObject().put("GetConfigValueResult", setting == null ? "" : setting.getString("ConfigValue"));
        });

        // Subscription and payment, answered as for an unpaid trial.
        server.on("Registration/Conditions", r -> new JSONObject().put("GetFreeTrialConditionsResult",
                Store.array(copies(store.table("FreeTrialCondition")))));
        server.on("GetSubscribedPackage/Detail", r -> {
            JSONObject pac = packageOf(store, r.q("companyId"), true);
            return new JSONObject().put("GetSubscribedPackageResult", new JSONObject()
                    .put("ltAddons", Store.array(copies(store.table("Addon")))).put("ltPac", new JSONArray().put(pac)));
        });
        server.on("Upgrade/Validate", r -> new JSONObject().put("ValidateCompanyForUpgradeResult",
                new JSONObject().put("ErrorCode", "0").put("StatusMsg", "")));
        server.on("GetProrataRateWithPackage/Detail", r -> prorata(store, r));
        server.on("Confirmpayment/Request", r -> new JSONObject().put("ConfirmpaymentResult", StubServer.status("failure")));
        server.on("GetWalletCreditCard/Detail", r -> {
            JSONObject card = store.find("WalletCreditCard", "UserId", r.q("Id"));
            JSONObject detail = new JSONObject();
            for (String key : CARD_KEYS) {
                detail.put(key, card == null ? "" : card.optString(key));
            }
            if (card == null) {
                detail.put("CardMonth", "0").put("CardYear", "0");
            }
            return new JSONObject().put("GetWalletCreditCardDetailResult", detail);
        });
        server.on("POST WalletCreditCard/AddEdit", r -> StubServer.status("failure"));
    }

    static final String[] CARD_KEYS = {"ARBSubscriptionId", "CardFullNumber", "CardMonth", "CardNum", "CardType", "CardYear",
        "CustomerId", "CustomerPaymentProfileId", "CustomerProfileId", "Email", "IntuitId", "NameOnCard", "ScheduledBillingId",
        "SubscriptionId", "WalletEntryId"};

    /** Copies of rows, so that derived fields added to a reply stay out of the store. */
    static List<JSONObject> copies(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(new JSONObject(row.toMap()));
        }
        return out;
    }

    /** The rows of a company that match the query's id (0 or absent: all) and q (name contains). */
    static List<JSONObject> matching(Store store, StubServer.Request r, String table, String idField, String nameField) {
        String id = r.q("id").trim();
        String q = r.q("q").replace('+', ' ').trim().toLowerCase(Locale.ROOT);
        return store.where(table, row -> (r.q("companyId").isEmpty() || r.q("companyId").equals(row.optString("CompanyId")))
                && (id.isEmpty() || id.equals("0") || id.equals(row.optString(idField)))
                && row.optString(nameField).toLowerCase(Locale.ROOT).contains(q));
    }

    /** One page (records per page, pagenumber 0 or 1 first) of the matching rows, each given its derived fields. */
    static JSONObject list(Store store, StubServer.Request r, String table, String idField, String nameField, String key,
            Function<JSONObject, JSONObject> derive) {
        List<JSONObject> rows = copies(matching(store, r, table, idField, nameField));
        int records = r.q("records").matches("\\d+") && !r.q("isDropDown").equals("1") ? Integer.parseInt(r.q("records")) : rows.size();
        int page = r.q("pagenumber").matches("\\d+") ? Math.max(1, Integer.parseInt(r.q("pagenumber"))) : 1;
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * records; i < rows.size() && i < page * records; i++) {
            out.put(derive.apply(rows.get(i)));
        }
        return new JSONObject().put(key, out);
    }

    /** Adds (id "0") or edits a row of the company; a name the company already holds is a "duplicate". */
    static JSONObject addEdit(Store store, JSONObject body, String table, String idField, String nameField) {
        JSONObject given = strings(body);
        String id = given.optString(idField);
        String name = given.optString(nameField).trim();
        if (!store.where(table, o -> o.optString("CompanyId").equals(given.optString("CompanyId"))
                && o.optString(nameField).trim().equalsIgnoreCase(name) && !o.optString(idField).equals(id)).isEmpty()) {
            return StubServer.status("duplicate");
        }
        JSONObject old = store.find(table, idField, id);
        if (old == null) {
            store.table(table).add(given.put(idField, String.valueOf(store.nextId())));
        } else {
            for (String k : given.keySet()) {
                old.put(k, given.get(k));
            }
        }
        return StubServer.status("success");
    }

    /** Every scalar of a body as a JSON string, its character references read as XML text (see CrmPart.unescape). */
    static JSONObject strings(JSONObject body) {
        JSONObject row = new JSONObject();
        for (String k : body.keySet()) {
            Object v = body.get(k);
            row.put(k, v instanceof JSONObject || v instanceof JSONArray ? v : v == JSONObject.NULL ? "" : CrmPart.unescape(String.valueOf(v)));
        }
        return row;
    }

    static String statusName(JSONObject row) {
        return "1002".equals(row.optString("StatusId")) ? "Inactive" : "Active";
    }

    static final String[][] USER_TYPES = {{"1", "CA", "Company Admin"}, {"2", "PM", "Project Manager"}, {"3", "NU", "Normal User"}};

    static String[] userType(String idOrCode) {
        for (String[] t : USER_TYPES) {
            if (t[0].equals(idOrCode) || t[1].equalsIgnoreCase(idOrCode)) {
                return t;
            }
        }
        return USER_TYPES[2];
    }

    static String nameOf(Store store, String table, String idField, String id, String nameField) {
        JSONObject row = store.find(table, idField, id);
        return row == null ? "" : row.getString(nameField);
    }

    /** A stored user (the sign-in row) in the shape of Users/List. */
    static JSONObject userRow(Store store, JSONObject u) {
        String[] type = userType(u.optString("UserType"));
        String[] names = u.optString("UserName").split(" ", 2);
        JSONObject company = store.find("Company", "CompanyId", u.optString("CompanyId"));
        JSONObject out = new JSONObject().put("ImageDet", new JSONObject())
                .put("FirstName", names[0]).put("LastName", names.length > 1 ? names[1] : "")
                .put("EmailId", u.optString("Email")).put("UserTypeId", type[0]).put("UserTypeDesc", type[2])
                .put("GenderID", u.optString("Gender")).put("Department", u.optString("DepartmentName"))
                .put("Designation", nameOf(store, "Designation", "DesignationId", u.optString("DesignationId"), "DesignationName"))
                .put("RoleName", nameOf(store, "Role", "RoleId", u.optString("RoleId"), "RoleName"))
                .put("StatusId", "false".equals(u.optString("IsActive")) ? "1002" : "1001")
                .put("StatusName", "false".equals(u.optString("IsActive")) ? "Inactive" : "Active")
                .put("ContainerName", company == null ? "" : company.optString("ContainerName")).put("EmpId", u.optString("UserEmpId"));
        for (String key : new String[] {"UserId", "UserName", "DepartmentId", "DesignationId", "RoleId", "ShiftId", "TimeZoneId",
            "AliasName", "Avatar", "ContentType", "DateFormat", "DateOfBirth", "DateOfJoin", "DateOfDeath", "DateOfLeave",
            "UserEmpId", "FileName", "Image"}) {
            out.put(key, u.optString(key));
        }
        return out.put("UserTitleId", u.optString("UserTitleId", "1")).put("HourlyRate", u.optString("HourlyRate", "0.00"))
                .put("Rate", u.optString("HourlyRate", "0.00")).put("IsApprover", u.optString("IsApprover", "false"))
                .put("IsLeadOwner", u.optString("IsLeadOwner", "false")).put("LeaveTaken", "0").put("TotalLeaves", "0");
    }

    /** Users/AddEdit: stores the user form in the sign-in row of table User. */
    static JSONObject saveUser(Store store, JSONObject body) {
        JSONObject b = strings(body);
        String id = b.optString("UserId");
        String companyId = b.optString("CompanyId");
        String email = b.optString("EmailId").trim();
        if (!store.where("User", u -> u.optString("Email").equalsIgnoreCase(email) && !u.optString("UserId").equals(id)).isEmpty()) {
            return StubServer.status("Email already exists");
        }
        JSONObject user = store.find("User", "UserId", id);
        if (user == null) {
            JSONObject company = store.find("Company", "CompanyId", companyId);
            JSONObject cap = store.find("FreeTrialCondition", "Key", "MaxUsersForFreeTrail");
            if (company != null && "true".equalsIgnoreCase(company.optString("IsTrail")) && cap != null
                    && store.where("User", "CompanyId", companyId).size() >= Integer.parseInt(cap.getString("Value"))) {
                return StubServer.status("You can add at most " + cap.getString("Value") + " users during the free trial");
            }
            user = new JSONObject().put("UserId", String.valueOf(store.nextId())).put("CompanyId", companyId)
                    .put("Password", NEW_USER_PASSWORD).put("StartWeekDay", "Monday").put("Avatar", "")
                    .put("ResetPassword", "false").put("IsActive", "true");
            store.table("User").add(user);
        }
        for (String key : new String[] {"DepartmentId", "DesignationId", "RoleId", "ShiftId", "TimeZoneId", "AliasName",
            "UserEmpId", "UserTitleId", "DateFormat", "DateOfBirth", "DateOfJoin", "DateOfDeath", "DateOfLeave", "IsLeadOwner",
            "HourlyRate", "FileName", "ContentType"}) {
            user.put(key, b.optString(key));
        }
        if (!b.optString("Password").isEmpty()) {
            user.put("Password", b.getString("Password"));
        }
        JSONObject zone = store.find("Timezone", "Id", b.optString("TimeZoneId"));
        user.put("Email", email).put("UserName", (b.optString("FirstName").trim() + " " + b.optString("LastName").trim()).trim())
                .put("UserType", userType(b.optString("UserTypeId"))[1]).put("Gender", b.optString("GenderID"))
                .put("DepartmentName", nameOf(store, "Department", "DepartmentId", b.optString("DepartmentId"), "DepartmentName"))
                .put("TimeZone", zone == null ? user.optString("TimeZone") : zone.getString("Offset"));
        return StubServer.status("success");
    }

    /** The company's current package (IsTrail: the trial one), with the Users unit set to the company's user count. */
    static JSONObject packageOf(Store store, String companyId, boolean current) {
        JSONObject company = store.find("Company", "CompanyId", companyId);
        boolean trial = company == null || "true".equalsIgnoreCase(company.optString("IsTrail"));
        JSONObject pac = new JSONObject(store.find("Package", "IsTrial", String.valueOf(current && trial)).toMap());
        for (Object m : pac.getJSONArray("Modules")) {
            for (Object u : ((JSONObject) m).getJSONArray("Unit")) {
                if (current && ((JSONObject) u).getString("UnitTypeCode").equals("USERS")) {
                    ((JSONObject) u).put("UnitQuantity", String.valueOf(store.where("User", "CompanyId", companyId).size()));
                }
            }
        }
        return pac;
    }

    /** GetProrataRateWithPackage/Detail: the current package (IsSubscribed "1") and the one asked for ("0"), priced. */
    static JSONObject prorata(Store store, StubServer.Request r) {
        JSONObject now = packageOf(store, r.q("companyId"), true).put("IsSubscribed", "1").put("ltAddons", new JSONArray());
        JSONObject next = packageOf(store, r.q("companyId"), false).put("IsSubscribed", "0");
        int users = r.q("users").matches("\\d+") ? Integer.parseInt(r.q("users")) : 1;
        double cost = users * Double.parseDouble(next.getString("PerUserPrice"));
        double price = cost;
        String[] custom = r.q("customAddon").split(",");
        int storageGb = custom.length > 1 && custom[custom.length - 1].matches("\\d+") ? Integer.parseInt(custom[custom.length - 1]) : 0;
        JSONArray addons = new JSONArray();
        for (JSONObject addon : copies(store.table("Addon"))) {
            boolean storage = addon.getString("AddOnTypeCode").equals("3");
            boolean chosen = ("," + r.q("addOnIds") + ",").contains("," + addon.getString("AddOnId") + ",");
            if (storage || chosen) {
                addons.put(addon);
                // A one-time add-on (type "2") is not in the new price: the confirm screen adds it on top.
                price += Double.parseDouble(addon.getString("AddOnCost")) * (storage ? storageGb : addon.getString("AddOnTypeCode").equals("2") ? 0 : 1);
            }
        }
        next.put("PackageCost", String.format(Locale.ROOT, "%.2f", cost)).put("ltAddons", addons);
        return new JSONObject().put("GetProrataRateWithPackageResult", new JSONObject()
                .put("ProratedNewPrice", String.format(Locale.ROOT, "%.2f", price)).put("ProratedOldPrice", "0.00")
                .put("ProratedDays", "30").put("Packages", new JSONArray().put(now).put(next)));
    }
}
