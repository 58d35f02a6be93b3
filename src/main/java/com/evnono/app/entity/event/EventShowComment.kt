package com.evnono.app.entity.event

/** Open the comments of moment target_id. */
data class EventShowComment(val target_id: Long) {
    constructor(id: Int) : this(id.toLong())
}
