package com.privilin.sdk.locate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.privilin.sdk.RangingBeaconsListener;
import com.privilin.sdk.utils.DefaultStaticValues;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙信标扫描入口：绑定 BleScanService（扫描并过滤广播），并按周期把范围内的信标回调给监听器。
 * 扫描状态通过 startScanService 传入的 Handler 以 SCAN_STATE_* 消息告知。
 */
public class PriviLinManager {
    /** 扫描服务已启动 */
    public static final int SCAN_STATE_STARTED = 0;
    /** 设备不支持BLE或蓝牙未开启，开启后扫描服务自动开始 */
    public static final int SCAN_STATE_BLUETOOTH_OFF = 1;
    /** 扫描服务无法绑定 */
    public static final int SCAN_STATE_FAILED = 2;

    private static PriviLinManager instance;

    private final int timerTaskRangingPeriod;
    private Context context;
    private SKYRegion skyRegion;
    private RangingBeaconsListener rangingBeaconsListener;
    private Timer rangingTimer;
    private boolean isScanServiceBind = false;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isScanServiceBind = false;
        }
    };

    private PriviLinManager(int timerTaskRangingPeriod) {
        this.timerTaskRangingPeriod = timerTaskRangingPeriod;
    }

    /**
     * The period (ms) counts only on the first call; later calls return the same manager.
     */
    public static synchronized PriviLinManager getInstance(int timerTaskRangingPeriod) {
        if (instance == null) {
            instance = new PriviLinManager(timerTaskRangingPeriod);
        }
        return instance;
    }

    public static synchronized PriviLinManager getInstance() {
        return getInstance(DefaultStaticValues.DEFAULT_SKY_BEACON_INTERVAL);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        PriviLinFilter.getInstance().clear();
    }

    public int getTimerTaskRangingPeriod() {
        return timerTaskRangingPeriod;
    }

    public void setSKYRegion(SKYRegion skyRegion) {
        this.skyRegion = skyRegion;
    }

    /** 当前扫描范围的标识，未设置范围时为 null */
    public String getIdentifier() {
        return skyRegion == null ? null : skyRegion.getIdentifier();
    }

    public void setRangingBeaconsListener(RangingBeaconsListener rangingBeaconsListener) {
        this.rangingBeaconsListener = rangingBeaconsListener;
    }

    /**
     * Binds the scan service and starts ranging every period. init and the listener must come
     * first. The handler gets SCAN_STATE_BLUETOOTH_OFF when Bluetooth cannot scan yet, then
     * SCAN_STATE_STARTED or SCAN_STATE_FAILED.
     */
    public void startScanService(Handler handler) {
        stopScanService();
        if (!PriviLinScanUnit.getInstance().init(context)) {
            handler.sendEmptyMessage(SCAN_STATE_BLUETOOTH_OFF);
        }
        isScanServiceBind = context.bindService(new Intent(context, BleScanService.class), connection, Context.BIND_AUTO_CREATE);
        if (!isScanServiceBind) {
            handler.sendEmptyMessage(SCAN_STATE_FAILED);
            return;
        }
        final TimerTaskRanging ranging = TimerTaskRanging.getInstance(true, skyRegion, rangingBeaconsListener, new NearbyLogicProcess());
        ranging.setTimer(true, skyRegion, rangingBeaconsListener);
        rangingTimer = new Timer();
        // The shared TimerTaskRanging cannot be scheduled twice, so each timer runs it from its own task.
        rangingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ranging.run();
            }
        }, timerTaskRangingPeriod, timerTaskRangingPeriod);
        handler.sendEmptyMessage(SCAN_STATE_STARTED);
    }

    /**
     * Stops ranging and scanning and unbinds the service; safe to call when nothing runs.
     */
    public void stopScanService() {
        if (rangingTimer != null) {
            rangingTimer.cancel();
            rangingTimer = null;
        }
        if (isScanServiceBind) {
            context.unbindService(connection);
            isScanServiceBind = false;
            PriviLinScanUnit.getInstance().stop();
        }
    }
}
