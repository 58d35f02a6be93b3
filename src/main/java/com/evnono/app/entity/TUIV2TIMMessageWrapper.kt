/*
 * Adapts a chat message bean to a multi-type list item by deriving its item type from the custom
 * element's description.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class TUIV2TIMMessageWrapper(var value: TUIMessageBean) : MultiItemEntity {
    /**
     * Recomputed on every read, so it follows any reassignment of value.
     */
    override val itemType: Int get() {
        if (value.v2TIMMessage.customElem != null) {
            // For example, a description of notify gives 102, gift gives 103, and anything else
            // gives 99.
            return if (value.v2TIMMessage.customElem.description == "notify") TYPE_CUSTOM else if (value.v2TIMMessage.customElem.description == "gift") TYPE_GIFT else TYPE_OTHER
        } else {
            // Messages without a custom element, including plain text, give 100.
            return TYPE_MESSAGE;
        }
    }

    companion object {
        /**
         * 其他类型
         *
         */
        const val TYPE_OTHER = 99

        /**
         * 非自定义消息
         *
         */
        const val TYPE_MESSAGE = 100

        /**
         * 文字消息
         *
         */
        const val TYPE_TEXT_MESSAGE = 1001

        /**
         * 自定义消息
         *
         */
        const val TYPE_CUSTOM = 102

        /**
         * 礼物消息
         *
         */
        const val TYPE_GIFT = 103
    }
}
