package com.evnono.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnono.app.entity.ConversationEntity
import com.evnono.app.utils.DateUtils
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * The chat screens' state: the text being typed (two-way bound to the input box) and how a
 * conversation's last message is summed up in the list.
 */
class MessageViewModel : ViewModel() {

    val inputMessage = MutableLiveData<String>()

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
