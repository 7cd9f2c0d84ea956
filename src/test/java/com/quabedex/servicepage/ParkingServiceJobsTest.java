package com.quabedex.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

/** Part E of JOBS.md on the service tab (J36-J46): vehicle reports, parking-space leases, parking time, ETC. */
public class ParkingServiceJobsTest extends JobSteps {

    /** Opens a tile of the service tab and the screen it starts. */
    private Activity serviceTile(String name) throws Exception {
        MainActivity main = tab(1);
        tap(main.getWindow().getDecorView(), name);
        return open(next());
    }

    /** Picks an entry of the app's menu dialog. */
    private static void menu(Activity screen, int viewId, String entry) {
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    @Test
    public void j36_reportACarForEntry() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity list = serviceTile("车辆报备");
        list.findViewById(R.id.btn_sure).performClick(); // 立即申请
        Activity form = open(next());
        assertEquals("13800000001", text(form, R.id.et_link_phone));
        menu(form, R.id.tv_company_floor, "4号楼");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请添加车牌号", lastToast());

        form.findViewById(R.id.tv_car_num).performClick(); // my cars, as a picker
        Intent pickerIntent = next();
        assertEquals("invitation", pickerIntent.getStringExtra("from"));
        Activity picker = open(pickerIntent);
        tapRow(picker, R.id.my_car_recyclerview, 0);
        picker.findViewById(R.id.tv_title_right_name).performClick(); // 确定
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
        assertEquals("2", filed.get("carType").getAsString());
        assertEquals("2030-03-02 18:00:00", filed.get("endTime").getAsString());
        assertEquals("1", filed.get("status").getAsString());
        controllers.get(list).pause().resume();
        waitFor(() -> find(list.getWindow().getDecorView(), "2030-03-02 08:00:00-2030-03-02 18:00:00") != null);
        assertNotNull(find(list.getWindow().getDecorView(), "待审核"));
    }

    @Test
    public void j37_refuseNeedsAReasonThenApproveAVehicleReport() throws Exception {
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
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo" + viewId + ".png");
        java.nio.file.Files.write(photo.toPath(), BackendStandIn.file("/img/placeholder.png"));
        form.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 从相册选择
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = next();
        assertEquals("com.quabedex.common.ui.activity.ImageSelectActivity", gallery.getComponent().getClassName());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picture",
                new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
    }

    @Test
    public void j38_applyForAParkingSpaceLease() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("13800000001", "Park@2024abcd");
        Activity terms = serviceTile("车位权限租赁");
        assertFalse(terms.findViewById(R.id.tv_confirm).isEnabled()); // the terms are read for 3 seconds
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("确定", text(terms, R.id.tv_confirm));
        terms.findViewById(R.id.tv_confirm).performClick();
        Activity leases = open(next());
        leases.findViewById(R.id.btn_sure).performClick(); // 立即申请
        Activity form = open(next());
        assertEquals("张伟", text(form, R.id.et_visitor_name));
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("11010119900101123");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的身份证号", lastToast());
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("110101199001011237");
        tapRow(form, R.id.recyclerView_user_type, 0); // 在园企业员工
        assertEquals("500", text(form, R.id.tv_price));
        form.findViewById(R.id.tv_zulinzhouqi).performClick();
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("dateString", "6")); // the month picker
        form.findViewById(R.id.tv_start_date).performClick();
        Intent datePicker = next();
        shadowOf(form).receiveResult(datePicker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2024-01-01"));
        assertEquals("只能选择当天及以后的日期，请重新选择", lastToast());
        shadowOf(form).receiveResult(datePicker, Activity.RESULT_OK, new Intent().putExtra("dateString", "2030-01-01"));
        form.findViewById(R.id.tv_car_num).performClick();
        Intent plateIntent = next();
        Activity plate = open(plateIntent);
        typePlate(plate, "陕A12345");
        plate.findViewById(R.id.btn_sure).performClick();
        shadowOf(form).receiveResult(plateIntent, shadowOf(plate).getResultCode(), shadowOf(plate).getResultIntent());
        pickPhoto(form, R.id.img_idcard_head);
        pickPhoto(form, R.id.img_idcard_other);
        waitFor(() -> { // the photos are compressed and uploaded in the background; 提交 asks for them until then
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            ShadowToast.reset();
            form.findViewById(R.id.btn_sure).performClick();
            return lastToast() == null || !lastToast().startsWith("请上传身份证");
        });
        waitFor(form::isFinishing);
        assertEquals("操作成功", lastToast());

        JsonObject applied = item("leaseApplys", "userId", "u1001");
        assertEquals("陕A12345", applied.get("carNumber").getAsString());
        assertEquals("1", applied.get("type").getAsString());
        assertEquals(6, applied.get("leaseTerm").getAsInt());
        assertEquals("2030-06-30", applied.get("endDate").getAsString());
        assertEquals("0", applied.get("state").getAsString());
        String[] idPics = applied.get("idPic").getAsString().split(",");
        assertEquals(2, idPics.length);
        assertNotNull(BackendStandIn.file(idPics[0]));
    }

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
