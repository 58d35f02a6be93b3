/*
 * Creates a payment order on the server and hands the returned pay_info to the Alipay or WeChat
 * SDK, depending on the pay channel. Outcomes go out as local broadcasts. WeChat setup lives in
 * the companion object: wePay stores the order's appid in wxAppId and the DB, and registerWePay
 * builds wxApi from that value. orderCreate chains the API call, the channel-specific payment and
 * the result handling. Alipay emits its real result. WeChat always emits false, because its result
 * arrives outside this stream.
 */
package com.evnono.app.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.entity.OrderEntity
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.WePayReq
import com.evnono.app.exception.BusinessException
import com.evnono.app.store.DB
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ToastUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PayViewModel : ViewModel() {
  init {
    registerWePay(XQuApplication.application)
  }
  
  private fun wePay(context: Activity, order: OrderEntity) {
    // For WeChat, pay_info is JSON parsed into WePayReq; for Alipay the same field is passed as a
    // raw order string.
    val wePayEntity = Gson().fromJson(order.pay_info, WePayReq::class.java)
    wxAppId = wePayEntity.appid
    // Persisted under "WX_APP_ID" so registerWePay can reload it from sysConfigDao.
    DB.getInstance().sysConfigDao.insertOrReplace(SysConfig("WX_APP_ID", wxAppId))
    // When wxApi exists but reports WeChat missing, the user gets a toast on the UI thread, the
    // pay UI is told to close, the loading dialog is hidden and no request is sent.
    if (wxApi != null && !wxApi!!.isWXAppInstalled) {
      context.runOnUiThread {
        ToastUtils.show("安装了微信App才能使用微信支付")
      }
      LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.evnono.app.CLOSE_PAY"))
      Loading.dismiss()
      return
    }
    val req = PayReq()
    req.appId = wePayEntity.appid
    req.partnerId = wePayEntity.partnerid
    req.prepayId = wePayEntity.prepayid
    req.packageValue = wePayEntity.pack
    req.nonceStr = wePayEntity.noncestr
    req.timeStamp = wePayEntity.timestamp
    req.sign = wePayEntity.sign
    // Only hands the request to WeChat; the payment result is not delivered here.
    wxApi!!.sendReq(req)
  }
  
  private fun alipay(context: Activity, order: OrderEntity): Observable<Boolean> {
    // just(1) is only a trigger, so the blocking payV2 call runs on subscription, on the io
    // scheduler set by the caller.
    return Observable.just(1)
        .map {
        val alipay = PayTask(context)
        alipay.payV2(order.pay_info, true)
      }.map {
        // "9000" maps to true. Otherwise, a memo means failure: the failed and close broadcasts go
        // out and the throw ends the stream with the memo text. With neither key the result is
        // false.
        if (it.containsKey("resultStatus") && it["resultStatus"] == "9000") {
          //支付宝支付成功
          return@map true
        } else if (it.containsKey("memo")) {
          LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(payFailedAction))
          LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.evnono.app.CLOSE_PAY"))
          throw BusinessException(0, it["memo"].toString())
        }
        return@map false
      }
  }
  
  /**
   * context must be an Activity for channels "1" and "4" because of the casts. Any other channel
   * emits false without paying.
   */
  fun orderCreate(context: Context, productId: String, productType: String, payChannel: String): Observable<Boolean> {
    return Api.instance.orderCreate(productId, productType, payChannel)
        .doInBackground()
        .showProgress(context)
        .flatMap {
          println("start pay==>>>>${Thread.currentThread().name}")
          when (payChannel) {
        "4" -> {
          //支付宝
          alipay(context as Activity, it.data.order).subscribeOn(Schedulers.io())
        }
        "1" -> {
          wePay(context as Activity, it.data.order)
            //微信支付的回调不在这 先卡一下
          Observable.just(false)
        }
        else -> {
          //微信支付的回调不在这 先卡一下
          Observable.just(false)
        }
      }
    }.doFinally({
      // Runs on completion, error or disposal, so the progress dialog is hidden whichever branch
      // ran.
      Loading.dismiss()
    }).doOnNext({
      // true comes only from Alipay status "9000"; WeChat's false shows no toast here.
      when {
        it -> {
          //发广播通知已经成功支付
          LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(paySuccessAction))
        }
        else -> {
          //支付宝失败 在这里弹提示 微信的回调在WXPayEntryActivity中
          if (payChannel == "4") {
            ToastUtils.show("支付失败")
          }
        }
      }
    })
  }
  
  companion object {
    var wxAppId = "YOUR_WX_APP_ID"
    var wxApi: IWXAPI? = null
    const val paySuccessAction = "com.xq.app.wepay"
    const val payFailedAction = "com.xq.app.payFiled"
    
    /**
     * An empty wxAppId is refilled from the DB, and a null stored value becomes "". The API is
     * created and registered only when an id is present.
     */
    fun registerWePay(context: Context) {
      if (wxAppId.isEmpty()) {
        val wxAppConfig = DB.getInstance().sysConfigDao.load("WX_APP_ID")
        wxAppConfig?.let {
          wxAppId = it.value ?: ""
        }
      }
      if (wxAppId.isNotEmpty()) {
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId)
        wxApi!!.registerApp(wxAppId)
      }
    }
  }
}
