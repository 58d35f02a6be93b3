/*
 * Carries one gift event: gift details, quantity, combo flag, ids, timestamp, and sender and
 * receiver as SenderEntity.
 */
package com.evnono.app.entity

/**
 * No property has a default or is nullable, so every field must be supplied.
 */
data class GiftMessageEntity(
        var gift_id: Long,//礼物id
        var gift_name: String,//礼物名称
        var gift_image: String,//礼物图片url
        var price: Long,
        var quantity: Int,//礼物数量
        var is_combo: Boolean,
        var record_id: Int,
        var request_id: String,
        var timestamp: Long,
        var unknownMsg: String,
        var sender: SenderEntity,
        var receiver: SenderEntity
)
