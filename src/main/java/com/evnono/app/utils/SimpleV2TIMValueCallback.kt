/*
 * Generic value callback whose success does nothing. An error with code 6013 broadcasts
 * EventLoginIm on RxBus, and other errors are ignored.
 */
package com.evnono.app.utils

import com.hwangjr.rxbus.RxBus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.evnono.app.entity.event.EventLoginIm

open class SimpleV2TIMValueCallback<T>: V2TIMValueCallback<T> {
    override fun onSuccess(t: T) {

    }

    override fun onError(code: Int, desc: String) {
        when(code) {
            6013 -> {
                //通知重新登录即时通信
                RxBus.get().post(EventLoginIm(code))
            }
        }
    }
}
