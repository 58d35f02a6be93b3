package com.evnono.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

object SystemUtils {

    /** Today as "yyyy-MM-dd", the form the once-a-day dialogs store. */
    fun getNow(): String = DateUtils.today()

    /** Opens the system page of this app's notification settings. */
    fun openNotification(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    /** One vibration of milliseconds at amplitude (1-255); skipped without the VIBRATE permission. */
    fun vibrator(context: Context, milliseconds: Long, amplitude: Int) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
        } catch (e: SecurityException) {
        }
    }
}
