/*
 * Wraps one AMap location client, configured once in the constructor for sign-in purpose, high
 * accuracy, cached results and no mock locations, as an RxJava Observable. Each subscription to
 * startLocation sets a listener and starts the client. The listener emits the first fix it
 * receives and then stops the client. Disposing stops the client and unregisters that listener.
 */
package com.evnono.app.helper

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.evnono.app.XQuApplication
import io.reactivex.rxjava3.core.Observable

class LocationHelper {

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    init {
        mLocationClient = AMapLocationClient(XQuApplication.application)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
//不允许模拟位置
        mLocationOption!!.isMockEnable = false
//开启缓存机制
        mLocationOption!!.isLocationCacheEnable = true
        mLocationClient!!.setLocationOption(mLocationOption)
        // The client is left stopped after setup, so locating only begins once startLocation is
        // subscribed.
        mLocationClient!!.stopLocation()
    }

    fun startLocation(): Observable<AMapLocation> {
        return Observable.create { emitter ->
            val listener = AMapLocationListener {
                emitter.onNext(it)
                // Stopping here limits each start to one fix, but onComplete is never called, so
                // the subscription stays open until disposed.
                mLocationClient!!.stopLocation()
            }
            mLocationClient!!.setLocationListener(listener)
            emitter.setCancellable {
                mLocationClient?.stopLocation()
                mLocationClient?.unRegisterLocationListener(listener)
            }
            mLocationClient!!.startLocation()
        }
    }
}
