/*
 * Wraps GiftItemEntity records in a mutable gifts list.
 */
package com.evnono.app.entity

import java.util.ArrayList

/**
 * gifts defaults to an empty ArrayList when omitted.
 */
data class GiftListEntity(
    val gifts: MutableList<GiftItemEntity> = ArrayList()
)
