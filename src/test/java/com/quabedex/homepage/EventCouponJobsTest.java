/*
 * Runs event sign-up, approval and on-site check, coupon claiming, use and redemption, and ticket
 * lists through the real activities under Robolectric. setUp starts the app through
 * HomeJobsTest.startApp, and most navigation, row and text helpers are static imports from
 * HomeJobsTest. Tests first edit BackendStandIn's fixture items ("events", "registrations",
 * "userCoupons", "couponTemplates") in place, log in, click through the screens, and then check
 * both the shown text and the JsonObjects the backend changed. Scan screens never see a camera
 * image: scanner grants the camera permission and confirms the app's prompt, and the test calls
 * onScannerCompletion with a ZXing Result holding the code. Two accounts are used, USER and one
 * without approval roles.
 */
package com.quabedex.homepage;

import static com.quabedex.homepage.HomeJobsTest.PASSWORD;
import static com.quabedex.homepage.HomeJobsTest.USER;
import static com.quabedex.homepage.HomeJobsTest.app;
import static com.quabedex.homepage.HomeJobsTest.homePage;
import static com.quabedex.homepage.HomeJobsTest.logIn;
import static com.quabedex.homepage.HomeJobsTest.next;
import static com.quabedex.homepage.HomeJobsTest.row;
import static com.quabedex.homepage.HomeJobsTest.text;
import static com.quabedex.homepage.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quabedex.current.parkpay.activity.ParkPayActivity;
import com.quabedex.homepage.activity.CouponActivity;
import com.quabedex.homepage.activity.CouponCodeVoucherActivity;
import com.quabedex.homepage.activity.CouponDescriptionActivity;
import com.quabedex.homepage.activity.CouponScanActivity;
import com.quabedex.homepage.activity.CouponToUseActivity;
import com.quabedex.homepage.activity.CouponWriteListActivity;
import com.quabedex.homepage.activity.CouponWriteOffActivity;
import com.quabedex.homepage.activity.CouponWriteOffDialogActivity;
import com.quabedex.homepage.activity.MyCouponActivity;
import com.quabedex.homepage.activity.TicketMasterActivity;
import com.quabedex.homepage.activity.hotb.HotApproveDetailActivity;
import com.quabedex.homepage.activity.hotb.HotApproveListActivity;
import com.quabedex.homepage.activity.hotb.HotBaomingShenheActivity;
import com.quabedex.homepage.activity.hotb.HotHeshiDetailActivity;
import com.quabedex.homepage.activity.hotb.HotHeshiIndexActivity;
import com.quabedex.homepage.activity.hotb.HotMyIncomCardActivity;
import com.quabedex.homepage.activity.hotb.HotMyOperationDetailActivity;
import com.quabedex.homepage.activity.hotb.HotOperationDetailActivity;
import com.quabedex.homepage.activity.hotb.HotOperationListActivity;
import com.quabedex.homepage.activity.hotb.HotOperationScanActivity;
import com.quabedex.homepage.activity.hotb.HuodongBaomingActivity;
import com.quabedex.homepage.activity.hotb.MyOperationListActivity;
import com.quabedex.homepage.fragment.MyCouponExpiredFragment;
import com.quabedex.homepage.fragment.MyCouponHasUseFragment;
import com.quabedex.minepage.MineFragment;
import com.quabedex.service.MainActivity;
import com.quabedex.test.AppTestBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubs.backend.BackendStandIn;

/** Events, coupons and tickets, and the rules they rest on. */
public class EventCouponJobsTest extends AppTestBase {
    /**
     * An account without the approval roles; tests use it to see what a plain user sees and to
     * reach the coupons the fixtures give it.
     */
    private static final String NO_ROLES = "13800000002";
    private static final String NO_ROLES_PASSWORD = "Admin@2024abcd";

    /**
     * Each test begins from HomeJobsTest.startApp before it edits any fixture.
     */
    @Before
    public void setUp() throws Exception {
        HomeJobsTest.startApp();
    }

    @Test
    public void browseEventsAndSignUp() throws Exception {
        HotOperationListActivity events = events(USER, PASSWORD);
        // Row 0 of the event list is the marathon, the event these sign-up tests use.
        View marathon = row(events.findViewById(R.id.recyclerview_hot_operation), 0);
        assertTrue(texts(marathon).contains("园区马拉松"));
        marathon.findViewById(R.id.application_now).performClick();
        HuodongBaomingActivity form = next(HuodongBaomingActivity.class);
        assertEquals("the account's name comes filled in", "张伟", text(form, R.id.set_value));
        form.findViewById(R.id.sll_gender_man).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertTrue(toasted("操作成功"));

        // Reads the first registration, the one the submit created, with approvalStatus 0 meaning
        // it still waits for review.
        JsonObject signUp = BackendStandIn.items("registrations").get(0);
        assertEquals("41", signUp.get("eventId").getAsString());
        assertEquals("u1001", signUp.get("userId").getAsString());
        assertEquals(0, signUp.get("approvalStatus").getAsInt());
        // answer reads a field out of the form's contents array; the phone is taken from the
        // account and "1" comes from the man option.
        assertEquals("13800000001", answer(signUp, "phone"));
        assertEquals("1", answer(signUp, "sex"));

        // The same row view is clicked again, and its detail page now reports the sign-up as
        // waiting for review.
        marathon.performClick(); // the event's page now shows the sign-up
        HotOperationDetailActivity detail = next(HotOperationDetailActivity.class);
        waitFor(() -> text(detail, R.id.application_now).equals("已报名，待审核"));
        ViewGroup screen = (ViewGroup) detail.getContentView().getChildAt(0);
        // The title bar must be the first child of the page's root layout.
        assertEquals("the title bar tops the page", detail.findViewById(R.id.rl_title), screen.getChildAt(0));
        assertEquals("园区马拉松", text(detail, R.id.tv_title));
        // The sign-up bar is hidden because this account has already signed up.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_submit).getVisibility());
    }

    @Test
    public void aYesNoItemShowsAndSendsItsFollowUp() throws Exception {
        // The event's dispositions are the sign-up form's items; the item at index 2 is taken out
        // so the new items can go in before it.
        JsonArray items = BackendStandIn.items("events").get(0).getAsJsonArray("dispositions");
        JsonElement sex = items.remove(2);
        items.add(JsonParser.parseString("{key:'是否携带同伴',code:'partner',parentCode:'',style:4,format:0,type:1,value:''}"));
        // The follow-up names "partner" as its parentCode, so it belongs to the yes/no item above.
        items.add(JsonParser.parseString("{key:'同伴姓名',code:'partnerName',parentCode:'partner',style:0,format:20,type:0,value:''}"));
        // The two items before them stay at 0 and 1, so the list becomes: those two, the yes/no
        // item (2), its follow-up (3), the re-added item (4).
        items.add(sex); // a yes/no item, its follow-up, then the next item
        HotOperationListActivity events = events(USER, PASSWORD);
        row(events.findViewById(R.id.recyclerview_hot_operation), 0).findViewById(R.id.application_now).performClick();
        HuodongBaomingActivity form = next(HuodongBaomingActivity.class);
        ViewGroup fields = form.findViewById(R.id.ll_out);
        // Follow-ups are laid out last, so the views are the two first items, the yes/no item (2),
        // the re-added item (3) and the follow-up (4).
        View partnerName = fields.getChildAt(4); // follow-ups are laid out after the other items
        fields.getChildAt(2).findViewById(R.id.radio_option1).performClick(); // 是
        // The follow-up becomes visible only after the yes option is ticked.
        assertEquals(View.VISIBLE, partnerName.getVisibility());
        ((TextView) partnerName.findViewById(R.id.set_value)).setText("王芳");
        form.findViewById(R.id.sll_gender_man).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        // The follow-up's typed value is sent under its own code.
        assertEquals("王芳", answer(BackendStandIn.items("registrations").get(0), "partnerName"));
    }

    @Test
    public void seeMyRegistrationAndEntryPass() throws Exception {
        HotOperationListActivity events = events(NO_ROLES, NO_ROLES_PASSWORD);
        assertEquals("no approval bar without the role", View.GONE, events.findViewById(R.id.llc_bottom).getVisibility());
        events.findViewById(R.id.tv_title_right).performClick(); // 我的活动
        MyOperationListActivity mine = next(MyOperationListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview_hot_operation);
        // Row 1 of the title list is the successful-registration tab; the list below then shows
        // that account's registrations.
        row(mine.findViewById(R.id.visitor_recyclerview_title), 1).performClick(); // 报名成功
        row(list, 0).performClick();
        HotMyOperationDetailActivity detail = next(HotMyOperationDetailActivity.class);
        assertEquals("新春联欢会", text(detail, R.id.tv_topic));
        assertEquals("报名状态：报名成功", text(detail, R.id.tv_exam_type));
        // The detail shows the check-in time recorded in the fixture.
        assertEquals("已到场核实：2023-01-20 18:05:00", text(detail, R.id.ctv_exam_type));

        detail.findViewById(R.id.btn_submit).performClick(); // 查看入场券
        HotMyIncomCardActivity pass = next(HotMyIncomCardActivity.class);
        waitFor(() -> text(pass, R.id.tv_baomingren).equals("李娜"));
        // The used stamp shows because the registration has been checked in, and the expired stamp
        // stays hidden.
        assertEquals("checked in", View.VISIBLE, pass.findViewById(R.id.img_has_used).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.img_has_outtime).getVisibility());
        assertNotNull(((ImageView) pass.findViewById(R.id.img_qrcode)).getDrawable());
        assertEquals("入场券", pass.getSupportActionBar().getTitle());
        assertEquals("保存到相册", text(pass, R.id.btn_submit));
        // The QR image is a direct child of rl_save_qr, so saving that layout saves the QR code
        // with it.
        assertTrue("the saved card holds the QR code", pass.findViewById(R.id.img_qrcode).getParent() == pass.findViewById(R.id.rl_save_qr));
    }

    @Test
    public void approveARegistration() throws Exception {
        // pendingSignUp moves the seeded registration to event 42 as pending, so it appears under
        // that event in the approval list.
        pendingSignUp();
        HotOperationListActivity events = events(USER, PASSWORD);
        events.findViewById(R.id.acbtn_shenhe).performClick();
        HotApproveListActivity pending = next(HotApproveListActivity.class);
        View salon = row(pending.findViewById(R.id.recyclerview_data), 0);
        assertTrue(texts(salon).contains("企业沙龙：数字化转型"));
        salon.findViewById(R.id.stv_shenpi).performClick();
        HotApproveDetailActivity signUps = next(HotApproveDetailActivity.class);
        View signUp = row(signUps.findViewById(R.id.recyclerview_data), 0);
        assertTrue(texts(signUp).contains("李娜"));
        signUp.findViewById(R.id.ll_exam).performClick();
        HotBaomingShenheActivity review = next(HotBaomingShenheActivity.class);
        review.findViewById(R.id.btn_submit).performClick(); // 通过 is chosen at first
        waitFor(review::isFinishing);
        assertTrue(toasted("操作成功"));
        // approvalStatus 1 records the approval.
        assertEquals(1, BackendStandIn.items("registrations").get(0).get("approvalStatus").getAsInt());
    }

    @Test
    public void checkAnAttendeeInOnSite() throws Exception {
        JsonObject signUp = pendingSignUp();
        // Approved but not yet checked in, which is what the check screen needs to offer the
        // check.
        signUp.addProperty("approvalStatus", 1);
        HotOperationListActivity events = events(USER, PASSWORD);
        events.findViewById(R.id.btn_heshi).performClick();
        HotHeshiIndexActivity check = next(HotHeshiIndexActivity.class);
        // In this list row 1 is event 42, the salon, and row 0 is the marathon.
        View salon = row(check.findViewById(R.id.recyclerview_data), 1);
        assertTrue(texts(salon).contains("企业沙龙：数字化转型"));
        salon.findViewById(R.id.stv_saoyisao).performClick();
        HotOperationScanActivity scan = scanner(HotOperationScanActivity.class);
        // "4301" is the seeded registration's code, which stands for the attendee's pass.
        scan.onScannerCompletion(new Result("4301", null, null, BarcodeFormat.QR_CODE), null, null); // the attendee's pass
        HotHeshiDetailActivity attendee = next(HotHeshiDetailActivity.class);
        waitFor(() -> text(attendee, R.id.tv_status).equals("未核实"));
        assertTrue(texts(attendee.findViewById(R.id.ll_info_out)).contains("李娜"));
        attendee.findViewById(R.id.stv_submit).performClick();
        waitFor(attendee::isFinishing);
        assertTrue(toasted("核实成功"));
        // The check writes ischeck 1 and the checking account's name as verifier.
        assertEquals(1, signUp.get("ischeck").getAsInt());
        assertEquals("张伟", signUp.get("verifier").getAsString());
    }

    @Test
    public void aPassHeldBeforeTheCameraOpensOneCheck() throws Exception {
        pendingSignUp().addProperty("approvalStatus", 1);
        HotOperationListActivity events = events(USER, PASSWORD);
        events.findViewById(R.id.btn_heshi).performClick();
        row(next(HotHeshiIndexActivity.class).findViewById(R.id.recyclerview_data), 1).findViewById(R.id.stv_saoyisao).performClick();
        HotOperationScanActivity scan = scanner(HotOperationScanActivity.class);
        Result pass = new Result("4301", null, null, BarcodeFormat.QR_CODE);
        scan.onScannerCompletion(pass, null, null);
        // Both results arrive before the backend answers, so the screen must ignore the second
        // while the first is still being looked up.
        scan.onScannerCompletion(pass, null, null); // the next camera frame, before the server answers
        HotHeshiDetailActivity attendee = next(HotHeshiDetailActivity.class);
        waitFor(() -> text(attendee, R.id.tv_status).equals("未核实"));
        // next consumed the one detail screen, so an empty queue proves the second scan started
        // nothing.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void claimACoupon() throws Exception {
        homePage(logIn(USER, PASSWORD)).findViewById(R.id.rl_voucher_collection_center).performClick();
        CouponActivity centre = next(CouponActivity.class);
        View parking = row(centre.findViewById(R.id.recyclerview_youhuiquan), 0);
        // The coupon row shows the template as still claimable.
        assertTrue(texts(parking).contains("停车5元券 |") && texts(parking).contains("立即领取"));
        parking.performClick();
        CouponDescriptionActivity coupon = next(CouponDescriptionActivity.class);
        assertEquals("满10可用", text(coupon, R.id.tv_limit));
        coupon.findViewById(R.id.stv_submit).performClick(); // 立即领取
        waitFor(() -> text(coupon, R.id.stv_submit).equals("去使用"));
        assertTrue(toasted("操作成功"));
        JsonObject mine = BackendStandIn.items("userCoupons").get(0);
        assertEquals("u1001", mine.get("userSid").getAsString());
        // The claimed coupon is stored for this account's user id and gets the id 9001.
        assertEquals(9001, mine.get("id").getAsInt());
        // Claiming lowers the template's num, which now reads 99.
        assertEquals(99, BackendStandIn.items("couponTemplates").get(0).get("num").getAsInt());

        coupon.findViewById(R.id.stv_submit).performClick(); // 去使用: a parking coupon is used when paying for parking
        // A parking coupon's use button opens the parking payment screen, not a code screen.
        assertEquals(ParkPayActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void useMyCoupons() throws Exception {
        homePage(logIn(NO_ROLES, NO_ROLES_PASSWORD)).findViewById(R.id.rl_voucher_collection_center).performClick();
        CouponActivity centre = next(CouponActivity.class);
        RecyclerView offers = centre.findViewById(R.id.recyclerview_youhuiquan);
        row(offers, 1).findViewById(R.id.stv_lingqu).performClick(); // claims the coffee coupon from the list
        waitFor(() -> texts(row(offers, 1)).contains("去使用"));
        // The code comes from the backend's stored coupon, so the screen check compares it against
        // what was really issued.
        String code = BackendStandIn.items("userCoupons").get(0).get("coupon_code").getAsString();
        // The same button now acts as the use button, with no need to reload the list.
        row(offers, 1).findViewById(R.id.stv_lingqu).performClick(); // 去使用, there and then
        assertEquals(code, text(next(CouponToUseActivity.class), R.id.tv_toekct_num_value));
        centre.findViewById(R.id.tv_my_coupon).performClick();
        MyCouponActivity mine = next(MyCouponActivity.class);
        RecyclerView unused = mine.findViewById(R.id.recyclerview_mycoupon);
        View coffee = row(unused, 0);
        // The coffee coupon lists before the parking coupon in the unused tab.
        assertTrue(texts(coffee).contains("咖啡5元代金券") && texts(row(unused, 1)).contains("停车5元券"));

        coffee.findViewById(R.id.stv_lingqu).performClick(); // 去使用: the code to show at the shop
        CouponToUseActivity use = next(CouponToUseActivity.class);
        assertEquals(code, text(use, R.id.tv_toekct_num_value));
        assertEquals("每人限领1张", text(use, R.id.tv_receive));
        assertEquals("园区咖啡馆,便利超市", text(use, R.id.tv_mch_name));
        assertNotNull(((ImageView) use.findViewById(R.id.img_use_qrcode)).getDrawable());
        assertEquals(View.GONE, use.findViewById(R.id.img_has_used).getVisibility());

        row(unused, 1).findViewById(R.id.stv_lingqu).performClick(); // the parking coupon goes to parking payment
        assertEquals(ParkPayActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Row 1 of the tabs is the used tab, which is empty for this account.
        row(mine.findViewById(R.id.recyclerview_title), 1).performClick(); // 已使用
        // Idling lets the fragment transaction commit, so the fragment can be found by its class
        // name as tag.
        shadowOf(Looper.getMainLooper()).idle();
        View used = mine.getSupportFragmentManager().findFragmentByTag(MyCouponHasUseFragment.class.getName()).getView();
        waitFor(() -> used.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void backOnTheExpiredTabLoadMoreGoesOnFromThePagesShown() throws Exception {
        homePage(logIn(NO_ROLES, NO_ROLES_PASSWORD)).findViewById(R.id.rl_voucher_collection_center).performClick();
        next(CouponActivity.class).findViewById(R.id.tv_my_coupon).performClick();
        MyCouponActivity mine = next(MyCouponActivity.class);
        RecyclerView tabs = mine.findViewById(R.id.recyclerview_title);
        row(tabs, 2).performClick(); // 已过期: 李娜's 21 expired coupons, three pages
        shadowOf(Looper.getMainLooper()).idle();
        View expired = mine.getSupportFragmentManager().findFragmentByTag(MyCouponExpiredFragment.class.getName()).getView();
        RecyclerView list = expired.findViewById(R.id.recyclerview_mycoupon);
        SmartRefreshLayout pages = expired.findViewById(R.id.refreshLayout);
        // Pages hold ten coupons: ten after the first load and twenty after loading more, so 21
        // coupons need three pages.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pages.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // idle(1000) gives the second load time to settle before the tabs are switched.
        idle(1000);
        row(tabs, 0).performClick(); // 未使用, and back
        // Switching away and back brings the expired tab to the front again while the list keeps
        // its twenty rows.
        row(tabs, 2).performClick();
        idle(1000);
        pages.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() != 20);
        // 21 means the third page, holding the one remaining coupon, was appended; asking for page
        // two again would not end at 21.
        assertEquals("page 3, not page 2 again", 21, list.getAdapter().getItemCount());
    }

    @Test
    public void redeemACustomersCoupon() throws Exception {
        View home = homePage(logIn(USER, PASSWORD));
        home.findViewById(R.id.rl_coupon_outside).performClick(); // 社会优惠券
        CouponWriteListActivity redeemed = next(CouponWriteListActivity.class);
        redeemed.findViewById(R.id.srl_to_hexiao).performClick();
        CouponScanActivity scan = scanner(CouponScanActivity.class);
        scan.onScannerCompletion(new Result("C9002001", null, null, BarcodeFormat.QR_CODE), null, null); // a coffee coupon
        CouponWriteOffActivity redeem = next(CouponWriteOffActivity.class);
        waitFor(() -> text(redeem, R.id.tv_status).equals("未核销"));
        assertEquals("咖啡5元代金券", text(redeem, R.id.tv_coupon_name_little));
        assertEquals("园区咖啡馆,便利超市", text(redeem, R.id.tv_mch_name));
        redeem.findViewById(R.id.stv_submit).performClick(); // two shops take it: which one is this
        CouponWriteOffDialogActivity shops = next(CouponWriteOffDialogActivity.class);
        // Row 1 of the dialog's list is the second shop that takes this coupon.
        row(shops.findViewById(R.id.recyclerview_dialog), 1).performClick(); // 便利超市
        shops.findViewById(R.id.tv_confirm).performClick();
        // The shop dialog's result is copied back into the redemption screen by hand, which then
        // submits the redemption.
        shadowOf(redeem).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        waitFor(redeem::isFinishing);
        JsonObject coupon = BackendStandIn.items("userCoupons").get(1);
        // get(1) is the coffee coupon; status 2 marks it redeemed, with the redeeming account in
        // cancle_admin and the chosen shop in cancle_name.
        assertEquals(2, coupon.get("status").getAsInt());
        assertEquals("u1001", coupon.get("cancle_admin").getAsString());
        assertEquals("便利超市", coupon.get("cancle_name").getAsString());

        home.findViewById(R.id.rl_coupon_outside).performClick(); // the redemption list now holds it
        CouponWriteListActivity list = next(CouponWriteListActivity.class);
        waitFor(() -> text(list, R.id.tv_total).equals("0")); // 自行发放: the park's own coupons, none redeemed
        row(list.findViewById(R.id.recyclerview_title), 1).performClick(); // 商铺消费
        // Row 1 of the tab list is the shop tab, where the redeemed coffee coupon is counted.
        waitFor(() -> text(list, R.id.tv_total).equals("1"));
        assertTrue(texts(row(list.findViewById(R.id.coupon_write_recyclerview), 0)).contains("咖啡5元代金券"));
        row(list.findViewById(R.id.rv_choose_list), 0).performClick(); // 优惠券类型
        // Row 2 of the filter popup is a coupon type the coffee coupon does not have, so the count
        // falls to 0.
        row(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_filter_list), 2).performClick(); // 满减券
        waitFor(() -> text(list, R.id.tv_total).equals("0"));
    }

    @Test
    public void theShopFilterOfShopCouponsLeavesTheParksOwnCouponsAlone() throws Exception {
        for (int i = 0; i < 2; i++) { // 张伟 redeemed the parking coupon at the car park (1), the coffee one at the café (2)
            JsonObject coupon = BackendStandIn.items("userCoupons").get(i);
            coupon.addProperty("status", 2);
            coupon.addProperty("cancle_admin", "u1001");
            // cancle_mch_id becomes 1 for the first coupon and 2 for the second, so each coupon
            // records a different redeeming shop.
            coupon.addProperty("cancle_mch_id", i + 1);
        }
        BackendStandIn.items("userCoupons").get(1).addProperty("mch_name", "园区咖啡馆"); // a coupon of the café only
        homePage(logIn(USER, PASSWORD)).findViewById(R.id.rl_coupon_outside).performClick();
        CouponWriteListActivity list = next(CouponWriteListActivity.class);
        RecyclerView rows = list.findViewById(R.id.coupon_write_recyclerview);
        waitFor(() -> texts(row(rows, 0)).contains("停车5元券"));
        // the shop filter is built from the shops when the tab is chosen, so they have to be in first
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(list, "hexiaoShangpuListBeans").isEmpty());
        row(list.findViewById(R.id.recyclerview_title), 1).performClick(); // 商铺消费
        waitFor(() -> texts(row(rows, 0)).contains("咖啡5元代金券"));
        row(list.findViewById(R.id.rv_choose_list), 1).performClick(); // 商铺
        // Row 2 of the shop filter is a shop that redeemed neither coupon, so the shop tab's total
        // drops to 0.
        row(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_common_filter_list), 2).performClick(); // 便利超市
        waitFor(() -> text(list, R.id.tv_total).equals("0"));
        row(list.findViewById(R.id.recyclerview_title), 0).performClick(); // 自行发放: the park's coupon again
        // Back on the park's own tab, the shop filter must not apply, so the parking coupon still
        // counts.
        waitFor(() -> text(list, R.id.tv_total).equals("1"));
        assertTrue(texts(row(rows, 0)).contains("停车5元券"));
    }

    @Test
    public void aMistypedCouponCodeRedeemsNothing() throws Exception {
        homePage(logIn(USER, PASSWORD)).findViewById(R.id.rl_coupon_outside).performClick();
        next(CouponWriteListActivity.class).findViewById(R.id.srl_to_hexiao).performClick();
        scanner(CouponScanActivity.class).findViewById(R.id.sll_coupon_hexiao).performClick(); // 券码核销
        CouponCodeVoucherActivity byHand = next(CouponCodeVoucherActivity.class);
        ((TextView) byHand.findViewById(R.id.set_coupon_code)).setText("C9002010"); // no coupon has this code
        byHand.findViewById(R.id.stv_submit).performClick();
        CouponWriteOffActivity redeem = next(CouponWriteOffActivity.class);
        // Submitting a code that matches no coupon keeps the screen open.
        redeem.findViewById(R.id.stv_submit).performClick();
        assertFalse(redeem.isFinishing());
        // The coffee coupon, whose code is close to the one typed, is still unredeemed.
        assertEquals(0, BackendStandIn.items("userCoupons").get(1).get("status").getAsInt());
    }

    @Test
    public void viewMyTickets() throws Exception {
        MainActivity main = logIn(USER, PASSWORD);
        // Row 4 of the bottom navigation opens the account tab, where the ticket entry is.
        row(main.findViewById(com.quabedex.service.R.id.rv_home_navigation), 4).performClick(); // 我的
        // HomeJobsTest.tab returns the shown fragment of the given class, so the ticket entry is
        // found inside its view.
        HomeJobsTest.tab(main, MineFragment.class).getView().findViewById(com.quabedex.minepage.R.id.ll_ticket).performClick();
        TicketMasterActivity tickets = next(TicketMasterActivity.class);
        // Row 1 of the title list is the used tab, which is empty for this account.
        assertTrue(texts(row(tickets.findViewById(R.id.coupon_write_recyclerview), 0)).contains("园区健身房体验券"));
        row(tickets.findViewById(R.id.recyclerview_title), 1).performClick(); // 已使用
        waitFor(() -> tickets.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signUpChecksTheRequiredFieldsAndTheEventsLimit() throws Exception {
        HotOperationListActivity events = events(USER, PASSWORD);
        row(events.findViewById(R.id.recyclerview_hot_operation), 0).findViewById(R.id.application_now).performClick();
        HuodongBaomingActivity form = next(HuodongBaomingActivity.class);
        ViewGroup fields = form.findViewById(R.id.ll_out);
        ((TextView) fields.getChildAt(0).findViewById(R.id.set_value)).setText("");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入姓名"));
        // Only the seeded registration exists, so the count stays 1 when nothing is sent.
        assertEquals(1, BackendStandIn.items("registrations").size());

        ((TextView) fields.getChildAt(0).findViewById(R.id.set_value)).setText("张伟");
        // The limit changes after the form has opened, so only the backend can refuse on submit,
        // and the form stays open.
        BackendStandIn.items("events").get(0).addProperty("maxNumber", 0); // the marathon fills up meanwhile
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> toasted("报名人数已满"));
        assertFalse(form.isFinishing());
        assertEquals(1, BackendStandIn.items("registrations").size());
    }

    @Test
    public void refusingARegistrationNeedsAReason() throws Exception {
        pendingSignUp();
        HotOperationListActivity events = events(USER, PASSWORD);
        events.findViewById(R.id.acbtn_shenhe).performClick();
        row(next(HotApproveListActivity.class).findViewById(R.id.recyclerview_data), 0).findViewById(R.id.stv_shenpi).performClick();
        row(next(HotApproveDetailActivity.class).findViewById(R.id.recyclerview_data), 0).findViewById(R.id.ll_exam).performClick();
        HotBaomingShenheActivity review = next(HotBaomingShenheActivity.class);
        // Row 1 of the choice list is the refuse option; the approve option is chosen at first.
        row(review.findViewById(R.id.choose_right_wrong), 1).performClick(); // 不通过
        review.findViewById(R.id.btn_submit).performClick();
        // Refusing without a reason is stopped on the screen with a toast.
        assertTrue(toasted("请说明拒绝原因"));
        ((TextView) review.findViewById(R.id.tv_meeting_reason)).setText("名额已留给园区企业");
        review.findViewById(R.id.btn_submit).performClick();
        waitFor(review::isFinishing);
        JsonObject signUp = BackendStandIn.items("registrations").get(0);
        // approvalStatus 2 records the refusal, and the reason is stored as approvalNote.
        assertEquals(2, signUp.get("approvalStatus").getAsInt());
        assertEquals("名额已留给园区企业", signUp.get("approvalNote").getAsString());
    }

    @Test
    public void checkInTakesOnlyThisEventsAttendeesOnce() throws Exception {
        JsonObject signUp = pendingSignUp();
        signUp.addProperty("approvalStatus", 1);
        // The registration is already approved and checked in before the scan.
        signUp.addProperty("ischeck", 1);
        HotOperationListActivity events = events(USER, PASSWORD);
        events.findViewById(R.id.btn_heshi).performClick();
        RecyclerView rows = next(HotHeshiIndexActivity.class).findViewById(R.id.recyclerview_data);
        // The registration belongs to event 42, so scanning it at the marathon is refused and no
        // detail screen opens.
        row(rows, 0).findViewById(R.id.stv_saoyisao).performClick(); // the marathon
        scanner(HotOperationScanActivity.class).onScannerCompletion(new Result("4301", null, null, BarcodeFormat.QR_CODE), null, null);
        waitFor(() -> toasted("非本活动报名人员"));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());

        row(rows, 1).findViewById(R.id.stv_saoyisao).performClick(); // the salon, where 李娜 is already checked in
        // At the right event the same pass opens the detail, which shows it as checked and hides
        // the submit bar.
        scanner(HotOperationScanActivity.class).onScannerCompletion(new Result("4301", null, null, BarcodeFormat.QR_CODE), null, null);
        HotHeshiDetailActivity attendee = next(HotHeshiDetailActivity.class);
        waitFor(() -> text(attendee, R.id.tv_status).equals("已核实"));
        assertEquals(View.GONE, attendee.findViewById(R.id.rl_submit).getVisibility());
    }

    @Test
    public void couponsThatCannotBeClaimedOrUsedYetSaySo() throws Exception {
        // Template 1, the coffee coupon, has no coupons left, so its row says they are all gone.
        BackendStandIn.items("couponTemplates").get(1).addProperty("num", 0); // the coffee coupons are all gone
        // A start_time far in the future makes this parking coupon not yet valid.
        BackendStandIn.items("userCoupons").get(0).addProperty("start_time", "2099-01-01 00:00:00"); // 李娜's parking coupon
        homePage(logIn(NO_ROLES, NO_ROLES_PASSWORD)).findViewById(R.id.rl_voucher_collection_center).performClick();
        CouponActivity centre = next(CouponActivity.class);
        View coffee = row(centre.findViewById(R.id.recyclerview_youhuiquan), 1);
        assertTrue(texts(coffee).contains("已领完"));
        coffee.findViewById(R.id.stv_lingqu).performClick();
        waitFor(() -> toasted("优惠券已领完"));
        // The number of stored coupons stays at the fixture's 23, so nothing was claimed.
        assertEquals("none claimed", 23, BackendStandIn.items("userCoupons").size());

        centre.findViewById(R.id.tv_my_coupon).performClick();
        MyCouponActivity mine = next(MyCouponActivity.class);
        // Row 0 is the coupon that is not valid yet; its use button only shows a toast and starts
        // no screen.
        row(mine.findViewById(R.id.recyclerview_mycoupon), 0).findViewById(R.id.stv_lingqu).performClick();
        assertTrue(toasted("该优惠券还未生效，请在优惠券有效期内使用~"));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aRedeemedCouponCannotBeRedeemedAgain() throws Exception {
        JsonObject coupon = BackendStandIn.items("userCoupons").get(0);
        // Marks the fixture coupon redeemed before the code is typed.
        coupon.addProperty("status", 2);
        homePage(logIn(USER, PASSWORD)).findViewById(R.id.rl_coupon_outside).performClick();
        next(CouponWriteListActivity.class).findViewById(R.id.srl_to_hexiao).performClick();
        scanner(CouponScanActivity.class).findViewById(R.id.sll_coupon_hexiao).performClick(); // 券码核销: typed by hand
        CouponCodeVoucherActivity byHand = next(CouponCodeVoucherActivity.class);
        ((TextView) byHand.findViewById(R.id.set_coupon_code)).setText(" C9001001 ");
        byHand.findViewById(R.id.stv_submit).performClick();
        CouponWriteOffActivity redeem = next(CouponWriteOffActivity.class);
        waitFor(() -> text(redeem, R.id.tv_status).equals("已核销"));
        redeem.findViewById(R.id.stv_submit).performClick();
        assertTrue(toasted("该优惠券已核销"));
        assertFalse(redeem.isFinishing());
        // cancle_admin stays unset, so no second redemption was written.
        assertTrue(coupon.get("cancle_admin") == null);
    }

    // ---- helpers ----

    /** Logs in and opens the event list from the Home tab's 热门活动. */
    private static HotOperationListActivity events(String phone, String password) throws Exception {
        // Logs in, opens the Home page's hot events entry and returns the list screen.
        homePage(logIn(phone, password)).findViewById(R.id.rl_remenhuodong).performClick();
        HotOperationListActivity events = next(HotOperationListActivity.class);
        // Waits until all three seeded events are in the list, so callers can take rows by
        // position.
        waitFor(() -> ((RecyclerView) events.findViewById(R.id.recyclerview_hot_operation)).getAdapter().getItemCount() == 3);
        return events;
    }

    /** Makes the seeded registration 4301 (李娜) a pending one for the running event 42. */
    private static JsonObject pendingSignUp() {
        // Registration 0 is the seeded one; moving it to event 42 and resetting both flags makes
        // it pending and unchecked.
        JsonObject signUp = BackendStandIn.items("registrations").get(0);
        signUp.addProperty("eventId", "42");
        signUp.addProperty("approvalStatus", 0);
        signUp.addProperty("ischeck", 0);
        return signUp;
    }

    /** What a registration's form holds for one field. */
    private static String answer(JsonObject signUp, String code) {
        // Walks the registration's contents array and returns the first field's value whose code
        // matches, or null if none matches.
        for (JsonElement field : signUp.getAsJsonArray("contents")) {
            if (code.equals(field.getAsJsonObject().get("code").getAsString())) {
                return field.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    /** Opens a scan screen the app started and agrees to its camera prompt. */
    private static <T extends android.app.Activity> T scanner(Class<T> screen) throws InterruptedException {
        // The permission is granted before the screen is taken, so only the app's own prompt
        // remains.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        T scan = next(screen);
        // The app's prompt before scanning is confirmed, so the test can feed results to the scan
        // screen right away.
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        return scan;
    }
}
