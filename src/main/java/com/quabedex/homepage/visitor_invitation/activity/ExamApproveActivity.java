/*
 * Shows an approved visitor invitation reached through an ARouter route. initView injects the
 * extras, binds the header views and fills them from itemBean, including the QR code, and passes
 * the body to CommonInvitationView. Tapping the save row renders the QR panel to a bitmap, asks
 * for storage permission where needed, and writes the bitmap to the MediaStore on a background
 * thread. Injection has to run first, and initTopView has to run before putTopData, because
 * putTopData reads itemBean and writes into the views that initTopView binds.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.ControlsToView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Toasts;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;
import com.quabedex.homepage.visitor_invitation.views.CommonInvitationView;

import java.io.OutputStream;

@Route(path = CommonRouterPath.HOME.VISITOR_EXAM_APPROVE)
public class ExamApproveActivity extends AppActivity {

    TextView tv_title_left_name, tv_title_top_name;
    String titleLeftName;
    String titleTopName;
    VisitorInvitationBean itemBean;
    LinearLayout ll_common_invitation_layout;
    RelativeLayout rl_address;
    String showAddress;

    TextView tv_save_code;
    CustomTextView ctv_save_img;
    TextView tv_visitorName, tv_visitor_phone, tv_desc_company, tv_visitor_lasttime;
    AppCompatImageView acimg_qrcode;
    LinearLayoutCompat ll_save_qrcode_img, llc_save_img;

    /**
     * Holds itemBean's QR code, and setQrCode renders the image from this field.
     */
    String qrCode = "";
    Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_approved_layout;
    }

    @Override
    protected void initView() {
        // Fills titleLeftName, titleTopName, itemBean and showAddress from the intent. Every use
        // of them below depends on this call.
        ARouter.getInstance().inject(this);

        initTopView();

        // If the itemBean extra was missing, itemBean is null and putTopData throws a
        // NullPointerException on its first getter.
        putTopData(itemBean);

        ll_common_invitation_layout = findViewById(R.id.ll_common_invitation_layout);
        new CommonInvitationView().initView(ll_common_invitation_layout, itemBean, this);

        rl_address = findViewById(R.id.rl_address);

        // The address row is shown only when showAddress is exactly "show". A null value or any
        // other value hides it.
        if (!TextUtils.isEmpty(showAddress) && showAddress.equals("show")) {
            rl_address.setVisibility(View.VISIBLE);

        } else {
            rl_address.setVisibility(View.GONE);
        }

        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_top_name = findViewById(R.id.tv_title_top_name);

        tv_title_left_name.setText(titleLeftName);
        tv_title_top_name.setText(titleTopName);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initTopView() {
        tv_save_code = findViewById(R.id.tv_save_code);
        ctv_save_img = findViewById(R.id.ctv_save_img);
        tv_visitorName = findViewById(R.id.tv_visitorName);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_desc_company = findViewById(R.id.tv_desc_company);
        tv_visitor_lasttime = findViewById(R.id.tv_visitor_lasttime);
        acimg_qrcode = findViewById(R.id.acimg_qrcode);
        ll_save_qrcode_img = findViewById(R.id.ll_save_qrcode_img);
        llc_save_img = findViewById(R.id.llc_save_img);

        // The whole ll_save_qrcode_img panel, with its visitor text and QR image, is captured as
        // one bitmap.
        llc_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存成图片
                Bitmap saveBitmap = ControlsToView.viewConversionBitmap(ll_save_qrcode_img);
                checkPermission(saveBitmap);
            }
        });
    }

    /**
     * Below Android 10, writing to shared storage needs WRITE_EXTERNAL_STORAGE. From Android 10
     * on, a MediaStore insert needs no permission, so the image is saved at once. The request
     * callback calls saveImage whatever allGranted is.
     */
    private void checkPermission(Bitmap saveBitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request((allGranted, grantedList, deniedList) -> {
                        saveImage(saveBitmap);
                    });
        } else {
            saveImage(saveBitmap);
        }

    }

    private void saveImage(Bitmap saveBitmap) {
        // The file is written off the main thread; each toast is posted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Inserting empty ContentValues creates a new image entry. A null uri or an
                    // empty uri is reported as a failed save.
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    if (uri == null || TextUtils.isEmpty(uri.toString())) {
                        runOnUiThread(() -> Toasts.showShort(ExamApproveActivity.this, "保存失败"));
                        return;
                    }
                    OutputStream fos = getContentResolver().openOutputStream(uri);

                    // The bitmap is written as a JPEG at quality 90. compress returns false on
                    // failure, which gives the failure toast, while any exception is only printed
                    // and shows no toast.
                    boolean saved = saveBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    if (saved) {
                        runOnUiThread(() -> Toasts.showShort(ExamApproveActivity.this, "保存成功"));
                    } else {
                        runOnUiThread(() -> Toasts.showShort(ExamApproveActivity.this, "保存失败"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * An empty code greys out both save labels, disables the save button and shows a placeholder
     * image. Otherwise a 255 dp square QR image is generated from the qrCode field, which
     * putTopData has just set to the same value.
     */
    private void setQrCode(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            ctv_save_img.setTextColor(getResources().getColor(R.color.color_3D000000));
            tv_save_code.setTextColor(getResources().getColor(R.color.color_3D000000));
            llc_save_img.setEnabled(false);
            acimg_qrcode.setImageDrawable(getResources().getDrawable(R.drawable.qrcode_null));
        } else {
            bitmap = ZxingUtils.createQRImage(this.qrCode, SizeUtils.dp2px(255), SizeUtils.dp2px(255), true);
            acimg_qrcode.setImageBitmap(bitmap);
        }
    }


    /**
     * Each text field goes through StringUtils.isEmptyReplace before it is displayed. The QR code
     * goes to setQrCode instead, which handles the empty case itself.
     */
    private void putTopData(VisitorInvitationBean itemBean) {
        String visitorName = itemBean.getVisitorName();
        tv_visitorName.setText(StringUtils.isEmptyReplace(visitorName));

        String visitorMobile = itemBean.getVisitorMobile();
        tv_visitor_phone.setText(StringUtils.isEmptyReplace(visitorMobile));

        String visitorCompany = itemBean.getVisitorCompany();
        tv_desc_company.setText(StringUtils.isEmptyReplace(visitorCompany));

        String endTime = itemBean.getEndTime();
        tv_visitor_lasttime.setText(StringUtils.isEmptyReplace(endTime));

        qrCode = itemBean.getQrCode();
        setQrCode(qrCode);
    }
}
