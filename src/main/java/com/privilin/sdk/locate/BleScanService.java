/*
 * Android service that, once created, runs a one-second timer keeping PriviLinScanUnit scanning
 * and, when the manager's identifier is "all", filters beacons and periodically drops timed-out
 * ones. A second timer, started through startLocate on the instance the binder returns, sends
 * current sensor and beacon data to the native locator, parses the answer into an SKYPosition,
 * optionally downloads data for it and hands it to the listener.
 */
package com.privilin.sdk.locate;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.privilin.sdk.IndoorLocateListener;
import com.privilin.sdk.download.DownloaderAPI;

import java.util.Timer;
import java.util.TimerTask;

public class BleScanService extends Service
{
    private final String TAG = "BleScanService";
    private Timer mTimerScan; //启动搜索BLE设备定时器
    private Timer mTimerLocate;
    private final int SCAN_FREQUENCY_MILLISECOND = 1000;
    /**
     * Replaced in onCreate by the manager's ranging period, which sets how long each scan run
     * sleeps before reading results.
     */
    private int SCAN_TIME_MILLISECOND = 1000;
    private final int LOCATE_FREQUENCY_MILLISECOND = 1000;
    private boolean isOffLineMode = false;
    private IndoorLocateListener indoorLocateListener = null;

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind (intent);
    }

    @Override
    public IBinder onBind (Intent intent)
    {
        Log.v (TAG, "BleSnifferService onBind");
        return new BleScanServiceBinder();
    }

    // service创建时调用该函数
    @Override
    public void onCreate ()
    {
        Log.v (TAG, "BleSnifferService onCreate");
        mTimerScan = new Timer();
        this.SCAN_TIME_MILLISECOND = PriviLinManager.getInstance ().getTimerTaskRangingPeriod ();
        // Timer runs tasks one at a time and each run sleeps SCAN_TIME_MILLISECOND, so a ranging
        // period of 1000 ms or more leaves no gap between runs.
        mTimerScan.scheduleAtFixedRate (new TimerTaskScan (), 1, SCAN_FREQUENCY_MILLISECOND);
        super.onCreate ();
    }

    @Override
    public void onDestroy ()
    {
        Log.v (TAG, "BleSnifferService onDestroy");
        PriviLinScanUnit.getInstance().stop ();
        PriviLinScanUnit.getInstance().destory ();
        if (mTimerScan != null)
        {
            mTimerScan.cancel ();
        }
        stopLocate ();
        super.onDestroy ();
    }

    private class TimerTaskScan extends TimerTask
    {
        private int times = 0; //removeTimeoutBeacon的执行计数
        private int numIsZero = 0;
        /**
         * removeTimeoutBeacons runs on every seventh run reaching the "all" branch: runs one to
         * six raise times to 6, run seven resets it and removes.
         */
        private int timesThreshold = 6;

        @Override
        public void run ()
        {
            // init is repeated every run; a run it returns false for does nothing else.
            if (PriviLinScanUnit.getInstance().init (getApplicationContext ()))
            {
                if (false == PriviLinScanUnit.getInstance().isStart())
                {
                    PriviLinScanUnit.getInstance().start ();
                }
                try
                {
                    // Lets the scan unit collect advertisements for the ranging period before the
                    // filter reads them.
                    Thread.sleep (SCAN_TIME_MILLISECOND);
                } catch (InterruptedException e)
                {
                    e.printStackTrace ();
                }
                if ("all".equals (PriviLinManager.getInstance ().getIdentifier ()))
                {
                    int beaconCount = PriviLinFilter.getInstance().filterBeacons ();
                    if (beaconCount == 0)
                    {
                        // Two consecutive empty results stop the scan unit, e.g. counts 3, 0, 0
                        // stop it on the third run, while 0, 4, 0 never do; later runs call start
                        // again whenever isStart reports false.
                        numIsZero++;
                    }
                    if (numIsZero == 2)
                    {
                        numIsZero = 0;
                        PriviLinScanUnit.getInstance().stop ();
                        System.out.println("连续两次未扫描到");
                    }
                    if (beaconCount != 0)
                    {
                        numIsZero = 0;
                    }
                    if (times >= timesThreshold)
                    {
                        times = 0;
                        PriviLinFilter.getInstance().removeTimeoutBeacons ();
                    }
                    else
                    {
                        times++;
                    }
                }
            }
        }
    }

    /**
     * 设置室内定位数据更新成功监听器
     *
     * @param listener 室内定位数据更新成功监听器
     */
    public void setOnIndoorLocateListener (IndoorLocateListener listener)
    {
        // A null listener is ignored, so this method cannot clear one already set.
        if (listener != null)
        {
            this.indoorLocateListener = listener;
        }
    }

    /**
     * 开启在线模式
     */
    public void onLineMode()
    {
        this.isOffLineMode = false;
    }

    /**
     * 开启离线模式
     */
    public void offLineMode ()
    {
        this.isOffLineMode = true;
    }

    public void startLocate (boolean isOffLineMode)
    {
        this.isOffLineMode = isOffLineMode;
        // Cancels any earlier locate timer so only one runs; the new one fires after 2000 ms, then
        // every 1000 ms.
        stopLocate ();
        mTimerLocate = new Timer ();
        mTimerLocate.scheduleAtFixedRate (new TimerTaskLocate (), 2000, this.LOCATE_FREQUENCY_MILLISECOND);
    }

    public void stopLocate ()
    {
        if (mTimerLocate != null)
        {
            mTimerLocate.cancel ();
        }
    }

    /**
     * 定位服务回调类
     *
     * 定位结果通过 public void onReceivePosition (SKYPosition position)，接收返回值
     *
     */
    private class TimerTaskLocate extends TimerTask
    {
        @Override
        public void run ()
        {
            String strLocate = LocateAPI.getIndoorPosition (LocateAPIProtocol.getLocateJsonStr ());
            SKYPosition indoorPosition = new SKYPosition ();
            // The return value is ignored: on a parse failure the position keeps the fields set
            // before the failing key and is still passed on below.
            LocateAPIProtocol.getLocatePosition (strLocate, indoorPosition);
            if (! isOffLineMode)
            {
                DownloaderAPI.getInstance().downloadDatas (indoorPosition);
            }
            if (indoorLocateListener != null)
            {
                indoorLocateListener.onReceivePosition (indoorPosition);
                indoorLocateListener.onTestString (LocateAPI.getSensorInfo ());
            }
        }
    }

    public class BleScanServiceBinder extends Binder
    {
        public BleScanService getService ()
        {
            return BleScanService.this;
        }
    }
}
