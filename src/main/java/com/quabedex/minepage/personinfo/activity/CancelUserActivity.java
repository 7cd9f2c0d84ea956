/*
 * Account deletion screen. The submit button opens a confirmation dialog, and confirming it sends
 * a delete request carrying the stored access token. The request is a JSON object with a "head"
 * holding applicationCode and a "body" holding accessToken. A response whose head has code
 * "000000" and status "S" sends the user to the login route, clears the stored login state and
 * closes this screen. Any other response shows the server's msg.
 */
package com.quabedex.minepage.personinfo.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CancelUserActivity extends AppActivity {
    ShapeTextView stv_submit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_user_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("账号注销");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        stv_submit=findViewById(R.id.stv_submit);
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
    }

    @Override
    protected void initData() {

    }
    Dialog mDialog;

    /**
     * The Dialog is created once, but its content is inflated again and its listeners bound again
     * on each call. Full width and wrapped height let a tap outside the content cancel it.
     */
    private void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View view_ = View.inflate(getContext(), R.layout.dialog_cancel_user, null);
        ShapeTextView stv_cancel=view_.findViewById(R.id.tv_cancel);
        stv_cancel.setOnClickListener(view -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
        TextView stv_confirm=view_.findViewById(R.id.tv_todo);

        // doCancel runs only after a showing dialog is dismissed, so a repeated tap once the
        // dialog is gone sends no second request.
        stv_confirm.setOnClickListener(view -> {
            if (mDialog != null && mDialog.isShowing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    doCancel();
                }
            }
        });

        window.setContentView(view_);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * Sends the deletion as a JSON POST through Xutils. The token is read from SPUtils under
     * "Token", with "" as the default when nothing is stored.
     */
    private void doCancel() {
        String cancelUserUrl = "https://www.service-portal.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/deleteUser";
        RequestParams paramsUserInfo = new RequestParams(cancelUserUrl);
        JSONObject obj = new JSONObject();
        try {
            JSONObject headObj = new JSONObject();
            headObj.put("applicationCode", "YOUR_APPLICATION_CODE");
            JSONObject bodyObj = new JSONObject();
            bodyObj.put("accessToken", (String) SPUtils.get(getApplication(), "Token", ""));
            obj.put("head", headObj);
            obj.put("body", bodyObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsUserInfo.setBodyContent(obj.toString());
        paramsUserInfo.setAsJsonContent(true);

        Xutils.getInstance().post(paramsUserInfo, new Xutils.XCallBack() {

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject headObj = jsonObject.getJSONObject("head");

                    String code = headObj.optString("code");
                    String status = headObj.optString("status");
                    // Both head fields must match. A matching code with another status counts as
                    // failure.
                    if (code.equals("000000") && status.equals("S")) {
                        Toaster.show("注销成功");
                        ARouter.getInstance().build("/app/login").navigation();
                        // Clearing isLogin and Token after a successful delete keeps later
                        // launches from treating the deleted account as logged in.
                        SPUtils.put(getApplication(), "isLogin", false);
                        SPUtils.put(getApplication(), "Token", "");
                        finish();
                    } else {
                        // getString throws when "msg" is missing. The catch below only prints the
                        // trace, so in that case no toast is shown.
                        Toaster.show("" + headObj.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // Transport or HTTP failure. Nothing stored is changed, and the screen stays open
                // for a retry.
                Toaster.show("注销失败，请稍后重试");
            }
        });
    }
}
