/*
 * Holds the status part of an API response: code (default -1), hostname, error text, success flag,
 * counts, a nullable next_url and an optional Notify.
 */
package com.evnono.app.api

import com.evnono.app.entity.Notify

data class Meta(
    var code: Int = -1,
    var hostname: String = "",
    var error_message: String = "",
    var success: Boolean = false,
    var count: Int = 0,
    var real_count: Int = 0,
    var next_url: String? = "",
    var notify:Notify? = null
)
