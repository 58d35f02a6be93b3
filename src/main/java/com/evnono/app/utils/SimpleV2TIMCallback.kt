/*
 * No-op base for Tencent IM callbacks. Its only behavior is posting EventLoginIm with the code on
 * RxBus when an error reports 6013.
 */
package com.evnono.app.utils

import com.hwangjr.rxbus.RxBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.evnono.app.entity.event.EventLoginIm

open class SimpleV2TIMCallback: V2TIMCallback {
    override fun onSuccess() {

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
