/*
 * Lets staff view and edit the receipt for one meeting reservation, which arrives as a JSON extra
 * and is parsed into subscribeListBean. initView builds the views and listeners, and initData
 * reads fields that initView set, so it has to run after it. initData fills the details and starts
 * two server requests: the company's missed-visit count and the grouped service menu. Edit mode
 * lets the user change item quantities, add items through a chooser screen (request code 10001)
 * and change the remark. Completing edit mode posts the menu save list, and only after that
 * succeeds, the final amount; the remark is posted separately. The running amount initAmount is
 * shared by the adapter add/subtract callbacks, the manual amount dialog and the full recompute in
 * initSaveData, while saveMenuIdList and meetingMenuSaveBeans grow together, one save bean per
 * service id.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuSaveBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MeetingReceiptEditActivity extends AppActivity {
    /**
     * Raw JSON of the reservation from the "beanJson" extra, parsed once in initView.
     */
    String beanJson;
    /**
     * The reservation being edited; its id is sent with every save, submit and download request.
     */
    SubscribeListBean subscribeListBean;
    TextView tv_download;
    TextView tv_submit;
    /**
     * Shown only when the server reports a missed-visit count above zero.
     */
    ShapeTextView stv_shiyue;
    //备注
    ShapeEditText set_remark;
    //预约人
    TextView tv_proposer;
    //来访电话
    TextView tv_visitor_phone;
    //公司名称
    TextView tv_company;
    //会议主题
    TextView tv_meeting_zhuti;
    //预汇人数

    TextView tv_yuhuirenshu;
    //会议时间
    TextView tv_meeting_time;
    //会议名称
    TextView tv_meeting_name;
    //会议室类型
    TextView tv_meeting_type_name;
    //房间号
    TextView tv_room_number;
    //会议备注
    TextView tv_meeting_remark;
    //"预估费用"
    TextView tv_yuji_money;
    //"回执费用金额"
    TextView tv_money;
    //底部布局
    LinearLayout ll_bottom;

    /**
     * Tapping it opens the manual amount dialog, which replaces the running amount.
     */
    CustomTextView ctv_edit;
    /**
     * Toggles edit mode; its stroke colour, tv_edit text and ctv_edit_top icon text switch between
     * the edit and done styles.
     */
    ShapeLinearLayout sll_edit;
    TextView tv_edit;
    CustomTextView ctv_edit_top;
    //需要循环的一个view
    MeetingReceiptMenuOutEditAdapter meetingReceiptMenuOutEditAdapter;
    RecyclerView recyclerView_metting_receipt_menu;
    /**
     * Menu groups from the sortList request. A successful response replaces the whole list, while
     * edits change the isEdit flags and realNum values of its beans in place.
     */
    List<MeetingMenuBean> meetingMenuBeanList = new ArrayList<>();
    //原始的最终价格
    //最终价格 会影响最终回执
    BigDecimal initAmount;
    //是否在编辑中
    boolean isEdit = false;
    //保存到恢复单的菜单实体
    List<MeetingMenuSaveBean> meetingMenuSaveBeans = new ArrayList<>();
    //保存时的菜单id
    List<Integer> saveMenuIdList = new ArrayList<>();
    /**
     * Created on first use and then reused; its content view is inflated again on every show, so
     * the listeners always bind to the current views.
     */
    Dialog inputSjMoneyDialog;
    //几次会议
    Integer timesCount = 0;
    /**
     * Created lazily and reused the same way as inputSjMoneyDialog.
     */
    Dialog notSaveDialog;
    /**
     * Receipt remark carried by the reservation; it pre-fills set_remark only when it is
     * non-empty.
     */
    String beanReceiptRemark = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_receipt_edit_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("回执单管理");
        // While editing, the back arrow asks for confirmation instead of closing, so unsaved menu
        // and remark changes are not dropped silently.
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (isEdit) {
                    showNotSaveDialog();
                } else {
                    finish();
                }
            }
        });
        beanJson = getIntent().getStringExtra("beanJson");
        subscribeListBean = GsonUtil.toBean(beanJson, SubscribeListBean.class);
        // Number of meeting times, counted as the comma-separated entries in timeArray: "a,b,c"
        // gives 3. An empty string still gives 1, because split returns one empty element. It
        // multiplies the price of every per-time service.
        timesCount = subscribeListBean.getTimeArray().split(",").length;

        beanReceiptRemark = subscribeListBean.getReceiptRemark();
        tv_download = findViewById(R.id.tv_download);
        tv_submit = findViewById(R.id.tv_submit);
        stv_shiyue = findViewById(R.id.stv_shiyue);
        ll_bottom = findViewById(R.id.ll_bottom);

        set_remark = findViewById(R.id.set_remark);
        // A null or empty remark leaves the field with whatever text the layout gives it.
        if (!TextUtils.isEmpty(beanReceiptRemark)) {
            set_remark.setText(beanReceiptRemark);
        }
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_company = findViewById(R.id.tv_company);
        tv_meeting_zhuti = findViewById(R.id.tv_meeting_zhuti);
        tv_yuhuirenshu = findViewById(R.id.tv_yuhuirenshu);
        tv_meeting_time = findViewById(R.id.tv_meeting_time);
        tv_meeting_name = findViewById(R.id.tv_meeting_name);
        tv_meeting_type_name = findViewById(R.id.tv_meeting_type_name);
        tv_room_number = findViewById(R.id.tv_room_number);
        tv_meeting_remark = findViewById(R.id.tv_meeting_remark);
        tv_yuji_money = findViewById(R.id.tv_yuji_money);
        tv_money = findViewById(R.id.tv_money);
        ctv_edit = findViewById(R.id.ctv_edit);
        sll_edit = findViewById(R.id.sll_edit);
        tv_edit = findViewById(R.id.tv_edit);
        ctv_edit_top = findViewById(R.id.ctv_edit_top);
        recyclerView_metting_receipt_menu = findViewById(R.id.recyclerView_metting_receipt_menu);
        meetingReceiptMenuOutEditAdapter = new MeetingReceiptMenuOutEditAdapter(MeetingReceiptEditActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MeetingReceiptEditActivity.this);
        recyclerView_metting_receipt_menu.setLayoutManager(linearLayoutManager);
        recyclerView_metting_receipt_menu.setAdapter(meetingReceiptMenuOutEditAdapter);
        // The adapter gets timesCount before any menu data arrives.
        meetingReceiptMenuOutEditAdapter.setItemsCount(timesCount);
        ctv_edit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                //修改金额
                showSjMoneyDialog();
            }
        });
        // Switches between editing and done. Each switch rewrites every group's isEdit flag and
        // redraws the whole list.
        sll_edit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                //点击编辑
                if (!isEdit) {
                    //之前没有编辑
                    isEdit = true;
                    set_remark.setEnabled(true);
                    set_remark.setBackground(getResources().getDrawable(R.drawable.beizhu_bg));
                    // INVISIBLE rather than GONE keeps the bottom bar's space in the layout. The
                    // bar becomes visible again only after the menu save succeeds.
                    ll_bottom.setVisibility(View.INVISIBLE);
                    // The beans are changed in place; set(i, …) puts the same object back.
                    for (int i = 0; i < meetingMenuBeanList.size(); i++) {
                        MeetingMenuBean meetingMenuBean = meetingMenuBeanList.get(i);
                        meetingMenuBean.setIsEdit("yes");
                        meetingMenuBeanList.set(i, meetingMenuBean);
                    }
                    //修改按钮样式为完成
                    sll_edit.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.color_EF6D65)).intoBackground();
                    tv_edit.setTextColor(getResources().getColor(R.color.color_EF6D65));
                    tv_edit.setText("完成");
                    ctv_edit_top.setTextColor(getResources().getColor(R.color.color_EF6D65));
                    ctv_edit_top.setText("xa_confirm2");
                } else {
                    isEdit = false;
                    // Leaving edit mode locks the remark again before the saves start.
                    set_remark.setEnabled(false);
                    set_remark.setBackground(getResources().getDrawable(R.drawable.shape_common_gray_bg));
                    //之前编辑过
                    for (int i = 0; i < meetingMenuBeanList.size(); i++) {
                        MeetingMenuBean meetingMenuBean = meetingMenuBeanList.get(i);
                        meetingMenuBean.setIsEdit("no");
                        meetingMenuBeanList.set(i, meetingMenuBean);
                    }
                    //修改按钮样式为编辑
                    sll_edit.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.color_33CC66)).intoBackground();
                    tv_edit.setTextColor(getResources().getColor(R.color.color_33CC66));
                    tv_edit.setText("编辑");
                    ctv_edit_top.setTextColor(getResources().getColor(R.color.color_33CC66));
                    ctv_edit_top.setText("xa_edit");
                    //点击完成时，计算最终价格并保存
                    initAmount = new BigDecimal(tv_money.getText().toString());
                    //保存菜单跟回执单备注
                    saveMenu();
                    String remark = set_remark.getText().toString();
                    saveReceiptRemark(remark);
                }
                //更新适配器
                meetingReceiptMenuOutEditAdapter.setNewInstance(meetingMenuBeanList);
                meetingReceiptMenuOutEditAdapter.notifyDataSetChanged();
            }
        });
        meetingReceiptMenuOutEditAdapter.setOnCustomClickClickListener(new MeetingReceiptMenuOutEditAdapter.onCustomClickListener() {
            @Override
            public void onSubClick(MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO, BigDecimal reduceMoney) {
                //选项减1后需要动态计算一遍最终的金额
                if (thysAssetServicePaysDTO.getServiceUnitType().equals("1")) {
                 //计次类型，不用考虑单位
                    initAmount = initAmount.subtract(reduceMoney.multiply(new BigDecimal(timesCount)));
                } else {
                    //非计次类型
                    initAmount = initAmount.subtract(reduceMoney);
                }
                // Only the display is formatted; initAmount keeps the full BigDecimal value.
                tv_money.setText(StringUtils.initMoney(initAmount));
            }

            @Override
            public void onAddClick(MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO, BigDecimal addMoney) {
                //选项加1后需要动态计算一遍最终的金额
                if (thysAssetServicePaysDTO.getServiceUnitType().equals("1")) {
                     //计次类型，不用考虑单位
                    initAmount = initAmount.add(addMoney.multiply(new BigDecimal(timesCount)));
                } else {
                    //非计次类型
                    initAmount = initAmount.add(addMoney);
                }
                tv_money.setText(StringUtils.initMoney(initAmount));
            }
            //保存数据

            @Override
            public void onSaveMenu(MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO, Integer saveNum) {
                // The first time a service id is saved, it is registered in saveMenuIdList and a
                // save bean with realNum set to saveNum is appended. Later saves for the same id
                // only update realNum on the matching beans, so the two lists stay in step.
                Integer tmpServiceId = thysAssetServicePaysDTO.getServiceId();
                //通过菜单id判断是否需要移除List
                if (!saveMenuIdList.contains(tmpServiceId)) {
                    //如果没有包含该id，就新增，只需要在最后拼接一个即可，因为新增的选项是放在最底部的，所以新的id最后进入到该list中
                    saveMenuIdList.add(tmpServiceId);
                    //新增菜单
                    MeetingMenuSaveBean meetingMenuSaveBean = new MeetingMenuSaveBean();
                    // A row without an id leaves the save bean's id unset.
                    if (thysAssetServicePaysDTO.getId() != null) {
                        meetingMenuSaveBean.setId(thysAssetServicePaysDTO.getId());
                    }
                    meetingMenuSaveBean.setServiceId(tmpServiceId);
                    meetingMenuSaveBean.setServiceType(thysAssetServicePaysDTO.getServiceType());
                    meetingMenuSaveBean.setServiceName(thysAssetServicePaysDTO.getServiceName());
                    meetingMenuSaveBean.setServiceNum(thysAssetServicePaysDTO.getServiceNum());
                    meetingMenuSaveBean.setRealNum(saveNum);
                    meetingMenuSaveBean.setServiceUnit(thysAssetServicePaysDTO.getServiceUnit());
                    meetingMenuSaveBean.setServicePrice(thysAssetServicePaysDTO.getServicePrice());
                    meetingMenuSaveBeans.add(meetingMenuSaveBean);
                }else{
                    //如果已经包含该id,则直接修改值
                    for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                        MeetingMenuSaveBean meetingMenuSaveBeanNew = meetingMenuSaveBeans.get(i);
                        if (meetingMenuSaveBeanNew.getServiceId().equals(tmpServiceId)) {
                            meetingMenuSaveBeanNew.setRealNum(saveNum);
                            meetingMenuSaveBeans.set(i, meetingMenuSaveBeanNew);
                        }
                    }
                }

                //同时也更新menubean的值
                for (int i = 0; i < meetingMenuBeanList.size(); i++) {
                    MeetingMenuBean meetingMenuBean = meetingMenuBeanList.get(i);
                    List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePays = meetingMenuBean.getThysAssetServicePays();
                    if (thysAssetServicePays != null) {
                        if (thysAssetServicePays.size() > 0) {
                            for (int j = 0; j < thysAssetServicePays.size(); j++) {
                                MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO1 = thysAssetServicePays.get(j);
                                if (thysAssetServicePaysDTO.getServiceId().equals(thysAssetServicePaysDTO1.getServiceId())) {
                                    thysAssetServicePaysDTO1.setRealNum(saveNum);
                                    thysAssetServicePays.set(j, thysAssetServicePaysDTO1);
                                }
                            }
                            meetingMenuBean.setThysAssetServicePays(thysAssetServicePays);
                            meetingMenuBeanList.set(i, meetingMenuBean);
                        }
                    }
                }
                //更新适配器
                meetingReceiptMenuOutEditAdapter.setNewInstance(meetingMenuBeanList);
                meetingReceiptMenuOutEditAdapter.notifyDataSetChanged();

            }
            //添加菜单项的回调

            @Override
            public void onToChoose(MeetingMenuBean bean) {
                // The chooser gets the group as a Serializable extra "javaBean" and returns its
                // result through onActivityResult with request code 10001.
                Intent intent = new Intent();
                intent.setClass(MeetingReceiptEditActivity.this, MeetingReceiptMenuChooseAddActivity.class);
                intent.putExtra("javaBean", bean);
                startActivityForResult(intent, 10001);
            }
        });
        tv_download.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Builds the receipt download address from the reservation id and hands it to
                // downReceipt.
                downReceipt("https://api.example/sfapi/oa/hyszt/oa/pay/downloadReceipt?id=" + subscribeListBean.getId());
            }
        });
    }

    //点击回执单文件下载
    private void downReceipt(String downUrl) {
        // An ACTION_VIEW intent lets the system pick an app that can open the address. If no app
        // can handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(downUrl));
        startActivity(intent);
    }

    //未保存退出弹窗
    private void showNotSaveDialog() {
        if (notSaveDialog == null) {
            notSaveDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        notSaveDialog.setCanceledOnTouchOutside(true);
        notSaveDialog.setCancelable(true);
        Window window = notSaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Inflated again on each call, so the listeners below capture this dialog's current views.
        View contentView = View.inflate(getContext(), R.layout.dialog_receipt_not_save_layout, null);

        // Cancel closes only the dialog, and the user stays in edit mode.
        contentView.findViewById(R.id.ctv_ui_cancel).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                notSaveDialog.dismiss();
            }
        });
        // A tap on the dialog background that no child view handles closes the dialog and finishes
        // the activity, leaving the unsaved edits unposted.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notSaveDialog != null) {
                    if (notSaveDialog.isShowing()) {
                        notSaveDialog.dismiss();
                    }
                }
                finish();
            }
        });
        window.setContentView(contentView);
        // The window is stretched to full screen so the background catches taps outside the
        // dialog's card.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        notSaveDialog.show();

    }

    @Override
    protected void initData() {
        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(subscribeListBean.getCompany());
        //请求该公司的失约次数
        getArriveCount(subscribeListBean.getCompany());
        tv_visitor_phone.setText(subscribeListBean.getPhone());
        tv_meeting_name.setText(subscribeListBean.getAssetName());
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        tv_yuhuirenshu.setText(StringUtils.isEmptyReplace("" + subscribeListBean.getParticipants()));
        String timeArray = subscribeListBean.getTimeArray();
        tv_meeting_time.setText(StringUtils.getChooseTimes(timeArray));
        tv_meeting_remark.setText(subscribeListBean.getRemark());
        tv_room_number.setText(subscribeListBean.getNumber() + "");
        tv_meeting_type_name.setText(subscribeListBean.getAssetType());
        tv_yuji_money.setText(StringUtils.initMoney(subscribeListBean.getYgMoney()));
        // The starting amount is the saved final amount (sjMoney) if there is one, otherwise the
        // estimate: with ygMoney 500 and sjMoney null, both initAmount and the label become 500.
        if (subscribeListBean.getSjMoney() != null) {
            initAmount = subscribeListBean.getSjMoney();
            tv_money.setText(StringUtils.initMoney(subscribeListBean.getSjMoney()));
        } else {
            initAmount = subscribeListBean.getYgMoney();
            tv_money.setText(StringUtils.initMoney(subscribeListBean.getYgMoney()));
        }
        // The menu arrives asynchronously. Until then meetingMenuBeanList is empty and the edit
        // toggle has no rows to flag.
        getSortList();
        tv_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Submitting posts the receipt; the activity closes only when the server answers
                // with code "200".
                putHuizhidan();
            }
        });

    }

    //查询该公司的失约次数

    private void getArriveCount(String company) {
        // GET request with the company name and the stored token in the "access-token" header.
        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/reservationNew/getArrive");
        loginParams.addHeader("access-token", SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", "").toString());
        loginParams.addBodyParameter("company", company);
        Xutils.getInstance().get(loginParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // The code is compared as the string "200". optInt returns 0 when "data" is
                    // missing or not a number, and 0 hides the label.
                    if (jsonObject.optString("code").equals("200")) {
                        Integer data = jsonObject.optInt("data");
                        if (data > 0) {
                            stv_shiyue.setVisibility(View.VISIBLE);
                            stv_shiyue.setText("未到场" + " (已失约" + data + "次)");
                        } else {
                            stv_shiyue.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged. The failure callback is empty, so on any error
                    // the label keeps its layout state.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }

    /**
     * Lets the user type a final amount directly, replacing the running total computed from the
     * menu.
     */
    private void showSjMoneyDialog() {
        if (inputSjMoneyDialog == null) {
            inputSjMoneyDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        inputSjMoneyDialog.setCanceledOnTouchOutside(true);
        inputSjMoneyDialog.setCancelable(true);
        Window window = inputSjMoneyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View contentView = View.inflate(getContext(), R.layout.dialog_edit_sj_money_layout, null);

        contentView.findViewById(R.id.stv_close).setOnClickListener(v -> {
            if (inputSjMoneyDialog != null) {
                if (inputSjMoneyDialog.isShowing()) {
                    inputSjMoneyDialog.dismiss();
                }
            }
        });
        EditText editText = contentView.findViewById(R.id.et_sj_money);
        // Pre-filled with the amount currently shown, formatted as it appears in tv_money.
        editText.setText(tv_money.getText().toString());
        contentView.findViewById(R.id.stv_true).setOnClickListener(v -> {
            String money = editText.getText().toString().trim();
            // Empty or non-numeric input is rejected here. A valid amount becomes the base for
            // later adjustments and is shown and sent as typed.
            if (TextUtils.isEmpty(money)) {
                Toaster.show("请输入金额");
                return;
            }
            try {
                initAmount = new BigDecimal(money);
            } catch (NumberFormatException e) {
                Toaster.show("请输入金额");
                return;
            }
            if (inputSjMoneyDialog != null) {
                if (inputSjMoneyDialog.isShowing()) {
                    inputSjMoneyDialog.dismiss();
                }
            }
            // The label shows the string exactly as typed, e.g. "12.5", without StringUtils
            // formatting. saveSjMoney reads the amount back from tv_money, so this setText has to
            // come before that call.
            tv_money.setText(money);
            saveSjMoney();
        });
        // A tap on the dialog background that no child view handles closes only the dialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputSjMoneyDialog != null) {
                    if (inputSjMoneyDialog.isShowing()) {
                        inputSjMoneyDialog.dismiss();
                    }
                }
            }
        });
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inputSjMoneyDialog.show();

    }

    //获取会议菜单
    private void getSortList() {

        // GET request for the reservation's menu groups, keyed by the reservation id.
        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/pay/sortList");
        loginParams.addHeader("access-token", SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", "").toString());
        loginParams.addBodyParameter("reservationId", subscribeListBean.getId() + "");
        Xutils.getInstance().get(loginParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        // getJSONArray throws JSONException when "rows" is missing, which leads to
                        // the parse-failure toast below.
                        JSONArray data = jsonObject.getJSONArray("rows");
                        meetingMenuBeanList = GsonUtil.toBeanList(data.toString(), new TypeToken<List<MeetingMenuBean>>() {
                        }.getType());
                        // The field is reassigned before these checks, so a null or empty result
                        // leaves the adapter showing its earlier data while the field already
                        // holds the new value.
                        if (meetingMenuBeanList != null) {
                            if (meetingMenuBeanList.size() > 0) {
                                //开始数据展示;
                                meetingReceiptMenuOutEditAdapter.setNewInstance(meetingMenuBeanList);
                                meetingReceiptMenuOutEditAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // A server code other than "200" shows the server's message, and the menu
                        // stays as it was.
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }


    //合并两个list，serviceId相同时保留后面一个list的
    public static List<MeetingMenuBean.ThysAssetServicePaysDTO> mergeLists(List<MeetingMenuBean.ThysAssetServicePaysDTO> originalList, List<MeetingMenuBean.ThysAssetServicePaysDTO> toMergeList) {
        // A LinkedHashMap keyed by serviceId as a string keeps the first-seen order. put on an
        // existing key replaces the value but keeps its position: original [A(1), B(2)] merged
        // with [B'(2), C(3)] gives [A, B', C]. A null serviceId becomes the key "null".
        Map<String, MeetingMenuBean.ThysAssetServicePaysDTO> map = new LinkedHashMap<>();

        // 将原始列表中的项目添加到映射中
        for (MeetingMenuBean.ThysAssetServicePaysDTO item : originalList) {
            map.put(item.getServiceId() + "", item);
        }

        // 将合并列表中的项目添加到映射中，如果键相同则覆盖
        for (MeetingMenuBean.ThysAssetServicePaysDTO item : toMergeList) {
            map.put(item.getServiceId() + "", item);
        }

        // 将映射中的项目转换回列表
        return new ArrayList<>(map.values());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the chooser request is handled; any other result leaves the
        // menu unchanged.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            //返回挑选出来的项目数据跟之前相同type的数据进行合并
            if (data == null) {
                return;
            }
            // The chosen group object replaces every existing group of the same type. If the
            // existing list is null it is used as is; otherwise its list becomes the merge of the
            // existing and chosen items, with chosen items winning on equal serviceId. When no
            // type matches, the chosen group is not added.
            MeetingMenuBean chooseMenuBean = (MeetingMenuBean) data.getSerializableExtra("javaBean");
            for (int i = 0; i < meetingMenuBeanList.size(); i++) {
                MeetingMenuBean meetingMenuBean = meetingMenuBeanList.get(i);
                if (meetingMenuBean.getType().equals(chooseMenuBean.getType())) {
                    //type 相同直接判断thysAssetServicePays中的对象list合并并替换掉
                    List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePays = meetingMenuBean.getThysAssetServicePays();
                    List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePaysChoose = chooseMenuBean.getThysAssetServicePays();
                    if (thysAssetServicePays == null) {
                        //直接替换掉就好,因为初始化可能是null
                        meetingMenuBeanList.set(i, chooseMenuBean);
                    } else {
                        List<MeetingMenuBean.ThysAssetServicePaysDTO> additionalItems = mergeLists(thysAssetServicePays, thysAssetServicePaysChoose);
                        chooseMenuBean.setThysAssetServicePays(additionalItems);
                        meetingMenuBeanList.set(i, chooseMenuBean);
                    }
                }
            }
            //数据保存
            initSaveData();
        }
    }

    //数据保存的初始化
    private void initSaveData() {
        //更新适配器
        meetingReceiptMenuOutEditAdapter.setNewInstance(meetingMenuBeanList);
        meetingReceiptMenuOutEditAdapter.notifyDataSetChanged();

        BigDecimal totalAmount = BigDecimal.ZERO;
        //更新最终价格,使用totalAmount进行累加，最后设置到金额
        for (int i = 0; i < meetingMenuBeanList.size(); i++) {
            List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePaysDTOS = meetingMenuBeanList.get(i).getThysAssetServicePays();
            if (thysAssetServicePaysDTOS != null) {
                for (int j = 0; j < thysAssetServicePaysDTOS.size(); j++) {
                    MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO = thysAssetServicePaysDTOS.get(j);
                    Integer tmpServiceId = thysAssetServicePaysDTO.getServiceId();
                    //如果该id未包含在保存的list中，那么新增
                    if (!saveMenuIdList.contains(tmpServiceId)) {
                        //如果没有包含该id，就新增，只需要在最后拼接一个即可，因为新增的选项是放在最底部的，所以新的id最后进入到该list中
                        saveMenuIdList.add(tmpServiceId);
                        //新增菜单
                        MeetingMenuSaveBean meetingMenuSaveBean = new MeetingMenuSaveBean();
                        // Rows already stored on the server carry an id, so their save bean keeps
                        // it; new rows leave it unset.
                        if (thysAssetServicePaysDTO.getId() != null) {
                            //假如id不为空，就将id保存进去
                            meetingMenuSaveBean.setId(thysAssetServicePaysDTO.getId());
                        }
                        meetingMenuSaveBean.setServiceId(tmpServiceId);
                        meetingMenuSaveBean.setServiceType(thysAssetServicePaysDTO.getServiceType());
                        meetingMenuSaveBean.setServiceName(thysAssetServicePaysDTO.getServiceName());
                        meetingMenuSaveBean.setServiceNum(thysAssetServicePaysDTO.getServiceNum());
                        meetingMenuSaveBean.setRealNum(thysAssetServicePaysDTO.getRealNum());
                        meetingMenuSaveBean.setServiceUnit(thysAssetServicePaysDTO.getServiceUnit());
                        meetingMenuSaveBean.setServicePrice(thysAssetServicePaysDTO.getServicePrice());
                        // Unlike the save beans built in onSaveMenu, these also carry
                        // serviceUnitType.
                        meetingMenuSaveBean.setServiceUnitType(thysAssetServicePaysDTO.getServiceUnitType());
                        meetingMenuSaveBeans.add(meetingMenuSaveBean);
                    }

                    String serviceUnitType = thysAssetServicePaysDTO.getServiceUnitType();
                    // Unit type "0" adds realNum × price; any other type also multiplies by
                    // timesCount. With realNum 2, price 30 and timesCount 3, type "0" adds 60 and
                    // type "1" adds 180.
                    BigDecimal bigDecimal = new BigDecimal(thysAssetServicePaysDTO.getRealNum());
                    BigDecimal servicePrice = thysAssetServicePaysDTO.getServicePrice();
                    if (serviceUnitType.equals("0")) {
                        //其他单位
                        totalAmount = totalAmount.add(bigDecimal.multiply(servicePrice));
                    } else {
                        //计次类型的话涉及到后面需要去乘以次数
                        totalAmount = totalAmount.add(bigDecimal.multiply(servicePrice).multiply(new BigDecimal(timesCount)));
                    }
                }
            }
        }
        // Overwrites any amount entered through the dialog. The label uses BigDecimal.toString
        // rather than StringUtils.initMoney, so the shown scale follows the arithmetic, e.g. 180
        // or 180.00.
        initAmount = totalAmount;
        tv_money.setText(totalAmount.toString());
    }

    private void saveMenu() {
        // Posts the whole save list as a JSON array. Each bean is stamped with the reservation id
        // and converted to JSON through Gson.
        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/pay");
        loginParams.addHeader("access-token", (String) SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", ""));
        JSONArray jsonArray = new JSONArray();
        // The catch is outside the loop, so a bean whose JSON fails to parse stops the loop, and
        // the beans after it are not added to the array.
        try {
            for (int i = 0; i < meetingMenuSaveBeans.size(); i++) {
                MeetingMenuSaveBean meetingMenuSaveBean = meetingMenuSaveBeans.get(i);
                meetingMenuSaveBean.setReservationId(subscribeListBean.getId());
                String json = GsonUtil.toJson(meetingMenuSaveBean);
                jsonArray.put(new JSONObject(json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loginParams.setBodyContent(jsonArray.toString());
        loginParams.setAsJsonContent(true);
        Xutils.getInstance().post(loginParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // The amount is posted only after the menu save succeeds, so a failed menu
                    // save keeps the old amount on the server. The server's message is shown after
                    // either outcome.
                    if (jsonObject.optString("code").equals("200")) {
                        //保存成功
                        ll_bottom.setVisibility(View.VISIBLE);
                        //保存最终录入的价格
                        saveSjMoney();
                    } else {
                        //保存失败
                        Toaster.show("会议服务保存失败");
                    }
                    Toaster.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // On a network failure the bottom bar stays hidden and the amount is not posted.
                Toaster.show("会议服务保存失败");
            }
        });
    }

    //保存最终录入的价格
    private void saveSjMoney() {
        // Reads the amount from tv_money at call time, not from initAmount, and sends it as a
        // string together with the reservation id. It is called from the amount dialog and after a
        // successful menu save.
        String sj_money = tv_money.getText().toString().trim();
        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/reservation/saveMoney");
        loginParams.addHeader("access-token", (String) SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subscribeListBean.getId());
            jsonObject.put("sjMoney", sj_money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loginParams.setAsJsonContent(true);
        loginParams.setBodyContent(jsonObject.toString());
        Xutils.getInstance().post(loginParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        //保存成功
                        Logs.e("最终价格保存完成");

                    } else {
                        //保存失败
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here, so the user gets no notice that the amount was
            // not saved.
            @Override
            public void failed(String... strings) {

            }
        });
    }

    /**
     * Posts the remark text as given, including an empty string, with the reservation id.
     */
    private void saveReceiptRemark(String remark) {
        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/reservationNew/editReceiptRemark");
        loginParams.addHeader("access-token", (String) SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subscribeListBean.getId());
            jsonObject.put("receiptRemark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loginParams.setAsJsonContent(true);
        loginParams.setBodyContent(jsonObject.toString());
        Xutils.getInstance().post(loginParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        Logs.e("回执单备注保存完成");
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }

    /**
     * Sends the reservation id as a JSON body through Xutils.getWithBody, passing the header name
     * and the context. On code "200" the activity closes; the server's message is shown either
     * way.
     */
    private void putHuizhidan() {


        RequestParams loginParams = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/reservation/receipt");
        loginParams.addHeader("access-token", (String) SPUtils.get(MeetingReceiptEditActivity.this.getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subscribeListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loginParams.setAsJsonContent(true);
        loginParams.setBodyContent(jsonObject.toString());
        // The failure callback is empty, so a network error leaves the screen open with no
        // message.
        Xutils.getInstance().getWithBody(loginParams, "access-token",getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        finish();
                    }
                    Toaster.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });

    }

}
