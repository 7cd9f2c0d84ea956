/*
 * Drives the visitor booking, invitation and approval screens end to end under Robolectric, using
 * the login, navigation, tapping and waiting helpers of JobSteps. Each test fills a form through
 * its views and steps the main looper so that dialogs and click handlers run. It then reads the
 * JsonObjects that BackendStandIn keeps under "visitors" to check what the app sent. Pickers that
 * run as their own activities are opened from the intent the form started. Their result is copied
 * back into the form with receiveResult, so a picker's confirm click has to happen before that
 * copy.
 */
package com.quabedex.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.quabedex.common.adapter.ImageUploadAdapter;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.homepage.visitor_invitation.activity.InvitationCreateActivity;
import com.quabedex.homepage.visitor_invitation.activity.InvitationCreateSelfActivity;
import com.quabedex.service.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import stubs.backend.BackendStandIn;

/** Book a visit for myself, invite a visitor, approve or refuse a visit. */
public class VisitorJobsTest extends JobSteps {

    /** Picks the date and time the app's date-time dialog offers (now). */
    private static void pickNow(Activity form, int viewId) {
        form.findViewById(viewId).performClick();
        // Idling lets the dialog that the click posts actually show, so
        // ShadowDialog.getLatestDialog returns it and not an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // The second idle lets the confirm handler run and write the chosen time into the form
        // field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks one entry of an area or floor tree and confirms it, returning the picker's answer to the form. */
    private void pickFromTree(Activity form, int viewId, String entry) throws Exception {
        form.findViewById(viewId).performClick();
        // The started intent is kept because receiveResult later has to match it to the form's
        // pending request.
        Intent treeIntent = next();
        Activity tree = open(treeIntent);
        // The tree's entries load asynchronously, so tapping before the entry's text exists would
        // find no view.
        waitFor(() -> find(tree.getWindow().getDecorView(), entry) != null);
        tap(tree.getWindow().getDecorView(), entry);
        // The confirm button stores the picker's result code and data on the tree activity, and
        // the next line reads them.
        tree.findViewById(R.id.tv_title_right).performClick();
        // The tree activity was built apart from the form, so its result only reaches the form's
        // onActivityResult through this call.
        shadowOf(form).receiveResult(treeIntent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
    }

    /**
     * Opens the car picker, takes the first row of its list and confirms, then hands the picker's
     * result back to the form the same way pickFromTree does.
     */
    private void pickMyCar(Activity form, int viewId) throws Exception {
        form.findViewById(viewId).performClick();
        Intent pickerIntent = next();
        Activity picker = open(pickerIntent);
        tapRow(picker, R.id.my_car_recyclerview, 0);
        picker.findViewById(R.id.tv_title_right_name).performClick(); // 确定
        shadowOf(form).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Adds pictures from the album (already allowed) through the add button and waits until they are uploaded. */
    private void attach(Activity form, int addId, int listId, File... pictures) throws Exception {
        pick(form, addId, pictures);
        // The list's adapter holds one ImageUploadBean per picture, and the test watches their
        // URLs to tell when uploading is done.
        ImageUploadAdapter images = (ImageUploadAdapter) ((RecyclerView) form.findViewById(listId)).getAdapter();
        // Waits until every bean's imgUrl begins with "http", which the test takes to mean that
        // each picture now has a remote address.
        waitFor(() -> images.getData().stream().allMatch(b -> b.getImgUrl().startsWith("http")));
    }

    /** Picks pictures from the album (already allowed) through the add button. */
    private void pick(Activity form, int addId, File... pictures) throws Exception {
        Thread.sleep(850); // PictureSelector ignores an opening within 800 ms (wall clock) of the last one
        // The permission is granted before the click, so the app goes straight to its
        // choose-source dialog and shows no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(addId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 从相册选择
        Intent selectIntent = next();
        Activity select = open(selectIntent);
        // The selector screen launches the system album for a result, and the test answers that
        // request itself with the given files packed by PictureSelector.putIntentResult.
        Intent album = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(media(pictures)));
        // The selector's own result is then copied into the form, so the pictures reach the form
        // as if they had been chosen by hand.
        shadowOf(form).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void bookAVisitForMyselfThenCancelIt() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(0);
        main.findViewById(R.id.ll_fangkeyuyue).performClick();
        Intent bookingsIntent = next();
        Activity bookings = open(bookingsIntent);
        bookings.findViewById(R.id.btn_sure).performClick(); // 马上预约
        Activity form = open(next());
        // The visitor name field comes filled in with the logged-in account's name.
        assertEquals("张伟", text(form, R.id.et_visitor_name));
        form.findViewById(R.id.btn_sure).performClick();
        // An empty host name is the first thing the submit check rejects, before the date is
        // checked.
        assertEquals(app.getString(R.string.be_vistor_name_can_not_be_null), lastToast());
        ((EditText) form.findViewById(R.id.et_user_name)).setText("李娜");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText("13800000002");
        tapAgain(form, R.id.btn_sure);
        // With the name and phone filled in, the next missing field the check reports is the date.
        assertEquals(app.getString(R.string.vistor_date_can_not_be_null), lastToast());
        pickNow(form, R.id.tv_vitisor_starttime);
        String start = text(form, R.id.tv_vitisor_starttime);
        waitFor(() -> { // the reasons arrive from the backend
            // The reason dialog is reopened on each try because a dialog opened before the reasons
            // arrived would stay empty.
            form.findViewById(R.id.tv_visitor_reason).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商务洽谈") != null;
        });
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商务洽谈");
        pickMyCar(form, R.id.tv_visitor_car_num);
        tapAgain(form, R.id.btn_sure);
        waitFor(form::isFinishing);
        assertEquals("提交完成", lastToast());
        // Reads the first "visitors" record, the one this booking is expected to have created.
        JsonObject booked = BackendStandIn.items("visitors").get(0);
        assertEquals("1", booked.get("orderType").getAsString());
        assertEquals("13800000002", booked.get("userPhone").getAsString());
        assertEquals("商务洽谈", booked.get("visitorReasons").getAsString());
        assertEquals("陕A12345", booked.get("carNumber").getAsString());
        assertEquals(start, booked.get("startTime").getAsString());
        // The first ten characters of the start time are its date part, so a booking with no end
        // time ends at 23:59:59 on its start day.
        assertEquals(start.substring(0, 10) + " 23:59:59", booked.get("endTime").getAsString()); // no end: the end of that day

        // Reopening the saved intent builds a new list activity, which reloads the bookings and so
        // shows the new one.
        Activity again = open(bookingsIntent);
        waitFor(() -> find(again.getWindow().getDecorView(), "被访人：李娜") != null);
        tap(again.getWindow().getDecorView(), "被访人：李娜"); // pending: its detail offers to cancel
        Activity pending = open(next());
        pending.findViewById(R.id.btn_submit).performClick(); // 取消预约
        waitFor(pending::isFinishing);
        assertEquals("已取消预约", lastToast());
        // booked is the same object the backend changed in place, so the cancelled state "6" shows
        // up without fetching it again.
        assertEquals("6", booked.get("orderState").getAsString());
    }

    @Test
    public void aPictureRemovedFromMyBookingAfterItsUploadIsNotSent() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity form = open(new Intent(app, InvitationCreateSelfActivity.class));
        ((EditText) form.findViewById(R.id.et_user_name)).setText("李娜");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText("13800000002");
        pickNow(form, R.id.tv_vitisor_starttime);
        File plan = File.createTempFile("plan", ".jpg");
        // Uses pick, not attach, so nothing waits on the URLs here; the wait that follows is on
        // the upload dialog instead.
        pick(form, R.id.img_add, File.createTempFile("permit", ".jpg"), plan);
        // The upload dialog is taken right after picking, before any other dialog can replace it
        // as the latest one.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor(() -> !uploading.isShowing());
        RecyclerView pictures = form.findViewById(R.id.invitation_create_recyclerview);
        // The first picture is removed only after its upload has finished, so its remote URL
        // already exists.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_cancel).performClick(); // removes the first
        tapAgain(form, R.id.btn_sure);
        waitFor(form::isFinishing);
        String sent = BackendStandIn.items("visitors").get(0).get("annexValue").getAsString();
        // The sent value must end with the kept picture's name and hold no ";", so it carries one
        // entry and the removed picture is not in it.
        assertTrue(sent, sent.endsWith("_" + plan.getName()) && !sent.contains(";"));
    }

    @Test
    public void inviteAVisitorToAFloor() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        MainActivity main = tab(1);
        main.findViewById(R.id.ll_fangkeyaoqing).performClick(); // staff only (userType 1)
        Activity invitations = open(next());
        invitations.findViewById(R.id.btn_sure).performClick(); // 去邀请
        Activity form = open(next());
        ((EditText) form.findViewById(R.id.et_visitor_name)).setText("赵敏");
        ((EditText) form.findViewById(R.id.et_visitor_phone)).setText("13700000009");
        pickNow(form, R.id.tv_vitisor_starttime);
        form.findViewById(R.id.btn_sure).performClick();
        // The form checks the area before the floor, so submitting with neither set reports the
        // area.
        assertEquals(app.getString(R.string.please_choose_address_area), lastToast());
        form.findViewById(R.id.tv_vitisor_floor).performClick();
        // The floor picker will not open until an area has been chosen; it only shows a toast.
        assertEquals(app.getString(R.string.please_first_choose_address_area), lastToast());
        pickFromTree(form, R.id.tv_vitisor_address, "B座");
        tapAgain(form, R.id.btn_sure);
        // With the area set, the floor is the next field the submit check reports.
        assertEquals(app.getString(R.string.please_choose_floor), lastToast());
        pickFromTree(form, R.id.tv_vitisor_floor, "1层");
        pickMyCar(form, R.id.tv_visitor_car_num);
        tapAgain(form, R.id.btn_sure);
        waitFor(form::isFinishing);
        assertEquals("操作成功", lastToast());
        JsonObject invited = BackendStandIn.items("visitors").get(0);
        assertEquals("2", invited.get("orderType").getAsString());
        assertEquals("赵敏", invited.get("visitorName").getAsString());
        // "2" and "201" are the ids the backend gives to the area and floor picked from the trees.
        assertEquals("2", invited.get("areaId").getAsString());
        assertEquals("201", invited.get("floorId").getAsString());
        assertEquals("u1001", invited.get("userId").getAsString());
        assertEquals("2", invited.get("orderState").getAsString()); // the inviter is the host: approved at once

        // The invitation list activity opened earlier is still alive, so the test switches it to
        // its tab of sent invitations.
        tap(invitations.getWindow().getDecorView(), "我邀请的");
        waitFor(() -> find(invitations.getWindow().getDecorView(), "赵敏") != null);
        tap(invitations.getWindow().getDecorView(), "赵敏");
        Activity pass = open(next());
        assertEquals("邀请成功", text(pass, R.id.tv_title_top_name));
        assertEquals("张伟", text(pass, R.id.tv_userName)); // the host
        // The pass's QR code value is "VISIT:" followed by the visit's id.
        assertEquals("VISIT:" + invited.get("id").getAsString(), invited.get("qrCode").getAsString());
        assertTrue("its QR code can be saved", pass.findViewById(R.id.llc_save_img).isEnabled());
    }

    @Test
    public void aCancelledInvitationShowsNoPass() throws Exception {
        JsonObject cancelled = item("visitors", "id", "7001"); // now an invitation of 张伟's that was cancelled
        cancelled.addProperty("orderType", 2);
        cancelled.addProperty("orderState", 6);
        cancelled.addProperty("userId", "u1001");
        logIn("13800000001", "Park@2024abcd");
        Activity invitations = open(new Intent(app, com.quabedex.homepage.visitor_invitation.activity.VisitorInvitationActivity.class));
        tap(invitations.getWindow().getDecorView(), "我邀请的");
        waitFor(() -> find(invitations.getWindow().getDecorView(), "王强") != null);
        View row = find(invitations.getWindow().getDecorView(), "王强");
        // Climbs from the matched text view to the direct child of the RecyclerView, so the status
        // and QR views are looked up in that row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_visitor_status)).getText().toString());
        // A cancelled invitation keeps its row, but its QR code part is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.ll_qr_code).getVisibility());
    }

    @Test
    public void anAttachmentRemovedAfterItsUploadIsNotSent() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity form = open(new Intent(app, InvitationCreateActivity.class));
        ((EditText) form.findViewById(R.id.et_visitor_name)).setText("赵敏");
        ((EditText) form.findViewById(R.id.et_visitor_phone)).setText("13700000009");
        pickNow(form, R.id.tv_vitisor_starttime);
        pickFromTree(form, R.id.tv_vitisor_address, "B座");
        pickFromTree(form, R.id.tv_vitisor_floor, "1层");
        attach(form, R.id.img_add_other, R.id.invitation_create_other_recyclerview,
                File.createTempFile("permit", ".jpg"), File.createTempFile("plan", ".jpg"));
        RecyclerView others = form.findViewById(R.id.invitation_create_other_recyclerview);
        // The adapter's list is read after the uploads, so both entries hold remote URLs.
        List<ImageUploadBean> shown = ((ImageUploadAdapter) others.getAdapter()).getData();
        // The second picture's URL is kept; once the first is removed, it is the only attachment
        // left.
        String kept = shown.get(1).getImgUrl();
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_cancel).performClick(); // removes the first
        tapAgain(form, R.id.btn_sure);
        waitFor(form::isFinishing);
        // annexValue must equal exactly the kept URL, so the removed picture's upload is dropped
        // from what is sent.
        assertEquals(kept, BackendStandIn.items("visitors").get(0).get("annexValue").getAsString());
    }

    @Test
    public void hostRefusesWithAReasonOrApprovesAVisit() throws Exception {
        logIn("13800000001", "Park@2024abcd"); // 王强 asked to visit 张伟
        Activity invitations = open(new Intent(app, com.quabedex.homepage.visitor_invitation.activity.VisitorInvitationActivity.class));
        waitFor(() -> find(invitations.getWindow().getDecorView(), "王强") != null);
        tap(invitations.getWindow().getDecorView(), "王强");
        Intent examIntent = next();
        Activity exam = open(examIntent);
        exam.findViewById(R.id.btn_submit).performClick(); // 通过 needs the place of the visit
        assertEquals(app.getString(R.string.please_first_choose_address_area), lastToast());
        exam.findViewById(R.id.btn_refuse).performClick();
        // Submitting the refuse dialog with an empty reason is stopped with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入拒绝原因", lastToast());
        // Closes the refuse dialog so that the approval path can be tried next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        pickFromTree(exam, R.id.tv_choose_loaction, "B座");
        pickFromTree(exam, R.id.tv_choose_floor, "1层");
        exam.findViewById(R.id.btn_submit).performClick();
        waitFor(exam::isFinishing);
        assertEquals("审核成功", lastToast());
        JsonObject visit = item("visitors", "id", "7001");
        // Approval moves the visit to state "2" and stores the chosen area and the area-plus-floor
        // name.
        assertEquals("2", visit.get("orderState").getAsString());
        assertEquals("B座", visit.get("areaName").getAsString());
        assertEquals("B座1层", visit.get("buildName").getAsString());

        // A second activity on the same visit still shows the buttons, so only the backend can
        // reject the late decision.
        Activity late = open(examIntent); // a second decision on the same visit is refused
        late.findViewById(R.id.btn_refuse).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_refuse)).setText("临时有事");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // Waits for the backend's "already handled" answer; the screen stays open and the approval
        // time recorded earlier is kept.
        waitFor(() -> "该预约已处理".equals(lastToast()));
        assertFalse(late.isFinishing());
        assertNotNull(visit.get("approveTime"));
    }

    @Test
    public void approvingNeedsTheFloorToo() throws Exception {
        logIn("13800000001", "Park@2024abcd");
        Activity invitations = open(new Intent(app, com.quabedex.homepage.visitor_invitation.activity.VisitorInvitationActivity.class));
        waitFor(() -> find(invitations.getWindow().getDecorView(), "王强") != null);
        tap(invitations.getWindow().getDecorView(), "王强");
        Activity exam = open(next());
        pickFromTree(exam, R.id.tv_choose_loaction, "B座");
        // The area is picked but no floor, so approval must stop at the floor check.
        exam.findViewById(R.id.btn_submit).performClick(); // a building but no floor
        assertEquals(app.getString(R.string.please_choose_floor), lastToast());
        assertFalse(exam.isFinishing());
        // The visit's state stays "1", so nothing was sent to the backend.
        assertEquals("1", item("visitors", "id", "7001").get("orderState").getAsString());
    }
}
