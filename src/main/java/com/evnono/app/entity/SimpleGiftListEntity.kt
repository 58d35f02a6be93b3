/*
 * Wraps a list of gift records under the records field.
 */
package com.evnono.app.entity

data class SimpleGiftListEntity(
    val records: List<SimpleGiftItemEntity>
)
