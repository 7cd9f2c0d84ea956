/*
 * Drives the parking screens of the service tab end to end. JobSteps supplies login, taps by
 * visible label, open() to build the activity behind an intent, and `controllers` to pause and
 * resume a built activity. Pickers are either opened, with their result handed back through
 * receiveResult, or skipped by giving the form their result extras directly. The JSON objects
 * item() returns are the ones BackendStandIn keeps. A test therefore seeds a state with
 * addProperty before a screen loads and reads changes made by requests on the same object
 * afterwards. Lists are made to show such changes by pausing and resuming their controller and
 * then waiting for the new rows.
 */
package com.quabedex.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quabedex.current.JobSteps;
import com.quabedex.service.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStandIn;

/** On the service tab: vehicle reports, parking-space leases, parking time, ETC. */
public class ParkingServiceJobsTest extends JobSteps {

    /** Opens a tile of the service tab and the screen it starts. */
    private Activity serviceTile(String name) throws Exception {
        // The tile is found by its label in the decor view, so it must be shown for the logged-in
        // roles; the activity it started is built and returned.
        MainActivity main = tab(1);
        tap(main.getWindow().getDecorView(), name);
        return open(next());
    }

    /** Picks an entry of the app's menu dialog. */
    private static void menu(Activity screen, int viewId, String entry) {
        screen.findViewById(viewId).performClick();
        // Idling lets the menu dialog show before its entry is looked up by text in that dialog's
        // window.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    /**
     * Files a vehicle report, sees it pending, then has it refused and filed again. Each submit
     * meets the next missing field in turn: first the plate, then the parking period.
     */
    @Test
    public void reportACarForEntry() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("车辆报备");
        list.findViewById(R.id.btn_sure).performClick(); // 立即申请
        Activity form = open(next());
        // The contact phone is filled in from the logged-in account.
        assertEquals("13800000001", text(form, R.id.et_link_phone));
        menu(form, R.id.tv_company_floor, "4号楼");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请添加车牌号", lastToast());

        form.findViewById(R.id.tv_car_num).performClick(); // my cars, as a picker
        Intent pickerIntent = next();
        // The car list is started in picking mode, which the from extra marks.
        assertEquals("invitation", pickerIntent.getStringExtra("from"));
        Activity picker = open(pickerIntent);
        tapRow(picker, R.id.my_car_recyclerview, 0);
        picker.findViewById(R.id.tv_title_right_name).performClick(); // 确定
        // The picker's confirm set the chosen plate as its result, which is delivered to the form
        // against the picker's own intent.
        shadowOf(form).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        menu(form, R.id.tv_car_type, "大巴车");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择停车时段", lastToast());
        form.findViewById(R.id.tv_park_times).performClick();
        // the date-time range picker answers "start@end"
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK,
                new Intent().putExtra("dateString", "2030-03-02 08:00:00@2030-03-02 18:00:00"));
        ((EditText) form.findViewById(R.id.et_company)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.set_remark)).setText("客户来访");
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(form::isFinishing);
        assertEquals("操作成功", lastToast());

        JsonObject filed = BackendStandIn.items("carApplys").get(0);
        assertEquals("陕A12345", filed.get("carNumbers").getAsString());
        assertEquals("4号楼", filed.get("buildName").getAsString());
        // The bus entry of the car-type menu is stored as type 2, and the part of the period
        // string after @ becomes endTime.
        assertEquals("2", filed.get("carType").getAsString());
        assertEquals("2030-03-02 18:00:00", filed.get("endTime").getAsString());
        assertEquals("1", filed.get("status").getAsString());
        // Pausing and resuming reloads the list. Its row shows the two halves of the period joined
        // by a hyphen, together with the pending status.
        controllers.get(list).pause().resume();
        waitFor(() -> find(list.getWindow().getDecorView(), "2030-03-02 08:00:00-2030-03-02 18:00:00") != null);
        assertNotNull(find(list.getWindow().getDecorView(), "待审核"));

        // Changing the stored record makes the next reload show the filing as refused. The refused
        // row then offers a 确定 button that opens the filing form again.
        filed.addProperty("status", 2); // refused by 王敏, then filed again
        filed.addProperty("examineUserName", "王敏");
        controllers.get(list).pause().resume();
        waitFor(() -> find(list.getWindow().getDecorView(), "确定") != null);
        tap(list.getWindow().getDecorView(), "确定");
        Activity again = open(next());
        again.findViewById(R.id.btn_sure).performClick();
        waitFor(again::isFinishing);
        tapRow(list, R.id.rv_common_list, 0);
        Activity detail = open(next());
        waitFor(() -> find(detail.getWindow().getDecorView(), "管理员审核") != null);
        // After re-filing, the first row's detail shows an admin review step, and the reviewer of
        // the earlier refusal must no longer be named.
        assertNull(find(detail.getWindow().getDecorView(), "王敏")); // the new review names no reviewer yet
    }

    /**
     * The refusal dialog rejects an empty reason. After it is closed, approving stores status 3
     * and the logged-in reviewer's name on filing 9701.
     */
    @Test
    public void refuseNeedsAReasonThenApproveAVehicleReport() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("车辆报备审批");
        tapRow(list, R.id.rv_common_list, 0);
        Activity detail = open(next());
        waitFor(() -> text(detail, R.id.tv_car_number).equals("车牌号码：陕A66666"));
        detail.findViewById(R.id.btn_refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.stv_true).performClick();
        assertEquals("请输入原因", lastToast());
        reason.findViewById(R.id.stv_close).performClick();
        detail.findViewById(R.id.btn_submit).performClick(); // 通过
        waitFor(detail::isFinishing);
        assertEquals("审核成功", lastToast());
        JsonObject filing = item("carApplys", "id", "9701");
        assertEquals("3", filing.get("status").getAsString());
        assertEquals("张伟", filing.get("examineUserName").getAsString());
    }

    /** Picks a photo on a form: the album entry of the source dialog, then one picture from the gallery. */
    private void pickPhoto(Activity form, int viewId) throws Exception {
        // Each view id gets its own file name, so two pictures picked for one form do not
        // overwrite each other's bytes.
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo" + viewId + ".png");
        java.nio.file.Files.write(photo.toPath(), BackendStandIn.file("/img/placeholder.png"));
        form.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 从相册选择
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = next();
        // The gallery is checked by class name. Its result is a list of paths under the picture
        // extra.
        assertEquals("com.quabedex.common.ui.activity.ImageSelectActivity", gallery.getComponent().getClassName());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picture",
                new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
    }

    /**
     * Reads the lease terms, then fills the application field by field, meeting the ID-number,
     * past-date and photo checks on the way. It then checks the stored application and its detail.
     */
    @Test
    public void applyForAParkingSpaceLease() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("13800000001", "Park@2024abcd");
        Activity terms = serviceTile("车位权限租赁");
        assertFalse(terms.findViewById(R.id.tv_confirm).isEnabled()); // the terms are read for 3 seconds
        // idleFor moves the main looper's clock three seconds, so the delayed enabling runs and
        // the button then reads 确定.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("确定", text(terms, R.id.tv_confirm));
        terms.findViewById(R.id.tv_confirm).performClick();
        Activity leases = open(next());
        leases.findViewById(R.id.btn_sure).performClick(); // 立即申请
        Activity form = open(next());
        assertEquals("张伟", text(form, R.id.et_visitor_name));
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("11010119900101123");
        form.findViewById(R.id.btn_sure).performClick();
        // This first ID number has 17 characters and is refused; the 18-character one typed next
        // passes.
        assertEquals("请输入正确的身份证号", lastToast());
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("110101199001011237");
        tapRow(form, R.id.recyclerView_user_type, 0); // 在园企业员工
        // Picking the first user type sets the monthly price to 500, which the stored cost later
        // multiplies by the term.
        assertEquals("500", text(form, R.id.tv_price));
        form.findViewById(R.id.tv_zulinzhouqi).performClick();
        // The month picker answers with the term in months as a string.
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("dateString", "6")); // the month picker
        form.findViewById(R.id.tv_start_date).performClick();
        Intent datePicker = next();
        shadowOf(form).receiveResult(datePicker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2024-01-01"));
        // A start date long past is refused with this toast; the same picker intent is then
        // answered with a future date.
        assertEquals("只能选择当天及以后的日期，请重新选择", lastToast());
        shadowOf(form).receiveResult(datePicker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2030-01-01"));
        form.findViewById(R.id.tv_car_num).performClick();
        Intent plateIntent = next();
        Activity plate = open(plateIntent);
        // typePlate enters the plate on the plate screen, and its result goes back to the form
        // like any picker's.
        typePlate(plate, "陕A12345");
        plate.findViewById(R.id.btn_sure).performClick();
        shadowOf(form).receiveResult(plateIntent, shadowOf(plate).getResultCode(), shadowOf(plate).getResultIntent());
        pickPhoto(form, R.id.img_idcard_head);
        pickPhoto(form, R.id.img_idcard_other);
        // Both ID pictures upload in the background, so submitAfterUpload keeps submitting until
        // the form stops asking for them.
        submitAfterUpload(form, R.id.btn_sure, "请上传身份证");
        assertEquals("操作成功", lastToast());

        JsonObject applied = item("leaseApplys", "userId", "u1001");
        assertEquals("陕A12345", applied.get("carNumber").getAsString());
        assertEquals("1", applied.get("type").getAsString());
        assertEquals(6, applied.get("leaseTerm").getAsInt());
        // The end date is the start moved on by the six-month term, less one day.
        assertEquals("2030-06-30", applied.get("endDate").getAsString());
        assertEquals(3000, applied.get("cost").getAsInt()); // the form's 500 a month × 6
        assertEquals("0", applied.get("state").getAsString());
        // idPic holds the two uploaded pictures as comma-separated paths, and the first must
        // resolve to a stored file.
        String[] idPics = applied.get("idPic").getAsString().split(",");
        assertEquals(2, idPics.length);
        assertNotNull(BackendStandIn.file(idPics[0]));

        controllers.get(leases).pause().resume(); // 我的申请 -> its detail
        waitFor(() -> find(leases.getWindow().getDecorView(), "车位权限租赁申请(陕A12345)") != null);
        tap(leases.getWindow().getDecorView(), "车位权限租赁申请(陕A12345)");
        Activity detail = open(next());
        // The detail reads the term back in months and shows the stored state 0 as under review.
        waitFor(() -> text(detail, R.id.tv_leaseTerm).equals("租期时长：6个月"));
        assertEquals("审核中", text(detail, R.id.tv_exam_type));
    }

    /**
     * Opens the form directly and fills term, start and plate by handing the pickers' result
     * extras straight to it. A supplementary image is uploaded and then deleted, and the stored
     * application must not carry otherPic.
     */
    @Test
    public void aDeletedSupplementaryImageIsNotSentWithTheLeaseApplication() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("13800000001", "Park@2024abcd");
        Activity form = open(new Intent(app, com.quabedex.servicepage.cheweizulin.user.CheweizlShenqingCreateActivity.class));
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("110101199001011237");
        form.findViewById(R.id.tv_zulinzhouqi).performClick();
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("dateString", "6"));
        form.findViewById(R.id.tv_start_date).performClick();
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("dateString", "2030-01-01"));
        form.findViewById(R.id.tv_car_num).performClick();
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("carNumber", "陕A12345"));
        // The upload shows a WaitDialog. The photo counts as uploaded once the latest dialog is a
        // WaitDialog that is no longer showing.
        java.util.function.BooleanSupplier uploaded = () -> ShadowDialog.getLatestDialog() instanceof
                com.quabedex.common.utils.WaitDialog && !ShadowDialog.getLatestDialog().isShowing();
        pickPhoto(form, R.id.img_add); // a supplementary image, uploaded at once
        waitFor(uploaded);
        androidx.recyclerview.widget.RecyclerView others = form.findViewById(R.id.recyclerView_other);
        // The image row exists only once the uploaded picture is bound, hence the wait for its
        // view holder before deleting it.
        waitFor(() -> others.findViewHolderForAdapterPosition(0) != null);
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_cancel).performClick(); // deleted again
        pickPhoto(form, R.id.img_idcard_head);
        waitFor(uploaded);
        pickPhoto(form, R.id.img_idcard_other);
        submitAfterUpload(form, R.id.btn_sure, "请上传身份证");
        assertFalse(item("leaseApplys", "userId", "u1001").has("otherPic"));
    }

    /**
     * Opens the user's contract, reads its PDF, signs it through the signing web page's bridge,
     * confirms with an SMS code, then pays the order from the balance.
     */
    @Test
    public void signMyLeaseContractAndPayIt() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity leases = open(new Intent(app, com.quabedex.servicepage.cheweizulin.user.CheweiZulinListActivity.class));
        tap(leases.getWindow().getDecorView(), "我的合同");
        waitFor(() -> find(leases.getWindow().getDecorView(), "车位租赁合同(陕A12345)") != null);
        tap(leases.getWindow().getDecorView(), "车位租赁合同(陕A12345)");
        Activity contract = open(next());
        // Once the contract has loaded unsigned, its bottom button reads 去签署.
        waitFor(() -> text(contract, R.id.tv_bottom).equals("去签署"));
        assertEquals("合同编号：HT9951", text(contract, R.id.tv_contract_no));
        contract.findViewById(R.id.rl_bottom).performClick();
        Activity pdf = open(next());
        assertNotNull(BackendStandIn.file(pdf.getIntent().getStringExtra("filePath"))); // the contract to read before signing
        pdf.findViewById(R.id.sll_edit_contract).performClick();
        // Going on to verification before any signature is refused with a toast.
        assertEquals("请先签名", lastToast());
        pdf.findViewById(R.id.ll_to_sign).performClick();
        Intent signIntent = next();
        assertEquals("https://www.app-service.example/cwzl/signature?htno=HT9951&type=android", signIntent.getStringExtra("signUrl"));
        Activity sign = open(signIntent);
        // the signing page calls the app back when the signature is drawn
        Object bridge = shadowOf((android.webkit.WebView) sign.findViewById(R.id.webview_sign)).getJavascriptInterface("android");
        // The bridge is only known to the test as Object, so reflection calls backHome with
        // hasSign, the call the page makes once a signature is drawn.
        bridge.getClass().getMethod("backHome", String.class).invoke(bridge, "hasSign");
        shadowOf(pdf).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        // Three looper seconds pass before the next tap, so the PDF screen's delayed work after
        // the signing result runs first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        pdf.findViewById(R.id.sll_edit_contract).performClick();
        Activity verify = open(next());
        verify.findViewById(R.id.tv_get_code).performClick();
        // The code is read from BackendStandIn once the send request has stored it, then typed
        // into the form.
        waitFor(() -> BackendStandIn.smsCode("13800000001") != null);
        ((EditText) verify.findViewById(R.id.et_yanzhengma)).setText(BackendStandIn.smsCode("13800000001"));
        verify.findViewById(R.id.sll_submit).performClick();
        waitFor(() -> verify.findViewById(R.id.ll_has_submit).getVisibility() == android.view.View.VISIBLE);
        JsonObject signed = item("leaseContracts", "contractNo", "HT9951");
        // After verification the stored contract has state 3, and its file points at a stored
        // document.
        assertEquals("3", signed.get("state").getAsString());
        assertNotNull(BackendStandIn.file(signed.get("file").getAsString()));

        verify.findViewById(R.id.ll_has_submit).performClick(); // 去支付
        Activity order = open(next());
        waitFor(() -> text(order, R.id.tv_order_no).startsWith("NO"));
        assertEquals("1200", text(order, R.id.tv_total_money)); // 公寓年租客户 100 a month × 12
        order.findViewById(R.id.stv_goto_pay).performClick();
        Activity pay = open(next());
        tapRow(pay, R.id.recyclerview_choose_pay, 2); // 余额支付
        pay.findViewById(R.id.stv_submit).performClick();
        payPassword(open(next()), "123456");
        // The payment result is announced to the next screen through payStatus, and the contract's
        // pay flag becomes 1.
        assertEquals("success", next().getStringExtra("payStatus"));
        assertEquals("1", signed.get("pay").getAsString());
        // The 2800 left fits a balance of 4000 before the 1200 payment, the same start the
        // parking-time test's 3900 after 100 fits.
        assertEquals(2800.0, balance("u1001"), 0.001);
    }

    /**
     * One account holds both review roles, so the same review intent is opened twice. The first
     * approval moves the application to step 2 and records the reviewer in approvalList; the
     * second screen refuses it.
     */
    @Test
    public void approveThenRefuseALeaseApplicationStepByStep() throws Exception {
        logIn("13800000001", "Park@2024abcd"); // holds the apartment (step 1) and property (step 2) roles
        Activity manage = serviceTile("车位权限租赁管理");
        waitFor(() -> find(manage.getWindow().getDecorView(), "去审核") != null);
        tap(manage.getWindow().getDecorView(), "去审核");
        Intent review = next();
        Activity step1 = open(review);
        waitFor(() -> text(step1, R.id.tv_proposer).equals("李娜"));
        step1.findViewById(R.id.btn_submit).performClick(); // 通过
        waitFor(step1::isFinishing);
        JsonObject application = item("leaseApplys", "id", "9901");
        assertEquals("2", application.get("stepId").getAsString());
        assertEquals("张伟", application.getAsJsonArray("approvalList").get(0).getAsJsonObject().get("reviewer").getAsString());

        Activity step2 = open(review);
        waitFor(() -> text(step2, R.id.tv_proposer).equals("李娜"));
        step2.findViewById(R.id.btn_refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.stv_true).performClick();
        assertEquals("请输入原因", lastToast());
        ((EditText) reason.findViewById(R.id.et_reason)).setText("车位已满");
        reason.findViewById(R.id.stv_true).performClick();
        waitFor(step2::isFinishing);
        // A refusal at step 2 stores state 2 and the typed reason on the same application object.
        assertEquals("2", application.get("state").getAsString());
        assertEquals("车位已满", application.get("reviewerReason").getAsString());
    }

    /**
     * Application 9999 is not among those the server lists. Tapping call on its review screen must
     * neither crash nor close the screen.
     */
    @Test
    public void callingTheApplicantOfAnApplicationTheServerNoLongerListsDoesNotCrash() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity review = open(new Intent(app, com.quabedex.servicepage.cheweizulin.manager.CheweiZlShenheActivity.class)
                .putExtra("applyId", "9999").putExtra("type", "shenpi"));
        review.findViewById(R.id.sll_call_user).performClick();
        assertFalse(review.isFinishing());
    }

    /**
     * Seeds the application as approved by both steps so the manage list offers 发起合同. The draft is
     * previewed, named, saved, and then sent from the contract list.
     */
    @Test
    public void draftAndSendALeaseContract() throws Exception {
        item("leaseApplys", "id", "9901").addProperty("state", "1"); // both steps approved
        logIn("13800000001", "Park@2024abcd");
        Activity manage = serviceTile("车位权限租赁管理");
        waitFor(() -> find(manage.getWindow().getDecorView(), "发起合同") != null);
        tap(manage.getWindow().getDecorView(), "发起合同");
        Activity draft = open(next());
        assertEquals("李娜", text(draft, R.id.tv_yifang));
        // A one-element array lets the lambda hand the started intent out, because a lambda may
        // only capture effectively final locals.
        Intent[] preview = new Intent[1];
        waitFor(() -> { // 去看看: the contract's PDF, downloaded as the screen opened (its URL carries the tenant's name)
            draft.findViewById(R.id.ll_qukankan).performClick();
            preview[0] = shadowOf(app).getNextStartedActivity();
            // Each poll taps the preview again and takes the intent it started; an empty filePath
            // means the download has not finished.
            return !preview[0].getStringExtra("filePath").isEmpty();
        });
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(preview[0].getStringExtra("filePath"))),
                java.nio.charset.StandardCharsets.UTF_8).contains("Car: ?A66666")); // the PDF font shows ASCII only
        ((EditText) draft.findViewById(R.id.et_contract_name)).setText("车位租赁合同");
        draft.findViewById(R.id.btn_submit).performClick();
        // stv_true on the confirmation dialog completes the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        waitFor(draft::isFinishing);
        JsonObject contract = item("leaseContracts", "applyId", "9901");
        // The saved contract is in state 1 for the applicant's account and copies plate and user
        // type from the application, which gets enable 1.
        assertEquals("1", contract.get("state").getAsString());
        assertEquals("u1002", contract.get("userId").getAsString());
        assertEquals("陕A66666", contract.get("carNumber").getAsString());
        assertEquals("在园企业员工", contract.get("typeName").getAsString());
        assertNotNull(BackendStandIn.file(contract.get("file").getAsString())); // for 李娜 to read and sign
        assertEquals("1", item("leaseApplys", "id", "9901").get("enable").getAsString());

        tap(manage.getWindow().getDecorView(), "租赁合同管理");
        waitFor(() -> find(manage.getWindow().getDecorView(), "发送") != null);
        tap(manage.getWindow().getDecorView(), "发送");
        // The send reports through a toast, and the contract's send flag becomes 1.
        waitFor(() -> "发送成功".equals(lastToast()));
        assertEquals("1", contract.get("send").getAsString());
    }

    /**
     * Seeds an address containing # and checks the preview still holds the fields sent after it.
     * It then taps the confirmation dialog's root view instead of a button: the dialog closes and
     * the draft stays open.
     */
    @Test
    public void anAddressWithAHashReachesTheContractAndTappingBesideTheConfirmKeepsTheDraft() throws Exception {
        JsonObject application = item("leaseApplys", "id", "9901");
        application.addProperty("state", "1");
        application.addProperty("address", "B座3#");
        logIn("13800000001", "Park@2024abcd");
        Activity manage = serviceTile("车位权限租赁管理");
        waitFor(() -> find(manage.getWindow().getDecorView(), "发起合同") != null);
        tap(manage.getWindow().getDecorView(), "发起合同");
        Activity draft = open(next());
        Intent[] preview = new Intent[1];
        waitFor(() -> {
            draft.findViewById(R.id.ll_qukankan).performClick();
            preview[0] = shadowOf(app).getNextStartedActivity();
            return !preview[0].getStringExtra("filePath").isEmpty();
        });
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(preview[0].getStringExtra("filePath"))),
                java.nio.charset.StandardCharsets.UTF_8).contains("(Car: ?A66666)")); // the fields sent after the address arrive too
        draft.findViewById(R.id.btn_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(draft.isFinishing());
    }

    /**
     * A contract seeded in state 0 shows a 删除 action. Deleting it sets state 4, and the reloaded
     * list no longer offers the action.
     */
    @Test
    public void aDeletedDraftContractLeavesTheList() throws Exception {
        item("leaseContracts", "contractNo", "HT9951").addProperty("state", "0"); // still drafting
        logIn("13800000001", "Park@2024abcd");
        Activity manage = serviceTile("车位权限租赁管理");
        tap(manage.getWindow().getDecorView(), "租赁合同管理");
        waitFor(() -> find(manage.getWindow().getDecorView(), "删除") != null);
        tap(manage.getWindow().getDecorView(), "删除");
        waitFor(() -> "4".equals(item("leaseContracts", "contractNo", "HT9951").get("state").getAsString()));
        waitFor(() -> find(manage.getWindow().getDecorView(), "删除") == null); // the list is reloaded
    }

    /**
     * Builds the contract doc screen with a ContractStartChangeBean carrying cost and user type.
     * Clearing the term in the month picker yields an empty dateString, and saving must then ask
     * for a term and keep the screen open.
     */
    @Test
    public void savingAContractWithTheLeaseTermClearedAsksForOne() throws Exception {
        com.quabedex.servicepage.cheweizulin.manager.ContractStartChangeBean bean = new com.quabedex.servicepage.cheweizulin.manager.ContractStartChangeBean();
        bean.setCost("3000");
        bean.setUserType("1");
        Activity doc = open(new Intent(app, com.quabedex.servicepage.cheweizulin.manager.DianziHetongDocActivity.class)
                .putExtra("filePath", app.getCacheDir() + "/draft.pdf").putExtra("changeBean", bean));
        doc.findViewById(R.id.tv_zulinqixian).performClick();
        shadowOf(doc).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("dateString", "")); // 清空 in the month picker
        doc.findViewById(R.id.btn_sure).performClick();
        // ShadowToast gives the text of the most recent toast, read directly here.
        assertEquals("请选择租赁期限", ShadowToast.getTextOfLatestToast());
        assertFalse(doc.isFinishing());
    }

    /** Taps 提交 until the photos picked before have been uploaded, then waits for the form to close. */
    private static void submitAfterUpload(Activity form, int submitId, String askingForPhotos) throws InterruptedException {
        // Each round moves the looper clock one second and clears the recorded toasts, so only
        // this tap's toast counts, then taps submit. The wait ends when no toast appears or the
        // toast is something other than the photo request; the null check guards startsWith.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            ShadowToast.reset();
            form.findViewById(submitId).performClick();
            return lastToast() == null || !lastToast().startsWith(askingForPhotos);
        });
        waitFor(form::isFinishing);
    }

    /**
     * Buys 600 hours with a payment proof and checks the pending purchase, then pays an already
     * approved purchase from the same list.
     */
    @Test
    public void buyParkingTimeThenPayTheApprovedPurchase() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("购买停车时长");
        list.findViewById(R.id.btn_sure).performClick(); // 立即申请
        Activity form = open(next());
        ((EditText) form.findViewById(R.id.et_apply_name)).setText("张伟");
        ((EditText) form.findViewById(R.id.et_apply_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_business_name)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.et_count)).setText("500");
        form.findViewById(R.id.ctv_sub).performClick();
        // The count cannot go below 500, so a minus tap at 500 is refused with a toast and the
        // count stays.
        assertEquals("购买时长不能小于500小时", lastToast());
        form.findViewById(R.id.ctv_add).performClick();
        // A plus tap adds 100 hours, taking 500 to 600.
        assertEquals("600", text(form, R.id.et_count));
        pickPhoto(form, R.id.img_add); // the payment proof
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(form::isFinishing);
        assertEquals("申请成功", lastToast());
        JsonObject applied = BackendStandIn.items("buyTimes").get(0);
        assertEquals("600", applied.get("buyTime").getAsString());
        assertEquals("0", applied.get("approvalState").getAsString());
        assertNotNull(BackendStandIn.file(applied.get("file").getAsString()));

        controllers.get(list).pause().resume();
        waitFor(() -> find(list.getWindow().getDecorView(), "去支付") != null); // SC8101, approved at 100.00
        tap(list.getWindow().getDecorView(), "去支付");
        Activity order = open(next());
        waitFor(() -> text(order, R.id.tv_order_no).equals("NO8002"));
        order.findViewById(R.id.stv_goto_pay).performClick();
        Activity pay = open(next());
        tapRow(pay, R.id.recyclerview_choose_pay, 2); // 余额支付
        pay.findViewById(R.id.stv_submit).performClick();
        payPassword(open(next()), "123456");
        assertEquals("success", next().getStringExtra("payStatus"));
        assertEquals("1", item("buyTimes", "id", "8101").get("pay").getAsString());
        // Paying the 100.00 order from the balance leaves 3900.
        assertEquals(3900.0, balance("u1001"), 0.001);
    }

    /**
     * A refused purchase seeded with 800 hours is reapplied unchanged, and the stored hours must
     * stay 800, so the form sends the stored value back.
     */
    @Test
    public void reapplyingARefusedPurchaseSendsItsStoredHours() throws Exception {
        JsonObject refused = item("buyTimes", "id", "8101");
        refused.addProperty("approvalState", 2);
        refused.addProperty("approvalStateName", "未通过");
        refused.addProperty("buyTime", "800");
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("购买停车时长");
        waitFor(() -> find(list.getWindow().getDecorView(), "重新申请") != null);
        tap(list.getWindow().getDecorView(), "重新申请");
        Activity form = open(next());
        form.findViewById(R.id.btn_sure).performClick(); // unchanged
        waitFor(form::isFinishing);
        assertEquals("800", refused.get("buyTime").getAsString());
    }

    /**
     * The manager's detail asks for a unit price before anything else and for a reason when
     * refusing.
     */
    @Test
    public void priceAndApproveAParkingTimePurchase() throws Exception {
        JsonObject purchase = item("buyTimes", "id", "8101");
        purchase.addProperty("approvalState", 0); // waiting for a manager
        purchase.addProperty("approvalStateName", "待审核");
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("停车时长管理");
        tapRow(list, R.id.rv_common_list, 0);
        Activity detail = open(next());
        waitFor(() -> text(detail, R.id.tv_buy_times).equals("购买时长：20小时"));
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入单价", lastToast());
        tapRow(detail, R.id.choose_right_wrong, 1); // 不通过
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入原因", lastToast());
        tapRow(detail, R.id.choose_right_wrong, 0); // 通过, at 6 an hour
        // Six plus taps from the empty price make a unit price of 6, so the 20 hours bought cost
        // 20 × 6 = 120. That amount is stored as the purchase money and as an sc_buy order to pay.
        for (int i = 0; i < 6; i++) {
            detail.findViewById(R.id.ctv_add).performClick();
        }
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor(detail::isFinishing);
        assertEquals("审批成功", lastToast());
        assertEquals("1", purchase.get("approvalState").getAsString());
        assertEquals(120.0, purchase.get("money").getAsDouble(), 0.001);
        JsonObject toPay = BackendStandIn.items("orders").get(0);
        assertEquals("sc_buy", toPay.get("orderType").getAsString());
        assertEquals(120.0, toPay.get("payAmount").getAsDouble(), 0.001);
    }

    /**
     * The bind form fills in the user's name, requires a plate and then the driving-licence photo.
     * A successful submit stores a pending ETC application with that photo's file.
     */
    @Test
    public void bindACarForEtcInvoicesAndUnbindAnother() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("13800000001", "Park@2024abcd");
        Activity index = serviceTile("ETC开票");
        waitFor(() -> find(index.getWindow().getDecorView(), "陕A12345") != null);
        index.findViewById(R.id.img_add_car).performClick();
        Activity bind = open(next());
        assertEquals("张伟", text(bind, R.id.et_user_name));
        bind.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择或录入车牌号", lastToast());
        typePlate(bind, "陕B77777");
        pickPhoto(bind, R.id.img_xsz1); // the driving licence
        submitAfterUpload(bind, R.id.btn_sure, "请上传行驶证");
        assertEquals("操作成功", lastToast());
        JsonObject applied = BackendStandIn.items("etcApplys").get(0);
        assertEquals("陕B77777", applied.get("carNumber").getAsString());
        assertEquals("0", applied.get("approvalState").getAsString());
        assertNotNull(BackendStandIn.file(applied.get("file").getAsString()));

        tap(index.getWindow().getDecorView(), "解绑"); // 陕A12345
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        // Unbinding asks for confirmation, and afterwards the etcRecords collection, which held
        // only this car, is empty.
        waitFor(() -> "操作成功".equals(lastToast()) && BackendStandIn.items("etcRecords").isEmpty());
    }

    /**
     * Clicking the parent of the prompt's text, outside its buttons, closes the prompt and leaves
     * the car list open.
     */
    @Test
    public void aTapBesideTheUnbindPromptKeepsTheCarList() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity index = serviceTile("ETC开票");
        waitFor(() -> find(index.getWindow().getDecorView(), "陕A12345") != null);
        tap(index.getWindow().getDecorView(), "解绑");
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((android.view.View) prompt.findViewById(R.id.tv_content).getParent()).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(index.isFinishing());
    }

    /**
     * Selects all ETC orders, issues one invoice under the default title through a confirm screen
     * and a dialog, then finds the invoice among the issued records.
     */
    @Test
    public void issueAnEtcParkingInvoice() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity index = serviceTile("ETC开票");
        index.findViewById(R.id.btn_submit).performClick(); // 去开票
        Activity orders = open(next());
        orders.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择需要开票的订单", lastToast());
        waitFor(() -> find(orders.getWindow().getDecorView(), "全选") != null
                && ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.recyclerview_data_left)).getAdapter().getItemCount() > 0);
        orders.findViewById(R.id.ctv_check_all).performClick();
        assertEquals("12", text(orders, R.id.tv_all_money)); // E1 of 陕A12345
        tapAgain(orders, R.id.btn_submit);
        Activity invoice = open(next());
        waitFor(() -> text(invoice, R.id.et_fapiaotaitou).equals("星河科技有限公司")); // the default title, with its mobile number
        invoice.findViewById(R.id.btn_submit).performClick();
        Intent confirmIntent = next();
        Activity confirm = open(confirmIntent);
        confirm.findViewById(R.id.btn_submit).performClick();
        // The confirm screen's result goes back to the invoice form, which then asks for a last
        // confirmation in a dialog.
        shadowOf(invoice).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        Intent done = next();
        assertEquals("com.quabedex.minepage.etc.WriteEtcReceiptSuccessActivity", done.getComponent().getClassName());
        assertEquals("提交成功", lastToast());
        // The order is marked billed, and an invoice for 12 with the title's tax number is stored.
        assertEquals("1", item("etcOrders", "orderId", "E1").get("bill").getAsString());
        JsonObject issued = item("invoices", "orderType", "etc");
        assertEquals("91610000MA6TEST01X", issued.get("buyerTaxNum").getAsString());
        assertEquals(12.0, issued.get("amount").getAsDouble(), 0.001);

        open(done).findViewById(R.id.btn_submit).performClick(); // the issued invoices, each with its total
        Activity records = open(next());
        waitFor(() -> find(records.getWindow().getDecorView(), "12.00") != null);
        tapRow(records, R.id.recyclerview_data, 1); // under its month
        Activity detail = open(next());
        waitFor(() -> text(detail, R.id.tv_jine).equals("12.00"));
    }

    @Test
    public void anEtcOrderOfOverAHundredHoursWithNoExitShowsBoth() throws Exception {
        JsonObject e1 = item("etcOrders", "orderId", "E1");
        // 360300 seconds is 100 × 3600 + 5 × 60, so the hours show three digits while minutes and
        // seconds stay padded to two.
        e1.addProperty("parkingTime", 360300); // 100 hours 5 minutes
        e1.remove("outChannel");
        logIn("13800000001", "Park@2024abcd");
        Activity index = serviceTile("ETC开票");
        waitFor(() -> find(index.getWindow().getDecorView(), "陕A12345") != null);
        tap(index.getWindow().getDecorView(), "去填写"); // the car's orders
        Activity orders = open(next());
        tapRow(orders, R.id.recyclerView_etc_order, 0);
        assertNotNull(find(orders.getWindow().getDecorView(), "100小时05分00秒"));
        Activity detail = open(next());
        assertEquals("100小时05分00秒", text(detail, R.id.tv_parkingTime));
        // With outChannel removed, the exit line shows only the dash before its label.
        assertEquals("-出口", text(detail, R.id.tv_exitChannel));
    }

    /**
     * After select-all sums to 12, the one-month filter hides E1. The picked order leaves the
     * list, the total drops to 0, and submit is refused with no screen started.
     */
    @Test
    public void aFilterThatHidesThePickedEtcOrdersDropsThem() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity index = serviceTile("ETC开票");
        index.findViewById(R.id.btn_submit).performClick(); // 去开票
        Activity orders = open(next());
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.recyclerview_data_left)).getAdapter().getItemCount() > 0);
        orders.findViewById(R.id.ctv_check_all).performClick();
        assertEquals("12", text(orders, R.id.tv_all_money));
        orders.findViewById(R.id.rl_xa_arrows_right).performClick(); // 筛选
        Intent filterIntent = next();
        Activity filter = open(filterIntent);
        tap(filter.getWindow().getDecorView(), "1月内"); // E1 is of May 2024
        filter.findViewById(R.id.stv_submit).performClick();
        shadowOf(orders).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(() -> orders.findViewById(R.id.empty_rl_left).getVisibility() == android.view.View.VISIBLE);
        assertEquals("0", text(orders, R.id.tv_all_money));
        tapAgain(orders, R.id.btn_submit);
        assertEquals("请选择需要开票的订单", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Refusing needs a reason. Approving stores approvalState 1 with the reviewer's phone and adds
     * an ETC record for the bound car.
     */
    @Test
    public void approveAnEtcCarBinding() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("ETC开票审批");
        tapRow(list, R.id.rv_common_list, 0);
        Activity detail = open(next());
        waitFor(() -> text(detail, R.id.tv_carnumber).equals("车牌号：陕A66666"));
        tapRow(detail, R.id.choose_right_wrong, 1); // 不通过
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入原因", lastToast());
        tapRow(detail, R.id.choose_right_wrong, 0); // 通过
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor(detail::isFinishing);
        assertEquals("审批成功", lastToast());
        JsonObject binding = item("etcApplys", "id", "9971");
        assertEquals("1", binding.get("approvalState").getAsString());
        assertEquals("13800000001", binding.get("reviewerPhone").getAsString());
        assertNotNull(item("etcRecords", "carNumber", "陕A66666"));
    }

    /**
     * A role-less account sees none of the four management tiles, while the plain vehicle-report
     * tile stays. Each assertion names the tile it failed on.
     */
    @Test
    public void managementTilesShowOnlyForTheirRoles() throws Exception {
        logIn("13800000002", "Admin@2024abcd"); // no roles
        MainActivity main = tab(1);
        for (String tile : new String[]{"车辆报备审批", "ETC开票审批", "车位权限租赁管理", "停车时长管理"}) {
            assertNull(tile, find(main.getWindow().getDecorView(), tile));
        }
        assertNotNull(find(main.getWindow().getDecorView(), "车辆报备"));
    }
}
