/*
 * Hosts the conversation list and two entry rows, and refreshes those rows each time the tab
 * becomes visible. Visibility is caught two ways: onResume while not hidden, or onHiddenChanged
 * when the tab is unhidden.
 */
package com.evnono.app.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.FragmentMessageBinding
import com.evnono.app.parent.ParentFragment
import com.evnono.app.ui.InterActionListActivity
import com.evnono.app.ui.SayHiListActivity
import com.evnono.app.utils.setSingleClickListener

/**
 * The message tab: the interaction and greeting entries (fed by notifyV2 each time the tab shows)
 * above the conversation list.
 */
class MessageFragment : ParentFragment<FragmentMessageBinding>(R.layout.fragment_message) {
    override fun renderUI() {
        // The list is added only if none exists, because after recreation the fragment manager
        // restores the child itself and a second add would stack another list.
        if (childFragmentManager.findFragmentById(R.id.message_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.message_container, ConversationListFragment()).commit()
        }
        bindingView.llInteraction.setSingleClickListener { startActivity(Intent(requireContext(), InterActionListActivity::class.java)) }
        bindingView.llSayHi.setSingleClickListener { startActivity(Intent(requireContext(), SayHiListActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // A tab hidden by show/hide still gets onResume, so for that case the fetch waits for
        // onHiddenChanged.
        if (!isHidden) loadEntries()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) loadEntries()
    }

    private fun loadEntries() {
        // The request is disposed at ON_DESTROY. A failed request is only logged, and a non-ok
        // result leaves the rows as they were.
        Api.instance.notifyV2().doInBackground()
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({ result ->
                if (!result.isOk()) return@subscribe
                // Missing data counts as zero and hides the badge: 3 shows "3", while 0 hides it.
                val unread = result.data?.interactionUnreadCount ?: 0
                bindingView.tvInteractionUnread.text = unread.toString()
                bindingView.tvInteractionUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
                // Without a last greeting, the title and subtitle keep whatever text they had.
                result.data?.lastVisit?.last_say_hi?.let {
                    bindingView.tvSayHiTitle.text = it.title
                    bindingView.tvSayHiSubTitle.text = it.subTitle
                    bindingView.tvSayHiSubTitle.visibility = View.VISIBLE
                }
            }, { it.printStackTrace() })
    }
}
