/*
 * Base send callback with empty progress and success handlers. On error code 6013 it posts
 * EventLoginIm through RxBus, and it drops any other code.
 */
package com.evnono.app.utils

import com.hwangjr.rxbus.RxBus
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.evnono.app.entity.event.EventLoginIm

open class SimpleV2TIMSendCallback<T>: V2TIMSendCallback<T> {
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(t: T?) {

    }

    override fun onError(code: Int, desc: String?) {
        when(code) {
            6013 -> {
                //通知重新登录即时通信
                RxBus.get().post(EventLoginIm(code))
            }
        }
    }
}
