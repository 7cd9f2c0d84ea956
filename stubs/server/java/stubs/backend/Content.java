/*
 * Backend stand-in (see BackendStandIn): home page content (banners, articles, notices, stores, weather, app version),
 * file uploads, events and registrations, repairs and service requests, feedback, questionnaires, enterprise
 * directories, VR houses, favourites and the call centre.
 */
package stubs.backend;

import static stubs.backend.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

final class Content {
    private static final String FK = "/sfapi/dk/fk/";
    private static final String CBP = "/sfapi/wy/asset/api/cbp-api/";

    private Content() {
    }

    /** "yyyy-MM-dd" of today plus days. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Items whose named text field contains the keyword parameter (all when it is absent). */
    static List<JsonObject> search(Req r, List<JsonObject> items, String param, String field) {
        String k = r.s(param, "");
        return items.stream().filter(o -> str(o, field).contains(k)).collect(Collectors.toList());
    }

    static void register() {
        // ---- home page ----
        on("C", FK + "banner/listandpic", r -> obj("piclist", filter(r, col("banners"), "terminal", "location")));
        for (String p : new String[]{"/sfapi/yg/api/article/getArticleList", "/sfapi/yg/api/notice/list"}) {
            on("C0", p, r -> {
                List<JsonObject> l = filter(r, search(r, col(p.contains("article") ? "articles" : "notices"), "keyword", "title"),
                        "projectId");
                return obj("rows", slice(r, l), "total", l.size());
            });
        }
        on("C0", "/sfapi/yg/api/article/info", r -> {
            JsonObject a = find("articles", "id", r.s("id", ""));
            return a == null ? fail("文章不存在") : a;
        });
        on("R", FK + "stores/list", r -> page(r, filter(r, col("stores"), "publishStatus")));
        on("RAW", "/sfapi/st/api/ecology/deviceParams/weekWeather", r -> {
            JsonObject w = seed.getAsJsonObject("weather").deepCopy(), days = w.getAsJsonObject("forecast_24h");
            days.entrySet().forEach(e -> e.getValue().getAsJsonObject().addProperty("time",
                    day(Integer.parseInt(e.getKey()) - 1)));
            w.getAsJsonObject("observe").addProperty("update_time", now());
            return obj("code", 200, "msg", "操作成功", "data", w);
        });
        on("C", "/sfapi/st/api/ecology/deviceParams/getLastDeviceParams", r -> col("deviceParams"));
        on("RAW", "/sfapi/app/banner/getUpdateApkInfo", r -> {
            JsonObject v = seed.getAsJsonObject("appVersion").deepCopy();
            if (Integer.parseInt(str(v, "version")) <= r.i("version", 0)) {
                v.addProperty("download", "");
            }
            return obj("code", 200, "msg", "操作成功", "data", v);
        });

        // ---- uploads: every "files" part is stored and served back at the URL returned ----
        on("S", "/sfapi/ps/api/obs/uploadMany/{}", r -> {
            String bucket = r.path.substring(r.path.lastIndexOf('/') + 1);
            List<JsonObject> out = new ArrayList<>();
            for (Object[] f : r.files) {
                out.add(obj("url", store(r.host, bucket, (String) f[0], (byte[]) f[1]), "filename", f[0]));
            }
            return out.isEmpty() ? fail("没有文件") : out;
        });
        // ---- events: status follows the clock, counts and my registration follow the registrations ----
        on("C", FK + "event/search", r -> page(r, filter(r, events(r), "state", "status")));
        on("C", FK + "event/search/count", r -> {
            List<JsonObject> l = events(r);
            return obj("allCount", l.size(), "notYetStartedCount", count(l, "status", "0"),
                    "startedCount", count(l, "status", "1"), "finishCount", count(l, "status", "2"));
        });
        on("C", FK + "event/search/detail", r -> {
            JsonObject e = find("events", "id", r.s("id", ""));
            return e == null ? fail("活动不存在") : event(e, r);
        });
        on("C", FK + "event/search/approvals", r -> page(r, events(r).stream()
                .filter(e -> e.get("pendingApprovalNumber").getAsInt() > 0).collect(Collectors.toList())));
        on("C", FK + "event/search/check", r -> page(r, events(r).stream()
                .filter(e -> !str(e, "status").equals("2")).collect(Collectors.toList())));
        on("C", FK + "registration/add", r -> {
            JsonObject e = find("events", "id", r.s("eventId", ""));
            if (e == null) {
                return fail("活动不存在");
            }
            JsonObject v = event(e, r);
            if (!v.get("registration").isJsonNull()) {
                return fail("您已报名该活动");
            }
            if (v.get("signNumber").getAsInt() >= v.get("maxNumber").getAsInt()) {
                return fail("报名人数已满");
            }
            return add("registrations", obj("eventId", str(e, "id"), "userId", r.uid(), "name", r.s("name"),
                    "phone", r.s("phone"), "contents", r.body().get("contents"), "registTime", now(),
                    "approvalStatus", 0, "approvalNote", "", "ischeck", 0, "checkTime", "", "verifier", ""));
        });
        on("C", FK + "registration/search", r -> page(r, search(r, filter(r, registrations(r, null), "eventId",
                "approvalStatus", "ischeck"), "searchName", "name")));
        on("C", FK + "registration/search/approval", r -> page(r, filter(r, registrations(r, null).stream()
                .filter(g -> !str(g, "approvalStatus").equals("0")).collect(Collectors.toList()), "eventId", "approvalStatus")));
        on("C", FK + "registration/search/my", r -> page(r, filter(r, registrations(r, r.uid()), "approvalStatus")));
        on("C", FK + "registration/search/my/count", r -> {
            List<JsonObject> l = registrations(r, r.uid());
            return obj("approvalCount", count(l, "approvalStatus", "0"), "successCount", count(l, "approvalStatus", "1"),
                    "failCount", count(l, "approvalStatus", "2"), "outTimeCount", count(l, "approvalStatus", "3"));
        });
        on("C", FK + "registration/search/detail", r -> {
            List<JsonObject> l = filter(r, registrations(r, null), "id");
            return l.isEmpty() ? fail("报名信息不存在") : l.get(0);
        });
        on("C", FK + "registration/scan/detail", r -> {
            List<JsonObject> l = filter(r, registrations(r, null), "id", "eventId");
            return l.isEmpty() ? fail("非本活动报名人员") : l.get(0);
        });
        on("C", FK + "registration/approval", r -> {
            for (JsonElement x : r.body().getAsJsonArray("registrations")) {
                JsonObject a = x.getAsJsonObject(), g = find("registrations", "id", str(a, "id"));
                if (g == null) {
                    return fail("报名信息不存在");
                }
                g.add("approvalStatus", a.get("approvalStatus"));
                g.addProperty("approvalNote", str(a, "approvalNote"));
            }
            return null;
        });
        on("C", FK + "registration/checkRegistration", r -> {
            JsonObject g = find("registrations", "id", r.s("id", ""));
            if (g == null || !str(g, "approvalStatus").equals("1")) {
                return fail(g == null ? "报名信息不存在" : "报名未通过审核");
            }
            if (str(g, "ischeck").equals("1")) {
                return fail("已核实，请勿重复核实");
            }
            g.addProperty("ischeck", 1);
            g.addProperty("checkTime", now());
            g.addProperty("verifier", str(r.me(), "nameCn"));
            return null;
        });

        // ---- repairs (dkfwReportType 1) and service requests (2) ----
        on("B", CBP + "sys-domains/items", r -> obj("servicetype", col("serviceTypes")));
        on("S", "/sfapi/oa/ztgl/sfbg/carrier", r -> col("carriers").stream()
                .filter(c -> r.all("typeList").contains(str(c.getAsJsonObject("region"), "type")))
                .filter(c -> r.all("balconyList").isEmpty() || r.all("balconyList").contains(str(c, "balcony")))
                .collect(Collectors.toList()));
        on("C", CBP + "new/incident", r -> {
            JsonObject c = r.body().getAsJsonObject("cbp").deepCopy(), type = find("serviceTypes", "value", str(c, "serviceType"));
            long id = newId();
            return add("incidents", merge(c, obj("id", id, "code", "BX" + id, "title", type == null ? "报事报修" : str(type, "description"),
                    "status", "处理中", "statusCode", "40001", "createdDate", now(), "userId", r.uid(),
                    "attachments", r.body().has("docInfoList") ? urls(r.body().getAsJsonArray("docInfoList")) : "")));
        });
        // one order of the caller: read it, or (with checkLevel) accept the work of an order awaiting acceptance (60001)
        on("C", CBP + "new/{}", r -> {
            JsonObject i = find("incidents", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (i == null || !str(i, "userId").equals(r.uid())) {
                return fail("工单不存在");
            }
            if (r.s("checkLevel") == null) {
                return i;
            }
            if (!str(i, "statusCode").equals("60001")) {
                return fail("当前状态不可验收");
            }
            merge(i, obj("checkLevel", r.s("checkLevel"), "checkInfo", r.s("checkInfo", ""), "checkDate", now(),
                    "status", "已完成", "statusCode", "90001"));
            return null;
        });
        on("C", CBP + "seach/incident", r -> page(r, filter(r, where("incidents", i -> str(i, "userId").equals(r.uid())),
                "statusCode", "dkfwReportType")));

        // ---- feedback (ifCounsel 0) and consultation (1); replies come from the back office ----
        on("C", FK + "proposal/addProposal", r -> {
            long id = newId();
            return add("proposals", merge(r.body().deepCopy(), obj("id", id, "propose_id", "P" + id, "propose_time", now(),
                    "propose_status", 0, "create_id", r.uid(), "create_time", now(), "reply_content", "", "replypicList", new JsonArray())));
        });
        on("C", FK + "proposal/getByCondition", r -> filter(r, where("proposals", p -> !r.s("showAll", "0").equals("0")
                || str(p, "create_id").equals(r.uid())), "id", "ifCounsel"));

        // ---- questionnaires, through the adas proxy: the body's url names the operation ----
        on("C", "/sfapi/app/adas/getData", r -> {
            String uid = r.s("openId", r.uid());
            if (r.s("url", "").endsWith("addQuestionnaireRecord")) {
                JsonObject q = find("questionnaires", "id", r.s("questionnaireId", ""));
                if (q == null || record(q, uid) != null) {
                    return fail(q == null ? "问卷不存在" : "您已提交过该问卷");
                }
                return add("questionnaireRecords", obj("questionnaireId", str(q, "id"), "openId", uid, "options", r.s("options", ""),
                        "descr", r.s("descr", ""), "isSatisfied", r.i("isSatisfied", 0), "optionList", q.get("optionList")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : slice(r, filter(r, col("questionnaires"), "type"))) {
                JsonObject rec = record(q, uid), v = q.deepCopy();
                v.add("questionnaireRecordResp", rec);
                v.add("isSatisfied", rec == null ? null : rec.get("isSatisfied"));
                out.add(v);
            }
            return out;
        });

        // ---- enterprise services: dictionaries, company directory, policies, service items ----
        on("S*", "/sfapi/ps/api/system/dict/qf/corporation:listItem", r -> col("corporationTypes"));
        on("S*", "/sfapi/ps/api/system/dict/qf/policy:listItem", r -> col("policyTypes"));
        on("S", "/sfapi/oa/ztgl/sfbg/qfCorporation", r -> page(r, filter(r, col("corporations"), "typeCode")));
        on("S", "/sfapi/oa/ztgl/sfbg/qfPolicy", r -> page(r, filter(r, col("policies"), "typeCode")));
        on("S", "/sfapi/oa/ztgl/sfbg/qfServiceItem", r -> page(r, col("serviceItems")));

        // ---- VR houses, favourite rooms, call centre ----
        on("R", FK + "customers/topic/list", r -> page(r, search(r, col("vrHouses"), "name", "name")));
        on("C", "/sfapi/app/notice/getVRUrl", r -> {
            JsonObject h = find("vrHouses", "name", r.s("roomName", ""));
            return h == null ? fail("房源不存在") : str(h, "address");
        });
        on("C", "/ams/renter/collection/room_list", r -> where("collections", c -> str(c, "userId").equals(r.uid())));
        on("C", "/ams/renter/collection/cancelV1", r -> col("collections").removeIf(c -> str(c, "userId").equals(r.uid())
                && str(c, "houseId").equals(r.s("houseId"))) ? null : fail("未收藏该房源"));
        on("RAW", "/im/queues", r -> obj("result", true, "attachment_id", str(add("chatQueues", merge(r.body().deepCopy(),
                obj("attachment_id", "A" + newId()))), "attachment_id")));
    }

    /** The uploaded files' URLs, comma-joined (how an order carries its attachments). */
    private static String urls(JsonArray docs) {
        List<String> out = new ArrayList<>();
        docs.forEach(d -> out.add(str(d.getAsJsonObject(), "url")));
        return String.join(",", out);
    }

    private static long count(List<JsonObject> items, String field, String value) {
        return items.stream().filter(o -> str(o, field).equals(value)).count();
    }

    /** An event as the app sees it: status from the clock, counts from the registrations, the caller's registration. */
    private static JsonObject event(JsonObject e, Req r) {
        String at = now().replace(' ', 'T');
        List<JsonObject> regs = where("registrations", g -> str(g, "eventId").equals(str(e, "id")));
        JsonObject v = e.deepCopy();
        v.addProperty("status", at.compareTo(str(e, "startTime")) < 0 ? 0 : at.compareTo(str(e, "endTime")) < 0 ? 1 : 2);
        v.addProperty("signNumber", regs.stream().filter(g -> !str(g, "approvalStatus").equals("2")).count());
        v.addProperty("signPassNumber", count(regs, "approvalStatus", "1"));
        v.addProperty("pendingApprovalNumber", count(regs, "approvalStatus", "0"));
        v.addProperty("checkNumber", count(regs, "ischeck", "1"));
        v.add("registration", regs.stream().filter(g -> str(g, "userId").equals(r.uid())).findFirst().orElse(null));
        return v;
    }

    private static List<JsonObject> events(Req r) {
        return col("events").stream().map(e -> event(e, r)).collect(Collectors.toList());
    }

    /** Registrations (of one user, or all) with their event's fields; a pending one of an ended event shows 3. */
    private static List<JsonObject> registrations(Req r, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : col("registrations")) {
            JsonObject e = find("events", "id", str(g, "eventId"));
            if (e != null && (uid == null || str(g, "userId").equals(uid))) {
                JsonObject ev = event(e, r), v = g.deepCopy();
                for (String k : new String[]{"topic", "startTime", "endTime", "place", "image", "maxNumber", "signNumber", "signPassNumber"}) {
                    v.add(k, ev.get(k));
                }
                if (str(g, "approvalStatus").equals("0") && str(ev, "status").equals("2")) {
                    v.addProperty("approvalStatus", 3);
                }
                out.add(v);
            }
        }
        return out;
    }

    private static JsonObject record(JsonObject q, String uid) {
        return col("questionnaireRecords").stream().filter(x -> str(x, "questionnaireId").equals(str(q, "id"))
                && str(x, "openId").equals(uid)).findFirst().orElse(null);
    }
}
