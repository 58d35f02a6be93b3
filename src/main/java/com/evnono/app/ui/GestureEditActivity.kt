/*
 * Lets the user set a gesture password by drawing the same pattern twice. GestureContentView,
 * hosted in the gesture container, reports each finished pattern to onGestureCodeInput as a code
 * string. inputCount tracks whether the first draw or the confirming draw is expected, and
 * wrongCount counts confirmation mismatches. A matching second draw stores the code in SharedPrefs
 * as gesture_pwd and closes the screen.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.evnono.app.R
import com.evnono.app.databinding.ActivityGestureEditBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.widget.gesture.GestureContentView
import com.evnono.app.widget.gesture.GestureDrawLine

/**
 * 手势密码编辑
 */
class GestureEditActivity : ParentActivity<ActivityGestureEditBinding>(
    R.layout.activity_gesture_edit, "设置手势密码"
), GestureDrawLine.GestureCallBack {
    private lateinit var gestureView: GestureContentView

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GestureEditActivity::class.java))
        }
    }


    /**
     * inputCount 0 means the first draw is awaited and 1 means the confirmation is; inputPassword
     * holds the first draw until it is confirmed or discarded.
     */
    var inputCount = 0
    var wrongCount = 0
    var inputPassword: String = ""

    override fun renderUI() {

        ImageLoader.load(
            this, UserEntity.getInstance().avatar_url, bindingView.ivUserHeader,
            R.drawable.def_avatar_round, R.drawable.def_avatar_round, false, true
        )
        gestureView = GestureContentView(this, false, "", this)
        gestureView.setParentView(bindingView.gestureContainer)

    }

    private fun validate(pwd: String?): Boolean {
        // TextUtils.isEmpty covers null, so the !! only runs on a non-empty string; codes shorter
        // than four characters fail.
        return !TextUtils.isEmpty(pwd) && pwd!!.length >= 4
    }


    override fun onGestureCodeInput(inputCode: String?) {
        // A too-short draw leaves inputCount and wrongCount unchanged, so it counts neither as a
        // first draw nor as a mismatch.
        if (!validate(inputCode)) {
            bindingView.tvTip.text = "手势密码至少需要设置四个点"
            val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
            bindingView.tvTip.startAnimation(shake)
            gestureView.clearDrawlineState(1000)
            return
        }
        // A valid first draw is remembered and shown on the lock indicator, and wrongCount is
        // reset so each new attempt gets a fresh mismatch allowance.
        if (inputCount == 0) {
            if (inputCode != null) {
                inputPassword = inputCode
            }
            bindingView.lockIndicator.setPath(inputPassword)
            gestureView.clearDrawlineState(0)
            bindingView.tvTip.text = "再次绘制"
            inputCount++
            wrongCount = 0
        } else if (inputCount == 1) {

            if (inputPassword == inputCode) {
                bindingView.lockIndicator.setPath(inputPassword)

                // Saved only after the confirming draw equals the first one exactly.
                SharedPrefs.getInstance().gesture_pwd = inputPassword
                Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // The first mismatch only clears the drawing and keeps the stored pattern. The
                // second mismatch (wrongCount 2) also clears the indicator and sets inputCount
                // back to 0, so the next valid draw becomes a new first pattern.
                wrongCount++
                if (wrongCount > 1) {
                    bindingView.tvTip.text = "输入错误，请重新绘制手势解锁图"
                    val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                    bindingView.tvTip.startAnimation(shake)
                    bindingView.lockIndicator.setPath("")
                    gestureView.clearDrawlineState(1000)
                    inputCount = 0
                } else gestureView.clearDrawlineState(1000)
            }
        } else {
            gestureView.clearDrawlineState(0)
            inputCount = 0
        }
    }

    override fun checkedSuccess() {

    }

    override fun checkedFail() {

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }
}
