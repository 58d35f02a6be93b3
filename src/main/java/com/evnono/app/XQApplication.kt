package com.evnono.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import cn.net.shoot.sharetracesdk.ShareTrace

import com.igexin.sdk.PushManager
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.tencent.bugly.Bugly
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.evnono.app.entity.DaoMaster

import crash.CrashHandler

import database.DbManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import timber.log.Timber

/**
 * The application is also the activity-lifecycle listener and the CameraX config provider. It
 * registers itself as a listener in onCreate.
 */
class XQApplication : Application(), Application.ActivityLifecycleCallbacks, CameraXConfig.Provider {
    companion object {
        lateinit var application: Application

        var handler: Handler = Handler(Looper.getMainLooper())

        /**
         * Holds every activity between onActivityCreated and onActivityDestroyed. It is filled
         * only after registerActivityLifecycleCallbacks has run in onCreate.
         */
        val activities = mutableListOf<Activity>()
        fun finishAllActivities() {
            // finish() only asks for destruction, and removal from the list happens later in
            // onActivityDestroyed.
            for (activity in activities) {
                activity.finish()
            }
        }

        private const val IM_SDK_APP_ID = 0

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
        PushManager.getInstance().initialize(this)
        // 初始化数据库
        val daoSession =
            DaoMaster(DbManager.OpenHelper(this, "xq.db").writableDb).newSession()
        // Must be set before any DAO access. The database is opened synchronously on the main
        // thread.
        DbManager.daoSession = daoSession

        // Set before initIM subscribes, so undeliverable or unhandled Rx errors are logged instead
        // of crashing the process.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        ShareTrace.init(this)
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false)
        Bugly.setAppChannel(this, "xqvivo")
        PLShortVideoEnv.init(this)
        // No error callback, so failures reach the RxJava error handler set above.
        initIM(this).subscribe()
        registerActivityLifecycleCallbacks(this)
        // Installed last, so it replaces any default handler set by the calls above.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
    }
}
