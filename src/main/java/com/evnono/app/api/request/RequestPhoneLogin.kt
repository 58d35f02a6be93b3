/*
 * Holds the number, calling_code and code strings; all three are required at construction.
 */
package com.evnono.app.api.request

data class RequestPhoneLogin(
    var number: String,
    var calling_code: String,
    var code: String
)
