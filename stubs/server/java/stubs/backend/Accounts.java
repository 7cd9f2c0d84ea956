/*
 * Backend stand-in (see BackendStandIn): accounts - SMS codes, login tokens, user info and roles, registration,
 * profile edit, phone change, logout, account deletion, push binding - and the user's messages.
 */
package stubs.backend;

import static stubs.backend.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

final class Accounts {
    private static final String ID = "/sfapi/szsfrz/api/onecity/bc/boss/";
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    /** The user as the app sees it: no password, roles apart. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("roles");
        return v;
    }

    private static JsonArray roles(JsonObject u) {
        JsonArray out = new JsonArray();
        u.getAsJsonArray("roles").forEach(c -> {
            JsonObject role = find("roles", "roleCode", c.getAsString());
            out.add(role != null ? role : obj("roleCode", c.getAsString()));
        });
        return out;
    }

    private static String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, str(u, "openId"));
        return token;
    }

    /** True (and the code used up) when code is the one last sent to phone. */
    private static boolean codeOk(String phone, String code) {
        boolean ok = code != null && code.equals(CODES.get(phone));
        if (ok) {
            CODES.remove(phone);
        }
        return ok;
    }

    static void register() {
        on("H", ID + "getMessageVerificationCode", r -> {
            String phone = r.s("phone", "");
            boolean known = find("users", "phone", phone) != null;
            if (r.s("type", "0").equals("0") ? !known : known) {
                return fail(known ? "该手机号已注册" : "该手机号未注册");
            }
            CODES.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        on("H", ID + "oauth2.0/token", r -> {
            if (r.s("grantType", "").equals("password")) {
                JsonObject u = col("users").stream().filter(x -> (str(x, "username").equals(r.s("username"))
                        || str(x, "phone").equals(r.s("username"))) && str(x, "password").equalsIgnoreCase(r.s("password", "")))
                        .findFirst().orElse(null);
                return u == null ? fail("用户名或密码错误") : login(u);
            }
            JsonObject u = find("users", "phone", r.s("phone", ""));
            return u == null ? fail("该手机号未注册")
                    : codeOk(r.s("phone"), r.s("messageVerificationCode")) ? login(u) : fail("验证码错误");
        });
        on("H", ID + "oauth2.0/me", r -> {
            JsonObject u = r.user();
            return u == null ? fail("登录已过期") : view(u);
        });
        on("H", ID + "oauth2.0/getRolesByUserId", r -> {
            JsonObject u = find("users", "openId", r.s("userId", ""));
            return u == null ? fail("用户不存在") : roles(u);
        });
        on("H", ID + "userRegister/userSelfRegister", r -> {
            JsonObject b = r.body().getAsJsonObject("body");
            String phone = str(b, "phone");
            if (find("users", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            if (!str(b, "password").equals(str(b, "rPassword"))) {
                return fail("两次密码不一致");
            }
            if (!codeOk(phone, str(b, "messageVerificationCode"))) {
                return fail("验证码错误");
            }
            col("users").add(obj("openId", "u" + newId(), "username", str(b, "username"), "phone", phone,
                    "password", str(b, "password"), "nameCn", phone, "fullNameCn", null, "sex", null, "headUrl", "",
                    "photo", "", "email", "", "userType", "9", "description", "", "roles", new JsonArray()));
            return null;
        });
        on("RAW", ID + "api/v1_0/user/saveOrEdit", r -> { // H envelope plus a top-level data (the headUrl edit reads it)
            JsonObject u = r.user();
            if (u == null) {
                return obj("head", obj("code", "900401", "status", "F", "msg", "登录已过期"));
            }
            JsonObject b = r.body().getAsJsonObject("body");
            for (String k : new String[]{"nameCn", "fullNameCn", "age", "credentialType", "credentialNumber", "sex", "headUrl", "photo"}) {
                if (b.has(k)) {
                    u.add(k, b.get(k));
                }
            }
            return obj("head", obj("code", "000000", "status", "S", "msg", "操作成功"), "body", view(u), "data", view(u));
        });
        on("H", ID + "api/v1_0/user/setUserPasswordByPhone", r -> {
            JsonObject b = r.body().getAsJsonObject("body");
            JsonObject u = find("users", "phone", str(b, "phone"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!str(b, "password").equals(str(b, "rPassword"))) {
                return fail("两次密码不一致");
            }
            if (!codeOk(str(b, "phone"), str(b, "messageVerificationCode"))) {
                return fail("验证码错误");
            }
            u.addProperty("password", str(b, "password"));
            return null;
        });
        on("H", ID + "oauth2.0/deleteUser", r -> {
            String token = str(r.body().getAsJsonObject("body"), "accessToken");
            JsonObject u = find("users", "openId", String.valueOf(TOKENS.get(token)));
            if (u == null) {
                return fail("登录已过期");
            }
            col("users").remove(u);
            TOKENS.values().removeIf(id -> id.equals(str(u, "openId")));
            return null;
        });
        on("C", "/sfapi/app/OAuth/getUser", r -> {
            JsonObject u = find("users", "openId", r.s("userId", ""));
            if (u == null) {
                return fail("用户不存在");
            }
            JsonObject v = view(u);
            v.add("roleList", roles(u));
            return v;
        });
        on("C", "/sfapi/app/OAuth/updatePhone", r -> {
            JsonObject u = find("users", "openId", r.s("userId", ""));
            String phone = r.s("phone", "");
            if (u == null) {
                return fail("用户不存在");
            }
            if (find("users", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            if (!codeOk(phone, r.s("messageVerificationCode"))) {
                return fail("验证码错误");
            }
            u.addProperty("phone", phone);
            return null;
        });
        on("C", "/sfapi/app/OAuth/logoutOAuth", r -> {
            String token = r.token();
            if (token != null) {
                TOKENS.remove(token);
            }
            return null;
        });
        on("RAW", "/sfapi/app/message/bind", r -> {
            add("devices", obj("userId", r.s("user_id"), "deviceId", r.s("device_id"), "platform", r.s("platform")));
            return obj("code", 200, "msg", "操作成功");
        });
        on("S*", "/sfapi/ps/api/sfps/appPush", r -> {
            JsonObject d = find("pushSettings", "deviceId", r.s("deviceId", ""));
            if (d == null) {
                d = add("pushSettings", obj("deviceId", r.s("deviceId", "")));
            }
            d.addProperty("enabled", r.s("enabled", "true"));
            d.addProperty("appType", r.s("appType"));
            return null;
        });

        // messages: each is for one user (userId) or everyone; readBy lists who has read it
        on("S", "/sfapi/ps/api/sfps/message:unreadCount", r -> mine(r).stream().filter(m -> !read(m, r)).count());
        on("S", "/sfapi/ps/api/sfps/message", r -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            filter(r, mine(r), "topic").forEach(m -> list.add(view(m, r)));
            return page(r, list);
        });
        on("S", "/sfapi/ps/api/sfps/message/{}:read", r -> {
            String id = r.path.replaceAll(".*/([^/:]+):read$", "$1");
            JsonObject m = find("messages", "id", id);
            if (m == null) {
                return fail("消息不存在");
            }
            if (!read(m, r)) {
                m.getAsJsonArray("readBy").add(r.uid());
            }
            return null;
        });
        on("S", "/sfapi/ps/api/sfps/message:readAll", r -> {
            mine(r).stream().filter(m -> !read(m, r)).forEach(m -> m.getAsJsonArray("readBy").add(r.uid()));
            return null;
        });
    }

    private static java.util.List<JsonObject> mine(Req r) {
        return where("messages", m -> str(m, "userId").isEmpty() || str(m, "userId").equals(r.uid()));
    }

    private static boolean read(JsonObject m, Req r) {
        if (!m.has("readBy")) {
            m.add("readBy", new JsonArray());
        }
        return m.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(r.uid()));
    }

    private static JsonObject view(JsonObject m, Req r) {
        JsonObject v = m.deepCopy();
        v.remove("readBy");
        v.addProperty("read", read(m, r));
        return v;
    }
}
