/*
 * Wraps Glide image loads into an ImageView behind a check that skips the request when the context
 * is an Activity, or directly wraps one, that is finishing or destroyed. Each load method runs
 * that check first. It then builds a Glide request from a URL, a drawable or any model object,
 * adding a placeholder, a rounded-corner transform, a Referer header or a video-frame option
 * depending on the overload.
 */
package com.quabedex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {

    /**
     * Returns false only when the context is an Activity, or a ContextWrapper whose immediate base
     * context is an Activity, and that Activity is finishing or destroyed. Any other context,
     * including null, yields true, and only one level of wrapping is unwrapped.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper)context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) ((ContextWrapper)context).getBaseContext());
            }
        }
        return true;
    }
    private static boolean isDestroy(Activity activity){
        if(activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (!assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
        if (!assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(drawable)
                .into(imageView);
    }

    /**
     * Wraps the URL in a GlideUrl carrying a fixed Referer header, so this overload sends that
     * header while the three-argument loadUrl sends none.
     */
    public static void loadUrl(Context context, String url, int defaultDrawableId, ImageView imageView) {
        if (!assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(new GlideUrl(url, new LazyHeaders.Builder().addHeader("Referer", "www.host.example").build()))
                .placeholder(defaultDrawableId)
                .into(imageView);
    }

    public static void loadRoundUrl(Context context, Object url, float roundPx, int defaultDrawableId, ImageView imageView) {
        if (!assertValidRequest(context)) {
            return;
        }
        // The corner radius is whatever DisplayUtil.dp2px returns for roundPx, applied as a bitmap
        // transformation to the decoded image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(roundPx)));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .placeholder(defaultDrawableId)
                .into(imageView);
    }

    /**
     * The same resource serves as both placeholder and error image, so a failed load leaves the
     * default showing.
     */
    public static void loadCoverImage(Context context, Object url, int defaultRes, ImageView imageView) {
        if (!assertValidRequest(context)) {
            return;
        }
        // Uses the application-wide request manager, so the load is not tied to the activity
        // lifecycle. frame() takes microseconds, so 1000000 picks the frame at one second.
        // The options apply to this request only, not to that shared manager's defaults.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(defaultRes)
                        .placeholder(defaultRes))
                .into(imageView);
    }
}
