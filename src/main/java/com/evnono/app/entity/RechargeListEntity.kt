/*
 * Holds recharge products and integer settings, with every field defaulting to zero or empty.
 */
package com.evnono.app.entity

data class RechargeListEntity(
    val default: Int = 0,
    val products: List<RechargeEntity> = emptyList(),
    val type: Int = 0,
    val pay_list: List<Int> = emptyList()
)
