/*
 * Lets a user book a meeting room on one of a few upcoming days by choosing hourly slots,
 * optionally adding priced service items, and sending the booking to a remote service. initView
 * reads the room from a JSON intent extra, builds the date strip, the hour grid, the yes/no
 * service choice and the service menu, and wires listeners that share selectedDate, the chosen
 * hours in upTimeList, the saved items in meetingMenuSaveBeans and the running total initAmount.
 * Picking another date clears the choice and asks the server for that date's booked hours, which
 * setAdapterData turns into blocked slots. The submit button runs local checks, then
 * getArriveCount leads either to getBanRecord and a notice dialog or to submit, which posts the
 * reservation and, when services are wanted, passes the returned id to saveMenu.
 */
package com.quabedex.servicepage.subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.adapter.CommonTitleRadioChooseAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingCreateMenuItemOutAdapter;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuSaveBean;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * des : 预约时间日期
 */

public class SubscribeCreateActivity extends AppActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_create;
    }

    /**
     * Adapter for the two-entry yes/no service choice, backed by commonChooseRadioBeanyfytjList.
     */
    CommonChooseRadioAdapter commonChooseRadioAdapter;
    TextView tv_money;
    AppCompatButton btn_sure;
    EditText et_shenqingren, et_company_name, et_shenqingren_phone, et_huiyizhuti, et_yuhuirenshu;
    //＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊会议室信息＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
    RecyclerView recycler_times;
    /**
     * Shows how many hours are in upTimeList; refreshed on each hour toggle and reset to 0 on a
     * date change.
     */
    TextView tv_all_hours;
    //是否需要服务内容
    NestedScrollView nest_need_service;
    /**
     * Horizontal list holding the yes/no choice; the menu it reveals or hides lives in
     * nest_need_service.
     */
    RecyclerView recyclerView_need_service;




    //＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊菜单信息＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
    //是否需要服务内容
    RecyclerView recyclerview_menu_create;
    /**
     * Menu adapter; its add, subtract and save callbacks, wired in initView, keep initAmount and
     * meetingMenuSaveBeans up to date.
     */
    MeetingCreateMenuItemOutAdapter meetingCreateMenuItemOutAdapter;


    RecyclerView recyclerview_date;
    /**
     * Adapter for the date strip, backed by commonChooseRadioBeans.
     */
    CommonTitleRadioChooseAdapter commonTitleRadioChooseAdapter;

    TextView et_huiyishi_name;
    TextView tv_huiyi_type;
    TextView tv_huiyishi_person_num;
    TextView et_huiyishi_address;

    ShapeEditText set_remark;

    /**
     * Token read once in initView; submit and saveMenu send this copy, while the other requests
     * read the stored value again.
     */
    String mToken;

    /**
     * Date strip entries; each id is the date string that becomes selectedDate when its entry is
     * tapped.
     */
    List<CommonSearchHistoryBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * One slot per bookable hour in ascending order; each slot's time is the hour as a string
     * without a leading zero, such as "9" or "14".
     */
    List<SubscribeCreateChooseTimeBean> beanList = new ArrayList();
    /**
     * Hours the user has checked, in click order, as the same unpadded strings; joined with commas
     * into timeArray on submit.
     */
    List<String> upTimeList = new ArrayList();
    String beanJson = "";
    /**
     * Date the hours belong to; it starts from the intent extra and must fit the date part of
     * "yyyy-MM-dd HH", since setAdapterData appends a space and the hour and parses the result
     * with that pattern.
     */
    String selectedDate = "";

    /**
     * Current date and hour in "yyyy-MM-dd HH", compared with every slot in setAdapterData.
     */
    String todayDateHour = "";
    String todayDate = "";


    String userPhone = "";
    String userName = "";
    String huiyiZhuti = "";
    String yuhuiCount = "";
    String companyName = "";
    String remark = "";
    /**
     * Comma-separated booked hours for selectedDate, taken from meetingRoomBean.
     */
    String reservation = "";

    /**
     * Number types offered by the room; numberTypeStrings holds their names at the same indices,
     * so a position picked from the name dialog also indexes this list.
     */
    List<MeetingRoomBean.NumberTypeDTO> numberTypeDTOS = new ArrayList<>();
    List<String> numberTypeStrings = new ArrayList<>();
    /**
     * Type name and its value, sent as assetType and number; both start from the first number
     * type.
     */
    String assetType = "";
    String number = "";
    String roomName = "";

    /**
     * Builds every view and listener in an order some steps rely on: selectedDate is read before
     * initDateList checks it, roomName is set before initTimeDataList filters on it, and the hour
     * adapter exists before setAdapterData fills it.
     */
    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("会议室预约");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        mToken = (String) SPUtils.get(getApplication(), "Token", "");
        // Read once when the screen opens, so every later setAdapterData call compares slots
        // against this opening hour.
        todayDateHour = DateUtils.getDate("yyyy-MM-dd HH");
        todayDate = DateUtils.getDate("yyyy-MM-dd");
        beanJson = getIntent().getStringExtra("meetingBean");
        // The rest of initView and every later request read this room object, so the extra has to
        // hold a room JSON.
        meetingRoomBean = GsonUtil.toBean(beanJson, MeetingRoomBean.class);
        numberTypeDTOS = meetingRoomBean.getNumberType();
        for (int i = 0; i < numberTypeDTOS.size(); i++) {
            numberTypeStrings.add(numberTypeDTOS.get(i).getName());
        }
        // The room must carry at least one number type; the first one is shown until the type
        // dialog changes it.
        assetType = StringUtils.isEmptyReplace(numberTypeDTOS.get(0).getName());
        number = StringUtils.isEmptyReplace("" + numberTypeDTOS.get(0).getValue());
        // Date chosen on the previous screen, matched against the date strip in initDateList.
        selectedDate = getIntent().getStringExtra("selectedDate");
        //申请人
        userPhone = (String) SPUtils.get(getApplicationContext(), "current_login_account", "");
        userName = SPUtils.get(getApplication(), "nameCn", "-").toString();
        et_shenqingren = findViewById(R.id.et_shenqingren);
        et_shenqingren.setText(userName);
        et_company_name = findViewById(R.id.et_company_name);
        et_shenqingren_phone = findViewById(R.id.et_shenqingren_phone);
        et_shenqingren_phone.setText(userPhone);
        //日期
        recyclerview_date = findViewById(R.id.recyclerview_date);
        commonTitleRadioChooseAdapter = new CommonTitleRadioChooseAdapter(this);
        LinearLayoutManager linearManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerview_date.setLayoutManager(linearManager);
        recyclerview_date.setAdapter(commonTitleRadioChooseAdapter);
        // Runs after selectedDate is set so the matching strip entry starts checked.
        initDateList();

        // 会议室信息
        et_huiyishi_name = findViewById(R.id.et_huiyishi_name);
        roomName = meetingRoomBean.getName();
        et_huiyishi_name.setText(roomName);
        et_huiyishi_name = findViewById(R.id.et_huiyishi_name);
        tv_huiyi_type = findViewById(R.id.tv_huiyi_type);
        tv_huiyi_type.setText(assetType);
        tv_huiyishi_person_num = findViewById(R.id.tv_huiyishi_person_num);
        tv_huiyishi_person_num.setText(number);
        et_huiyishi_address = findViewById(R.id.et_huiyishi_address);
        et_huiyishi_address.setText(StringUtils.isEmptyReplace(meetingRoomBean.getPath()));
        et_huiyizhuti = findViewById(R.id.et_huiyizhuti);
        et_yuhuirenshu = findViewById(R.id.et_yuhuirenshu);

        recycler_times = findViewById(R.id.recycler_times);
        set_remark = findViewById(R.id.set_remark);
        tv_all_hours = findViewById(R.id.tv_all_hours);
        //是否需要服务等
        nest_need_service = findViewById(R.id.nest_need_service);
        recyclerView_need_service = findViewById(R.id.recyclerView_need_service);
        commonChooseRadioAdapter = new CommonChooseRadioAdapter(getContext());
        LinearLayoutManager linearManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView_need_service.setLayoutManager(linearManager2);
        recyclerView_need_service.setAdapter(commonChooseRadioAdapter);
        // Index 0 is yes and maps to needService 1; index 1 is no and maps to 0, which is
        // needService's starting value.
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(false, "是", true));
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(true, "否", true));
        commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
        commonChooseRadioAdapter.notifyDataSetChanged();

        commonChooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonChooseRadioBean item = commonChooseRadioBeanyfytjList.get(position);
                // A disabled entry ignores taps, leaving needService and the menu as they were.
                if (!item.isEnabled()) {
                    return;
                }
                if (position == 0) {
                    needService = 1;
                    //显示菜单
                    nest_need_service.setVisibility(View.VISIBLE);
                    // The stored total is shown only once at least one hour is chosen; switching
                    // to no shows zero without resetting initAmount, so switching back restores
                    // the same figure.
                    if (upTimeList.size() > 0) {
                        tv_money.setText(StringUtils.initMoney(initAmount));
                    }
                } else {
                    needService = 0;
                    //隐藏菜单
                    nest_need_service.setVisibility(View.GONE);
                    tv_money.setText(StringUtils.initMoney(BigDecimal.ZERO));
                }
                // Single choice: the tapped entry is checked, the other cleared, then the adapter
                // is refilled.
                for (int i = 0; i < commonChooseRadioBeanyfytjList.size(); i++) {
                    CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeanyfytjList.get(i);
                    if (position == i) {
                        commonChooseRadioBean.setChecked(true);
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeanyfytjList.set(i, commonChooseRadioBean);
                }
                commonChooseRadioAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
                commonChooseRadioAdapter.notifyDataSetChanged();
            }
        });




        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");

        subscribeCreateChooseTimeAdapter = new SubscribeCreateChooseTimeAdapter(this);
        // Four slots per row, so the full 24-hour list fills six rows and the 10-slot list fills
        // three rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycler_times.setLayoutManager(layoutManager);
        recycler_times.setAdapter(subscribeCreateChooseTimeAdapter);
        initTimeDataList();
        // Marks blocked hours for the intent's date using the room's own reservation string,
        // before any server query for that date.
        setAdapterData();

        recyclerview_menu_create = findViewById(R.id.recyclerview_menu_create);
        meetingCreateMenuItemOutAdapter = new MeetingCreateMenuItemOutAdapter(this);
        LinearLayoutManager linearManager3 = new LinearLayoutManager(this);
        recyclerview_menu_create.setLayoutManager(linearManager3);
        recyclerview_menu_create.setAdapter(meetingCreateMenuItemOutAdapter);
        // Looked up after the listeners above are attached; they read it only when tapped, which
        // can happen only after initView returns.
        tv_money = findViewById(R.id.tv_money);

        meetingCreateMenuItemOutAdapter.setOnCustomClickClickListener(new MeetingCreateMenuItemOutAdapter.onCustomClickListener() {
            @Override
            public void onSubClick(MeetingMenuBean.ThysAssetListDTO current_sub_menu, BigDecimal subBig) {
                //获取单位
                String unitType = current_sub_menu.getUnitType();
                if (upTimeList != null && upTimeList.size() > 0) {
                    // Unit type "1" charges per chosen hour, any other type once. Example:
                    // removing one item priced 20 with 3 hours chosen takes off 60 for type "1"
                    // and 20 otherwise.
                    if (unitType.equals("1")) {
                        initAmount = initAmount.subtract(subBig.multiply(new BigDecimal(upTimeList.size())));
                    } else {//只算一次
                        initAmount = initAmount.subtract(subBig);
                    }
                    tv_money.setText(StringUtils.initMoney(initAmount));
                } else {
                    // With no hour chosen the price is taken off once and the label is not
                    // refreshed; the next hour toggle rebuilds initAmount from
                    // meetingMenuSaveBeans, replacing these increments.
                    initAmount = initAmount.subtract(subBig);
                }
            }

            @Override
            public void onAddClick(MeetingMenuBean.ThysAssetListDTO current_add_menu, BigDecimal addBig) {
                //获取单位
                String unitType = current_add_menu.getUnitType();
                if (upTimeList != null && upTimeList.size() > 0) {
                    // Mirrors onSubClick: adding an item priced 20 with 3 hours chosen adds 60 for
                    // type "1" and 20 for any other type.
                    if (unitType.equals("1")) {
                        initAmount = initAmount.add(addBig.multiply(new BigDecimal(upTimeList.size())));
                    } else {//只算一次
                        initAmount = initAmount.add(addBig);
                    }
                    tv_money.setText(StringUtils.initMoney(initAmount));
                } else {
                    initAmount = initAmount.add(addBig);
                }
            }

            // Keeps meetingMenuSaveBeans in step with each item's count: a new id with a count
            // above 0 adds a record, a known id updates serviceNum and realNum, and a count of 0
            // or below removes the record.
            @Override
            public void onSaveMenu(MeetingMenuBean.ThysAssetListDTO menuDTO, Integer totalNumber) {
                Integer id = menuDTO.getId();
                if (totalNumber > 0) {
                    // saveMenuIdList gates the add, so each service id has at most one record.
                    if (!saveMenuIdList.contains(id)) {
                        saveMenuIdList.add(id);
                        MeetingMenuSaveBean meetingMenuSaveBean = new MeetingMenuSaveBean();
                        meetingMenuSaveBean.setServiceId(id);
                        meetingMenuSaveBean.setServiceType(menuDTO.getType());
                        meetingMenuSaveBean.setServiceName(menuDTO.getName());
                        meetingMenuSaveBean.setServiceNum(totalNumber);
                        meetingMenuSaveBean.setRealNum(totalNumber);
                        meetingMenuSaveBean.setServiceUnit(menuDTO.getUnit());
                        meetingMenuSaveBean.setServicePrice(menuDTO.getPrice());
                        meetingMenuSaveBean.setServiceUnitType(menuDTO.getUnitType());
                        meetingMenuSaveBeans.add(meetingMenuSaveBean);
                    } else {
                        for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                            MeetingMenuSaveBean meetingMenuSaveBean = meetingMenuSaveBeans.get(i);
                            if (meetingMenuSaveBean.getServiceId().equals(id)) {
                                meetingMenuSaveBean.setServiceNum(totalNumber);
                                meetingMenuSaveBean.setRealNum(totalNumber);
                                meetingMenuSaveBeans.set(i, meetingMenuSaveBean);
                            }
                        }
                    }
                } else {//没有菜单了
                    if (saveMenuIdList.contains(id)) {
                        // id is an Integer, so this calls List.remove(Object) and removes the id
                        // by value, not an element by index.
                        saveMenuIdList.remove(id);
                        // Only one record can carry this id, so a single removal inside the loop
                        // clears it.
                        for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                            MeetingMenuSaveBean meetingMenuSaveBean = meetingMenuSaveBeans.get(i);
                            if (meetingMenuSaveBean.getServiceId().equals(id)) {
                                meetingMenuSaveBeans.remove(meetingMenuSaveBean);
                            }
                        }
                    }

                }
            }
        });

        // Changing the date drops the old choice: the strip stays single-checked, every hour is
        // unchecked, upTimeList and initAmount go back to empty and zero, and the booked hours for
        // the new date are fetched.
        commonTitleRadioChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                for (int i1 = 0; i1 < commonChooseRadioBeans.size(); i1++) {
                    CommonSearchHistoryBean commonChooseRadioBean = commonChooseRadioBeans.get(i1);
                    if (i1 == i) {
                        commonChooseRadioBean.setChecked(true);
                        // The tapped entry's id becomes selectedDate, which getMeetingRoom sends
                        // and setAdapterData later reads.
                        selectedDate = commonChooseRadioBean.getId();
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                }
                // Unchecks every hour so the grid matches the cleared upTimeList.
                for (SubscribeCreateChooseTimeBean timeBean : beanList) {
                    timeBean.setChecked(false);
                }
                upTimeList.clear();
                initAmount = BigDecimal.ZERO;
                tv_money.setText(StringUtils.initMoney(initAmount));
                tv_all_hours.setText(upTimeList.size() + "");
                subscribeCreateChooseTimeAdapter.notifyDataSetChanged();
                //查询当前日期下已预约的时间列表
                getMeetingRoom();
                // The slots still carry the previous date's blocked flags until the reply reaches
                // setAdapterData.
                commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
                commonTitleRadioChooseAdapter.notifyDataSetChanged();
            }
        });

        // Lets the user pick another number type; the name and the value at the same position
        // replace assetType and number for the submit body.
        tv_huiyi_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuDialog.Builder(SubscribeCreateActivity.this).setList(numberTypeStrings).setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String s) {
                        assetType = s;
                        tv_huiyi_type.setText(assetType);
                        number = numberTypeDTOS.get(position).getValue() + "";
                        tv_huiyishi_person_num.setText(number);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
            }
        });

        // Toggles one hour, then rebuilds the whole estimate from the saved items instead of
        // patching it.
        subscribeCreateChooseTimeAdapter.setOnCustomClickClickListener(new SubscribeCreateChooseTimeAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(SubscribeCreateChooseTimeBean commonChooseTimeBean, int position) {
                // Only the entry at position changes; an hour already in upTimeList is removed,
                // otherwise appended. Example: tapping 14, then 9, then 14 again leaves only "9".
                for (int i = 0; i < beanList.size(); i++) {
                    if (position == i) {
                        commonChooseTimeBean.setChecked(!commonChooseTimeBean.isChecked);
                        beanList.set(position, commonChooseTimeBean);
                        //查看此时间是否保存用于提交
                        if (upTimeList.contains(commonChooseTimeBean.getTime())) {
                            upTimeList.remove(commonChooseTimeBean.getTime());
                        } else {
                            upTimeList.add(commonChooseTimeBean.getTime());
                        }
                    }
                }
                //价格设计
                initAmount = BigDecimal.ZERO;
                // With no hour chosen the total stays zero, even when items are saved.
                if (upTimeList != null && upTimeList.size() > 0) {
                    if (meetingMenuSaveBeans != null && meetingMenuSaveBeans.size() > 0) {
                        for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                            MeetingMenuSaveBean meetingMenuSaveBean = meetingMenuSaveBeans.get(i);
                            if (meetingMenuSaveBean.getServiceUnitType().equals("1")) {
                                // Example: an item priced 15 with count 2 adds 15 × 2 × 3 = 90 for
                                // unit type "1" with 3 hours chosen, and 15 × 2 = 30 for any other
                                // unit type.
                                initAmount = initAmount.add(meetingMenuSaveBean.getServicePrice().multiply(new BigDecimal(meetingMenuSaveBean.getServiceNum())).multiply(new BigDecimal(upTimeList.size())));
                            } else {
                                initAmount = initAmount.add(meetingMenuSaveBean.getServicePrice().multiply(new BigDecimal(meetingMenuSaveBean.getServiceNum())));
                            }
                        }
                    }
                    // The figure shown is zero while needService is 0, but initAmount keeps the
                    // computed total for a later switch to yes.
                    tv_money.setText(StringUtils.initMoney(needService == 1 ? initAmount : BigDecimal.ZERO));
                } else {
                    tv_money.setText(StringUtils.initMoney(needService == 1 ? initAmount : BigDecimal.ZERO));
                }
                tv_all_hours.setText(upTimeList.size() + "");
                subscribeCreateChooseTimeAdapter.setNewInstance(beanList);
                subscribeCreateChooseTimeAdapter.notifyDataSetChanged();
            }
        });

        // Checks run in order and the first failure shows its message and stops; passing them all
        // starts the arrival check rather than submitting directly.
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // False when every hour slot of the current date is blocked.
                if (!btnCanEnable) {
                    Toaster.show("不可预约");
                    return;
                }
                huiyiZhuti = et_huiyizhuti.getText().toString().trim();
                yuhuiCount = et_yuhuirenshu.getText().toString().trim();
                companyName = et_company_name.getText().toString().trim();
                remark = set_remark.getText().toString().trim();
                // Values are read from the fields here, so submit sends what was on screen at the
                // tap.
                if (TextUtils.isEmpty(companyName)) {
                    Toaster.show("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(huiyiZhuti)) {
                    Toaster.show("请输入会议主题");
                    return;
                }
                if (TextUtils.isEmpty(yuhuiCount)) {
                    Toaster.show("请输入与会人数");
                    return;
                }
                if (upTimeList == null || upTimeList.size() == 0) {
                    Toaster.show("请选择时间段");
                    return;
                }
                // Applicant name and phone start from stored login values but are re-read here, so
                // edits made on screen are what gets sent.
                userName = et_shenqingren.getText().toString().trim();
                userPhone = et_shenqingren_phone.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    Toaster.show("请输入申请人");
                    return;
                }
                if (!StringUtils.isMobile(userPhone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                // With services wanted at least one item must be saved; submit's reply handler
                // checks this again.
                if (needService == 1) {
                    if (meetingMenuSaveBeans == null || meetingMenuSaveBeans.size() == 0) {
                        Toaster.show("请选择服务内容");
                        return;
                    }
                }
                // The company name read above is passed along to both the arrival count and the
                // ban lookup.
                getArriveCount(companyName);
            }
        });

    }

    /**
     * Loads the service menu for the room; nothing else in this screen reloads it.
     */
    @Override
    protected void initData() {
        //查询菜单
        getSortList();
    }

    /**
     * Room in use; each getMeetingRoom reply replaces it with its first row, so the id, path, name
     * and reservation used later come from the latest reply.
     */
    MeetingRoomBean meetingRoomBean;
    /**
     * Whether any hour slot is free; recomputed by setAdapterData and checked before submitting.
     */
    boolean btnCanEnable = false;

    /**
     * Fills beanList with hours 0 to 23, or only 8 to 17 when the room name contains "党建"; called
     * only from initView.
     */
    private void initTimeDataList() {
        if (!roomName.contains("党建")) {
            beanList.add(new SubscribeCreateChooseTimeBean("0", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("1", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("2", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("3", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("4", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("5", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("6", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("7", false, false));
        }

        // These ten hours are added for every room name.
        beanList.add(new SubscribeCreateChooseTimeBean("8", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("9", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("10", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("11", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("12", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("13", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("14", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("15", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("16", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("17", false, false));
        if (!roomName.contains("党建")) {
            beanList.add(new SubscribeCreateChooseTimeBean("18", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("19", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("20", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("21", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("22", false, false));
            beanList.add(new SubscribeCreateChooseTimeBean("23", false, false));
        }
    }

    //标记已过去或已被预约的时间段
    private void setAdapterData() {
        // Recomputes each slot's blocked flag from the clock and the reservation string, then
        // recomputes btnCanEnable and refreshes the grid.
        String time = "";
        String compareTime = "";
        for (int i = 0; i < beanList.size(); i++) {
            SubscribeCreateChooseTimeBean subscribeCreateChooseTimeBean = beanList.get(i);
            time = subscribeCreateChooseTimeBean.getTime();
            // Pads single-digit hours, so "9" becomes "09" and "14" stays, giving selectedDate, a
            // space and two hour digits to match "yyyy-MM-dd HH".
            time = Integer.parseInt(time) < 10 ? "0" + time : time;
            compareTime = selectedDate + " " + time;
            try {
                // A result of 1 for the current hour against the slot sets hasOuted and any other
                // result clears it; if parsing throws, the slot keeps its previous flag.
                if (DateUtils.dateCompare(todayDateHour, compareTime, "yyyy-MM-dd HH") == 1) {
                    subscribeCreateChooseTimeBean.setHasOuted(true);
                    beanList.set(i, subscribeCreateChooseTimeBean);
                } else {
                    subscribeCreateChooseTimeBean.setHasOuted(false);
                    beanList.set(i, subscribeCreateChooseTimeBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //如果当天已有预约
        reservation = meetingRoomBean.getReservation();
        // An empty or null string leaves the flags from the clock check alone.
        if (!TextUtils.isEmpty(reservation)) {
            String[] split = reservation.split(",");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < beanList.size(); j++) {
                    SubscribeCreateChooseTimeBean subscribeCreateChooseTimeBean2 = beanList.get(j);
                    // Compares with the unpadded slot time, so an entry "9" blocks slot "9" while
                    // "09" matches no slot; booked hours only add blocks and never clear one.
                    if (subscribeCreateChooseTimeBean2.getTime().equals(split[i])) {
                        subscribeCreateChooseTimeBean2.setHasOuted(true);
                        beanList.set(j, subscribeCreateChooseTimeBean2);
                    }
                }
            }
        }
        // This loop can only set the flag, so callers start it at false; afterwards it is true
        // exactly when at least one slot is unblocked.
        for (SubscribeCreateChooseTimeBean subscribeCreateChooseTimeBean : beanList) {
            if (!subscribeCreateChooseTimeBean.isHasOuted()) {
                btnCanEnable = true;
            }
        }
        subscribeCreateChooseTimeAdapter.setNewInstance(beanList);
        subscribeCreateChooseTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the date strip from two DateUtils lists read by shared index, ids for requests and
     * labels for display, and checks the entry whose id equals selectedDate.
     */
    private void initDateList() {
        List<String> id = DateUtils.getDayList_days_ymd(4);
        List<String> content = DateUtils.getDayList_days_md(4);
        for (int i = 0; i < content.size(); i++) {
            // If no id matches, nothing is checked and selectedDate keeps the intent's value.
            if (id.get(i).equals(selectedDate)) {
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(id.get(i), content.get(i), true));
                selectedDate = id.get(i);
            } else {
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(id.get(i), content.get(i), false));
            }
        }
        commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
        commonTitleRadioChooseAdapter.notifyDataSetChanged();
    }

    List<MeetingMenuBean> meetingMenuBeans = new ArrayList<>();
    /**
     * Running service estimate; reset to zero on a date change, rebuilt on each hour toggle and
     * nudged by the menu's add and subtract callbacks.
     */
    BigDecimal initAmount = BigDecimal.ZERO;
    /**
     * Notice dialog created on first use and reused afterwards.
     */
    Dialog mUserNotComeDialog;

    /**
     * Fetches the room's service menu by asset id and hands a non-empty result to the menu
     * adapter; a failed request shows nothing.
     */
    private void getSortList() {
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/service/sortList");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        requestParams.addBodyParameter("assetId", meetingRoomBean.getId() + "");
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Any other code shows the server's msg; unparseable JSON shows a
                    // parse-failure message instead.
                    if (code.equals("200")) {
                        JSONArray jsonArray = object.getJSONArray("rows");
                        meetingMenuBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MeetingMenuBean>>() {
                        }.getType());
                        // A null or empty list leaves the menu adapter as it was.
                        if (meetingMenuBeans != null && meetingMenuBeans.size() > 0) {
                            meetingCreateMenuItemOutAdapter.setNewInstance(meetingMenuBeans);
                            meetingCreateMenuItemOutAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String msg = object.optString("msg");
                        Toaster.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            @Override
            public void failed(String... param) {
            }
        });

    }

    List<MeetingRoomBean> meetingRoomBeans = new ArrayList<>();

    /**
     * Fetches the room record for selectedDate and, if the reply is still for that date, replaces
     * meetingRoomBean and reapplies the blocked hours.
     */
    private void getMeetingRoom() {
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/reservationTime/selectreservationTime");
        requestParams.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("assetId", meetingRoomBean.getId());
            // Paging values are sent as strings; only the first returned row is used.
            jsonObject.put("pageN", "0");
            jsonObject.put("pageS", "10");
            jsonObject.put("date", selectedDate);
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured at send time because a later date tap can change selectedDate before this reply
        // arrives.
        final String requestDate = selectedDate;
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // A reply for a date that is no longer selected is dropped.
                if (!requestDate.equals(selectedDate)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        JSONArray jsonArray = object.getJSONArray("rows");
                        meetingRoomBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MeetingRoomBean>>() {
                        }.getType());
                        // An empty list shows a generic error and keeps the old room and slot
                        // state.
                        if (meetingRoomBeans == null || meetingRoomBeans.size() == 0) {
                            Toaster.show("未知错误，请稍后重试");
                            return;
                        }
                        meetingRoomBean = meetingRoomBeans.get(0);
                        // Cleared first because setAdapterData can only set it.
                        btnCanEnable = false;
                        setAdapterData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... param) {
            }
        });

    }

    /**
     * Shows the ban notice full screen with the given text; the cancel control or a tap anywhere
     * on the content closes it.
     */
    private void showCantCreateDialog(String content) {
        if (mUserNotComeDialog == null) {
            mUserNotComeDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mUserNotComeDialog.setCanceledOnTouchOutside(true);
        mUserNotComeDialog.setCancelable(true);
        Window dialogWindow = mUserNotComeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The content view is inflated anew on each call and replaces the old one, so the text and
        // listeners always belong to this call.
        View contentView = View.inflate(getContext(), R.layout.dialog_user_can_not_create_layout, null);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(content);
        contentView.findViewById(R.id.ctv_ui_cancel).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mUserNotComeDialog.dismiss();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                    mUserNotComeDialog.dismiss();
                }
            }
        });
        //设置参数
        dialogWindow.setContentView(contentView);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mUserNotComeDialog.show();
    }


    Dialog mCreateSuccessDialog;

    /**
     * Shows the success dialog; every way out finishes this screen, and the confirm control first
     * opens the reservation list screen.
     */
    private void showCreateSuccessDialog() {
        if (mCreateSuccessDialog == null) {
            mCreateSuccessDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mCreateSuccessDialog.setCanceledOnTouchOutside(true);
        mCreateSuccessDialog.setCancelable(true);
        Window dialogWindow = mCreateSuccessDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        View contentView = View.inflate(getContext(), R.layout.dialog_meeting_create_success_layout, null);
        contentView.findViewById(R.id.stv_close).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mCreateSuccessDialog.dismiss();
                finish();
            }
        });
        // Opens the reservation list, then finishes so going back does not return to this form.
        contentView.findViewById(R.id.stv_true).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SubscribeCreateActivity.this, SubscribeYuyueListActivity.class);
                startActivity(intent);
                mCreateSuccessDialog.dismiss();
                finish();
            }
        });
        // A tap on the content counts as closing: it dismisses and finishes like the close
        // control.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCreateSuccessDialog != null && mCreateSuccessDialog.isShowing()) {
                    mCreateSuccessDialog.dismiss();
                    finish();
                }
            }
        });
        //设置参数
        dialogWindow.setContentView(contentView);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mCreateSuccessDialog.show();
    }


    SubscribeCreateChooseTimeAdapter subscribeCreateChooseTimeAdapter;
    /**
     * Id returned by the reservation post; 0 means none has been created from this screen yet.
     */
    Integer reservationId = 0;
    /**
     * Service items to send with the reservation, at most one per service id.
     */
    List<MeetingMenuSaveBean> meetingMenuSaveBeans = new ArrayList();
    /**
     * Service ids present in meetingMenuSaveBeans, used as a quick membership check.
     */
    List<Integer> saveMenuIdList = new ArrayList();
    /**
     * 1 when the user chose services, 0 otherwise; sent as needService and decides whether
     * initAmount is shown and sent.
     */
    Integer needService = 0;
    List<CommonChooseRadioBean> commonChooseRadioBeanyfytjList = new ArrayList<>();

    /**
     * Asks the server for the company's count; a count of 3 leads to the ban lookup and any other
     * count to submit, while a non-200 code, bad JSON or a failed request ends the flow with no
     * message.
     */
    private void getArriveCount(String companyName) {
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/reservationNew/getArrive");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        requestParams.addBodyParameter("company", companyName);
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        Integer count = object.optInt("data");
                        // Comparing the Integer with an int literal unboxes it, so this compares
                        // values.
                        if (count == 3) {
                            getBanRecord(companyName);
                        } else {
                            submit();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... param) {
            }
        });
    }

    /**
     * Looks up the company's ban period and shows it in the notice dialog; submit is not called on
     * this path.
     */
    private void getBanRecord(String companyName) {
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/reservationNew/getBanRecord");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        requestParams.addBodyParameter("company", companyName);
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        JSONArray data = object.getJSONArray("data");
                        // Only the first record is read; an empty array throws JSONException,
                        // caught below, so no dialog appears.
                        JSONObject jsonObject = data.getJSONObject(0);
                        String dateStart = jsonObject.optString("dateBegin");
                        String dateEnd = jsonObject.optString("dateEnd");
                        // Builds the notice text with the begin date first and the end date
                        // second.
                        String content = "自" + dateStart + "日至" + dateEnd + "日您将不可预约会议室";
                        showCantCreateDialog(content);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... param) {
            }
        });
    }

    boolean hasSend = false;

    /**
     * Posts the reservation built from the values captured by the submit button; its reply either
     * shows the success dialog or hands over to saveMenu.
     */
    private void submit() {
        // This guards against sending the same reservation twice. The flag is cleared when the
        // request fails, when the reply is not a success or when the service check below rejects
        // the reply. After a successful reply it stays set unless the menu save fails, in which
        // case a later submit only retries the menu save for the existing reservation.
        if (hasSend) {
            return;
        }
        hasSend = true;
        if (reservationId != 0 && needService == 1) {
            saveMenu();
            return;
        }
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/reservation/add");
        // The same stored token is sent under both header names.
        requestParams.addHeader("Token", mToken);
        requestParams.addHeader("access-token", mToken);
        JSONObject object = new JSONObject();
        try {
            object.put("path", meetingRoomBean.getPath());
            object.put("userName", userName);
            object.put("phone", userPhone);
            object.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            object.put("title", huiyiZhuti);
            object.put("assetId", meetingRoomBean.getId());
            object.put("assetName", meetingRoomBean.getName());
            object.put("remark", remark);
            object.put("operate_status", 0);
            object.put("date", selectedDate);
            object.put("assetType", assetType);
            object.put("number", number);
            object.put("participants", yuhuiCount);
            object.put("company", StringUtils.isEmptyReplace(et_company_name.getText().toString().trim()));
            // Hours go in click order, not sorted; tapping 14 then 9 sends "14,9".
            object.put("timeArray", String.join(",", upTimeList));
            // When services are needed, the estimate sent is whatever initAmount holds at submit
            // time. That is the total last rebuilt on an hour toggle, or adjusted by later menu
            // changes. Otherwise it is zero.
            object.put("ygMoney", needService == 1 ? initAmount : BigDecimal.ZERO);
            object.put("needService", needService);
            requestParams.setBodyContent(object.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        // optInt gives 0 when data is missing or not a number, so reservationId
                        // stays 0 in that case.
                        reservationId = object.optInt("data");
                        if (needService == 1) {
                            // This branch returns before the message toast below, so the server's
                            // msg is not shown here.
                            if (meetingMenuSaveBeans == null || meetingMenuSaveBeans.size() == 0) {
                                Toaster.show("请选择服务内容");
                                hasSend = false;
                                return;
                            } else {
                                saveMenu();
                            }
                        } else {
                            showCreateSuccessDialog();
                        }
                    } else {
                        hasSend = false;
                    }
                    // Shown after both success and failure codes, including right after saveMenu
                    // has been started.
                    String msg = object.optString("msg");
                    Toaster.show(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... param) {
                hasSend = false;
            }
        });

    }

    /**
     * Sends every saved service item, tagged with reservationId, as one JSON array; only its
     * success shows the success dialog.
     */
    private void saveMenu() {
        RequestParams requestParams = new RequestParams("https://www.meeting-service.example/sfapi/oa/hyszt/oa/pay");
        requestParams.addHeader("access-token", mToken);
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                MeetingMenuSaveBean meetingMenuSaveBean = meetingMenuSaveBeans.get(i);
                // The saved records themselves are changed to carry the reservation id, then each
                // is serialized with Gson and re-parsed into a JSONObject for the array.
                meetingMenuSaveBean.setReservationId(reservationId);
                String json = GsonUtil.toJson(meetingMenuSaveBean);
                JSONObject jsonObject = new JSONObject(json);
                array.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(array.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        showCreateSuccessDialog();
                    } else {
                        hasSend = false;
                    }
                    String msg = object.optString("msg");
                    Toaster.show(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... param) {
                // Unlike the request failures in the earlier steps, this one tells the user
                // something went wrong.
                hasSend = false;
                Toaster.show("未知错误，请稍后重试");
            }
        });

    }
}
