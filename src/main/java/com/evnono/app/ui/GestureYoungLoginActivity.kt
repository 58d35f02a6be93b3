/*
 * Verifies the teen-mode gesture before teen mode is turned off. renderUI redirects away when no
 * teen pattern is stored; otherwise it builds a GestureContentView with the stored pattern and
 * this activity as its callback. A match clears the teen pattern, broadcasts YOUNG_VERIFY_SUCCESS
 * locally and finishes. Each mismatch counts up errorTimes and shows the remaining tries; past the
 * limit it asks the server to log out, then logs out of IM and restarts at UVerifyLoginActivity.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.animation.AnimationUtils

import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityGestureYoungBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.widget.gesture.GestureContentView
import com.evnono.app.widget.gesture.GestureDrawLine

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GestureYoungLoginActivity :
    ParentActivity<ActivityGestureYoungBinding>(R.layout.activity_gesture_young),
    GestureDrawLine.GestureCallBack {

    /**
     * Failures so far; checkedFail reads it before incrementing, so the tip and the logout
     * threshold both see the count from before this failure.
     */
    @Volatile
    private var errorTimes = 0

    /**
     * Set only in renderUI when a teen pattern exists; the early-return paths leave it unset.
     */
    private lateinit var gestureView: GestureContentView

    companion object {
        fun startActivity(context: Context) {
            val it = Intent(context, GestureYoungLoginActivity::class.java)
            context.startActivity(it)
        }
    }

    override fun renderUI() {
        val gesture = SharedPrefs.instance.gesture_pwd_young
        // Without a teen pattern there is nothing to verify: go Home if no normal gesture lock is
        // set either, otherwise hand over to the normal gesture login.
        if (gesture.isNullOrEmpty()) {
            val lock = SharedPrefs.instance.gesture_pwd
            if (lock.isNullOrEmpty()) {
                //jump index.
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                GestureLoginActivity.startActivity(this)
            }
            return
        }
        ImageLoader.load(
            this,
            UserEntity.instance.avatar_url,
            bindingView.ivUserHeader,
            R.drawable.def_avatar_round_8,
            R.drawable.ic_def_image_error,
            circleCrop = true
        )
        gestureView = GestureContentView(this, true, gesture, this)
        gestureView.setParentView(bindingView.gestureContainer)
    }

    override fun onGestureCodeInput(inputCode: String?) {

    }

    override fun checkedSuccess() {
        gestureView.clearDrawlineState(0L)
        // Emptying the stored teen pattern turns teen mode off, and renderUI treats it as absent
        // on the next launch.
        SharedPrefs.instance.gesture_pwd_young = ""
        ToastUtils.show("青少年模式已关闭")
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("com.evnono.app.YOUNG_VERIFY_SUCCESS"))
        finish()
    }

    /**
     * Wraps the IM SDK's callback logout in an Observable: success emits true and completes,
     * failure errors with BusinessException; doOnNext then closes every activity, clears the user
     * and opens UVerifyLoginActivity.
     */
    private fun logout(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            V2TIMManager.getInstance().logout(object : V2TIMCallback {
                override fun onSuccess() {
                    Timber.i("IM退出登录成功")
                    emitter.onNext(true)
                    emitter.onComplete()
                }

                override fun onError(code: Int, desc: String?) {
                    emitter.onError(BusinessException(1, "退出登录失败"))
                }

            })
        }.doOnNext {
            if (it) {
                XQuApplication.finishAllActivity()
                UserEntity.logout()
                startActivity(UVerifyLoginActivity::class.java)
            }
        }
    }

    override fun checkedFail() {
        // Trace: errorTimes is 0 to 3 on failures one to four, so nothing happens here; on the
        // fifth failure it is 4 and logoutFromGes(4) runs. A response that is not ok throws
        // ApiException before the IM logout, and AutoDispose ends the subscription at ON_DESTROY.
        if (4 - errorTimes <= 0) {
            Api.instance.logoutFromGes(errorTimes)
                .doInBackground()
                .showProgress(this)
                .flatMap {
                    if (!it.isOk()) throw ApiException("0", "退出登录失败")
                    logout()
                }
                .to(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe { _ -> }
        }


        // With errorTimes 3 the last-chance warning shows; otherwise the count is 4 - errorTimes,
        // e.g. 4 after the first failure.
        val text = if (4 - errorTimes == 1) "<font color='#e1b0b1'>最后一次机会！输入错误将限制今日登录</font>"
        else "<font color='#e1b0b1'>密码错误，还可输入${(4 - errorTimes)}次</font>"
        errorTimes++
        bindingView.tvTip.text = Html.fromHtml(text)
        gestureView.clearDrawlineState(1000L)
        //左右移动动画
        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        //开始移动
        bindingView.tvTip.startAnimation(shake)
    }

    /**
     * Left empty so Back cannot dismiss the check.
     */
    override fun onBackPressed() {
        //什么也不处理！
    }
}
