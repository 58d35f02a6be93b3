/*
 * Wraps a mutable list of replies, which starts empty so callers can append to it.
 */
package com.evnono.app.entity

data class ReplyCommentsListEntity(
    val replies: MutableList<ReplyEntity> = mutableListOf()
)
