/*
 * Image engine for the picture selector that hands every load to Glide through one shared instance
 * holding no per-call state. The simple loads differ only in whether they decode a bitmap and
 * center-crop it. The preview load decodes a bitmap, tells an optional callback when loading
 * starts and ends, then shows the picture in the normal image view or in a scalable long-image
 * view depending on its shape.
 */
package com.quabedex.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 *    desc   : PictureSelector 的图片加载引擎，用 Glide 加载
 */
public final class GlideEngine implements ImageEngine {

    /** 高度超过宽度这么多倍的图片用可缩放的长图控件显示 */
    private static final int LONG_IMAGE_RATIO = 3;

    private static final GlideEngine INSTANCE = new GlideEngine();

    /**
     * Returns the same instance on every call.
     */
    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图交给 longImageView，其它图片显示在 imageView；加载期间回调 callback 的加载状态
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // For example a 1000×4000 bitmap counts as long, since 4000 > 3000, while
                // 1000×3000 does not; with no long-image view every picture goes to imageView.
                boolean longImage = longImageView != null && resource.getHeight() > resource.getWidth() * LONG_IMAGE_RATIO;
                // Both views' visibility is set on every load, so a view that last showed a long
                // picture is reset for a normal one.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImageView != null) {
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                }
                if (longImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Loading is marked finished on failure too, so the indicator does not stay on; no
                // error image is shown.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Nothing is done when Glide clears this request; the view keeps whatever it last
            // displayed.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
