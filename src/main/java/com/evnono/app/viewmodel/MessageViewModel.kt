package com.evnono.app.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autodispose2.androidx.lifecycle.autoDispose
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiResult
import com.evnono.app.entity.CanTalk
import com.evnono.app.entity.ConversationEntity
import com.evnono.app.entity.Permission
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.UnLockChatDialog
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.SimpleV2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import io.reactivex.rxjava3.core.Observable

/**
 * The chat screens' state: the peer and whether the chat is open, the text being typed (two-way
 * bound to the input box), sending, and how a conversation's last message is summed up in the list.
 */
class MessageViewModel : ViewModel() {

    val inputMessage = MutableLiveData<String>()

    /** The peer of the open chat. */
    var userId = ""

    /** Set once the server allowed this chat, so later sends skip the check. */
    var canTalk = false

    /** Whether the peer's full WeChat may be shown: the chat is open and has messages. */
    fun canTalk(permission: Permission?, count: Int) = permission != null && canTalk && count > 0

    /**
     * Asks the server whether this chat is open. A refusal shows the unlock dialog, which sends
     * [word] (or the typed text) once paid; an uncertified woman gets the verify dialog.
     */
    fun checkTalk(activity: FragmentActivity, user: UserEntity, word: String? = null): Observable<ApiResult<CanTalk>> {
        return Api.instance.canTalk(user.userId()).doInBackground().doOnNext {
            if (it.isOk()) {
                canTalk = it.data.canTalk
                if (UserEntity.instance.gender == 2 && !UserEntity.instance.isCert()) {
                    GirlVerifyDialog.newInstance().show(activity.supportFragmentManager, "cert-dialog")
                } else if (!canTalk) {
                    UnLockChatDialog.newInstance(user, permission = it.data.permission, text = word ?: "")
                        .show(activity.supportFragmentManager, "unlock-chat")
                }
            }
        }
    }

    /** The customer-service chat needs no unlock: the server's answer is only cached. */
    fun checkHelperTalk(activity: FragmentActivity) {
        Api.instance.canTalk(userId).doInBackground().autoDispose(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe({ if (it.isOk()) canTalk = it.data.canTalk }, {})
    }

    fun sendMessage(message: V2TIMMessage, callback: SimpleV2TIMSendCallback<V2TIMMessage>) {
        V2TIMManager.getMessageManager().sendMessage(
            message, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback
        )
    }

    /** A message shows its time when it comes five minutes or more after the one above it. */
    fun showDateTime(message: V2TIMMessage, last: V2TIMMessage) =
        if (message.timestamp - last.timestamp >= 5 * 60) View.VISIBLE else View.GONE

    /** The time of the conversation's last message, as the chat list shows it. */
    fun getTime(conversation: ConversationEntity?): String {
        val timestamp = conversation?.lastMessage?.timestamp ?: return ""
        return DateUtils.parseMessageTime(timestamp)
    }

    /** A one-line summary of the last message: a draft first, then its text or its kind. */
    fun getMessage(conversation: ConversationEntity): CharSequence {
        if (conversation.draftText.isNotEmpty()) return "[草稿] " + conversation.draftText
        val message = conversation.lastMessage ?: return ""
        return when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> message.textElem?.text ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> "[语音]"
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> "[视频]"
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> "[位置]"
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> "[" + (message.customElem?.description ?: "消息") + "]"
            else -> ""
        }
    }
}
