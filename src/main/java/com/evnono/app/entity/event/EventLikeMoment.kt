/*
 * Carries a single non-null Long target_id, reassignable after construction.
 */
package com.evnono.app.entity.event

data class EventLikeMoment(
    var target_id:Long
)
