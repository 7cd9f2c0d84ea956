/*
 * A process-wide buffer of barometer readings, filled by PressureSensor and drained by get. Every
 * method synchronizes on the single instance, so an add from the sensor thread and a read never
 * interleave, and each sample is returned by exactly one get.
 */
package com.privilin.sdk.sensor;

import java.util.ArrayList;
import java.util.List;

/**
 * 气压（hPa）采样缓存，每次定位请求取走
 */
public class PressureEntity {
    private static PressureEntity instance = null;
    /**
     * An empty result from get means no samples have arrived since the last call.
     */
    private final List<Float> values = new ArrayList<Float>();

    private PressureEntity() {
    }

    public static synchronized PressureEntity getInstance() {
        if (instance == null) {
            instance = new PressureEntity();
        }
        return instance;
    }

    public synchronized void add(float value) {
        values.add(value);
    }

    /**
     * The samples added since the last call, oldest first; the cache is emptied.
     */
    public synchronized List<Float> get() {
        List<Float> result = new ArrayList<Float>(values);
        values.clear();
        return result;
    }
}
