/*
 * Carries a single TUIMessageBean from the TUIChat library, reassignable after creation.
 */
package com.evnono.app.entity.event

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

data class EventMsgResend(
    var msg: TUIMessageBean
)
