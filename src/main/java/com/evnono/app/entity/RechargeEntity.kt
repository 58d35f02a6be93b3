package com.evnono.app.entity

/**
 * One purchasable product (diamond pack or VIP plan); price is in whole yuan.
 */
data class RechargeEntity(
    val id: String = "",
    val vip_type: Int = 0,
    val sub_title: String? = "",
    val price: Int = 0,
    val number: Int = 0,
    val origin_price: String? = "",
    val discount_tip: String? = "",
    val desc: String? = "",
)
