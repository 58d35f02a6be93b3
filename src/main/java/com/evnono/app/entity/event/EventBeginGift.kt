/*
 * Pairs a GiftItemEntity with an integer total, both fixed at construction.
 */
package com.evnono.app.entity.event

import com.evnono.app.entity.GiftItemEntity

data class EventBeginGift(
    val total: Int,
    val gift: GiftItemEntity
)
