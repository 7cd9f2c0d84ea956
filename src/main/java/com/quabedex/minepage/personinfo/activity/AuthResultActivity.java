/*
 * Reads the face photo URL saved under the SP key "photo" and loads it into the image view through
 * Xutils, with the placeholder drawable as fallback. The one action button restarts capture.
 */
package com.quabedex.minepage.personinfo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.databinding.ActivityAuthResultBinding;

/**
 * Shows the stored face photo (SP "photo"); 重新采集 goes back to the capture flow. Opened from the
 * profile ("from" = personInfoActivity) or after an upload (faceActivity).
 */
@Route(path = CommonRouterPath.Mine.MINE_MY_result)
public class AuthResultActivity extends AppActivity {
    ActivityAuthResultBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void initView() {
        binding = ActivityAuthResultBinding.bind(getContentView().getChildAt(0));
        binding.commonBar.tvTitleLeftName.setText("人脸上传");
        binding.commonBar.rlXaArrowsLeft.setOnClickListener(view -> finish());
        // toString() is applied to the stored value, so whatever was saved under "photo" is shown
        // in its string form.
        Xutils.getInstance().showImage(getContext(), binding.imgAuthPic, SPUtils.get(getApplication(), "photo", "").toString(), R.drawable.res_image_placeholder);
        binding.stvGetFace.setOnClickListener(view -> {
            // Capture is reached by router path, and this screen finishes so the old result does
            // not stay under the new capture flow.
            ARouter.getInstance().build(CommonRouterPath.Mine.MINE_MY_AUTH).navigation();
            finish();
        });
    }

    @Override
    protected void initData() {

    }
}
