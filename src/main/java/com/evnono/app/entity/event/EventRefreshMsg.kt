/*
 * Carries one read-only Int index with no default, so callers must supply it.
 */
package com.evnono.app.entity.event

data class EventRefreshMsg(
    val index: Int
)
