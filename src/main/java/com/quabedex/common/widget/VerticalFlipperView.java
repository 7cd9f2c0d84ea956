/*
 * Shows a list of HTML-formatted text lines that scroll vertically one after another, flipping
 * every five seconds with custom in and out animations. setView inflates one row per string only
 * once, and start and stop toggle flipping through the isStart flag so repeated calls have no
 * effect. Each instance registers a listener with VerticalFlipperManager, so other code can start
 * or stop the flipping through that shared manager.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quabedex.common.R;
import com.quabedex.common.utils.VerticalFlipperManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动文字
 *
 */
public class VerticalFlipperView extends ViewFlipper {

    /**
     * Holds the inflated rows; once it is non-empty, setView ignores further content.
     */
    private List<View> views;
    private int interval = 5000;// 滚动间隔时间（毫秒）
    private boolean isStart = false;// 是否正在滚动

    public interface VerticalFlipperListener {
         void onStartFlipping();
         void onStopFlipping();

    }

    public VerticalFlipperView(Context context) {
        super(context);
        views = new ArrayList<View>();
        init();
    }

    /**
     * 初始化
     */
    public VerticalFlipperView(Context context,AttributeSet attrs) {
        super(context, attrs);
        views = new ArrayList<View>();
        init();
    }

    /**
     * Runs from both constructors after views is created, and applies the interval before any
     * flipping starts.
     */
    private void init() {
        setFlipInterval(interval);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.vertical_flipper_in_anim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.vertical_flipper_out_anim));
        VerticalFlipperManager.getInstance().setVerticalFlipperListener(new VerticalFlipperListener() {
            @Override
            public void onStopFlipping() {
                Log.d("HomeFragment","VerticalFlipperManager onStopFlipping "+isStart);
                stop();
            }

            @Override
            public void onStartFlipping() {
                Log.d("HomeFragment","VerticalFlipperManager onStartFlipping "+isStart);
                start();
            }
        });
    }

    /**
     * 设置内容
     */
    public void setView(List<String> contents) {
        // An empty first call leaves views empty, so a later call can still fill the flipper.
        if (!views.isEmpty()) {
            return;
        }
        for (int i = 0; i < contents.size(); i++) {
            // Inflated with no parent, so the root's layout attributes from the XML are not
            // applied.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_flipper_home_announce_item_view, null);
            TextView content = moreView.findViewById(R.id.content1);
            content.setText(Html.fromHtml(contents.get(i)));
            views.add(moreView);
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }

    }

    /**
     * 开始滚动
     */
    public void start() {
        Log.d("HomeFragment","startFlipping isStart "+isStart);
        // isStart tracks this view's own calls, so a second start or stop is skipped instead of
        // reaching the ViewFlipper again.
        if (!isStart) {
            startFlipping();
            isStart = true;
        }
    }


    /**
     * 停止滚动
     */
    public void stop() {
        Log.d("HomeFragment","stopFlipping isStart: "+isStart);
        if (isStart) {
            stopFlipping();
            isStart = false;
        }
    }


}
