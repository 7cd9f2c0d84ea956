package com.ixdaro.nav

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.WebViewClient

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.privilin.sdk.locate.PriviLinManager

/** Keeps the navigation page's own links inside the screen's WebView. */
class LocalWebViewClient : WebViewClient()

/** "允许" in the page's location prompt: grants the origin, remembered when retain is set. */
class GeoPermissionListener(
    private val callback: GeolocationPermissions.Callback?,
    private val origin: String?,
    private val retain: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback?.invoke(origin, true, retain)
    }
}

/** "不允许" in the page's location prompt: denies the origin, remembered when retain is set. */
class GeoPermissionDenyListener(
    private val callback: GeolocationPermissions.Callback?,
    private val origin: String?,
    private val retain: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback?.invoke(origin, false, retain)
    }
}

/** The permission request screen the page asks for keeps a see-through status bar, like the page. */
class SdkPermissionTheme : PermissionUtils.ThemeCallback {
    override fun onActivityCreate(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
    }
}

/** Logs the beacon scan states PriviLinManager.startScanService reports. */
class ScanStateHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            PriviLinManager.SCAN_STATE_STARTED -> LogUtils.d("蓝牙扫描已启动")
            PriviLinManager.SCAN_STATE_BLUETOOTH_OFF -> LogUtils.d("蓝牙未开启，开启后开始扫描")
            PriviLinManager.SCAN_STATE_FAILED -> LogUtils.e("蓝牙扫描服务启动失败")
        }
    }
}
