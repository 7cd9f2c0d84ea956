/*
 * Drives the park-service screens end to end under Robolectric. Each test logs in through
 * ServiceJobsBase, taps real views on the main tab and follows the activity each tap started with
 * next(). It then fills the form and checks both the toasts shown and the records BackendStandIn
 * ended up holding. Robolectric does not hand a finished activity's result to the activity that
 * started it, so answer() and pickPhoto() deliver pickers' results by hand. A list screen captured
 * before its form opens is reused after the form closes, so row positions read later refer to that
 * same list.
 */
package com.quabedex.servicepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.activity.WebViewActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.dialog.DateHMSActivity;
import com.quabedex.service.MainActivity;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.servicepage.baoxiu.BaoxiuCreateActivity;
import com.quabedex.servicepage.baoxiu.BaoxiuDetailActivity;
import com.quabedex.servicepage.baoxiu.BaoxiuListActivity;
import com.quabedex.servicepage.baoxiu.FuwuCreateActivity;
import com.quabedex.servicepage.baoxiu.FuwuListActivity;
import com.quabedex.servicepage.baoxiu.LocationActivity;
import com.quabedex.servicepage.businessservice.BusinessServiceActivity;
import com.quabedex.servicepage.businessservice.BusinessServiceDetailActivity;
import com.quabedex.servicepage.businessservice.ZixunCreateActivity;
import com.quabedex.servicepage.businessservice.ZixunListActivity;
import com.quabedex.servicepage.feedback.FeedBackCreateActivity;
import com.quabedex.servicepage.feedback.FeedBackInforActivity;
import com.quabedex.servicepage.feedback.FeedBackListActivity;
import com.quabedex.servicepage.vrhouse.VrHouseListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendStandIn;

/** Repairs, service requests, feedback, enterprise services, VR tours, customer service and help. */
public class ParkServicesJobsTest extends ServiceJobsBase {

    /**
     * Files an air-conditioning repair, then accepts a different repair that is already finished.
     * The repair list is captured with its two rows before the form opens. After the form closes,
     * the test goes back to that list and opens row 1.
     */
    @Test
    public void reportARepairAndAcceptAFinishedOne() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_baoshibaoxiu).performClick();
        BaoxiuListActivity repairs = next(BaoxiuListActivity.class);
        RecyclerView list = listOf(repairs, R.id.recyclerview_data, 2);
        repairs.findViewById(R.id.btn_submit).performClick();
        BaoxiuCreateActivity form = next(BaoxiuCreateActivity.class);
        waitFor(() -> text(form, R.id.tv_huiyi_type).equals("空调维修")); // the last user-side type comes preselected
        assertEquals("张伟", ((EditText) form.findViewById(R.id.et_shenqingren)).getText().toString());

        form.findViewById(R.id.tv_location).performClick();
        LocationActivity where = next(LocationActivity.class);
        RecyclerView tree = listOf(where, R.id.rv_common_list, 2);
        row(tree, 0).findViewById(R.id.tv_node_text).performClick(); // A座
        row(tree, 1).findViewById(R.id.tv_node_text).performClick(); // 一单元
        row(tree, 3).findViewById(R.id.tv_node_text).performClick(); // 2层
        where.findViewById(R.id.tv_title_right).performClick();
        // The location screen finished on its confirm tap, but the form only sees the picked path
        // once answer() passes that result back.
        answer(form, where);
        // The location text is the three picked levels joined with slashes, and the same string is
        // later stored as locationAreaName.
        assertEquals("A座/一单元/2层", text(form, R.id.tv_location));
        form.findViewById(R.id.tv_yuyue_date).performClick();
        DateHMSActivity date = next(DateHMSActivity.class);
        // Confirming without moving the wheels keeps the picker's preset time. The text this
        // leaves on the form is kept as `when` and must equal the stored serviceTime exactly.
        date.findViewById(R.id.tv_ui_confirm).performClick();
        answer(form, date);
        String when = text(form, R.id.tv_yuyue_date);

        // The first submit lacks a description, so the form stops at that check and the create
        // request is never sent.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入详细描述", lastToast());
        ((EditText) form.findViewById(R.id.set_description)).setText("空调漏水");
        idle();
        form.findViewById(R.id.btn_submit).performClick();
        // Waiting until the form is finishing gives the create request time to complete before the
        // toast and the stored incident are read.
        waitFor(form::isFinishing);
        assertEquals("创建完成", lastToast());
        JsonObject repair = item("incidents", "description", "空调漏水");
        // The repair is stored with report type 1, while the service request in the next test
        // stores 2. The service type code comes from the preselected type.
        assertEquals("KT", repair.get("serviceType").getAsString());
        assertEquals("1", repair.get("dkfwReportType").getAsString());
        assertEquals("A座/一单元/2层", repair.get("locationAreaName").getAsString());
        assertEquals(when, repair.get("serviceTime").getAsString());
        assertEquals("u1001", repair.get("userId").getAsString());

        row(list, 1).performClick(); // the air conditioning repair awaits acceptance
        BaoxiuDetailActivity detail = next(BaoxiuDetailActivity.class);
        // The accept button becomes visible only after the detail has loaded the finished repair.
        // Waiting for it guards the reads of the result text and the rating list.
        waitFor(() -> detail.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        assertEquals("处理结果：更换空调滤网并补充冷媒", text(detail, R.id.tv_result));
        row(detail.findViewById(R.id.recyclerview_pingji), 1).performClick(); // 一般
        ((EditText) detail.findViewById(R.id.set_remark)).setText("还算及时");
        detail.findViewById(R.id.btn_submit).performClick();
        // The rating label changes only after acceptance, so waiting for it shows the detail
        // reloaded. The stored incident then carries a new status code and the typed remark.
        waitFor(() -> text(detail, R.id.tv_yanshou_pingji).equals("验收评级：一般"));
        assertEquals("验收成功", lastToast());
        JsonObject accepted = item("incidents", "id", "9803");
        assertEquals("90001", accepted.get("statusCode").getAsString());
        assertEquals("还算及时", accepted.get("checkInfo").getAsString());
    }

    /**
     * Files a moving request whose type menu has no preset and offers two service-side types. It
     * then opens a done and accepted cleaning, which uses the same detail screen with its own
     * title and no accept button.
     */
    @Test
    public void requestAPropertyService() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(1).findViewById(R.id.ll_fuwushenqing).performClick();
        FuwuListActivity requests = next(FuwuListActivity.class);
        RecyclerView list = listOf(requests, R.id.recyclerview_data, 1);
        requests.findViewById(R.id.btn_submit).performClick();
        FuwuCreateActivity form = next(FuwuCreateActivity.class);
        ((EditText) form.findViewById(R.id.set_description)).setText("搬运两张办公桌");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择服务类型", lastToast()); // no type is preset
        form.findViewById(R.id.tv_huiyi_type).performClick();
        // The type menu is a dialog whose list fills asynchronously, hence the wait on its item
        // count before row 1 is tapped.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        waitFor(() -> types.getAdapter().getItemCount() == 2); // the service-side types
        row(types, 1).performClick();
        assertEquals("搬运服务", text(form, R.id.tv_huiyi_type));
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        JsonObject request = item("incidents", "description", "搬运两张办公桌");
        assertEquals("BY", request.get("serviceType").getAsString());
        assertEquals("2", request.get("dkfwReportType").getAsString());
        // The contact phone sent is the logged-in account's number; this form's phone field was
        // never typed into.
        assertEquals("13800000001", request.get("linkmanPhone").getAsString());

        row(list, 0).performClick(); // the cleaning, done and accepted
        BaoxiuDetailActivity detail = next(BaoxiuDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_yanshou_pingji).equals("验收评级：满意"));
        assertEquals("服务申请详情", text(detail, R.id.tv_title_left_name));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    /**
     * The first submit uploads the picked photo and only then fails on the missing type. The photo
     * is removed from the form before the second submit, so the stored attachments must be empty.
     */
    @Test
    public void aPhotoRemovedAfterATurnedDownTapIsNotSent() throws Exception {
        logInAs(USER, PASSWORD);
        FuwuCreateActivity form = Robolectric.buildActivity(FuwuCreateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.set_description)).setText("更换会议室灯管");
        pickPhoto(form);
        form.findViewById(R.id.btn_submit).performClick(); // the photo goes up, then the form asks for a type
        waitFor(() -> lastToastIs("请选择服务类型"));
        // The cancel icon on the first picture row drops that picture from the form's list.
        row(form.findViewById(R.id.recycler_image), 0).findViewById(R.id.img_cancel).performClick();
        form.findViewById(R.id.tv_huiyi_type).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        row(types, 0).performClick();
        idle();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("", item("incidents", "description", "更换会议室灯管").get("attachments").getAsString());
    }

    /**
     * Opens the only feedback entry to read its reply, then files a complaint from the same list
     * screen. The first, empty submit is stopped by the content check.
     */
    @Test
    public void readAReplyAndSendFeedback() throws Exception {
        logInAs(USER, PASSWORD);
        tapTile(mainTab(1), "意见反馈");
        FeedBackListActivity feedback = next(FeedBackListActivity.class);
        row(listOf(feedback, R.id.recycler_feedback, 1), 0).performClick();
        FeedBackInforActivity reply = next(FeedBackInforActivity.class);
        waitFor(() -> text(reply, R.id.tv_back_content).equals("已纳入下季度计划"));
        assertEquals("希望增加园区班车", text(reply, R.id.tv_feed_content));
        assertEquals("其他建议", text(reply, R.id.tv_feed_type));

        feedback.findViewById(R.id.btn_sure).performClick(); // 我要提建议
        FeedBackCreateActivity form = next(FeedBackCreateActivity.class);
        row(form.findViewById(R.id.recycler_feed_type), 2).performClick(); // 投诉
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入建议内容", lastToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("电梯经常停运");
        ((EditText) form.findViewById(R.id.set_phone)).setText("13800000001");
        idle();
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject sent = item("proposals", "propose_content", "电梯经常停运");
        // The complaint picked at row 2 is stored as type 3, and plain feedback carries ifCounsel
        // 0. The consultation in the next test carries 1.
        assertEquals("3", sent.get("propose_type").getAsString());
        assertEquals("0", sent.get("ifCounsel").getAsString());
        assertEquals("u1001", sent.get("create_id").getAsString());
    }

    /**
     * Walks the enterprise-service tabs, downloads and shows a policy PDF, then files a
     * consultation question from an empty question list.
     */
    @Test
    public void browseEnterpriseServicesAndAskAQuestion() throws Exception {
        logInAs(USER, PASSWORD);
        mainTab(0).findViewById(R.id.rl_qyfwcs).performClick();
        BusinessServiceActivity market = next(BusinessServiceActivity.class);
        RecyclerView companies = listOf(market, R.id.recyclerView_qiye_bottom, 1); // 企业名录, first category
        assertEquals("星河科技有限公司", ((TextView) row(companies, 0).findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("民企", ((TextView) row(companies, 0).findViewById(R.id.stv_qiye_type)).getText().toString());
        assertEquals("服务中", ((TextView) row(companies, 0).findViewById(R.id.tv_status)).getText().toString());
        RecyclerView tabs = market.findViewById(R.id.recyclerview_title);
        row(tabs, 2).performClick(); // 服务事项
        // listOf waits here for the three service items of this tab; its return value is not
        // needed.
        listOf(market, R.id.recyclerView_fuwu_shixiang, 3);
        row(tabs, 0).performClick(); // 政策目录
        row(listOf(market, R.id.recyclerView_values, 1), 0).performClick();
        // The policy tap only records an intent under Robolectric, so the detail activity is built
        // from that intent below.
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessServiceDetailActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra("fileUrl").endsWith("/files/policy/tax-relief.pdf"));
        BusinessServiceDetailActivity pdf = Robolectric.buildActivity(BusinessServiceDetailActivity.class, policy).setup().get();
        // The detail screen downloads the file when it is created. After the done toast, the saved
        // temp.pdf must match BackendStandIn's bytes for the same URL byte for byte.
        waitFor(() -> lastToastIs("下载完成"));
        assertArrayEquals(BackendStandIn.file(policy.getStringExtra("fileUrl")),
                Files.readAllBytes(new File(StringUtils.downLoadReceiptPath(), "temp.pdf").toPath()));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdf_view).getVisibility());

        market.findViewById(R.id.tv_title_right_name).performClick(); // 我要咨询
        ZixunListActivity questions = next(ZixunListActivity.class);
        waitFor(() -> questions.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        questions.findViewById(R.id.btn_sure).performClick();
        ZixunCreateActivity form = next(ZixunCreateActivity.class);
        row(form.findViewById(R.id.recycler_feed_type), 1).performClick(); // 政策服务
        ((EditText) form.findViewById(R.id.et_content)).setText("人才补贴如何申请");
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(form::isFinishing);
        JsonObject asked = item("proposals", "propose_content", "人才补贴如何申请");
        // The consultation lands in the same proposals collection as feedback, with ifCounsel 1
        // and type 11 for the policy-service row picked at position 1.
        assertEquals("1", asked.get("ifCounsel").getAsString());
        assertEquals("11", asked.get("propose_type").getAsString());
    }

    /**
     * No login happens here, so the VR tile is usable signed out. The tour's title and loaded URL
     * come from the second house row.
     */
    @Test
    public void watchAVrHouseTour() throws Exception {
        tapTile(mainTab(1), "VR看房");
        VrHouseListActivity houses = next(VrHouseListActivity.class);
        row(listOf(houses, R.id.recycler_vr_list, 2), 1).performClick();
        WebViewActivity tour = next(WebViewActivity.class);
        assertEquals("B座 0803", text(tour, R.id.tv_title_left_name));
        assertEquals("https://www.service.example/vr/b0803.html",
                shadowOf((WebView) tour.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Opens customer-service chat twice, first from the service tab and then from the repair
     * form's ctv_search. The web view loads AppConfig's call-centre head followed by the queue
     * entry's attachment_id.
     */
    @Test
    public void chatWithCustomerServiceFromTheTabAndTheRepairForm() throws Exception {
        logInAs(USER, PASSWORD);
        tapTile(mainTab(1), "在线客服");
        CallCenterWebView chat = next(CallCenterWebView.class);
        JsonObject queued = BackendStandIn.items("chatQueues").get(0);
        assertEquals("u1001", queued.get("visitor_id").getAsString());
        assertEquals("13800000001", queued.get("phone").getAsString());
        assertEquals(AppConfig.CALL_CENTER_urlHead + queued.get("attachment_id").getAsString(),
                shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());

        BaoxiuCreateActivity form = Robolectric.buildActivity(BaoxiuCreateActivity.class).setup().get();
        form.findViewById(R.id.ctv_search).performClick();
        CallCenterWebView fromForm = next(CallCenterWebView.class);
        // The form hands the attachment id to the chat screen as an intent extra. After both
        // openings the chatQueues collection holds two entries.
        assertEquals(BackendStandIn.items("chatQueues").get(0).get("attachment_id").getAsString(),
                fromForm.getIntent().getStringExtra("attachment_id"));
        assertEquals(2, BackendStandIn.items("chatQueues").size());
    }

    /**
     * The main activity is destroyed before the chat queue request answers. The late reply must
     * neither start the chat screen nor show the network-failure toast.
     */
    @Test
    public void leavingBeforeTheChatQueueAnswersShowsNothing() throws Exception {
        logInAs(USER, PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RecyclerView) main.get().findViewById(R.id.rv_home_navigation)).getChildAt(1).performClick();
        idle();
        tapTile(main.get(), "在线客服");
        main.pause().stop().destroy(); // back pressed before the reply
        waitFor(() -> !BackendStandIn.items("chatQueues").isEmpty());
        Thread.sleep(300); // the reply reaches the main looper
        idle();
        // A null here means no activity was started once the reply had been handled.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(toasted("网络请求失败，请稍后重试"));
    }

    /**
     * The help tile shows a dialog. With CALL_PHONE granted, its call entry starts an ACTION_DIAL
     * intent with the hotline number rather than placing the call.
     */
    @Test
    public void oneTapHelpOffersTheHotline() throws Exception {
        logInAs(USER, PASSWORD);
        tapTile(mainTab(1), "一键求助");
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        help.findViewById(R.id.llc_call_phone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void serviceTilesAskForLoginAndTheRightRole() throws Exception {
        // Signed out, both the repair tile, reached by view id, and the feedback tile, reached by
        // label, start LoginActivity instead of their screens.
        MainActivity signedOut = mainTab(1);
        signedOut.findViewById(R.id.ll_baoshibaoxiu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tapTile(signedOut, "意见反馈");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The stored user record is changed before logging in, so the login answer carries
        // userType 9; the rest of the test treats that account as having no roles.
        BackendStandIn.user("13800000002").addProperty("userType", "9"); // a visitor account without roles
        logInAs("13800000002", "Admin@2024abcd");
        MainActivity visitor = mainTab(1);
        // The approval tile is hidden with INVISIBLE, so it keeps its place in the layout, while
        // the exhibition-hall approval tile is not present at all.
        assertEquals(View.INVISIBLE, visitor.findViewById(R.id.ll_huiyishishenpi).getVisibility());
        assertNull(tile(visitor, "展厅审批"));
        visitor.findViewById(R.id.ll_baoshibaoxiu).performClick();
        Dialog noRole = ShadowDialog.getLatestDialog();
        assertTrue(noRole.isShowing());
        // peekNextStartedActivity reads without consuming. Null shows the repair tap only opened
        // the no-role dialog.
        assertNull(shadowOf(app).peekNextStartedActivity());
        noRole.findViewById(R.id.llc_dialog_no_role_confirm).performClick();
        assertFalse(noRole.isShowing());
    }

    @Test
    public void repairFormChecksApplicantAndPhone() throws Exception {
        logInAs(USER, PASSWORD);
        BaoxiuCreateActivity form = Robolectric.buildActivity(BaoxiuCreateActivity.class).setup().get();
        waitFor(() -> !text(form, R.id.tv_huiyi_type).isEmpty());
        ((EditText) form.findViewById(R.id.set_description)).setText("门锁损坏");
        EditText name = form.findViewById(R.id.et_shenqingren);
        EditText phone = form.findViewById(R.id.et_shenqingren_phone);
        String[][] cases = {{"", "13800000001", "请输入申请人"}, {"张伟", "", "请输入联系电话"},
                {"张伟", "1380000", "请输入正确的手机号"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            phone.setText(c[1]);
            idle();
            form.findViewById(R.id.btn_submit).performClick();
            assertEquals(c[2], lastToast());
        }
        // None of the three submits may reach the server, so no incident with this description
        // exists afterwards.
        assertNull(item("incidents", "description", "门锁损坏"));
    }

    /** Picks one photo on a form: its add button, 从相册选择, then the picture from the gallery. */
    private void pickPhoto(Activity form) throws Exception {
        // Storage access must be granted before the add button, or the picker flow does not open
        // the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(app.getCacheDir(), "photo.png");
        // The picture is written to the cache dir so the path returned as the gallery pick points
        // at real bytes for the upload.
        Files.write(photo.toPath(), BackendStandIn.file("/img/placeholder.png"));
        Thread.sleep(850); // PictureSelector ignores an opening within 800 ms (wall clock) of the last one
        form.findViewById(R.id.img_add).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // putIntentResult packs the picked media in the form the picker's caller reads.
        // receiveResult delivers it against the gallery intent the form started, as the gallery
        // would on finishing.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        idle();
    }

    /** Hands a picker's result back to the screen that opened it. */
    private static void answer(Activity caller, Activity picker) {
        // Reuses the picker's own intent so the caller sees the reply to its request, with the
        // result code and data the picker set when it finished.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
    }
}
