/*
 * Scans QR codes with the camera and hands the scanned text back to the calling screen. initView
 * first shows a full-screen prompt explaining that the camera is needed, and its confirm button
 * asks for the CAMERA permission. This activity is registered as the scanner's completion listener
 * only when that permission is granted, either directly or after returning from the system
 * settings page, so no result is delivered before that. A completed scan returns the text under
 * "qrcode" with RESULT_OK and finishes. onResume and onPause forward to the scanner view.
 */
package com.quabedex.common.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class ScanActivity extends AppActivity implements OnScannerCompletionListener {

    private ScannerView mScannerView;
    TextView tv_title_left_name;
    /**
     * Created once and reused; each showPassDialog call reconfigures it and sets new content.
     */
    Dialog passReasonDialog;
    /**
     * Filled from the intent extras only when a scan completes.
     */
    String className = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("扫描二维码");
        mScannerView = findViewById(R.id.scanner_view);
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showPassDialog();
    }

    @Override
    protected void initData() {

    }

    //提示权限对话框
    private void showPassDialog() {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // Back or an outside tap dismisses the prompt without finishing the activity, unlike a tap
        // on the prompt's background, which also closes the screen.
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window dialogWindow = passReasonDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.common_dialog_prompt_layout, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText("扫码需要获取相机权限.");
        //关闭
        inflate.findViewById(R.id.stv_close).setOnClickListener(view -> {
            //点击关闭对话框
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                // Closing only dismisses the prompt; no permission is requested, so the scanner
                // never gets its completion listener.
                passReasonDialog.dismiss();
            }
        });
        //前去开启
        inflate.findViewById(R.id.stv_true).setOnClickListener(view -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                // The prompt is dismissed before the permission request starts.
                passReasonDialog.dismiss();
            }
            //申请权限
            checkPermission();
        });
        //点击消失
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passReasonDialog != null && passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
                // A tap on the prompt's background also closes the whole scan screen.
                finish();
            }
        });
        dialogWindow.setContentView(inflate);
        // Stretches the prompt to fill the screen in both directions.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }

    /**
     * 相机权限处理
     */
    private void checkPermission() {
        XXPermissions.with(ScanActivity.this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only CAMERA is requested, and the listener is registered only when all
                        // requested permissions are granted.
                        if (all) {
                            LogUtil.e("获取权限成功");
                            mScannerView.setOnScannerCompletionListener(ScanActivity.this);
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // On a permanent denial the system permission settings page is opened;
                            // returning from it is handled in onActivityResult.
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE){
            // 在用户处理完权限请求后，判断权限
            if (XXPermissions.isGranted(ScanActivity.this, Permission.CAMERA)) {
                // Permission is checked again after returning from the settings page, and the
                // scanner is registered only if CAMERA is now granted.
                LogUtil.e("用户已经在权限设置页授予了权限");
                mScannerView.setOnScannerCompletionListener(ScanActivity.this);
            } else {
                Toaster.show("没有调用摄像头的权限");
            }
        }
    }

    @Override
    protected void onResume() {
        // The scanner view is resumed before the superclass call and paused before it in onPause.
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // Read at completion time so the result Intent can target the calling screen's class.
        className = getIntent().getStringExtra("className");
        try {
            Intent intent = new Intent();
            Class<?> cls = null;
            cls = Class.forName(className);
            intent.setClass(ScanActivity.this, cls);
            intent.putExtra("qrcode", rawResult.getText());
            // The result Intent names the class from className and carries the raw scanned text.
            setResult(RESULT_OK, intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // This runs after both paths; when the class lookup fails, scanning restarts at once so
        // another code can be read.
        mScannerView.restartPreviewAfterDelay(0L);
    }
}
