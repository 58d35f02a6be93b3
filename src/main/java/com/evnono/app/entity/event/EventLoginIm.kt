/*
 * Wraps one reassignable Int named i, with no default value.
 */
package com.evnono.app.entity.event

data class EventLoginIm(
    var i:Int
)
