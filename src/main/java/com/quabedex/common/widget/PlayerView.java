/*
 * Inflates widget_player_view into itself through the generated binding held in mBinding. It makes
 * the control image a toggle: a click pauses the video if isPlaying reports true, and otherwise
 * starts it.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quabedex.common.databinding.WidgetPlayerViewBinding;

/**
 * 视频播放控件：内容为 widget_player_view，点击播放按钮在播放与暂停之间切换
 */
public class PlayerView extends FrameLayout {

    private final WidgetPlayerViewBinding mBinding;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's views directly under this FrameLayout.
        mBinding = WidgetPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ivPlayerViewControl.setOnClickListener(v -> {
            if (mBinding.vvPlayerViewVideo.isPlaying()) {
                mBinding.vvPlayerViewVideo.pause();
            } else {
                mBinding.vvPlayerViewVideo.start();
            }
        });
    }
}
