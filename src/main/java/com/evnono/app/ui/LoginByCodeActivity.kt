/*
 * Collects a phone number, checks that it is non-empty and exactly 11 characters, and passes it to
 * CodeVerifyActivity.
 */
package com.evnono.app.ui

import android.view.View
import com.evnono.app.R
import com.evnono.app.databinding.ActivityLoginByCodeBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.utils.ToastUtils

class LoginByCodeActivity :
    ParentActivity<ActivityLoginByCodeBinding>(
        R.layout.activity_login_by_code, ""
    ) {
    override fun renderUI() {

    }

    /**
     * Each failed check shows a toast and stays on this screen; a valid number opens
     * CodeVerifyActivity, which sends the code itself.
     */
    fun onNext(v: View) {
        val phoneNum = bindingView.phoneNum.text.toString()
        when {
            phoneNum.isEmpty() -> ToastUtils.show("请输入手机号")
            phoneNum.length != 11 -> ToastUtils.show("请输入正确的手机号")
            else -> CodeVerifyActivity.startActivity(this, phoneNum)
        }
    }
}
