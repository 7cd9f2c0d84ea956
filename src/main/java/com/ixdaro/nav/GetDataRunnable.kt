package com.ixdaro.nav

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs the page's getData request on the main thread: data is JSON with the destination
 * (latitude, longitude), the travel mode naviType ("c" car, "p" walking) and typeData, which the
 * page gets back on arrival. Starts the AMap route to the destination.
 */
class GetDataRunnable(private val activity: NavMainActivity, private val data: String) : Runnable {
    override fun run() {
        try {
            val json = JSONObject(data)
            activity.typeData = json.optString("typeData")
            activity.initNav(json.getDouble("latitude"), json.getDouble("longitude"), json.optString("naviType", "c"))
        } catch (e: JSONException) {
            activity.printLog("getData参数错误$data")
        }
    }
}
