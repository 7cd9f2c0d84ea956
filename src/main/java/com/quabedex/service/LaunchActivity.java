/*
 * Splash screen that makes startup wait for privacy consent. If a consent flag is already stored,
 * or once the user accepts the dialog, it starts a countdown and initialises the push SDK and the
 * application's SDKs. When the countdown of about 3.1 seconds ends, it sends a user-info request,
 * opens MainActivity and finishes. Declining the dialog closes the screen without starting any
 * SDK. Consent is stored before the SDKs start, so later launches skip the dialog.
 */
package com.quabedex.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.PrivacyProtocolDialog;
import com.quabedex.service.base.AppApplication;
import com.quabedex.service.helper.PushHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 启动页
 */
public class LaunchActivity extends AppCompatActivity {

    private boolean homeTask = false;
    /**
     * Runs for about 3.1 s with 1 s ticks. The ticks do no visible work, and only onFinish acts.
     */
    CountDownTimer timer = new CountDownTimer(3100, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //millisUntilFinished 倒计时剩余的毫秒数
            String.valueOf(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            //倒计时结束
            getUserInfo();
            // The request's result is handled in callbacks and has no effect on which screen opens
            // next.
            Intent intent = new Intent();
            intent.setClass(LaunchActivity.this, MainActivity.class);
            startActivity(intent);
            finish();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_page);
        // Lays the content under the status bar and then makes the bar transparent, so the layout
        // fills the whole screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from opening MainActivity after this screen is gone, for
        // example when the user backs out during the countdown.
        timer.cancel();
        super.onDestroy();
    }

    private void init() {
        // Any non-empty stored value counts as consent; the dialog writes "true".
        String agreePrivacyProtocol = (String) SPUtils.get(this, "agreePrivacyProtocol", "");
        if (!TextUtils.isEmpty(agreePrivacyProtocol)) {
            timer.start();
            initUmengSDK();
            AppApplication.initSdk(getApplication());
        } else {
            showPrivacyProtocolDialog();
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private void showPrivacyProtocolDialog() {
        // Not cancelable, so the dialog closes only through confirm or cancel.
        new PrivacyProtocolDialog.Builder(LaunchActivity.this)
                .setCancelable(false)
                .setContent(getPrivacyProtocolContent())
                .setListener(new PrivacyProtocolDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Consent is saved before anything else, so the next launch goes straight
                        // to the countdown branch in init. The steps that follow repeat that
                        // branch.
                        SPUtils.put(LaunchActivity.this, "agreePrivacyProtocol", "true");
                        dialog.dismiss();
                        timer.start();
                        initUmengSDK();
                        AppApplication.initSdk(getApplication());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        // Declining ends the screen without starting the timer or any SDK.
                        LaunchActivity.this.finish();
                    }
                }).show();

    }

    private void initUmengSDK() {
        // 关闭友盟日志
        UMConfigure.setLogEnabled(false);
        // preInit runs on the calling thread before the full init that is chosen below.
        PushHelper.preInit(getApplicationContext());
        if (UMUtils.isMainProgress(getApplicationContext())) {
            // 子线程初始化
            new Thread(new Runnable() {

                @Override
                public void run() {
                    PushHelper.init(LaunchActivity.this.getApplicationContext());
                }
            }).start();
        } else {
            // 主线程初始化
            PushHelper.init(getApplicationContext());
        }
    }

    private SpannableStringBuilder getPrivacyProtocolContent() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("        我们依据最新的法律要求，更新了《隐私协议》，特向您推送本提示。");
        // Offsets 23 to 29: eight leading spaces plus fifteen characters come before 《隐私协议》, whose
        // six characters get the link and the colour.
        spannableString.setSpan(getClickableSpan(), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_006FFF)), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        SpannableString spannableString1 = new SpannableString("为保证您的信息安全，请先阅读并同意《用户服务协议》、\n《隐私协议》。");
        // Offsets 17 to 25 cover 《用户服务协议》, the eight characters after the seventeen-character
        // lead-in. Offsets 27 to 33 skip 、 and the newline to cover 《隐私协议》. Any edit to these
        // texts means recomputing the offsets.
        spannableString1.setSpan(getClickableSpan2(), 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.color_006FFF)), 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(getClickableSpan(), 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.color_006FFF)), 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1);
        spannableStringBuilder.append("点击“同意”即代表您接收我们的服务。如果您不同意相应内容，即代表您停止使用我们的服务。我们会尽力保护您的个人信息安全。");
        return spannableStringBuilder;
    }


    private ClickableSpan getClickableSpan() {
        // Opens the privacy page through the /app/web_browser route. Both 《隐私协议》 mentions use this
        // span.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/app/web_browser")
                        .withString("url", "https://www.app-host.example/html/privacy_sft.html")
                        .withString("type", "login")
                        .withString("title", "《隐私政策》")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                // Uses the paint's link colour and removes the underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
    }

    private ClickableSpan getClickableSpan2() {
        // Works like getClickableSpan but opens the user-agreement page, which 《用户服务协议》 links to.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ARouter.getInstance().build("/app/web_browser")
                        .withString("url", "https://www.app-host.example/html/agreement_sft.html")
                        .withString("type", "login")
                        .withString("title", "《用户协议》")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
    }

    private void getUserInfo() {
        RequestParams params = new RequestParams("https://www.app-host.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/me");
        // A missing token is sent as an empty accessToken.
        String Token = SPUtils.get(getApplicationContext(),"Token","").toString();
        params.addBodyParameter("accessToken", Token);
        // Logs only whether the token is empty, never its value.
        Logs.e("LaunchActivity-获取个人信息-token:" + (TextUtils.isEmpty(Token) ? "empty" : "***"));
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    // The response is used only for this log line, which prints its head object. A
                    // body without head, or text that is not JSON, raises JSONException, which is
                    // printed.
                    Logs.e("LaunchActivity-获取个人信息head-验证是否401:" + new JSONObject(result).getJSONObject("head").toString());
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
