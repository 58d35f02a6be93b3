/*
 * Pairs a UserEntity with a session key; defaults allow no-argument construction.
 */
package com.evnono.app.entity

data class MineEntity(
    val me: UserEntity = UserEntity(),
    val session_key: String = ""
)
