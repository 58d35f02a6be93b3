package com.evnono.app.entity

/**
 * Reply of order/create: the order that was just created.
 */
data class OrderResponseEntity(
    val order: OrderEntity = OrderEntity(),
)
