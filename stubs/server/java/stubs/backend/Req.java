/*
 * One request to the backend stand-in (see BackendStandIn): path, headers, query and form parameters, a JSON body (also
 * on GET) and multipart parts, read the same way whatever the method.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method, path, host;
    private final HttpExchange ex;
    /** Query and form parameters, repeated keys kept. */
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The JSON body, or null. */
    final JsonElement json;
    /** Multipart file parts: {filename, bytes}. */
    final List<Object[]> files = new ArrayList<>();

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        path = URLDecoder.decode(p.startsWith("/api/") ? "/sfapi" + p.substring(4) : p, "UTF-8");
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "www.service.example" : h;
        parse(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement j = null;
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            j = JsonParser.parseString(text);
        } else {
            parse(text);
        }
        json = j;
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.add(new Object[]{new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                params.computeIfAbsent(name, x -> new ArrayList<>()).add(
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The JSON body as an object (empty when the body is no JSON object). */
    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the JSON body, else from the query/form (first value); null when absent. */
    String s(String key) {
        JsonElement e = body().get(key);
        if (e != null && !e.isJsonNull()) {
            if (e.isJsonArray()) {
                List<String> l = new ArrayList<>();
                e.getAsJsonArray().forEach(x -> l.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
                return String.join(",", l);
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        List<String> l = params.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** A parameter, or def when absent or empty. */
    String s(String key, String def) {
        String v = s(key);
        return v == null || v.isEmpty() ? def : v;
    }

    int i(String key, int def) {
        try {
            return (int) Double.parseDouble(s(key, "" + def));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Every value of a parameter: repeated keys, JSON array members and comma-joined values, empties dropped. */
    List<String> all(String key) {
        List<String> out = new ArrayList<>();
        List<String> raw = new ArrayList<>();
        JsonElement e = body().get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> raw.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull()) {
            raw.add(e.getAsString());
        } else if (params.containsKey(key)) {
            raw.addAll(params.get(key));
        }
        for (String v : raw) {
            for (String p : v.split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(p.trim());
                }
            }
        }
        return out;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The login token wherever this caller carries it (headers, then accessToken / access_id / token parameters). */
    String token() {
        for (String h : new String[]{"access-token", "Token", "Authorization"}) {
            String v = header(h);
            if (v != null && BackendStandIn.TOKENS.containsKey(v)) {
                return v;
            }
        }
        for (String k : new String[]{"accessToken", "access_id", "token"}) {
            String v = s(k);
            if (v != null && BackendStandIn.TOKENS.containsKey(v)) {
                return v;
            }
        }
        return null;
    }

    /** The user the token belongs to, or null. */
    JsonObject user() {
        String t = token();
        return t == null ? null : BackendStandIn.find("users", "openId", BackendStandIn.TOKENS.get(t));
    }

    /** The token's user, else the first seeded user (families that cannot report an expired token). */
    JsonObject me() {
        JsonObject u = user();
        return u != null ? u : BackendStandIn.col("users").get(0);
    }

    /** The id of me(). */
    String uid() {
        return BackendStandIn.str(me(), "openId");
    }
}
