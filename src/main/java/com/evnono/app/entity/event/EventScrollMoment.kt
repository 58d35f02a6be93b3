package com.evnono.app.entity.event

/** The moment detail pager of list type `type` moved to data row index. */
data class EventScrollMoment(val type: Int, val index: Int)
