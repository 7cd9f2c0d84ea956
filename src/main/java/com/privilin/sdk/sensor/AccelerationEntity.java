package com.privilin.sdk.sensor;

import java.util.ArrayList;
import java.util.List;

/**
 * 加速度 x/y/z 采样缓存，每次定位请求取走
 */
public class AccelerationEntity {
    private static AccelerationEntity instance = null;
    private final List<float[]> values = new ArrayList<float[]>();

    private AccelerationEntity() {
    }

    public static synchronized AccelerationEntity getInstance() {
        if (instance == null) {
            instance = new AccelerationEntity();
        }
        return instance;
    }

    public synchronized void add(float[] value) {
        values.add(value.clone());
    }

    /**
     * The samples added since the last call, oldest first; the cache is emptied.
     */
    public synchronized List<float[]> get() {
        List<float[]> result = new ArrayList<float[]>(values);
        values.clear();
        return result;
    }
}
