/*
 * Drives SMS-code login for the phone number it is started with: a code is requested as soon as
 * the UI renders, a 60-second countdown controls the retry button, and the code is submitted
 * automatically once the input reaches full length. A successful login stores the session and
 * user, then loads server config into SharedPrefs and the DB before choosing the next screen by
 * gender and username. Every Rx chain is bound to ON_DESTROY through AutoDispose, so its callbacks
 * stop once the activity is destroyed.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.snackbar.Snackbar
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ActivityCodeVerifyBinding
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.view.CodeInputEditText
import com.evnono.app.upgrade.DownloadEntity
import com.evnono.app.upgrade.UpgradeManager
import com.evnono.app.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class CodeVerifyActivity : ParentActivity<ActivityCodeVerifyBinding>(R.layout.activity_code_verify, "") {
    /**
     * Read once on first use; a missing extra becomes an empty string, which is then sent as is to
     * both sendCode and phoneLogin.
     */
    private val phoneNum: String by lazy { intent?.getStringExtra("phoneNum") ?: "" }
    /**
     * Holds only the countdown subscription, so retry can stop the old timer before sendCode
     * starts a new one; the send and login requests are not kept here.
     */
    private var disposable: Disposable? = null

    override fun renderUI() {
        bindingView.phoneNum.text = phoneNum
        bindingView.retry.setOnClickListener {
            // Disposing first keeps two countdowns from writing the same label and toggling retry
            // on separate schedules.
            disposable?.dispose()
            bindingView.editSolid.clearText()
            sendCode()
        }
        bindingView.editSolid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, but only a length of exactly CODE_LENGTH submits; onNext
                // gets a null view because no button was pressed.
                if (s!!.length == CodeInputEditText.CODE_LENGTH) {
                    onNext(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The first code is requested on entry, so the user never needs retry for the initial
        // send.
        sendCode()
    }

    private fun sendCode() {
        // When isOk is false, nothing is shown and no countdown starts, so retry stays enabled for
        // another attempt.
        ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.sendCode(phoneNum, "86")), this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            if (it.isOk) {
                startCount()
                ToastUtils.show("已发送验证码")
            }
        }
    }

    companion object {
        /**
         * Stores the number under the same "phoneNum" key that the lazy property reads.
         */
        fun startActivity(context: Context, phoneNum: String) {
            context.startActivity(Intent(context, CodeVerifyActivity::class.java).also { intent ->
                intent.putExtra("phoneNum", phoneNum)
            })
        }
    }

    private fun startCount() {
        bindingView.countDown.visibility = View.VISIBLE
        bindingView.retry.isEnabled = false
        // intervalRange emits 1 through 60, the first at once and then one per second, so the run
        // lasts about 59 seconds.
        ApiExtend.doInBackground(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS))
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            // Tick 1 shows 59S and tick 60 shows 0S.
            bindingView.countDown.text = "${60 - it.toInt()}S"
            // At tick 60 the label is hidden; from tick 31, about 30 seconds after the send, each
            // tick re-enables retry, so a resend is possible before the label reaches zero.
            if (it.toInt() == 60) {
                bindingView.countDown.visibility = View.INVISIBLE
            } else if (it > 30) {
                bindingView.retry.isEnabled = true
                //重新发送
            }
        }.let { disposable = it }
    }

    /**
     * The TextWatcher calls this with null; the Snackbar for empty input is anchored to v, so it
     * appears only when a non-null view is passed.
     */
    fun onNext(v: View?) {
        val code = bindingView.editSolid.text.toString()
        if (code.isEmpty() && v != null) {
            Snackbar.make(v, "请输入验证码", Snackbar.LENGTH_SHORT).show()
            return
        }
        ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.phoneLogin(phoneNum,"86", code)), this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { itLogin ->
            if (itLogin.isOk) {
                // The session key, avatar and UserEntity are set before the config request, so
                // UserEntity.isLogin in the error path and goHome both see the new user.
                SharedPrefs.instance.sessionKey = itLogin.data.session_key
                SharedPrefs.instance.avatar = itLogin.data.me.avatar_url
                UserEntity.instance = itLogin.data.me
                // If getConfig fails, doOnError still sends a logged-in user home; the subscribe
                // block below runs only when a response is emitted.
                ApiExtend.doInBackground(Api.instance.getConfig()).doOnError {
                    if (UserEntity.isLogin()) goHome(itLogin.data.me.gender)
                }.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
                    // When isOk is false, no config value is written, but goHome below still runs.
                    if (it.isOk) {
                        SharedPrefs.instance.can_msg_withdraw = it.data.can_msg_withdraw
                        SharedPrefs.instance.show_im_read = it.data.show_im_read
                        SharedPrefs.instance.app_in_review = it.data.app_in_review
                        SharedPrefs.instance.privacy_vip_only = it.data.privacy_vip_only
                        SharedPrefs.instance.showAllMessage = it.data.showAllMessage
                        SharedPrefs.instance.invisible_vip_only = it.data.invisible_vip_only
                        SharedPrefs.instance.moment_nearby_first = it.data.moment_nearby_first
                        SharedPrefs.instance.show_woman_list = it.data.show_woman_list
                        SharedPrefs.instance.show_im_location = it.data.show_im_location
                        SharedPrefs.instance.show_invisible_btn = it.data.showInvisibleBtn
                        SharedPrefs.instance.invisible_btn_tip = it.data.invisibleBtnTip ?: ""
                        SharedPrefs.instance.helpQrTip = it.data.helpQrTip ?: ""
                        SharedPrefs.instance.helpQrAlertTip = it.data.helpQrAlertTip ?: ""
                        SharedPrefs.instance.helpQr = it.data.helpQr ?: ""
                        // hotCity and the two job lists are saved as SysConfig rows under fixed
                        // keys, holding each value's toString() form; a null value leaves the
                        // earlier row as it was.
                        it.data.hotCity?.let {
                            DB.getInstance().sysConfigDao.insertOrReplaceInTx(SysConfig().apply {
                                key = "HOT_CITY"
                                value = it.toString()
                            })
                        }
                        it.data.women_jobs?.let {
                            DB.getInstance().sysConfigDao.insertOrReplace(SysConfig().apply {
                                key = "WOMEN_JOBS"
                                value = it.toString()
                            })
                        }
                        it.data.man_jobs?.let {
                            DB.getInstance().sysConfigDao.insertOrReplace(SysConfig().apply {
                                key = "MAN_JOBS"
                                value = it.toString()
                            })
                        }
                        // A null or empty list skips the write and keeps the stored
                        // whiteAdminList; otherwise the entries are joined with commas, e.g.
                        // ["a","b"] becomes "a,b".
                        if (!it.data.white_admin_list.isNullOrEmpty()) SharedPrefs.instance.whiteAdminList = (
                            it.data.white_admin_list.joinToString(",")
                        )
                        SharedPrefs.instance.chatWarning = it.data.chat_warning ?: ""
                        SharedPrefs.instance.showMoment = it.data.showMoment
                        SharedPrefs.instance.hiddenIndex = it.data.hiddenIndex
                        SharedPrefs.instance.helperAccount = it.data.helperAccount ?: ""
                        SharedPrefs.instance.helperTip = it.data.helperTip ?: ""
                        // A null upgrade leaves UpgradeManager.downloadEntity unchanged; a missing
                        // url becomes an empty string.
                        val upgrade = it.data.upgrade
                        if (upgrade != null) {
                            UpgradeManager.downloadEntity = DownloadEntity(
                                upgrade.url ?: "",
                                upgrade.message,
                                upgrade.force
                            )

                        }
                    }
                    goHome(itLogin.data.me.gender)
                }
            }
        }
    }

    /**
     * The first matching branch wins: gender 0 goes to SexSelectActivity even when a username
     * exists, an empty username goes to PerfectUserInfoActivity, and anyone else goes to
     * HomeActivity.
     */
    private fun goHome(gender: Int) {
        when {
            gender == 0 -> startActivity(SexSelectActivity::class.java)
            UserEntity.instance.username.isEmpty() -> startActivity(PerfectUserInfoActivity::class.java)
            else -> startActivity(HomeActivity::class.java)
        }
        // Runs after the start call in each of the three branches.
        XQuApplication.finishAllActivity()
    }
}
