/*
 * Shows the details of one meeting room, passed in as JSON through the Intent, and lets the user
 * start a booking or phone the manager. initView finds the views and wires up the menu list, the
 * submit button, the scroll header and the call button. initData then parses the room, fills the
 * name, address, description, picture, capacity types and a four-column device grid, and finally
 * asks the server for the room's service menu. initData uses views and
 * meetingInfoMenuItemOutAapter that initView creates, so initView has to run first.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.net.GsonUtils;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.MyScrollView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateActivity;
import com.quabedex.servicepage.subscribe.caidan.MeetingInfoMenuItemOutAapter;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MeetingInfoActivity extends AppActivity {
    View headerView;
    MyScrollView scrollview;
    TextView tv_meeting_name;
    AppCompatButton btn_submit;
    ImageView img_meeting_pic;
    /**
     * Raw room JSON as received; the submit button serializes meetingRoomBean again and does not
     * forward this string.
     */
    String beanJson = "";
    RecyclerView recyclerview_type;
    TextView tv_meeting_address;
    TextView tv_meeting_description;
    MeetingRoomBean meetingRoomBean;  //跨页面
    /**
     * Both date strings are read from the incoming Intent and passed on unchanged to
     * SubscribeCreateActivity.
     */
    String selectedDateShow = "";
    String selectedDate = "";
    RecyclerView recyclerview_device;
    ShapeLinearLayout sll_call_user;

    List<MeetingRoomBean.NumberTypeDTO> numberTypeDTOS = new ArrayList<>();
    MeetingInfoTypesAdapter meetingRoomInsideTypesAdapter;
    MeetingInfoDeviceAdapter meetingInfoDeviceAdapter;
    /**
     * Filled by initData from the comma-separated devices string; entries are only appended, never
     * cleared.
     */
    List<String> devicesList = new ArrayList<>();

    RecyclerView recyclerView_metting_info_menu;
    MeetingInfoMenuItemOutAapter meetingInfoMenuItemOutAapter;
    /**
     * Replaced as a whole by every response whose code is 200.
     */
    List<MeetingMenuBean> meetingMenuBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_info_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("会议室详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        headerView = findViewById(R.id.lay_header);
        scrollview = (MyScrollView) findViewById(R.id.scrollview);
        tv_meeting_name = (TextView) findViewById(R.id.tv_meeting_name);
        btn_submit = (AppCompatButton) findViewById(R.id.btn_submit);
        img_meeting_pic = (ImageView) findViewById(R.id.img_meeting_pic);
        recyclerview_type = (RecyclerView) findViewById(R.id.recyclerview_type);
        tv_meeting_address = (TextView) findViewById(R.id.tv_meeting_address);
        tv_meeting_description = (TextView) findViewById(R.id.tv_meeting_description);
        recyclerview_device = (RecyclerView) findViewById(R.id.recyclerview_device);

        sll_call_user = (ShapeLinearLayout) findViewById(R.id.sll_call_user);

        recyclerView_metting_info_menu = findViewById(R.id.recyclerView_metting_info_menu);
        // Created here and not in initData, because the callback in getSortList writes into it.
        meetingInfoMenuItemOutAapter = new MeetingInfoMenuItemOutAapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_metting_info_menu.setLayoutManager(layoutManager);
        recyclerView_metting_info_menu.setAdapter(meetingInfoMenuItemOutAapter);

        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Sends the parsed bean, serialized again with GsonUtils, under the same
                // meetingBean key that initData reads, together with both dates.
                String s = GsonUtils.toJson(meetingRoomBean);
                Intent intent = new Intent();
                intent.setClass(MeetingInfoActivity.this, SubscribeCreateActivity.class);
                intent.putExtra("meetingBean", s);
                intent.putExtra("selectedDate", selectedDate);
                intent.putExtra("selectedDateShow", selectedDateShow);
                startActivity(intent);
            }
        });

        // post runs the call after the view is attached and laid out, so the header has its
        // measured size when MyScrollView receives it together with the picture.
        headerView.post(new Runnable() {
            @Override
            public void run() {
                scrollview.setHeaderView(headerView, img_meeting_pic);
            }
        });

        sll_call_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number comes from the call_manager_phone string resource, not from the room
                // data.
                checkPermission(getResources().getString(R.string.call_manager_phone));
            }
        });
    }

    /**
     * Requests CALL_PHONE through XXPermissions, then opens the dialer with phone in a tel: URI;
     * ACTION_DIAL only fills in the number and leaves the call to the user.
     */
    private void checkPermission(String phone) {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant shows a toast and no dialer, while a full denial still
                        // opens the dialer below.
                        if (allGranted) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(dialIntent);
                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // ACTION_DIAL needs no permission, so the dialer is opened even when the
                        // permission is denied.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                });
    }

    @Override
    protected void initData() {
        beanJson = getIntent().getStringExtra("meetingBean");
        // Every step below reads meetingRoomBean, so the room must arrive under the meetingBean
        // key.
        meetingRoomBean = GsonUtil.toBean(beanJson, MeetingRoomBean.class);
        selectedDate = getIntent().getStringExtra("selectedDate");
        selectedDateShow = getIntent().getStringExtra("selectedDateShow");

        meetingRoomInsideTypesAdapter = new MeetingInfoTypesAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_type.setLayoutManager(layoutManager);
        recyclerview_type.setAdapter(meetingRoomInsideTypesAdapter);
        // The type list is taken from the bean as it is and replaces the empty list this field
        // started with.
        numberTypeDTOS = meetingRoomBean.getNumberType();
        meetingRoomInsideTypesAdapter.setNewInstance(numberTypeDTOS);
        meetingRoomInsideTypesAdapter.notifyDataSetChanged();
        tv_meeting_address.setText(meetingRoomBean.getPath());
        tv_meeting_description.setText(meetingRoomBean.getRemark());
        String obs = meetingRoomBean.getObs();
        Xutils.getInstance().showImage(this, img_meeting_pic, obs);
        tv_meeting_name.setText(meetingRoomBean.getName());
        //适配设备图标
        meetingInfoDeviceAdapter = new MeetingInfoDeviceAdapter(this);
        // Four cells per row: six devices, for example, fill one row of four and a second row of
        // two.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        recyclerview_device.setLayoutManager(layoutManager2);
        String devices = meetingRoomBean.getDevices();
        if (!TextUtils.isEmpty(devices)) {
            // For example, "0,2,5" splits into "0", "2" and "5", giving three cells that
            // MeetingInfoDeviceAdapter turns into icons and labels; an empty or null string leaves
            // the grid empty.
            String[] split = devices.split(",");
            for (int i = 0; i < split.length; i++) {
                devicesList.add(split[i]);
            }
        }
        recyclerview_device.setAdapter(meetingInfoDeviceAdapter);
        meetingInfoDeviceAdapter.setNewInstance(devicesList);
        meetingInfoDeviceAdapter.notifyDataSetChanged();
        //获取菜单数据
        getSortList();
    }

    /**
     * Asks the server for this room's service menu. It sends the stored Token as the access-token
     * header and the room id as assetId, and shows the returned groups in
     * meetingInfoMenuItemOutAapter.
     */
    private void getSortList() {
        RequestParams params = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/service/sortList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("assetId", meetingRoomBean.getId() + "");
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optString returns the text form of any value, so a numeric 200 and the
                    // string "200" both pass.
                    if (object.optString("code").equals("200")) {
                        // getJSONArray throws JSONException when rows is missing or is not an
                        // array, and the catch below turns that into a toast.
                        JSONArray jsonArray = object.getJSONArray("rows");
                        meetingMenuBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MeetingMenuBean>>() {
                        }.getType());

                        // An empty or null list leaves the adapter showing what it had, even
                        // though the field above has already been replaced.
                        if (meetingMenuBeans != null && meetingMenuBeans.size() > 0) {
                            meetingInfoMenuItemOutAapter.setNewInstance(meetingMenuBeans);
                            meetingInfoMenuItemOutAapter.notifyDataSetChanged();
                        }
                    } else {
                        Toaster.show(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            // A failed request changes nothing on screen and shows no message.
            @Override
            public void failed(String... args) {

            }
        });
    }
}
