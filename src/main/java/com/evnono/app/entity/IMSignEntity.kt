/*
 * Holds one nullable sign string, with a default when none is supplied.
 */
package com.evnono.app.entity

data class IMSignEntity(
    var sign: String? = ""
)
