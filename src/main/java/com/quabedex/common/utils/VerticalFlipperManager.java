/*
 * Process-wide singleton holding at most one flipper listener, so code without a reference to the
 * view can start or stop flipping. The last registered listener wins. The two flipping methods
 * forward to it, or log when none is set, and onDestroy drops it.
 */
package com.quabedex.common.utils;

import android.util.Log;

import com.quabedex.common.widget.VerticalFlipperView;

public class VerticalFlipperManager {
    private VerticalFlipperView.VerticalFlipperListener verticalFlipperListener;
    private static VerticalFlipperManager instance;

    /**
     * Creates the instance on the first call, under a lock on the class.
     */
    public static VerticalFlipperManager getInstance() {
        if (instance == null) {
            synchronized (VerticalFlipperManager.class) {
                if (instance == null) {
                    instance = new VerticalFlipperManager();
                }
            }
        }
        return instance;
    }

    public void setVerticalFlipperListener(VerticalFlipperView.VerticalFlipperListener listener) {
        this.verticalFlipperListener = listener;
    }

    public void onStopFlipping() {
        if (verticalFlipperListener != null) {
            verticalFlipperListener.onStopFlipping();
        } else {
            Log.d("VerticalFlipperManager", "verticalFlipperListener is null");
        }
    }

    public void onStartFlipping() {
        if (verticalFlipperListener != null) {
            verticalFlipperListener.onStartFlipping();
        } else {
            Log.d("VerticalFlipperManager", "verticalFlipperListener is null");
        }
    }

    /**
     * Clears the reference so the static singleton no longer holds the listener. Call it when the
     * listener's owner goes away.
     */
    public void onDestroy() {
        if (verticalFlipperListener != null) {
            verticalFlipperListener = null;
        }
    }
}
