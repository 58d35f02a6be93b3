/*
 * Handles callbacks from the push SDK's intent service. It stores the client id in SharedPrefs,
 * turns each pass-through message into a local notification, and logs an analytics event when an
 * SDK-shown notification is clicked. Local notifications use a high-importance channel with a
 * custom sound and open the app's launch activity. The other callbacks only call super.
 */
package com.evnono.app.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.umeng.analytics.MobclickAgent
import com.evnono.app.R
import com.evnono.app.store.SharedPrefs
import org.json.JSONObject

class MaskPushIntentService : GTIntentService() {

    /**
     * Per service instance, so it restarts at 1 when the service is recreated.
     */
    private var  notifyId =  1

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        super.onReceiveServicePid(context, pid)
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        // A null client id is stored as an empty string.
        SharedPrefs.getInstance().clientId = clientid ?: ""
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        try {
            val notificationManager = NotificationManagerCompat.from(this)

            // Points at the raw alert sound inside this app's package.
            val soundUri = Uri.parse("android.resource://${packageName}/${R.raw.alert}")

            // NotificationManagerCompat ignores channel creation below Android O; creating an
            // existing channel again does not change its sound or importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val attribute = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                val channel = NotificationChannelCompat.Builder("com.evnono.app.message", NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName("消息")
                        .setSound(soundUri, attribute)
                        .build()
                notificationManager.createNotificationChannel(channel)
            }

            val intent = packageManager.getLaunchIntentForPackage("com.evnono.app")

            // From Android S a PendingIntent must state mutability; below S, FLAG_UPDATE_CURRENT
            // refreshes any existing PendingIntent with request code 0.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            val pendingIntent = PendingIntent.getActivity(this, 0, intent, flag)

            // The payload is read as JSON, and missing "title" or "content" keys give empty text;
            // a null message or non-JSON payload throws, and the catch below drops that message
            // without a notification.
            val notification = NotificationCompat.Builder(this, "com.evnono.app.message")
                    .setContentTitle(JSONObject(String(msg!!.payload)).optString("title"))
                    .setContentText(JSONObject(String(msg!!.payload)).optString("content"))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSound(soundUri)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_notification_large))
                    .build()

            // Post-increment gives the first message id 1 and the next id 2, so new notifications
            // do not replace earlier ones.
            notificationManager.notify(notifyId++, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        super.onReceiveOnlineState(context, online)
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmdMessage)
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageArrived(context, msg)
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)
        // Fires only for notifications the SDK shows; local ones built above open the app directly
        // through their PendingIntent.
        MobclickAgent.onEvent(this, "notification_clicked")
    }

    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        super.onReceiveDeviceToken(context, token)
    }
}
