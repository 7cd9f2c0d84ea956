/*
 * Declares the native locating engine's entry points as static methods; the static initializer
 * loads the LocateAPI native library when the class is first initialized, before any of them can
 * run.
 */
package com.privilin.sdk.locate;

import android.content.Context;

public class LocateAPI
{
	public static native void init (Context ctx);
	public static native String getIndoorPosition(String jsonStr);
    /**
     * Overloads init by argument type; this one takes the device MAC as raw bytes rather than a
     * Context.
     */
    public static native void init (byte[] macAddr); //初始化设备MAC
    public static native int initDeviceInfo(String deviceInfo);
    public static native int electricity(byte electricity); //获取电量
    public static native void initFileRoot(String path); //初始化目录
    public static native int updateBuildJudgeDatas();//建筑判断离线包
    public static native int updateIndoorLocateDatas();// 室内定位离线包
    public static native String getSensorInfo();
    public static native void setDeflectionAngle(int angle); //接口调整运动轨迹方向
    public static native int getUuidMajorMinor (byte[] uuid, byte[] major, byte[] minor);
    public static native int getUuidMajorMinorV2 (byte[] uuid, byte[] major, byte[] minor);
	static 
	{
		System.loadLibrary ("LocateAPI");
	}
}
