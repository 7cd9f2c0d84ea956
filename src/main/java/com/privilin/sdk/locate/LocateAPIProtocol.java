/*
 * Builds the JSON request passed to the native locator and parses its JSON answer.
 * getLocateJsonStr reads the current Wi-Fi list, filtered beacon list and acceleration, magnetic,
 * orientation and pressure samples from their singletons, turns each into an array of small
 * objects, and wraps them with a zero GPS block plus version and device address from
 * LocateConfigurator. getLocatePosition copies fixed result keys into a caller-supplied
 * SKYPosition. Each JSON step catches its own JSONException, so a failed put drops that value
 * instead of aborting the request.
 */
package com.privilin.sdk.locate;

import com.privilin.sdk.entity.WifiDatasEntity;
import com.privilin.sdk.sensor.AccelerationEntity;
import com.privilin.sdk.sensor.MagneticEntity;
import com.privilin.sdk.sensor.OrientationEntity;
import com.privilin.sdk.sensor.PressureEntity;
import com.privilin.sdk.utils.DataConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocateAPIProtocol {
    /**
     * Both bounds are exclusive: a beacon at -65 is sent, while one at exactly -110 or -20 is left
     * out.
     */
    private static final int IBEACON_RSSI_MIN = -110;
    private static final int IBEACON_RSSI_MAX = -20;

    /**
     * 生成定位请求数据协议
     *
     * @return 定位请求数据协议
     */
    public static String getLocateJsonStr ()
    {
        // ProximityBeaconJsonObject
        JSONObject proximityBeaconJsonObject = new JSONObject ();
        // GPS定位
        JSONObject gpsJsonObject = new JSONObject ();
        try {
            // The GPS block is always zeros; no location source feeds it here.
            gpsJsonObject.put ("longitude", 0.0);
            gpsJsonObject.put ("latitude", 0.0);
            gpsJsonObject.put ("height", 0.0);
            gpsJsonObject.put ("accuracy", 0.0);
        } catch (JSONException e) {
            e.printStackTrace ();
        }
        // Wifi定位
        JSONArray wifiJsonArray = new JSONArray ();
        ArrayList<WifiDatasEntity.WifiData> wifiDatas = WifiDatasEntity.getInstance ()
            .getWifiDatas ();
        // With a null Wi-Fi list the wifi key still gets an empty array; each entry sends its MAC
        // string and filtered RSSI.
        if (null != wifiDatas) {
            JSONObject wifiJsonObject;
            for (int i = 0; i < wifiDatas.size (); i++) {
                wifiJsonObject = new JSONObject ();
                try {
                    wifiJsonObject.put ("mac", wifiDatas.get (i).getDeviceMacString ());
                    wifiJsonObject.put ("rssi", wifiDatas.get (i).getRssiFiltered ());
                } catch (JSONException e) {
                    e.printStackTrace ();
                }
                wifiJsonArray.put (wifiJsonObject);
            }
        }
        // IBeacon广播数据
        JSONArray ibeaconJsonArray = new JSONArray ();
        List<PriviLin> locateBeaconList =
            PriviLinFilter.getInstance ().getLocateBeaconList ();
        JSONObject ibeaconJsonObject = null;
        for (int i = 0; i < locateBeaconList.size (); i++) {
            // The object is built for every beacon but appended only when its RSSI passes the
            // range check below, so the ibeacon array can be shorter than the filtered list.
            ibeaconJsonObject = new JSONObject ();
            try {
                // mac：UUID前4位 + major + minor
                ibeaconJsonObject.put ("mac", getBeaconMac (locateBeaconList.get (i)));
                ibeaconJsonObject.put ("rssi", locateBeaconList.get (i).getRssi ());
            } catch (JSONException e) {
                e.printStackTrace ();
            }
            if (locateBeaconList.get (i).getRssi () > IBEACON_RSSI_MIN
                && locateBeaconList.get (i).getRssi () < IBEACON_RSSI_MAX) {
                ibeaconJsonArray.put (ibeaconJsonObject);
            }
        }
        // 加速度
        JSONArray accelerationJsonArray = new JSONArray ();
        List<float[]> accelerationList = AccelerationEntity.getInstance ().get ();
        JSONObject accelerationJsonObject = null;
        for (int i = 0; i < accelerationList.size (); i++) {
            accelerationJsonObject = new JSONObject ();
            try {
                // Each sample array must hold at least three values, read as x, y, z; org.json
                // rejects NaN or infinite doubles, so such a component makes put throw and the
                // object is still appended with only the keys set before it.
                accelerationJsonObject.put ("x", accelerationList.get (i)[0]);
                accelerationJsonObject.put ("y", accelerationList.get (i)[1]);
                accelerationJsonObject.put ("z", accelerationList.get (i)[2]);
            } catch (JSONException e) {
                e.printStackTrace ();
            }
            accelerationJsonArray.put (accelerationJsonObject);
        }
        // 磁力
        JSONArray magneticFieldJsonArray = new JSONArray ();
        List<float[]> magneticFieldList = MagneticEntity.getInstance ().get ();
        JSONObject magneticFieldJsonObject = null;
        for (int i = 0; i < magneticFieldList.size (); i++) {
            magneticFieldJsonObject = new JSONObject ();
            try {
                magneticFieldJsonObject.put ("x", magneticFieldList.get (i)[0]);
                magneticFieldJsonObject.put ("y", magneticFieldList.get (i)[1]);
                magneticFieldJsonObject.put ("z", magneticFieldList.get (i)[2]);
            } catch (JSONException e) {
                e.printStackTrace ();
            }
            magneticFieldJsonArray.put (magneticFieldJsonObject);
        }
        // 方向信息
        JSONArray orientationJsonArray = new JSONArray ();
        List<float[]> orientationList = OrientationEntity.getInstance ().get ();
        JSONObject orientationJsonObject = null;
        for (int i = 0; i < orientationList.size (); i++) {
            orientationJsonObject = new JSONObject ();
            try {
                // values[0] ：azimuth 方位角
                orientationJsonObject.put ("compass", orientationList.get (i)[0]);
                // values[1] ：pitch 俯仰角
                orientationJsonObject.put ("pitch", orientationList.get (i)[1]);
                // values[2] ：roll 滚动角
                orientationJsonObject.put ("roll", orientationList.get (i)[2]);
            } catch (JSONException e) {
                e.printStackTrace ();
            }
            orientationJsonArray.put (orientationJsonObject);
        }
        // 气压
        JSONArray pressureJsonArray = new JSONArray ();
        List<Float> pressureList = PressureEntity.getInstance ().get ();
        JSONObject pressureJsonObject = null;
        for (int i = 0; i < pressureList.size (); i++) {
            pressureJsonObject = new JSONObject ();
            try {
                // Pressure samples are single floats rather than arrays, so each object carries
                // one value.
                pressureJsonObject.put ("pa", pressureList.get (i));
            } catch (JSONException e) {
                e.printStackTrace ();
            }
            pressureJsonArray.put (pressureJsonObject);
        }

        // Keys are added in this order; if one put throws, the keys after it are skipped but the
        // partial object is still serialized. Every array key carries an array even when its
        // source list was empty.
        try
        {
            // 定位协议中的Version
            proximityBeaconJsonObject
                .put ("version", LocateConfigurator.getInstance ().getVersionCode ());
            // 定位协议中的Device id
            proximityBeaconJsonObject
                .put ("device_id", LocateConfigurator.getInstance ().getDeviceAddress ());
            proximityBeaconJsonObject.put ("gps", gpsJsonObject);
            proximityBeaconJsonObject.put ("wifi", wifiJsonArray);
            proximityBeaconJsonObject.put ("ibeacon", ibeaconJsonArray);
            proximityBeaconJsonObject.put ("acceleration", accelerationJsonArray);
            proximityBeaconJsonObject.put ("magnetic", magneticFieldJsonArray);
            proximityBeaconJsonObject.put ("orientation", orientationJsonArray);
            proximityBeaconJsonObject.put ("pressure", pressureJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return proximityBeaconJsonObject.toString ();
    }

    /**
     * 解析定位协议中返回的室内定位数据
     *
     * @param str 定位结果json
     * @param position 定位结果实体对象中的输出参数
     * @return 是否解析成功
     */
    public static boolean getLocatePosition (String str, SKYPosition position)
    {
        try
        {
            // Every key is required; a missing or mistyped key throws, leaving setters already
            // called applied, so on false the position may be partly filled.
            JSONObject jsonObject = new JSONObject (str);
            position.setUserID (jsonObject.getString ("user_id"));
            position.setErrorCode (jsonObject.getInt ("error_code"));
            position.setBuildID (jsonObject.getString ("build_id"));
            // floor_id and accuracy are read as ints, so a fractional JSON number is truncated
            // rather than rejected; timestamp_millisecond is read as a long.
            position.setFloorID (jsonObject.getInt ("floor_id"));
            position.setxMeters (jsonObject.getDouble ("x_meter"));
            position.setyMeters (jsonObject.getDouble ("y_meter"));
            position.setAccuracy (jsonObject.getInt ("accuracy"));
            position.setTimeStampMillisecond (jsonObject.getLong ("timestamp_millisecond"));
            position.setInfo (jsonObject.getString ("info"));
        }
        catch (JSONException e)
        {
            return false;
        }
        return true;
    }

    /**
     * 设备厂商生成设备相关信息字段
     *
     * @return 设备信息
     */
    public static String getDeviceInfo ()
    {
        // Returns an empty string if any put throws, rather than a partial object.
        String strDeviceInfo = "";
        try
        {
            JSONObject deviceInfoObject = new JSONObject ();
            // The version and device address used in the locate request appear here as
            // version_code and device_mac, alongside IMEI, IMSI, software version, type and app
            // key.
            deviceInfoObject.put ("version_code", LocateConfigurator.getInstance ().getVersionCode ());
            deviceInfoObject.put ("device_mac", LocateConfigurator.getInstance ().getDeviceAddress ());
            deviceInfoObject.put ("device_imei", LocateConfigurator.getInstance ().getDeviceIMEI ());
            deviceInfoObject.put ("device_imsi", LocateConfigurator.getInstance ().getDeviceIMSI ());
            deviceInfoObject.put ("device_software_version", LocateConfigurator.getInstance ().getDeviceSoftwareVersion ());
            deviceInfoObject.put ("device_type", LocateConfigurator.getInstance ().getDeviceType ());
            deviceInfoObject.put ("app_key", LocateConfigurator.getInstance ().getAppKey ());
            strDeviceInfo = deviceInfoObject.toString ();
        }
        catch (JSONException e)
        {

        }
        return strDeviceInfo;
    }

    private static String getBeaconMac (PriviLin priviLin)
    {
        String strBeaconMac = "";
        // Takes the first four characters of the proximity UUID, so a shorter UUID throws here;
        // major and minor are each converted to a two-byte array and hex-encoded, and the three
        // parts are concatenated.
        strBeaconMac = strBeaconMac + priviLin.getProximityUUID ().substring (0,4);
        strBeaconMac = strBeaconMac + DataConvertUtils
            .bytesToHexString (DataConvertUtils.intToByteArrayTwo (priviLin.getMajor ()));
        strBeaconMac = strBeaconMac + DataConvertUtils
            .bytesToHexString (DataConvertUtils.intToByteArrayTwo (priviLin.getMinor ()));
        return strBeaconMac;
    }
}
