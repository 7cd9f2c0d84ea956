package com.quabedex.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quabedex.service.MainActivity;
import com.quabedex.servicepage.subscribe.SubscribeCreateActivity;
import com.quabedex.servicepage.subscribe.SubscribeIndexActivity;
import com.quabedex.servicepage.subscribe.SubscribeYuyueListActivity;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubs.backend.BackendStandIn;

/** Jobs J50-J55: meeting rooms and the showroom, booked, followed and approved from the Service tab. */
public class MeetingJobsTest extends ServiceJobsBase {

    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Test
    public void j50_bookAMeetingRoomWithServices() throws Exception {
        item("reservations", "id", "3001").addProperty("date", TOMORROW); // room 1 is taken tomorrow 9-11
        logIn(USER, PASSWORD);
        MainActivity main = mainTab(1);
        main.findViewById(R.id.ll_huiyishiyuyue).performClick();
        SubscribeIndexActivity rooms = next(SubscribeIndexActivity.class);
        RecyclerView roomList = rooms.findViewById(R.id.recyclerView);
        waitFor(() -> roomList.getAdapter().getItemCount() == 2);
        row(roomList, 0).performClick();
        MeetingInfoActivity info = next(MeetingInfoActivity.class);
        assertEquals("一号会议室", text(info, R.id.tv_meeting_name));
        info.findViewById(R.id.btn_submit).performClick();

        SubscribeCreateActivity form = next(SubscribeCreateActivity.class);
        RecyclerView slots = form.findViewById(R.id.recycler_times);
        row(form.findViewById(R.id.recyclerview_date), 1).performClick(); // tomorrow
        int taken = ContextCompat.getColor(app, R.color.color_CBCBCB);
        waitFor(() -> ((TextView) row(slots, 9).findViewById(R.id.stv_submit)).getCurrentTextColor() == taken);
        row(slots, 9).findViewById(R.id.stv_submit).performClick();
        assertEquals("该时间段不可预约", lastToast());
        row(slots, 14).findViewById(R.id.stv_submit).performClick();
        row(slots, 15).findViewById(R.id.stv_submit).performClick();
        assertEquals("2", text(form, R.id.tv_all_hours));

        row(form.findViewById(R.id.recyclerView_need_service), 0).performClick(); // 是: services wanted
        RecyclerView menu = row(form.findViewById(R.id.recyclerview_menu_create), 0)
                .findViewById(R.id.recyclerView_metting_menu_in);
        row(menu, 0).findViewById(R.id.ctv_add).performClick(); // tea for 2 people, 10 each per hour
        row(menu, 0).findViewById(R.id.ctv_add).performClick();
        assertEquals("40.00", text(form, R.id.tv_money));
        ((EditText) form.findViewById(R.id.et_company_name)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.et_huiyizhuti)).setText("产品评审会");
        ((EditText) form.findViewById(R.id.et_yuhuirenshu)).setText("12");
        form.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.stv_true).performClick();
        assertTrue(form.isFinishing());
        next(SubscribeYuyueListActivity.class);

        JsonObject booking = item("reservations", "title", "产品评审会");
        assertEquals(TOMORROW, booking.get("date").getAsString());
        assertEquals("14,15", booking.get("timeArray").getAsString());
        assertEquals("u1001", booking.get("openId").getAsString());
        assertEquals("0", booking.get("operateStatus").getAsString());
        assertEquals(40.0, booking.get("ygMoney").getAsDouble(), 0.001);
        JsonObject tea = item("reservationMenus", "reservationId", booking.get("id").getAsString());
        assertEquals("2", tea.get("realNum").getAsString());
        assertEquals("201", tea.get("serviceId").getAsString());
    }
}
