/*
 * A singleton listener that adds each barometer reading to PressureEntity. init decides whether
 * collection is allowed: the caller's flag and a pressure sensor on the device must both hold.
 * start registers at SENSOR_DELAY_NORMAL only in that case, and stop unregisters.
 */
package com.privilin.sdk.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 气压计：采样存入 PressureEntity
 */
public class PressureSensor implements SensorEventListener {
    private static PressureSensor instance = null;
    private SensorManager sensorManager;
    private boolean isValid = false;

    private PressureSensor() {
    }

    public static synchronized PressureSensor getInstance() {
        if (instance == null) {
            instance = new PressureSensor();
        }
        return instance;
    }

    /**
     * Returns true when valid is asked for and the device has a barometer; only then does start
     * collect.
     */
    public boolean init(Context context, boolean valid) {
        // Each call re-reads the service and overwrites isValid, so a later init with valid set to
        // false stops later start calls from registering.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        isValid = valid && sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null;
        return isValid;
    }

    public void start() {
        if (isValid) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        // A stop before init finds sensorManager null and does nothing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_PRESSURE, values[0] is air pressure in hPa; only the float is kept, so no clone
        // is needed.
        PressureEntity.getInstance().add(event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
