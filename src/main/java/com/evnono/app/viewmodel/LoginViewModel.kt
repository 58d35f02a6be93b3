/*
 * Runs the login screen's logic: a two-step consent dialog flow, phone-code or token sign-in, and
 * storing the server's global configuration. Both login methods follow the same chain: sign in,
 * store the session and user, log in to IM, report the device token or run fraud detection, fetch
 * config, then route to the right screen. applyConfig reads UserEntity.instance.id for ContactDB,
 * so it must run after a login has set the user, which both chains ensure. Each chain is bound to
 * the activity's ON_DESTROY through AutoDispose.
 */
package com.evnono.app.viewmodel

import android.app.Activity
import android.content.Context
import android.text.Html
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lxj.xpopup.XPopup
import com.tencent.bugly.library.Bugly
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.constants.Constants
import com.evnono.app.entity.GlobalConfigEntity
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.startActivity
import com.evnono.app.store.ContactDB
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.PerfectUserInfoActivity
import com.evnono.app.ui.SexSelectActivity
import com.evnono.app.upgrade.DownloadEntity
import com.evnono.app.upgrade.UpgradeManager
import com.evnono.app.utils.StringUtils
import com.evnono.app.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import net.security.device.api.SecurityDevice

class LoginViewModel : ViewModel() {

    /**
     * Returns a stream of the user's consent choice. It emits true once the user accepts, either
     * in the first dialog or in the follow-up confirmation.
     */
    fun checkProtocol(context: Context): Observable<Boolean> {
        // The seed value is ignored. It only gives flatMap a point to open the first dialog
        // lazily, on subscription.
        return Observable.just(false).flatMap {
            // dismissOnBackPressed(false) keeps the back key from closing the dialog, so the user
            // must pick a button. The first listener passed to asConfirm emits true and the second
            // emits false.
            return@flatMap Observable.create { emitter: ObservableEmitter<Boolean> ->
                XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .asConfirm(
                                "用户协议和隐私政策",
                                StringUtils.parseUrlSpan(
                                        Html.fromHtml(String.format(context.getString(R.string.login_tip),
                                                Constants.getLayUrl(), Constants.getPrivacyUrl()))
                                ),
                                "暂不同意", "同意并接受",
                                { emitter.onNext(true) },
                                { emitter.onNext(false) },
                                false
                        )
                        .show()
            }
        }.flatMap {
            // A true from the first dialog passes straight through. A false opens a second dialog,
            // built from the login_tip2 text, instead of ending the stream.
            if (it) {
                Observable.just(it)
            } else {
                // In this second dialog, only the first listener emits, and it emits true. The
                // other button closes the app through finishAllActivity, so no false ever reaches
                // the subscriber.
                Observable.create<Boolean> { emitter ->
                    XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .asConfirm(
                                    "确认提示",
                                    StringUtils.parseUrlSpan(
                                            Html.fromHtml(String.format(context.getString(R.string.login_tip2),
                                                    Constants.getLayUrl(), Constants.getPrivacyUrl()))
                                    ),
                                    "退出应用", "同意并接受",
                                    { emitter.onNext(true) },
                                    { XQuApplication.finishAllActivity() },
                                    false
                            )
                            .show()
                }
            }
        }
    }

    /**
     * 应用系统配置
     */
    fun applyConfig(data: GlobalConfigEntity) {
        // Most flags are copied unconditionally. Each applyConfig call therefore overwrites the
        // previous values, and null text fields are stored as "".
        SharedPrefs.instance.showAllRead = data.show_all_read
        SharedPrefs.instance.isHotfixNeed = data.is_hotfix_need
        SharedPrefs.instance.hiddenWx = data.hidden_wx
        SharedPrefs.instance.verifyHiddenWx = data.verify_hidden_wx
        SharedPrefs.instance.hiddenFirePic = data.hidden_fire_pic
        SharedPrefs.instance.can_msg_withdraw = data.can_msg_withdraw
        SharedPrefs.instance.avatar_require = data.avatar_require
        SharedPrefs.instance.show_im_read = data.show_im_read
        SharedPrefs.instance.app_in_review = data.app_in_review
        SharedPrefs.instance.privacy_vip_only = data.privacy_vip_only
        SharedPrefs.instance.showAllMessage = data.showAllMessage
        SharedPrefs.instance.invisible_vip_only = data.invisible_vip_only
        SharedPrefs.instance.moment_nearby_first = data.moment_nearby_first
        SharedPrefs.instance.show_woman_list = data.show_woman_list
        SharedPrefs.instance.show_im_location = data.show_im_location
        SharedPrefs.instance.show_invisible_btn = data.showInvisibleBtn
        SharedPrefs.instance.invisible_btn_tip = data.invisibleBtnTip ?: ""
        SharedPrefs.instance.helpQrTip = data.helpQrTip ?: ""
        SharedPrefs.instance.helpQrAlertTip = data.helpQrAlertTip ?: ""
        SharedPrefs.instance.helpQr = data.helpQr ?: ""

        // This uses the current user's id, so UserEntity.instance must already hold the logged-in
        // user. Both login chains set it before getConfig is called.
        ContactDB.init(XQuApplication.application, UserEntity.instance.id)
        // Unlike the flags above, job lists are written only when present. A null list keeps
        // whatever row the DAO already holds for that key.
        if (null != data.women_jobs) {
            val sysConfig = SysConfig()
            sysConfig.key = "WOMEN_JOBS"
            // The list is stored through toString() under a fixed key, so readers of "WOMEN_JOBS"
            // must parse that string form.
            sysConfig.value = data.women_jobs.toString()
            DB.getInstance().sysConfigDao.insertOrReplace(sysConfig)
        }

        if (null != data.man_jobs) {
            val sysConfig = SysConfig()
            sysConfig.key = "MAN_JOBS"
            sysConfig.value = data.man_jobs.toString()
            DB.getInstance().sysConfigDao.insertOrReplace(sysConfig)
        }

        // A null or empty list leaves the stored value unchanged. For example, ["a","b"] is stored
        // as "a,b".
        data.white_admin_list?.let {
            if (it.isNotEmpty()) {
                SharedPrefs.instance.whiteAdminList = it.joinToString(",")
            }
        }

        SharedPrefs.instance.chatWarning = data.chat_warning ?: ""
        SharedPrefs.instance.showMoment = data.showMoment
        SharedPrefs.instance.hiddenIndex = data.hiddenIndex
        SharedPrefs.instance.openSignIn = data.openSignIn
        SharedPrefs.instance.helperAccount = data.helperAccount ?: ""
        SharedPrefs.instance.helperTip = data.helperTip ?: ""

        // Upgrade info is only set when the server sends it. A null url becomes "".
        data.upgrade?.let {
            UpgradeManager.downloadEntity =
                DownloadEntity(it.url ?: "", it.message, it.force)
        }

    }

    /**
     * Validates the input, calls phoneLogin with the fixed "86" argument, and drives the shared
     * login chain.
     */
    fun login(activity: FragmentActivity, phoneNum: String, code: String) {
        if (phoneNum.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        // The code must be exactly four characters. "1234" passes, while "123" or "12345" shows a
        // toast and stops before any request.
        if (code.length != 4) {
            ToastUtils.show("请输入正确的验证码")
            return
        }
        Api.instance.phoneLogin(phoneNum, "86", code)
                .doInBackground()
                .showProgress(activity)
                .flatMap {
                    // On success, the session key and user are saved before loginIM is subscribed,
                    // so the IM login can use them. A failed response becomes false.
                    return@flatMap if (it.isOk()) {
                        val mineEntity = it.data
                        SharedPrefs.instance.sessionKey = mineEntity.session_key
                        UserEntity.instance = mineEntity.me
                        // 记录账号
                        Bugly.updateUserId(XQuApplication.application, mineEntity.me.id)
                        XQuApplication.loginIM()
                    } else
                        Observable.just(it.isOk())
                }
                .filter { it }
                .flatMap {
                    // Runs only after the filter passed, that is, after the login step emitted
                    // true. Only code 10000 triggers fraudDetection. Any other code, or a null
                    // token, is reported to Bugly under the "AliyunDevice" tag, and the chain goes
                    // on.
                    val deviceToken = SecurityDevice.getInstance().deviceToken
                    if (null != deviceToken) {
                        if (deviceToken.code == 10000)
                            return@flatMap Api.instance.fraudDetection(deviceToken.token)
                        else
                            Bugly.handleCatchException(
                                    Thread.currentThread(),
                                    BusinessException(
                                            deviceToken.code,
                                            "getDeviceToken error,code=${deviceToken.code}"
                                    ),
                                    "AliyunDevice",
                                    deviceToken.toString().toByteArray(),
                            )
                    } else {
                        Bugly.handleCatchException(
                                Thread.currentThread(),
                                BusinessException(-9, "getDeviceToken is null"),
                                "AliyunDevice",
                                deviceToken.toString().toByteArray(),
                        )
                    }
                    // Emitting "" keeps the chain alive without fraud detection. The next step
                    // ignores its input either way.
                    return@flatMap Observable.just("")
                }
                .flatMap { Api.instance.getConfig() }
                .doFinally {
                    // doFinally runs on completion, error or disposal. Routing therefore depends
                    // only on whether a user was stored, not on whether getConfig or fraud
                    // detection succeeded.
                    if (UserEntity.isLogin()) goHome(activity, UserEntity.instance.gender)
                }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Config is applied only for an ok response. The non-null assertion on data
                    // then throws inside onNext if an ok response has no data.
                    if (it.isOk()) applyConfig(it.data!!)
                }, {
                    // Any error in the chain, including network failures, shows its message or
                    // "登录失败" if it has none.
                    ToastUtils.show(it.message ?: "登录失败")
                })
    }

    /**
     * Same flow as the phone-and-code login, but signs in with a verification token. This variant
     * subscribes with an error handler that shows the error message.
     */
    fun login(activity: FragmentActivity, token: String) {
        // There is no local validation here. The token is sent as given, and any empty-input
        // handling is left to phoneLoginUseUVerify.
        Api.instance.phoneLoginUseUVerify(token)
            .doInBackground()
            .showProgress(activity)
            .flatMap {
                // Same success handling as the phone login. The session, the user and the Bugly
                // user id are set before loginIM runs.
                return@flatMap if (it.isOk()) {
                    val mineEntity = it.data
                    SharedPrefs.instance.sessionKey = mineEntity.session_key
                    UserEntity.instance = mineEntity.me
                    // 记录账号
                    Bugly.updateUserId(XQuApplication.application, mineEntity.me.id)
                    XQuApplication.loginIM()
                } else
                    Observable.just(it.isOk())
            }
            .filter { it }
            .flatMap {
                // The device token is read after the IM login step. Only code 10000 calls
                // fraudDetection, and every other case is reported to Bugly and continues.
                val deviceToken = SecurityDevice.getInstance().deviceToken
                if (null != deviceToken) {
                    if (deviceToken.code == 10000) {
                        return@flatMap Api.instance.fraudDetection(deviceToken.token)
                    } else {
                        Bugly.handleCatchException(
                            Thread.currentThread(),
                            BusinessException(
                                deviceToken.code,
                                "getDeviceToken error,code=${deviceToken.code}"
                            ),
                            "AliyunDevice",
                            deviceToken.toString().toByteArray(),
                        )
                    }
                } else {
                    Bugly.handleCatchException(
                        Thread.currentThread(),
                        BusinessException(-9, "getDeviceToken is null"),
                        "AliyunDevice",
                        deviceToken.toString().toByteArray(),
                    )
                }
                // A placeholder emission, so getConfig is still called when fraud detection is
                // skipped.
                return@flatMap Observable.just("")
            }
            .flatMap { Api.instance.getConfig() }
            .doFinally {
                // The home routing fires even if the chain ended in an error, as long as
                // UserEntity.isLogin() reports a stored user.
                if (UserEntity.isLogin()) {
                    goHome(activity, UserEntity.instance.gender)
                }
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                if (it.isOk()) {
                    applyConfig(it.data!!)
                }
            }, {
                ToastUtils.show(it.message ?: "登录失败")
            })
    }

    /**
     * Chooses the first screen after login and then closes the existing activities.
     */
    private fun goHome(activity: Activity, gender: Int) {
        // The order of the branches matters: gender is checked first. A user with gender 0 and an
        // empty username goes to SexSelectActivity, not PerfectUserInfoActivity. A user with
        // gender 1 and an empty username goes to PerfectUserInfoActivity.
        when {
            0 == gender -> activity.startActivity(SexSelectActivity::class.java)
            UserEntity.instance.username.isEmpty() -> activity.startActivity(PerfectUserInfoActivity::class.java)
            else -> activity.startActivity(HomeActivity::class.java)
        }
        // Runs after startActivity has been requested for the chosen screen.
        XQuApplication.finishAllActivity()
    }
}
