/*
 * Supplies the SDK version and device details that go into a locate request, through one lazily
 * created instance. Only getAppKey reads the Context that init stores, so it returns an empty
 * string before init. The other getters read BuildConfig, Build or the default Bluetooth adapter
 * directly and work without init.
 */
package com.privilin.sdk.locate;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.privilin.sdk.BuildConfig;

/**
 * 定位请求中的版本和设备信息
 */
public class LocateConfigurator {
    private static LocateConfigurator instance;
    private Context context;

    private LocateConfigurator() {
    }

    /**
     * synchronized stops two threads that both see null from each creating their own instance on
     * the first call.
     */
    public static synchronized LocateConfigurator getInstance() {
        if (instance == null) {
            instance = new LocateConfigurator();
        }
        return instance;
    }

    public void init(Context context) {
        // The Context is kept exactly as passed; no application context is taken from it.
        this.context = context;
    }

    /** 外部存储可读写时离线数据才能存放 */
    public static boolean isSdcardValid() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The Bluetooth adapter's address, or "" without an adapter.
     */
    public String getDeviceAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? "" : adapter.getAddress();
    }

    /** Android 10 起应用无法读取 IMEI/IMSI，留空 */
    public String getDeviceIMEI() {
        return "";
    }

    public String getDeviceIMSI() {
        return "";
    }

    public String getDeviceSoftwareVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceType() {
        // Manufacturer and model are joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** 应用包名作为 app_key */
    public String getAppKey() {
        return context == null ? "" : context.getPackageName();
    }
}
