/*
 * Holds optional user profile and privacy fields for an update; every property defaults to null,
 * so a caller fills in only the fields it changes.
 */
package com.evnono.app.entity

import androidx.annotation.Keep

@Keep
data class UpdateUserEntity(
    var username: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var avatar_url: String? = null,
    var job: String? = null,
    var wx: String? = null,
    var desc: String? = null,
    var birthday: String? = null,
    var gender: Int? = null,
    var is_hidden: Boolean? = null,
    var is_protect: Boolean? = null,
    var is_invisible: Boolean? = null,
    var is_contact_block: Boolean? = null,
    var is_sms_notify: Boolean? = null,
    var invite: String?=null,
    var voice_intro_url: String? = null,
    var voice_intro_duration: Int? = null,
)
