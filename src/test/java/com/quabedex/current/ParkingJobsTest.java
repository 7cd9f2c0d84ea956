/*
 * Drives the app's parking screens end to end under Robolectric: the park map and QR scans,
 * parking-fee bills and payment, EV charging, space reservations, bound cars, pass cards and
 * access records. Each test first edits seed records through item(...), whose JsonObjects are
 * live, so later reads show what the app wrote. It then logs in and walks screens by taking the
 * next started Intent with next() and opening it. Results of screens started for a result are
 * handed back with receiveResult, and waitFor polls until loaded text appears. Money checks rest
 * on user u1001 starting with 4000 in the wallet and 500 points worth 5.00.
 */
package com.quabedex.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdaro.nav.NavConfig;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.current.parkpay.activity.ParkSubmitActivity;
import com.quabedex.service.MainActivity;
import com.quabedex.service.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/** From navigation to pass cards: parking fees, gate and charger codes, payment, reservations, cars. */
public class ParkingJobsTest extends JobSteps {
    /**
     * Checks two things: the home entries build the NavConfig for the map page, and the map's JS
     * bridge requests come back as app screens.
     */
    @Test
    public void findAFreeSpaceOpensTheParkMapAndItsPayRequestOpensParkingFees() throws Exception {
        // The first seeded login is user u1001, which every money assertion below refers to.
        logIn("13800000001", "Park@2024abcd");
        // Location permissions are granted before either navigation entry is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = tab(0);
        main.findViewById(R.id.ll_zhaokongchewei).performClick();
        Intent nav = next();
        NavConfig config = (NavConfig) nav.getSerializableExtra("data");
        assertEquals("com.ixdaro.nav.NavMainActivity", nav.getComponent().getClassName());
        // The free-space entry asks the map for type 51 inside building 203756.
        assertEquals("51", config.getType());
        assertEquals("203756", config.getBuildId());
        // The map page is handed the same token the login stored in shared preferences.
        assertEquals(SPUtils.get(app, "Token", ""), config.getToken());
        assertEquals("https://ngps.homeapp.example/MiniProgram/index.html#/", config.getUrl());
        main.findViewById(R.id.ll_yuanqudaoahng).performClick();
        // The park-guide entry sends type 9 instead of the free-space type 51.
        assertEquals("9", ((NavConfig) next().getSerializableExtra("data")).getType()); // no type: the whole park
        Activity map = open(nav);
        // The map activity puts a WebView as the first child of mFrameLayout, and the last URL it
        // loaded is read from the shadow.
        String url = shadowOf((android.webkit.WebView) ((ViewGroup) map.findViewById(com.ixdaro.nav.R.id.mFrameLayout)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://ngps.homeapp.example/MiniProgram/index.html#/?wxOpenId="));
        // The URL carries the config's building, type and token as query parameters, with the
        // token last, after a wxOpenId parameter.
        assertTrue(url, url.contains("&buildId=203756&") && url.contains("&type=51&") && url.endsWith("&token=" + config.getToken()));

        // the map page asks the app (JS bridge navIntent) to pay for parking, or to share a spot
        com.ixdaro.nav.imp.NavIntentManger.getInstance().doIntent("{\"intent\":\"pay\"}");
        // A pay intent from the page opens the parking-fee entry screen.
        assertEquals("com.quabedex.current.parkpay.activity.ParkPayActivity", next().getComponent().getClassName());
        // Any other JSON, here a shared spot, is passed on whole as the "content" extra.
        com.ixdaro.nav.imp.NavIntentManger.getInstance().doIntent("{\"sharePoint\":\"B1-12\"}");
        Intent share = next();
        assertEquals("{\"sharePoint\":\"B1-12\"}", share.getStringExtra("content"));
    }

    /**
     * Pays one car's fee with a coupon, points and the wallet, with one wrong password first. It
     * then checks the order, wallet, points, reservation state, coupon status and the order
     * detail.
     */
    @Test
    public void payTheParkingFeeOfMyCarFromTheBalance() throws Exception {
        // Adding userSid hands the seeded coupon to u1001, so it appears in the bill's coupon
        // picker.
        item("userCoupons", "coupon_code", "C9001001").addProperty("userSid", "u1001"); // the seed's parking coupon: 5 off from 10
        // State 3 makes the car's reservation one that has entered, so it can move to paid (5) at
        // the end.
        item("carOrders", "id", "7101").addProperty("carState", "3"); // the car's reservation: entered
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(0);
        main.findViewById(R.id.ll_tingchejiaofei).performClick();
        Activity choose = open(next());
        tapRow(choose, R.id.recyclerview_car_number, 0); // 陕A12345, parked for 2.5 hours at 5 an hour
        choose.findViewById(R.id.btn_sure).performClick();
        Intent billIntent = next();
        assertEquals("陕A12345", billIntent.getStringExtra("carNum"));

        Activity bill = open(billIntent);
        // The bill loads after the screen opens, so the test waits for the amount due after
        // points: 15.00 due minus 5.00 of points gives 10.00.
        waitFor(() -> text(bill, R.id.tv_last_pay).equals("10.00"));
        assertEquals("15.00", text(bill, R.id.tv_shuld_pay));
        assertEquals("5.00", text(bill, R.id.tv_point_money)); // 500 points pay 5.00
        // Confirming the picker with no row tapped must leave the amount unchanged.
        pickCoupon(bill, -1); // no coupon chosen
        assertEquals("10.00", text(bill, R.id.tv_last_pay));
        // Row 0 of the picker holds the parking coupon, and the picker activity is returned so its
        // list can be searched.
        assertNotNull(find(pickCoupon(bill, 0).findViewById(R.id.recycler_choose_coup), "停车5元券"));
        // The total off is 10.00: the coupon's 5.00 plus the points' 5.00, leaving 5.00 to pay.
        assertEquals("-￥10.00", text(bill, R.id.tv_min_money)); // the coupon and the points
        tapRow(bill, R.id.recyclerview_choose_pay, 2); // 余额支付
        bill.findViewById(R.id.btn_sure).performClick();
        Intent payIntent = next();
        // Pressing pay both starts the password screen and reloads the bill, which must still
        // count coupon and points: 5.00 + 5.00 saved.
        waitFor(() -> text(bill, R.id.tv_all_min).equals("共省￥10.00")); // the bill reloaded: coupon and points
        // The wallet is asked for only 5.0, the 15.00 bill less 10.00 saved.
        assertEquals("5.0", payIntent.getStringExtra("tradeAmount"));
        payPassword(open(payIntent), "654321"); // a wrong pay password: nothing paid, no points taken
        assertEquals("failed", next().getStringExtra("payStatus"));
        // The failed attempt must not consume points; they stay at 500, so the retry can still use
        // them.
        assertEquals(500, item("accounts", "userId", "u1001").get("points").getAsInt());
        tapAgain(bill, R.id.btn_sure); // the points still pay 5.00
        payPassword(open(next()), "123456");
        Intent result = next();
        // A successful payment returns to the bill screen class with payStatus success, which
        // shows the success dialog when opened.
        assertEquals(ParkSubmitActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("success", result.getStringExtra("payStatus"));
        open(result);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertNotNull(find(success.getWindow().getDecorView(), "支付成功"));

        // "tcf" is the order type of parking-fee orders; order(...) finds the one the payment
        // wrote.
        JsonObject paid = order("tcf");
        assertEquals("1", paid.get("orderStatus").getAsString());
        assertEquals("陕A12345", paid.get("carNumber").getAsString());
        // 4000 less the 5.0 traded.
        assertEquals(3995.0, balance("u1001"), 0.001);
        // All 500 points were spent on the 5.00 they covered.
        assertEquals(0, item("accounts", "userId", "u1001").get("points").getAsInt());
        assertEquals("5", item("carOrders", "id", "7101").get("carState").getAsString()); // 已支付
        assertEquals("2", item("userCoupons", "coupon_code", "C9001001").get("status").getAsString()); // the coupon went with the order

        success.findViewById(R.id.stv_check_record).performClick(); // the order: no discount row, the rest shown
        Activity detail = open(next());
        // The detail loads asynchronously. 5.00 was paid and 5.00 came from points, while the
        // coupon's row is hidden.
        waitFor(() -> text(detail, R.id.tv_payMoney).equals("￥5.00"));
        assertTrue(detail.findViewById(R.id.tv_payMoney).isShown());
        assertEquals("￥5.00", text(detail, R.id.tv_jifen_dikou));
        assertTrue(detail.findViewById(R.id.tv_jifen_dikou).isShown());
        assertFalse(detail.findViewById(R.id.tv_youhui_key).isShown());
    }

    /**
     * A wallet that cannot cover the whole 15.00 bill must still be offered when it covers the
     * 10.00 left after points.
     */
    @Test
    public void theBalanceNeedOnlyCoverTheFeeLeftAfterPoints() throws Exception {
        // 12 sits between 10.00 and 15.00, so the check fails if the wallet is compared with the
        // full bill.
        item("accounts", "userId", "u1001").addProperty("availableBalance", 12); // less than the bill, more than the 10.00 to pay
        logIn("13800000001", "Park@2024abcd");
        // Opening the bill screen directly with a plate and an empty lane skips the car chooser
        // used above.
        Activity bill = open(new Intent(app, ParkSubmitActivity.class).putExtra("carNum", "陕A12345").putExtra("passageNo", ""));
        // The pay row must show the 12.00 balance before it is chosen.
        waitFor(() -> text(bill, R.id.tv_last_pay).equals("10.00") && find(bill.findViewById(R.id.recyclerview_choose_pay), "12.00") != null);
        tapRow(bill, R.id.recyclerview_choose_pay, 2); // 余额支付
        bill.findViewById(R.id.btn_sure).performClick();
        // 10.0 is the 15.00 bill less the 5.00 of points.
        assertEquals("10.0", next().getStringExtra("tradeAmount"));
    }

    /**
     * A coupon of activity type 3 with no money of its own is valued by the member's rate. The 9折
     * rate on 15.00 saves 1.50, plus 5.00 of points, for 6.50 off.
     */
    @Test
    public void aDiscountCouponShowsWhatItSaves() throws Exception {
        JsonObject coupon = item("userCoupons", "coupon_code", "C9001001");
        coupon.addProperty("userSid", "u1001");
        coupon.addProperty("activity_type", "3"); // a discount coupon: the member's grade rate, 9折 for 金卡会员
        coupon.addProperty("money", 0);
        logIn("13800000001", "Park@2024abcd");
        Activity bill = open(new Intent(app, ParkSubmitActivity.class).putExtra("carNum", "陕A12345").putExtra("passageNo", ""));
        waitFor(() -> text(bill, R.id.tv_last_pay).equals("10.00"));
        pickCoupon(bill, 0);
        assertEquals("-￥6.50", text(bill, R.id.tv_min_money)); // a tenth of the 15.00 bill, and the points' 5.00
    }

    /**
     * With no points, the amount sent to the backend order must match what the page showed after
     * the coupon.
     */
    @Test
    public void aCouponIsTakenOffWhatIsCharged() throws Exception {
        item("userCoupons", "coupon_code", "C9001001").addProperty("userSid", "u1001"); // 5 off from 10
        item("accounts", "userId", "u1001").addProperty("points", 0); // no points to take off
        logIn("13800000001", "Park@2024abcd");
        Activity bill = open(new Intent(app, ParkSubmitActivity.class).putExtra("carNum", "陕A12345").putExtra("passageNo", ""));
        // Zero points leave the full 15.00 to pay before any coupon.
        waitFor(() -> text(bill, R.id.tv_last_pay).equals("15.00"));
        pickCoupon(bill, 0);
        // 15.00 less the 5.00 coupon.
        assertEquals("10.00", text(bill, R.id.tv_last_pay));
        tapRow(bill, R.id.recyclerview_choose_pay, 1); // 支付宝
        bill.findViewById(R.id.btn_sure).performClick();
        // The started Alipay screen is only consumed; the order is written when pay is pressed.
        next();
        assertEquals(10.0, order("tcf").get("payAmount").getAsDouble(), 0.001); // what the page showed
    }

    /**
     * Scans six codes from the home QR button and records what each opened. Index 0 (an entry
     * gate) only shows a toast and index 5 (a foreign host) is refused, so both array slots stay
     * null.
     */
    @Test
    public void scanGateAndChargerCodes() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(0);
        // Gate codes carry passageNo with type 0 for entry or 1 for exit; a plate may replace the
        // type. Charger codes carry cdqNo; a bare pay link and a foreign host follow.
        String[] codes = {"https://www.homeapp.example/pay?passageNo=P01&type=0", "https://www.homeapp.example/pay?passageNo=P02&type=1",
                "https://www.homeapp.example/pay?car=陕A88888&passageNo=P01", "https://www.homeapp.example/evcharger?cdqNo=CDQ001",
                "https://www.homeapp.example/pay", "https://elsewhere.example/x"};
        Intent[] opened = new Intent[codes.length];
        for (int i = 0; i < codes.length; i++) {
            main.findViewById(R.id.ctv_qr_code).performClick();
            Intent scan = next();
            assertEquals("com.quabedex.common.activity.ScanActivity", scan.getComponent().getClassName());
            // Each scan result is handed back to the home screen as a "qrcode" extra, as the
            // scanner would return it.
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcode", codes[i]));
            if (i == 0) {
                waitFor(() -> "入场成功".equals(lastToast())); // entry lane, no plate: the gate opens
            } else if (i < 5) {
                opened[i] = next();
            }
        }
        // The entry scan added a parked-car record, and it is first in the list with lane P01.
        assertEquals(3, BackendStandIn.items("parkedCars").size());
        assertEquals("P01", BackendStandIn.items("parkedCars").get(0).get("entryPassageNo").getAsString());
        // The exit code opens the bill with only the lane, leaving the plate to be found from the
        // car at that gate.
        assertEquals("P02", opened[1].getStringExtra("passageNo")); // exit lane: the bill of the car at the gate
        assertEquals("陕A88888", opened[2].getStringExtra("carNum"));
        assertEquals("P01", opened[2].getStringExtra("passageNo"));
        assertEquals("CDQ001", opened[3].getStringExtra("cdqNo"));
        assertEquals("com.quabedex.minepage.aboutmoney.ChargeStationActivity", opened[3].getComponent().getClassName());
        // A pay link with no parameters opens the general parking-fee entry screen.
        assertEquals("com.quabedex.current.parkpay.activity.ParkPayActivity", opened[4].getComponent().getClassName());
        // The foreign-host refusal carries a leading space, unlike the missing-number refusal
        // checked in the next test.
        assertEquals(" 不支持的二维码", lastToast());

        Activity exit = open(opened[1]);
        // With only lane P02 given, the bill shows the plate of the car at that gate, 陕A12345.
        waitFor(() -> text(exit, R.id.actv_car_num).equals("陕A12345"));
        assertEquals("15.00", text(exit, R.id.tv_shuld_pay));
        waitFor(() -> text(exit, R.id.tv_last_pay).equals("10.00")); // 500 points pay 5.00, as on the plate's bill
    }

    @Test
    public void payAtTheExitGateFromTheBalance() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        // No plate is given; the bill resolves it from lane P02.
        Activity exit = open(new Intent(app, ParkSubmitActivity.class).putExtra("passageNo", "P02")); // as the exit code opens it
        // 15.00 less 5.00 of points; no coupon is assigned to u1001 in this test.
        waitFor(() -> text(exit, R.id.tv_last_pay).equals("10.00"));
        tapRow(exit, R.id.recyclerview_choose_pay, 2); // 余额支付
        exit.findViewById(R.id.btn_sure).performClick();
        payPassword(open(next()), "123456");
        assertEquals("success", next().getStringExtra("payStatus"));
        assertEquals("陕A12345", order("tcf").get("carNumber").getAsString()); // the plate of the lane's bill
        // 4000 less the 10.00 paid.
        assertEquals(3990.0, balance("u1001"), 0.001);
    }

    /**
     * An exit code without its type and a charger code without cdqNo must both be refused with a
     * toast and open nothing.
     */
    @Test
    public void gateAndChargerCodesWithoutTheirNumbersAreRefused() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(0);
        for (String code : new String[]{"https://www.homeapp.example/pay?passageNo=P02", "https://www.homeapp.example/evcharger"}) {
            main.findViewById(R.id.ctv_qr_code).performClick();
            shadowOf(main).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("qrcode", code));
            assertEquals(code, "不支持的二维码", lastToast());
        }
        // No screen was started by either scan, not even the scanner's result handling.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wechatAndAlipayLeaveTheFeeUnpaidAndNoPayPasswordAsksToSetOne() throws Exception {
        // User u1002 pays 5.00 for 陕A88888 with no points taken off.
        logIn("13800000002", "Admin@2024abcd"); // no pay password, empty wallet
        Intent intent = new Intent(app, ParkSubmitActivity.class).putExtra("carNum", "陕A88888").putExtra("passageNo", "");
        Activity bill = open(intent);
        waitFor(() -> text(bill, R.id.tv_last_pay).equals("5.00"));
        tapRow(bill, R.id.recyclerview_choose_pay, 2); // 余额支付
        bill.findViewById(R.id.btn_sure).performClick();
        // With no pay password set, the wallet choice shows a dialog instead of a password screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未设置支付密码，请先设置支付密码"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("com.quabedex.minepage.mylike.activity.SetPayPasswordActivity", next().getComponent().getClassName());
        // Turning away to set a password must leave no parking order behind.
        assertNull(order("tcf"));

        // The same Intent is reused to open a fresh bill for each way of paying.
        Activity byAlipay = open(intent);
        waitFor(() -> text(byAlipay, R.id.tv_last_pay).equals("5.00"));
        tapRow(byAlipay, R.id.recyclerview_choose_pay, 1); // 支付宝
        byAlipay.findViewById(R.id.btn_sure).performClick();
        Intent alipay = next();
        assertEquals("zfb", alipay.getStringExtra("payType"));
        // Opening the Alipay screen finishes the bill, while the order and its trade stay unpaid
        // at status 0.
        open(alipay); // hands the order to the payment plugin stand-in, which pays nothing
        assertTrue(byAlipay.isFinishing());
        assertEquals("0", order("tcf").get("orderStatus").getAsString());
        // The trade is looked up by bizNo, which is the order's orderNo.
        assertEquals("0", item("trades", "bizNo", order("tcf").get("orderNo").getAsString()).get("status").getAsString());

        Activity byWechat = open(intent);
        waitFor(() -> text(byWechat, R.id.tv_last_pay).equals("5.00"));
        // No pay row is tapped, so the default WeChat way is used.
        byWechat.findViewById(R.id.btn_sure).performClick(); // WeChat is the default
        Intent wechat = next();
        assertEquals("wx", wechat.getStringExtra("payType"));
        // WeChat payment goes through a mini program page path carried in appPayRequestS.
        assertTrue(wechat.getStringExtra("appPayRequestS").startsWith("/page/travel/pages/appParkingPay/index?"));
        // The bill's class is saved, so the payment result can be routed back to it.
        assertEquals(ParkSubmitActivity.class.getName(), SPUtils.get(app, "payOrderActivityClazz", ""));
        open(wechat);
        // One parking order for u1002 is counted after both the Alipay and WeChat attempts.
        assertEquals(1, BackendStandIn.items("orders").stream().filter(o -> o.get("orderType").getAsString().equals("tcf")
                && o.get("userId").getAsString().equals("u1002")).count()); // the mini program makes its own order
    }

    /**
     * Prepays 30 from the wallet at charger CDQ001, then stops charging. The unused part is
     * refunded and the detail shows the finished charge.
     */
    @Test
    public void chargeAnElectricCarThenStopCharging() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Intent intent = new Intent(app, Class.forName("com.quabedex.minepage.aboutmoney.ChargeStationActivity")).putExtra("cdqNo", "CDQ001");
        Activity station = open(intent);
        waitFor(() -> text(station, R.id.tv_cdzName).equals("1号充电桩"));
        assertEquals("空闲", text(station, R.id.stv_status));
        station.findViewById(R.id.btn_submit).performClick();
        // Submitting before an amount is chosen only shows a toast and starts nothing.
        assertEquals("请选择充值金额", lastToast());
        tapRow(station, R.id.recyclerview_money_choose, 0); // 30
        tapRow(station, R.id.recyclerview_choose_pay, 2); // 余额支付
        station.findViewById(R.id.btn_submit).performClick();
        Activity pay = open(next());
        payPassword(pay, "123456");
        Activity paid = open(next());
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.stv_check_record).performClick();
        // Tapping the record link on the success dialog finishes the paid screen and opens the
        // charge detail.
        assertTrue(paid.isFinishing());
        JsonObject charge = order("cdf");
        // Status 5 marks a paid charge still running.
        assertEquals("5", charge.get("orderStatus").getAsString());
        // 4000 less the 30 prepaid.
        assertEquals(3970.0, balance("u1001"), 0.001);

        Activity detail = open(next());
        waitFor(() -> text(detail, R.id.tv_order_status).equals("充电中"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_stop_charge).getVisibility());
        detail.findViewById(R.id.btn_stop_charge).performClick();
        // Stopping finishes the detail screen; the order moves to 1 (done).
        waitFor(detail::isFinishing);
        assertEquals("1", charge.get("orderStatus").getAsString());
        // 3970 plus the refund of 30 less 0.24.
        assertEquals(3999.76, balance("u1001"), 0.001); // what was not used (a minute's 0.24 used) goes back to the wallet
        // The detail is reopened with the same extras to show the finished state.
        Activity done = open(new Intent(app, detail.getClass()).putExtras(detail.getIntent()));
        waitFor(() -> text(done, R.id.tv_charge_station_number).equals("CDZ01"));
        assertEquals("01分00秒", text(done, R.id.tv_charge_duration));
        assertEquals("0.24", text(done, R.id.tv_finally_money));
        waitFor(() -> text(done, R.id.tv_order_status).equals("已完成"));
        assertEquals("nothing left to stop", View.GONE, done.findViewById(R.id.btn_stop_charge).getVisibility());
    }

    /**
     * Books tomorrow from the reservation entry, which first needs a login. The flow checks the
     * calendar, the time order rule and the booked record, then opens the reservations list.
     */
    @Test
    public void reserveASpaceForTomorrow() throws Exception {
        tap(tab(1).getWindow().getDecorView(), "车位预约"); // signed out: the login screen first
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("13800000001", "Park@2024abcd");
        tap(tab(1).getWindow().getDecorView(), "车位预约");
        Activity start = open(next());
        // 20 spaces free in the seeded car park.
        waitFor(() -> text(start, R.id.tv_car_park_can_use).equals("20"));
        assertEquals("园区地下停车场", text(start, R.id.tv_parking_name));
        start.findViewById(R.id.ctv_calender).performClick();
        Intent calendarIntent = next();
        Activity calendar = open(calendarIntent);
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        // When tomorrow is the first of the month, the calendar must be moved to the next month to
        // list it.
        if (tomorrow.getDayOfMonth() == 1) {
            calendar.findViewById(R.id.iv_next_month).performClick();
        }
        RecyclerView days = calendar.findViewById(R.id.list_date);
        waitFor(() -> find(days, "余20") != null);
        int at = 0;
        // The calendar row for tomorrow is found by comparing each bean's thisDay with the ISO
        // date, as rows do not start on a fixed weekday.
        while (!((com.quabedex.current.parkspace.calender.bean.CalendarBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                days.getAdapter()).getItem(at)).getThisDay().equals(tomorrow.toString())) {
            at++;
        }
        tapRow(calendar, R.id.list_date, at);
        // Picking a day ends the calendar with a result, which is handed back so the start screen
        // opens the form.
        assertTrue(calendar.isFinishing());
        shadowOf(start).receiveResult(calendarIntent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());

        Activity form = open(next());
        assertEquals(tomorrow.toString(), text(form, R.id.tv_check_date));
        tapRow(form, R.id.recyclerview_car_number, 0); // 陕A12345
        form.findViewById(R.id.btn_submit).performClick();
        // The submit fails first for lack of a start time, before any time is picked.
        assertEquals("请选择预约开始时间", lastToast());
        pickTime(form, R.id.tv_starttime, 18);
        // End 9 before start 18 must be refused.
        pickTime(form, R.id.tv_endtime, 9);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("预约结束时间必须大于预约开始时间", lastToast());
        pickTime(form, R.id.tv_starttime, 9);
        pickTime(form, R.id.tv_endtime, 18);
        // A picked hour lands on half past: 18 gives 18:30, and 9 gives 09:30.
        assertEquals("18:30", text(form, R.id.tv_endtime));
        form.findViewById(R.id.btn_submit).performClick();
        Activity done = open(next());
        assertEquals("预约成功", lastToast());
        // The new booking is first in the carOrders list.
        JsonObject booked = BackendStandIn.items("carOrders").get(0);
        assertEquals(tomorrow + " 09:30", booked.get("visitorStartTime").getAsString());
        assertEquals(tomorrow + " 18:30", booked.get("visitorEndTime").getAsString());
        assertEquals("陕A12345", booked.get("visitorCarNumber").getAsString());
        // The success screen shows the space code that the backend assigned.
        assertEquals(booked.get("parkPlaceCode").getAsString(), text(done, R.id.tv_car_park_code));
        done.findViewById(R.id.check_my_car_order).performClick();
        assertEquals("com.quabedex.minepage.mypreorder.activity.MyParkingOrderActivity", next().getComponent().getClassName());
    }

    /**
     * First views the seeded reservation after exit, then edits the same record so that it is
     * pending for tomorrow, and cancels it. A second cancel from a stale screen must be refused.
     */
    @Test
    public void cancelMyPendingReservation() throws Exception {
        // The record is held, so it can be edited after the first view and checked after the
        // cancel.
        JsonObject reservation = item("carOrders", "id", "7101");
        logIn("13800000001", "Park@2024abcd");
        tap(tab(1).getWindow().getDecorView(), "车位预约");
        Activity start = open(next());
        tap(start.getWindow().getDecorView(), "我的预约");
        Intent mineIntent = next();
        tapRow(open(mineIntent), R.id.visitor_recyclerview, 0);
        Activity exited = open(next()); // the seed's: out, paid by order NO8001
        // The exited reservation's detail shows the 15元 paid and its pay time.
        waitFor(() -> text(exited, R.id.tv_payMoney).equals("15元"));
        assertEquals("2024-05-06 17:40:30", text(exited, R.id.tv_payTime));
        reservation.addProperty("carState", "2"); // not yet entered, tomorrow
        reservation.addProperty("visitorStartTime", java.time.LocalDate.now().plusDays(1) + " 08:00");
        reservation.addProperty("visitorEndTime", java.time.LocalDate.now().plusDays(1) + " 18:00");
        // The list is opened again from the same Intent, so it reloads the edited record.
        Activity mine = open(mineIntent);
        tapRow(mine, R.id.visitor_recyclerview, 0);
        Activity detail = open(next());
        assertEquals("车辆待入场", text(detail, R.id.car_order_status_tv));
        assertEquals("P-01", text(detail, R.id.tv_parking_code));
        detail.findViewById(R.id.cancel_parking_button).performClick();
        waitFor(detail::isFinishing);
        assertEquals("取消成功", lastToast());
        // Cancelling writes state 6 onto the same record.
        assertEquals("6", reservation.get("carState").getAsString());

        detail = open(new Intent(app, detail.getClass()).putExtras(detail.getIntent()));
        // The reopened screen still offers the cancel button, so the refusal comes from the
        // backend's state check.
        detail.findViewById(R.id.cancel_parking_button).performClick(); // the old screen state: the server refuses
        waitFor(() -> "当前状态不可取消".equals(lastToast()));
    }

    /**
     * A record missing carState must still appear in the list and open its detail.
     */
    @Test
    public void aReservationWithoutAStateIsStillListed() throws Exception {
        item("carOrders", "id", "7101").remove("carState"); // the reply leaves the state out
        logIn("13800000001", "Park@2024abcd");
        tap(tab(1).getWindow().getDecorView(), "车位预约");
        Activity start = open(next());
        tap(start.getWindow().getDecorView(), "我的预约");
        Activity mine = open(next());
        waitFor(() -> find(mine.findViewById(R.id.visitor_recyclerview), "陕A12345") != null);
        tapRow(mine, R.id.visitor_recyclerview, 0);
        assertEquals("陕A12345", text(open(next()), R.id.tv_car_num)); // its detail opens too
    }

    /**
     * Adds cars, including a bad plate and an already bound one, then unbinds the new car, leaving
     * the seeded one in place.
     */
    @Test
    public void addAndUnbindMyCars() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(4);
        main.findViewById(R.id.mine_my_traffic_ll_3).performClick();
        Activity cars = open(next());
        waitFor(() -> find(cars.findViewById(R.id.my_car_recyclerview), "陕A12345") != null);
        cars.findViewById(R.id.tv_title_right_name).performClick(); // 添加
        Activity add = open(next());
        // Six characters fall short of a full plate and are refused.
        typePlate(add, "陕A1234");
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确车牌号！", lastToast());
        // Tapping the 5 key completes 陕A12345, which is already bound to this user.
        tap(add.getWindow().getDecorView(), "5");
        add.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "该车牌已被绑定".equals(lastToast()));
        // A refused binding keeps the add screen open.
        assertFalse(add.isFinishing());

        cars.findViewById(R.id.tv_title_right_name).performClick();
        Activity another = open(next());
        typePlate(another, "陕B77777");
        another.findViewById(R.id.btn_sure).performClick();
        waitFor(another::isFinishing);
        assertEquals("绑定成功", lastToast());
        // A new car is stored with car_type 1.
        assertEquals("1", item("cars", "user_car", "陕B77777").get("car_type").getAsString());
        // Pausing and resuming the list makes it reload and show the new car.
        controllers.get(cars).pause().resume(); // back on the list
        waitFor(() -> find(cars.findViewById(R.id.my_car_recyclerview), "陕B77777") != null);
        tap(cars.findViewById(R.id.my_car_recyclerview), "解绑"); // the first row: 陕B77777
        // The unbind asks for confirmation in a dialog before anything is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> "解绑成功".equals(lastToast()));
        assertNull(item("cars", "user_car", "陕B77777"));
        assertNotNull(item("cars", "user_car", "陕A12345"));
    }

    /**
     * Reports pass card M1 (shown as 0001) lost after a confirm dialog. The card's state moves to
     * 2, and the list shows it as lost.
     */
    @Test
    public void reportMyPassCardLost() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(4);
        main.findViewById(R.id.mine_my_traffic_ll_1).performClick();
        Activity cards = open(next());
        waitFor(() -> find(cards.getWindow().getDecorView(), "0001") != null);
        tap(cards.getWindow().getDecorView(), "挂失");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "挂失成功".equals(lastToast()));
        assertEquals("2", item("marks", "markId", "M1").get("markStateId").getAsString());
        waitFor(() -> find(cards.getWindow().getDecorView(), "已挂失") != null);
    }

    /**
     * Filters access records by a date range returned from the picker, first a range with no
     * records, then the seeded day.
     */
    @Test
    public void seeMyAccessRecordsOfADay() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(4);
        main.findViewById(R.id.mine_my_traffic_ll_2).performClick();
        Activity records = open(next());
        RecyclerView list = records.findViewById(R.id.traffic_record_recyclerview);
        // With no range picked, the list first loads two seeded records.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        records.findViewById(R.id.ll_date_select).performClick();
        Intent picker = next();
        // the range picker answers "start:end"
        shadowOf(records).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2024-05-07:2024-05-08"));
        // The range is shown with 至 between the two dates.
        assertEquals("2024-05-07至2024-05-08", text(records, R.id.time_tv));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // An empty result shows the empty layout.
        assertEquals(View.VISIBLE, records.findViewById(R.id.empty_layout).getVisibility());
        // The picker's Intent is reused for a second answer, which narrows to the single seeded
        // day.
        shadowOf(records).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2024-05-06:2024-05-06"));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(find(list, "A座闸机1"));
        assertNotNull(find(list, "2024-05-06 18:03:40"));
    }

    /** Opens the bill's coupon picker, taps the coupon in this row (none when negative), confirms and hands the result to the bill. */
    private Activity pickCoupon(Activity bill, int row) throws Exception {
        // The picker is opened from the bill and started through the next Intent.
        bill.findViewById(R.id.llc_choose_coup).performClick();
        Activity coupons = open(next());
        if (row >= 0) {
            tapRow(coupons, R.id.recycler_choose_coup, row);
        }
        coupons.findViewById(R.id.btn_sure).performClick();
        // The picker's result is delivered to the bill by hand; without it the bill never learns
        // the choice.
        shadowOf(bill).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Returning the picker lets callers search its list, as the paid-fee test does for the
        // coupon name.
        return coupons;
    }
}
