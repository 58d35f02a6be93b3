/*
 * Holds one message's avatar, user name and time, each nullable with a default.
 */
package com.evnono.app.entity

data class MessageEntity(
    val avatar: String? = "",
    val userName: String? = "",
    val time: Long? = 0
)
