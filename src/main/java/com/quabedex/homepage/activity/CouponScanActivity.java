/*
 * Camera scan screen for coupon codes. initView sets up the scanner view and shows a full-screen
 * prompt dialog; confirming it requests the camera permission. Only once that permission is
 * granted, either here or on return from the system settings page, does the activity register
 * itself as the scanner's completion listener. Each scanned text is sent to the coupon log query:
 * when a matching record comes back, the write-off screen opens for that code, and otherwise the
 * preview restarts after 200 ms to read again. The scanner view's resume and pause follow the
 * activity's own lifecycle.
 */
package com.quabedex.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

 ////// 优惠券模块的扫一扫
public class CouponScanActivity extends AppActivity implements OnScannerCompletionListener {
    TextView tv_title_left_name;
    /**
     * Created on the first showPassDialog call and reused afterwards; its content view is set
     * again each time it is shown.
     */
    Dialog passReasonDialog;
    ShapeLinearLayout sll_coupon_hexiao;
    private ScannerView mScannerView;
    /**
     * Status of the first record from the latest lookup; 2 and 3 give a warning toast but do not
     * stop navigation.
     */
    Integer type;

    /**
     * Replaced, not appended to, by each successful lookup; only its first element is used.
     */
    List<CouponIndexBean> couponIndexBeans;
    /// 标识是从哪个地方跳过来的
    String className = "";

    public CouponScanActivity() {
        couponIndexBeans = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("扫一扫");
        mScannerView = (ScannerView) findViewById(com.quabedex.homepage.R.id.scanner_view);
        mScannerView.setDrawText("请对准需要识别的二维码", true);
        sll_coupon_hexiao = findViewById(com.quabedex.homepage.R.id.sll_coupon_hexiao);
        sll_coupon_hexiao.setVisibility(View.VISIBLE); ///处理显示或者是隐藏
        // Opens CouponCodeVoucherActivity with no extras, as the way to write off a coupon without
        // scanning.
        sll_coupon_hexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /// 跳转到核销码界面
                Intent intent = new Intent();
                intent.setClass(CouponScanActivity.this, CouponCodeVoucherActivity.class);
                startActivity(intent);
            }
        });

        findViewById(com.quabedex.homepage.R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /////弹出提示
        showPassDialog();
    }

    /**
     * Offers three ways out. The cancel button only dismisses, so the permission is never
     * requested and no scan result is delivered. The confirm button dismisses and then requests
     * the camera permission. A tap on the dialog's root view outside the buttons dismisses and
     * finishes the activity.
     */
    private void showPassDialog() {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), com.quabedex.homepage.R.style.dialog_common_full);
        }
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = View.inflate(getContext(), R.layout.common_dialog_prompt_layout, null);
        TextView tv_content = view.findViewById(com.quabedex.homepage.R.id.tv_content);
        tv_content.setText("扫码需要获取相机权限.");
        view.findViewById(com.quabedex.homepage.R.id.stv_close).setOnClickListener(view1 -> { ///取消按钮
            if (passReasonDialog != null) {
                if (passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
            }
        });
        view.findViewById(com.quabedex.homepage.R.id.stv_true).setOnClickListener(view1 -> { ///确认按钮
            if (passReasonDialog != null) {
                if (passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
            }
            checkPermission();
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passReasonDialog != null) {
                    if (passReasonDialog.isShowing()) {
                        passReasonDialog.dismiss();
                    }
                }
                finish();
            }
        });
        // The layout is widened after the content view is set, matching the parent on both axes so
        // the prompt covers the whole screen.
        window.setContentView(view);
        //设置全屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }

    @Override
    protected void initData() {
    }

    /**
     * 校验用户权限
     */
    private void checkPermission() {
        // Only CAMERA is requested, so allGranted is true exactly when it is granted, and the
        // completion listener is attached only in that branch.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LogUtil.e("获取权限成功");
                            mScannerView.setOnScannerCompletionListener(CouponScanActivity.this);
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, the app's permission settings
                        // page opens, and the return from it arrives in onActivityResult with
                        // XXPermissions.REQUEST_CODE.
                        if (doNotAskAgain) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(CouponScanActivity.this, permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });
    }

    /*****
     * 权限校验返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the permission settings request code is handled. The permission is checked again
        // here because coming back from settings does not itself say whether it was granted.
        switch (requestCode) {
            case XXPermissions.REQUEST_CODE:
                if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                    LogUtil.e("用户已经在权限设置页授予了权限");
                    // Same registration as in checkPermission, this time for a permission granted
                    // on the settings page.
                    mScannerView.setOnScannerCompletionListener(this);
                } else {
                    Toaster.show("没有调用摄像头的权限");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // The scanner view follows the activity lifecycle so the camera is resumed and released
        // together with the screen. Reading starts again on return, also after a found code
        // opened the write-off screen.
        mScannerView.onResume();
        mScannerView.restartPreviewAfterDelay(200);
        super.onResume();

    }

    @Override
    protected void onPause() {
        // Releases the camera together with the screen; onResume reopens it and restarts the
        // preview.
        mScannerView.onPause();
        super.onPause();
    }

    /****
     * 获取到扫码的二维码内容
     */
    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        className = getIntent().getStringExtra("className");
        // Echoes the raw scanned text as a toast before the lookup starts.
        Toaster.show(rawResult.getText());
        getData(rawResult.getText());
        // The preview is restarted once the lookup for this code has finished, so each code sends
        // a single lookup.
    }

    private void getData(String couponCode) {
        RequestParams params = new RequestParams("https://www.shop.example/sfapi/qy/api/gateway/gw");
        // The token is read from preferences on each lookup, so a token saved after this screen
        // opened is still sent.
        params.addHeader("access-token", (String) SPUtils.get(CouponScanActivity.this.getApplication(), "Token", ""));
        // Store, api and paging fields are fixed (first page, ten rows); only couponCode varies
        // with the scanned text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", "1");
            jsonObject.put("storeId", "1");
            jsonObject.put("api", "admin.coupon.seeCouponLogger");
            jsonObject.put("pageNo", "1");
            jsonObject.put("pageSize", "10");
            jsonObject.put("hid", "0");
            jsonObject.put("couponCode", couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String res) {
                try {
                    JSONObject resultJsonObject = new JSONObject(res);
                    // The code field is read as an int, so a missing code gives 0 and falls
                    // through to the restart below.
                    if (Integer.valueOf(resultJsonObject.optInt("code")) == 200) {
                        JSONObject data = resultJsonObject.getJSONObject("data");
                        // A missing list is treated as empty, which also ends in the restart
                        // below.
                        JSONArray records = data.optJSONArray("list");
                        if (records == null) {
                            records = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(records.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());
                        // Only the first record decides the outcome. For example, a record with
                        // type 3 shows the expired toast and still opens CouponWriteOffActivity
                        // with the scanned code.
                        if (couponIndexBeans.size() > 0) {
                            CouponIndexBean couponIndexBean = couponIndexBeans.get(0);
                            type = couponIndexBean.getType(); //// 2已经核销，3已经过期
                            if (type == 2) {
                                Toaster.show("该优惠券已核销");
                            } else if (type == 3) {
                                Toaster.show("该优惠券已过期");
                            }
                            Intent intent = new Intent();
                            intent.setClass(CouponScanActivity.this, CouponWriteOffActivity.class);
                            intent.putExtra("couponCode", couponCode);
                            startActivity(intent);
                            // Returns without restarting the preview; onResume restarts it when
                            // the user comes back from the write-off screen.
                            return;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached for a non-200 code, an empty list or a parse error, so scanning resumes
                // after 200 ms.
                mScannerView.restartPreviewAfterDelay(200);
            }

            @Override
            public void failed(String... msg) {
                // A failed request also resumes scanning, without showing any message.
                mScannerView.restartPreviewAfterDelay(200);
            }
        });

    }
}
