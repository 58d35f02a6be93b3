/*
 * A debug screen for manual testing. Each method that takes a View has the shape of a layout
 * onClick handler and fires one piece of app behaviour: an API call whose result appears in a
 * toast or dialog, a dialog fragment shown through supportFragmentManager, or a locally built
 * notification. Network calls run through ApiExtend.doInBackground, which showProgress can wrap.
 * They are bound with AutoDispose to ON_DESTROY, so their callbacks stop once the activity is
 * destroyed.
 */
package com.evnono.app.ui

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.entity.Notify
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.NotCertAlertDialog
import com.evnono.app.ui.dialog.RealVerifyDialog
import com.evnono.app.ui.dialog.TipVipCouponDialog
import com.evnono.app.ui.dialog.TipVipExpireDialog
import com.evnono.app.ui.dialog.TipsUserDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Passes the layout and a title string to ParentActivity; the binding stays the generic
 * ViewDataBinding, so no generated binding fields are used here.
 */
class DebugActivity : ParentActivity<ViewDataBinding>(R.layout.activity_debug, "测试") {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Calls notifyV2, and only when the response reports isOk does it show the expire dialog and
     * forward lastVisit; the dialog content comes from local JSON, not from the response.
     */
    fun tipDialog(v: View){
        ApiExtend.doInBackground(Api.instance.notifyV2())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.isOk()) {

                    // A fixed Notify payload with three buttons of type action, ok and cancel,
                    // plus a parameters object; Gson builds a Notify from it on every tap.
                    val json = "{\"id\":1, \"title\": \"xxx\", \"content\": \"xxxx\", \"image_url\":\"https://img.example/dfgrfwedgrwefdghstgrafgfrs.png\", \"buttons\":[{\"type\": \"action\", \"text\": \"立即续费\", \"action_url\": \"app://VIPActivity\", \"open_in_browser\": false}, {\"type\": \"ok\", \"text\": \"好的\", \"action_url\": \"https://baidu.com\", \"open_in_browser\": true}, {\"type\": \"cancel\", \"text\": \"取消\", \"action_url\": \"\", \"open_in_browser\": false}], \"parameters\":{\"expire_at\": 12442, \"discount\": \"30%\", \"second_title\": \"现在续费立减\"}, \"notification_type\":\"NORMAL\"}"
                    val data = Gson().fromJson(json, Notify::class.java)
                    loadVIPExpire(data)
                    // The broadcast goes out only when the server sent a lastVisit, so local
                    // receivers for that action never see a null extra.
                    if (it.data.lastVisit != null) LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(
                            Intent("com.evnono.app.CONVERSATION_VISIT_REFRESH")
                                .putExtra("lastVisit", it.data.lastVisit)
                        )
                }
            }
    }

    private fun loadVIPExpire(entity: Notify){
        TipVipExpireDialog.newInstance(entity).show(supportFragmentManager, "tip-expire")
    }
    private fun loadVIPCoupon(entity: Notify){
        TipVipCouponDialog.newInstance(entity).show(supportFragmentManager, "tip-coupon")
    }
    /**
     * notifyList is a comma-separated list of "userId-notifyId" keys. For user 42 and notify 7 the
     * key is "42-7", and if that key is present the tip dialog is skipped.
     */
    private fun loadUserTips(entity: Notify) {
        val notifications: List<String> =
            SharedPrefs.getInstance().notifyList.split(",")
        Observable.just(entity)
            .subscribeOn(Schedulers.io())
            .map { notify: Notify? ->
                val isValid = notifications.contains(
                    UserEntity.instance.id.toString() + "-" + entity.id
                )
                // For an unseen notify, Glide's blocking get() downloads the image on the IO
                // thread, so the dialog appears only after that fetch returns.
                if (!isValid) {
                    // 检查图片是否能够加载
                    if (!entity.image_url.isNullOrEmpty()) Glide.with(this)
                        .downloadOnly()
                        .load(entity.image_url)
                        .submit()
                        .get()
                }
                // true means "not yet seen", which the subscriber uses to decide whether to show
                // the dialog.
                !isValid
            }.observeOn(AndroidSchedulers.mainThread())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe { isValid ->
                if (isValid) {
                   TipsUserDialog.newInstance(entity).show(supportFragmentManager, "tip-users")
                }
            }
    }

    /**
     * Shows a progress indicator while the config loads, then prints the whole result with
     * toString in a toast.
     */
    fun getConfig(v: View) {
        ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.getConfig()), this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                ToastUtils.show(it.toString())
            }
    }

    fun notCertAlert(v: View) {
        NotCertAlertDialog.newInstance().show(supportFragmentManager, "not-cert")
    }

    /**
     * Same progress pattern as getConfig, but shows the profile in a dialog with a single confirm
     * button.
     */
    fun getUserInfo(v: View) {
        ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.myInfo()), this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                DialogUtils.show(this, "测试", it.toString(), null, "确定")
            }
    }

    /**
     * Whatever is typed, even an empty string, goes unchanged to UserHomeActivity as the user id.
     */
    fun startChat(v: View) {
        val ed =  EditText(this)
        DialogUtils.show(this, "输入用户ID 开始聊天", ed, null, "确定", true, null) { _, _ ->
            val id = ed.text.toString()
            UserHomeActivity.startActivity(this, id)
        }
    }

    fun showPerfect(v: View) {
    }

    fun tipDialog2(v: View) {
    }
    /**
     * Used as the notification id; reusing it makes each new notification replace the previous
     * one.
     */
    var id = 1

    fun showNotification(v: View){
        val context = this

        val notificationManager = NotificationManagerCompat.from(context)

        // raw resource of the notification tone
        val defaultSoundUri = Uri.parse("android.resource://" + packageName + "/2131689472")

        // Creates the channel before posting; NotificationManagerCompat does nothing with channels
        // below API 26, where per-notification sound applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 创建通知通道
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // The channel id must match the id given to NotificationCompat.Builder below; from API
            // 26 on, the channel's sound and high importance override the builder's settings.
            val channel =
                NotificationChannelCompat.Builder("com.evnono.app.message", NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setName("消息")
                    .setSound(defaultSoundUri, audioAttributes)
                    .build()
            notificationManager.createNotificationChannel(channel)
        }

        // FLAG_IMMUTABLE is required for PendingIntents from API 31 (S); older versions use
        // FLAG_UPDATE_CURRENT. Tapping opens the app's launch activity.
        val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                packageManager.getLaunchIntentForPackage("com.evnono.app"),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else
                    PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Builds a JSON object shaped like a push payload; optString below returns an empty string
        // for any missing key.
        val data = JSONObject().apply {
            put("title", "测试title")
            put("content", "测试一条推送通知")
        }

            // 构建通知
        val notification: Notification = NotificationCompat.Builder(context, "com.evnono.app.message")
            .setContentTitle(data.optString("title"))
            .setContentText(data.optString("content"))
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setSound(defaultSoundUri)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentIntent(pendingIntent)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_notification_large))
            .build()

        // Posts under the shared id, so repeated taps update one notification rather than
        // stacking.
        notificationManager.notify(id, notification)
    }
    fun showVip(v: View) {
        VipRecommendDialog.newInstance(1).show(supportFragmentManager, "recharge-dialog")
    }

    fun showCert(v: View) {
        GirlVerifyDialog.newInstance().show(supportFragmentManager, "verify-dialog")
    }

    fun showRealVerify(v: View) {
        RealVerifyDialog.newInstance().show(supportFragmentManager, "real-dialog")
    }
    /**
     * Empty override; this screen has no extra UI to render beyond its layout.
     */
    override fun renderUI() {
    }
}
