/*
 * End-to-end Robolectric tests drive the meeting-room and showroom screens opened from the second
 * main tab. They click through real activities and check both what the screens show and the
 * reservation records the app writes back. Each test first edits seeded records through item(...),
 * then logs in, then navigates. That order matters because screens load their data when they open.
 * The tests poll with waitFor until a request's effect is visible before asserting. For meeting
 * rooms, a time-slot row's position equals its hour, so row 14 is the hour saved as "14" in
 * timeArray.
 */
package com.quabedex.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quabedex.common.activity.ShowRoomShenpiActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.service.MainActivity;
import com.quabedex.servicepage.subscribe.MeetingShenpiIndexActivity;
import com.quabedex.servicepage.subscribe.ShowRoomExamBeforeShenpiActivity;
import com.quabedex.servicepage.subscribe.SubscribeCreateActivity;
import com.quabedex.servicepage.subscribe.SubscribeExamManagerActivity;
import com.quabedex.servicepage.subscribe.SubscribeExamUserActivity;
import com.quabedex.servicepage.subscribe.SubscribeIndexActivity;
import com.quabedex.servicepage.subscribe.SubscribeShenpiActivity;
import com.quabedex.servicepage.subscribe.SubscribeShenpiJiluListActivity;
import com.quabedex.servicepage.subscribe.SubscribeYuyueListActivity;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingInfoActivity;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingUserHuizhidanListActivity;
import com.quabedex.servicepage.subscribe.huiyishi.ReleaseMeetingTimeActivity;
import com.quabedex.servicepage.subscribe.receipt.MeetingReceiptEditActivity;
import com.quabedex.servicepage.subscribe.receipt.MeetingReceiptReadActivity;
import com.quabedex.servicepage.subscribe.zhanting.MyShowroomListActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomExamAfterShenpiActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomHasShenpiListActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomInfoActivity;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomNeedShenpiListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubs.backend.BackendStandIn;

/** Meeting rooms and the showroom, booked, followed and approved from the Service tab. */
public class MeetingJobsTest extends ServiceJobsBase {

    /**
     * Computed once when the class loads, as an ISO yyyy-MM-dd string. It is used both to move
     * seeded bookings onto tomorrow and to compare against the date the app saves.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Test
    public void bookAMeetingRoomWithServices() throws Exception {
        // Editing the seeded record before login means the form's availability request already
        // sees hours 9 and 10 of room 1 as booked for tomorrow.
        item("reservations", "id", "3001").addProperty("date", TOMORROW); // room 1 is taken tomorrow 9-11
        logInAs(USER, PASSWORD);
        // Tab index 1 is the Service tab, which holds the meeting and showroom entries.
        MainActivity main = mainTab(1);
        main.findViewById(R.id.ll_huiyishiyuyue).performClick();
        row(listOf(next(SubscribeIndexActivity.class), R.id.recyclerView, 2), 0).performClick();
        MeetingInfoActivity info = next(MeetingInfoActivity.class);
        assertEquals("一号会议室", text(info, R.id.tv_meeting_name));
        info.findViewById(R.id.btn_submit).performClick();

        SubscribeCreateActivity form = next(SubscribeCreateActivity.class);
        RecyclerView slots = form.findViewById(R.id.recycler_times);
        // The date strip starts at today, so its row 1 is tomorrow, matching TOMORROW.
        row(form.findViewById(R.id.recyclerview_date), 1).performClick(); // tomorrow
        int taken = ContextCompat.getColor(app, R.color.color_CBCBCB);
        // Waiting for slot 9 to turn grey while slot 0 stays ungrey shows that tomorrow's bookings
        // have been applied, not the previous date's state. Asserting right after the click could
        // read stale colours.
        waitFor(() -> color(row(slots, 9)) == taken && color(row(slots, 0)) != taken); // tomorrow's hours shown
        row(slots, 9).findViewById(R.id.stv_submit).performClick();
        // A taken hour is refused with a toast and is not added to the selection.
        assertEquals("该时间段不可预约", lastToast());
        row(slots, 14).findViewById(R.id.stv_submit).performClick();
        row(slots, 15).findViewById(R.id.stv_submit).performClick();
        // Two picked hours, 14 and 15, give a total of 2.
        assertEquals("2", text(form, R.id.tv_all_hours));

        row(form.findViewById(R.id.recyclerView_need_service), 0).performClick(); // 是: services wanted
        RecyclerView services = form.findViewById(R.id.recyclerview_menu_create);
        waitFor(() -> services.getAdapter().getItemCount() > 0); // the service menu has its own request
        RecyclerView menu = row(services, 0)
                .findViewById(R.id.recyclerView_metting_menu_in);
        // Each add tap raises the head count by one. Two taps at 10 per person per hour over 2
        // hours give 2 × 10 × 2 = 40.00.
        row(menu, 0).findViewById(R.id.ctv_add).performClick(); // tea for 2 people, 10 each per hour
        row(menu, 0).findViewById(R.id.ctv_add).performClick();
        assertEquals("40.00", text(form, R.id.tv_money));
        ((EditText) form.findViewById(R.id.et_company_name)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.et_huiyizhuti)).setText("产品评审会");
        ((EditText) form.findViewById(R.id.et_yuhuirenshu)).setText("12");
        // Booking 3002 is moved onto tomorrow after the form has loaded. Only the server knows of
        // the clash, so the submit is rejected by the backend rather than by the slot colours.
        item("reservations", "id", "3002").addProperty("date", TOMORROW); // meanwhile 14-15 is booked
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "所选时段已被预约".equals(lastToast()));
        // Slot taps toggle: 14 and 15 are deselected and 16 and 17 selected, so the total stays 2
        // hours.
        for (int hour : new int[]{14, 15, 16, 17}) {
            row(slots, hour).findViewById(R.id.stv_submit).performClick(); // 16-17 instead
        }
        // The service total depends only on head count and hour count, so moving the hours leaves
        // it at 40.00.
        assertEquals("40.00", text(form, R.id.tv_money));
        form.findViewById(R.id.btn_sure).performClick();
        // The success dialog appears only after the save request returns, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.stv_true).performClick();
        // Confirming the dialog closes the form and opens the user's booking list.
        assertTrue(form.isFinishing());
        next(SubscribeYuyueListActivity.class);

        JsonObject booking = item("reservations", "title", "产品评审会");
        assertEquals(TOMORROW, booking.get("date").getAsString());
        // Selected hours are stored as a comma-joined string in ascending order.
        assertEquals("16,17", booking.get("timeArray").getAsString());
        assertEquals("u1001", booking.get("openId").getAsString());
        // Status "0" marks a new booking awaiting approval. The approval test moves it to "1", and
        // cancelling moves it to "3".
        assertEquals("0", booking.get("operateStatus").getAsString());
        assertEquals(40.0, booking.get("ygMoney").getAsDouble(), 0.001);
        // Chosen services are saved as separate records linked through the booking's id, with the
        // head count as realNum.
        JsonObject tea = item("reservationMenus", "reservationId", booking.get("id").getAsString());
        assertEquals("2", tea.get("realNum").getAsString());
        assertEquals("201", tea.get("serviceId").getAsString());
    }

    @Test
    public void bookingDropsHoursOfAnotherDateAndDeclinedServices() throws Exception {
        item("reservations", "id", "3001").addProperty("date", TOMORROW); // room 1 is taken tomorrow 9-11
        logInAs(USER, PASSWORD);
        // Opening the form straight from an Intent skips navigation. It needs selectedDate and
        // meetingBean as a JSON string holding the room id, name and seating layouts.
        Intent intent = new Intent(app, SubscribeCreateActivity.class).putExtra("selectedDate", LocalDate.now().plusDays(2)
                .toString()).putExtra("meetingBean", "{\"id\":1,\"name\":\"一号会议室\",\"numberType\":[{\"name\":\"课桌式\",\"value\":20}]}");
        SubscribeCreateActivity form = Robolectric.buildActivity(SubscribeCreateActivity.class, intent).setup().get();
        RecyclerView slots = form.findViewById(R.id.recycler_times);
        // Hour 9 is free two days out, since only tomorrow's 9-11 is seeded as taken.
        row(slots, 9).findViewById(R.id.stv_submit).performClick(); // 9:00, free the day after tomorrow
        row(form.findViewById(R.id.recyclerView_need_service), 0).performClick(); // 是
        RecyclerView services = form.findViewById(R.id.recyclerview_menu_create);
        waitFor(() -> services.getAdapter().getItemCount() > 0);
        row(row(services, 0).findViewById(R.id.recyclerView_metting_menu_in), 0).findViewById(R.id.ctv_add).performClick();
        row(form.findViewById(R.id.recyclerView_need_service), 1).performClick(); // 否 after all
        // Switching the answer back to no drops the tea already added, so the estimate returns to
        // 0.00.
        assertEquals("0.00", text(form, R.id.tv_money));

        // Changing the date must drop hour 9. It was picked on another date and is taken on this
        // one, so only 14 remains in timeArray.
        row(form.findViewById(R.id.recyclerview_date), 1).performClick(); // tomorrow, when 9:00 is taken
        int taken = ContextCompat.getColor(app, R.color.color_CBCBCB);
        waitFor(() -> color(row(slots, 9)) == taken);
        row(slots, 14).findViewById(R.id.stv_submit).performClick();
        ((EditText) form.findViewById(R.id.et_company_name)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.et_huiyizhuti)).setText("周例会");
        ((EditText) form.findViewById(R.id.et_yuhuirenshu)).setText("6");
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> item("reservations", "title", "周例会") != null);
        JsonObject booking = item("reservations", "title", "周例会");
        assertEquals("14", booking.get("timeArray").getAsString());
        // The declined service leaves no estimated money on the saved booking.
        assertEquals(0.0, booking.get("ygMoney").getAsDouble(), 0.001);
    }

    @Test
    public void followMyMeetingBookingsAndReceipts() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_huiyishiyuyue).performClick();
        next(SubscribeIndexActivity.class).findViewById(R.id.tv_title_right_name).performClick(); // 我的预约
        SubscribeYuyueListActivity mine = next(SubscribeYuyueListActivity.class);
        // The first tab of my bookings lists pending ones. With no pending booking for this user,
        // the empty view shows once loading finishes.
        waitFor(() -> mine.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE); // nothing pending
        mine.findViewById(R.id.tv_title_right_name).performClick(); // 回执单列表
        MeetingUserHuizhidanListActivity receipts = next(MeetingUserHuizhidanListActivity.class);
        // Row 0 of the receipt list opens its read-only receipt.
        RecyclerView receiptList = listOf(receipts, R.id.visitor_recyclerview, 1);
        row(receiptList, 0).findViewById(R.id.stv_check_receipt).performClick();
        MeetingReceiptReadActivity receipt = next(MeetingReceiptReadActivity.class);
        assertEquals("会议主题：新品发布会", text(receipt, R.id.tv_meeting_zhuti));
        assertEquals("40.00", text(receipt, R.id.tv_money));
        assertEquals("回执备注：茶水按实到人数结算", text(receipt, R.id.tv_receipt_remark));
        // The receipt's service lines arrive by a separate request, so the test waits for exactly
        // one line.
        waitFor(() -> ((RecyclerView) receipt.findViewById(R.id.recyclerView_metting_receipt_read_menu)).getAdapter()
                .getItemCount() == 1);

        // Going back to the still-open booking list and choosing its second tab lists successful
        // bookings.
        row(mine.findViewById(R.id.visitor_recyclerview_title), 1).performClick(); // 预约成功
        RecyclerView booked = listOf(mine, R.id.visitor_recyclerview, 1);
        row(booked, 0).performClick();
        SubscribeExamUserActivity detail = next(SubscribeExamUserActivity.class);
        assertEquals("预约成功", text(detail, R.id.tv_exam_type));
        // The expected label is built with the same StringUtils.getChooseTimes the app uses, so
        // the test does not hard-code how hours are formatted.
        assertEquals("会议时间：" + StringUtils.getChooseTimes("14,15"), text(detail, R.id.tv_meeting_time));
        detail.findViewById(R.id.btn_submit).performClick(); // 取消预约
        waitFor(detail::isFinishing);
        // Cancelling sets operateStatus to "3" on booking 3002 and closes the detail screen.
        assertEquals("3", item("reservations", "id", "3002").get("operateStatus").getAsString());
    }

    @Test
    public void approveAMeetingBooking() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_huiyishishenpi).performClick();
        MeetingShenpiIndexActivity pending = next(MeetingShenpiIndexActivity.class);
        RecyclerView list = listOf(pending, R.id.recyclerview_data, 1);
        // The pending approval list shows the applicant as a "申请人:" prefix followed by the name.
        assertEquals("申请人:李娜", ((TextView) row(list, 0).findViewById(R.id.tv_user_name)).getText().toString());
        row(list, 0).findViewById(R.id.ll_to_shenhe).performClick();
        SubscribeShenpiActivity approve = next(SubscribeShenpiActivity.class);
        assertEquals("会议主题：季度经营分析会", text(approve, R.id.tv_meeting_zhuti));

        RecyclerView choice = approve.findViewById(R.id.choose_right_wrong);
        // Choice row 1 is reject, row 0 approve.
        row(choice, 1).performClick(); // 不通过 needs a reason
        approve.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入原因", lastToast());
        // The check happens before any request, so the booking is still pending with status "0".
        assertEquals("0", item("reservations", "id", "3001").get("operateStatus").getAsString());
        row(choice, 0).performClick(); // 通过
        ((EditText) approve.findViewById(R.id.tv_meeting_reason)).setText("同意使用");
        approve.findViewById(R.id.btn_submit).performClick();
        waitFor(approve::isFinishing);
        JsonObject booking = item("reservations", "id", "3001");
        assertEquals("1", booking.get("operateStatus").getAsString());
        assertEquals("同意使用", booking.get("operateOpinion").getAsString());
        // operateName records the approver, that is, the logged-in user.
        assertEquals("张伟", booking.get("operateName").getAsString());
    }

    @Test
    public void runAnApprovedMeeting() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_huiyishishenpi).performClick();
        next(MeetingShenpiIndexActivity.class).findViewById(R.id.tv_title_right_name).performClick(); // 审批记录
        SubscribeShenpiJiluListActivity records = next(SubscribeShenpiJiluListActivity.class);
        // The approval records screen has several tabs. Its list is first read, then refilled when
        // a tab is chosen.
        RecyclerView list = listOf(records, R.id.visitor_recyclerview, 3);
        row(records.findViewById(R.id.recyclerview_title), 1).performClick(); // 时间可调: approved, still to come
        // After switching to the approved, upcoming tab, the list holds two bookings, and row 1 is
        // booking 3003.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("合作洽谈", ((TextView) row(list, 1).findViewById(R.id.tv_meeting_zhuti)).getText().toString());

        row(list, 1).findViewById(R.id.stv_user_not_come).performClick();
        // Marking a no-show asks for confirmation first. The button disables itself once the
        // backend stores arrive as 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        waitFor(() -> !row(list, 1).findViewById(R.id.stv_user_not_come).isEnabled());
        assertEquals("0", item("reservations", "id", "3003").get("arrive").getAsString());
        row(list, 1).performClick();
        // A booking already marked cannot be marked again from its detail screen, so its submit
        // button is disabled.
        assertFalse(next(SubscribeExamManagerActivity.class).findViewById(R.id.btn_submit).isEnabled()); // marked once

        row(list, 1).findViewById(R.id.stv_release_time).performClick();
        ReleaseMeetingTimeActivity release = next(ReleaseMeetingTimeActivity.class);
        release.findViewById(R.id.btn_submit).performClick();
        // Submitting with no hour chosen is refused with a toast before any request.
        assertEquals("请选择释放时间", lastToast());
        release.findViewById(R.id.ll_check_all).performClick();
        // Selecting all hours shows 3 in the description before the release is sent.
        assertEquals("3", text(release, R.id.tv_description));
        release.findViewById(R.id.btn_submit).performClick();
        waitFor(release::isFinishing);
        // A successful release sets releaseStatus to 1 and closes the release screen.
        assertEquals("1", item("reservations", "id", "3003").get("releaseStatus").getAsString());

        row(list, 1).findViewById(R.id.stv_receipt_manage).performClick();
        MeetingReceiptEditActivity receipt = next(MeetingReceiptEditActivity.class);
        receipt.findViewById(R.id.ctv_edit).performClick();
        Dialog money = ShadowDialog.getLatestDialog();
        ((EditText) money.findViewById(R.id.et_sj_money)).setText("150");
        money.findViewById(R.id.stv_true).performClick();
        receipt.findViewById(R.id.tv_submit).performClick(); // 发送回执单
        waitFor(receipt::isFinishing);
        JsonObject meeting = item("reservations", "id", "3003");
        assertEquals("150", meeting.get("sjMoney").getAsString());
        assertEquals("1", meeting.get("receipt").getAsString());

        row(list, 1).findViewById(R.id.stv_down_receipt).performClick();
        // The download opens the receipt URL in an external viewer through an ACTION_VIEW intent
        // rather than an in-app screen, so only the URL's end is checked.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/pay/downloadReceipt?id=3003"));
    }

    @Test
    public void approvalRecordsShowABookingWithoutReleaseStatus() throws Exception {
        // A pending booking has no releaseStatus. The records list must still draw it and hide the
        // release area instead of failing.
        item("reservations", "id", "3001").remove("releaseStatus"); // pending, so jczy 0
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_huiyishishenpi).performClick();
        next(MeetingShenpiIndexActivity.class).findViewById(R.id.tv_title_right_name).performClick(); // 审批记录
        RecyclerView list = listOf(next(SubscribeShenpiJiluListActivity.class), R.id.visitor_recyclerview, 3);
        View pending = row(list, 0);
        assertEquals("季度经营分析会", ((TextView) pending.findViewById(R.id.tv_meeting_zhuti)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.rl_release).getVisibility());
    }

    @Test
    public void receiptAmountTypedByHandIsCheckedKeptAndStepped() throws Exception {
        logInAs(USER, PASSWORD);
        // The receipt editor takes the booking as a JSON extra. Its two hours, 14 and 15, decide
        // how much one extra service unit costs.
        Intent intent = new Intent(app, MeetingReceiptEditActivity.class).putExtra("beanJson",
                "{\"id\":3002,\"timeArray\":\"14,15\",\"ygMoney\":40,\"sjMoney\":40,\"company\":\"星河科技有限公司\"}");
        MeetingReceiptEditActivity receipt = Robolectric.buildActivity(MeetingReceiptEditActivity.class, intent).setup().get();
        RecyclerView groups = listOf(receipt, R.id.recyclerView_metting_receipt_menu, 1);
        receipt.findViewById(R.id.ctv_edit).performClick();
        Dialog money = ShadowDialog.getLatestDialog();
        ((View) money.findViewById(R.id.et_sj_money).getParent()).performClick(); // the dialog's background
        assertFalse(money.isShowing() || receipt.isFinishing());
        // Letting the dismissal finish before reopening keeps getLatestDialog from returning the
        // closed dialog.
        idle();
        receipt.findViewById(R.id.ctv_edit).performClick();
        money = ShadowDialog.getLatestDialog();
        EditText amount = money.findViewById(R.id.et_sj_money);
        amount.setText(".");
        money.findViewById(R.id.stv_true).performClick();
        // A lone decimal point is not accepted as an amount.
        assertEquals("请输入金额", lastToast());
        amount.setText("100");
        money.findViewById(R.id.stv_true).performClick();
        receipt.findViewById(R.id.sll_edit).performClick(); // 编辑
        RecyclerView tea = row(groups, 0).findViewById(R.id.recyclerView_metting_receipt_menu_in);
        row(tea, 0).findViewById(R.id.ctv_add).performClick(); // one more: 10 for each of 2 hours
        // The typed 100 is kept as the base, and one extra tea adds 10 × 2 hours, so the total is
        // 100 + 20 = 120.00.
        assertEquals("120.00", text(receipt, R.id.tv_money));
    }

    @Test
    public void showroomBookingIsClosedButMyBookingCanBeCancelled() throws Exception {
        logInAs(USER, PASSWORD);
        tapTile(mainTab(1), "展厅预约");
        ShowRoomInfoActivity showroom = next(ShowRoomInfoActivity.class);
        // The showroom's details load asynchronously, so the test waits for the name before
        // tapping.
        waitFor(() -> text(showroom, R.id.tv_meeting_name).equals("园区展厅"));
        showroom.findViewById(R.id.btn_submit).performClick();
        // Booking the showroom is refused with a notice, while the records link on the title bar
        // stays usable.
        assertEquals("展厅装修筹备中，预约暂未开放。敬请期待！", lastToast());
        assertEquals("预约记录", text(showroom, R.id.tv_title_right_name));
        showroom.findViewById(R.id.tv_title_right_name).performClick();

        MyShowroomListActivity mine = next(MyShowroomListActivity.class);
        RecyclerView tabs = mine.findViewById(R.id.visitor_recyclerview_title);
        // The tab title carries the count of successful bookings, which appears once the list's
        // data arrives.
        waitFor(() -> "预约成功(1)".equals(((TextView) row(tabs, 1).findViewById(R.id.tv_title_name)).getText().toString()));
        row(tabs, 1).performClick();
        row(listOf(mine, R.id.visitor_recyclerview, 1), 0).performClick();
        ShowRoomExamBeforeShenpiActivity detail = next(ShowRoomExamBeforeShenpiActivity.class);
        assertEquals("预约成功", text(detail, R.id.tv_exam_type));
        assertEquals("合作伙伴参观", text(detail, R.id.tv_meeting_zhuti));
        detail.findViewById(R.id.btn_submit).performClick(); // cancel
        waitFor(detail::isFinishing);
        // Cancelling a showroom booking uses the same status code "3" as meeting bookings, stored
        // on the ztReservations record.
        assertEquals("3", item("ztReservations", "id", "3102").get("operateStatus").getAsString());
    }

    @Test
    public void showroomApprovalListSlotsAndRecords() throws Exception {
        // Moving both showroom bookings to tomorrow makes them appear in the slot grid for the
        // second date row.
        item("ztReservations", "id", "3101").addProperty("date", TOMORROW); // pending, 10:00
        item("ztReservations", "id", "3102").addProperty("date", TOMORROW); // approved, 14:00
        logInAs(USER, PASSWORD);
        tapTile(mainTab(1), "展厅审批");
        ShowRoomNeedShenpiListActivity approvals = next(ShowRoomNeedShenpiListActivity.class);
        row(listOf(approvals, R.id.recyclerview_data, 1), 0).findViewById(R.id.ll_to_shenhe).performClick();
        // The started Intent is inspected instead of the approval screen. It must target
        // ShowRoomShenpiActivity and carry the booking, with its id, in the "bean" extra.
        Intent approve = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowRoomShenpiActivity.class.getName(), approve.getComponent().getClassName());
        assertTrue(approve.getStringExtra("bean").contains("3101"));

        row(approvals.findViewById(R.id.recyclerview_date), 1).performClick(); // tomorrow
        RecyclerView slots = approvals.findViewById(R.id.recyclerview_time);
        // Slot row 3 holds the approved 14:00 booking and row 1 the pending 10:00 one. Waiting on
        // row 3 means the day's statuses have loaded.
        waitFor(() -> "已预约".equals(((TextView) row(slots, 3).findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("待审核", ((TextView) row(slots, 1).findViewById(R.id.tv_status)).getText().toString());
        // If the pending slot opened a screen, the next(...) below would receive it instead of the
        // approved booking's detail.
        row(slots, 1).findViewById(R.id.rl_bg).performClick(); // a pending slot opens nothing
        row(slots, 3).findViewById(R.id.rl_bg).performClick();
        ShowRoomExamAfterShenpiActivity booked = next(ShowRoomExamAfterShenpiActivity.class);
        assertEquals("审批通过", text(booked, R.id.tv_exam_type));
        assertEquals("合作伙伴参观", text(booked, R.id.tv_meeting_zhuti));

        approvals.findViewById(R.id.tv_title_right_name).performClick(); // 审批记录
        ShowRoomHasShenpiListActivity done = next(ShowRoomHasShenpiListActivity.class);
        row(listOf(done, R.id.visitor_recyclerview, 1), 0).performClick();
        // The records list's detail shows the proposer's name in tv_proposer.
        assertEquals("张伟", text(next(ShowRoomExamAfterShenpiActivity.class), R.id.tv_proposer));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void bookingFormChecksItsFieldsAndBansACompanyAfterThreeNoShows() throws Exception {
        // Three bookings by the same company, each marked not arrived today at 10:00, count as
        // three no-shows. That is enough to ban the company from booking.
        for (String id : new String[]{"3001", "3002", "3003"}) {
            JsonObject booking = item("reservations", "id", id);
            booking.addProperty("company", "星河科技有限公司");
            booking.addProperty("arrive", 0);
            booking.addProperty("arriveTime", LocalDate.now() + " 10:00:00");
        }
        logInAs(USER, PASSWORD);
        Intent intent = new Intent(app, SubscribeCreateActivity.class).putExtra("selectedDate", TOMORROW).putExtra(
                "meetingBean", "{\"id\":2,\"name\":\"二号会议室\",\"numberType\":[{\"name\":\"圆桌式\",\"value\":8}]}");
        SubscribeCreateActivity form = Robolectric.buildActivity(SubscribeCreateActivity.class, intent).setup().get();
        // idle() runs pending work before each submit so that lastToast reads the message from
        // this click, not a leftover one.
        Runnable submit = () -> {
            idle();
            form.findViewById(R.id.btn_sure).performClick();
        };
        // The form checks fields in a fixed order: company, topic, attendee count, time slot,
        // phone, then services. Each submit shows only the first failure.
        submit.run();
        assertEquals("请输入公司名称", lastToast());
        ((EditText) form.findViewById(R.id.et_company_name)).setText("星河科技有限公司");
        submit.run();
        assertEquals("请输入会议主题", lastToast());
        ((EditText) form.findViewById(R.id.et_huiyizhuti)).setText("周例会");
        submit.run();
        assertEquals("请输入与会人数", lastToast());
        ((EditText) form.findViewById(R.id.et_yuhuirenshu)).setText("6");
        submit.run();
        assertEquals("请选择时间段", lastToast());
        row(form.findViewById(R.id.recycler_times), 10).findViewById(R.id.stv_submit).performClick();
        EditText phone = form.findViewById(R.id.et_shenqingren_phone);
        // The applicant phone is prefilled with the login name, which is a phone number.
        assertEquals(USER, phone.getText().toString());
        phone.setText("1380000");
        submit.run();
        // A seven-digit number fails the phone format check.
        assertEquals("请输入正确的手机号", lastToast());
        phone.setText(USER);
        row(form.findViewById(R.id.recyclerView_need_service), 0).performClick(); // 是, but nothing chosen
        submit.run();
        // Answering yes to services without picking any is refused before submitting.
        assertEquals("请选择服务内容", lastToast());
        row(form.findViewById(R.id.recyclerView_need_service), 1).performClick(); // 否

        // Every local check now passes, so the refusal must come from the backend's no-show count.
        submit.run(); // the company missed three meetings
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog states a ban running from today to 30 days later, with both dates in ISO form
        // followed by "日".
        assertEquals("自" + LocalDate.now() + "日至" + LocalDate.now().plusDays(30) + "日您将不可预约会议室",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The refused booking is not saved: the list still holds only the three seeded
        // reservations.
        assertEquals(3, BackendStandIn.items("reservations").size());
    }

    /**
     * A slot's availability is read from the text colour of its submit view. Grey color_CBCBCB
     * marks a taken hour.
     */
    private static int color(View slot) {
        return ((TextView) slot.findViewById(R.id.stv_submit)).getCurrentTextColor();
    }
}
