package com.evnono.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import cn.net.shoot.sharetracesdk.ShareTrace

import com.igexin.sdk.PushManager
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.tencent.bugly.Bugly
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.imsdk.v2.V2TIMManager
import com.evnono.app.api.Api
import com.evnono.app.entity.Notify
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.SimpleV2TIMCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * The application is also the activity-lifecycle listener and the CameraX config provider. It
 * registers itself as a listener in onCreate.
 */
class XQuApplication : Application(), Application.ActivityLifecycleCallbacks, CameraXConfig.Provider {
    companion object {
        lateinit var application: Application

        var handler: Handler = Handler(Looper.getMainLooper())

        /**
         * Holds every activity between onActivityCreated and onActivityDestroyed. It is filled
         * only after registerActivityLifecycleCallbacks has run in onCreate.
         */
        val activities = mutableListOf<Activity>()
        fun finishAllActivity() = finishAllActivities()
        fun finishAllActivities() {
            // finish() only asks for destruction, and removal from the list happens later in
            // onActivityDestroyed.
            for (activity in activities) {
                activity.finish()
            }
        }

        private const val IM_SDK_APP_ID = 0

        /** The resumed activity, for dialogs shown from outside any screen. */
        var currentActivity: WeakReference<Activity>? = null

        /** Shown as Client-Version; SplashActivity sets it from the APK's MD5. */
        var currentVersion: String = ""

        /** False once SplashActivity has routed the first screen of this process. */
        var coldStart = true
        fun isColdStart() = coldStart

        /** A deep link that arrived before start-up finished; HomeActivity opens it. */
        @set:JvmName("nextJump")
        var nextJump: String? = null
        fun setNextJump(url: String) {
            nextJump = url
        }

        /** "<userId>_<albumId>" of each burn-after-reading photo seen in this process. */
        val privateImageList = mutableListOf<String>()

        /** Whether one of the app's pop-up dialogs is on screen. */
        @get:JvmName("dialogVisible") @set:JvmName("dialogVisible")
        var isDialogVisible = false
        fun isDialogVisible() = isDialogVisible
        fun setDialogVisible(visible: Boolean) {
            isDialogVisible = visible
        }

        /** Whether videos play muted; shared by all moment players. */
        @get:JvmName("mute") @set:JvmName("mute")
        var isMute = false
        fun isMute() = isMute

        /** A server notice is queued and its dialog is not shown yet. */
        var waitNotify = false

        fun appInReview(): Boolean = SharedPrefs.instance.app_in_review

        fun getAppDetailSettingIntent(): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", application.packageName, null))

        /**
         * Shows the notice's dialog over the current screen on the next main-loop pass; until then
         * waitNotify keeps other notices from queueing.
         */
        fun loadNotification(notify: Notify, dialog: (Notify) -> DialogFragment) {
            waitNotify = true
            handler.post {
                waitNotify = false
                val activity = currentActivity?.get() as? FragmentActivity
                if (activity != null && !activity.isFinishing) {
                    dialog(notify).show(activity.supportFragmentManager, notify.id)
                }
            }
        }

        private var sdkInitialized = false

        /**
         * Starts the third-party SDKs, once per process, and only after the user has accepted the
         * protocol (SplashActivity calls it then; onCreate calls it when that was already done).
         */
        fun initThreadSDK() {
            if (sdkInitialized) return
            sdkInitialized = true
            PushManager.getInstance().initialize(application)
            ShareTrace.init(application)
            Bugly.init(application, "YOUR_BUGLY_APP_ID", false)
            Bugly.setAppChannel(application, "xqvivo")
            PLShortVideoEnv.init(application)
            // No error callback, so failures reach the RxJava error handler set in onCreate.
            initIM(application).subscribe()
        }

        /**
         * Logs the stored user into IM with the signature the backend issues. Emits true once
         * logged in, false when the backend gives no signature or the IM login fails.
         */
        fun loginIM(): Observable<Boolean> {
            return Api.instance.timSign().flatMap { result ->
                Observable.create<Boolean> { emitter ->
                    val sign = result.data?.sign
                    if (!result.isOk() || sign.isNullOrEmpty()) {
                        emitter.onNext(false)
                        emitter.onComplete()
                    } else {
                        V2TIMManager.getInstance().login(SharedPrefs.instance.id, sign, object : SimpleV2TIMCallback() {
                            override fun onSuccess() {
                                emitter.onNext(true)
                                emitter.onComplete()
                            }

                            override fun onError(code: Int, desc: String) {
                                super.onError(code, desc)
                                emitter.onNext(false)
                                emitter.onComplete()
                            }
                        })
                    }
                }
            }
        }

        var imConnected = false
        /**
         * TUIKit init runs on the main thread each time this is subscribed. Each subscription also
         * adds another event listener. The stream emits true on connect and false on forced
         * offline or expired signature, and it never completes.
         */
        fun initIM(application: Context): Observable<Boolean> {
            val schedulers = Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    Observable.create<Boolean> { emitter ->
                        val config = TUIKitConfigs.getConfigs()
                        TUIKit.init(application, IM_SDK_APP_ID, config)
                        TUIKit.addIMEventListener(object : IMEventListener() {
                            override fun onForceOffline() {
                                super.onForceOffline()
                                Timber.d("IM onForceOffline.")
                                emitter.onNext(false)
                            }

                            override fun onUserSigExpired() {
                                super.onUserSigExpired()
                                Timber.d("IM onUserSigExpired.")
                                emitter.onNext(false)
                            }

                            override fun onConnected() {
                                super.onConnected()
                                Timber.d("连接IM成功....")
                                // Only ever set to true here. Offline and expiry events leave it
                                // unchanged.
                                imConnected = true
                                emitter.onNext(true)
                            }
                        })
                    }
                }
            return schedulers
        }
    }

    /**
     * CameraX reads this on first use to pick the Camera2 backend.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        // 初始化数据库
        // Must run before any DAO access. The database is opened synchronously on the main
        // thread.
        DB.init(this)

        // Set before initIM subscribes, so undeliverable or unhandled Rx errors are logged instead
        // of crashing the process.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        if (SharedPrefs.instance.allowProtocol) {
            initThreadSDK()
        }
        registerActivityLifecycleCallbacks(this)
    }
}
