/*
 * Hosts a web page in a WebView and links it to native location, beacon scanning, a WebSocket and
 * AMap navigation. onCreate reads a NavConfig from the "data" extra, builds the page URL and the
 * WebSocket URL from it, then starts permissions, Bluetooth monitoring, the WebView, beacon
 * ranging and the socket, in that order. Beacon batches and GPS fixes are turned into JSON
 * messages and pushed through the socket. Server messages that carry a matching buildingId are
 * counted while navigation runs and also pause GPS uploads for 10 seconds. The page drives the
 * native side through the "JsBridge" object, and the native side calls page functions through
 * loadJsFunction.
 */
package com.ixdaro.nav

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.alibaba.idst.nui.DateUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdaro.nav.databinding.ActivityNavMainBinding
import com.ixdaro.nav.imp.NavIntentManger
import com.ixdaro.nav.net.GsonUtils
import com.ixdaro.nav.net.bean.GpsInfo
import com.ixdaro.nav.net.bean.SendTo
import com.ixdaro.nav.receiver.BluetoothMonitorReceiver
import com.lzy.okgo.OkGo
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.privilin.sdk.RangingBeaconsListener
import com.privilin.sdk.entity.UwbBeaconBroadcastDTO
import com.privilin.sdk.locate.PriviLin
import com.privilin.sdk.locate.PriviLinManager
import com.privilin.sdk.locate.PriviLinMultiIDs
import com.privilin.sdk.locate.PriviLinScanRaw
import com.privilin.sdk.locate.SKYRegion

import java.net.URI
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.java_websocket.client.WebSocketClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements INaviInfoCallback because initNav passes this activity to
 * AmapNaviPage.showRouteActivity, so the navigation page reports exit and route events back here.
 */
class NavMainActivity : AppCompatActivity(), INaviInfoCallback {
    var isX5WebView = false
    private var mWebView: WebView? = null
    /**
     * Created in initWebSocket and null until then; every send uses a safe call, so nothing is
     * sent before the client exists.
     */
    private var webSocketClient: WebSocketClient? = null
    val bleListenerReceiver: BluetoothMonitorReceiver = BluetoothMonitorReceiver()
    private lateinit var config: NavConfig
    /**
     * Inserted verbatim between '&' separators in the return URL and passed inside single quotes
     * to appRouteWithEndCoord, so it must already be encoded query text and must not contain a
     * single quote.
     */
    var typeData = ""
    /**
     * Holds the delayed exit started on arrival; onExitPage cancels it so the route page is not
     * closed and the page is not called after the user has already left.
     */
    var job: Job? = null
    /**
     * Holds the running reconnect coroutine; it is cancelled before each new retry and in
     * onDestroy, so at most one reconnect loop is active.
     */
    private var delayJob: Job? = null
    /**
     * Set by the navigation listener's onStartNavi and cleared on arrival or page exit; doResult
     * counts server messages only while it is true.
     */
    var isNaving = false

    private var isVisitor = false
    var naviTo: String = ""
    /**
     * Counts matching buildingId messages received during navigation; doResult compares it with
     * config.signalCount and resets it to 0 when the window is too slow.
     */
    var signalCount = 0
    var localUrl: String = ""
    private var webSocketUrl: String = ""
    /**
     * Time of the first counted message in the current counting window, read by doResult to
     * measure the 5 second limit.
     */
    var firstUploadTime = 0L
    /**
     * Latest successful fix; sendGpsData and getGpsInfo both do nothing or return empty while it
     * is null.
     */
    private var ampLocation: AMapLocation? = null
    /**
     * After the first retry this stays true, so later retries skip the direct reconnect() call and
     * leave reconnecting to retryWebSocketBody.
     */
    private var retryConnect = false
    private var permissionStr = ""
    /**
     * Set from the page through setBeaconOffset and added to every ranged beacon's rssi before the
     * -95 filter; with an offset of 5, a raw reading of -98 becomes -93 and is kept.
     */
    private var offsetRssi: Int = 0
    /**
     * Stays false until the first beacon batch has been handled or 5 seconds after initLocate; GPS
     * fixes are uploaded only once it is true.
     */
    private var sendOnceTime = false
    /**
     * Updated whenever a server message carries a buildingId; GPS uploads are skipped for 10
     * seconds after it.
     */
    private var lastReceiveMessageTime: Long = 0
    lateinit var binding: ActivityNavMainBinding

    private var locationInstance: LocationInstance? = null
    /**
     * Incremented on every successful fix and sent as locateCount in each beacon message.
     */
    private var locateCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for the whole life of the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_main)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The caller must put a NavConfig under the "data" extra; if the extra is missing or of
        // another type, this cast throws.
        config = intent.getSerializableExtra("data") as NavConfig
        // Finishing here happens before the Bluetooth receiver is registered, which is why
        // onDestroy catches the unregister error.
        if (TextUtils.isEmpty(config.webSocketUrl)) {
            ToastUtils.showShort("webSocket地址不能为空")
            finish()
            return
        }
        // A seconds timestamp passed as the v parameter, so every launch requests a different URL.
        val timestamp = System.currentTimeMillis() / 1000
        // Only poiName and token are URL-encoded; buildId and type from the config are inserted as
        // they are.
        localUrl =
            getConfigUrl() + "?wxOpenId=" + DeviceUtils.getAndroidID() + "&platform=" + getPlatForm() +
                    "&scanqrcode=true&isBluetoothOpen=true&isCompassFlag=true&lngLatNow=&groupPositionId=&buildId=" + config.buildId +
                    "&locationXYGNS=&type=" + config.type + "&poiName=" + URLEncoder.encode(config.poiName, "UTF-8") +
                    "&hisName=&hisCode=&typeData=&equipmentType=Windows&appModel=poi&v=" + timestamp + "&token=" + URLEncoder.encode(config.token, "UTF-8")


        // Adds exactly one trailing slash, then appends "<androidId>_App___<millis>", so each
        // launch connects on its own path; a base ending in "/ws" becomes
        // "/ws/<androidId>_App___<millis>".
        webSocketUrl =if(config.webSocketUrl.endsWith("/")) config.webSocketUrl else config.webSocketUrl+"/"
        webSocketUrl += DeviceUtils.getAndroidID() + "_App___" + System.currentTimeMillis()
        printLog("-websocket地址-$webSocketUrl")
        // The AMap location SDK requires these privacy consent calls before a location client is
        // used.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        locationInstance = LocationInstance()
        // Each successful fix updates the status text and the cached location, and may trigger a
        // GPS upload.
        locationInstance?.initLocation(object : LocationInstance.LocationCallBack {
            override fun locationSuccess(aMapLocation: AMapLocation?) {
                printLog("定位成功" + aMapLocation?.latitude + " " + aMapLocation?.longitude + "----" + sendOnceTime)
                binding.tvGps.text = ("定位成功" + aMapLocation?.latitude + " " + aMapLocation?.longitude)
                locateCount++
                ampLocation = aMapLocation
                // GPS is sent only after the beacon or 5 second gate has opened, and only if no
                // server message arrived in the last 10 seconds; with a message at t=0, a fix at
                // t=8s is not sent and a fix at t=12s is.
                if (sendOnceTime) {
                    if (System.currentTimeMillis() - lastReceiveMessageTime > 10 * 1000) {
                        sendGpsData()
                        binding.tvGps.text = ("发送gps数据")
                    } else {
                        binding.tvGps.text = ("没有超过10s不发送gps数据")

                    }
                }
            }

            // A failure only updates the status text; ampLocation keeps the previous fix, so
            // getGpsInfo can still return it.
            override fun locationFail(errorMsg: String?) {

                binding.tvGps.text = "定位失败" + errorMsg
            }
        }, this)
        // Sets the global tag used by LogUtils for printLog output.
        val instance = LogUtils.getConfig()
        instance.globalTag = "Nav"
        // Location updates start only from the permission grant callback, so initLocation must
        // already have created locationInstance above.
        requestPermission()
        initBlue()
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // initWebView loads localUrl, so it must run after the URL is built above.
        initWebView()
        initLocate()
        // The socket is connected last, after beacon ranging has been set up to produce messages
        // for it.
        initWebSocket(URI(webSocketUrl))
        binding.tvVersion.text = "v_1.0.7"

    }

    /**
     * Opens the system location settings only when the GPS provider is off and withIntent is true;
     * otherwise it has no visible effect.
     */
    fun checkGps(context: Activity, withIntent: Boolean = true) {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val ok: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!ok && withIntent) {
            val intent: Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }
    }

    /**
     * NavWebSocketClient gets this activity and the URI; connect() on a Java-WebSocket client
     * returns immediately and opens the connection on its own thread.
     */
    private fun initWebSocket(uri: URI) {
        webSocketClient = NavWebSocketClient(this, uri, uri)
        webSocketClient?.connect()
    }

    /**
     * 重连机制
     */
    internal fun retryWebSocket(uri: URI) {
        // No reconnect is attempted once the activity is finishing.
        if (isFinishing) return
        webSocketClient?.let {
            // Cancels any previous retry loop before starting a new one.
            delayJob?.cancel()
            // Reconnects directly only on the first retry and only when the socket is closed; the
            // loop runs in lifecycleScope, so it stops when the activity is destroyed.
            if (!retryConnect && !it.isOpen) {
                webSocketClient?.reconnect()
            }
            retryConnect = true
            delayJob = lifecycleScope.launch {
                retryWebSocketBody(it, this@NavMainActivity, uri)
            }
        }
    }

    /**
     * 发送消息
     */
    private fun sendMessage(message: String) {
        printLog("webSocket推送$message")
        // Does nothing when the client has not been created.
        webSocketClient?.send(message)
    }

    /**
     * 发送websocket消息
     */
    internal fun sendToWebServer() {
        try {
            // Sends a default SendTo object as JSON; any exception during serialisation or sending
            // is printed and swallowed.
            val s = GsonUtils.toJson(SendTo())
            printLog("回推$s")
            webSocketClient?.send(s)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取到服务端的结果且处理
     */
    internal fun doProcessMessage(message: String) {
        // The message must be a JSON object; messages without a non-empty buildingId are ignored
        // and do not restart the 10 second GPS quiet window.
        val buildId = JSONObject(message).optString("buildingId")
        if (!TextUtils.isEmpty(buildId)) {
            printLog("buildId$buildId-----" + config.buildId)
            doResult(buildId)
            lastReceiveMessageTime = System.currentTimeMillis()
            binding.tvGps.text = "收到websocket消息更新时间"
        }

    }

    /**
     * Configures the global OkGo client with body-level logging, 10 second read, write and connect
     * timeouts, and no automatic retries.
     */
    private fun initOkgo() {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor("okgo")      //日志的拦截器
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO)
        builder.addInterceptor(loggingInterceptor)
        //超时时间设置
        builder.readTimeout(10000, TimeUnit.MILLISECONDS)      //全局的读取超时时间
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)     //全局的写入超时时间
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)   //全局的连接超时时间
        OkGo.getInstance().init(application)           //必须调用初始化
            .setOkHttpClient(builder.build())
            .setRetryCount(0)
    }

    /**
     * Watches adapter state changes and device connects and disconnects through
     * bleListenerReceiver, which onDestroy unregisters.
     */
    private fun initBlue() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)//蓝牙状态改变
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        registerReceiver(bleListenerReceiver, intentFilter)
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // When there is no adapter or it is off, asks the user to turn Bluetooth on, using request
        // code 10086.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            //使用下列语句开启蓝牙
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 10086)
        }
    }

    /**
     * @param latitude 纬度
     * @param longitude 经度
     */
    internal fun initNav(latitude: Double, longitude: Double, naviType: String) {
        printLog("开始高德导航$latitude-----$longitude")
        // "c" selects driving and "p" selects walking; any other value falls back to driving.
        var amapNavType = AmapNaviType.DRIVER
        when (naviType) {
            "c" -> { // 汽车导航
                amapNavType = AmapNaviType.DRIVER
            }
            "p" -> { //步行导航
                amapNavType = AmapNaviType.WALK
            }
        }
        val end = LatLng(latitude, longitude)
        // The destination is the given coordinate with a fixed POI name, and no start point is
        // passed.
        val poi = Poi("雄安商务服务中心(建设中)", end, "")
        val amapNaviParams: AmapNaviParams = AmapNaviParams(null, null, poi, amapNavType, AmapPageType.NAVI)
        amapNaviParams.setScaleAutoChangeEnable(this, true)
        amapNaviParams.setUseInnerVoice(true)
        amapNaviParams.setBroadcastMode(this, 2)
        val instance = AmapNaviPage.getInstance()
        // Opens the navigation page with this activity as its INaviInfoCallback and
        // CustomAmapRouteActivity as the page class.
        instance.showRouteActivity(this, amapNaviParams, this, CustomAmapRouteActivity::class.java)
        // A new listener is added to the AMapNavi singleton on every initNav call;
        // AMapNavi.destroy in onDestroy releases the instance.
        AMapNavi.getInstance(this).addAMapNaviListener(object : AMapNaviListener {
            override fun onInitNaviFailure() {
                printLog("高德导航onInitNaviFailure")
            }

            override fun onGetNavigationText(type: Int, text: String?) {

            }

            override fun onGetNavigationText(p0: String?) {

            }

            override fun onLocationChange(p0: AMapNaviLocation?) {

            }

            override fun onArrivedWayPoint(p0: Int) {

            }

            override fun onGpsOpenStatus(p0: Boolean) {

            }

            override fun onNaviInfoUpdate(p0: NaviInfo?) {

            }

            override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {

            }

            override fun onEndEmulatorNavi() {

            }

            override fun onInitNaviSuccess() {
                printLog("高德导航onInitNaviSuccess")
            }

            override fun onStartNavi(p0: Int) {
                printLog("高德导航onStartNavi")
                // Marks navigation as running so doResult starts counting server messages, and
                // turns on voice guidance.
                isNaving = true
                AMapNavi.getInstance(this@NavMainActivity).startSpeak()
            }

            override fun onTrafficStatusUpdate() {

            }

            override fun onArriveDestination() {
                // Arrival hands control back to the web page through exitNavAndOpenH5.
                exitNavAndOpenH5()
            }

            override fun onCalculateRouteFailure(p0: Int) {
                printLog("高德导航onCalculateRouteFailure")
            }

            override fun onReCalculateRouteForYaw() {

            }

            override fun onReCalculateRouteForTrafficJam() {

            }

            override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {

            }

            override fun onCalculateRouteSuccess(p0: IntArray?) {

            }

            override fun notifyParallelRoad(p0: Int) {

            }

            override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {

            }

            override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {

            }

            override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {

            }

            override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {

            }

            override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
                printLog("高德导航onCalculateRouteFailure")
            }

            override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {

            }

            override fun onGpsSignalWeak(p0: Boolean) {

            }

            override fun onPlayRing(p0: Int) {
            }

            override fun showCross(p0: AMapNaviCross?) {
            }

            override fun hideCross() {
            }

            override fun showModeCross(p0: AMapModelCross?) {
            }

            override fun hideModeCross() {
            }

            override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {
            }

            override fun showLaneInfo(p0: AMapLaneInfo?) {
            }

            override fun hideLaneInfo() {
            }

            override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
            }

            override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
            }

        })

    }

    /**
     * Clears isNaving at once, then waits 4 seconds before closing the route page; onExitPage
     * cancels this job if the user leaves first.
     */
    private fun exitNavAndOpenH5() {
        job = lifecycleScope.launch {
            isNaving = false
            printLog("等待4s退出原生导航")
            delay(4 * 1000)
            val instance = AmapNaviPage.getInstance()
            instance.exitRouteActivity()
            // Both URLs use type=6; the visitor form leaves out poiName and typeData. The URL is
            // stored in localUrl but not loaded here.
            val url = if (isVisitor) {
                getConfigUrl() + "?wxOpenId=" + DeviceUtils.getAndroidID() + "&platform=" + getPlatForm() +
                        "&scanqrcode=true&isBluetoothOpen=true&isCompassFlag=true&lngLatNow=&groupPositionId=&buildId=" + config.buildId +
                        "&locationXYGNS=&type=6&hisName=&hisCode=&typeData=&equipmentType=Windows&token=" + URLEncoder.encode(config.token, "UTF-8")
            } else {
                getConfigUrl() + "?wxOpenId=" + DeviceUtils.getAndroidID() + "&platform=" + getPlatForm() +
                        "&scanqrcode=true&isBluetoothOpen=true&isCompassFlag=true&lngLatNow=&groupPositionId=&buildId=" + config.buildId +
                        "&locationXYGNS=&type=6&poiName=" + URLEncoder.encode(config.poiName, "UTF-8") +
                        "&hisName=&hisCode=&" + typeData + "&equipmentType=Windows&token=" + URLEncoder.encode(config.token, "UTF-8")
            }
            printLog("地址$url")
            localUrl = url
            // The page is told about the destination through appRouteWithEndCoord with typeData
            // inside single quotes, rather than by reloading the URL.
            val js = "javascript:appRouteWithEndCoord('$typeData')"
            printLog("调用js方法" + js)
            mWebView?.loadUrl(js)
        }
    }

    private fun getPlatForm(): String {
        return if (NavHelper.debugRemote) "app" else "app"
    }

    private fun getConfigUrl(): String {
        return config.url
    }

    /**
     * Drops any earlier WebView, creates a fresh one inside mFrameLayout, configures it and loads
     * localUrl.
     */
    private fun initWebView() {
        isX5WebView = false
        mWebView = null
        binding.mFrameLayout.removeAllViews()
        mWebView = WebView(this)
        binding.mFrameLayout.addView(mWebView)
        // Renders the WebView in a hardware layer.
        mWebView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings: WebSettings = mWebView!!.settings
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.allowContentAccess = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = settings.mixedContentMode
        }
        settings.setAppCacheEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(true)
        settings.setLoadWithOverviewMode(true)
        settings.setAppCacheMaxSize(Long.MAX_VALUE)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.mediaPlaybackRequiresUserGesture = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Exposes MyJsInterface to page scripts as window.JsBridge; its methods are called on a
        // WebView background thread, which is why the ones that touch the UI post to
        // runOnUiThread.
        mWebView!!.addJavascriptInterface(MyJsInterface(), "JsBridge")
        mWebView!!.webChromeClient = object : WebChromeClient() {
            // Asks the user in a non-cancelable dialog and grants all requested resources or
            // denies the whole request.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlertDialog.Builder(this@NavMainActivity)
                        .setTitle("权限申请")
                        .setMessage("${request.origin}请求使用${request.resources.joinToString()}，是否允许？")
                        .setCancelable(false)
                        .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                        .setNegativeButton("不允许") { _, _ -> request.deny() }
                        .show()
                }
            }

            // Geolocation prompts from the page are answered through GeoPermissionListener or
            // GeoPermissionDenyListener, both given the origin and true.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@NavMainActivity)
                builder.setTitle("位置信息")
                builder.setMessage("${origin}允许获取您的位置信息吗？").setCancelable(true)
                    .setPositiveButton("允许", GeoPermissionListener(callback, origin, true))
                    .setNegativeButton("不允许", GeoPermissionDenyListener(callback, origin, true))
                val alert = builder.create()
                alert.show()
            }
        }
        // LocalWebViewClient handles page navigation before the first URL is loaded.
        mWebView!!.webViewClient = LocalWebViewClient()
        printLog("请求的url地址：$localUrl")
        mWebView!!.loadUrl(localUrl)
    }

    /**
     * The dialog cannot be dismissed without its button, and onConfirm runs only when that button
     * is pressed.
     */
    fun showAlert(context: Context, message: String, onConfirm: () -> Unit) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setTitle("显示调用参数").setPositiveButton("确定") { dialog, which -> onConfirm() }
            .setCancelable(false)
        val dialog: AlertDialog = alertDialogBuilder.create()
        dialog.show()
    }

    private fun initLocate() {
        // Each UUID is paired with a key; the key becomes the prefix of every beacon id, and the
        // whole list is sent with each message as "map".
        val uuidMapList = listOf(
            mapOf("key" to "0000", "value" to "FDA50693A4E24FB1AFCFC6EB07647825"),
            mapOf("key" to "0001", "value" to "195AEE3B3B637E56A7F95E1940B683A1")
        )
        // Sensor values are fixed at 0 and sent as strings in every beacon message.
        val sensorInfo = mapOf(
            "isSensorValid" to 0,
            "step" to 0,
            "isMoving" to 0,
            "compassValue" to 0,
        )
        // Ranging uses a region named "all" with no UUID, major or minor filter; filtering happens
        // later in getAndUpdateIbeaconData.
        val filter = SKYRegion("all", null, null, null, null)
        val beaconManager = PriviLinManager.getInstance(800)
        beaconManager.setSKYRegion(filter)
        PriviLinManager.getInstance().init(application)
        // Both plain and multi-ID ranging results are fed into getAndUpdateIbeaconData.
        PriviLinManager.getInstance().setRangingBeaconsListener(object : RangingBeaconsListener {
            override fun onRangedBeacons(region: SKYRegion, beacons: MutableList<PriviLin>) {
                getAndUpdateIbeaconData(beacons, uuidMapList, sensorInfo)
            }

            override fun onRangedNearbyBeacons(region: SKYRegion?, beacons: MutableList<PriviLin>?) {
                Log.e("aaa", "onRangedNearbyBeacons  $region   $beacons")
            }

            override fun onRangedBluetoothBroadcastData(region: SKYRegion?, beacons: MutableList<PriviLinScanRaw>?) {
                TODO("Not yet implemented")
            }

            override fun onRangedUwbBeaconBroadcastList(region: SKYRegion?, beacons: MutableList<UwbBeaconBroadcastDTO>?) {
                TODO("Not yet implemented")
            }

            // Flattens each multi-ID entry's beaconList into one list; any exception is swallowed,
            // so a bad batch is simply dropped.
            override fun onRangedBeaconsMultiIDs(region: SKYRegion, beacons: MutableList<PriviLinMultiIDs>) {
                try {
                    val newList = mutableListOf<PriviLin>()
                    if (beacons.isNotEmpty()) {
                        for (item in beacons) {
                            newList.addAll(item.beaconList)
                        }
                    }
                    getAndUpdateIbeaconData(newList, uuidMapList, sensorInfo)
                } catch (e: Exception) {
                }

            }
        })
        // Scanning starts only after the region and listener are set.
        PriviLinManager.getInstance().startScanService(ScanStateHandler())
        // Opens the GPS upload gate after 5 seconds even when no beacon batch has arrived.
        lifecycleScope.launch {
            delay(5 * 1000)
            sendOnceTime = true
        }
    }

    /**
     * 发送websocket消息更新定位
     */

    private fun getAndUpdateIbeaconData(
        beacons: MutableList<PriviLin>?,
        uuidMapList: List<Map<String, String>>,
        sensorInfo: Map<String, Int>
    ) {
        // An empty batch or a closing activity still opens the GPS gate, then stops without
        // sending.
        if (beacons == null || beacons.isEmpty() || isFinishing || isDestroyed) {
            sendOnceTime = true
            return
        }

        // 计算偏移量
        beacons.forEach {
            it.rssi += offsetRssi
        }
        val valueList = listOf("FDA50693A4E24FB1AFCFC6EB07647825", "195AEE3B3B637E56A7F95E1940B683A1")
        // Keeps beacons above -95 after the offset whose dash-free UUID is one of the two known
        // values; a reading of -96 is dropped.
        val newBeaconList = beacons.filter { it.rssi > -95 && valueList.contains(it.proximityUUID.replace("-", "")) }
        if (newBeaconList.isEmpty()) {
            // 不加入低于-95rssi的信号
            return
        }
        if (newBeaconList.isEmpty()) {
            return
        }
        printLog("  ${newBeaconList.map {
            " ${it.deviceAddress}  ${it.rssi}      ${it.proximityUUID}  \n"
        }}")
        // Builds each id as key + 4-digit hex major + 4-digit hex minor in upper case; for the
        // second UUID with major 10 and minor 300 this gives "0001" + "000a" + "012c" =
        // "0001000A012C".
        val didList = newBeaconList.map { beacon ->
            var sectionKey = ""
            try {
                // 添加取key的逻辑
                val section = uuidMapList.single { it["value"] == beacon.proximityUUID.replace("-", "") }
                sectionKey = section["key"] ?: "0001"
            } catch (e: Exception) {
                sectionKey = "0000"
            }
            val major = Integer.toHexString(beacon.major).padStart(4, '0')
            val minor = Integer.toHexString(beacon.minor).padStart(4, '0')
            val id = "$sectionKey$major$minor".toUpperCase()
            mapOf("rssi" to beacon.rssi, "id" to id)
        }
        val date = DateUtil.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        val sendMessage = JSONObject()
        val data = JSONObject()
        val httpLocateParam = JSONObject()
        val deviceId = DeviceUtils.getAndroidID()
        // Message shape: messageType "1", from "App" to "Engine", and data.httpLocateParam with
        // device id, timestamp, sensor info, ids, UUID map, formatted time, locateCount and empty
        // mac and motion arrays.
        httpLocateParam.put("deviceId", deviceId)
        httpLocateParam.put("timestamp", System.currentTimeMillis())
        val didArray = JSONArray()
        for (did in didList) {
            val didObject = JSONObject()
            for ((k, v) in did) {
                didObject.put(k, v)
            }
            didArray.put(didObject)
        }
        val mapArray = JSONArray()
        for (aMap in uuidMapList) {
            val mapObject = JSONObject()
            for ((k, v) in aMap) {
                mapObject.put(k, v)
            }
            mapArray.put(mapObject)
        }
        val sensorInfoObject = JSONObject()
        for ((key, value) in sensorInfo) {
            sensorInfoObject.put(key, value.toString())
        }
        httpLocateParam.put("sensorInfo", sensorInfoObject)
        httpLocateParam.put("did", didArray)
        httpLocateParam.put("map", mapArray)
        httpLocateParam.put("time", date)
        httpLocateParam.put("locateCount", locateCount)
        httpLocateParam.put("mac", JSONArray())
        httpLocateParam.put("acceleration", JSONArray())
        httpLocateParam.put("orientation", JSONArray())
        httpLocateParam.put("magnetic", JSONArray())
        data.put("httpLocateParam", httpLocateParam)
        sendMessage.put("messageType", "1")
        sendMessage.put("deviceId", DeviceUtils.getAndroidID())
        sendMessage.put("to", "Engine")
        sendMessage.put("from", "App")
        sendMessage.put("data", data)
        val message = sendMessage.toString()
        // Every accepted batch is sent as soon as it is built; there is no batching or rate limit
        // here.
        sendMessage(message)
        // The first successful send also opens the GPS upload gate.
        sendOnceTime = true
    }

    /**
     * Sends nothing until a fix exists. The fix is sent as locateGpsHttpData with the same from,
     * to and messageType envelope as beacon messages.
     */
    private fun sendGpsData() {
        printLog("上报GPS信息")
        ampLocation?.let {
            val sendMessage = JSONObject()
            val data = JSONObject()
            val locateGpsHttpData = JSONObject()
            val locateGpsHttpDataItem = JSONObject()
            locateGpsHttpData.put("deviceId", DeviceUtils.getAndroidID())
            locateGpsHttpData.put("timestamp", System.currentTimeMillis())
            locateGpsHttpDataItem.put("altitude", it.altitude)
            locateGpsHttpDataItem.put("verticalAccuracy", 0)
            locateGpsHttpDataItem.put("indoorLocationType", -1)
            locateGpsHttpDataItem.put("provider", "gps")
            locateGpsHttpDataItem.put("latitude", it.latitude)
            // The single accuracy value fills both accuracy and horizontalAccuracy. Speed,
            // direction and steps are sent as 0, and coordinates are labelled gcj02.
            locateGpsHttpDataItem.put("accuracy", it.accuracy)
            locateGpsHttpDataItem.put("horizontalAccuracy", it.accuracy)
            locateGpsHttpDataItem.put("type", "gcj02")
            locateGpsHttpDataItem.put("steps", 0)
            locateGpsHttpDataItem.put("speed", 0)
            locateGpsHttpDataItem.put("longitude", it.longitude)
            locateGpsHttpDataItem.put("direction", 0)
            locateGpsHttpData.put("data", locateGpsHttpDataItem)
            data.put("locateGpsHttpData", locateGpsHttpData)
            sendMessage.put("deviceId", DeviceUtils.getAndroidID())
            sendMessage.put("to", "Engine")
            sendMessage.put("from", "App")
            sendMessage.put("data", data)
            sendMessage.put("messageType", "1")
            val message = sendMessage.toString()
            sendMessage(message)
        }
    }

    /**
     * Only messages for the configured building count. While navigating, the first counted message
     * starts the window.
     */
    private fun doResult(buildId: String) {
        if (buildId == config.buildId) {
            if (isNaving) {
                if (signalCount == 0) {
                    firstUploadTime = System.currentTimeMillis()
                }
                signalCount++
                printLog("当前上传成功：" + signalCount + "次")
            }
            // When the count reaches config.signalCount, elapsed whole seconds are compared with
            // 5; integer division lets up to 5999 ms pass. With messages at 0s, 3s and 7s and a
            // target of 3, 7 > 5 resets the count to 0.
            if (signalCount == config.signalCount) {
                //5秒内达到上传次数
                if ((System.currentTimeMillis() - firstUploadTime) / 1000 <= 5) {
                    printLog("当前上传成功：" + signalCount + "次  " + "并且在5s内" + " " + " 是否在进行原生导航：" + isNaving)
                } else {
                    signalCount =0
                }
            }
        }
    }

    /**
     * onResult gets (allGranted, deniedForever); allGranted is true only when the granted list is
     * as long as the requested list.
     */
    fun requestSdkPermissions(permissions: List<String>, onResult: (Boolean, Boolean) -> Unit) {
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    onResult(permissionsGranted.size == permissions.size, false)
                }

                override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                    onResult(false, permissionsDeniedForever.isNotEmpty())
                }
            })
            .theme(
                SdkPermissionTheme()
            )
            .request()
    }

    /**
     * Reports true only when every listed permission is granted; an empty list reports true.
     */
    fun checkPermissionsGranted(permissions: List<String>, checkResult: (Boolean) -> Unit) {
        checkResult(permissions.all {
            PermissionUtils.isGranted(it)
        })
    }

    /**
     * Requests only coarse and fine location; location starts on grant, and a denial does nothing,
     * so no fixes arrive.
     */
    private fun requestPermission() {
        PermissionUtils.permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                printLog(permissionsGranted.toString())
                //开始定位
                locationInstance?.startLocation()
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
            }
        }).theme { }.request()
    }

    override fun onInitNaviFailure() {
        printLog("onInitNaviFailure")
    }

    override fun onStartNavi(p0: Int) {
        printLog("onStartNavi")
    }

    override fun onCalculateRouteFailure(p0: Int) {
        printLog("onCalculateRouteFailure")
    }

    override fun onCalculateRouteSuccess(p0: IntArray?) {
    }

    override fun onReCalculateRoute(p0: Int) {
        printLog("onReCalculateRoute")
    }

    override fun onArrivedWayPoint(p0: Int) {
    }

    override fun onArriveDestination(p0: Boolean) {
    }

    /**
     * Cancels the pending arrival exit so it does not act on a page the user already left, and
     * stops voice guidance.
     */
    override fun onExitPage(p0: Int) {
        isNaving = false
        job?.cancel()
        printLog("onExitPage")
        AMapNavi.getInstance(this).stopSpeak()
    }

    /**
     * Returning null supplies no custom view to the navigation page.
     */
    override fun getCustomMiddleView(): View? {
        return null
    }

    override fun getCustomNaviBottomView(): View? {
        return null
    }

    override fun getCustomNaviView(): View? {
        return null
    }

    override fun onLocationChange(p0: AMapNaviLocation?) {
    }

    override fun onGetNavigationText(p0: String?) {
    }

    override fun onNaviDirectionChanged(p0: Int) {
    }

    override fun onMapTypeChanged(p0: Int) {
    }

    override fun onScaleAutoChanged(p0: Boolean) {
    }

    override fun onStrategyChanged(p0: Int) {
    }

    override fun onBroadcastModeChanged(p0: Int) {
    }

    override fun onStopSpeaking() {
    }

    override fun onDayAndNightModeChanged(p0: Int) {
    }

    /**
     * Releases everything onCreate started: the receiver, navigation page and engine, pending HTTP
     * calls, beacon scanning, WebView, socket, location client and retry loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        signalCount = 0
        try {
            // Throws IllegalArgumentException when onCreate finished early because of an empty
            // WebSocket URL, before registerReceiver ran.
            unregisterReceiver(bleListenerReceiver)
        } catch (e: IllegalArgumentException) {
            // 提前结束时接收器尚未注册
        }
        val instance = AmapNaviPage.getInstance()
        instance.exitRouteActivity()
        AMapNavi.destroy()
        OkGo.getInstance().cancelAll()
        PriviLinManager.getInstance().stopScanService()
        //加载空白页
        mWebView?.let {
            // The WebView is blanked and its history cleared before destroy, and then removed from
            // the layout.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            it.destroy()
        }
        mWebView = null
        binding.mFrameLayout.removeAllViews()
        webSocketClient?.close()
        locationInstance?.destroyLocation()
        delayJob?.cancel()
    }

    /**
     * Builds a javascript: URL with params in single quotes and no escaping, so params must not
     * contain a single quote; it must be called on the UI thread.
     */
    fun loadJsFunction(params: String, functionName: String) {
        val js = "javascript:$functionName('$params')"
        printLog("调用js方法$js")
        mWebView?.loadUrl(js)
    }

    /**
     * super is not called, so the back key never closes the activity by itself; the page decides
     * and calls appBackListen to finish.
     */
    override fun onBackPressed() {
        //原生触发返回，走监听h5方法
        loadJsFunction("返回", "naviBackListen")
    }

    fun printLog(logStr: String) {
        // Logging happens only when NavHelper.debugLog is on.
        if (NavHelper.debugLog) {
            LogUtils.d("日志----$logStr")
        }
    }


    /**
     * js调用app方法
     */
    inner class MyJsInterface {
        /**
         * @param offset 由js传入，app接收，用于设置信号强度的偏移量
         */
        @JavascriptInterface
        fun setBeaconOffset(offset: Int) {
            // The new offset applies to beacon batches ranged after this call.
            offsetRssi = offset
        }

        /**
         * 返回定位信息的json字符串，未定位时返回空字符串
         */
        @JavascriptInterface
        fun getGpsInfo(): String {
            //js调用
            var result = ""
            // Returns an empty string until the first fix; afterwards it returns the last fix as
            // GpsInfo JSON with longitude, latitude, altitude and city.
            ampLocation?.let {
                val longitude = it.longitude
                val latitude = it.latitude
                val altitude = it.altitude
                val city = it.city
                result = GsonUtils.toJson(GpsInfo(longitude, latitude, altitude, city))

                printLog("获取app定位信息$result")

            }

            return result
        }

        /**
         * 申请app权限
         * 授权结果由app处理，h5需要申请权限自行再次调用判断
         * @param permission 字符串数组格式的json字符串
         * ['android.permission.ACCESS_FINE_LOCATION','android.permission.BLUETOOTH_SCAN','android.permission.ACCESS_COARSE_LOCATION']
         */
        @JavascriptInterface
        fun requestAppPermission(permission: String) {
            // The request runs on the UI thread; the result callback does nothing, so the page
            // must call checkAppPermission again to learn the outcome.
            runOnUiThread {
                requestSdkPermissions(
                    GsonUtils.toList(permission)
                ) { finish, denyForever ->
                    if (finish) {
                        // 授权
                    } else {
                        if (denyForever) {
                            // 拒绝并且“不再提示”申请权限
                        }
                    }
                }
            }
        }

        /**
         * 检查app权限
         * 授权结果由web处理
         * @param permission 字符串数组格式的json字符串
         * ['android.permission.ACCESS_FINE_LOCATION','android.permission.BLUETOOTH_SCAN','android.permission.ACCESS_COARSE_LOCATION']
         */
        @JavascriptInterface
        fun checkAppPermission(permission: String) {
            runOnUiThread {
                // The page learns the result through its haveLocationPermission function,
                // receiving "true" or "false".
                checkPermissionsGranted(GsonUtils.toList(permission)) {
                    loadJsFunction("$it", "haveLocationPermission")
                }
            }
        }

        @JavascriptInterface
        fun navIntent(params: String) {
            //js调用,用于跳转原生页面的事处理跳转
            printLog("跳转调用$params")
            // The raw parameter string goes straight to NavIntentManger's doIntent, called on the
            // bridge thread.
            NavIntentManger.getInstance().doIntent(params)
        }

        @JavascriptInterface
        fun appBackListen() {
            //js调用关闭当前页面
            printLog("js调用关闭")
            // Finishing triggers onDestroy, which releases all native resources.
            finish()
        }

        @JavascriptInterface
        fun getData(data: String) {
            // GetDataRunnable gets this activity and the raw string and runs on the UI thread.
            runOnUiThread(GetDataRunnable(this@NavMainActivity, data))
        }
    }
}
