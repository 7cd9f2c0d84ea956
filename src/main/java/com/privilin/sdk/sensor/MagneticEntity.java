package com.privilin.sdk.sensor;

import java.util.ArrayList;
import java.util.List;

/**
 * 磁场 x/y/z 采样缓存，每次定位请求取走
 */
public class MagneticEntity {
    private static MagneticEntity instance = null;
    private final List<float[]> values = new ArrayList<float[]>();

    private MagneticEntity() {
    }

    public static synchronized MagneticEntity getInstance() {
        if (instance == null) {
            instance = new MagneticEntity();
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
