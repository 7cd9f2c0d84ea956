/*
 * Collects a car application from form fields, two fixed picker menus, a date-range screen and a
 * car-number screen, then posts it as a JSON body. initView binds the views and attaches the grid
 * adapter, and initData seeds the picker data and the applicant fields before wiring the click
 * handlers. The pickers store the chosen ids in buildingId and carTypeId, and onActivityResult
 * fills startDate, endDate and carNumList. The submit button copies the company and remark text
 * and then calls createData, which validates and sends everything. A response code of "0" closes
 * the screen; any other code shows the server's msg text.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BaobeiCreateActivity extends AppActivity {

    RecyclerView recycler_carNum;
    AddCarNumberAdapter addCarNumberAdapter;
    /**
     * Car numbers shown in the grid and later joined for submission; this list is handed to the
     * adapter through setNewInstance each time it changes.
     */
    List<String> carNumList = new ArrayList<String>();
    TextView tv_company_floor;
    TextView tv_car_type;
    TextView tv_car_num;
    TextView tv_park_times;
    EditText et_applicant;
    EditText et_link_phone;
    EditText et_company;
    ShapeEditText set_remark;
    AppCompatButton btn_sure;
    /**
     * Both dates are set only from the date screen's result; an empty endDate blocks submission.
     */
    String startDate = "";
    String endDate = "";
    /**
     * 0 means no building has been picked and blocks submission; otherwise it holds the id of the
     * picked building bean.
     */
    Integer buildingId = 0;
    List<CommonChooseRadioBean> buildBeans = new ArrayList<>();
    /**
     * Label lists are rebuilt from the bean lists each time a picker opens, so a menu position is
     * the same index in the bean list.
     */
    List<String> buildeList = new ArrayList<>();
    /**
     * 0 means no type has been picked; carType is then left out of the request rather than
     * rejected.
     */
    Integer carTypeId = 0;
    List<CommonChooseRadioBean> carBeans = new ArrayList<>();
    List<String> carList = new ArrayList<>();
    /**
     * Loaded from SPUtils in initBeans only to prefill the applicant name and phone fields.
     */
    String userName = "";
    String userPhone = "";
    /**
     * Company and reason are read from the form only when submit is tapped, just before createData
     * uses them.
     */
    String company = "";
    String reason = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baobei_create_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title_left_name);
        tv_title.setText("车辆报备");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        et_applicant = findViewById(R.id.et_applicant);
        et_link_phone = findViewById(R.id.et_link_phone);
        et_company = findViewById(R.id.et_company);
        tv_company_floor = findViewById(R.id.tv_company_floor);
        tv_car_type = findViewById(R.id.tv_car_type);
        tv_park_times = findViewById(R.id.tv_park_times);
        tv_car_num = findViewById(R.id.tv_car_num);
        recycler_carNum = findViewById(R.id.recycler_carNum);
        set_remark = findViewById(R.id.set_remark);
        btn_sure = findViewById(R.id.btn_sure);

        addCarNumberAdapter = new AddCarNumberAdapter(this);
        // Shows three car numbers per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recycler_carNum.setLayoutManager(layoutManager);
        recycler_carNum.setAdapter(addCarNumberAdapter);
        recycler_carNum.setVisibility(View.VISIBLE);
        // carNumList is still empty here; the grid is filled later from onActivityResult.
        addCarNumberAdapter.setNewInstance(carNumList);
        addCarNumberAdapter.notifyDataSetChanged();
        btn_sure.setText("提交");
    }

    @Override
    protected void initData() {
        // This must run before either picker can open, because both dialogs read buildBeans and
        // carBeans.
        initBeans();
        tv_company_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuildDialog();
            }
        });
        tv_car_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarDialog();
            }
        });
        tv_park_times.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getContext(), DateStartEndWithHMSActivity.class);
                intent.putExtra("className",BaobeiCreateActivity.class.getName());
                // Request code 1008 is the one onActivityResult matches to read the returned date
                // range.
                startActivityForResult(intent, 1008);
            }
        });
        tv_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply from the routed car list is recognised in onActivityResult by its
                // result code, 10008.
                ARouter.getInstance().build("/MineFrag/bindCarList").withString("from","invitation").navigation(getActivity(),10008);
            }
        });
        addCarNumberAdapter.setOnItemCustomClickListener(new AddCarNumberAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(String carNumNo) {
                // Removes the first matching entry; if the list becomes empty the grid is hidden
                // instead of being refreshed.
                carNumList.remove(carNumNo);
                if(carNumList.size() > 0){
                    recycler_carNum.setVisibility(View.VISIBLE);
                    addCarNumberAdapter.setNewInstance(carNumList);
                    addCarNumberAdapter.notifyDataSetChanged();
                }else {
                    recycler_carNum.setVisibility(View.GONE);
                }
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                company = et_company.getText().toString().trim();
                reason = set_remark.getText().toString().trim();
                createData();
            }
        });
    }

    /**
     * Pairs each building id and car type id with its label, clearing first so repeated calls
     * don't add duplicates; BaobeiListAdapter maps the same building ids back to these labels.
     */
    private void initBeans() {
        buildBeans.clear();carBeans.clear();
        buildBeans.add(new CommonChooseRadioBean(1,"3号楼"));
        buildBeans.add(new CommonChooseRadioBean(42,"4号楼"));
        buildBeans.add(new CommonChooseRadioBean(70,"5号楼"));
        buildBeans.add(new CommonChooseRadioBean(107,"6号楼"));
        carBeans.add(new CommonChooseRadioBean(1,"轿车"));
        carBeans.add(new CommonChooseRadioBean(2,"大巴车"));
        carBeans.add(new CommonChooseRadioBean(3,"公务车"));
        userName = (String) SPUtils.get(this, "nameCn", "");
        userPhone = (String) SPUtils.get(this, "phone", "");
        et_applicant.setText(userName);
        et_link_phone.setText(userPhone);
    }

    private void createData() {
        RequestParams params = new RequestParams("https://www.company.example/sfapi/tx/api/sdg/api/temporaryCar/addCarApplys");
        // The access token stored in SPUtils under "Token" is sent as a header; an empty string is
        // used when none is stored.
        params.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // Checks run in form order and stop at the first failure with a toast, so each tap
            // reports only one problem and sends nothing.
            String applyUserName = et_applicant.getText().toString().trim();
            if(TextUtils.isEmpty(applyUserName)){
                Toaster.show("请输入申请人姓名");
                return;
            }
            jsonObject.put("applyUserName",applyUserName);
            String applyUserPhone = et_link_phone.getText().toString().trim();
            if(!StringUtils.isMobile(applyUserPhone)){
                Toaster.show("请输入正确的手机号");
                return;
            }
            jsonObject.put("applyUserPhone",applyUserPhone);
            if(buildingId == 0){
                Toaster.show("请选择楼栋");
                return;
            }
            jsonObject.put("buildingId",buildingId);
            if(carNumList == null || carNumList.size() <= 0){
                Toaster.show("请添加车牌号");
                return;
            }
            // Joins the numbers with commas, e.g. [A, B] becomes "A,B".
            String json = carNumList.stream().collect(Collectors.joining(","));
            jsonObject.put("carNumbers",json);
            if(carTypeId != 0){
                jsonObject.put("carType",carTypeId);
            }
            jsonObject.put("company",company);
            // Only endDate is checked because both dates are set together from the same result
            // string.
            if(TextUtils.isEmpty(endDate)){
                Toaster.show("请选择停车时段");
                return;
            }
            jsonObject.put("startTime",startDate);
            jsonObject.put("endTime",endDate);
            jsonObject.put("reason",reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // optString turns a numeric 0 or a string "0" into "0", so either form counts
                    // as success.
                    if(code.equals("0")){
                        Toaster.show("操作成功");
                        finish();
                    }else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date screen returns both ends in one string split at '@', e.g. "S@E" gives startDate
        // S, endDate E and the label S至E.
        if (resultCode == RESULT_OK && requestCode == 1008) {
            String dateString = data.getStringExtra("dateString");
            if(!TextUtils.isEmpty(dateString)){
                String[] split = dateString.split("@");
                startDate = split[0];
                endDate = split[1];
                tv_park_times.setText(startDate + "至" + endDate);
                Log.e("返回的时间：",dateString);
            }else {
                // An empty result clears both dates, so submission is blocked again until a range
                // is chosen.
                startDate = "";
                endDate = "";
            }
        }else if(resultCode == 10008){
            // The list is replaced rather than merged: ';' separates several numbers and the
            // contains check drops repeats, e.g. "A;B;A" yields [A, B].
            String carNumbers = data.getStringExtra("carNumbers");
            if(!TextUtils.isEmpty(carNumbers)){
                carNumList.clear();
                if(carNumbers.contains(";")){
                    List<String> list = Arrays.asList(carNumbers.split(";"));
                    for (int i=0;i<list.size();i++){
                        if(!carNumList.contains(list.get(i))){
                            carNumList.add(list.get(i));
                        }
                    }
                }else {
                    if(!carNumList.contains(carNumbers)){
                        carNumList.add(carNumbers);
                    }
                }
                recycler_carNum.setVisibility(View.VISIBLE);
                addCarNumberAdapter.setNewInstance(carNumList);
                addCarNumberAdapter.notifyDataSetChanged();
            }else {
                // An empty result hides the grid but leaves carNumList as it was.
                recycler_carNum.setVisibility(View.GONE);
            }
        }
    }

    private void showBuildDialog() {
        // Cleared first so reopening the menu doesn't repeat labels.
        buildeList.clear();
        for(int i=0;i<buildBeans.size();i++){
            buildeList.add(buildBeans.get(i).getValue());
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        new MenuDialog.Builder(this)
                .setList(buildeList)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        tv_company_floor.setText(string);
                        // position indexes buildeList, which was built in buildBeans order, so it
                        // selects the matching bean id.
                        buildingId = buildBeans.get(position).getBeanId();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling keeps whatever building was selected before.
                        Toaster.show("取消");
                    }
                })
                .setWidth(dm.widthPixels)///设置为屏幕宽度
                .show();
    }

    private void showCarDialog() {
        carList.clear();
        for(int i=0;i<carBeans.size();i++){
            carList.add(carBeans.get(i).getValue());
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        new MenuDialog.Builder(this)
                .setList(carList)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        tv_car_type.setText(string);
                        // Same index mapping as the building picker, using carBeans.
                        carTypeId = carBeans.get(position).getBeanId();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        Toaster.show("取消");
                    }
                })
                .setWidth(dm.widthPixels)///设置为屏幕宽度
                .show();
    }
}
