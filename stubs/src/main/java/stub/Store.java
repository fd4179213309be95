/*
 * Part of the service stand-in (see StubServer): the in-memory store. Tables of JSON rows, seeded from
 * the plain data file stub/seed.json; every list the stand-in answers is computed from these rows.
 */
package stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;

public class Store {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private int lastId = 1000;

    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Store store = new Store();
            for (String name : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    store.table(name).add(rows.getJSONObject(i));
                }
            }
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The rows of a table (created empty on first use); names ignore case. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name.toLowerCase(), k -> new ArrayList<>());
    }

    public int nextId() {
        return ++lastId;
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows whose field equals value, compared as text. */
    public List<JSONObject> where(String table, String field, Object value) {
        return where(table, row -> String.valueOf(value).equals(row.opt(field) == null ? null : String.valueOf(row.opt(field))));
    }

    public JSONObject find(String table, String field, Object value) {
        List<JSONObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public int remove(String table, String field, Object value) {
        List<JSONObject> gone = where(table, field, value);
        table(table).removeAll(gone);
        return gone.size();
    }

    /** Adds a row, or replaces the one with the same field value. */
    public JSONObject save(String table, String field, JSONObject row) {
        remove(table, field, row.opt(field));
        table(table).add(row);
        return row;
    }

    public static JSONArray array(List<JSONObject> rows) {
        return new JSONArray(rows);
    }
}
