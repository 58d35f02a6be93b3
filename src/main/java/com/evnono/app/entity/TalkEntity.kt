/*
 * Carries a list of integer user ids for a talk.
 */
package com.evnono.app.entity

data class TalkEntity(
    val user_ids: List<Int>
)
