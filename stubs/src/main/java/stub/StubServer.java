/*
 * Stand-in for the product's web service, which can't be had here. It is not the real service:
 * a small HTTP server on the JDK's com.sun.net.httpserver that keeps an in-memory Store, seeded from
 * stubs/src/main/resources/stub/seed.json, and answers the paths the desktop client calls, in the
 * shapes its screens parse. Each part of the client has its own file of routes (HubPart, TimerPart, ...).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class StubServer {

    /** One route: returns a JSONObject, a JSONArray, a String, or a file's bytes, sent as the reply body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final String body;

        Request(String method, String path, String rawQuery, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(key.toLowerCase(), decode(value));
                }
            }
        }

        /** Query value by case-insensitive name, "" when absent. */
        public String q(String name) {
            return query.getOrDefault(name.toLowerCase(), "");
        }

        public JSONObject json() {
            return body == null || body.isBlank() ? new JSONObject() : new JSONObject(body);
        }

        private static String decode(String value) {
            try {
                return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return value;
            }
        }
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public StubServer(Store store) {
        this.store = store;
        HubPart.register(this);
        TimerPart.register(this);
        ProjectsPart.register(this);
        CrmPart.register(this);
        SetupPart.register(this);
        ApprovalsPart.register(this);
        ExpenseHrPart.register(this);
        TicketsPart.register(this);
    }

    /** Serves path (no leading slash, any case) for every method; a "METHOD path" key serves one method. */
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /**
     * Common/Delete?tableName=T&deletedIDs=1,2 removes the rows of storeTable whose idField is one of
     * the ids, for each database table name T that a part names here.
     */
    public void deletes(String tableName, String storeTable, String idField) {
        deleteTables.put(tableName.toLowerCase(), new String[] {storeTable, idField});
    }

    final Map<String, String[]> deleteTables = new HashMap<>();

    /** The reply most add, edit and delete paths give. */
    public static JSONObject status(String msg) {
        return new JSONObject().put("StatusMsg", msg);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    /** This stand-in's own address, for the links to files it serves. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toString(StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange.getRequestMethod(), URLDecoder.decode(path, StandardCharsets.UTF_8),
                exchange.getRequestURI().getRawQuery(), body);
        Handler handler = find(request.method, request.path.toLowerCase());
        int status = 200;
        Object result;
        try {
            if (handler == null) {
                status = 404;
                result = new JSONObject().put("StatusMsg", "No such path: " + request.path);
            } else {
                synchronized (store) {
                    result = handler.handle(request);
                }
            }
        } catch (Exception e) {
            status = 500;
            result = new JSONObject().put("StatusMsg", String.valueOf(e.getMessage()));
        }
        // A byte[] result is a file and goes out as it is; anything else as its JSON or text.
        byte[] out = result instanceof byte[] ? (byte[]) result : String.valueOf(result == null ? "" : result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Exact path first, then the longest registered prefix ending in "/" (for paths like Entries/{id}). */
    private Handler find(String method, String path) {
        Handler h = routes.get(method.toLowerCase() + " " + path);
        if (h == null) {
            h = routes.get(path);
        }
        for (int cut = path.lastIndexOf('/'); h == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            String prefix = path.substring(0, cut + 1);
            h = routes.getOrDefault(method.toLowerCase() + " " + prefix, routes.get(prefix));
        }
        return h;
    }

    /** Port from the system property stub.port or the variable STUB_PORT, 8089 by default. */
    public static void main(String[] args) throws IOException {
        String port = System.getProperty("stub.port", System.getenv().getOrDefault("STUB_PORT", "8089"));
        StubServer stub = new StubServer(Store.seeded());
        System.out.println("Service stand-in listening on http://127.0.0.1:" + stub.start(Integer.parseInt(port)) + "/");
    }
}
