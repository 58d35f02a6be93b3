package com.evnono.app.entity

/**
 * One address-book contact as read by ContactReader; every field starts empty and is filled in
 * place.
 */
data class Contact(
    var contact_id: Long = 0L,
    var user_id: String? = null,
    var detail_id: Long = 0L,
    var nickname: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var middle_name: String? = null,
    var number: String? = null,
    var calling_code: String? = null,
    var email: String? = null,
    var organization: String? = null,
    var job_title: String? = null,
    var relationship: String? = null,
)
