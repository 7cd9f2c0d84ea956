/*
 * Collects navigation settings, validates them and opens the navigation screen. setServerConfig
 * must run before start, because start throws when no config is stored. start then sets the upload
 * base address and passes the config as the "data" extra.
 */
package com.ixdaro.nav

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.ixdaro.nav.net.ApiServer

object NavHelper {
    /**
     * 调试模式，默认是true
     */
    var debugLog: Boolean = true

    private var config: NavConfig? = null

    var debugRemote: Boolean = false

    var neverConfig: NavConfig? = null

    fun setServerConfig(
        serverUrl: String,
        uploadUrlByLocation: String,
        buildId: String,
        type: String = "9",
        longitude: String = "115.915038",
        latitude: String = "39.052659",
        poiName: String = "",//POI 点名字
        signalCount: Int = 3,//信号数
        webSocketUrl: String = "",
        token: String
    ): NavHelper {
        // Each new configuration clears neverConfig.
        this.neverConfig = null
        // A blank type falls back to "9", so type = " " is stored as "9".
        this.config = NavConfig(
            serverUrl,
            uploadUrlByLocation,
            buildId,
            type.ifBlank {
                "9"
            },
            longitude = longitude,
            latitude = latitude,
            poiName = poiName,
            signalCount = signalCount,
            webSocketUrl = webSocketUrl,
            token = token
        )
        // Returning the object lets calls chain, as in setServerConfig(...).start(context).
        return this
    }

    fun debugRemote(isDebugRemote: Boolean) {
        this.debugRemote = isDebugRemote
    }

    fun start(context: Context) {
        // 判断如果为空直接抛出
        if (this.config == null || this.config?.url.isNullOrBlank()
            || this.config?.buildId.isNullOrBlank() || this.config?.webSocketUrl.isNullOrEmpty()
        ) {
            throw Exception("serverUrl或者webSocketUrl或者buildId不能为空")
        }
        // Type "2" also needs a POI name, and an empty poiName throws here.
        if (this.config?.type == "2" && TextUtils.isEmpty(this.config?.poiName)) {
            throw Exception("poiName不能为空")
        }
        // Sets the base address from uploadUrlByLocation before the screen opens.
        ApiServer.setBaseUrl(this.config?.uploadUrlByLocation)

        val intent = Intent(context, NavMainActivity::class.java)
        intent.putExtra("data", this.config)
        context.startActivity(intent)
    }

    private fun printLog(log: String) {
        if (debugLog) {
            Log.d("腾讯内核初始化", log)
        }
    }

}
