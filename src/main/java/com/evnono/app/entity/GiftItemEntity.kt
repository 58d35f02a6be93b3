/*
 * Describes one gift with its id, name, price, type, description and two image URLs.
 */
package com.evnono.app.entity

data class GiftItemEntity(
    val small_image_url: String,
    val price: Long,
    val name: String,
    val image_url: String,
    val id: Long,
    val gift_type: Int,
    val description: String
)
