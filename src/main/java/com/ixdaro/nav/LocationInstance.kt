package com.ixdaro.nav

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * GPS positioning through the AMap location client: every fix (or failure) goes to the callback
 * until destroyLocation.
 */
class LocationInstance {

    interface LocationCallBack {
        fun locationSuccess(aMapLocation: AMapLocation?)

        fun locationFail(errorMsg: String?)
    }

    private var client: AMapLocationClient? = null

    /**
     * Sets the client up (a fix every 2 s, high accuracy); the client refuses to start before the
     * privacy consent calls, which is reported as a failure.
     */
    fun initLocation(callBack: LocationCallBack, context: Context) {
        try {
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.interval = 2000
            client = AMapLocationClient(context.applicationContext).apply {
                setLocationOption(option)
                setLocationListener { location: AMapLocation? ->
                    if (location != null && location.errorCode == 0) {
                        callBack.locationSuccess(location)
                    } else {
                        callBack.locationFail(location?.errorInfo)
                    }
                }
            }
        } catch (e: Exception) {
            callBack.locationFail(e.message)
        }
    }

    fun startLocation() {
        client?.startLocation()
    }

    fun destroyLocation() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }
}
