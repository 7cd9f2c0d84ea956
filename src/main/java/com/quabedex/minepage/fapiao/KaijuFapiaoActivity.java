/*
 * Collects buyer details for the orders passed in the intent, shows their count and summed amount,
 * and submits one invoice request for all of them. initView binds the views and builds two radio
 * grids, one for buyer type and one for special invoice. It also validates input on the submit
 * button, which opens MakeSureInfoActivity rather than posting. initData prefills the form from
 * the saved default invoice header. onActivityResult handles request 10001 by filling the form
 * from a picked header, and request 10002 by showing a confirmation dialog whose confirm button
 * calls pushData. The fields buyerType and isSpecial, shared by the listeners, the prefill paths
 * and pushData, decide which fields are validated and sent.
 */
package com.quabedex.minepage.fapiao;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;
import com.quabedex.minepage.myorder.MyOrderListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 开具发票页面
 */
public class KaijuFapiaoActivity extends AppActivity {

    /**
     * tv_count shows how many orders are being invoiced, and tv_fapiao_jine shows the sum of their
     * bill amounts, both set once in initView.
     */
    TextView tv_count,tv_fapiao_jine;
    /**
     * Replaced in initView by the intent's "list" extra, which may be null; initView and pushData
     * both check for null before iterating.
     */
    List<MyOrderListBean> fapiaoOrderListBeans = new ArrayList<>();
    CustomTextView ctv_taitou_list;
    EditText et_fapiaotaitou,et_shuihao,et_email,et_phone,et_buyerTel,et_buyerAddress,et_buyerBank,et_buyerAccount;
    LinearLayout ll_shuihao,ll_zhuanpiao;
    RecyclerView recyclerview_taitou,recyclerview_zhuanpiao;
    /**
     * radioCheckedValueAdapter drives the buyer-type grid backed by commonChooseRadioBeans, and
     * radioCheckedValueAdapter2 drives the yes/no special-invoice grid backed by
     * commonChooseRadioBeans2.
     */
    RadioCheckedValueAdapter radioCheckedValueAdapter,radioCheckedValueAdapter2;
    AppCompatButton btn_submit;
    TextView tv_fapiaoneirong;
    /**
     * Index 0 is the enterprise option and index 1 is the individual option, so an index maps to
     * buyerType as index+1, and buyerType maps back to an index as buyerType-1.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    List<CommonChooseRadioBean> commonChooseRadioBeans2 = new ArrayList<>();
    /**
     * Holds the default header loaded by getChangyongListData; onActivityResult reads a picked
     * header into its own local variable and leaves this field untouched.
     */
    NormalUseFapiaoListBean normalUseFapiaoListBean;
    /**
     * 1 means enterprise and 2 means individual or non-enterprise; only value 1 makes the tax
     * number and the special-invoice fields mandatory on submit.
     */
    Integer buyerType = 1;
    /**
     * True only while the first option ("是") of the second grid is checked; when true, the four
     * bank and contact fields go into the request body.
     */
    Boolean isSpecial = false;
    /**
     * Created on the first prompt call and reused afterwards, though its content view is inflated
     * again on every call.
     */
    Dialog promptDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaijufapiao_layout;
    }

    /**
     * Binds views, computes the order totals, sets up both grids and registers every click
     * listener; commonData must run after both adapters exist because it pushes data into them.
     */
    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_left_name)).setText("开具发票");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> this.finish());
        // Unchecked cast of a Serializable extra; it yields null when the caller sent no "list".
        fapiaoOrderListBeans = (List<MyOrderListBean>) getIntent().getSerializableExtra("list");

        tv_count = findViewById(R.id.tv_count);
        ctv_taitou_list = findViewById(R.id.ctv_taitou_list);
        et_fapiaotaitou = findViewById(R.id.et_fapiaotaitou);
        ll_shuihao = findViewById(R.id.ll_shuihao);
        et_shuihao = findViewById(R.id.et_shuihao);
        tv_fapiaoneirong = findViewById(R.id.tv_fapiaoneirong);
        tv_fapiao_jine = findViewById(R.id.tv_fapiao_jine);
        et_email = findViewById(R.id.et_email);
        et_phone = findViewById(R.id.et_phone);
        ll_zhuanpiao = findViewById(R.id.ll_zhuanpiao);
        et_buyerTel = findViewById(R.id.et_buyerTel);
        et_buyerAddress = findViewById(R.id.et_buyerAddress);
        et_buyerBank = findViewById(R.id.et_buyerBank);
        et_buyerAccount = findViewById(R.id.et_buyerAccount);
        // With no list, the count and amount views keep their layout text.
        if (fapiaoOrderListBeans!=null) {
            tv_count.setText(""+fapiaoOrderListBeans.size());
            // BigDecimal built from strings avoids binary rounding when adding amounts, e.g. bill
            // amounts 12.5 and 7.25 give "19.75".
            BigDecimal decimal = new BigDecimal("0");
            for (int i=0; i<fapiaoOrderListBeans.size(); i++) {
                MyOrderListBean myOrderListBean = fapiaoOrderListBeans.get(i);
                decimal = decimal.add(new BigDecimal(""+myOrderListBean.getBillAmount()));
            }
            tv_fapiao_jine.setText(decimal.toString());
        }
        btn_submit = findViewById(R.id.btn_submit);

        recyclerview_taitou = findViewById(R.id.recyclerview_taitou);
        radioCheckedValueAdapter = new RadioCheckedValueAdapter(this);
        // Two columns lay the two options of each grid side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerview_taitou.setLayoutManager(gridLayoutManager);
        recyclerview_taitou.setAdapter(radioCheckedValueAdapter);

        recyclerview_zhuanpiao = findViewById(R.id.recyclerview_zhuanpiao);
        radioCheckedValueAdapter2 = new RadioCheckedValueAdapter(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,2);
        recyclerview_zhuanpiao.setLayoutManager(gridLayoutManager2);
        recyclerview_zhuanpiao.setAdapter(radioCheckedValueAdapter2);

        commonData();

        // Position 0 ("是") turns the special invoice on and reveals the bank and contact block,
        // while any other position hides it; the loop then leaves exactly the tapped item checked.
        radioCheckedValueAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (position==0) {
                    isSpecial = true;
                    ll_zhuanpiao.setVisibility(View.VISIBLE);
                }else {
                    isSpecial = false;
                    ll_zhuanpiao.setVisibility(View.GONE);
                }
                for (int i=0; i<commonChooseRadioBeans2.size(); i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans2.get(i);
                    if (i==position) {
                        bean.setChecked(true);
                    }else {
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans2.set(i,bean);
                }
                // The same list is set again and notifyDataSetChanged forces every cell to redraw
                // its new checked state.
                radioCheckedValueAdapter2.setNewInstance(commonChooseRadioBeans2);
                radioCheckedValueAdapter2.notifyDataSetChanged();
            }
        });

        // buyerType is derived from the tapped position; e.g. tapping "个人/非企业" at position 1 gives
        // buyerType 2 and hides the tax-number row, though text already typed there stays in the
        // field.
        radioCheckedValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                buyerType = position+1;
                for (int i=0; i<commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                    if (i==position) {
                        bean.setChecked(true);
                    }else {
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i,bean);
                }
                radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                radioCheckedValueAdapter.notifyDataSetChanged();

                if (position==0) {
                    ll_shuihao.setVisibility(View.VISIBLE);
                }else {
                    ll_shuihao.setVisibility(View.GONE);
                }
            }
        });

        // Checks run in order and stop at the first failure: header; then, only for buyerType 1,
        // the tax number and, if isSpecial, phone, address, bank and account; then at least one of
        // phone or email; then the format of whichever of those is filled.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String taitou = et_fapiaotaitou.getText().toString().trim();
                String dianhua = et_buyerTel.getText().toString().trim();
                String dizhi = et_buyerAddress.getText().toString().trim();
                String yinhang = et_buyerBank.getText().toString().trim();
                String zhanghu = et_buyerAccount.getText().toString().trim();
                if (TextUtils.isEmpty(taitou)) {
                    Toaster.show("请输入发票抬头");
                    return;
                }
                // Read for every buyer type, so an individual buyer still forwards whatever the
                // hidden tax field holds.
                String shuihao = et_shuihao.getText().toString().trim();
                if (buyerType==1) {
                    if (TextUtils.isEmpty(shuihao)) {
                        Toaster.show("请输入税号");
                        return;
                    }
                    if (isSpecial) {
                        if (TextUtils.isEmpty(dianhua)) {
                            Toaster.show("请输入购方电话");
                            return;
                        }
                        if (TextUtils.isEmpty(dizhi)) {
                            Toaster.show("请输入购方地址");
                            return;
                        }
                        if (TextUtils.isEmpty(yinhang)) {
                            Toaster.show("请输入开户银行");
                            return;
                        }
                        if (TextUtils.isEmpty(zhanghu)) {
                            Toaster.show("请输入银行账户");
                            return;
                        }
                    }
                }
                String phone = et_phone.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                    Toaster.show("请输入邮箱地址或手机号");
                    return;
                }

                if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
                    Toaster.show("请输入正确的邮箱地址");
                    return;
                }
                // Passes the entered values to the confirmation screen; nothing is posted here,
                // and the request is only sent after that screen returns under code 10002.
                Intent intent = new Intent();
                intent.setClass(KaijuFapiaoActivity.this, MakeSureInfoActivity.class);
                intent.putExtra("buyerName",taitou);
                intent.putExtra("buyerTaxNum",shuihao);
                intent.putExtra("pushPhone",phone);
                intent.putExtra("pushEmail",email);
                intent.putExtra("isSpecial", isSpecial);

                intent.putExtra("buyerTel", dianhua);
                intent.putExtra("buyerAddress", dizhi);
                intent.putExtra("buyerBank", yinhang);
                intent.putExtra("buyerAccount", zhanghu);

                startActivityForResult(intent,10002);
            }
        });
        // Opens the saved-header picker; its result comes back under code 10001 with the chosen
        // header in the "javaBean" extra.
        ctv_taitou_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(KaijuFapiaoActivity.this, NormalFapiaoDialogActivity.class);
                startActivityForResult(intent,10001);
            }
        });

    }

    /**
     * The initial checked states, enterprise and "否", match the field defaults buyerType = 1 and
     * isSpecial = false.
     */
    private void commonData() {
        commonChooseRadioBeans.add(new CommonChooseRadioBean(true,"企业单位"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false,"个人/非企业"));
        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
        radioCheckedValueAdapter.notifyDataSetChanged();
        commonChooseRadioBeans2.add(new CommonChooseRadioBean(false,"是"));
        commonChooseRadioBeans2.add(new CommonChooseRadioBean(true,"否"));
        radioCheckedValueAdapter2.setNewInstance(commonChooseRadioBeans2);
        radioCheckedValueAdapter2.notifyDataSetChanged();
    }

    /**
     * Runs the default-header lookup so a saved header can prefill the form.
     */
    @Override
    protected void initData() {
        getChangyongListData();
    }

    /**
     * Asks for page 1 with page size 1 and isDefault true, so at most one header, the default, is
     * used.
     */
    private void getChangyongListData() {
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/invoice/invoice/buyer:listMy");
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex",1);
            object.put("pageSize",1);
            object.put("isDefault",true);
            requestParams.setBodyContent(object.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through Xutils.getWithBody with a JSON body; the "access-token" argument names the
        // header for the token.
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // status is compared as a string; "401" sends the user to login with this
                    // request's URI, and any other value shows the response's "message" text.
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        List<NormalUseFapiaoListBean> normalUseFapiaoListBeans = GsonUtil.toBeanList(list.toString(),new TypeToken<List<NormalUseFapiaoListBean>>(){}.getType());
                        // An empty or missing list leaves the form as the user left it.
                        if (normalUseFapiaoListBeans!=null && normalUseFapiaoListBeans.size()>0) {
                            normalUseFapiaoListBean = normalUseFapiaoListBeans.get(0);
                            buyerType = normalUseFapiaoListBean.getBuyerType();
                            // Checks the radio at index buyerType-1; a buyerType outside 1 and 2
                            // leaves both options unchecked.
                            for (int i=0; i<commonChooseRadioBeans.size(); i++) {
                                CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                                if (i==buyerType-1) {
                                    bean.setChecked(true);
                                }else {
                                    bean.setChecked(false);
                                }
                                commonChooseRadioBeans.set(i,bean);
                            }
                            radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                            radioCheckedValueAdapter.notifyDataSetChanged();


                            String buyerName = normalUseFapiaoListBean.getBuyerName();
                            et_fapiaotaitou.setText(buyerName);
                            // Tax and bank fields are filled only for an enterprise header; the
                            // special-invoice radio is not changed by the prefill.
                            if (buyerType==1) {
                                ll_shuihao.setVisibility(View.VISIBLE);
                                String taxNum = normalUseFapiaoListBean.getBuyerTaxNum();
                                et_shuihao.setText(taxNum);
                                String buyerTel = normalUseFapiaoListBean.getBuyerTel();
                                et_buyerTel.setText(buyerTel);
                                String buyerAddress = normalUseFapiaoListBean.getBuyerAddress();
                                et_buyerAddress.setText(buyerAddress);
                                String buyerBank = normalUseFapiaoListBean.getBuyerBank();
                                et_buyerBank.setText(buyerBank);
                                String buyerAccount = normalUseFapiaoListBean.getBuyerAccount();
                                et_buyerAccount.setText(buyerAccount);
                            }else {
                                ll_shuihao.setVisibility(View.GONE);
                            }
                        }
                    }else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed lookup is ignored, so the form simply starts empty.
            @Override
            public void failed(String... errorInfo) {

            }
        });
    }

    /**
     * Both request codes rely on the returned Intent; a result without data, such as backing out,
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data==null) {
            return;
        }
        if (requestCode==10001) {
            // Applies a picked header the same way as the default prefill, except that the phone,
            // address, bank and account fields are filled for both buyer types.
            NormalUseFapiaoListBean normalUseFapiaoListBean = (NormalUseFapiaoListBean) data.getSerializableExtra("javaBean");
            buyerType = normalUseFapiaoListBean.getBuyerType();
            for (int i=0; i<commonChooseRadioBeans.size(); i++) {
                CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                if (i==buyerType-1) {
                    bean.setChecked(true);
                }else {
                    bean.setChecked(false);
                }
                commonChooseRadioBeans.set(i,bean);
            }
            radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
            radioCheckedValueAdapter.notifyDataSetChanged();

            String buyerName = normalUseFapiaoListBean.getBuyerName();
            et_fapiaotaitou.setText(buyerName);
            if (buyerType==1) {
                ll_shuihao.setVisibility(View.VISIBLE);
                String taxNum = normalUseFapiaoListBean.getBuyerTaxNum();
                et_shuihao.setText(taxNum);
            }else {
                ll_shuihao.setVisibility(View.GONE);
            }
            String buyerAddress = normalUseFapiaoListBean.getBuyerAddress();
            String buyerBank = normalUseFapiaoListBean.getBuyerBank();
            String buyerAccount = normalUseFapiaoListBean.getBuyerAccount();
            String buyerTel = normalUseFapiaoListBean.getBuyerTel();
            et_buyerTel.setText(buyerTel);
            et_buyerAddress.setText(buyerAddress);
            et_buyerBank.setText(buyerBank);
            et_buyerAccount.setText(buyerAccount);
        }
        // The dialog appears only when the confirmation screen returns "do" in its "push" extra.
        if (requestCode==10002) {
            String push = data.getStringExtra("push");
            if (push.equals("do")) {
                prompt();
            }
        }

    }

    /**
     * Shows a full-screen prompt with close, confirm and background-tap actions; only confirm goes
     * on to submit.
     */
    private void prompt(){
        if (promptDialog == null) {
            promptDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // Back-press and outside-touch dismissal are both enabled, and neither path submits.
        promptDialog.setCanceledOnTouchOutside(true);
        promptDialog.setCancelable(true);
        Window window = promptDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("请确认好开票信息，发票开出后无法重开.");
        view.findViewById(R.id.stv_close).setOnClickListener((vi)->{
            if(promptDialog!=null && promptDialog.isShowing()){
                promptDialog.dismiss();
            }
        });
        // Dismisses first and then submits, so the prompt is gone before pushData shows any toast.
        view.findViewById(R.id.stv_true).setOnClickListener((vi)->{
            if(promptDialog!=null && promptDialog.isShowing()){
                promptDialog.dismiss();
            }
            pushData();
        });
        // The background tap only dismisses the dialog, without submitting.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promptDialog!=null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
            }
        });
        // The window's content view is set before its size is forced to fill the screen, so the
        // background view covers the whole window and catches taps outside the card.
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        promptDialog.show();
    }

    /**
     * Repeats only part of the submit checks: header, tax number for buyerType 1, phone or email
     * present, and their formats; the special-invoice fields are not checked again here.
     */
    private void pushData() {

        String taitou = et_fapiaotaitou.getText().toString().trim();
        if (TextUtils.isEmpty(taitou)) {
            Toaster.show("请输入发票抬头");
            return;
        }
        String shuihao = et_shuihao.getText().toString().trim();
        if (TextUtils.isEmpty(shuihao) && buyerType==1) {
            Toaster.show("请输入税号");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String dianhua = et_buyerTel.getText().toString().trim();
        String dizhi = et_buyerAddress.getText().toString().trim();
        String yinhang = et_buyerBank.getText().toString().trim();
        String zhanghu = et_buyerAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
            Toaster.show("请输入邮箱地址或手机号");
            return;
        }

        if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
            Toaster.show("请输入正确的邮箱地址");
            return;
        }

        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/order/order/invoice");
        // The token is read from SharedPreferences under "Token", with an empty string when
        // nothing is stored.
        requestParams.addHeader("access-token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject object = new JSONObject();
        try {
            object.put("buyerType",buyerType);
            object.put("buyerName",taitou);
            object.put("buyerTaxNum",shuihao);
            object.put("pushPhone",phone);
            object.put("pushEmail",email);
            // isSpecial is always sent, while the four bank and contact fields are added only when
            // it is true.
            object.put("isSpecial", isSpecial);
            if (isSpecial) {
                object.put("buyerTel",dianhua);
                object.put("buyerAddress",dizhi);
                object.put("buyerBank",yinhang);
                object.put("buyerAccount",zhanghu);
            }

            JSONArray array = new JSONArray();
            // The null check sits in the loop condition, so a missing order list sends an empty
            // "orderNos" array.
            for (int i=0; fapiaoOrderListBeans!=null && i<fapiaoOrderListBeans.size(); i++) {
                MyOrderListBean myOrderListBean = fapiaoOrderListBeans.get(i);
                array.put(myOrderListBean.getOrderNo());
            }
            object.put("orderNos",array);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(object.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // On success this screen stays on the back stack beneath
                    // WriteReceiptSuccessActivity.
                    if (status.equals("200")) {
                        Toaster.show("提交成功");
                        Intent intent = new Intent(KaijuFapiaoActivity.this,WriteReceiptSuccessActivity.class);
                        startActivity(intent);
                    }else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else {
                        // Error text here comes from the "msg" field of the response.
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Any transport failure shows the same generic failure toast.
            @Override
            public void failed(String... errorInfo) {
                Toaster.show("提交失败");
            }
        });
    }
}
