/*
 * Shows one registration's details with a QR code and saves the QR panel to the device gallery.
 * initView reads "registerId" from the intent, defaulting to 0, and wires the save button.
 * initData then calls getData, which sends that id and fills in the name, phone, registration
 * time, the two status stamps and the QR code. A save renders rl_save_qr to a bitmap,
 * checkPermission requests storage permission only below Android 10 when it is not yet granted,
 * and saveImage writes a JPEG through MediaStore on a background thread, reporting the outcome
 * with toasts on the UI thread.
 */
package com.quabedex.homepage.activity.hotb;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.ControlsToView;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Toasts;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 热门活动 报名核实
 */
public class HotMyIncomCardActivity extends AppActivity {
    ImageView img_qrcode;
    TextView tv_baomingren, tv_baomingdianhua, tv_baomingshijian;
    ImageView img_has_used, img_has_outtime;
    LinearLayout rl_save_qr;
    Button btn_submit;

    /**
     * Holds the last QR bitmap drawn by setQrCode; the save button captures the panel view rather
     * than this field.
     */
    Bitmap bitmap;
    Integer registerId;//报名 ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_my_income_card_layout;
    }

    @Override
    protected void initView() {
        // Read before initData runs getData; the same id is both the request key and the text
        // encoded in the QR code.
        registerId = getIntent().getIntExtra("registerId", 0);

        img_qrcode = findViewById(R.id.img_qrcode);
        tv_baomingren = findViewById(R.id.tv_baomingren);
        tv_baomingdianhua = findViewById(R.id.tv_baomingdianhua);
        tv_baomingshijian = findViewById(R.id.tv_baomingshijian);
        img_has_used = findViewById(R.id.img_has_used);
        img_has_outtime = findViewById(R.id.img_has_outtime);
        rl_save_qr = findViewById(R.id.rl_save_qr);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the whole rl_save_qr panel as currently drawn, so the saved image
                // contains whatever that panel shows, not only the QR bitmap.
                Bitmap bitmap = ControlsToView.viewConversionBitmap(rl_save_qr);
                checkPermission(bitmap);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void checkPermission(Bitmap saveBitmap) {
        // From Android 10 (Q) onward, inserting into MediaStore needs no storage permission, so
        // the request is made only on older versions that have not granted it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                // The callback calls saveImage whatever the grant result is.
                saveImage(saveBitmap);
            });
        } else {
            saveImage(saveBitmap);
        }
    }

    private void saveImage(Bitmap saveBitmap) {
        // Compression and writing run on a new worker thread; every toast goes back to the main
        // thread through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // insert creates a new image entry and returns its content Uri; a null result
                    // means no entry was created and the save ends with a failure toast.
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uri == null || TextUtils.isEmpty(uri.toString())) {
                        // Toast needs a Looper, which this worker thread lacks, so it is posted to
                        // the main thread.
                        runOnUiThread(() -> Toasts.showShort(HotMyIncomCardActivity.this, "保存失败"));
                        return;
                    }
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    // Writes JPEG at quality 90; compress returns false when the bitmap could not
                    // be written, which leads to the failure toast.
                    boolean saved = saveBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.close();
                    if (saved) {
                        runOnUiThread(() -> Toasts.showShort(HotMyIncomCardActivity.this, "保存成功"));
                    } else {
                        runOnUiThread(() -> Toasts.showShort(HotMyIncomCardActivity.this, "保存失败"));
                    }
                } catch (Exception e) {
                    // Exceptions from opening or writing the stream are only logged, with no
                    // toast.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //加载图片
    private void setQrCode(String qrcodeNum) {
        // The QR code is 255dp square, converted to pixels for the device's screen density.
        bitmap = ZxingUtils.createQRImage(qrcodeNum, SizeUtils.dp2px(255), SizeUtils.dp2px(255), true);
        img_qrcode.setImageBitmap(bitmap);
    }

    private void getData() {
        RequestParams params = new RequestParams("https://api.example/sfapi/dk/fk/registration/search/detail");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", registerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of "200" counts as success; any other code shows the server's
                    // msg.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        HotAppDetailListBean hotAppDetailListBean = GsonUtil.toBean(jsonObjectData.toString(), HotAppDetailListBean.class);
                        if (hotAppDetailListBean != null) {
                            tv_baomingren.setText(hotAppDetailListBean.getName());
                            tv_baomingdianhua.setText(hotAppDetailListBean.getPhone());
                            // The registration time has its T separator replaced by a space for
                            // display.
                            tv_baomingshijian.setText(hotAppDetailListBean.getRegistTime().replace("T", " "));
                            // An approvalStatus of 3 shows the expired stamp; both stamps are only
                            // switched on here and nothing in this class hides them again.
                            if (hotAppDetailListBean.getApprovalStatus() == 3) {
                                img_has_outtime.setVisibility(View.VISIBLE);
                            }
                            //是否领取
                            if (hotAppDetailListBean.getIscheck() == 1) {//已领取
                                img_has_used.setVisibility(View.VISIBLE);
                            }
                            // The QR encodes the registration id as decimal text, so registerId 57
                            // gives "57"; it is drawn only after the response parses to a non-null
                            // bean.
                            setQrCode(registerId + "");
                        }
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure leaves the fields at their layout defaults, shows no toast and
            // draws no QR code.
            @Override
            public void failed(String... msg) {

            }
        });
    }

}
