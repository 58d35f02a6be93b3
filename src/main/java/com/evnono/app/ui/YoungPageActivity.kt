/*
 * Holds the user on a youth-mode page until a verification-success local broadcast arrives.
 * renderUI registers the receiver and sends the close button to the gesture verification screen.
 * When the broadcast comes, the page opens gesture login if a gesture password is saved, shows a
 * toast and finishes. Back presses do nothing, and the receiver is unregistered in onDestroy.
 */
package com.evnono.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evnono.app.R
import com.evnono.app.databinding.ActivityYoungPageBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class YoungPageActivity :
    ParentActivity<ActivityYoungPageBinding>(R.layout.activity_young_page) {
    /**
     * Kept as a field so the same instance that renderUI registers is the one onDestroy
     * unregisters.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // 验证成功后自动关闭本页
            if (intent?.action == "com.evnono.app.YOUNG_VERIFY_SUCCESS") {
                // An empty stored gesture password skips gesture login, and the page just closes.
                if (SharedPrefs.instance.gesture_pwd.isNotEmpty()) {
                    GestureLoginActivity.startActivity(this@YoungPageActivity)
                }
                ToastUtils.show("青少年模式已关闭")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(
            receiver
        )
    }

    override fun renderUI() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evnono.app.YOUNG_VERIFY_SUCCESS")
        localBroadcastManager.registerReceiver(
            receiver, intentFilter
        )
        bindingView.tvCloseYoung.setSingleClickListener {
            GestureYoungLoginActivity.startActivity(this)
        }
    }


    /**
     * Not calling super swallows the back key, so this page cannot be left by going back.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, YoungPageActivity::class.java))
        }
    }
}
