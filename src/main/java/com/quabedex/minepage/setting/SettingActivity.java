/*
 * Settings screen that links its rows to sub-screens and runs a cache cleaner, a version check
 * with an update dialog, and a push-notification switch. The switch is two views with one visible
 * at a time; onClick swaps them, stores app_push_enable as "1" or "0" and calls appPush, which
 * swaps back if the request fails. Cache clearing runs on a worker thread and reports through
 * handler on the main thread. showUpdateDialog creates updateDialog, and the permission methods
 * and onActivityResult call doDownload on it, so they need it to have run first.
 */
package com.quabedex.minepage.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.ui.dialog.MessageDialog;
import com.quabedex.common.utils.CacheDataSetManager;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.UpdateDialog;
import com.quabedex.minepage.R;
import com.quabedex.minepage.bean.VersionBean;
import com.quabedex.minepage.setting.question.QuestionNaireActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SettingActivity extends AppActivity {
    /**
     * Window in milliseconds within which a second tap on tv_show_version counts as a double tap.
     */
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    TextView tv_title_left_name;
    CustomTextView ctv_switch_message_on;
    CustomTextView ctv_switch_message_off;
    TextView version_code;
    TextView tv_test;

    TextView tv_show_version;
    /**
     * Counts taps on tv_show_version. It goes back to 0 after a double tap, or when
     * resetClickCount runs once the window has passed.
     */
    private int clickCount = 0;
    private Handler mHandler = new Handler();

    LinearLayout ll_version_update;

    LinearLayout questionnaire_ll;//问卷调查
    LinearLayout privacy_ll;
    LinearLayout personal_info_list_ll;
    LinearLayout third_party_share_ll;
    LinearLayout tuisong_ll;

    TextView user_cache_size;
    WaitDialog waitDialog;
    UpdateDialog.Builder updateDialog;

    /**
     * Created on the main thread with the no-argument constructor, so it is bound to that thread's
     * looper. This lets the clearCache worker thread hand the size refresh and the dialog
     * dismissal back to the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Message 0 means the re-measured size starts with "0", and it also shows the done
            // toast. Any other value only refreshes the size text.
            switch (msg.what) {
                case 0:
                    Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                    try {
                        user_cache_size.setText(CacheDataSetManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    try {
                        user_cache_size.setText(CacheDataSetManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Runs for every message, so the dialog shown before the worker starts is closed on
            // both paths.
            if(waitDialog.isShowing()){
                waitDialog.dismiss();
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("设置");


        // Built once and reused on each cache-clear tap; handler expects it to exist when a
        // message arrives.
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在清理...");

        user_cache_size = (TextView) findViewById(R.id.user_cache_size);
        // Any exception from measuring the cache is printed, and the size text keeps its layout
        // value.
        try {
            user_cache_size.setText(CacheDataSetManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        ctv_switch_message_on = findViewById(R.id.ctv_switch_message_on);
        ctv_switch_message_off = findViewById(R.id.ctv_switch_message_off);
        version_code = findViewById(R.id.version_code);
        tv_test = findViewById(R.id.tv_test);
        tv_show_version = findViewById(R.id.tv_show_version);

        version_code.setText(AppUtils.getAppVersionName());
        tv_test.setText("数字身份：https://www.app-host.example");
        tv_show_version.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trace: the first tap makes clickCount 1 and schedules resetClickCount in 300 ms.
                // A second tap inside that window makes it 2, fires onDoubleClick and sets it back
                // to 0. A second tap after the window finds 0 and starts over at 1.
                clickCount++;
                if (clickCount == 2) {
                    // 在这里执行双击事件处理的代码
                    onDoubleClick();
                    clickCount = 0;
                } else {
                    // The pending reset is removed before a new one is posted, so only one reset
                    // timer is waiting at a time.
                    mHandler.removeCallbacks(resetClickCount);
                    mHandler.postDelayed(resetClickCount, DOUBLE_CLICK_TIME_DELTA);
                }
            }

            private void onDoubleClick() {
                // 这里是双击事件处理的代码
                Toaster.show("https://www.app-host.example");
            }

            // A double tap does not remove the pending reset; when it runs it sets the
            // already-zero count to 0 again, and the next first tap removes it anyway.
            private Runnable resetClickCount = new Runnable() {
                @Override
                public void run() {
                    clickCount = 0;
                }
            };
        });


        ll_version_update = findViewById(R.id.ll_version_update);
        questionnaire_ll=findViewById(R.id.questionnaire_ll);
        privacy_ll=findViewById(R.id.privacy_ll);
        personal_info_list_ll=findViewById(R.id.personal_info_list_ll);
        third_party_share_ll=findViewById(R.id.third_party_share_ll);
        tuisong_ll=findViewById(R.id.tuisong_ll);

        findViewById(R.id.safe_ll).setOnClickListener(this);
        findViewById(R.id.cache_ll).setOnClickListener(this);
        ll_version_update.setOnClickListener(this);
        questionnaire_ll.setOnClickListener(this);
        privacy_ll.setOnClickListener(this);
        personal_info_list_ll.setOnClickListener(this);
        third_party_share_ll.setOnClickListener(this);
        tuisong_ll.setOnClickListener(this);

        ctv_switch_message_on.setOnClickListener(this);
        ctv_switch_message_off.setOnClickListener(this);

        // The default "1" treats push as on until the user turns it off. Exactly one of the two
        // switch views is made visible.
        String appPush=(String)SPUtils.get(getApplication(), "app_push_enable", "1");
        if(appPush.equals("1")) {
            ctv_switch_message_on.setVisibility(View.VISIBLE);
            ctv_switch_message_off.setVisibility(View.GONE);
        }else {
            ctv_switch_message_on.setVisibility(View.GONE);
            ctv_switch_message_off.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ctv_switch_message_on) {
            ctv_switch_message_on.setVisibility(View.GONE);
            ctv_switch_message_off.setVisibility(View.VISIBLE);
            // The new value is stored before appPush runs, because appPush reads it back from
            // SPUtils to build its request body.
            SPUtils.put(getApplication(), "app_push_enable", "0");
            appPush();
        }else if (viewId == R.id.ctv_switch_message_off) {
            ctv_switch_message_on.setVisibility(View.VISIBLE);
            ctv_switch_message_off.setVisibility(View.GONE);
            SPUtils.put(getApplication(), "app_push_enable", "1");
            appPush();
        }else if (viewId == R.id.safe_ll) {
            Intent intent = new Intent(getContext(), SafeActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.cache_ll) {
            waitDialog.show();
            // Clearing runs off the main thread. The wait dialog stays up until handler receives
            // the worker's message.
            new Thread(new clearCache()).start();
        } else if (viewId == R.id.ll_version_update) {
            getVersionCode();
        }else if (viewId == R.id.questionnaire_ll) {
            Intent intent = new Intent();
            intent.setClass(this, QuestionNaireActivity.class);
            startActivity(intent);
        }else if (viewId == R.id.privacy_ll) {
            ARouter.getInstance()
                    .build("/app/web_browser")
                    .withString("url", "https://www.app-host.example/html/privacy_sft.html")
                    .withString("type","login")
                    .withString("title","《隐私政策》")
                    .navigation();
        }else if (viewId == R.id.personal_info_list_ll) {
            Intent intent = new Intent(getContext(), PersonalInfoListActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.third_party_share_ll) {
            Intent intent = new Intent(getContext(), ThirdPartyShareListActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.tuisong_ll) {
            Intent intent = new Intent(getContext(), TuiSongSetActivity.class);
            startActivity(intent);
        }
    }

    private void getVersionCode() {
        RequestParams requestParams = new RequestParams("https://www.app-host.example/sfapi/app/banner/getUpdateApkInfo");
        // The stored token goes in a header named Token, and an absent token is sent as an empty
        // string.
        requestParams.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject paramsBean = new JSONObject();
        try {
            paramsBean.put("system", "1");
            paramsBean.put("type", "0");
            // Body example: {"system":"1","type":"0","version":<installed versionCode>}, sent as
            // JSON content.
            paramsBean.put("version", AppUtils.getAppVersionCode());
            requestParams.setBodyContent(paramsBean.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);

                    // Only the data object is mapped to VersionBean through GsonUtil. A response
                    // without data throws JSONException, which is only printed.
                    VersionBean versionBean = GsonUtil.toBean(object.getJSONObject("data").toString(), VersionBean.class);

                    // An empty download URL is read as no update and shows the up-to-date toast.
                    if (!TextUtils.isEmpty(versionBean.getDownload())) {
                        versionBean.setDownload(versionBean.getDownload());
                        int versionCode = AppUtils.getAppVersionCode();
                        // With a URL present, the dialog opens only for a higher server version.
                        // Against an installed 11, version "12" shows it, while "11" shows nothing
                        // at all.
                        if (Integer.parseInt(versionBean.getVersion()) > versionCode) {
                            showUpdateDialog(versionBean);
                        }
                    } else {
                        Toaster.show("当前已经是最新版本");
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
     * 检查权限
     */
    private void checkPermission() {
        // The download starts directly only if both the storage-management and install-packages
        // permissions are already granted; otherwise the user is asked first through a dialog.
        if (XXPermissions.isGranted(this,
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.REQUEST_INSTALL_PACKAGES)) {
            updateDialog.doDownload();
        } else {
            new MessageDialog.Builder(this)
                    .setMessage("版本升级需要获取应用内安装权限")
                    // 确定按钮文本
                    .setConfirm(com.quabedex.common.R.string.common_web_location_permission_allow)
                    .setCancel(com.quabedex.common.R.string.common_web_location_permission_reject)
                    .setCancelable(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            getPermission();
                        }

                        // Cancelling does nothing, so the download simply does not start.
                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    /**
     * Requests both permissions. The download starts only when all are granted, and a permanent
     * denial opens the system permission page, whose return lands in onActivityResult.
     */
    private void getPermission() {
        //检测是否获取权限
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted false means only some permissions were given, so the download
                        // is held back and a toast is shown instead.
                        if (allGranted) {
                            updateDialog.doDownload();
                            Logs.e("获取权限成功");
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain means the system prompt will not appear again, which
                        // leaves the settings page as the only way to grant them.
                        if (doNotAskAgain) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SettingActivity.this, permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // On return from the page opened by startPermissionActivity, both permissions are
            // checked again before downloading.
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES)) {
                Logs.e("用户已经在权限设置页授予了权限");
                updateDialog.doDownload();
            } else {
                toast("用户没有在权限设置页授予权限");
            }
        }
    }

    /**
     * Sends the push preference for this device's registrationId. The preference is read back from
     * SPUtils rather than passed in, so it is the value onClick has just stored.
     */
    private void appPush() {
        String registrationId=(String)SPUtils.get(getContext(), "registrationId","");
        String appPush=(String)SPUtils.get(getContext(), "app_push_enable","1");

        RequestParams requestParams = new RequestParams("https://www.app-host.example/sfapi/ps/api/sfps/appPush");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject paramsBean = new JSONObject();
        try {
            paramsBean.put("deviceId", registrationId);
            paramsBean.put("appType", "0");
            paramsBean.put("platform", "android");
            // enabled is sent as the stored string "1" or "0".
            paramsBean.put("enabled", appPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(paramsBean.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        Logs.e("消息推送设置成功");
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // On a failed request both the stored value and the visible switch are flipped
                // back. Example: turning push off stores "0"; if the post fails, previous becomes
                // "1", is stored again and the on view shows. A response with another status keeps
                // the new value.
                String previous = appPush.equals("1") ? "0" : "1";
                SPUtils.put(getApplication(), "app_push_enable", previous);
                ctv_switch_message_on.setVisibility(previous.equals("1") ? View.VISIBLE : View.GONE);
                ctv_switch_message_off.setVisibility(previous.equals("1") ? View.GONE : View.VISIBLE);
            }
        });

    }

    /**
     * 显示更新弹窗
     *
     * @param versionBean
     */
    private void showUpdateDialog(VersionBean versionBean) {
        // The dialog takes a list of log lines, and the server's single updatetext string becomes
        // its only entry.
        List<String> list = new ArrayList<>();
        list.add(versionBean.getUpdatetext());

        boolean forceUpdate;
        // Only "0" makes the update optional; any other forceupdate value makes it forced.
        if (versionBean.getForceupdate().equals("0")) {
            forceUpdate = false;
        } else {
            forceUpdate = true;
        }
        // Kept in a field because the permission callbacks and onActivityResult later call
        // doDownload on this builder.
        updateDialog = new UpdateDialog.Builder(getContext())
                .setVersionName(versionBean.getVersionname())
                // 是否强制更新
                .setForceUpdate(forceUpdate)
                // 更新内容
                .setUpdateLog(list)
                .setDownloadUrl(versionBean.getDownload())
                ;
        updateDialog.show();

        // The dialog's custom click goes through checkPermission, so downloading starts only after
        // the permission check.
        updateDialog.setOnCustomClickClickListener(new UpdateDialog.Builder.onCustomClickListener() {
            @Override
            public void onCustomClick() {
                checkPermission();
            }
        });
    }

    /**
     * 退出登录
     */
    private void logout() {
        // On code 200 it opens the login screen, clears isLogin, Token, phone, openId and username
        // in SPUtils, and finishes this activity. Any other code shows the msg field.
        RequestParams requestParams = new RequestParams("https://www.app-host.example/sfapi/app/OAuth/logoutOAuth");
        requestParams.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {

            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // This response is read through its code and msg fields rather than status and
                    // message.
                    if (object.getInt("code") == 200) {
                        Toaster.show("退出登录成功");
                        ARouter.getInstance()
                                .build("/app/login")
                                .navigation();
                        SPUtils.put(getApplication(), "isLogin", false);
                        SPUtils.put(getApplication(), "Token", "");
                        SPUtils.put(getApplication(), "phone", "");
                        SPUtils.put(getApplication(), "openId", "");
                        SPUtils.put(getApplication(), "username", "");
                        SettingActivity.this.finish();
                    } else {
                        Toaster.show(object.getString("msg") + "");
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
     * Turns push off for this device. On status 200 it then calls logout, and on a 401 it goes to
     * login instead.
     */
    private void appPushOut() {
        String registrationId=(String)SPUtils.get(getContext(), "registrationId","");
        RequestParams requestParams = new RequestParams("https://www.app-host.example/sfapi/ps/api/sfps/appPush");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject paramsBean = new JSONObject();
        try {
            paramsBean.put("deviceId", registrationId);
            paramsBean.put("appType", "0");
            paramsBean.put("platform", "android");
            // Unlike appPush, enabled is sent as the boolean false whatever the stored preference
            // is.
            paramsBean.put("enabled", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(paramsBean.toString());
        requestParams.setAsJsonContent(true);

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    if (status.equals("200")) {
                        // Logout starts only after the server accepts the push-off request, so
                        // that request is sent while the token is still stored.
                        logout();
                        Logs.e("消息推送设置成功");
                    } else if (status.equals("401")) {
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
     * Runs on a worker thread. It clears the cache, waits one second, re-measures, and posts
     * message 0 when the size text starts with "0", otherwise message 1.
     */
    class clearCache implements Runnable {

        @Override
        public void run() {
            try {
                CacheDataSetManager.clearAllCache(SettingActivity.this);
                Thread.sleep(1000);
                if (CacheDataSetManager.getTotalCacheSize(SettingActivity.this).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
            }

        }

    }

    @Override
    protected void initData() {

    }
}
