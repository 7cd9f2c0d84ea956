/*
 * Backend stand-in (see BackendStandIn): meeting-room and showroom bookings - rooms with the hours booked on a date,
 * bookings, approval, services ordered, no-shows and bans, released hours, receipts.
 */
package stubs.backend;

import static stubs.backend.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

final class Services {
    private static final String OA = "/sfapi/oa/hyszt/oa/";

    private Services() {
    }

    /** The hours a booking still holds: its timeArray less the released ones. */
    private static List<String> hours(JsonObject b) {
        List<String> out = new ArrayList<>(Arrays.asList(str(b, "timeArray").split(",")));
        b.getAsJsonArray("xxsjArray").forEach(x -> {
            if (str(x.getAsJsonObject(), "release").equals("1")) {
                out.remove(str(x.getAsJsonObject(), "time"));
            }
        });
        return out;
    }

    /** Pending or approved bookings of a room (or of every room) on a date. */
    private static List<JsonObject> live(String bookings, String roomId, String date) {
        return where(bookings, b -> (roomId == null || str(b, "assetId").equals(roomId)) && str(b, "date").equals(date)
                && (str(b, "operateStatus").equals("0") || str(b, "operateStatus").equals("1")));
    }

    /** Rooms (filtered by assetId=id and status) with the hours booked on the requested date. */
    private static JsonObject rooms(Req r, String rooms, String bookings) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : filter(r, col(rooms), "assetId=id", "status")) {
            JsonObject v = room.deepCopy();
            v.addProperty("reservation", live(bookings, str(room, "id"), r.s("date", "")).stream()
                    .flatMap(b -> hours(b).stream()).distinct().collect(Collectors.joining(",")));
            out.add(v);
        }
        return page(r, out);
    }

    /** A new booking of a room, unless one of its hours is taken; the reply data is its id. */
    private static Object book(Req r, String rooms, String bookings) {
        JsonObject room = find(rooms, "id", r.s("assetId", ""));
        if (room == null) {
            return fail("会议室不存在");
        }
        List<String> want = r.all("timeArray");
        if (want.isEmpty() || live(bookings, str(room, "id"), r.s("date", "")).stream().anyMatch(b -> hours(b).stream().anyMatch(want::contains))) {
            return fail(want.isEmpty() ? "请选择预约时段" : "所选时段已被预约");
        }
        JsonObject b = r.body().deepCopy();
        JsonArray xxsj = new JsonArray();
        want.forEach(h -> xxsj.add(obj("time", h, "release", 0)));
        b.remove("operate_status");
        merge(b, obj("timeArray", String.join(",", want), "xxsjArray", xxsj, "operateStatus", 0, "operateOpinion", "",
                "operateTime", "", "arrive", 1, "receipt", 0, "receiptRemark", "", "releaseStatus", 0, "sjMoney", null,
                "managerPhone", str(room, "managerPhone"), "masterId", str(room, "masterId"), "obs", str(room, "obs")));
        return add(bookings, b).get("id").getAsLong();
    }

    /** A booking as the app sees it: jczy 1 while an approved meeting is still to come. */
    private static JsonObject view(JsonObject b) {
        JsonObject v = b.deepCopy();
        v.addProperty("jczy", str(b, "operateStatus").equals("1") && str(b, "date").compareTo(Content.day(0)) >= 0 ? 1 : 0);
        return v;
    }

    private static List<JsonObject> views(String bookings) {
        return col(bookings).stream().map(Services::view).collect(Collectors.toList());
    }

    /** Sets the request's fields on the booking named by id (or by the last path segment). */
    private static Object edit(Req r, String bookings, String... fields) {
        JsonObject b = find(bookings, "id", r.s("id", r.s("reservationId", "")));
        if (b == null) {
            return fail("预约不存在");
        }
        for (String f : fields) {
            if (r.s(f) != null) {
                b.addProperty(f, r.s(f));
            }
        }
        return null;
    }

    private static Object detail(Req r, String bookings) {
        JsonObject b = find(bookings, "id", r.path.substring(r.path.lastIndexOf('/') + 1));
        return b == null ? fail("预约不存在") : view(b);
    }

    /** Items grouped by the value of a field, in order of first appearance: {type, list: [items]} per group. */
    private static List<JsonObject> group(List<JsonObject> items, String field, String list) {
        java.util.Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        items.forEach(i -> groups.computeIfAbsent(str(i, field), k -> new JsonArray()).add(i));
        return groups.entrySet().stream().map(e -> obj("type", e.getKey(), list, e.getValue())).collect(Collectors.toList());
    }

    /** No-shows of a company. */
    private static List<JsonObject> noShows(Req r) {
        return where("reservations", b -> str(b, "company").equals(r.s("company", "")) && str(b, "arrive").equals("0"));
    }

    static void register() {
        // ---- meeting rooms ----
        on("R", OA + "reservationTime/selectreservationTime", r -> rooms(r, "meetingRooms", "reservations"));
        on("R", OA + "service/sortList", r -> page(r, group(filter(r, col("meetingMenus"), "assetId"), "type", "thysAssetList")));
        on("C", OA + "reservationNew/getArrive", r -> noShows(r).size());
        on("C", OA + "reservationNew/getBanRecord", r -> {
            List<JsonObject> l = noShows(r);
            if (l.size() < 3) {
                return new JsonArray();
            }
            String from = l.stream().map(b -> str(b, "arriveTime")).max(String::compareTo).orElse(now()).substring(0, 10);
            java.time.LocalDate d = java.time.LocalDate.parse(from);
            return List.of(obj("dateBegin", from, "dateEnd", d.plusDays(30).toString()));
        });
        on("C", OA + "reservation/add", r -> book(r, "meetingRooms", "reservations"));
        on("C", OA + "pay", r -> {
            for (JsonElement x : r.json.getAsJsonArray()) {
                JsonObject m = x.getAsJsonObject(), old = find("reservationMenus", "id", str(m, "id"));
                if (old != null) {
                    merge(old, m);
                } else {
                    add("reservationMenus", m.deepCopy());
                }
            }
            return null;
        });
        on("R", OA + "reservation/list", r -> page(r, filter(r, views("reservations"), "openId", "operateStatus",
                "managerPhone", "jczy", "receipt")));
        on("C", OA + "reservation/{}", r -> detail(r, "reservations"));
        on("R", OA + "pay/sortList", r -> page(r, group(filter(r, col("reservationMenus"), "reservationId"), "serviceType",
                "thysAssetServicePays")));
        on("C", OA + "reservationNew/editArrive", r -> {
            Object o = edit(r, "reservations", "arrive");
            if (o == null) {
                find("reservations", "id", r.s("id")).addProperty("arriveTime", now());
            }
            return o;
        });
        on("C", OA + "reservationTime/releaseTime", r -> {
            JsonObject b = find("reservations", "id", r.s("reservationId", ""));
            if (b == null) {
                return fail("预约不存在");
            }
            b.getAsJsonArray("xxsjArray").forEach(x -> {
                if (r.all("timeArray").contains(str(x.getAsJsonObject(), "time"))) {
                    x.getAsJsonObject().addProperty("release", 1);
                }
            });
            b.addProperty("releaseStatus", 1);
            return null;
        });
        on("C", OA + "reservation/saveMoney", r -> edit(r, "reservations", "sjMoney"));
        on("C", OA + "reservationNew/editReceiptRemark", r -> edit(r, "reservations", "receiptRemark"));
        on("C", OA + "reservation/receipt", r -> {
            JsonObject b = find("reservations", "id", r.s("id", ""));
            if (b == null) {
                return fail("预约不存在");
            }
            b.addProperty("receipt", 1);
            return null;
        });
        on("FILE", OA + "pay/downloadReceipt", r -> {
            JsonObject b = find("reservations", "id", r.s("id", ""));
            return b == null ? fail("预约不存在") : pdf("Meeting receipt " + str(b, "id") + "\n" + str(b, "date") + " "
                    + str(b, "timeArray") + "\nAmount: " + str(b, "sjMoney")
                    + filter(r, col("reservationMenus"), "id=reservationId").stream().map(m -> "\n" + str(m, "serviceId")
                    + " x " + str(m, "realNum") + " @ " + str(m, "servicePrice")).collect(Collectors.joining()));
        });
        // the meeting approval screen is not in the sources; this write follows the showroom one
        on("C", OA + "reservation/edit", r -> {
            Object o = edit(r, "reservations", "operateStatus", "operateOpinion", "operateName", "operateId");
            if (o == null) {
                find("reservations", "id", r.s("id")).addProperty("operateTime", now());
            }
            return o;
        });

        // ---- showroom ----
        on("R", OA + "reservationTimeZt/selectreservationTime", r -> rooms(r, "showrooms", "ztReservations"));
        on("C", OA + "reservationZt/add", r -> book(r, "showrooms", "ztReservations"));
        on("R", OA + "reservationZt/list", r -> page(r, filter(r, views("ztReservations"), "openId", "operateStatus",
                "masterId", "operateId")));
        on("C", OA + "reservationZt/status", r -> {
            List<JsonObject> mine = filter(r, col("ztReservations"), "openId");
            List<JsonObject> out = new ArrayList<>();
            for (int s = 0; s <= 3; s++) {
                String st = "" + s;
                out.add(obj("status", s, "value", mine.stream().filter(b -> str(b, "operateStatus").equals(st)).count()));
            }
            return out;
        });
        on("C", OA + "reservationZt/{}", r -> detail(r, "ztReservations"));
        on("C", OA + "reservationZt/useRoom", r -> {
            List<JsonObject> out = new ArrayList<>(), day = live("ztReservations", null, r.s("date", ""));
            for (JsonElement h : seed.getAsJsonArray("showroomHours")) {
                JsonObject b = day.stream().filter(x -> hours(x).contains(h.getAsString())).findFirst().orElse(null);
                out.add(obj("id", b == null ? "" : str(b, "id"), "label", h.getAsString(),
                        "value", b == null ? "0" : str(b, "operateStatus").equals("0") ? "1" : "2"));
            }
            return out;
        });
        on("C", OA + "reservationZt/isConflict", r -> {
            JsonObject b = find("ztReservations", "id", r.s("id", ""));
            if (b == null) {
                return fail("预约不存在");
            }
            boolean clash = live("ztReservations", str(b, "assetId"), str(b, "date")).stream().anyMatch(o -> o != b
                    && str(o, "operateStatus").equals("1") && hours(o).stream().anyMatch(hours(b)::contains));
            return ok(clash ? "1" : "0", null);
        });
        on("C", OA + "reservationZt/edit", r -> {
            Object o = edit(r, "ztReservations", "operateStatus", "operateOpinion", "operateName", "operateId");
            if (o == null) {
                find("ztReservations", "id", r.s("id")).addProperty("operateTime", now());
            }
            return o;
        });
    }
}
