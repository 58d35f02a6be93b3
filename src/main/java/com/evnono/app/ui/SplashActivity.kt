/*
 * Shows the app's entry screen, which gets protocol consent, loads global and city configuration
 * and then routes the user onward. If this is not the task root and was started by a launcher
 * intent, it closes at once. After consent, initApp clears notifications, sets the version string,
 * and fetches both configs in parallel, saving the results to the database. On completion or error
 * it waits out the rest of a two-second minimum before goHome. goHome logs into IM for logged-in
 * users, then goHomeNext picks the next screen from login state and profile fields.
 */
package com.evnono.app.ui

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.github.promeg.pinyinhelper.Pinyin
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivitySplashBinding
import com.evnono.app.entity.GlobalConfigCityEntity
import com.evnono.app.entity.GlobalConfigEntity
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.UserEntity
import com.evnono.app.helper.ApkMD5Helper
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.viewmodel.LoginViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * 描述：引导界面，APP入口界面
 */
class SplashActivity : ParentActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Minimum time in milliseconds the splash stays up. The wait after loading is 2000 minus the
     * elapsed time, floored at 0: a 500 ms load waits 1500 ms, and a 3000 ms load waits 0.
     */
    private val defaultIntervalTime = 2000L

    /**
     * Created lazily on first use and scoped to this activity, so the protocol check and
     * applyConfig share one LoginViewModel.
     */
    val viewModel by lazy {
        ViewModelProvider(this)
            .get(LoginViewModel::class.java)
    }

    override fun renderUI() {
        // If the task already has screens and the launcher starts this activity again, it finishes
        // so the user returns to the existing task instead of reinitializing.
        if (!isTaskRoot) {
            val mainIntent = intent
            if (mainIntent != null) {
                val action = mainIntent.action
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        // Consent is kept in SharedPrefs, so the protocol check runs only until it is accepted
        // once. If the check emits false, initApp is never called and the splash stays on screen.
        if (SharedPrefs.instance.allowProtocol) {
            initApp()
        } else {
            // The subscription is disposed at ON_DESTROY, so initApp cannot run after the activity
            // is destroyed.
            viewModel.checkProtocol(this)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // 用户是同意协议
                    if (it) {
                        SharedPrefs.instance.allowProtocol = true
                        initApp()
                    }
                }
        }
    }

    private fun initApp() {
        NotificationManagerCompat.from(this).cancelAll()

        //记录开始初始化时间
        var startInitTimeMillis = System.currentTimeMillis()
        //记录完成初始化时间
        var finishInitTimeMillis = 0L
        // The version suffix is the first five characters of the installed APK's MD5, so builds
        // with the same version prefix can still be told apart.
        val md5 = ApkMD5Helper.getMD5(XQuApplication.application.packageCodePath)
        val version = md5?.substring(0, 5)
        XQuApplication.currentVersion = "1.9.0-" + version

        // merge runs both requests at once and passes each result to onNext as it arrives, in
        // either order, so onNext branches on the payload type. onComplete runs only after both
        // finish. An error from either one ends the stream through onError.
        Observable.merge(Api.instance.getConfig(), Api.instance.getConfigCity())
            .doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: Any) {
                    when (data) {
                        is ApiResult<*> -> {
                            // Results that are not ok are skipped, and navigation still goes
                            // ahead.
                            if (data.isOk) {
                                if (data.data is GlobalConfigEntity) {
                                    viewModel.applyConfig(data.data)
                                } else if (data.data is GlobalConfigCityEntity) {
                                    //add City
                                    if (data.data.city!!.isNotEmpty()) {
                                        // map sets pinyin on each existing city object, with
                                        // syllables separated by spaces, and returns the same
                                        // objects for the batch insert.
                                        val cities = data.data.city!!.map {
                                            it.pinyin = Pinyin.toPinyin(it.cityName, " ")
                                            it
                                        }
                                        DB.instance.cityDao.insertOrReplaceInTx(cities)
                                    }
                                    //add hot city
                                    if (data.data.hotCity != null) {
                                        // The hot city data is stored as its string form under the
                                        // single key HOT_CITY, so each launch overwrites the
                                        // previous value.
                                        DB.instance.sysConfigDao.insertOrReplaceInTx(SysConfig().apply {
                                            key = "HOT_CITY"
                                            value = "${data.data.hotCity}"
                                        })
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed config load does not block startup: it goes to goHome after the same
                // minimum delay as success.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Timber.e("onError: ${e.message}")
                    finishInitTimeMillis = System.currentTimeMillis()
                    //延迟跳转，至少等待 defaultIntervalTime
                    bindingView.root.postDelayed(
                        {
                            goHome()
                        },
                        (defaultIntervalTime - (finishInitTimeMillis - startInitTimeMillis)).coerceAtLeast(0L)
                    )
                }

                override fun onComplete() {
                    finishInitTimeMillis = System.currentTimeMillis()
                    bindingView.root.postDelayed(
                        {
                            goHome()
                        },
                        (defaultIntervalTime - (finishInitTimeMillis - startInitTimeMillis)).coerceAtLeast(0L)
                    )
                }
            })
    }

    /**
     * Returns early once the activity is finishing, so no further screens are started from a
     * splash that is already closing.
     */
    private fun goHomeNext() {
        if (isFinishing) {
            return
        }
        XQuApplication.coldStart = false
        XQuApplication.initThreadSDK()
        if (UserEntity.isLogin()) {
            // If the in-memory user has an empty id, it is reloaded from UserEntity.self() before
            // its profile fields are checked.
            if (UserEntity.instance.id.isEmpty()) {
                UserEntity.instance = UserEntity.self()
            }
            // Checks run in order: a gender of 0 goes to sex selection, then an empty username
            // goes to profile completion, and only a complete profile reaches Home.
            if (UserEntity.instance.gender == 0) { //没有填写性别
                startActivity(SexSelectActivity::class.java)
            } else if (UserEntity.instance.username.isEmpty()) {
                startActivity(PerfectUserInfoActivity::class.java)
            } else {
                // CLEAR_TOP reuses an existing HomeActivity in the task and removes the activities
                // above it.
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                // The young-mode gesture password takes precedence over the normal gesture
                // password, and either gesture screen opens on top of Home.
                if (SharedPrefs.instance.gesture_pwd_young.isNotEmpty()) {
                    YoungPageActivity.startActivity(this)
                } else if (SharedPrefs.instance.gesture_pwd.isNotEmpty()) {
                    GestureLoginActivity.startActivity(this)
                }
            }
            // The splash finishes on every branch, so Back never returns to it.
            finish()
        } else {
            //未登录，去一键登录
            startActivity(UVerifyLoginActivity::class.java)
            finish()
        }
    }

    private fun goHome() {
        Observable
            .just(UserEntity.isLogin())
            .flatMap {
                // Logged-in users log into IM first. Otherwise the false value passes straight
                // through to the subscriber.
                if (it) XQuApplication.loginIM() else Observable.just(it)
            }
            .doInBackground()
            .doOnError {
                // After an IM login error, a logged-in user still continues to routing, while a
                // logged-out user's splash just closes.
                if (UserEntity.isLogin()) {
                    goHomeNext()
                } else {
                    finish()
                }
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                goHomeNext()
            }
    }
}
