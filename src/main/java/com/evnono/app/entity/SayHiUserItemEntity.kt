/*
 * One say-hi record with its text, creation time, status and an optional recipient user.
 */
package com.evnono.app.entity

data class SayHiUserItemEntity(
    val content: String,
    val created_on: String,
    val id: Int,
    val status: Int,
    val to_user: UserEntity?
)
