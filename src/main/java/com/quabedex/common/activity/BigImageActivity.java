/*
 * A full-screen image viewer: getLayoutId supplies the layout, initView finds the image view, and
 * initData loads the "imgUrl" extra into it. initData relies on big_iamge, which initView assigns.
 */
package com.quabedex.common.activity;

import android.widget.ImageView;

import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.ImageLoadUtils;

/**
 * 查看大图：显示 "imgUrl" 给出的图片，点击图片关闭
 */
public class BigImageActivity extends AppActivity {

    ImageView big_iamge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image_layout;
    }

    @Override
    protected void initView() {
        big_iamge = findViewById(R.id.big_iamge);
        // Tapping the image closes the viewer.
        big_iamge.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // If the extra is missing, loadUrl receives null.
        ImageLoadUtils.loadUrl(this, getIntent().getStringExtra("imgUrl"), big_iamge);
    }
}
