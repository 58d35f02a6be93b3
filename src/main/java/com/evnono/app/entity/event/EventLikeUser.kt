package com.evnono.app.entity.event

/** The user with this id was liked from a moment page. */
data class EventLikeUser(val id: String)
