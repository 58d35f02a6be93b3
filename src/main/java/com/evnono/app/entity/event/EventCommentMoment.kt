/*
 * Holds nullable comment fields: ids default to 0, content to null, and media_url to an empty
 * string.
 */
package com.evnono.app.entity.event

data class EventCommentMoment(
    var target_id: Long? = 0L,
    var content: String? = null,
    var parent_id: Long? = 0L,
    var reply_to_user_id: Long? = 0L,
    var media_url: String? = ""
)
