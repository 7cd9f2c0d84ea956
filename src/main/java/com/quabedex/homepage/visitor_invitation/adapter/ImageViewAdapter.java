/*
 * Shows a list of image paths. Paths containing a specific address prefix are downloaded to a file
 * with a Token header read from SPUtils, after two known host prefixes are rewritten to public
 * URLs. All other paths go straight to the image loader. The view's tag holds the path it was last
 * bound to, so a download that finishes after the row has been recycled for another path is
 * dropped. Only downloaded images get a click listener, and it reports the local file path to
 * onImageShowBig.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;

import java.io.File;
import java.util.Arrays;

import org.xutils.http.RequestParams;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageViewAdapter(Context context) {
        super(R.layout.item_imageview_layout);
        mContext = context;
    }

    Context mContext;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageViewPath) {
        ImageView img_view = baseViewHolder.getView(R.id.img_view);
        final String boundPath = imageViewPath;
        // The tag key is the view's own id, and the download callback compares against it to
        // detect a rebind in the meantime. For example, if the view is bound to A and then
        // recycled to B before A finishes, the tag is B and A's result is ignored.
        img_view.setTag(R.id.img_view, boundPath);

        // 如果是外网连接，需要在请求头中加token访问
        if (imageViewPath.contains("10.0.")) {
            // A path matching neither host prefix is still downloaded unchanged, with the token
            // header.
            if (imageViewPath.contains("http://10.0.103.5")) {
                imageViewPath = imageViewPath.replace("http://10.0.103.5", "https://www.portal.example/sso");
            } else if (imageViewPath.contains("http://10.0.111.2")) {
                imageViewPath = imageViewPath.replace("http://10.0.111.2", "https://www.portal.example/traffic");
            }
            // The placeholder and the cleared listener stop a recycled view from showing or
            // opening the previous item's image until this download returns.
            img_view.setImageResource(R.drawable.res_image_placeholder);
            img_view.setOnClickListener(null);
            RequestParams requestParams = new RequestParams(imageViewPath);
            // The token is read from SPUtils on every bind, so a changed token applies to the next
            // bound row.
            requestParams.addHeader("Token", (String) SPUtils.get(mContext, "Token", ""));
            Xutils.getInstance().downLoadFile(requestParams, new Xutils.XDownLoadCallBack() {
                @Override
                public void onLoading(long total, long current, boolean isDownloading) {

                }

                @Override
                public void success(String path) {

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Errors are only logged, and the placeholder stays in place.
                    Logs.e("onError", String.valueOf(ex));
                }

                @Override
                public void failed(String... excetion) {
                    Logs.e("failed", Arrays.toString(excetion));
                }

                @Override
                public void onResponse(File result) {
                    Logs.e("result", result.toString());
                    // Returning here leaves the view's image and listener as the newer binding set
                    // them.
                    if (!boundPath.equals(img_view.getTag(R.id.img_view))) {
                        return;
                    }

                    // Shows the downloaded local file, not the remote URL.
                    Xutils.getInstance().showImage(mContext, img_view, result.getAbsolutePath());

                    img_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the local file path. The direct-load branch attaches no
                            // listener at all.
                            mOnCustomClickListener.onImageShowBig(result.getAbsolutePath());
                        }
                    });
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onStart() {

                }
            });
        }else{
            // Other paths go straight to the image loader. Any earlier click listener is
            // removed in this branch.
            img_view.setOnClickListener(null);
            Xutils.getInstance().showImage(mContext, img_view, imageViewPath);
        }
    }

    /**
     * Must be set before a downloaded image is tapped, because the click handler calls the
     * listener without a check.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    private onCustomClickListener mOnCustomClickListener;

    public interface onCustomClickListener {
        public void onImageShowBig(String path);
    }


}
