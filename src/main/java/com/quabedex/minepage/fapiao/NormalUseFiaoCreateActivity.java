/*
 * Lets the user enter an invoice buyer header and posts it to the server. A two-option grid sets
 * buyerType (1 for enterprise, 2 for personal or non-enterprise) and shows or hides the ll_qiye
 * block. While type 1 is chosen, typing in the name field queries a company search endpoint, and
 * picking a result fills the name, tax number and address. The switch feeds isDefault, and the
 * submit button runs pushData, which checks the required fields and sends a JSON body with the
 * stored token; status 200 closes the screen and 401 sends the user to login.
 */
package com.quabedex.minepage.fapiao;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.RadioCheckedValueAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.adapter.CompanySearchAdapter;
import com.quabedex.minepage.fapiao.bean.CompanySearchBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 常用发票抬头添加
 */
public class NormalUseFiaoCreateActivity extends AppActivity {

    TextView tv_title_name;
    EditText et_buyerName;
    LinearLayout ll_qiye;
    EditText et_buyerTaxNum;//买家税号
    EditText et_zhucedizhi;//注册地址
    EditText et_zhucedianhua;//注册电话
    EditText et_kaihuyinhang;//开户银行
    EditText et_yinhangzhanghao;//银行账号
    /**
     * Shows commonChooseRadioBeans; its item positions map to buyerType as position + 1.
     */
    RadioCheckedValueAdapter radioCheckedValueAdapter;
    RecyclerView recyclerview_taitou;//单选条件
    RecyclerView recyclerview_companys;//公司搜索结果
    /**
     * Shows companySearchBeans; item clicks index into that same list, so the two must stay in
     * step.
     */
    CompanySearchAdapter companySearchAdapter;
    SwitchCompat switch_default;//默认抬头
    AppCompatButton btn_submit;//提交申请

    /**
     * Holds exactly the two options added in commonData, in order: index 0 is enterprise, index 1
     * is personal or non-enterprise.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * Starts at 1 so that it matches the option commonData marks as checked at startup.
     */
    Integer buyerType = 1;//抬头类型(1-企业单位 2-个人或非企业单位)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_use_fapiao_layout;
    }

    @Override
    protected void initView() {
        TextView textView = findViewById(R.id.tv_title_left_name);
        textView.setText("常用发票抬头");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            this.finish();
        });
        tv_title_name = findViewById(R.id.tv_title_name);
        et_buyerName = findViewById(R.id.et_buyerName);
        ll_qiye = findViewById(R.id.ll_qiye);
        et_buyerTaxNum = findViewById(R.id.et_buyerTaxNum);
        et_zhucedizhi = findViewById(R.id.et_zhucedizhi);
        et_zhucedianhua = findViewById(R.id.et_zhucedianhua);
        et_kaihuyinhang = findViewById(R.id.et_kaihuyinhang);
        et_yinhangzhanghao = findViewById(R.id.et_yinhangzhanghao);
        recyclerview_companys = findViewById(R.id.recyclerview_companys);
        companySearchAdapter = new CompanySearchAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_companys.setLayoutManager(linearLayoutManager);
        recyclerview_companys.setAdapter(companySearchAdapter);
        btn_submit = findViewById(R.id.btn_submit);
        recyclerview_taitou = findViewById(R.id.recyclerview_taitou);
        radioCheckedValueAdapter = new RadioCheckedValueAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerview_taitou.setLayoutManager(gridLayoutManager);
        recyclerview_taitou.setAdapter(radioCheckedValueAdapter);
        // Runs after radioCheckedValueAdapter is created, because commonData hands the option list
        // to that adapter.
        commonData();
        radioCheckedValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position 0 gives buyerType 1 and position 1 gives buyerType 2; pushData and the
                // text watcher both read this value.
                buyerType = position + 1;
                // Clears every option except the tapped one, so exactly one stays checked.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                    if (i == position) {
                        commonChooseRadioBean.setChecked(true);
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, commonChooseRadioBean);
                }
                // The same list object is passed back and the adapter is told to refresh, so the
                // new checked states are drawn.
                radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                radioCheckedValueAdapter.notifyDataSetChanged();
                // The enterprise option relabels the name field as a company name and shows
                // ll_qiye; the other option hides it and relabels the field as a header name.
                if (position == 0) {
                    tv_title_name.setText("公司名称");
                    ll_qiye.setVisibility(View.VISIBLE);
                } else {
                    tv_title_name.setText("抬头名称");
                    ll_qiye.setVisibility(View.GONE);
                }
            }
        });

        switch_default = findViewById(R.id.switch_default);
        switch_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isDefault simply follows the switch state and is read only when pushData builds
                // the request body.
                if (b) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushData();
            }
        });

        et_buyerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Company search runs only for the enterprise type; with type 2 typing never calls
                // the server.
                if (buyerType == 1) {
                    Integer length = editable.length();
                    // A search starts only when the length differs from the last one seen, so an
                    // edit that keeps the length, such as replacing one character, sends nothing.
                    if (searchLength != length) {
                        searchLength = length;
                        String trim = editable.toString();
                        // Clearing the field records length 0 but sends no request.
                        if (trim.length() > 0) {
                            getCompanyList(trim);
                        }
                    }
                }
            }
        });

        companySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Reads from companySearchBeans, which is the list last handed to
                // companySearchAdapter in getCompanyList.
                CompanySearchBean companySearchBean = companySearchBeans.get(i);
                // This setText goes through the text watcher above; searchLength is set first so
                // picking a result starts no other search.
                searchLength = StringUtils.isEmptyReplace(companySearchBean.getEnterpriseName()).length();
                et_buyerName.setText(StringUtils.isEmptyReplace(companySearchBean.getEnterpriseName()));
                et_buyerTaxNum.setText(StringUtils.isEmptyReplace(companySearchBean.getCreditCode()));
                et_zhucedizhi.setText(StringUtils.isEmptyReplace(companySearchBean.getRegisterAddress()));
                // Picking a result hides the list; it is shown again only when a later search
                // returns at least one company.
                recyclerview_companys.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Length of the name text at the last search check; it starts at 0, so the first non-empty
     * input always triggers a search.
     */
    Integer searchLength = 0;

    private void commonData() {
        commonChooseRadioBeans.add(new CommonChooseRadioBean(true, "企业单位"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false, "个人/非企业"));
        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
        radioCheckedValueAdapter.notifyDataSetChanged();
    }

    /**
     * Replaced as a whole by each successful search response rather than appended to.
     */
    List<CompanySearchBean> companySearchBeans = new ArrayList<>();

    /**
     * The typed text is encoded and appended to the URL path, and each change in length sends one
     * request.
     */
    private void getCompanyList(String searchData) {
        String url = "https://www.shop.example/sfapi/oa/ztgl/sfbg/enterpriseInfo/" + Uri.encode(searchData);
        RequestParams requestParams = new RequestParams(url);
        // The token saved under the "Token" key is sent in the access-token header; when none is
        // stored, the default "" is sent.
        String Token = (String) SPUtils.get(this.getApplication(), "Token", "");
        requestParams.addHeader("access-token", Token);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // The status is compared as a string; optString yields "" when the key is
                    // missing, so a reply without a status changes nothing.
                    if (status.equals("200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The parsed list becomes the new companySearchBeans, so later item clicks
                        // index into these results.
                        companySearchBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CompanySearchBean>>() {
                        }.getType());
                        // An empty result leaves the list's visibility as it was; only a non-empty
                        // result makes it visible.
                        if (companySearchBeans.size() > 0) {
                            recyclerview_companys.setVisibility(View.VISIBLE);
                        }
                        companySearchAdapter.setNewInstance(companySearchBeans);
                        companySearchAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        // On 401 the request URI is passed to the login flow.
                        LoginUtil.jumpToLogin(requestParams.getUri());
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

    /**
     * Mirrors switch_default; false until the user turns the switch on.
     */
    boolean isDefault = false;

    /**
     * Validates the form, then builds and posts the buyer header as JSON. Returning early on a
     * missing field skips the request entirely.
     */
    private void pushData() {
        String url = "https://www.shop.example/sfapi/invoice/invoice/buyer";
        RequestParams requestParams = new RequestParams(url);
        String Token = SPUtils.get(this.getApplication(), "Token", "").toString();
        requestParams.addHeader("access-token", Token);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("buyerType", buyerType);
            String buyerName = et_buyerName.getText().toString().trim();
            // An empty or blank name shows a prompt that matches the current type and returns
            // before any request is built or sent.
            if (TextUtils.isEmpty(buyerName)) {
                if (buyerType == 1) {
                    Toaster.show("请输入公司名称");
                } else {
                    Toaster.show("请输入抬头名称");
                }
                return;
            }
            jsonObject.put("buyerName", buyerName);
            jsonObject.put("isDefault", isDefault);
            // Only type 1 adds the company fields. For type 2 the body holds just buyerType,
            // buyerName and isDefault; for example,
            // {"buyerType":2,"buyerName":"X","isDefault":false}.
            if (buyerType == 1) {
                String buyerTaxNum = et_buyerTaxNum.getText().toString().trim();
                // The tax number is the only required company field; address, phone, bank and
                // account are sent even when they are empty strings.
                if (TextUtils.isEmpty(buyerTaxNum)) {
                    Toaster.show("请输入公司税号");
                    return;
                }
                jsonObject.put("buyerTaxNum", buyerTaxNum);
                String buyerAddress = et_zhucedizhi.getText().toString().trim();
                String buyerTel = et_zhucedianhua.getText().toString().trim();
                String buyerBank = et_kaihuyinhang.getText().toString().trim();
                String buyerAccount = et_yinhangzhanghao.getText().toString().trim();
                jsonObject.put("buyerTel", buyerTel);
                jsonObject.put("buyerAddress", buyerAddress);
                jsonObject.put("buyerBank", buyerBank);
                jsonObject.put("buyerAccount", buyerAccount);
            }
            // The body is sent as a JSON string, with the content type marked as JSON.
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // Status 200 shows a confirmation and closes this screen.
                    if (status.equals("200")) {
                        Toaster.show("添加成功");
                        NormalUseFiaoCreateActivity.this.finish();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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
}
