/*
 * Backend stand-in (see BackendStandIn): the park's money - wallet accounts and payment passwords, trades and bills,
 * orders (parking fee, EV charging, lease, parking time), invoices and invoice titles, and the member gateway
 * (levels, coupons, tickets, points). Only the park's own balance can settle a trade here; a trade handed to an outside
 * payment channel (Alipay, WeChat) stays unpaid, since no such channel answers.
 */
package stubs.backend;

import static stubs.backend.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

final class Money {
    private static final String PAY = "/sfapi/pay/payment/";
    private static final String ORDER = "/sfapi/order/order/";
    private static final String INV = "/sfapi/invoice/invoice/";
    private static final String TRAFFIC = "/sfapi/app/traffic/";

    private Money() {
    }

    /** The wallet of a user (made empty on first use). */
    static JsonObject account(String uid) {
        JsonObject a = find("accounts", "userId", uid);
        return a != null ? a : add("accounts", obj("userId", uid, "availableBalance", 0, "totalBalance", 0, "hasPasswd", false,
                "password", "", "free", false, "points", 0, "grade", "", "gradeEnd", ""));
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !str(o, key).isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    /** Moves money in or out of a wallet and logs the movement. */
    private static void balance(String uid, double amount, int type) {
        JsonObject a = account(uid);
        double b = BigDecimal.valueOf(num(a, "availableBalance")).add(BigDecimal.valueOf(amount)).doubleValue();
        a.addProperty("availableBalance", b);
        a.addProperty("totalBalance", b);
        add("balanceLogs", obj("userId", uid, "amount", Math.abs(amount), "balance", b, "type", type, "updateTime", now()));
    }

    /**
     * A new unpaid order of a user; extra fields (carNumber, contractNo, applyNo, meta...) are merged in. The item of a
     * lease or a time purchase carries its contractNo or applyNo as goodsNo (the order list opens those details by it), a
     * charge its station's cdzNo.
     */
    static JsonObject order(String uid, String type, String name, double amount, JsonObject extra) {
        long id = newId();
        String goodsNo = extra.has("applyNo") ? str(extra, "applyNo") : extra.has("contractNo") ? str(extra, "contractNo")
                : extra.has("cdzNo") ? str(extra, "cdzNo") : "G" + id;
        return add("orders", merge(obj("id", id, "orderNo", "NO" + id, "userId", uid, "orderType", type, "orderName", name,
                "orderStatus", 0, "payType", "", "payAmount", amount, "totalAmount", amount, "billAmount", amount, "refundAmount", 0,
                "billStatus", 0, "orderTime", now(), "payTime", "", "expireTime", "", "meta", "{}",
                "itemList", List.of(obj("goodsName", name, "goodsNo", goodsNo, "goodsSpec", "", "goodsTime", now()))), extra));
    }

    /** The orders with each one's meta, paid and billed amount copied into its items, where the app reads them. */
    private static List<JsonObject> itemMeta(List<JsonObject> orders) {
        orders.forEach(o -> o.getAsJsonArray("itemList").forEach(i -> merge(i.getAsJsonObject(),
                obj("meta", o.get("meta"), "payAmount", o.get("payAmount"), "totalAmount", o.get("billAmount")))));
        return orders;
    }

    /** A trade settling an order (or a recharge, bizNo given); the reply carries the order and the trade. */
    private static JsonObject trade(Req r, JsonObject order, String bizNo, double amount, int tradeType, String goods) {
        long id = newId();
        String payType = r.s("payType", "nbzh");
        JsonObject t = add("trades", obj("tradeNo", "T" + id, "bizNo", order == null ? bizNo : str(order, "orderNo"),
                "userId", r.uid(), "payType", payType, "tradeAmount", amount, "status", 0, "tradeType", tradeType,
                "goodsName", goods, "refund", false, "refundAmount", 0, "tradeTime", now(),
                "channelMeta", payType.equals("nbzh") ? "" : obj("orderId", "T" + id, "payType", payType, "amount", amount).toString()));
        if (order != null) {
            order.addProperty("payType", payType);
        }
        JsonObject out = order == null ? new JsonObject() : order.deepCopy();
        out.add("trade", t);
        return out;
    }

    /**
     * Settles a trade from the wallet: the order becomes paid and what it paid for moves on, the points it used are
     * taken (and logged as a use) and the coupon it used is spent. A parking fee or a time purchase is done once paid
     * (1, completed: invoice-able), a charge starts charging (5), a lease stays paid (3).
     */
    private static Object settle(JsonObject t) {
        String uid = str(t, "userId");
        double amount = num(t, "tradeAmount");
        JsonObject acc = account(uid), o = find("orders", "orderNo", str(t, "bizNo"));
        long points = o == null ? 0 : Math.round(num(o, "points"));
        String lacking = num(acc, "availableBalance") < amount ? "余额不足" : num(acc, "points") < points ? "积分不足" : null;
        if (lacking != null) {
            t.addProperty("status", 3);
            return fail(lacking);
        }
        balance(uid, -amount, -1);
        t.addProperty("status", 2);
        if (points > 0) {
            acc.addProperty("points", Math.round(num(acc, "points")) - points);
            add("pointLogs", obj("userId", uid, "type", "2", "name", "停车缴费抵扣", "sign_score", points, "total_score", acc.get("points"),
                    "sign_time", now(), "status", true));
        }
        JsonObject used = o == null ? null : find("userCoupons", "coupon_code", str(o, "couponCode"));
        if (used != null) {
            merge(used, obj("status", 2, "use_time", now()));
        }
        if (o != null) {
            o.addProperty("orderStatus", str(o, "orderType").equals("cdf") ? 5 : str(o, "orderType").equals("cwzl") ? 3 : 1);
            o.addProperty("payTime", now());
            if (str(o, "orderType").equals("cdf")) {
                o.addProperty("meta", obj("startTime", now()).toString());
            }
            if (str(o, "orderType").equals("tcf")) { // the plate's reservation whose car is in: paid (5)
                where("carOrders", c -> str(c, "visitorCarNumber").equals(str(o, "carNumber")) && str(c, "carState").equals("3"))
                        .forEach(c -> c.addProperty("carState", "5"));
            }
            for (String[] link : new String[][]{{"contractNo", "leaseContracts"}, {"applyNo", "buyTimes"}}) {
                JsonObject x = o.has(link[0]) ? find(link[1], link[0], str(o, link[0])) : null;
                if (x != null) {
                    x.addProperty("pay", 1);
                }
            }
        }
        return null;
    }

    private static List<JsonObject> trades(Req r) {
        return trades(r, "startTradeTime", "endTradeTime", "statusList", "tradeTypeList");
    }

    /** My trades in the date range, states and types that the request names under these keys. */
    private static List<JsonObject> trades(Req r, String begin, String end, String states, String types) {
        List<JsonObject> l = filter(r, where("trades", t -> str(t, "userId").equals(r.uid())), states + "=status", types + "=tradeType");
        return l.stream().filter(t -> str(t, "tradeTime").compareTo(r.s(begin, "")) >= 0
                && str(t, "tradeTime").compareTo(r.s(end, "9999") + " 23:59:59") <= 0).collect(Collectors.toList());
    }

    private static String sum(List<JsonObject> l, String type) {
        return BigDecimal.valueOf(l.stream().filter(t -> str(t, "tradeType").equals(type) && str(t, "status").equals("2"))
                .mapToDouble(t -> num(t, "tradeAmount")).sum()).toPlainString();
    }

    private static JsonObject mineBy(Req r, String col, String key, String value) {
        JsonObject o = find(col, key, value);
        return o != null && str(o, "userId").equals(r.uid()) ? o : null;
    }

    private static String segment(Req r) {
        return r.path.replaceAll(".*/([^/:]+)(:[^/]*)?$", "$1");
    }

    static void register() {
        // ---- wallet and payment password ----
        on("S", PAY + "account:default", r -> {
            JsonObject a = account(r.uid());
            return obj("availableBalance", a.get("availableBalance"), "totalBalance", a.get("totalBalance"));
        });
        on("S", PAY + "accountConfig", r -> obj("hasPasswd", account(r.uid()).get("hasPasswd"), "free", account(r.uid()).get("free")));
        for (String action : new String[]{"free", "unfree", "checkPasswd"}) {
            on("S", PAY + "accountConfig:" + action, r -> {
                JsonObject a = account(r.uid());
                if (!a.get("hasPasswd").getAsBoolean() || !str(a, "password").equals(r.s("password"))) {
                    return fail("支付密码错误");
                }
                if (!action.equals("checkPasswd")) {
                    a.addProperty("free", action.equals("free"));
                }
                return null;
            });
        }
        on("S", PAY + "accountConfig:updatePasswd", r -> {
            JsonObject a = account(r.uid());
            if (a.get("hasPasswd").getAsBoolean() && !str(a, "password").equals(r.s("password"))) {
                return fail("原支付密码错误");
            }
            if (!r.s("newPassword", "").matches("\\d{6}")) {
                return fail("支付密码须为6位数字");
            }
            a.addProperty("password", r.s("newPassword"));
            a.addProperty("hasPasswd", true);
            return null;
        });
        on("S", PAY + "trade:confirm", r -> {
            JsonObject t = mineBy(r, "trades", "tradeNo", r.s("tradeNo", "")), a = account(r.uid());
            if (t == null || !str(t, "status").equals("0")) {
                return fail(t == null ? "交易不存在" : "交易已处理");
            }
            if (!a.get("free").getAsBoolean() && !str(a, "password").equals(r.s("password"))) {
                return fail("支付密码错误");
            }
            return settle(t);
        });
        on("S", PAY + "trade:genBizNo", r -> "BIZ" + newId());
        on("S", PAY + "trade:recharge", r -> {
            if (r.i("amount", 0) <= 0) {
                return fail("充值金额不正确");
            }
            return trade(r, null, r.s("bizNo"), r.i("amount", 0), 2, "余额充值").get("trade");
        });
        on("C0", PAY + "bill/{}:getByBizNo", r -> {
            JsonObject t = mineBy(r, "trades", "bizNo", segment(r));
            return t == null ? fail("交易不存在") : t;
        });
        on("S", PAY + "trade:cash", r -> {
            double amount = Double.parseDouble(r.s("tradeAmount", "0"));
            if (amount <= 0 || amount > num(account(r.uid()), "availableBalance")) {
                return fail(amount <= 0 ? "提现金额不正确" : "可提现余额不足");
            }
            balance(r.uid(), -amount, -2);
            add("trades", obj("tradeNo", "T" + newId(), "userId", r.uid(), "payType", "nbzh", "tradeAmount", amount, "status", 2,
                    "tradeType", -2, "goodsName", "提现", "cashReason", r.s("cashReason"), "refund", false, "refundAmount", 0, "tradeTime", now()));
            return null;
        });
        on("S", PAY + "accountBill:listMy", r -> page(r, where("balanceLogs", l -> str(l, "userId").equals(r.uid()))));
        on("S", PAY + "bill:listMy", r -> page(r, trades(r)));
        on("S", PAY + "bill:myRp", r -> {
            List<JsonObject> l = trades(r);
            return obj("payAmount", sum(l, "-1"), "revenueAmount", BigDecimal.valueOf(l.stream()
                    .mapToDouble(t -> num(t, "refundAmount")).sum()).toPlainString(), "rechargeAmount", sum(l, "2"), "cashAmount", sum(l, "-2"));
        });
        on("S", PAY + "bill:count", r -> obj("cashAmount", sum(trades(r), "-2")));
        on("C", TRAFFIC + "payRecharge", r -> {
            if (r.i("totalAmount", 0) <= 0) {
                return fail("充值金额不正确");
            }
            JsonObject t = trade(r, null, "M" + newId(), r.i("totalAmount", 0) / 100.0, 2, "会员充值").getAsJsonObject("trade");
            return obj("orderId", str(t, "tradeNo"), "channelMeta", str(t, "channelMeta"));
        });
        on("C", TRAFFIC + "getChargeRecordByOrderNum", r -> {
            JsonObject t = mineBy(r, "trades", "tradeNo", r.s("orderNum", ""));
            return t != null && str(t, "status").equals("2") ? t : fail("支付未完成");
        });
        on("C0", "/sfapi/order/sfapi/txzf/api/sdq/api/v1/app/getBusinessTypeList", r -> col("businessTypes"));
        // a tab-separated sheet (UTF-8, with a byte order mark) that spreadsheet programs open under the app's .xls name; its
        // record type 1 is a payment (trade type -1), 2 a recharge
        on("FILE text/tab-separated-values;charset=UTF-8", "/sdq/api/v1/app/exportConsumeRecord", r -> ("\uFEFF时间\t类型\t金额\n"
                + trades(r, "consumeTimeBegin", "consumeTimeEnd", "recordStates", "").stream().filter(t -> r.all("recordTypes")
                .contains(str(t, "tradeType").equals("-1") ? "1" : str(t, "tradeType"))).map(t -> str(t, "tradeTime")
                + "\t" + str(t, "goodsName") + "\t" + str(t, "tradeAmount") + "\n").collect(Collectors.joining())).getBytes(StandardCharsets.UTF_8));

        // ---- parking fee and EV charging orders ----
        on("S", ORDER + "tcf:getPoints", r -> {
            long points = account(r.uid()).get("points").getAsLong();
            return obj("usabled", points >= 100, "value", points, "limitAmount", points / 100, "totalAmount", points);
        });
        on("S", ORDER + "tcf", r -> {
            double pay = Double.parseDouble(r.s("payAmount", "0")), points = Double.parseDouble(r.s("pointsAmount", "0")),
                    saved = Double.parseDouble(r.s("couponAmount", "0"));
            String code = r.s("couponCode", "");
            JsonObject acc = account(r.uid()), cp = find("userCoupons", "coupon_code", code);
            if (!code.isEmpty() && (cp == null || !str(cp, "userSid").equals(r.uid()) || !str(coupon(cp), "status").equals("0"))) {
                return fail("优惠券不可用");
            }
            if (pay < 0 || pay + points + saved <= 0 || points * 100 > num(acc, "points")) {
                return fail(pay + points + saved <= 0 ? "无需缴费" : "缴费金额不正确");
            }
            JsonObject car = find("parkedCars", "carNumber", r.s("carNumber", "")), lane = find("passages", "passageNo", r.s("channelNo", ""));
            JsonObject o = order(r.uid(), "tcf", "停车缴费", pay, obj("carNumber", r.s("carNumber", ""), "channelNo", r.s("channelNo", ""),
                    "totalAmount", pay + points, "points", Math.round(points * 100), "couponCode", code, "couponAmount", saved, "meta", obj("inTime", car == null ? ""
                            : str(car, "entryTime"), "parkTime", car == null ? 0 : Parking.fee(car).get("parkingTime"), "outChannel",
                            lane == null ? "" : str(lane, "name")).toString()));
            return trade(r, o, null, pay, -1, "停车缴费");
        });
        on("S", ORDER + "cdf/{}:getByCdqNo", r -> {
            JsonObject c = find("chargers", "cdqNo", segment(r));
            if (c == null) {
                return fail("充电桩不存在");
            }
            boolean busy = col("orders").stream().anyMatch(o -> str(o, "cdqNo").equals(str(c, "cdqNo")) && str(o, "orderStatus").equals("5"));
            return merge(c.deepCopy(), obj("usable", !busy, "status", busy ? "充电中" : "空闲"));
        });
        on("S", ORDER + "cdf", r -> {
            JsonObject c = find("chargers", "cdqNo", r.s("cdqNo", ""));
            double pay = Double.parseDouble(r.s("payAmount", "0"));
            if (c == null || pay <= 0) {
                return fail(c == null ? "充电桩不存在" : "请输入充电金额");
            }
            return trade(r, order(r.uid(), "cdf", "充电-" + str(c, "cdzName"), pay, obj("cdqNo", str(c, "cdqNo"),
                    "cdzNo", str(c, "cdzNo"))), null, pay, -1, "充电");
        });
        on("S", ORDER + "cdf/{}:stop", r -> { // the app names the charging order by its orderNo
            JsonObject o = col("orders").stream().filter(x -> str(x, "orderNo").equals(segment(r)) && str(x, "userId").equals(r.uid())
                    && str(x, "orderStatus").equals("5")).findFirst().orElse(null);
            if (o == null) {
                return fail("没有正在进行的充电");
            }
            JsonObject c = find("chargers", "cdqNo", str(o, "cdqNo")), meta = com.google.gson.JsonParser.parseString(str(o, "meta")).getAsJsonObject();
            long minutes = Math.max(1, (System.currentTimeMillis() - java.sql.Timestamp.valueOf(str(meta, "startTime")).getTime()) / 60000);
            double kwh = Math.round(minutes / 60.0 * 7 * 100) / 100.0, power = Math.round(kwh * num(c, "powerPrice") * 100) / 100.0;
            double service = Math.round(kwh * num(c, "servicePrice") * 100) / 100.0;
            BigDecimal used = BigDecimal.valueOf(Math.min(num(o, "payAmount"), power + service))
                    .setScale(2, java.math.RoundingMode.HALF_UP);
            double refund = BigDecimal.valueOf(num(o, "payAmount")).subtract(used).doubleValue();
            o.addProperty("meta", merge(meta, obj("endTime", now(), "powerDuration", minutes * 60, "powerCapacity", kwh,
                    "powerAmount", power, "serviceAmount", service)).toString());
            o.addProperty("orderStatus", 1);
            o.addProperty("refundAmount", refund);
            o.addProperty("billAmount", used);
            if (refund > 0 && str(o, "payType").equals("nbzh")) {
                balance(r.uid(), refund, 3);
            }
            return null;
        });

        // ---- my orders ----
        on("S", ORDER + "info:listMy", r -> page(r, itemMeta(filter(r, where("orders", o -> str(o, "userId").equals(r.uid())
                        && str(o, "orderTime").compareTo(r.s("startOrderTime", "")) >= 0
                        && str(o, "orderTime").compareTo(r.s("endOrderTime", "9999") + " 23:59:59") <= 0),
                "orderTypeList=orderType", "orderStatusList=orderStatus", "billStatusList=billStatus"))));
        on("S", ORDER + "info", r -> page(r, itemMeta(filter(r, where("orders", o -> str(o, "userId").equals(r.uid())), "orderNo", "billNo=bizNo"))));
        on("S", ORDER + "info/{}", r -> {
            JsonObject o = mineBy(r, "orders", "id", segment(r));
            return o != null && col("orders").remove(o) ? null : fail("订单不存在");
        });
        on("C", TRAFFIC + "cancelOrder", r -> {
            JsonObject o = mineBy(r, "orders", "id", r.s("id", ""));
            if (o == null || !str(o, "orderStatus").equals("0")) {
                return fail(o == null ? "订单不存在" : "订单不可取消");
            }
            o.addProperty("orderStatus", 2);
            return null;
        });
        on("S", ORDER + "info:pay", r -> {
            JsonObject o = mineBy(r, "orders", "orderNo", r.s("orderNo", ""));
            return o == null || !str(o, "orderStatus").equals("0") ? fail(o == null ? "订单不存在" : "订单无需支付")
                    : trade(r, o, null, num(o, "payAmount"), -1, str(o, "orderName"));
        });
        on("S", ORDER + "cwzl/{}:getOrder", r -> {
            JsonObject o = mineBy(r, "orders", "contractNo", segment(r));
            return o == null ? fail("订单不存在") : itemMeta(List.of(o)).get(0);
        });
        on("S", ORDER + "scBuy/{}:getOrder", r -> {
            JsonObject o = mineBy(r, "orders", "applyNo", segment(r));
            return o == null ? fail("订单不存在") : itemMeta(List.of(o)).get(0);
        });

        // ---- invoice titles and invoices ----
        on("S", INV + "buyer:listMy", r -> page(r, filter(r, where("buyers", b -> str(b, "userId").equals(r.uid())), "isDefault")));
        on("S", INV + "buyer", r -> {
            JsonObject b = add("buyers", merge(r.body().deepCopy(), obj("userId", r.uid())));
            defaults(r, b);
            return null;
        });
        on("S", INV + "buyer/{}", r -> {
            JsonObject b = mineBy(r, "buyers", "id", segment(r));
            if (b == null) {
                return fail("发票抬头不存在");
            }
            if (r.method.equals("DELETE")) {
                col("buyers").remove(b);
            } else {
                defaults(r, merge(b, r.body()));
            }
            return null;
        });
        on("S", "/sfapi/oa/ztgl/sfbg/enterpriseInfo/{}", r -> where("companies", c -> str(c, "enterpriseName").contains(segment(r))));
        on("S", ORDER + "invoice", r -> invoice(r, "order", where("orders", o -> r.all("orderNos").contains(str(o, "orderNo"))
                && str(o, "userId").equals(r.uid()))));
        on("S", ORDER + "etc/invoice", r -> invoice(r, "etc", where("etcOrders", o -> r.all("orderNos").contains(str(o, "orderId")))));
        on("S", INV + "info:listMy", r -> page(r, filter(r, where("invoices", i -> str(i, "userId").equals(r.uid())
                && str(i, "createTime").compareTo(r.s("startTime", "")) >= 0
                && str(i, "createTime").compareTo(r.s("endTime", "9999") + " 23:59:59") <= 0), "orderTypeList=orderType")));
        on("S", INV + "info/{}", r -> {
            JsonObject i = mineBy(r, "invoices", "id", segment(r));
            return i == null ? fail("发票不存在") : i;
        });
        on("S", INV + "info/{}:push", r -> {
            JsonObject i = mineBy(r, "invoices", "id", segment(r));
            if (i == null) {
                return fail("发票不存在");
            }
            merge(i, obj("pushPhone", r.s("pushPhone", ""), "pushEmail", r.s("pushEmail", ""), "pushTime", now()));
            return null;
        });
        on("S", ORDER + "etc:carNo", r -> { // no carNo: the orders of all my bound cars
            List<String> bound = where("etcRecords", e -> str(e, "userId").equals(r.uid())).stream().map(e -> str(e, "carNumber"))
                    .collect(Collectors.toList());
            return !r.s("carNo", "").isEmpty() && !bound.contains(r.s("carNo")) ? fail("该车辆未绑定") : slice(r, filter(r,
                    where("etcOrders", o -> bound.contains(str(o, "carNo"))), "carNo", "bill").stream()
                    .filter(o -> str(o, "addTime").compareTo(r.s("billStartTime", "")) >= 0
                            && str(o, "addTime").compareTo(r.s("billEndTime", "9999") + " 23:59:59") <= 0).collect(Collectors.toList()));
        });

        // ---- member gateway: one path, the operation named by api or module/action/app ----
        on("C", "/sfapi/qy/api/gateway/gw", r -> {
            String op = r.s("api", r.s("action", "") + "." + r.s("app", ""));
            String uid = r.s("userSid", r.s("uid", r.uid()));
            JsonObject acc = account(uid);
            switch (op) {
                case "user.index":
                    return obj("data", obj("grade", str(acc, "grade"), "user", obj("score", acc.get("points"), "money",
                            acc.get("availableBalance"), "couponNum", coupons(uid).stream().filter(c -> str(c, "status").equals("0")).count(),
                            "ticketNum", where("tickets", t -> str(t, "uid").equals(uid)).size())));
                case "coupon.mycoupons":
                    return obj("list", coupons(uid).stream().filter(c -> str(c, "status").equals("0") && str(c, "identifying").equals(r.s("identifying"))
                            && num(c, "limit") <= Double.parseDouble(r.s("totalAmount", "0"))).map(c -> obj("name", str(c, "name"),
                            "money", c.get("money"), "limit", c.get("limit"), "activityType", str(c, "activity_type"),
                            "expiryTime", str(c, "end_time"), "couponCode", str(c, "coupon_code"))).collect(Collectors.toList()),
                            "grade", Optional.ofNullable(find("grades", "gradeName", str(acc, "grade"))).orElse(new JsonObject()));
                case "coupon.index":
                    // per person one coupon (receive); point_type 1 claim, 2 claimed (use it, by its code), 3 none left, with
                    // point its label
                    List<JsonObject> all = filter(r, col("couponTemplates"), "activityTypes=activity_type").stream().map(t -> {
                        JsonObject mine = coupons(uid).stream().filter(c -> str(c, "id").equals(str(t, "id"))).findFirst().orElse(null);
                        int state = mine != null ? 2 : num(t, "num") <= 0 ? 3 : 1;
                        return merge(shops(t.deepCopy()), obj("point_type", state, "point",
                                new String[]{"立即领取", "去使用", "已领完"}[state - 1], "activityBegin", begun(t),
                                "coupon_code", mine == null ? "" : str(mine, "coupon_code")));
                    }).collect(Collectors.toList());
                    return page(r, all);
                case "coupon.receive":
                    JsonObject t = find("couponTemplates", "id", r.s("id", ""));
                    if (t == null || coupons(uid).stream().anyMatch(c -> str(c, "id").equals(r.s("id")))) {
                        return fail(t == null ? "优惠券不存在" : "您已领取过该优惠券");
                    }
                    if (num(t, "num") <= 0) {
                        return fail("优惠券已领完");
                    }
                    t.addProperty("num", num(t, "num") - 1);
                    JsonObject c = add("userCoupons", merge(t.deepCopy(), obj("coupon_code", "C" + newId(), "userSid", uid, "status", 0,
                            "add_time", now(), "use_time", "", "cancle_mch_id", null, "cancle_name", "")));
                    return obj("money", c.get("money"), "couponCode", str(c, "coupon_code"));
                case "recharge.grade":
                    return obj("userGradeModelList", col("memberLevels"), "gradeList", col("grades"), "grade_end", str(acc, "gradeEnd"));
                case "admin.coupon.seeCouponLogger": // isZxff 1: the park's own coupons (TCJF), 2: the shops' (SHOP)
                    List<JsonObject> l = coupons(null).stream().filter(x -> (r.s("userSid") == null || str(x, "userSid").equals(r.s("userSid")))
                            && str(x, "name").contains(r.s("couponName", "")) && str(x, "mch_name").contains(r.s("mchName", ""))
                            && (r.s("adminSid") == null || str(x, "cancle_admin").equals(r.s("adminSid")))
                            && (r.s("isZxff") == null || str(x, "identifying").equals(r.s("isZxff").equals("1") ? "TCJF" : "SHOP"))).collect(Collectors.toList());
                    return page(r, filter(r, l, "status", "couponCode=coupon_code", "activityType=activity_type"));
                case "app.coupon.cancleCoupon":
                    JsonObject u = find("userCoupons", "coupon_code", r.s("couponCode", ""));
                    if (u == null || !str(coupon(u), "status").equals("0")) {
                        return fail(u == null ? "券码无效" : "该优惠券已使用或已过期");
                    }
                    JsonObject mch = find("merchants", "id", r.s("mchId", str(u, "mch_id")));
                    merge(u, obj("status", 2, "use_time", now(), "cancle_admin", r.s("adminId", r.uid()),
                            "cancle_mch_id", mch == null ? null : str(mch, "id"), "cancle_name", mch == null ? "" : str(mch, "name")));
                    return null;
                case "admin.buyrecord.haveticket":
                    return page(r, filter(r, where("tickets", x -> str(x, "uid").equals(uid)), "status"));
                case "app.sign.integral": // types 1, 3, 5 and 10 gain points, the others use them
                    List<JsonObject> logs = where("pointLogs", x -> str(x, "userId").equals(uid));
                    List<String> gains = List.of("1", "3", "5", "10");
                    return obj("sign", logs.stream().filter(x -> gains.contains(str(x, "type"))).collect(Collectors.toList()),
                            "consumption", logs.stream().filter(x -> !gains.contains(str(x, "type"))).collect(Collectors.toList()), "whole", logs);
                default:
                    return fail("不支持的接口 " + op);
            }
        });
        on("S", "/sfapi/oa/ztgl/sfbg/khCustomer", r -> page(r, col("merchants")));
    }

    /** Only one default invoice title per user. */
    private static void defaults(Req r, JsonObject b) {
        if (str(b, "isDefault").equals("true") || str(b, "isDefault").equals("1")) {
            where("buyers", x -> x != b && str(x, "userId").equals(r.uid())).forEach(x -> x.addProperty("isDefault", false));
        }
        b.add("default", b.get("isDefault"));
    }

    /**
     * Issues one invoice (taxAmount: the tax-inclusive total, as text with two decimals) for orders not yet invoiced; they
     * then carry its bizNo and leave the invoice-able lists.
     */
    private static Object invoice(Req r, String type, List<JsonObject> orders) {
        String billKey = type.equals("etc") ? "bill" : "billStatus";
        if (orders.isEmpty() || orders.size() != r.all("orderNos").size() || orders.stream().anyMatch(o -> !str(o, billKey).equals("0")
                && !str(o, billKey).equals("3"))) {
            return fail("所选订单不可开票");
        }
        long id = newId();
        double total = orders.stream().mapToDouble(o -> num(o, type.equals("etc") ? "payAmount" : "billAmount")).sum();
        JsonArray details = new JsonArray();
        orders.forEach(o -> {
            o.addProperty(billKey, type.equals("etc") ? 1 : 2); // an order invoice is issued at once
            o.addProperty("bizNo", "FP" + id);
            o.addProperty("billTime", now());
            details.add(obj("orderNo", str(o, type.equals("etc") ? "orderId" : "orderNo"), "amount", num(o, type.equals("etc") ? "payAmount" : "billAmount")));
        });
        JsonObject inv = merge(r.body().deepCopy(), obj("id", id, "bizNo", "FP" + id, "userId", r.uid(), "orderType", type, "status", 2,
                "invoiceName", type.equals("etc") ? "ETC停车费" : "园区服务费", "salerName", seed.get("salerName").getAsString(),
                "amount", total, "taxAmount", BigDecimal.valueOf(total).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                "details", details));
        inv.remove("orderEtcList");
        inv.addProperty("invoiceUrl", store(r.host, "invoice", "FP" + id + ".pdf", pdf("Invoice FP" + id + "\nBuyer: " + str(inv, "buyerTaxNum")
                + "\nAmount: " + total)));
        add("invoices", inv);
        return null;
    }

    /**
     * A claimed coupon as the app sees it: unused past its end time shows as expired (3); type repeats the status (the app's
     * 0 unused, 2 redeemed, 3 expired) and activityBegin tells whether its validity has started (1) or not (0).
     */
    private static JsonObject coupon(JsonObject c) {
        JsonObject v = c.deepCopy();
        if (str(c, "status").equals("0") && str(c, "end_time").compareTo(now()) < 0) {
            v.addProperty("status", 3);
        }
        v.add("type", v.get("status"));
        v.addProperty("activityBegin", begun(c));
        return shops(v);
    }

    /** A coupon with the names of the shops that take it (macNames, in the order of the ids in mch_id) and its template's receive. */
    private static JsonObject shops(JsonObject c) {
        c.addProperty("macNames", java.util.Arrays.stream(str(c, "mch_id").split(",")).map(id -> find("merchants", "id", id))
                .filter(java.util.Objects::nonNull).map(m -> str(m, "name")).collect(Collectors.joining(",")));
        c.add("receive", Optional.ofNullable(find("couponTemplates", "id", str(c, "id"))).map(t -> t.get("receive")).orElse(null));
        return c;
    }

    private static int begun(JsonObject coupon) {
        return str(coupon, "start_time").compareTo(now()) <= 0 ? 1 : 0;
    }

    private static List<JsonObject> coupons(String uid) {
        return col("userCoupons").stream().filter(c -> uid == null || str(c, "userSid").equals(uid)).map(Money::coupon)
                .collect(Collectors.toList());
    }
}
