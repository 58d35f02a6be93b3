/*
 * Wraps a list of VisitUserEntity rows in one object.
 */
package com.evnono.app.entity

data class VisitUserListEntity(
	val users: List<VisitUserEntity>
)
