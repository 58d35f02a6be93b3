package com.evnono.app.entity.event

/** Send text as a chat message in the open conversation. */
data class EventSendWord(val text: String)
