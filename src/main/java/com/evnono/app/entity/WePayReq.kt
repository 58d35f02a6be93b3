/*
 * Holds the payment request fields, all defaulting to empty strings; Gson maps the pack property
 * to the JSON key "package".
 */
package com.evnono.app.entity

import com.google.gson.annotations.SerializedName

data class WePayReq(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val timestamp: String = "",
    @SerializedName("package")
    val pack: String = "",
    val noncestr: String = "",
    val sign: String = ""
)
