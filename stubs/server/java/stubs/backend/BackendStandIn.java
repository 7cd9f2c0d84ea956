/*
 * Stand-in for the app's backend, which cannot be had: an in-process HTTPS server that answers every backend path the
 * app calls, keeping users, tokens, SMS codes, collections and uploaded files in memory. Reference data comes from
 * stubs/server/seed.json (JVM property stubs.seed overrides the path); every reply is computed from that data and from
 * what the app sent.
 *
 * How the app reaches it: the JVM property jdk.net.hosts.file names stubs/server/hosts, which maps every host the app
 * names to 127.0.0.1, and javax.net.ssl.trustStore names a trust store holding this server's certificate. The server
 * listens on 127.0.0.1:443 (and :11443 for the call centre); its key comes from the PKCS12 file named by stubs.keystore
 * (password "changeit", alias "server"). TLS runs on Conscrypt, because under Robolectric the JDK's own TLS server fails.
 *
 * Routing is on the path alone (/api/X is /sfapi/X; {} in a route stands for one path segment, before any ":action").
 * Each route names its reply envelope: S {status,message,data} (unknown token -> status 401), C {code:200,msg,data},
 * C0 {code:0,msg,data}, R {code:200,rows,total}, H {head:{code:"000000",status:"S"},body}, B {body:{code,message,data}},
 * RAW (the handler's object as is), FILE (the handler's bytes, a PDF unless "FILE <content type>" names another). A
 * trailing "*" on S marks a route that needs no token.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {

    /** One endpoint: computes the reply data (or an {@link Out}) from the request. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with an explicit outcome: status 200 is success (with msg), 401 an unknown token, anything else a failure. */
    static final class Out {
        final int status;
        final String msg;
        final Object data;

        Out(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, String> FAMILY = new HashMap<>();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Named collections (seed arrays and what the app adds), users included. */
    static final Map<String, List<JsonObject>> DB = new HashMap<>();
    /** Other seed values (objects, numbers). */
    static JsonObject seed;
    static final Map<String, String> TOKENS = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    private static long nextId;
    private static boolean started;

    private BackendStandIn() {
    }

    /**
     * Starts the server once per JVM; later calls do nothing. Robolectric may load this class again in another sandbox's
     * class loader: such a copy then takes over the running server (with its own, freshly seeded state).
     */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            reset();
            Accounts.register();
            Content.register();
            Services.register();
            Parking.register();
            Money.register();
            AtomicReference<HttpHandler> current = (AtomicReference<HttpHandler>) System.getProperties()
                    .computeIfAbsent("stubs.backend.handler", k -> new AtomicReference<HttpHandler>());
            if (current.getAndSet(BackendStandIn::serve) == null) {
                char[] pass = "changeit".toCharArray();
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/tls/server.p12"))) {
                    ks.load(in, pass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, pass);
                SSLContext ssl = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
                ssl.init(kmf.getKeyManagers(), null, null);
                for (int port : new int[]{443, 11443}) {
                    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    server.createContext("/", ex -> current.get().handle(ex));
                    server.start();
                }
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Drops every change and reloads the seed data. */
    public static synchronized void reset() throws java.io.IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("stubs.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        DB.clear();
        TOKENS.clear();
        CODES.clear();
        FILES.clear();
        nextId = 100000;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                List<JsonObject> list = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> list.add(relative(x.getAsJsonObject())));
                DB.put(e.getKey(), list);
            }
        }
        seed.getAsJsonObject("files").entrySet().forEach(e -> FILES.put(e.getKey(), e.getValue().getAsString().startsWith("pdf:")
                ? pdf(e.getValue().getAsString().substring(4)) : e.getValue().getAsString().startsWith("<")
                ? e.getValue().getAsString().getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(e.getValue().getAsString())));
    }

    /** Seed values "now-N" (N minutes ago) become timestamps, so that durations stay the same whenever the seed loads. */
    private static JsonObject relative(JsonObject o) {
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().matches("now-\\d+")) {
                long ms = System.currentTimeMillis() - 60000L * Long.parseLong(f.getValue().getAsString().substring(4));
                f.setValue(new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms))));
            }
        }
        return o;
    }

    // ---- what tests read ----

    /** The last SMS code issued to a phone (null if none is pending). */
    public static synchronized String smsCode(String phone) {
        return CODES.get(phone);
    }

    /** The user with this phone (the live record), or null. */
    public static synchronized JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    /** The items of a named collection (a copy of the list; the items are live). */
    public static synchronized List<JsonObject> items(String collection) {
        return new ArrayList<>(col(collection));
    }

    /** The bytes stored at an uploaded file's URL (or path), or null. */
    public static synchronized byte[] file(String url) {
        return FILES.get(url.replaceFirst("^https?://[^/]+", ""));
    }

    // ---- routing and transport ----

    /** Registers a route; fam is the envelope (see the top of this file), path may hold {} for one segment. */
    static void on(String fam, String path, Handler h) {
        FAMILY.put(path, fam);
        ROUTES.put(path, h);
    }

    private static String route(String path) {
        if (ROUTES.containsKey(path)) {
            return path;
        }
        int slash = path.lastIndexOf('/'), colon = path.indexOf(':', slash);
        String pattern = path.substring(0, slash + 1) + "{}" + (colon < 0 ? "" : path.substring(colon));
        return ROUTES.containsKey(pattern) ? pattern : null;
    }

    private static void serve(HttpExchange ex) {
        int http = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            Req r = new Req(ex);
            synchronized (BackendStandIn.class) {
                String key = route(r.path);
                byte[] f = FILES.get(r.path);
                if (key == null && f != null) {
                    out = f;
                    type = r.path.endsWith(".pdf") ? "application/pdf" : r.path.endsWith(".png") ? "image/png"
                            : r.path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream";
                } else if (key == null) {
                    System.err.println("backend stand-in: no route for " + r.method + " " + r.path);
                    http = 404;
                    out = "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    String fam = FAMILY.get(key);
                    Object res = fam.equals("S") && r.user() == null ? new Out(401, "token expired", null)
                            : ROUTES.get(key).handle(r);
                    if (res instanceof byte[]) {
                        out = (byte[]) res;
                        type = fam.startsWith("FILE ") ? fam.substring(5) : "application/pdf";
                    } else {
                        out = envelope(fam.replace("*", ""), res).toString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = obj("code", 500, "status", 500, "msg", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(http, out.length);
            os.write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JsonElement envelope(String fam, Object res) {
        Out o = res instanceof Out ? (Out) res : new Out(200, "操作成功", res);
        boolean ok = o.status == 200;
        JsonElement data = o.data instanceof JsonElement ? (JsonElement) o.data : GSON.toJsonTree(o.data);
        switch (fam) {
            case "RAW":
                return data;
            case "H":
                return obj("head", obj("code", ok ? "000000" : "9" + o.status, "status", ok ? "S" : "F", "msg", o.msg),
                        "body", data);
            case "B":
                return obj("body", obj("code", "" + o.status, "message", o.msg, "data", data));
            case "S":
                return obj("status", o.status, "message", o.msg, "msg", o.msg, "data", data);
            case "R":
                if (ok && data.isJsonObject() && data.getAsJsonObject().has("list")) {
                    return obj("code", 200, "msg", o.msg, "rows", data.getAsJsonObject().get("list"),
                            "total", data.getAsJsonObject().get("total"));
                }
                return obj("code", o.status, "msg", o.msg, "data", data);
            default: // C and C0
                return obj("code", ok && fam.equals("C0") ? 0 : o.status, "msg", o.msg, "message", o.msg, "data", data);
        }
    }

    // ---- helpers for the handlers ----

    static Out fail(String msg) {
        return new Out(500, msg, null);
    }

    static Out ok(String msg, Object data) {
        return new Out(200, msg, data);
    }

    /** A JSON object from key/value pairs (values go through Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static synchronized long newId() {
        return ++nextId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<JsonObject> col(String name) {
        return DB.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The string value of a field ("" when absent or null). */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(String col, String key, String value) {
        return col(col).stream().filter(o -> str(o, key).equals(value)).findFirst().orElse(null);
    }

    static List<JsonObject> where(String col, Predicate<JsonObject> p) {
        return col(col).stream().filter(p).collect(Collectors.toList());
    }

    /** Adds an item to a collection, giving it an id and createTime when it has none. */
    static JsonObject add(String col, JsonObject o) {
        if (!o.has("id") || str(o, "id").isEmpty()) {
            o.addProperty("id", newId());
        }
        if (!o.has("createTime")) {
            o.addProperty("createTime", now());
        }
        col(col).add(0, o);
        return o;
    }

    /** Copies every member of from into to. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
        return to;
    }

    /**
     * Keeps the items that match each filter the request carries: "param" compares the field of the same name,
     * "param=field" another field; a request value may be a list (repeated, JSON array or comma-joined).
     */
    static List<JsonObject> filter(Req r, List<JsonObject> items, String... filters) {
        List<JsonObject> out = items;
        for (String f : filters) {
            String[] pf = f.split("=");
            List<String> want = r.all(pf[0]);
            if (!want.isEmpty()) {
                String field = pf[pf.length - 1];
                out = out.stream().filter(o -> want.contains(str(o, field))).collect(Collectors.toList());
            }
        }
        return out;
    }

    /** Routes whose callers count pages from 0 (the others count from 1). */
    private static final java.util.Set<String> ZERO_BASED = java.util.Set.of("/sfapi/wy/asset/api/cbp-api/seach/incident",
            "/sfapi/tcc/lease/parking/tccEtcRecord");

    /** The requested page of items, whichever paging names the caller uses (offset and pageN count from 0). */
    static List<JsonObject> slice(Req r, List<JsonObject> items) {
        String[][] names = {{"pageIndex", "pageSize"}, {"pageNum", "pageSize"}, {"pageNo", "pageSize"},
                {"page", "size"}, {"page", "limit"}, {"pageN", "pageS"}, {"offset", "limit"}};
        for (String[] n : names) {
            if (r.s(n[1]) != null && (r.s(n[0]) != null || n[0].equals("offset"))) {
                int size = r.i(n[1], 10), base = n[0].equals("offset") || n[0].equals("pageN") || ZERO_BASED.contains(r.path) ? 0 : 1;
                int from = Math.max(r.i(n[0], base) - base, 0) * size;
                return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
            }
        }
        return items;
    }

    /** {list, total} for the requested page. */
    static JsonObject page(Req r, List<JsonObject> items) {
        return obj("list", slice(r, items), "total", items.size());
    }

    /** Stores an uploaded file and gives its URL. */
    static String store(String host, String bucket, String name, byte[] bytes) {
        String path = "/files/" + bucket + "/" + newId() + "_" + name.replaceAll("[^\\w.-]", "_");
        FILES.put(path, bytes);
        return "https://" + host + path;
    }

    /** A one-page PDF showing the lines of text (ASCII shown as is, other characters as '?'). */
    static byte[] pdf(String text) {
        StringBuilder page = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL");
        for (String line : text.split("\n")) {
            page.append(" (").append(line.replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        }
        page.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + page.length() + ">>stream\n" + page + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
