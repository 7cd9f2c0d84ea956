/*
 * Opens the device camera through PictureSelector and hands the photo file back to the caller.
 * start launches this activity, and initData opens the camera right away. onActivityResult turns
 * the picker result into a file path or an error text in the result intent, then finishes. The
 * callback in start reads those extras and calls onSelected, onError or onCancel on the listener.
 */
package com.quabedex.common.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.hjq.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.image.GlideEngine;

import java.io.File;
import java.util.List;

/**
 *    desc   : 拍照：通过 PictureSelector 打开相机，拍得的图片文件交给 OnCameraListener
 */
public final class CameraActivity extends AppActivity {

    /**
     * These extra keys are shared between the result built in onActivityResult and the callback in
     * start; both sides must use the same names.
     */
    private static final String INTENT_KEY_OUT_FILE = "file";
    private static final String INTENT_KEY_OUT_ERROR = "error";

    public static void start(BaseActivity activity, OnCameraListener listener) {
        Intent intent = new Intent(activity, CameraActivity.class);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // A null intent, for example from a cancelled launch, leaves both values null and
            // leads to onCancel.
            String path = data == null ? null : data.getStringExtra(INTENT_KEY_OUT_FILE);
            String error = data == null ? null : data.getStringExtra(INTENT_KEY_OUT_ERROR);
            // The file is checked again on the caller's side, so success requires RESULT_OK and a
            // path that names an existing file.
            if (resultCode == RESULT_OK && path != null && new File(path).isFile()) {
                listener.onSelected(new File(path));
            } else if (error != null) {
                listener.onError(error);
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The camera result comes back to this activity under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored and do not finish the activity.
        if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        Intent result = new Intent();
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first captured item is used.
            String path = selectList == null || selectList.isEmpty() ? null : selectList.get(0).getRealPath();
            if (path != null && new File(path).isFile()) {
                result.putExtra(INTENT_KEY_OUT_FILE, path);
            } else {
                result.putExtra(INTENT_KEY_OUT_ERROR, "没有得到拍摄的图片");
                // A missing or unreadable file is reported as cancelled with an error text, so the
                // caller's callback goes to onError rather than onSelected.
                resultCode = RESULT_CANCELED;
            }
        }
        // When the user cancels the camera, the result carries neither extra, and the caller gets
        // onCancel.
        setResult(resultCode, result);
        finish();
    }

    /**
     * 拍照监听
     */
    public interface OnCameraListener {

        /**
         * 拍照成功回调
         */
        void onSelected(File file);

        /**
         * 拍照失败回调
         */
        void onError(String details);

        /**
         * 取消回调
         */
        default void onCancel() {}
    }
}
