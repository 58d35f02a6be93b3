package com.evnono.app.entity

/**
 * 单个说说
 */
data class ItemWord(
    val content: String,
    val created_on: String,
    val id: Int,
    val status: Int,
    val user_id: Int
)
