/*
 * Describes one gift send with the receiver, gift id, quantity and a request identifier.
 */
package com.evnono.app.entity

data class SendGiftEntity(
        var receiver_id: String,
        var gift_id: Long,
        var quantity: Int,
        var request_id: String
)
