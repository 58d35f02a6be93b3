package com.evnono.app.config

import android.app.Activity
import android.content.pm.ActivityInfo
import com.umeng.umverify.UMVerifyHelper

/**
 * The one-click auth page shown over the login screen: portrait, and its page listeners are
 * dropped on release so the helper no longer calls back into the activity.
 */
class BaseUIConfig private constructor(private val activity: Activity, private val helper: UMVerifyHelper?) : AuthPageConfig {
    companion object {
        fun init(activity: Activity, helper: UMVerifyHelper?): AuthPageConfig = BaseUIConfig(activity, helper)
    }

    override fun configAuthPage() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun release() {
        helper?.setUIClickListener(null)
        helper?.setActivityResultListener(null)
    }

    override fun onResume() {
    }
}
