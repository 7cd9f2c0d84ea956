/*
 * Scans a QR code for an event and asks the server for the matching registration, then opens
 * HotHeshiDetailActivity when the server answers with code 200. On start, a full-screen prompt
 * explains that the camera is needed. Confirming it requests the CAMERA permission. This activity
 * becomes the scanner's completion listener only after permission is granted, either in the
 * request callback or on return from the system settings page. scanPending allows just one lookup
 * at a time: any decode that arrives while it is set is dropped. It is cleared on every failure
 * and on every onResume.
 */
package com.quabedex.homepage.activity.hotb;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Xutils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class HotOperationScanActivity extends AppActivity implements OnScannerCompletionListener {
    TextView tv_title_left_name;
    private ScannerView mScannerView;
    Dialog passReasonDialog;
    /**
     * Read from the launching intent in initView, and sent with every lookup to name the event
     * being scanned for.
     */
    String eventId="";
    String className="";
    /**
     * Set to true when a lookup starts. It stays true after a successful lookup, so codes decoded
     * while the detail screen opens are ignored until onResume clears it.
     */
    private boolean scanPending = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("扫描二维码");

        eventId = getIntent().getStringExtra("eventId");
        mScannerView = (ScannerView) findViewById(R.id.scanner_view);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showPassDialog();

    }
    /**
     * The dialog object is reused if it already exists, but its content view is built again on
     * every call.
     */
    private void showPassDialog() {
        // 使用dialog展示内容提示
        if (passReasonDialog == null) {
            // 使用dialog展示内容提示
            passReasonDialog = new Dialog(getContext(), com.quabedex.homepage.R.style.dialog_common_full);
        }

        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);

        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.common_dialog_prompt_layout, null);
        TextView tv_content = inflate.findViewById(com.quabedex.homepage.R.id.tv_content);
        tv_content.setText("扫码需要获取相机权限.");
        inflate.findViewById(com.quabedex.homepage.R.id.stv_close).setOnClickListener(view -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
        });

        // Only the confirm button goes on to request the camera permission. The close button just
        // dismisses the dialog and leaves the scanner without a listener.
        inflate.findViewById(com.quabedex.homepage.R.id.stv_true).setOnClickListener(view -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
            checkPermission();
        });
        // A tap on the full-screen background outside the buttons dismisses the dialog and also
        // closes the activity.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passReasonDialog != null && passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
                finish();
            }
        });
        window.setContentView(inflate);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        passReasonDialog.show();
    }
    private void checkPermission() {
        // 申请单个权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Decoded results are delivered only after this listener is attached.
                        // Before that, the preview can run but no lookup is ever triggered.
                        if (allGranted) {
                            LogUtil.e("获取权限成功");
                            //打开相机扫描
                            mScannerView.setOnScannerCompletionListener(HotOperationScanActivity.this);
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HotOperationScanActivity.this, permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 检查某个权限是否被授予
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                LogUtil.e("用户已经在权限设置页授予了权限");
                mScannerView.setOnScannerCompletionListener(HotOperationScanActivity.this);
            } else {
                Toaster.show("没有调用摄像头的权限");
            }

        }
    }


    @Override
    protected void onResume() {
        // Clearing the flag here lets scanning start again after the user comes back from the
        // detail screen or returns after a failed lookup.
        scanPending = false;
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    /**
     * 扫码返回结果
     */
    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        className = getIntent().getStringExtra("className");
        // A decoded code triggers a server request unless one is still pending.
        if (!scanPending) {
            scanPending = true;
            heshi(rawResult.getText());
        }

        // The preview restarts after 200 ms whether or not a lookup was sent, so the camera keeps
        // decoding while the request is in flight.
        mScannerView.restartPreviewAfterDelay(200);
    }

    private void heshi(String qrcode) {
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/dk/fk/registration/scan/detail");

        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("eventId", eventId);
            // The raw text of the QR code is sent as the registration id.
            jsonObject1.put("id", qrcode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject1.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        Intent intent = new Intent();


                        intent.setClass(HotOperationScanActivity.this, HotHeshiDetailActivity.class);
                        intent.putExtra("qrcode", qrcode);
                        intent.putExtra("eventId", eventId);
                        startActivity(intent);

                    } else {
                        // Each failure path clears the flag so that the next decoded code triggers
                        // a new lookup. This covers a non-200 code, unparsable JSON and a failed
                        // request.
                        scanPending = false;
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    scanPending = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                scanPending = false;
            }
        });
    }

    @Override
    protected void initData() {

    }
}
