package com.evnono.app.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evnono.app.XQuApplication
import com.evnono.app.constants.Action
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.SimpleV2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * @description 首页ViewModel: the message tab's unread badge, kept in step with IM conversations.
 */
class HomeViewModel: ViewModel() {
    val unreadCount = MutableLiveData<Int>()

    /** On each new IM message: recount the unread messages and have the conversation list reload. */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            loadUnread()
            LocalBroadcastManager.getInstance(XQuApplication.application).sendBroadcast(Intent(Action.CONVERSATION_LIST_REFRESH))
        }
    }

    init {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
    }

    override fun onCleared() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
    }

    /**
     * Sums the unread counts page by page over all conversations; at the end ADMIN_UNREAD tells
     * the "me" tab whether the customer-service conversation has unread messages.
     */
    fun loadUnread(nextSeq: Long = 0, sum: Int = 0, adminUnread: Boolean = false) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100,
            object : SimpleV2TIMValueCallback<V2TIMConversationResult>() {
                override fun onSuccess(t: V2TIMConversationResult) {
                    val total = sum + t.conversationList.sumOf { it.unreadCount }
                    val helper = SharedPrefs.instance.helperAccount
                    val admin = adminUnread || t.conversationList.any { it.userID == helper && it.unreadCount > 0 }
                    if (!t.isFinished) return loadUnread(t.nextSeq, total, admin)
                    unreadCount.value = total
                    LocalBroadcastManager.getInstance(XQuApplication.application)
                        .sendBroadcast(Intent(Action.ADMIN_UNREAD).putExtra("showUnread", admin))
                }
            })
    }
}
