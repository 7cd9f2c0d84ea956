/*
 * Exposes a static entry point that converts an indoor positioning coordinate into an indoor
 * latitude/longitude by delegating directly to LocationConvert, adding no logic of its own.
 */
package com.privilin.sdk.utils;

import com.privilin.sdk.entity.LocationConvert;
import com.privilin.sdk.entity.SKYLatLng;
import com.privilin.sdk.locate.SKYPosition;

/**
 * 信标服务业务坐标转换工具类
 */
public class CoordinateConvertUtil {

    /**
     * 将室内定位坐标位置转换为室内经纬度位置
     *
     * @param position 待转换的室内坐标位置
     * @return 转换得到的室内经纬度位置
     */
    public static SKYLatLng indoorCoord2LatLng(SKYPosition position) {
        return LocationConvert.indoorCoord2LatLng(position);
    }
}
