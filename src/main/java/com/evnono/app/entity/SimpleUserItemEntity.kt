/*
 * Pairs two users, user and from_user, either of which may be null.
 */
package com.evnono.app.entity

data class SimpleUserItemEntity(
    val user: UserEntity?,
    val from_user: UserEntity?
)
