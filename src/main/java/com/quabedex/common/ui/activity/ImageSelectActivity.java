/*
 * Opens the PictureSelector gallery for picking one or more images and returns their paths to the
 * caller. start passes the maximum count in the intent, and initData configures and opens the
 * picker. onActivityResult gathers the chosen paths into a list extra. The callback in start calls
 * onSelected when the list is non-empty and onCancel in every other case; there is no error path.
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

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 从相册选择图片：打开 PictureSelector 相册，选择结果（图片文件路径）交给 OnPhotoSelectListener
 */
public final class ImageSelectActivity extends AppActivity {

    /**
     * The input and output keys must match between start, initData and onActivityResult.
     */
    private static final String INTENT_KEY_IN_MAX_SELECT = "amount";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "picture";

    /**
     * @param maxSelect 最多可选几张
     */
    public static void start(BaseActivity activity, int maxSelect, OnPhotoSelectListener listener) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        // A null intent, a non-OK result or an empty list all lead to onCancel.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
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
        // The maximum is clamped to at least 1. For example, maxSelect 0 or a missing extra gives
        // 1, and 9 gives 9. The in-gallery camera is off, the grid has 4 columns, and several
        // images can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1)))
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        // The list stays empty unless the picker reports RESULT_OK with items.
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (LocalMedia media : selectList) {
                    paths.add(media.getRealPath());
                }
            }
        }
        // The result code comes from the list, not from the picker: an empty list is sent as
        // RESULT_CANCELED. The list extra is attached even when it is empty.
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, paths));
        finish();
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        /**
         * 选择结果回调
         *
         * @param data 图片文件路径
         */
        void onSelected(List<String> data);

        /**
         * 取消回调
         */
        default void onCancel() {}
    }
}
