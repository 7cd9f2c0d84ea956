/*
 * Backend stand-in (see BackendStandIn): visitors (invitations, appointments, door records), parking (car parks and
 * reservable spaces, reservations, bound plates, pass cards, parked cars and their fee), temporary-car filings,
 * parking-space leases (applications, approval, contracts, signing codes), parking-time purchases and ETC bindings.
 */
package stubs.backend;

import static stubs.backend.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Parking {
    private static final String SDG = "/sfapi/txUser/api/sdg/api/";
    private static final String TRAFFIC = "/sfapi/app/traffic/";
    private static final String TX = "/sfapi/tx/api/sdg/api/temporaryCar/";
    private static final String TCC = "/sfapi/tcc/lease/parking/";

    private Parking() {
    }

    /** Counts of items per state value: keys[i] counts value values[i]; total goes under sumKey. */
    static JsonObject counts(List<JsonObject> items, String field, String[] keys, String[] values, String sumKey) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            String v = values[i];
            o.addProperty(keys[i], items.stream().filter(x -> str(x, field).equals(v)).count());
        }
        o.addProperty(sumKey, items.size());
        return o;
    }

    private static List<JsonObject> mine(String col, Req r) {
        return where(col, o -> str(o, "userId").equals(r.uid()));
    }

    /** A parking reservation as the app sees it: a pending one past its end time is overdue (7). */
    private static JsonObject carOrder(JsonObject o) {
        JsonObject v = o.deepCopy();
        if (str(o, "carState").equals("2") && str(o, "visitorEndTime").compareTo(now()) < 0) {
            v.addProperty("carState", "7");
        }
        return v;
    }

    /** Reservations still holding a space on a day (yyyy-MM-dd). */
    private static long reserved(String day) {
        return col("carOrders").stream().filter(o -> str(o, "carState").equals("2")
                && str(o, "visitorStartTime").substring(0, 10).compareTo(day) <= 0
                && str(o, "visitorEndTime").substring(0, 10).compareTo(day) >= 0).count();
    }

    /** What a parked car owes now: hours started times the hourly rate, less what was paid, coupons included, since it entered (time in seconds). */
    static JsonObject fee(JsonObject car) {
        long minutes = 0;
        try {
            minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(car, "entryTime")).getTime()) / 60000;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        double paid = col("orders").stream().filter(o -> str(o, "orderType").equals("tcf") && str(o, "carNumber").equals(str(car, "carNumber"))
                && str(o, "orderStatus").equals("1") && str(o, "orderTime").compareTo(str(car, "entryTime")) >= 0)
                .mapToDouble(o -> o.get("totalAmount").getAsDouble() + (o.has("couponAmount") ? o.get("couponAmount").getAsDouble() : 0)).sum();
        double owed = Math.max(0, Math.ceil(minutes / 60.0) * seed.get("parkingRate").getAsDouble() - paid);
        return obj("carNumber", str(car, "carNumber"), "entryTime", str(car, "entryTime"), "parkingTime", minutes * 60,
                "payMoney", owed, "passageNo", str(car, "passageNo"));
    }

    /** The item of a collection named by the last path segment. */
    private static JsonObject bySegment(Req r, String col, String key) {
        return find(col, key, r.path.substring(r.path.lastIndexOf('/') + 1));
    }

    /** Sets each named request parameter on o. */
    private static JsonObject set(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            if (r.s(k) != null) {
                o.addProperty(k, r.s(k));
            }
        }
        return o;
    }

    static void register() {
        // ---- visitors ----
        on("C0", SDG + "visitor/getCallerRegionInfo", r -> col("areas"));
        on("C0", SDG + "visitor/getFloorByRegionId", r -> filter(r, col("floors"), "regionId"));
        on("C", "/sfapi/app/adas/getOtherSystemData", r -> r.s("url", "").endsWith("searchBuildTree") ? col("buildTree")
                : fail("不支持的接口"));
        on("C0", SDG + "visitor/searchVisitorReasons", r -> col("visitReasons"));
        // a visit the visitor asks for waits for the host (orderState 1); the staff member who invites is the host: approved (2)
        for (String kind : new String[]{"visitorInvite", "visitorAppointment"}) {
            on("C0", SDG + "visitor/" + kind, r -> {
                boolean invite = kind.equals("visitorInvite");
                JsonObject v = merge(r.body().deepCopy(), obj("orderType", invite ? 2 : 1, "orderState", invite ? 2 : 1,
                        "userId", r.uid(), "gmtCreate", now(), "visitorCode", "VC" + newId()));
                if (invite) {
                    v.addProperty("approveUserId", r.uid());
                    v.addProperty("approveTime", now());
                }
                if (!v.has("userName")) {
                    v.addProperty("userName", str(v, "userWriteName"));
                }
                if (!v.has("userWriteName")) { // the staff form names the host userName; the pass reads userWriteName
                    v.addProperty("userWriteName", str(v, "userName"));
                }
                String id = str(add("visitors", v), "id");
                v.addProperty("qrCode", "VISIT:" + id);
                v.addProperty("visitorRecordId", id);
                return null;
            });
        }
        // the host approves (orderState 2) or refuses (3) a pending visit; the visitor cancels it (6)
        on("C0", SDG + "visitor/approvalVisitorOrder", r -> {
            JsonObject v = find("visitors", "visitorRecordId", r.s("visitorRecordId", ""));
            if (v == null || !str(v, "orderState").equals("1") || !str(v, "userPhone").equals(str(r.me(), "phone"))) {
                return fail(v == null ? "预约不存在" : str(v, "orderState").equals("1") ? "无权审核该预约" : "该预约已处理");
            }
            v.addProperty("orderState", r.i("orderState", 1) == 2 ? 2 : 3);
            for (String k : new String[]{"approveInfo", "areaId", "areaName", "floorId", "buildName"}) {
                v.addProperty(k, r.s(k, ""));
            }
            v.addProperty("approveUserId", r.uid());
            v.addProperty("approveTime", now());
            return null;
        });
        on("C0", SDG + "visitor/cancelReservation", r -> {
            JsonObject v = find("visitors", "visitorRecordId", r.s("visitorRecordId", ""));
            if (v == null || !str(v, "orderState").equals("1") || !str(v, "userId").equals(r.uid())) {
                return fail(v == null ? "预约不存在" : str(v, "orderState").equals("1") ? "无权取消该预约" : "该预约已处理");
            }
            v.addProperty("orderState", 6);
            return null;
        });
        on("C0", SDG + "visitor/pageListVisitorInvite", r -> slice(r, where("visitors", v -> str(v, "userId").equals(r.uid())
                && str(v, "orderType").equals("2"))));
        on("C0", SDG + "visitor/pageListVisitorRecord", r -> {
            String phone = str(r.me(), "phone");
            Predicate<JsonObject> who = r.s("visType") != null ? v -> str(v, "userPhone").equals(phone) : v -> str(v, "userId").equals(r.uid());
            List<String> states = r.all("orderState");
            return slice(r, filter(r, where("visitors", who), "orderType").stream().filter(v -> states.isEmpty()
                    || states.contains(str(v, "orderState"))).collect(Collectors.toList()));
        });
        on("RAW", SDG + "visitor/getOrderById", r -> obj("code", 0, "msg", "操作成功", "data", find("visitors", "id", r.s("id", ""))));
        on("C0", SDG + "door/pageListDoorRecord", r -> slice(r, mine("doorRecords", r).stream()
                .filter(d -> str(d, "entryTime").compareTo(r.s("startTime", "")) >= 0
                        && str(d, "entryTime").compareTo(r.s("endTime", "9999")) <= 0).collect(Collectors.toList())));

        // ---- car parks, reservations, plates, pass cards ----
        on("C", TRAFFIC + "getParkingInfo", r -> col("parks").stream().map(p -> merge(p.deepCopy(),
                obj("parkPlaceSubscribe", p.get("subscribeTotal").getAsLong() - reserved(Content.day(0)))))
                .collect(Collectors.toList()));
        on("C", TRAFFIC + "searchParkNumByDate", r -> {
            List<JsonObject> out = new ArrayList<>();
            long total = col("parks").stream().mapToLong(p -> p.get("subscribeTotal").getAsLong()).sum();
            for (int i = 0; i < 7; i++) {
                out.add(obj("ParkDate", Content.day(i), "ParkResidue", total - reserved(Content.day(i))));
            }
            return out;
        });
        on("C", TRAFFIC + "carOrder", r -> {
            String start = r.s("visitorStartTime", ""), end = r.s("visitorEndTime", "");
            JsonObject park = col("parks").get(0);
            if (start.length() < 10 || end.compareTo(start) <= 0) {
                return fail("预约时间不正确");
            }
            if (park.get("subscribeTotal").getAsLong() - reserved(start.substring(0, 10)) <= 0) {
                return fail("该日期已无可预约车位");
            }
            long id = newId();
            add("carOrders", obj("id", id, "carVisitorId", id, "userId", r.uid(), "visitorName", str(r.me(), "nameCn"),
                    "visitorCarNumber", r.s("visitorCarNumber"), "visitorStartTime", start, "visitorEndTime", end, "carState", "2",
                    "parkPlaceCode", "P-" + (id % 100), "parkName", str(park, "parkName"), "gmtCreate", now()));
            return ok("预约成功", obj("parkName", str(park, "parkName"), "parkPlaceCode", "P-" + (id % 100)));
        });
        on("C", TRAFFIC + "pageListCarVisitorRecord", r -> slice(r, filter(r, mine("carOrders", r).stream()
                .map(Parking::carOrder).collect(Collectors.toList()), "carStateList=carState")));
        on("C", TRAFFIC + "getCarRecordDetail", r -> {
            JsonObject o = find("carOrders", "carVisitorId", r.s("recordId", ""));
            return o == null ? fail("预约不存在") : o.has("record") ? o.get("record") : obj("enterTime", "", "exitTime", "",
                    "parkingTime", "", "payMoney", 0, "payTime", "", "enterChannel", "", "exitChannel", "");
        });
        on("C", TRAFFIC + "cancelCarOrder", r -> {
            JsonObject o = find("carOrders", "carVisitorId", r.s("carVisitorId", ""));
            if (o == null || !str(carOrder(o), "carState").equals("2")) {
                return fail(o == null ? "预约不存在" : "当前状态不可取消");
            }
            o.addProperty("carState", "6");
            return ok("取消成功", null);
        });
        on("C0", SDG + "car/searchUserCarList", r -> where("cars", c -> str(c, "user_id").equals(r.uid())));
        on("C0", SDG + "car/bindUserCar", r -> {
            if (find("cars", "user_car", r.s("userCar", "")) != null) {
                return fail("该车牌已被绑定");
            }
            add("cars", obj("user_car", r.s("userCar"), "car_type", r.s("carType"), "user_id", r.uid(),
                    "user_code", str(r.me(), "phone")));
            return null;
        });
        on("C0", SDG + "car/cancelBindUserCar", r -> col("cars").removeIf(c -> str(c, "user_id").equals(r.uid())
                && str(c, "user_car").equals(r.s("userCar", ""))) ? null : fail("车辆不存在"));
        on("RAW", TRAFFIC + "listMark", r -> obj("code", 200, "msg", "操作成功", "data", mine("marks", r)));
        on("C", TRAFFIC + "operMark", r -> {
            JsonObject m = find("marks", "markId", r.s("markId", ""));
            if (m == null) {
                return fail("通行卡不存在");
            }
            m.addProperty("markStateId", r.s("markStateId"));
            m.addProperty("markStateName", r.s("markStateId", "").equals("2") ? "挂失" : "正常");
            m.addProperty("gmtModified", now());
            return null;
        });
        on("C0", SDG + "visitor/searchCarPayInfo", r -> {
            JsonObject car = find("parkedCars", "carNumber", r.s("carNumber", ""));
            return car == null ? fail("未查询到该车辆的在场记录") : fee(car);
        });
        on("C0", SDG + "car/getPlateNoByPassageNo", r -> {
            JsonObject car = find("parkedCars", "passageNo", r.s("passageNo", ""));
            return car == null ? fail("该通道暂无车辆") : fee(car);
        });
        on("RAW", SDG + "car/noCarInOrOut", r -> { // no "data" in the reply: the app then shows the gate opening
            JsonObject lane = find("passages", "passageNo", r.s("passageNo", ""));
            if (lane == null) {
                return obj("code", 500, "msg", "通道不存在", "data", null);
            }
            add("parkedCars", obj("carNumber", "", "entryTime", now(), "passageNo", "", "entryPassageNo", str(lane, "passageNo")));
            return obj("code", 0, "msg", "入场成功");
        });

        // ---- temporary-car filings: status 1 pending, 2 refused, 3 approved; applyType 1 mine, 2 all ----
        on("C0", TX + "getCarApplysNumber", r -> {
            List<JsonObject> l = filings(r);
            return counts(l, "status", new String[]{"carApplyWait", "carApplyNo", "carApplyYes"}, new String[]{"1", "2", "3"}, "carApplyAll");
        });
        on("C0", TX + "getCarApplys", r -> slice(r, filter(r, filings(r), "statusType=status")).stream().map(Parking::filingDetail)
                .collect(Collectors.toList()));
        on("C0", TX + "addCarApplys", r -> {
            add("carApplys", merge(r.body().deepCopy(), obj("userId", r.uid(), "status", 1, "examineReason", "",
                    "buildName", buildName(r.s("buildingId", "")))));
            return null;
        });
        on("C0", TX + "updateCarApplys", r -> {
            JsonObject a = find("carApplys", "id", r.s("id", ""));
            if (a == null || !str(a, "userId").equals(r.uid())) {
                return fail("申请不存在");
            }
            merge(merge(a, r.body()), obj("examineUserName", "", "examineTime", "", "examineReason", "")) // a new review
                    .addProperty("buildName", buildName(r.s("buildingId", "")));
            return null;
        });

        on("C0", TX + "getCarApplyDetail", r -> {
            JsonObject a = find("carApplys", "id", r.s("id", ""));
            return a == null ? fail("申请不存在") : filingDetail(a);
        });
        on("C0", TX + "examine", r -> {
            JsonObject a = find("carApplys", "id", r.s("id", ""));
            if (a == null || !str(a, "status").equals("1")) {
                return fail(a == null ? "申请不存在" : "该申请已审核");
            }
            set(a, r, "status", "examineReason", "examineUserName").addProperty("examineTime", now());
            return null;
        });

        // ---- parking-space lease: application state 0 under review, 1 approved, 2 refused; steps 1 then 2 ----
        String[] applyKeys = {"wait", "pass", "notPass"}, applyStates = {"0", "1", "2"};
        java.util.function.Function<Req, String> typeName = q -> q.all("type").stream().map(t -> find("leaseTypes", "type", t))
                .filter(java.util.Objects::nonNull).map(t -> str(t, "typeName")).collect(Collectors.joining("、"));
        on("S", TCC + "tccLeaseApply", r -> {
            JsonArray steps = new JsonArray();
            seed.getAsJsonArray("leaseSteps").forEach(s -> steps.add(merge(s.getAsJsonObject().deepCopy(),
                    obj("pass", 0, "reviewer", "", "reviewerReason", "", "reviewerTime", ""))));
            java.time.LocalDate start = java.time.LocalDate.parse(r.s("startDate", Content.day(0)).substring(0, 10));
            List<String> types = r.all("type"); // the form's price a month: one type 1 or 2 500, 3 350, 4 100; several 350
            add("leaseApplys", merge(r.body().deepCopy(), obj("userId", r.uid(), "state", "0", "stateName", "审核中",
                    "stepId", 1, "stepIdName", str(steps.get(0).getAsJsonObject(), "stepIdName"), "pass", 0, "approvalList", steps,
                    "endDate", start.plusMonths(r.i("leaseTerm", 1)).minusDays(1).toString(), "typeName", typeName.apply(r),
                    "cost", (types.size() == 1 ? java.util.Map.of("1", 500, "2", 500, "4", 100).getOrDefault(types.get(0), 350) : 350)
                    * r.i("leaseTerm", 1), "send", 0, "enable", 0))); // enable 1 once a contract is made for it
            return null;
        });
        on("S", TCC + "tccLeaseApply/userList", r -> page(r, filter(r, mine("leaseApplys", r), "state", "id")));
        on("S", TCC + "tccLeaseApply/userApplySum", r -> counts(mine("leaseApplys", r), "state", applyKeys, applyStates, "approvalSum"));
        on("S", TCC + "tccLeaseApply/applyList", r -> page(r, filter(r, col("leaseApplys"), "state", "id")));
        on("S", TCC + "tccLeaseApply/applySum", r -> counts(col("leaseApplys"), "state", applyKeys, applyStates, "approvalSum"));
        on("S", TCC + "tccApproval", r -> {
            JsonObject a = find("leaseApplys", "id", r.s("applyId", ""));
            if (a == null || !str(a, "state").equals("0") || !str(a, "stepId").equals(r.s("stepId"))) {
                return fail(a == null ? "申请不存在" : "该申请当前不在此审批环节");
            }
            JsonObject next = null;
            for (com.google.gson.JsonElement e : a.getAsJsonArray("approvalList")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "stepId").equals(r.s("stepId"))) {
                    set(s, r, "pass", "reviewer", "reviewerReason", "reviewerTime");
                } else if (next == null && str(s, "pass").equals("0")) {
                    next = s;
                }
            }
            set(a, r, "reviewer", "reviewerReason", "reviewerTime");
            boolean refused = r.s("pass", "").equals("2");
            if (refused || next == null) {
                a.addProperty("state", refused ? "2" : "1");
                a.addProperty("stateName", refused ? "未通过" : "已通过");
                a.addProperty("pass", refused ? 2 : 1);
            } else {
                a.add("stepId", next.get("stepId"));
                a.add("stepIdName", next.get("stepIdName"));
            }
            return null;
        });

        // contracts: state 0 drafting, 1 awaiting signature, 2 signing, 3 signed, 4 void
        String[] contractKeys = {"creat", "wait", "signing", "guarantee", "expired"}, contractStates = {"0", "1", "2", "3", "4"};
        String[] stateNames = {"创建中", "待签署", "签署中", "已签署", "已失效"};
        on("S", TCC + "tccLeaseContract", r -> {
            if (r.s("pageIndex") != null) {
                return page(r, filter(r, col("leaseContracts"), "state", "applyId", "contractNo"));
            }
            JsonObject c = find("leaseContracts", "applyId", r.s("applyId", ""));
            if (c != null && !str(c, "state").equals("0")) {
                return fail("该申请的合同已提交");
            }
            if (c == null) {
                long id = newId();
                c = add("leaseContracts", obj("id", id, "contractNo", "HT" + id, "send", 0, "pay", 0, "userSign", 0, "file", ""));
            }
            JsonObject apply = find("leaseApplys", "id", r.s("applyId", ""));
            if (apply != null) {
                apply.addProperty("enable", 1);
            }
            merge(c, r.body()).addProperty("state", r.s("submit", "0").equals("1") ? "1" : "0");
            if (r.s("submit", "0").equals("1")) { // to be signed: its PDF, as addContract makes it
                JsonObject sent = c;
                c.addProperty("file", store(r.host, "contract", str(c, "contractNo") + ".pdf", contractPdf(k -> str(sent, k))));
            }
            c.addProperty("stateName", stateNames[c.get("state").getAsInt()]);
            c.addProperty("userId", apply == null ? r.s("userId", "") : str(apply, "userId"));
            c.addProperty("failureTime", r.s("endDate", ""));
            c.addProperty("typeName", typeName.apply(r));
            return str(c, "contractNo");
        });
        on("S", TCC + "tccLeaseContract/contractSum", r -> counts(col("leaseContracts"), "state", contractKeys, contractStates, "contractSum"));
        on("S", TCC + "tccLeaseContract/{}", r -> {
            JsonObject c = bySegment(r, "leaseContracts", "contractNo");
            if (c == null) {
                return fail("合同不存在");
            }
            c.addProperty("state", "4");
            c.addProperty("stateName", stateNames[4]);
            return null;
        });
        on("S", TCC + "tccLeaseContract/send", r -> {
            JsonObject c = find("leaseContracts", "id", r.s("id", ""));
            if (c == null || str(c, "state").equals("0")) {
                return fail(c == null ? "合同不存在" : "合同尚未提交");
            }
            c.addProperty("send", 1);
            JsonObject apply = find("leaseApplys", "id", str(c, "applyId"));
            if (apply != null) {
                apply.addProperty("send", 1);
            }
            return null;
        });
        Predicate<JsonObject> visible = c -> !str(c, "state").equals("0");
        on("S", TCC + "tccLeaseContract/user", r -> page(r, filter(r, mine("leaseContracts", r).stream().filter(visible)
                .collect(Collectors.toList()), "state", "contractNo", "applyId")));
        on("S", TCC + "tccLeaseContract/userSum", r -> {
            JsonObject o = counts(mine("leaseContracts", r).stream().filter(visible).collect(Collectors.toList()), "state",
                    contractKeys, contractStates, "contractSum");
            o.remove("creat");
            return o;
        });
        on("S", TCC + "tccLeaseCode", r -> {
            JsonObject c = find("leaseContracts", "id", r.s("contractId", ""));
            if (c == null) {
                return fail("合同不存在");
            }
            if (r.s("code") == null) {
                CODES.put(r.s("phone", ""), String.format("%06d", new Random().nextInt(1000000)));
                return null;
            }
            if (!r.s("code").equals(CODES.get(r.s("phone", "")))) {
                return "0";
            }
            CODES.remove(r.s("phone", ""));
            sign(r, c);
            return "1";
        });
        on("FILE", TCC + "addContract", r -> contractPdf(k -> r.s(k, "")));

        // ---- parking-time purchases and ETC bindings: approvalState 0 pending, 1 approved, 2 refused, 3 expired ----
        String[] buyKeys = {"waitForApproval", "pass", "notPass", "expired"}, buyStates = {"0", "1", "2", "3"};
        on("S", TCC + "tccBuyTime", r -> {
            if (r.s("pageIndex") != null) {
                return page(r, filter(r, col("buyTimes"), "approvalState", "pay", "id"));
            }
            JsonObject old = find("buyTimes", "id", r.s("id", ""));
            if (old != null) {
                merge(old, r.body()).addProperty("approvalState", 0);
                return null;
            }
            long id = newId();
            add("buyTimes", merge(r.body().deepCopy(), obj("id", id, "applyNo", "SC" + id, "userId", r.uid(), "approvalState", 0,
                    "approvalStateName", "待审核", "approvalReason", "", "pay", 0)));
            return null;
        });
        // a manager's decision: approvalState 1 with the unit price (an order to pay is made) or 2 with a reason
        on("S", TCC + "tccBuyTime/{}", r -> {
            JsonObject b = bySegment(r, "buyTimes", "id");
            if (b == null || !str(b, "approvalState").equals("0")) {
                return fail(b == null ? "申请不存在" : "该申请已审批");
            }
            boolean pass = r.s("approvalState", "").equals("1");
            double price = Double.parseDouble(r.s("price", "0"));
            if (pass && price <= 0) {
                return fail("请输入单价");
            }
            set(b, r, "approvalState", "approvalReason", "reviewer");
            b.addProperty("approvalStateName", pass ? "已通过" : "未通过");
            b.addProperty("approvalTime", now());
            if (pass) {
                double money = price * Double.parseDouble(str(b, "buyTime"));
                b.addProperty("price", price);
                b.addProperty("money", money);
                Money.order(str(b, "userId"), "sc_buy", "停车时长购买", money, obj("applyNo", str(b, "applyNo")));
            }
            return null;
        });
        on("S", TCC + "tccBuyTime/userList", r -> page(r, filter(r, mine("buyTimes", r), "approvalState", "applyNo", "id")));
        on("S", TCC + "tccBuyTime/buySumUser", r -> counts(mine("buyTimes", r), "approvalState", buyKeys, buyStates, "applyCount"));
        on("S", TCC + "tccBuyTime/buySum", r -> counts(col("buyTimes"), "approvalState", buyKeys, buyStates, "applyCount"));
        on("S", TCC + "tccEtc", r -> {
            if (r.s("pageIndex") != null) {
                return page(r, filter(r, col("etcApplys"), "approvalState", "id"));
            }
            add("etcApplys", merge(r.body().deepCopy(), obj("userId", r.uid(), "approvalState", 0, "approvalStateName", "待审核",
                    "approvalReason", "")));
            return null;
        });
        // a manager's decision: approvalState 1 binds the car for ETC invoicing, 2 refuses with a reason
        on("S", TCC + "tccEtc/{}", r -> {
            JsonObject e = bySegment(r, "etcApplys", "id");
            if (e == null || !str(e, "approvalState").equals("0")) {
                return fail(e == null ? "申请不存在" : "该申请已审批");
            }
            boolean pass = r.s("approvalState", "").equals("1");
            set(e, r, "approvalState", "approvalReason", "reviewer", "reviewerPhone");
            e.addProperty("approvalStateName", pass ? "已通过" : "未通过");
            e.addProperty("approvalTime", now());
            if (pass) {
                e.addProperty("expireTime", java.time.LocalDate.now().plusYears(1).toString());
                add("etcRecords", obj("userId", str(e, "userId"), "carNumber", str(e, "carNumber")));
            }
            return null;
        });
        on("S", TCC + "tccEtc/userList", r -> page(r, filter(r, mine("etcApplys", r), "approvalState", "id")));
        on("S", TCC + "tccEtc/etcUserSum", r -> counts(mine("etcApplys", r), "approvalState", buyKeys, buyStates, "applyCount"));
        on("S", TCC + "tccEtc/etcSum", r -> counts(col("etcApplys"), "approvalState", buyKeys, buyStates, "applyCount"));
        on("S", TCC + "tccEtcRecord", r -> page(r, mine("etcRecords", r)));
        on("S", TCC + "tccEtcRecord/{}", r -> {
            JsonObject e = bySegment(r, "etcRecords", "id");
            return e != null && col("etcRecords").remove(e) ? null : fail("绑定记录不存在");
        });
    }

    /** Filings: one's own (applyType 1) or everyone's (2); the key carries a trailing space in the app. */
    private static List<JsonObject> filings(Req r) {
        return r.s("applyType ", r.s("applyType", "1")).equals("2") ? col("carApplys") : mine("carApplys", r);
    }

    private static final String[] CAR_TYPES = {"", "轿车", "大巴车", "公务车"};

    /** A filing with its car type name and its steps: 1 filed, 2 the review (result 1 pending, 2 refused, 3 passed), 4 done. */
    private static JsonObject filingDetail(JsonObject a) {
        JsonObject v = a.deepCopy();
        int type = str(a, "carType").matches("[1-3]") ? Integer.parseInt(str(a, "carType")) : 0;
        v.addProperty("name", CAR_TYPES[type]);
        JsonArray steps = new JsonArray();
        steps.add(obj("stepId", 1, "examineUserRole", "提交申请", "examineUserName", str(a, "applyUserName"), "examineResult", 3,
                "examineReason", "", "updateTime", str(a, "createTime")));
        steps.add(obj("stepId", 2, "examineUserRole", "管理员审核", "examineUserName", str(a, "examineUserName"),
                "examineResult", a.get("status").getAsInt(), "examineReason", str(a, "examineReason"), "updateTime", str(a, "examineTime")));
        if (str(a, "status").equals("3")) {
            steps.add(obj("stepId", 4, "examineUserRole", "", "examineUserName", "", "examineResult", 3, "examineReason", "",
                    "updateTime", str(a, "examineTime")));
        }
        v.add("carApplyRecords", steps);
        return v;
    }

    private static String buildName(String id) {
        JsonObject b = find("buildings", "id", id);
        return b == null ? "" : str(b, "name");
    }

    /** A lease contract's PDF from its fields. */
    private static byte[] contractPdf(java.util.function.Function<String, String> field) {
        return pdf("Parking space lease contract\nTenant: " + field.apply("buyer") + "\nCar: " + field.apply("carNumber") + "\nTerm: "
                + field.apply("startDate") + " - " + field.apply("endDate") + "\nCost: " + field.apply("cost"));
    }

    /** The tenant has signed: the contract becomes signed with its PDF, and its unpaid order is made. */
    private static void sign(Req r, JsonObject c) {
        c.addProperty("state", "3");
        c.addProperty("stateName", "已签署");
        c.addProperty("userSign", 1);
        c.addProperty("signDate", Content.day(0));
        c.addProperty("file", store(r.host, "contract", str(c, "contractNo") + ".pdf", pdf("Lease contract " + str(c, "contractNo")
                + "\nCar: " + str(c, "carNumber") + "\nTerm: " + str(c, "startDate") + " - " + str(c, "endDate") + "\nSigned " + now())));
        Money.order(str(c, "userId"), "cwzl", "车位租赁", c.get("cost").getAsDouble(), obj("contractNo", str(c, "contractNo")));
    }
}
