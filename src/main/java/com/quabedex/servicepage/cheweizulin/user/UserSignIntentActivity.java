/*
 * Screen that confirms a contract signer with a verification code. initView reads contractId,
 * contractNo, phone and buyer from the launching Intent and shows the name and phone. initData
 * then wires the tap handlers onto the views found there. Tapping the get-code view calls getCode,
 * which posts contractId and phone. Submitting reads the typed code and calls pustCode, which
 * sends contractId, phone and code to the same endpoint with the stored access token; a reply with
 * status "200" and data "1" reveals ll_has_submit, whose tap opens the contract order detail by
 * contractNo and closes this screen.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class UserSignIntentActivity extends AppActivity {

    TextView tv_user_name;
    TextView tv_user_phone;
    EditText et_yanzhengma;
    TextView tv_get_code;
    ShapeRelativeLayout sll_submit;
    LinearLayoutCompat ll_has_submit;
    ShapeRelativeLayout sll_to_pay;

    WaitDialog waitDialog;
    /**
     * Filled from Intent extras in initView; getStringExtra returns null for an absent extra, so
     * these can end up null despite the empty defaults.
     */
    String contractId = "";
    String contractNo = "";
    String phone = "";
    String buyer = "";
    /**
     * Set by the submit listener just before it calls pustCode, which is the only caller, so each
     * submission sends the text in the field at that moment.
     */
    String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign_intent_layout;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title_left_name);
        title.setText("签署意愿验证");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // pustCode reuses this one dialog. It shows the dialog only if it is not already visible
        // and dismisses it in both success and failure.
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("请稍后...");

        contractId = getIntent().getStringExtra("contractId");
        contractNo = getIntent().getStringExtra("contractNo");
        phone = getIntent().getStringExtra("phone");
        buyer = getIntent().getStringExtra("buyer");

        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_phone = findViewById(R.id.tv_user_phone);
        et_yanzhengma = findViewById(R.id.et_yanzhengma);
        tv_get_code = findViewById(R.id.tv_get_code);
        sll_submit = findViewById(R.id.sll_submit);
        tv_user_name.setText(buyer);
        tv_user_phone.setText(phone);

        ll_has_submit = findViewById(R.id.ll_has_submit);
        sll_to_pay = findViewById(R.id.sll_to_pay);
    }

    @Override
    protected void initData() {
        tv_get_code.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                getCode();
            }
        });

        sll_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                // An empty field stops here with a toast asking for the code, so no request is
                // made. Whitespace-only text is not empty to TextUtils.isEmpty and still goes
                // through.
                code = et_yanzhengma.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toaster.show("请输入验证码");
                    return;
                }
                pustCode();
            }
        });

        ll_has_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                // Routes to the contract order detail keyed by contractNo, then finishes so that
                // going back does not land on this verification screen again.
                ARouter.getInstance().build("/MineFrag/contractOrderDetail").withString("contractNo", contractNo).navigation();
                finish();
            }
        });
    }


    /**
     * Submits the entered code. The access-token header comes from SPUtils under "Token", falling
     * back to an empty string when no token is stored.
     */
    private void pustCode() {
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseCode");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        // A JSONException from put is only logged, and the body is still sent with whatever keys
        // were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contractId", contractId);
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // The reply is parsed in success; a body that is not valid JSON is only logged, after the
        // dialog has already been dismissed.
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // Only status "200" with data "1" changes the screen. A 200 with other data,
                    // or any status besides 401, leaves it as is with no message.
                    if (status.equals("200")) {
                        String data = jsonObject.optString("data");
                        if (data.equals("1")) {
                            ll_has_submit.setVisibility(View.VISIBLE);
                        }
                    } else if (status.equals("401")) {
                        // The URI of this request is handed to LoginUtil.jumpToLogin when the
                        // server answers 401.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... s) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                Toaster.show("提交失败，请重试");
            }
        });
    }

    /**
     * Asks the server to send a code. It posts contractId and phone with no code field to the
     * endpoint pustCode uses. For any status other than 200 or 401, it shows the server's message
     * field as a toast.
     */
    private void getCode() {
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseCode");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contractId", contractId);
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // Unlike pustCode, this goes through post and shows no wait dialog, so neither callback
        // has a dialog to dismiss.
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        Toaster.show("验证码已发送");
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
            public void failed(String... s) {

            }
        });
    }
}
