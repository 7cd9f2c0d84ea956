/*
 * Lets the user edit a saved invoice header that arrives through the launching intent, and sends
 * the edited values back to the server with an HTTP PUT. initView fills the form from that record
 * and wires up several controls: a two-item radio grid that sets buyerType and shows or hides the
 * enterprise-only fields, a default switch, a company-name search, and the submit button. While
 * the enterprise type is selected, typing in the name field queries a company search service and
 * lists the matches; tapping a match fills the name, tax number and address. pushData checks the
 * required fields, builds a JSON body from buyerType, isDefault and the text fields, and closes
 * the screen when the server answers with status "200". The listeners write the mutable fields
 * buyerType, isDefault and fillingSuggestion, and pushData reads them when it builds the request.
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

import androidx.annotation.NonNull;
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
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Edit screen for one existing invoice header. All form state lives in the fields below and is
 * read back by pushData when the user submits.
 */
public class NormalUseFiaoChangeActivity extends AppActivity {
    TextView tv_title_name;
    EditText et_buyerName;
    LinearLayout ll_qiye;
    EditText et_buyerTaxNum;
    EditText et_zhucedizhi;
    EditText et_zhucedianhua;
    EditText et_kaihuyinhang;
    EditText et_yinhangzhanghao;
    RecyclerView recyclerview_companys;
    AppCompatButton btn_submit;
    RecyclerView recyclerview_taitou;
    SwitchCompat switch_default;
    /**
     * Backing list for the header-type radio grid. Index 0 is the enterprise option and index 1
     * the personal option, so index buyerType-1 is the checked item.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    RadioCheckedValueAdapter radioCheckedValueAdapter;
    /**
     * Radio position p maps to buyerType p+1. For example, tapping the second cell (position 1)
     * gives buyerType 2, which hides the enterprise fields.
     */
    Integer buyerType = 1;//抬头类型 1：企业单位 2：个人/非企业
    /**
     * Holds the latest search results. The suggestion click handler indexes into this same list,
     * so it must be the list last given to companySearchAdapter.
     */
    List<CompanySearchBean> companySearchBeans = new ArrayList<>();
    CompanySearchAdapter companySearchAdapter;
    /**
     * Compared with the name field's length before a search is started. At its initial value of 0,
     * any non-empty text passes that check.
     */
    Integer searchLength = 0;
    /**
     * The record being edited. Its id goes into the PUT path.
     */
    NormalUseFapiaoListBean fapiaoListBean;
    boolean isDefault = false;
    /**
     * Set to true only while a chosen suggestion is written into the name field, so that
     * afterTextChanged does not start a new search for that text.
     */
    boolean fillingSuggestion = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_use_fapiao_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("常用发票抬头");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        // initView uses this bean on the next line, so the caller must put a
        // NormalUseFapiaoListBean under the "javaBean" key.
        fapiaoListBean = (NormalUseFapiaoListBean) getIntent().getSerializableExtra("javaBean");
        buyerType = fapiaoListBean.getBuyerType();
        isDefault = fapiaoListBean.isDefault();
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        et_buyerName = (EditText) findViewById(R.id.et_buyerName);
        ll_qiye = (LinearLayout) findViewById(R.id.ll_qiye);
        et_buyerTaxNum = (EditText) findViewById(R.id.et_buyerTaxNum);
        et_zhucedizhi = (EditText) findViewById(R.id.et_zhucedizhi);
        et_zhucedianhua = (EditText) findViewById(R.id.et_zhucedianhua);
        et_kaihuyinhang = (EditText) findViewById(R.id.et_kaihuyinhang);
        et_yinhangzhanghao = (EditText) findViewById(R.id.et_yinhangzhanghao);
        recyclerview_companys = (RecyclerView) findViewById(R.id.recyclerview_companys);
        companySearchAdapter = new CompanySearchAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_companys.setLayoutManager(manager);
        recyclerview_companys.setAdapter(companySearchAdapter);
        btn_submit = (AppCompatButton) findViewById(R.id.btn_submit);
        recyclerview_taitou = (RecyclerView) findViewById(R.id.recyclerview_taitou);

        et_buyerName.setText(fapiaoListBean.getBuyerName());
        radioCheckedValueAdapter = new RadioCheckedValueAdapter(this);
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        recyclerview_taitou.setLayoutManager(manager1);
        recyclerview_taitou.setAdapter(radioCheckedValueAdapter);
        // Must run before the checked-state loop below, because that loop walks
        // commonChooseRadioBeans and would find it empty otherwise.
        commonData();
        // The enterprise type shows the tax, address, phone, bank and account fields and prefills
        // them from the record. Any other type only hides them and leaves them unfilled.
        if (buyerType==1) {
            tv_title_name.setText("公司名称");
            ll_qiye.setVisibility(View.VISIBLE);
            et_buyerTaxNum.setText(StringUtils.isEmptyReplace(fapiaoListBean.getBuyerTaxNum()));
            et_zhucedizhi.setText(StringUtils.isEmptyReplace(fapiaoListBean.getBuyerAddress()));
            et_zhucedianhua.setText(StringUtils.isEmptyReplace(fapiaoListBean.getBuyerTel()));
            et_kaihuyinhang.setText(StringUtils.isEmptyReplace(fapiaoListBean.getBuyerBank()));
            et_yinhangzhanghao.setText(StringUtils.isEmptyReplace(fapiaoListBean.getBuyerAccount()));
        } else {
            tv_title_name.setText("抬头名称");
            ll_qiye.setVisibility(View.GONE);
        }
        // Checks only the item at buyerType-1. A record with buyerType 2 checks index 1 and
        // unchecks index 0. A value outside 1..2 leaves both items unchecked.
        for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
            CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
            if (i==buyerType-1) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
            commonChooseRadioBeans.set(i, bean);
        }
        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
        radioCheckedValueAdapter.notifyDataSetChanged();

        radioCheckedValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Type selection updates buyerType immediately. Values already typed into the
                // hidden enterprise fields stay in the views, but pushData only sends them when
                // buyerType is 1.
                buyerType = position+1;
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                    if (i==position) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, bean);
                }
                radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                radioCheckedValueAdapter.notifyDataSetChanged();

                // Position 0 is the enterprise option, matching buyerType 1 from the line above.
                if (position == 0) {
                    tv_title_name.setText("公司名称");
                    ll_qiye.setVisibility(View.VISIBLE);
                } else {
                    tv_title_name.setText("抬头名称");
                    ll_qiye.setVisibility(View.GONE);
                }
            }
        });
        //设为默认
        switch_default = (SwitchCompat) findViewById(R.id.switch_default);
        // The switch starts at the bean's stored flag, which is sent unless the user changes it.
        switch_default.setChecked(isDefault);
        switch_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isDefault always mirrors the switch's current state. It is read only when the
                // request body is built.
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
                // The record's id selects which stored header the PUT request overwrites.
                pushData(fapiaoListBean.getId()+"");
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
                // Searches only for the enterprise type and only for user edits. Text written by
                // the suggestion handler is skipped because fillingSuggestion is true during that
                // setText.
                if (buyerType == 1 && !fillingSuggestion) {
                    Integer length1 = editable.length();
                    if (searchLength != length1) {
                        String s = editable.toString();
                        // Clearing the field does not send a request, and the previous result list
                        // stays as it is.
                        if (s.length() > 0) {
                            getCompanyList(s);
                        }
                    }
                }
            }
        });
        companySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CompanySearchBean bean = companySearchBeans.get(i);
                // The flag must be raised before setText and lowered after it, because setText
                // calls afterTextChanged synchronously. Without it, choosing a company would start
                // a search for the chosen name.
                fillingSuggestion = true;
                et_buyerName.setText(StringUtils.isEmptyReplace(bean.getEnterpriseName()));
                fillingSuggestion = false;
                et_buyerTaxNum.setText(StringUtils.isEmptyReplace(bean.getCreditCode()));
                et_zhucedizhi.setText(StringUtils.isEmptyReplace(bean.getRegisterAddress()));
                // Hides the list after a pick. The next search that returns at least one match
                // shows it again.
                recyclerview_companys.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Item order fixes the mapping used everywhere else: index 0 is enterprise (buyerType 1) and
     * index 1 is personal (buyerType 2).
     */
    private void commonData() {
        commonChooseRadioBeans.add(new CommonChooseRadioBean(true, "企业单位"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false, "个人/非企业"));
        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
        radioCheckedValueAdapter.notifyDataSetChanged();
    }
    private void getCompanyList(String searchValue) {
        // Uri.encode percent-encodes spaces, slashes and non-ASCII characters, so the typed name
        // stays a single path segment.
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/oa/ztgl/sfbg/enterpriseInfo/" + Uri.encode(searchValue));
        // The saved login token is sent as a header. If none is saved, an empty string is sent.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        // getJSONArray throws when "data" is absent or is not an array. The catch
                        // below then only logs the error, and the adapter keeps its old rows.
                        JSONArray jsonArray = object.getJSONArray("data");
                        // The field is replaced with the new list, and the same instance is handed
                        // to the adapter. This keeps click positions and list entries aligned.
                        companySearchBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CompanySearchBean>>(){}.getType());
                        // An empty result does not hide the list, so it keeps its current
                        // visibility while showing no rows.
                        if (companySearchBeans.size()>0) {
                            recyclerview_companys.setVisibility(View.VISIBLE);
                        }
                        companySearchAdapter.setNewInstance(companySearchBeans);
                        companySearchAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        // A 401 status sends the user to login, passing the request URI.
                        LoginUtil.jumpToLogin(requestParams.getUri());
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
     * Validation happens while the body is built. A missing name, or a missing tax number for the
     * enterprise type, shows a toast and returns before any request is sent.
     */
    private void pushData(String id) {
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/invoice/invoice/buyer/" + id);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        try {
            JSONObject object = new JSONObject();
            // buyerType is written first but only matters once every required check has passed.
            object.put("buyerType", buyerType);
            String buyerName = et_buyerName.getText().toString().trim();
            if (TextUtils.isEmpty(buyerName)) {
                if (buyerType==1) {
                    Toaster.show("请输入公司名称");
                } else {
                    Toaster.show("请输入抬头名称");
                }
                return;
            }
            object.put("buyerName", buyerName);
            // isDefault is sent for both header types.
            object.put("isDefault", isDefault);
            // For the enterprise type only the tax number is required. Phone, address, bank and
            // account are sent even when they are empty strings.
            if (buyerType==1) {
                String creditCode = et_buyerTaxNum.getText().toString().trim();
                if (TextUtils.isEmpty(creditCode)) {
                    Toaster.show("请输入公司税号");
                    return;
                }
                object.put("buyerTaxNum", creditCode);
                String zhucedizhi = et_zhucedizhi.getText().toString().trim();
                String zhucedianhua = et_zhucedianhua.getText().toString().trim();
                String kaihuyinhang = et_kaihuyinhang.getText().toString().trim();
                String yinhangzhanghao = et_yinhangzhanghao.getText().toString().trim();
                object.put("buyerTel", zhucedianhua);
                object.put("buyerAddress", zhucedizhi);
                object.put("buyerBank", kaihuyinhang);
                object.put("buyerAccount", yinhangzhanghao);
            }
            params.setBodyContent(object.toString());
            // Marks the body as JSON, so the PUT carries the object built above instead of form
            // parameters.
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // PUT to the record's path applies the edit to the existing header rather than creating a
        // new one.
        x.http().request(HttpMethod.PUT, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        // Success closes the screen and returns to the previous one.
                        finish();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        // Any other status shows the server's "message" text. If that key is
                        // missing, optString returns an empty string.
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
