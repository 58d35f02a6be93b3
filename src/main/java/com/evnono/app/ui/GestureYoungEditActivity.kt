/*
 * Sets up the youth-mode gesture pattern in two steps. The first valid drawing is kept in
 * inputPassword and shown on lockIndicator. A second, matching drawing saves it to SharedPrefs as
 * gesture_pwd_young, opens YoungPageActivity and closes this screen. inputCount tracks the step
 * and wrongCount counts confirmation misses: one mismatch lets the user retry the confirmation,
 * while a second sends them back to the first step. Drawings shorter than four characters are
 * rejected at either step without changing these counters.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.evnono.app.R
import com.evnono.app.databinding.ActivityGestureEditYoungBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.widget.gesture.GestureContentView
import com.evnono.app.widget.gesture.GestureDrawLine

/**
 * 创建手势密码页
 */
class GestureYoungEditActivity : ParentActivity<ActivityGestureEditYoungBinding>(
    R.layout.activity_gesture_edit_young, "设置青少年模式"
), GestureDrawLine.GestureCallBack {

    private lateinit var gestureView: GestureContentView


    var inputCount: Int = 0
        set(value) {
            field = value
        }

    var wrongCount: Int = 0
        set(value) {
            field = value
        }
    var inputPassword: String = ""
        set(value) {
            field = value
        }

    override fun renderUI() {
        ImageLoader.load(
            this,
            UserEntity.instance.avatar_url,
            bindingView.ivUserHeader,
            R.drawable.def_avatar_round_8,
            R.drawable.ic_def_image_error,
            false,
            true
        )

        // No stored pattern is given here, so each drawing reaches onGestureCodeInput for this
        // activity to compare itself.
        gestureView = GestureContentView(this, false, "", this)
        gestureView.setParentView(bindingView.run { gestureContainer })
    }

    private fun validate(pwd: String?): Boolean {
        // Rejects null, empty or under-four-character input, so "123" fails and "1234" passes. The
        // non-null assertion runs only after isEmpty has already ruled out null.
        if (TextUtils.isEmpty(pwd) || pwd!!.length < 4) {
            return false
        }
        return true
    }

    override fun onGestureCodeInput(inputCode: String?) {
        if (!validate(inputCode)) {
            bindingView.tvTip.text = "手势密码至少需要设置四个点"
            val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
            bindingView.tvTip.startAnimation(shake)


            gestureView.clearDrawlineState(1000)
            return
        }

        // 0 is the first drawing and 1 is the confirmation; any other value clears the view and
        // restarts at step one.
        when (inputCount) {
            0 -> {
                inputPassword = inputCode ?: ""
                bindingView.lockIndicator.setPath(inputPassword)

                gestureView.clearDrawlineState(0)

                bindingView.tvTip.text = "再次绘制"
                inputCount++
                wrongCount = 0
            }
            1 -> {
                if (inputPassword == inputCode) {
                    bindingView.lockIndicator.setPath(inputPassword)

                    SharedPrefs.instance.gesture_pwd_young = inputPassword
                    YoungPageActivity.startActivity(this)

                    Toast.makeText(this, "青少年模式设置成功", Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }

                wrongCount++
                if (wrongCount > 1) {
                    bindingView.tvTip.text = "输入错误，请重新绘制手势解锁图"
                    val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                    bindingView.tvTip.startAnimation(shake)

                    bindingView.lockIndicator.setPath("")
                    gestureView.clearDrawlineState(1000)
                    inputCount = 0
                } else {
                    gestureView.clearDrawlineState(1000)
                }
            }
            else -> {
                gestureView.clearDrawlineState(0)
                inputCount = 0
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GestureYoungEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Left empty, since this screen's flow is driven entirely by onGestureCodeInput.
     */
    override fun checkedFail() {

    }

    override fun checkedSuccess() {

    }
}
