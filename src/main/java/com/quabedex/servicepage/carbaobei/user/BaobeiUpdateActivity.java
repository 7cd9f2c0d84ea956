/*
 * Edits an existing vehicle filing. The activity reads a serialized BaobeiListBean from the
 * launching intent and fills the shared create-form layout from it. The user can then change the
 * building, vehicle type, parking period and plate numbers, and the whole record is posted back as
 * JSON. The selections live in fields (buildingId, carTypeId, startDate, endDate, carNumList). The
 * menu dialogs and onActivityResult update those fields, and createData reads them when the submit
 * button is pressed. initBeans writes into the views and adapter found in initView, so those must
 * be bound first.
 */
package com.quabedex.servicepage.carbaobei.user;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.AddCarNumberAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.DateStartEndWithHMSActivity;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.BaobeiListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BaobeiUpdateActivity extends AppActivity {

    AppCompatButton btn_sure;
    EditText et_applicant;
    EditText et_link_phone;
    EditText et_company;
    TextView tv_company_floor;
    TextView tv_car_type;
    TextView tv_park_times;
    TextView tv_car_num;
    RecyclerView recycler_carNum;
    ShapeEditText et_reason;

    AddCarNumberAdapter addCarNumberAdapter;
    /**
     * Record being edited; initBeans takes every prefilled value from it, and createData sends its
     * id back so the update targets the same record.
     */
    BaobeiListBean fromBean;
    /**
     * The adapter is handed this same list, so removals and replacements change this list in place
     * and then pass it to the adapter again.
     */
    List<String> carNumList = new ArrayList<>();

    /**
     * Both stay empty until the bean or the date picker sets them; they are always assigned
     * together.
     */
    String startDate = "";
    String endDate = "";

    /**
     * 0 means no building chosen, and createData refuses to submit while it is 0.
     */
    Integer buildingId = 0;
    /**
     * buildBeans holds the id/label pairs, and buildeList is rebuilt from it on each dialog open,
     * so a menu position indexes both lists alike.
     */
    List<CommonChooseRadioBean> buildBeans = new ArrayList<>();
    List<String> buildeList = new ArrayList<>();
    /**
     * 0 means no type chosen, in which case carType is left out of the request instead of blocking
     * it.
     */
    Integer carTypeId = 0;
    List<CommonChooseRadioBean> carBeans = new ArrayList<>();
    List<String> carList = new ArrayList<>();

    String userName = "";
    String userPhone = "";
    /**
     * company and reason are captured only when submit is clicked.
     */
    String company = "";
    String reason = "";


    @Override
    protected int getLayoutId() {
        // The create-form layout is reused for editing; only the button text changes.
        return R.layout.activity_baobei_create_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("车辆报备");
        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(view -> {
            finish();
        });
        // initBeans dereferences this bean without a check, so the launching intent must carry
        // "javaBean".
        fromBean = (BaobeiListBean) getIntent().getSerializableExtra("javaBean");
        et_applicant = findViewById(R.id.et_applicant);
        et_link_phone = findViewById(R.id.et_link_phone);
        et_company = findViewById(R.id.et_company);
        tv_company_floor = findViewById(R.id.tv_company_floor);
        tv_car_type = findViewById(R.id.tv_car_type);
        tv_park_times = findViewById(R.id.tv_park_times);
        tv_car_num = findViewById(R.id.tv_car_num);
        recycler_carNum = findViewById(R.id.recycler_carNum);
        et_reason = findViewById(R.id.set_remark);
        btn_sure = findViewById(R.id.btn_sure);

        // Plates are shown three per row; the list is still empty here and initBeans fills it.
        addCarNumberAdapter = new AddCarNumberAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_carNum.setLayoutManager(layoutManager);
        recycler_carNum.setAdapter(addCarNumberAdapter);
        recycler_carNum.setVisibility(View.VISIBLE);
        addCarNumberAdapter.setNewInstance(carNumList);
        addCarNumberAdapter.notifyDataSetChanged();

        btn_sure.setText("提交");
    }

    @Override
    protected void initData() {
        // Choice lists and prefilled values are set up before any listener can fire.
        initBeans();

        tv_company_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBuildDialog();
            }
        });
        tv_car_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCarDialog();
            }
        });
        tv_park_times.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker receives this class name and replies with request code 1008 and a
                // "start@end" string, which onActivityResult splits.
                Intent intent = new Intent();
                intent.setClass(getContext(), DateStartEndWithHMSActivity.class);
                intent.putExtra("className", BaobeiUpdateActivity.class.getName());
                startActivityForResult(intent, 1008);
            }
        });
        // The plate list screen opens with from="invitation" and request code 10008; its reply is
        // handled in the resultCode 10008 branch of onActivityResult.
        tv_car_num.setOnClickListener(view -> {
            ARouter.getInstance().build("/MineFrag/bindCarList")
                    .withString("from", "invitation").navigation(BaobeiUpdateActivity.this.getActivity(), 10008);
        });
        addCarNumberAdapter.setOnItemCustomClickListener(new AddCarNumberAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(String carNum) {
                // remove(Object) drops the first equal plate; once the last one is gone, the grid
                // is hidden instead of refreshed with an empty list.
                carNumList.remove(carNum);
                if (carNumList.size() > 0) {
                    recycler_carNum.setVisibility(View.VISIBLE);
                    addCarNumberAdapter.setNewInstance(carNumList);
                    addCarNumberAdapter.notifyDataSetChanged();
                } else {
                    recycler_carNum.setVisibility(View.GONE);
                }
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these two fields are read at click time; name and phone are read and
                // validated inside createData.
                company = et_company.getText().toString().trim();
                reason = et_reason.getText().toString().trim();
                createData();
            }
        });
    }


    private void initBeans() {
        buildBeans.clear();
        carBeans.clear();

        // Menu order follows this insertion order, and each dialog maps the picked position back
        // to the paired id through getBeanId.
        buildBeans.add(new CommonChooseRadioBean(1, "3号楼"));
        buildBeans.add(new CommonChooseRadioBean(42, "4号楼"));
        buildBeans.add(new CommonChooseRadioBean(70, "5号楼"));
        buildBeans.add(new CommonChooseRadioBean(107, "6号楼"));
        carBeans.add(new CommonChooseRadioBean(1, "轿车"));
        carBeans.add(new CommonChooseRadioBean(2, "大巴车"));
        carBeans.add(new CommonChooseRadioBean(3, "公务车"));


        //获取个人的姓名电话
        userName = (String) SPUtils.get(this, "nameCn", "");
        userPhone = (String) SPUtils.get(this, "phone", "");
        et_applicant.setText(fromBean.getApplyUserName());
        et_link_phone.setText(fromBean.getApplyUserPhone());
        et_company.setText(fromBean.getCompany());
        tv_company_floor.setText(fromBean.getBuildName());
        buildingId = fromBean.getBuildingId();
        tv_car_type.setText(fromBean.getName());
        carTypeId = fromBean.getCarType();
        startDate = fromBean.getStartTime();
        endDate = fromBean.getEndTime();
        tv_park_times.setText(startDate + "至" + endDate);

        // Stored plates are comma-separated, so "A1,B2" yields [A1, B2]; an empty string still
        // yields one empty entry, because String.split returns the whole input when nothing
        // matches.
        String[] split = fromBean.getCarNumbers().split(",");
        for (int i = 0; i < split.length; i++) {
            carNumList.add(split[i]);
        }

        addCarNumberAdapter.setNewInstance(carNumList);
        addCarNumberAdapter.notifyDataSetChanged();
        et_reason.setText(fromBean.getReason());
    }

    /**
     * Checks run in a fixed order: the first failing field shows a toast and returns before any
     * request is sent. The access token comes from preferences under "Token".
     */
    private void createData() {
        RequestParams params = new RequestParams("https://api.example/sfapi/tx/api/sdg/api/temporaryCar/updateCarApplys");
        String token = SPUtils.get(getApplication(), "Token", "").toString();
        params.addHeader("access-token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            String nameInput = et_applicant.getText().toString().trim();
            if (TextUtils.isEmpty(nameInput)) {
                Toaster.show("请输入申请人姓名");
                return;
            }
            jsonObject.put("applyUserName", nameInput);

            String telInput = et_link_phone.getText().toString().trim();
            // The phone number must pass StringUtils.isMobile; an empty field fails here too.
            if (StringUtils.isMobile(telInput) == false) {
                Toaster.show("请输入正确的手机号");
                return;
            }
            jsonObject.put("applyUserPhone", telInput);

            if (buildingId == 0) {
                Toaster.show("请选择楼栋");
                return;
            }
            jsonObject.put("buildingId", buildingId);

            if (carNumList == null || carNumList.size() <= 0) {
                Toaster.show("请添加车牌号");
                return;
            }
            // Plates are joined with commas, the same format initBeans parses; for example, [A1,
            // B2] becomes "A1,B2".
            jsonObject.put("carNumbers", carNumList.stream().collect(Collectors.joining(",")));

            if (carTypeId != 0) {
                jsonObject.put("carType", carTypeId);
            }

            // company may be empty; it is sent as is, without validation.
            jsonObject.put("company", company);

            // Only endDate is checked, which is enough because every path that sets or clears the
            // dates changes both.
            if (TextUtils.isEmpty(endDate)) {
                Toaster.show("请选择停车时段");
                return;
            }
            jsonObject.put("startTime", startDate);
            jsonObject.put("endTime", endDate);
            jsonObject.put("id", fromBean.getId());
            jsonObject.put("reason", reason);
            // Every update from this screen sends status 1.
            jsonObject.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is sent as the raw request body rather than as form parameters.
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jobj = new JSONObject(result);
                    // Success means the string "0" in "code"; optString gives "" for a missing
                    // key, so a reply without a code shows the "msg" toast instead. The screen
                    // closes only on success.
                    if (jobj.optString("code").equals("0")) {
                        Toaster.show("操作成功");
                        finish();
                    } else {
                        Toaster.show(jobj.optString("msg"));
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date branch needs both RESULT_OK and request code 1008. A value like "S@E" sets
        // startDate S and endDate E. An empty value clears both so submit is blocked, but the
        // label keeps its old text.
        if (resultCode == RESULT_OK && requestCode == 1008) {
            String dateString = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(dateString)) {
                String[] split = dateString.split("@");
                startDate = split[0];
                endDate = split[1];
                tv_park_times.setText(startDate + "至" + endDate);
                Log.e("返回的时间：", dateString);
            } else {
                startDate = "";
                endDate = "";
            }
        } else if (resultCode == 10008) {
            String carnumber = data.getStringExtra("carNumbers");
            if (!TextUtils.isEmpty(carnumber)) {
                carNumList.clear();
                if (carnumber.contains(";")) {
                    List<String> strings = Arrays.asList(carnumber.split(";"));
                    for (int i = 0; i < strings.size(); i++) {
                        if (!carNumList.contains(strings.get(i))) {
                            carNumList.add(strings.get(i));
                        }
                    }
                } else {//未存在 直接添加
                    if (!carNumList.contains(carnumber)) {
                        carNumList.add(carnumber);
                    }
                }
                recycler_carNum.setVisibility(View.VISIBLE);
                addCarNumberAdapter.setNewInstance(carNumList);
                addCarNumberAdapter.notifyDataSetChanged();
            }else {
                recycler_carNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选择区域
     */
    private void showBuildDialog() {
        // The labels are rebuilt from buildBeans on each open, so the position passed to
        // onSelected lines up with buildBeans.
        buildeList.clear();
        for (int i = 0; i < buildBeans.size(); i++) {
            buildeList.add(buildBeans.get(i).getValue());
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        MenuDialog.Builder builder = new MenuDialog.Builder(this)
                .setList(buildeList)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        tv_company_floor.setText(data);
                        // The id is taken by position, not by matching the label text.
                        buildingId = buildBeans.get(position).getBeanId();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling keeps the previous building and id and only shows a toast.
                        Toaster.show("取消");
                    }
                });
        // 设置 dialog 的宽度
        builder.setWidth(dm.widthPixels);
        builder.show();
    }

    /**
     * Works like showBuildDialog, over carBeans and carList, setting carTypeId and the
     * vehicle-type label.
     */
    private void showCarDialog() {
        carList.clear();
        for (int i = 0; i < carBeans.size(); i++) {
            carList.add(carBeans.get(i).getValue());
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        MenuDialog.Builder builder = new MenuDialog.Builder(this)
                .setList(carList)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        tv_car_type.setText(data);
                        carTypeId = carBeans.get(position).getBeanId();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        Toaster.show("取消");
                    }
                });
        // 设置 dialog 的宽度
        builder.setWidth(dm.widthPixels);
        builder.show();
    }
}
