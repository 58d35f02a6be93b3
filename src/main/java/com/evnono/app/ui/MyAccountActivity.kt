/*
 * Shows the current user's phone number and wx value from UserEntity, and runs account
 * cancellation behind a confirm dialog. Cancellation first sends a feedback request. Only an ok
 * response goes on to log out of the Tencent IM SDK, then closes activities, clears the local user
 * and opens UVerifyLoginActivity. The Rx chain is disposed when the activity reaches ON_DESTROY.
 */
package com.evnono.app.ui

import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityMyAccountBinding
import com.evnono.app.entity.RequestFeedBack
import com.evnono.app.entity.UserEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.exception.BusinessException
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class MyAccountActivity : ParentActivity<ActivityMyAccountBinding>(
    R.layout.activity_my_account,
    "我的账号"
) {
    override fun renderUI() {
        bindingView.tvMyPhoneNumber.text = UserEntity.instance.phone_number

        val wx = UserEntity.instance.wx
        // A null or empty wx shows the placeholder text instead of a blank field.
        if (wx.isNullOrEmpty()) {
            bindingView.tvMyWx.text = "未设置"
        } else {
            bindingView.tvMyWx.text = UserEntity.instance.wx
        }

        bindingView.btnUnregister.setSingleClickListener {
            DialogUtils.show(
                this,
                "提示",
                getString(R.string.unregister_tip),
                "取消",
                "确定"
            ) { v, extras ->
                val requestFeedBack =
                    RequestFeedBack(
                        report_type = "1",
                        desc = "注销账号"
                    )
                // Cancellation is filed as a feedback report with report_type "1", and a progress
                // indicator is shown while the request runs.
                Api.instance.feedback(requestFeedBack).doInBackground()
                    .showProgress(this)
                    .flatMap {
                        // flatMap hands off to logout(), so the success toast waits for the IM
                        // logout. A non-ok response throws ApiException, which ends the chain
                        // through onError.
                        if (it.isOk()) {
                            logout()
                        } else {
                            throw ApiException("0", "注销失败")
                        }
                    }.to(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                        )
                    )
                    .subscribe {
                        // logout() only ever emits true, so this check passes whenever a value
                        // arrives.
                        if (it) {
                            ToastUtils.show("提交注销成功")
                        }
                    }
            }
        }
    }

    /**
     * Wraps the callback-based IM logout as a one-value Observable: true and complete on success,
     * or BusinessException on failure.
     */
    private fun logout(): Observable<Boolean> {
        return Observable.create<Boolean>{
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
            // Local cleanup runs only after the IM logout succeeds. On an IM error the local user
            // data is left as it was.
            if(it) {
                XQuApplication.finishAllActivity()
                UserEntity.logout()
                startActivity(UVerifyLoginActivity::class.java)
            }
        }
    }
}
