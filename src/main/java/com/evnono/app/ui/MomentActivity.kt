/*
 * Hosts a moment list. With no userId it shows the user's own moments and a publish button. With a
 * userId it shows that user's moments and hides the button. When posting through
 * PostMomentActivity emits, a local broadcast asks listeners to refresh the list.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.MomentListFragment
import com.evnono.app.utils.setSingleClickListener

class MomentActivity : ParentActivity<ViewDataBinding>(title = "") {
    companion object {
        /**
         * The extra is always put, even when null, and an empty string is treated the same as
         * null.
         */
        fun startActivity(context: Context, userId: String? = null) {
            context.startActivity(Intent(context, MomentActivity::class.java).apply {
                putExtra("userId", userId)
            })
        }
    }

    /**
     * The extra is read once. renderUI and createActionButton both rely on this value.
     */
    private val userId by lazy {
        intent.getStringExtra("userId")
    }

    override fun renderUI() {
        setCustomTitle(if (userId.isNullOrEmpty()) "我的动态" else "Ta的动态")
        // Lists my moments when no userId is given and that user's otherwise, along with the id.
        replace(MomentListFragment.newInstance(if (userId.isNullOrEmpty()) MomentListFragment.MOMENT_MINE else MomentListFragment.MOMENT_USER, userId))
    }

    override fun createActionButton(action: Button) {
        // Only the own-list view, with a null or empty userId, offers publishing.
        action.visibility = if (userId.isNullOrEmpty()) View.VISIBLE else View.GONE

        action.text = "发布"
        (action.layoutParams as Toolbar.LayoutParams).apply {
            marginEnd = 20
            action.layoutParams = this
        }
        action.setBackgroundResource(R.drawable.bg_btn_primary)
        action.setSingleClickListener {
            // The stream is disposed at ON_DESTROY. Each emission broadcasts the refresh action to
            // receivers registered with LocalBroadcastManager.
            RxActivity.with(this).startActivity(PostMomentActivity::class.java)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("com.evnono.app.MOMENT_LIST_REFRESH"))
                }
        }
    }
}
