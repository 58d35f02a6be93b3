/*
 * Carries a report request, where desc defaults to an empty string and every other field defaults
 * to null.
 */
package com.evnono.app.entity

data class RequestFeedBack(
    val user_id: String ?= null,// 举报用户的ID
    val report_type: String ?= null,
    val obj_id: String ?= null,
    val desc: String ?= "",
    val imgs: List<String> ?= null,
    val reported_user_id: String ?= null

)
