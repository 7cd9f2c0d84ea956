/*
 * A singleton listener that adds accelerometer and magnetometer readings to AccelerationEntity and
 * MagneticEntity. Once both sensors have reported, it turns each event's rotation matrix into
 * azimuth, pitch and roll in degrees and adds them to OrientationEntity. init must come before
 * start, and start registers nothing unless init returned true. stop unregisters both sensors. The
 * latest reading of each sensor is kept, so every event of either kind is paired with the other
 * sensor's latest reading.
 */
package com.privilin.sdk.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 加速度计和磁力计：采样存入 AccelerationEntity、MagneticEntity，并由两者算出方向存入 OrientationEntity
 */
public class OrientationSensor implements SensorEventListener {
    private static OrientationSensor instance = null;
    private SensorManager sensorManager;
    private boolean isValid = false;
    /**
     * Stays null until that sensor's first event, which blocks any orientation output until both
     * readings exist. The readings survive stop, so after a restart the first event pairs with a
     * reading taken before the stop.
     */
    private float[] acceleration;
    private float[] magnetic;

    private OrientationSensor() {
    }

    public static synchronized OrientationSensor getInstance() {
        if (instance == null) {
            instance = new OrientationSensor();
        }
        return instance;
    }

    /**
     * Returns true when valid is asked for and the device has both sensors; only then does start
     * collect.
     */
    public boolean init(Context context, boolean valid) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are required; if either is missing, isValid is false and start does
        // nothing.
        isValid = valid && sensorManager != null
                && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
                && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
        return isValid;
    }

    public void start() {
        if (isValid) {
            // SENSOR_DELAY_GAME requests a faster rate than the NORMAL rate PressureSensor uses.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        // Guarded only by sensorManager, so calling stop before init does nothing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because Android may reuse event.values for later events.
            acceleration = event.values.clone();
            AccelerationEntity.getInstance().add(acceleration);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetic = event.values.clone();
            MagneticEntity.getInstance().add(magnetic);
        }
        // A fresh 9-element buffer per event; getRotationMatrix fills it as a 3x3 matrix and
        // returns false in free fall, in which case nothing is added.
        float[] rotation = new float[9];
        if (acceleration != null && magnetic != null && SensorManager.getRotationMatrix(rotation, null, acceleration, magnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            for (int i = 0; i < 3; i++) {
                // getOrientation returns radians in the order azimuth, pitch, roll; for example
                // π/2 becomes 90 degrees.
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            OrientationEntity.getInstance().add(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
