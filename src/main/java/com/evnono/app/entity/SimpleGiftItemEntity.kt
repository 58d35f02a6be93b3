/*
 * Holds one gift record sent from one user to another, with quantity, status and conversion flag;
 * gift, status, transaction_id and value may be null.
 */
package com.evnono.app.entity

data class SimpleGiftItemEntity(
        var can_convert: Boolean,
        var created_on: String,
        var created_on_text: String,
        var freeze_until: String,
        val gift: GiftItemEntity?,
        val gift_id: Long,
        val id: Long,
        val message: String,
        val quantity: Int,
        val receiver: UserEntity,
        val sender: UserEntity,
        val status: Int?,
        val status_text: String?,
        val transaction_id: Int?,
        val value: Int?,
)
