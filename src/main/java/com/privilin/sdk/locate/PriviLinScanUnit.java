/*
 * Discovers nearby BLE advertisers and hands each advertisement, with its device and RSSI, to the
 * shared PriviLinFilter. init must run first, since it stores the Context and adapter that the
 * support checks and every scan path read. On Lollipop and later start runs both the LeScanner
 * scan and a delayed legacy startLeScan, so either callback may feed the filter. stop and destory
 * tear both down, and onScanFailed can stop scanning, cycle the adapter and start again.
 */
package com.privilin.sdk.locate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that runs BLE scanning for the SDK and feeds every advertisement it sees into
 * PriviLinFilter.
 */
public class PriviLinScanUnit {

    private static final String TAG = "PriviLinScanUnit";

    private static PriviLinScanUnit instance;

    private Context context;

    private BluetoothAdapter bluetoothAdapter = null;

    private Timer timer1;
    private Timer timer2;

    /**
     * Set whenever start completes without an exception, even when both paths skipped scanning
     * because BLE was missing or off; cleared by stop.
     */
    private boolean isStart = false;

    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    private PriviLinScanUnit() {
    }

    public static synchronized PriviLinScanUnit getInstance() {
        if (instance == null) {
            instance = new PriviLinScanUnit();
        }
        return instance;
    }

    /**
     * True only when the BLE feature exists, BluetoothManager yields an adapter and that adapter
     * is enabled. A disabled adapter is still kept, so isBluetoothEnabled can turn true later
     * without another init.
     */
    public boolean init(Context context) {
        synchronized (this) {
            this.context = context;
            if (isSuportBLE()) {
                bluetoothAdapter = null;
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                bluetoothAdapter = bluetoothManager.getAdapter();

                if (bluetoothAdapter != null) {
                    return bluetoothAdapter.isEnabled();
                }
            }
            return false;
        }
    }

    /**
     * Any exception, including the one from a null context before init, is logged and reported as
     * false.
     */
    public boolean isSuportBLE() {
        boolean result = false;
        try {
            result = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        } catch (Exception e) {
            Log.e(TAG, "isSuportBeacon", e);
        }
        return result;
    }

    /**
     * Reads the live state, so it follows the user toggling Bluetooth after init; false when no
     * adapter is held.
     */
    public boolean isBluetoothEnabled() {
        boolean result = false;
        if (bluetoothAdapter != null) {
            result = bluetoothAdapter.isEnabled();
        }
        return result;
    }

    public void start() {
        boolean useNewScan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (useNewScan) {
                startScanNew();
            }
            // Runs after 1000 microseconds, which is one millisecond, and re-checks support,
            // enabled state and adapter because destory or the user may change them in between.
            scheduler.schedule(new Runnable() {
                public void run() {
                    if (isSuportBLE() && isBluetoothEnabled() && bluetoothAdapter != null) {
                        bluetoothAdapter.startLeScan(leScanCallback);
                    }
                }
            }, 1000, TimeUnit.MICROSECONDS);

            isStart = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stopScanNew();
        }

        if (isSuportBLE() && bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        isStart = false;
    }

    /**
     * Passing null filters reports every advertiser. Filtering happens later in PriviLinFilter.
     */
    public void startScanNew() {
        // Does nothing when BLE is missing or off or init has not run; startScan errors are
        // printed, not thrown.
        if (isSuportBLE() && isBluetoothEnabled() && bluetoothAdapter != null) {
            try {
                ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
               scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY); //默认为Android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_POWER;
                bluetoothAdapter.getBluetoothLeScanner().startScan(null,scanSettingsBuilder.build(),scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopScanNew() {
        if (isSuportBLE() && bluetoothAdapter != null) {
            try {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Acts only while an adapter is held; nulling it makes later start calls do nothing until init
     * runs again.
     */
    public void destory() {
        if (bluetoothAdapter != null) {
            stop();
            bluetoothAdapter = null;
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Results without a scan record are skipped.
            if (result.getScanRecord() != null) {
                PriviLinFilter.getInstance().addDevice(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // A parallel stream means addDevice may run on several threads for one batch.
            results.parallelStream().filter(result -> result.getScanRecord() != null).forEach(result -> PriviLinFilter.getInstance().addDevice(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes()));
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e("error scan blue",String.valueOf(errorCode));
            super.onScanFailed(errorCode);
            // Only registration failure makes the restart task wait for the adapter to come back
            // on; on the case 10 path reEnable is false and the task restarts straight away.
            final boolean reEnable = errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED;
                switch (errorCode) {
                    /** Fails to start scan as BLE scan with the same settings is already started by the app.*/
                    case SCAN_FAILED_ALREADY_STARTED:
                        Log.e("SCAN_BLE_ERROR", "无法启动扫描，因为应用程序已启动具有相同设置的BLE扫描");
                        break;

                    /** Fails to start scan as app cannot be registered. */
                    case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                        // Turns the adapter off, then falls into the restart path below, which
                        // turns it back on.
                        BluetoothAdapter.getDefaultAdapter().disable();
                        // fall through to the restart below
                    case 10:
                        Log.e("SCAN_BLE_ERROR", "无法启动扫描，因为无法注册应用程序");
                        PriviLinScanUnit.this.stop();
                        // new Handler() uses the Looper of the thread delivering this callback, so
                        // the retry task runs there 500 ms after stop.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                // Example: after registration failure the adapter is still off at
                                // the first check, so enable is requested once getState reports
                                // STATE_OFF. The task then reposts itself every 500 ms until
                                // isEnabled is true, and then falls through to start.
                                if (reEnable && adapter != null && !adapter.isEnabled()) {
                                    Log.d(TAG,"bluetooth adapter try to enable");
                                    if (adapter.getState() == BluetoothAdapter.STATE_OFF) {
                                        adapter.enable();
                                    }
                                    new Handler().postDelayed(this, 500L);
                                    return;
                                }
                                PriviLinScanUnit.this.start();
                            }
                        }, 500L);
                        break;
                    /**  Fails to start scan due an internal error*/
                    case SCAN_FAILED_INTERNAL_ERROR:
                        Log.e("SCAN_BLE_ERROR", "由于内部错误，无法启动扫描");
                        break;

                    /** Power optimized scan is not supported*/
                    case SCAN_FAILED_FEATURE_UNSUPPORTED:
                        Log.e("SCAN_BLE_ERROR", "无法启动电源优化扫描，因为不支持此功能");
                        break;

                    /** Occurs when scan failed due to out of hardware resources*/
                    case SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                        Log.e("SCAN_BLE_ERROR", "由于硬件资源不足，无法启动扫描");
                        break;

                    /** Fails to start scan as app tried scanning too frequently.*/
                    case SCAN_FAILED_SCANNING_TOO_FREQUENTLY:
                        Log.e("SCAN_BLE_ERROR", "无法启动扫描，因为应用程序尝试扫描的频率太高。");
                        break;
                }
        }
    };

    /**
     * Legacy scan callback; results with a null device never reach PriviLinFilter.
     */
    @SuppressWarnings("deprecation")
    private final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) -> {
        if (device != null) {
            PriviLinFilter.getInstance().addDevice(device, rssi, scanRecord);
        }
    };

    public boolean isStart() {
        return isStart;
    }
}
