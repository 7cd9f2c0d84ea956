package com.privilin.sdk.locate;

/**
 * 定位结果平滑：同一建筑同一楼层的连续有效结果取加权平均，并按设定的每秒次数上报
 */
public class PointSmooth {
    /** 新结果的权重 */
    private static final double NEW_WEIGHT = 0.5;

    private ViewLocateListener viewLocateListener;
    private int locateTimesSecond = 1;
    private long lastReportMillisecond;
    private SKYPosition lastPosition;

    public interface ViewLocateListener {
        void onReceivePosition(SKYPosition position);
    }

    public void setOnViewLocateListener(ViewLocateListener viewLocateListener) {
        this.viewLocateListener = viewLocateListener;
    }

    /**
     * Accepts 1 to 10 reports per second; any other value is refused and false returned.
     */
    public boolean setLocateTimesSecond(int times) {
        if (times < 1 || times > 10) {
            return false;
        }
        this.locateTimesSecond = times;
        return true;
    }

    /**
     * A result with error code 0 on the same building and floor as the previous valid one is moved
     * halfway from it, e.g. x 10 then 14 reports 12.
     */
    public void setLocateResult(SKYPosition position) {
        if (position.getErrorCode() == 0) {
            if (lastPosition != null && lastPosition.getFloorID() == position.getFloorID()
                    && String.valueOf(lastPosition.getBuildID()).equals(position.getBuildID())) {
                position.setxMeters(lastPosition.getxMeters() * (1 - NEW_WEIGHT) + position.getxMeters() * NEW_WEIGHT);
                position.setyMeters(lastPosition.getyMeters() * (1 - NEW_WEIGHT) + position.getyMeters() * NEW_WEIGHT);
            }
            lastPosition = position;
        }
        long now = System.currentTimeMillis();
        if (viewLocateListener != null && now - lastReportMillisecond >= 1000 / locateTimesSecond) {
            lastReportMillisecond = now;
            viewLocateListener.onReceivePosition(position);
        }
    }
}
