package com.evnono.app.entity.event

/** Switches the home screen to tab index tab. */
data class EventSelectHomeTab(val tab: Int)
