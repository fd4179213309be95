/*
 * Part of the service stand-in (see StubServer): sign-in, password reset, reminders, notifications,
 * provisional users, error log, and the shared Common/Delete.
 */
package stub;

import org.json.JSONObject;

class HubPart {

    static void register(StubServer server) {
        Store store = server.store;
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
}
