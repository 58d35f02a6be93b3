package com.evnono.app.entity.event

import com.evnono.app.entity.GiftItemEntity

/**
 * A gift (or the last combo of it) has been sent: total is how many of gift went out.
 */
data class EventSendGift(
    var total: Int,
    var gift: GiftItemEntity
)
