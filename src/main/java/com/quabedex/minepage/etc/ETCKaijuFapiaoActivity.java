/*
 * Collects buyer invoice details for a batch of ETC orders passed in the "list" extra, shows their
 * count and summed pay amount, and submits one invoice request covering them. A two-option radio
 * grid sets buyerType and shows the tax-number row only for the first option. A saved default
 * header fetched at start, or one picked in NormalFapiaoDialogActivity (request 10001), prefills
 * the form. The submit button validates the fields and opens MakeSureInfoActivity (request 10002).
 * When that screen returns "push" equal to "do", a confirmation dialog appears, and confirming
 * calls pushData, which validates again and posts the order ids and order details, opening
 * WriteEtcReceiptSuccessActivity on a 200 status.
 */
package com.quabedex.minepage.etc;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.RadioCheckedValueAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.ETCOrderListBean;
import com.quabedex.common.bean.ETCWriteListBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.MakeSureInfoActivity;
import com.quabedex.minepage.fapiao.NormalFapiaoDialogActivity;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ETCKaijuFapiaoActivity extends AppActivity {


    /**
     * Backs the buyer-type grid; its data is commonChooseRadioBeans, which is set into it again
     * after every change to the checked flags.
     */
    RadioCheckedValueAdapter radioCheckedValueAdapter;

    AppCompatButton btn_submit;

    RecyclerView recyclerview_taitou;

    //数量
    TextView tv_count;

    //常用发票抬头信息
    CustomTextView ctv_taitou_list;

    //发票抬头
    EditText et_fapiaotaitou;
    /**
     * Row holding the tax-number input; it is visible only while buyerType is 1.
     */
    LinearLayout ll_shuihao;
    //税号
    EditText et_shuihao;

    //发票内容
    TextView tv_fapiaoneirong;
    //发票金额
    TextView tv_fapiao_jine;

    //常用提交信息
    EditText et_email;
    EditText et_phone;

    //发票信息类
    NormalUseFapiaoListBean normalUseFapiaoListBean;
    /**
     * Created on the first prompt() call and reused afterwards, while its content view is rebuilt
     * on each call.
     */
    Dialog promptDialog;
    /**
     * Replaced in initView by the "list" extra, so it is null when that extra is absent; initView
     * and pushData both check for null.
     */
    List<ETCOrderListBean> fapiaoOrderListBeans = new ArrayList<>();

    List<ETCWriteListBean> etcWriteListBeans = new ArrayList<>();

    //用于展示的类型
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();

    //买家类型（1 - 企业单位；2-个人/非企业）
    Integer buyerType = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_kaijufapiao_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("开具发票");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        // Unchecked cast: the extra must be a Serializable List of ETCOrderListBean. When it is
        // missing, the count and amount views keep their layout defaults.
        fapiaoOrderListBeans = (List<ETCOrderListBean>) getIntent().getSerializableExtra("list");
        tv_count = findViewById(R.id.tv_count);
        ctv_taitou_list = findViewById(R.id.ctv_taitou_list);
        et_fapiaotaitou = findViewById(R.id.et_fapiaotaitou);
        ll_shuihao = findViewById(R.id.ll_shuihao);
        et_shuihao = findViewById(R.id.et_shuihao);
        tv_fapiaoneirong = findViewById(R.id.tv_fapiaoneirong);
        tv_fapiao_jine = findViewById(R.id.tv_fapiao_jine);
        et_email = findViewById(R.id.et_email);
        et_phone = findViewById(R.id.et_phone);

        if (fapiaoOrderListBeans != null) {
            tv_count.setText("" + fapiaoOrderListBeans.size());
            // The sum is kept in BigDecimal, built from each amount's string form, so decimal
            // amounts add exactly: 10.5 and 3.25 give "13.75".
            BigDecimal totalBigDecimal = new BigDecimal("0");
            for (int i = 0; i < fapiaoOrderListBeans.size(); i++) {
                ETCOrderListBean etcOrderListBean = fapiaoOrderListBeans.get(i);
                totalBigDecimal = totalBigDecimal.add(new BigDecimal("" + etcOrderListBean.getPayAmount()));
            }
            tv_fapiao_jine.setText(totalBigDecimal.toString());
        }


        btn_submit = findViewById(R.id.btn_submit);
        recyclerview_taitou = findViewById(R.id.recyclerview_taitou);

        radioCheckedValueAdapter = new RadioCheckedValueAdapter(ETCKaijuFapiaoActivity.this);

        // Two columns, so the two buyer-type options sit side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ETCKaijuFapiaoActivity.this, 2);
        recyclerview_taitou.setLayoutManager(gridLayoutManager);
        recyclerview_taitou.setAdapter(radioCheckedValueAdapter);

        // Must run before the click listener and initData's fetch, since both index
        // commonChooseRadioBeans by position.
        commonData();

        radioCheckedValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // Position maps to buyerType by adding one: pos 0 gives 1 (tax row shown), pos 1
                // gives 2 (tax row hidden).
                buyerType = pos + 1;
                // Leaves exactly the tapped option checked; the list is then set into the adapter
                // again so the grid redraws.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                    if (i == pos) {
                        commonChooseRadioBean.setChecked(true);
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, commonChooseRadioBean);
                }

                radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                radioCheckedValueAdapter.notifyDataSetChanged();
                if (pos == 0) {
                    ll_shuihao.setVisibility(View.VISIBLE);
                } else {
                    ll_shuihao.setVisibility(View.GONE);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checks run again in pushData; here they only decide whether the
                // confirmation screen opens.
                String fapiao_taitou = et_fapiaotaitou.getText().toString().trim();
                if (TextUtils.isEmpty(fapiao_taitou)) {
                    Toaster.show("请输入发票抬头");
                    return;
                }

                String shuihao = et_shuihao.getText().toString().trim();
                // A tax number is required only for buyerType 1; for type 2 an empty value passes
                // and is still sent as an extra.
                if (TextUtils.isEmpty(shuihao) && buyerType == 1) {
                    Toaster.show("请输入税号");
                    return;
                }

                String phone = et_phone.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                // At least one contact is required, and each non-empty one must pass its format
                // check: an empty phone with a valid email passes.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                    Toaster.show("请输入邮箱地址或手机号");
                    return;
                }

                //判断邮箱或是电话是否正确
                if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
                    Toaster.show("请输入正确的邮箱地址");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(ETCKaijuFapiaoActivity.this, MakeSureInfoActivity.class);
                intent.putExtra("buyerName", fapiao_taitou);
                intent.putExtra("buyerTaxNum", shuihao);
                intent.putExtra("pushPhone", phone);
                intent.putExtra("pushEmail", email);
                // The result comes back in onActivityResult under request code 10002.
                startActivityForResult(intent, 10002);
            }
        });

        ctv_taitou_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ETCKaijuFapiaoActivity.this, NormalFapiaoDialogActivity.class);
                // The result comes back under request code 10001, with the chosen header in the
                // "javaBean" extra.
                startActivityForResult(intent, 10001);
            }
        });

    }

    /**
     * Builds the two options in a fixed order; indexes 0 and 1 stand for buyerType 1 and 2
     * throughout the class.
     */
    private void commonData() {
        commonChooseRadioBeans.add(new CommonChooseRadioBean(true, "企业单位"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false, "个人/非企业"));

        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);

        radioCheckedValueAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
        getChangyongListData();
    }

    //获取常用信息接口
    private void getChangyongListData() {
        // Asks for the first page of one default header, so at most one saved header prefills the
        // form.
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/invoice/invoice/buyer:listMy");
        JSONObject paramsJB = new JSONObject();
        try {
            paramsJB.put("pageIndex", 1);
            paramsJB.put("pageSize", 1);
            paramsJB.put("isDefault", true);
            params.setBodyContent(paramsJB.toString());
            params.setAsJsonContent(true);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent with a JSON body through getWithBody; the token is attached by Xutils under the
        // header name passed here.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        List<NormalUseFapiaoListBean> normalUseFapiaoListBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<NormalUseFapiaoListBean>>() {
                        }.getType());

                        // An empty or null list leaves the form at its defaults.
                        if (normalUseFapiaoListBeans != null && normalUseFapiaoListBeans.size() > 0) {
                            normalUseFapiaoListBean = normalUseFapiaoListBeans.get(0);
                            //展示数据
                            buyerType = normalUseFapiaoListBean.getBuyerType();
                            // Checks the option at index buyerType - 1: a saved type 2 checks the
                            // second option.
                            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                                if (i == buyerType - 1) {
                                    commonChooseRadioBean.setChecked(true);
                                } else {
                                    commonChooseRadioBean.setChecked(false);
                                }
                                commonChooseRadioBeans.set(i, commonChooseRadioBean);
                            }

                            radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                            radioCheckedValueAdapter.notifyDataSetChanged();

                            //发票抬头
                            String buyerName = normalUseFapiaoListBean.getBuyerName();
                            et_fapiaotaitou.setText(buyerName);

                            //税号
                            if (buyerType == 1) {
                                ll_shuihao.setVisibility(View.VISIBLE);
                                String buyerTaxNum = normalUseFapiaoListBean.getBuyerTaxNum();
                                et_shuihao.setText(buyerTaxNum);
                            } else {
                                ll_shuihao.setVisibility(View.GONE);
                            }


                            // Only the phone is prefilled; the email field keeps whatever was
                            // typed.
                            String buyerTel = normalUseFapiaoListBean.getBuyerTel();
                            et_phone.setText(buyerTel);


                        }

                    } else if (status.equals("401")) {
                        // A 401 status sends the user to login, passing this request's URI.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored and the form stays unfilled.
            @Override
            public void failed(String... args) {

            }
        });
    }


    //跳转返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data, such as a cancelled return, leaves the form unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == 10001) {
            // Applies the same prefill as getChangyongListData, but from the header chosen in the
            // list screen; the normalUseFapiaoListBean field is left as it was.
            NormalUseFapiaoListBean normalUseFapiaoListBean1 = (NormalUseFapiaoListBean) data.getSerializableExtra("javaBean");
            buyerType = normalUseFapiaoListBean1.getBuyerType();
            for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeans.get(i);
                if (i == buyerType - 1) {
                    commonChooseRadioBean.setChecked(true);
                } else {
                    commonChooseRadioBean.setChecked(false);
                }
                commonChooseRadioBeans.set(i, commonChooseRadioBean);
            }

            radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
            radioCheckedValueAdapter.notifyDataSetChanged();

            //发票抬头
            String buyerName = normalUseFapiaoListBean1.getBuyerName();
            et_fapiaotaitou.setText(buyerName);

            //税号
            if (buyerType == 1) {
                ll_shuihao.setVisibility(View.VISIBLE);
                String buyerTaxNum = normalUseFapiaoListBean1.getBuyerTaxNum();
                et_shuihao.setText(buyerTaxNum);
            } else {
                ll_shuihao.setVisibility(View.GONE);
            }


            String buyerTel = normalUseFapiaoListBean1.getBuyerTel();
            et_phone.setText(buyerTel);

        } else if (requestCode == 10002) {
            //去提交订单
            String push = data.getStringExtra("push");
            // Only the value "do" leads on to the confirmation dialog; any other value does
            // nothing.
            if (push.equals("do")) {
                prompt();
            }
        }
    }

    private void prompt() {
        if (promptDialog == null) {
            promptDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.setCancelable(true);
        Window window = promptDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Inflated anew on each call, so the text and all three click handlers are bound to this
        // fresh view.
        View rootView = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);

        TextView tv_content = rootView.findViewById(R.id.tv_content);
        tv_content.setText("请确认好开票信息，发票开出后无法重开.");

        rootView.findViewById(R.id.stv_close).setOnClickListener(v -> {
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
        });
        // Confirming dismisses the dialog first and then submits; pushData reads the form fields
        // as they are at that moment.
        rootView.findViewById(R.id.stv_true).setOnClickListener(v -> {
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }

            //提交数据
            pushData();
        });
        // Tapping the dialog's root view only dismisses it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
            }
        });
        window.setContentView(rootView);
        // The window fills the screen; its look comes from the dialog_common_full style given at
        // construction.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        promptDialog.show();
    }

    private void pushData() {
        // Validation repeats the submit-button checks on the current form, since the request body
        // is built from these fields and not from the confirmation screen's result.
        String fapiao_taitou = et_fapiaotaitou.getText().toString().trim();
        if (TextUtils.isEmpty(fapiao_taitou)) {
            Toaster.show("请输入发票抬头");
            return;
        }

        String shuihao = et_shuihao.getText().toString().trim();
        if (TextUtils.isEmpty(shuihao) && buyerType == 1) {
            Toaster.show("请输入税号");
            return;
        }

        String phone = et_phone.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
            Toaster.show("请输入邮箱地址或手机号");
            return;
        }

        //判断邮箱或是电话是否正确
        if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
            Toaster.show("请输入正确的邮箱地址");
            return;
        }

        RequestParams params = new RequestParams("https://www.shop.example/sfapi/order/order/etc/invoice");
        // The token comes from shared preferences and is an empty string when none is stored.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject paramsJb = new JSONObject();
        try {
            paramsJb.put("buyerType", buyerType);
            paramsJb.put("buyerName", fapiao_taitou);
            paramsJb.put("buyerTaxNum", shuihao);
            paramsJb.put("pushPhone", phone);
            paramsJb.put("pushEmail", email);

            JSONArray jsonArray = new JSONArray();
            JSONArray jsonArray1 = new JSONArray();
            // A null order list leaves both arrays empty, and the request is still sent.
            for (int i = 0; fapiaoOrderListBeans != null && i < fapiaoOrderListBeans.size(); i++) {
                jsonArray.put(fapiaoOrderListBeans.get(i).getOrderId());
                // Each order is passed to its own setEtcWriteListBean. The ETCWriteListBean read
                // back is turned into JSON by Gson and parsed again, so it nests as an object
                // rather than as a quoted string.
                fapiaoOrderListBeans.get(i).setEtcWriteListBean(fapiaoOrderListBeans.get(i));

                ETCWriteListBean etcWriteListBean = fapiaoOrderListBeans.get(i).getEtcWriteListBean();
                JSONObject jsonObject = new JSONObject(GsonUtil.toJson(etcWriteListBean));
                jsonArray1.put(jsonObject);
            }
            // orderNos and orderEtcList list the same orders in the same order.
            paramsJb.put("orderNos", jsonArray);
            paramsJb.put("orderEtcList", jsonArray1);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(paramsJb.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // On success the success screen is opened, and this activity stays on the back
                    // stack.
                    if (status.equals("200")) {
                        Toaster.show("提交成功");
                        Intent intent = new Intent(ETCKaijuFapiaoActivity.this, WriteEtcReceiptSuccessActivity.class);
                        startActivity(intent);
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        // Here the error text is read from "msg", while the header fetch reads
                        // "message".
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // Any transport failure only shows a toast; the form keeps its contents for
                // another try.
                Toaster.show("提交失败");
            }
        });
    }
}
