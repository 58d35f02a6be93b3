package com.evnono.app.entity

/**
 * A created payment order. pay_info is the Alipay order string, or the WePayReq JSON for WeChat.
 */
data class OrderEntity(
    val pay_info: String = "",
)
