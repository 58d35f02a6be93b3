/*
 * Holds certify_id, code, message and request_id; only certify_id can be reassigned.
 */
package com.evnono.app.entity

data class ZIMFacadeEntity(
    var certify_id: String,
    val code: String,
    val message: String,
    val request_id: String
)
