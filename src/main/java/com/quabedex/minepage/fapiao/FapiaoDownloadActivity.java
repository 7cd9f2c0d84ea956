/*
 * Lets the user either open the invoice file or resend the invoice to a phone number or email. The
 * screen works from a FapiaoDetailBean passed in the "javaBean" extra. A horizontal two-option
 * radio list sets checkPosition and switches which panel is visible. The submit button reads
 * checkPosition to decide what to do. Position 0 opens the bean's invoice URL with an ACTION_VIEW
 * intent. Position 1 checks the phone and email fields and posts them to the invoice's push
 * endpoint, closing the screen when the server replies 200.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.FapiaoDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FapiaoDownloadActivity extends AppActivity {
    RecyclerView recyclerview;
    CommonChooseRadioAdapter chooseRadioAdapter;
    /**
     * Index 0 is the download option and index 1 is the resend option; the click listener and
     * checkPosition rely on this order.
     */
    List<CommonChooseRadioBean> chooseRadioBeans = new ArrayList<>();
    CustomTextView tv_ui_cancel, ctv_delete_email, ctv_delete_phone;
    ShapeLinearLayout sll_download;
    LinearLayout ll_reload;
    EditText et_email, et_phone;
    AppCompatButton btn_submit;
    WaitDialog waitDialog;

    FapiaoDetailBean fapiaoDetailBean;
    /**
     * Defaults to 0 to match the initial download panel, so submitting without tapping an option
     * opens the invoice URL.
     */
    Integer checkPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_download_layout;
    }

    @Override
    protected void initView() {
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在下载...");
        // Every later step reads this bean: the URL to open, the prefill values in putData and the
        // id in pustBizAgain.
        fapiaoDetailBean = (FapiaoDetailBean) getIntent().getSerializableExtra("javaBean");
        recyclerview = findViewById(R.id.recyclerview);
        chooseRadioAdapter = new CommonChooseRadioAdapter(this);
        // A horizontal layout places the two options side by side.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(chooseRadioAdapter);
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sll_download = findViewById(R.id.sll_download);
        ll_reload = findViewById(R.id.ll_reload);
        et_email = findViewById(R.id.et_email);
        ctv_delete_email = findViewById(R.id.ctv_delete_email);
        et_phone = findViewById(R.id.et_phone);
        ctv_delete_phone = findViewById(R.id.ctv_delete_phone);
        btn_submit = findViewById(R.id.btn_submit);
        //赋值
        sll_download.setVisibility(View.VISIBLE);
        ll_reload.setVisibility(View.GONE);
        chooseRadioBeans.add(new CommonChooseRadioBean(true, "下载至手机", true));
        chooseRadioBeans.add(new CommonChooseRadioBean(false, "重发至邮箱/手机号", true));
        chooseRadioAdapter.setNewInstance(chooseRadioBeans);
        chooseRadioAdapter.notifyDataSetChanged();
        /**
         * 选择下载或者重发
         */
        chooseRadioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                checkPosition = position;
                if (!chooseRadioBeans.get(position).isEnabled()) {
                    return;
                }
                //逻辑处理
                for (int i = 0; i < chooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean radioBean = chooseRadioBeans.get(i);
                    if (position == i) {
                        radioBean.setChecked(true);
                    } else {
                        radioBean.setChecked(false);
                    }
                    chooseRadioBeans.set(i, radioBean);
                }
                chooseRadioAdapter.setNewInstance(chooseRadioBeans);
                chooseRadioAdapter.notifyDataSetChanged();
                //逻辑修改
                if (position == 0) {
                    sll_download.setVisibility(View.VISIBLE);
                    ll_reload.setVisibility(View.GONE);
                    btn_submit.setText("确认下载");
                } else {
                    //赋值重发页面
                    putData();
                    //选择重发
                    sll_download.setVisibility(View.GONE);
                    ll_reload.setVisibility(View.VISIBLE);
                    btn_submit.setText("确认发送");
                }
            }
        });
        /**
         * 确认发送/确认下载
         */
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPosition == 0) {
                    //下载至手机
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fapiaoDetailBean.getInvoiceUrl()));
                    startActivity(intent);
                } else {
                    String phoneNum = et_phone.getText().toString().trim();
                    String email = et_email.getText().toString().trim();
                    // Each field is optional: an empty value passes, but a non-empty one must pass
                    // the format check. If both are empty, pustBizAgain is still called with two
                    // empty strings.
                    if (!TextUtils.isEmpty(phoneNum) && !StringUtils.isMobile(phoneNum)) {
                        Toaster.show("请输入正确的手机号");
                        return;
                    }
                    if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
                        Toaster.show("请输入正确的邮箱");
                        return;
                    }
                    //重发提交
                    pustBizAgain(phoneNum, email);
                }
            }
        });
    }

    /**
     * 重赋值页面
     */

    private void putData() {
        // Only non-empty bean values are written, so a field whose bean value is empty keeps
        // whatever text it already had.
        String phoneNum = fapiaoDetailBean.getPushPhone();
        String email = fapiaoDetailBean.getPushEmail();
        if (!TextUtils.isEmpty(phoneNum)) {
            et_phone.setText(phoneNum);
        }
        if (!TextUtils.isEmpty(email)) {
            et_email.setText(email);
        }
        // The clear buttons only empty their own field and leave the other untouched.
        ctv_delete_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_email.setText("");
            }
        });
        ctv_delete_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });
    }

    /**
     * 重发提交
     */
    private void pustBizAgain(String phoneNum, String email) {
        // The invoice id plus the ":push" suffix forms the resend path. The JSON body always
        // carries both keys, even when a value is an empty string.
        RequestParams params = new RequestParams("https://api.shop.example/sfapi/invoice/invoice/info/" + fapiaoDetailBean.getId() + ":push");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            object.put("pushPhone", phoneNum);
            object.put("pushEmail", email);
            params.setBodyContent(object.toString());
            // Marks the body as JSON so the server receives it as a JSON document rather than form
            // fields.
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        Toaster.show("发送成功");
                        // A successful resend closes this screen, returning to the detail screen
                        // beneath it.
                        finish();
                    } else if (status.equals("401")) {
                        // A 401 redirects to login with this request's URI.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(object.optString("message"));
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

    @Override
    protected void initData() {

    }
}
