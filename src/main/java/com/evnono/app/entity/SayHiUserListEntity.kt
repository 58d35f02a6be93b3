/*
 * Wraps the list of say-hi records in a single users field.
 */
package com.evnono.app.entity

data class SayHiUserListEntity(
    val users: List<SayHiUserItemEntity>
)
