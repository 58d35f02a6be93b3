/*
 * Adapts an IM SDK message into a multi-item list entry and picks its view type by whether a
 * custom element is present.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.v2.V2TIMMessage

class V2TIMMessageWrapper(var value: V2TIMMessage) : MultiItemEntity {
    override val itemType: Int get() {
        return if (value.customElem != null) TYPE_CUSTOM
        else TYPE_MESSAGE
    }


    companion object {
        const val TYPE_MESSAGE = 100

        const val TYPE_CUSTOM = 102
    }
}
