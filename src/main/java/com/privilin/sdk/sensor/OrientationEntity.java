package com.privilin.sdk.sensor;

import java.util.ArrayList;
import java.util.List;

/**
 * 方向 方位角/俯仰角/滚动角（度） 采样缓存，每次定位请求取走
 */
public class OrientationEntity {
    private static OrientationEntity instance = null;
    private final List<float[]> values = new ArrayList<float[]>();

    private OrientationEntity() {
    }

    public static synchronized OrientationEntity getInstance() {
        if (instance == null) {
            instance = new OrientationEntity();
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
