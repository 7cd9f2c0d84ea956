/*
 * Converts an indoor position in meters into latitude and longitude for the buildings that have
 * calibration data. indoorCoord2LatLng builds a calibration Point holding the floor-plan origin,
 * the Mercator anchor, the rotation and the pixel scales, and a second Point holding the position.
 * It passes both to indoorCoord2Webmercator, which moves the position to the plan origin, rotates
 * it counterclockwise and adds the Mercator anchor. Webmercator2Lonlat then applies the inverse
 * spherical Web Mercator formulas to that result.
 */
package com.privilin.sdk.entity;

import com.privilin.sdk.locate.SKYPosition;

/**
 * 模块名：位置信息处理
 */

public class LocationConvert {


    /**
     * 室内坐标转经纬度, 仅支持已配置的场地, 其他场地返回 null
     */
    public static SKYLatLng indoorCoord2LatLng(SKYPosition skyPosition){


        SKYLatLng skyLatLng = new SKYLatLng();


        // Only build IDs "5" and "26000" have calibration constants here; any other ID leaves the
        // result null, so callers must check for null before reading coordinates.
        if (skyPosition.getBuildID().equals("5") || skyPosition.getBuildID().equals("26000") ){

            Point p1 = new Point ();
            // 室内平面图原点（图片像素坐标）
            p1.setxPixel(70.6);
            p1.setyPixel(-82.04);
            // 室内坐标与墨卡托坐标对齐的对应的墨卡托坐标
            p1.setxMeterMercator(13439286.31);
            p1.setyMeterMercator(3667152.95);
            // 室内坐标（与墨卡托单位一致）转为经纬度时应该逆时针旋转的角度
            p1.setRotationAngle(20.00);
            // Meters per pixel along each axis; indoorCoord2Webmercator multiplies the pixel
            // origin by these to get the origin in meters, about (8.087, -9.333).
            p1.setScaleXPixelToMeter(0.1145475372279496);
            p1.setScaleYPixelToMeter(0.11376564277588169);

            Point p2 = new Point ();
            p2.setxMeterIndoor(skyPosition.getxMeters());
            // The y value changes sign before conversion, so the origin shift and rotation both
            // work in the flipped axis.
            p2.setyMeterIndoor(skyPosition.getyMeters() * (-1));
            // The order matters: Webmercator2Lonlat reads only the Mercator fields that
            // indoorCoord2Webmercator fills in.
            p2 = Webmercator2Lonlat(indoorCoord2Webmercator(p1, p2));

            skyLatLng.setLatitude(p2.getLatitude());
            skyLatLng.setLongitude(p2.getLongitude());
        } else {
            skyLatLng = null;
        }

        return skyLatLng;

    }


    /**
     * Both arguments are changed in place: p1 gets its origin in meters, and p2's indoor values
     * become offsets from that origin. Callers that reuse either Point will see these new values.
     */
    public static Point indoorCoord2Webmercator(Point p1, Point p2){

        // 使用拷贝构造保存p2信息
        Point p3 = new Point(p2);

        // 前置运算
        p1.setxMeterIndoor( p1.getxPixel() * p1.getScaleXPixelToMeter() );
        p1.setyMeterIndoor( p1.getyPixel() * p1.getScaleYPixelToMeter() );

        // 室内坐标原点转换
        p2.setxMeterIndoor( p2.getxMeterIndoor() - p1.getxMeterIndoor() );
        p2.setyMeterIndoor( p2.getyMeterIndoor() - p1.getyMeterIndoor() );

        // 转换水平旋转角
        if (p2.getxMeterIndoor() == 0.0){
            if (p2.getyMeterIndoor() > 0.0) {
                double ango = Math.PI/180.0*p1.getRotationAngle() + Math.PI/2;
                double r = Math.sqrt( Math.pow(p2.getxMeterIndoor(),2)  + Math.pow(p2.getyMeterIndoor(),2) );
                p3.setxMeterIndoor(r * Math.cos(ango));
                p3.setyMeterIndoor(r * Math.sin(ango));
            } else if (p2.getyMeterIndoor() < 0.0) {
                double ango = Math.PI/180.0*p1.getRotationAngle() + (-Math.PI/2);
                double r = Math.sqrt( Math.pow(p2.getxMeterIndoor(),2)  + Math.pow(p2.getyMeterIndoor(),2) );
                p3.setxMeterIndoor(r * Math.cos(ango));
                p3.setyMeterIndoor(r * Math.sin(ango));
            } else {
                p3.setxMeterIndoor(0.0);
                p3.setyMeterIndoor(0.0);
            }
        }else {
            // Converts to polar form and adds rotationAngle in radians. For example, an offset of
            // (10, 0) rotated by 20° becomes about (9.397, 3.420).
            double angle = Math.atan2(p2.getyMeterIndoor(), p2.getxMeterIndoor()) + Math.PI/180.0*(p1.getRotationAngle());
            double r = Math.sqrt( Math.pow(p2.getxMeterIndoor(),2)  + Math.pow(p2.getyMeterIndoor(),2) );
            p3.setxMeterIndoor(r * Math.cos(angle));
            p3.setyMeterIndoor(r * Math.sin(angle));
        }

        // 后置运算
        p3.setxMeterIndoor(p3.getxMeterIndoor()  + p1.getxMeterMercator() );
        p3.setyMeterIndoor(p3.getyMeterIndoor()  + p1.getyMeterMercator() );
        p3.setxMeterMercator(p3.getxMeterIndoor() );
        p3.setyMeterMercator(p3.getyMeterIndoor() );

        return p3;

    }

    /**
     * Longitude is linear in x, and latitude uses lat = 2·atan(exp(y·π/R)) − π/2. For example, x =
     * 0 and y = 0 give longitude 0 and latitude 0.
     */
    public static Point  Webmercator2Lonlat(Point p){

        Point p1 = new Point(p);

        // Half the width of the spherical Web Mercator plane in meters, so an x of this value
        // gives longitude 180.
        double radius_Webmercator = 20037508.34;
        p1.setLongitude(180 * (p.getxMeterMercator() / radius_Webmercator));

        double theata_Webmercator = 180 * (p.getyMeterMercator() / radius_Webmercator);
        p1.setLatitude(180 / Math.PI * (2 * Math.atan(Math.exp(theata_Webmercator * Math.PI / 180)) - Math.PI / 2));

        return p1 ;

    }

}
