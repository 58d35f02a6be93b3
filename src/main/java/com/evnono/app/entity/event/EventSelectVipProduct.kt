package com.evnono.app.entity.event

/** The VIP product of this vip_type (2 = SVIP) was selected. */
data class EventSelectVipProduct(val vip_type: Int)
