/*
 * Runs a face liveness check for the current user. startVerify chains several steps: it loads the
 * image at verifyUrl as Base64, asks the server for auth parameters, initialises the face SDK with
 * them and opens the verification screen. It then queries the server for the detection result.
 * orderNo and nonce are captured from the auth response into local variables that the final query
 * reads, so that query depends on the auth step having run first. The SDK singleton is released
 * when the ViewModel is cleared.
 */
package com.evnono.app.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ImageUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * 活体认证
 */
class VerifyViewModel : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        WbCloudFaceVerifySdk.getInstance().release()
    }

    /**
     * The image defaults to the stored avatar. The stream emits true only after every step
     * succeeds, and any failure arrives as an error.
     */
    fun startVerify(activity: FragmentActivity, verifyUrl: String = SharedPrefs.instance.avatar): Observable<Boolean> {
        // The auth step assigns these, and getDetectInfo reads them later. They stay empty if that
        // step never runs.
        var orderNo = ""
        var nonce = ""
        var url = verifyUrl
        Log.i("======", "startVerify: $url")
        val observable = ImageUtils.toBase64(activity, "$url?imageView2/2/w/1000")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Loading.show(activity) }
            .flatMap {
                return@flatMap Api.instance.detectAuth(it)
            }.observeOn(AndroidSchedulers.mainThread())
            .flatMap { res ->
                if (!res.isOk()) {
                    // A non-OK auth response ends the chain with an error before the SDK is
                    // touched.
                    throw ApiException("0", "获取认证信息失败")
                }
                val data = Bundle()
                val inputData = WbCloudFaceVerifySdk.InputData(
                        res.data.faceId,//faceId
                        res.data.orderNo,//orderNo
                        res.data.webankAppId,//appId
                        res.data.version,//版本号
                        res.data.nonce, //nonce
                        res.data.userId, // 用户ID
                        res.data.sign,//sign
                        FaceVerifyStatus.Mode.GRADE,
                        res.data.licence
                )
                // The bundle carries the SDK options: the server-issued parameters under
                // inputData, the colour mode and the video upload flag.
                data.putSerializable("inputData", inputData)

                data.putString("colorMode", "black")

                //上传视频
                data.putBoolean("videoUpload", true);
                orderNo = res.data.orderNo
                nonce = res.data.nonce
                // Bridges the callback-based SDK login into the stream and emits a single true on
                // success.
                return@flatMap Observable.create<Boolean> { emitter ->
                    WbCloudFaceVerifySdk.getInstance().initSdk(activity, data,  object :
                            WbCloudFaceVerifyLoginListener {
                        override fun onLoginSuccess() {
                            //login success
                            emitter.onNext(true)
                            emitter.onComplete()
                        }

                        override fun onLoginFailed(error: WbFaceError?) {
                            // The SDK's error detail is dropped here, and a fixed message is
                            // reported instead.
                            emitter.onError(BusinessException(0, "初始化人脸认证失败"))
                        }
                    })
                }
            }.flatMap {
                // Runs only after init has emitted true, and launches the verification screen.
                return@flatMap Observable.create<Boolean> { emitter ->
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity) { result ->
                        if (result != null && result.isSuccess) {
                            emitter.onNext(true)
                        } else {
                            Timber.e("人脸认证失败,reason:" + result.error.reason + ",code:" + result.error.code + ",desc:" + result.error.desc)
                            //41000为用户自己取消认证
                            if (result.error.code == "41000") {
                                emitter.onError(BusinessException(0, "取消认证"))
                            } else {
                                emitter.onError(BusinessException(0, result.error.reason))
                            }
                        }
                        // Called on both paths. After onError the emitter is already terminated,
                        // so this call has no effect there.
                        emitter.onComplete()
                    }
                }
            }
        return with(ApiExtend) { observable.doInBackground() }
            .flatMap {
                // orderNo and nonce are read when this lambda runs, which comes after the auth
                // step has assigned them.
                return@flatMap Api.instance.getDetectInfo(orderNo, nonce)
            }
            .map {
                // A non-OK detect result becomes an ApiException carrying the server's message.
                // Otherwise the stream emits true.
                if (!it.isOk()) {
                    throw ApiException("0", it.meta.error_message)
                }
                true
            }
    }



}
