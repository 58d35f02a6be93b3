/*
 * Lists IM conversations through the shared ListFragment paging. getApi wraps the SDK's
 * callback-based getConversationList in an Observable that emits one mapped page and then
 * completes. A local broadcast receiver, registered in renderUI and removed in onDestroy, starts a
 * pull-to-refresh whenever the fragment is attached.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evnono.app.R
import com.evnono.app.constants.Action
import com.evnono.app.databinding.FragmentConversationListBinding
import com.evnono.app.entity.ConversationEntity
import com.evnono.app.exception.ApiException
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.ConversationListAdapter
import com.evnono.app.utils.SimpleV2TIMValueCallback
import com.evnono.app.viewmodel.MessageViewModel
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.core.Observable

/**
 * The IM conversations, newest first as the IM SDK returns them, 20 a page (nextUrl carries the
 * SDK's next sequence). Reloads on CONVERSATION_LIST_REFRESH, which HomeViewModel sends on each
 * new message.
 */
class ConversationListFragment :
    ListFragment<ConversationEntity, FragmentConversationListBinding>(R.layout.fragment_conversation_list) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The isAdded check keeps a broadcast from driving the refresh layout of a fragment
            // that is not attached.
            if (isAdded) refreshLayout.beginRefreshing()
        }
    }

    override fun renderUI() {
        super.renderUI()
        setLoadMoreEnable(true)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter(Action.CONVERSATION_LIST_REFRESH))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    /**
     * The adapter gets a MessageViewModel scoped to this fragment.
     */
    override fun createAdapter() = ConversationListAdapter(ViewModelProvider(this)[MessageViewModel::class.java])

    override fun getApi(): Observable<List<ConversationEntity>> = Observable.create { emitter ->
        V2TIMManager.getConversationManager().getConversationList(nextUrl?.toLong() ?: 0, 20,
            object : SimpleV2TIMValueCallback<V2TIMConversationResult>() {
                override fun onSuccess(t: V2TIMConversationResult) {
                    // When the SDK reports finished, nextUrl becomes null. Otherwise, for example,
                    // nextSeq 40 is stored as "40" and parsed back to 40 on the next call.
                    nextUrl = if (t.isFinished) null else t.nextSeq.toString()
                    emitter.onNext(t.conversationList.map {
                        // Null SDK strings become empty strings, so the entity holds no null ids,
                        // avatars, names or drafts.
                        ConversationEntity(it.conversationID, it.userID ?: "", it.faceUrl ?: "", it.showName ?: "",
                            it.unreadCount, it.draftText ?: "", it.draftTimestamp, it.lastMessage)
                    })
                    emitter.onComplete()
                }

                override fun onError(code: Int, desc: String) {
                    super.onError(code, desc)
                    // tryOnError leaves a disposed emitter alone instead of passing the error to
                    // RxJava's global handler. The SDK's numeric code becomes the ApiException
                    // code string.
                    emitter.tryOnError(ApiException(code.toString(), desc))
                }
            })
    }
}
