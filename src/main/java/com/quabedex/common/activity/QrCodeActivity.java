/*
 * Draws the string passed in the "qrcode" extra as a QR code image nearly as wide as the screen,
 * and closes when its container is tapped. initView sizes the image view and initData builds the
 * bitmap and sets the tap handler.
 */
package com.quabedex.common.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.ZxingUtils;

public class QrCodeActivity extends AppActivity {

    ImageView qrImage;
    RelativeLayout qrcode_ll;
    String qrcode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_image_layout;
    }

    @Override
    protected void initView() {
        qrcode = getIntent().getStringExtra("qrcode");
        qrImage = findViewById(R.id.qrcode_image);
        qrcode_ll = findViewById(R.id.qrcode_ll);
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = qrImage.getLayoutParams();
        // Width and height are both the screen width minus 20 pixels, so the image view is square;
        // e.g. a 1080-pixel screen gives 1060 by 1060.
        layoutParams.width = widthPixels - 20;
        layoutParams.height = widthPixels - 20;
        qrImage.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // The bitmap's width and height are both taken from the container's measured width passed
        // through dp2px.
        Bitmap mBitmap = ZxingUtils.createQRImage(qrcode, SizeUtils.dp2px(SizeUtils.getMeasuredWidth(qrcode_ll)), SizeUtils.dp2px(SizeUtils.getMeasuredWidth(qrcode_ll)), true);//生成二维码
        qrImage.setImageBitmap(mBitmap);
        qrcode_ll.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                finish();
            }
        });
    }
}
