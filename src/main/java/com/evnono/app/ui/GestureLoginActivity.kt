/*
 * Runs the gesture-pattern unlock screen. When a pattern is stored, it shows the user's avatar and
 * a GestureContentView that checks each drawing against that pattern and reports back through
 * checkedSuccess or checkedFail. A match closes the screen, and each miss shows a shaking tip with
 * the attempts left. The fifth miss chains a server logout call, the IM SDK logout and a local
 * logout, which clears all activities and opens UVerifyLoginActivity. Without a stored pattern,
 * the screen forwards straight to HomeActivity.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.animation.AnimationUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityGestureLoginBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.widget.gesture.GestureContentView
import com.evnono.app.widget.gesture.GestureDrawLine
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import timber.log.Timber

/**
 * 手势密码登录
 */
class GestureLoginActivity : ParentActivity<ActivityGestureLoginBinding>(
    R.layout.activity_gesture_login
), GestureDrawLine.GestureCallBack {

    /**
     * Counts failed attempts so far. It is read before it is incremented, so 4 - errorTimes is the
     * number of tries still left after the current miss.
     */
    private var errorTimes = 0

    private lateinit var gestureView: GestureContentView

    override fun renderUI() {
        // With no stored pattern there is nothing to check against, so the user goes to
        // HomeActivity with the activities above it cleared, and this screen closes before
        // gestureView is ever assigned.
        if (SharedPrefs.instance.gesture_pwd.isNullOrEmpty()) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            return
        }
        ImageLoader.load(
            this,
            UserEntity.instance.avatar_url,
            bindingView.ivUserHeader,
            R.drawable.def_avatar_round,
            R.drawable.def_avatar_round,
            false,
            true
        )
        // Passing the stored pattern, with this activity as the callback, lets the view judge each
        // drawing and answer through checkedSuccess or checkedFail.
        gestureView =
            GestureContentView(this, true, SharedPrefs.instance.gesture_pwd, this)

        gestureView.setParentView(bindingView.run { gestureContainer })
    }

    override fun checkedSuccess() {
        gestureView.clearDrawlineState(0)
        finish()
    }

    private fun logout(): Observable<Boolean> {
        // Wraps the IM SDK's callback-based logout in an Observable. Success emits true and then
        // completes, and any SDK error becomes a BusinessException, so the doOnNext steps run only
        // after the IM logout has succeeded.
        return Observable.create<Boolean> {
            V2TIMManager.getInstance().logout(object : V2TIMCallback{
                override fun onSuccess() {
                    Timber.i("IM退出登录成功")
                    it.onNext(true)
                    it.onComplete()
                }

                override fun onError(code: Int, desc: String?) {
                    it.onError(BusinessException(1, "退出登录失败"))
                }

            })
        }.doOnNext {
            if (!it) return@doOnNext
            XQuApplication.finishAllActivity()
            UserEntity.logout()
            startActivity(UVerifyLoginActivity::class.java)
        }
    }

    override fun checkedFail() {
        // Fires on the fifth miss, because errorTimes is 0 on the first miss and reaches 4 only
        // after four earlier increments. The server call must report ok before the IM logout runs,
        // and the chain is disposed on ON_DESTROY.
        if (4 - errorTimes == 0) {
            Api.instance.logoutFromGes(errorTimes)
                .doInBackground()
                .showProgress(this)
                .flatMap {
                    if (it.isOk()) {
                        logout()
                    } else throw ApiException("0", "退出登录失败")
                }
                .to(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe { }
        }
        // For example, the first miss shows 4 tries left, the fourth miss (errorTimes 3) shows the
        // last-chance warning, and the fifth miss shows 0 while the logout chain runs.
        val str = when (4 - errorTimes) {
            1 -> "<font color='#e1b0b1'>最后一次机会！输入错误将限制今日登录</font>"
            else -> "<font color='#e1b0b1'>密码错误，还可输入${4 - errorTimes}次</font>"
        }
        errorTimes++
        bindingView.tvTip.text = Html.fromHtml(str)


        gestureView.clearDrawlineState(1000)

        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        bindingView.tvTip.startAnimation(shake)
    }

    override fun onGestureCodeInput(inputCode: String?) {

    }

    override fun onBackPressed() {
        // Back navigation is disabled on the gesture login screen
    }

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, GestureLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

}
