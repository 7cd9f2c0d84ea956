/*
 * Holds the server, location and connection settings for one navigation session. It is
 * Serializable so that NavHelper can pass the whole object to the navigation screen as an Intent
 * extra.
 */
package com.ixdaro.nav

import java.io.Serializable

data class NavConfig(
    /**
     * 服务器地址
     */
    var url: String,

    /**
     * 上传地址
     */
    var uploadUrlByLocation: String,

    var buildId: String,

    /**
     * 导航的类型
     */
    var type: String,

    /**
     * 经度
     */
    var longitude: String,

    /**
     * 纬度
     */
    var latitude: String,

    /**
     * POI点名字
     */
    var poiName: String = "",

    /**
     * 信号数
     */
    var signalCount: Int,

    var webSocketUrl: String,

    var token: String

) : Serializable
