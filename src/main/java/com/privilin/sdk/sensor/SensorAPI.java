/*
 * Keeps one lazily created instance that stores the Android context and an enable flag per sensor
 * type, and forwards configuration, start and stop calls to the orientation and pressure sensor
 * singletons. init must run before setSensor, because setSensor passes the stored context, which
 * is null until then, into each sensor's init.
 */
package com.privilin.sdk.sensor;

import android.content.Context;

/**
 * 传感器相关API。
 *
 */
public class SensorAPI {

    /**
     * Last state passed to setSensor for each type; these flags are only written there and handed
     * straight to that sensor's init.
     */
    private boolean isOrientationValid = false;

    private boolean isPressureValid = false;

    private static SensorAPI instance = null;
    private Context context;

    private SensorAPI() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SensorAPI getInstance() {
        if (instance == null) {
            instance = new SensorAPI();
        }
        return instance;
    }

    /**
     * 初始化应用
     *
     * @param context android应用上下文
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 启动传感器，数据采集并处理
     *
     */
    public void start() {
        // Starts and stops both sensors regardless of the flags set through setSensor.
        OrientationSensor.getInstance().start();
        PressureSensor.getInstance().start();
    }

    /**
     * 停止传感器，数据采集并处理。
     *
     */
    public void stop() {
        OrientationSensor.getInstance().stop();
        PressureSensor.getInstance().stop();
    }

    /**
     * 设置传感器
     *
     * @return 成功返回true,失败返回false
     */
    public boolean setSensor(SensorType type, boolean state) {
        boolean success = false;
        switch (type) {
            case ORIENTATION:
                isOrientationValid = state;
                success = OrientationSensor.getInstance().init(context, isOrientationValid);
                break;
            case PRESSURE:
                isPressureValid = state;
                success = PressureSensor.getInstance().init(context, isPressureValid);
                break;
            default:
                break;
        }
        return success;
    }

    public enum SensorType {
        // 方向传感器
        ORIENTATION,
        // 压强传感器
        PRESSURE
    }

}
