/*
 * Wraps a list of user pairs under the users field.
 */
package com.evnono.app.entity

data class SimpleUserListEntity(
    val users: List<SimpleUserItemEntity>
)
