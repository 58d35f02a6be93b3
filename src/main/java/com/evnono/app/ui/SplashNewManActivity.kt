/*
 * Lets a new user pick at least one social purpose from three checkboxes, then continues to a
 * result screen. launch passes a Notify object as JSON under the key notify. renderUI parses it,
 * and on a valid choice saves the three flags, clears isNewMan and passes the Notify on as JSON.
 * The move to the next screen uses a shared-element animation, and the Back key is disabled.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.google.gson.Gson
import com.evnono.app.R
import com.evnono.app.databinding.ActivitySplashNewManBinding
import com.evnono.app.entity.Notify
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class SplashNewManActivity : ParentActivity<ActivitySplashNewManBinding>(R.layout.activity_splash_new_man) {
    companion object {
        /**
         * notify should be a JSON Notify string. renderUI reads it with !!, so a missing extra
         * throws.
         */
        fun launch(context: Context, notify: String) {
            val args = Bundle().apply {
                putString("notify", notify)
            }
            context.startActivity(Intent(context, SplashNewManActivity::class.java).apply {
                putExtras(args)
            })
        }
    }

    override fun renderUI() {
        val notifyStr = intent.getStringExtra("notify")!!
        // The parsed Notify is serialized again with Gson before it is handed to the result
        // screen.
        val notify = Gson().fromJson<Notify>(notifyStr, Notify::class.java)
        bindingView.tvNext.setSingleClickListener {
            if (bindingView.cbLove.isChecked || bindingView.cbFriend.isChecked || bindingView.cbNearly.isChecked) {
                // isNewMan is cleared only once at least one purpose has been chosen.
                SharedPrefs.instance.isNewMan = false
                SharedPrefs.instance.wantLove = bindingView.cbLove.isChecked
                SharedPrefs.instance.wantFriend = bindingView.cbFriend.isChecked
                SharedPrefs.instance.wantNearly = bindingView.cbNearly.isChecked

                val intent = Intent(this, SplashNewManResultActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("notify", Gson().toJson(notify))
                    })
                }
                // These pairs animate the button and body into the views that use the transition
                // names btnNext and llBody on the next screen.
                val btnNextPair = Pair<View, String>(bindingView.tvNext, "btnNext")
                val llBodyPair = Pair<View, String>(bindingView.llBody, "llBody")
                val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, btnNextPair, llBodyPair)
                ActivityCompat.startActivity(this, intent, activityOptions.toBundle())
                // Finishing here means Back on the result screen cannot return to this selection.
                finish()
            } else {
                // With nothing checked, only a toast is shown, and no preferences change.
                ToastUtils.show("请选择您的交友目的")
            }
        }
    }

    // 禁止返回
    override fun onBackPressed() {
    }
}
