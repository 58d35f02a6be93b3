/*
 * Holds a sender's numeric id, username and avatar string, all mutable.
 */
package com.evnono.app.entity

data class SenderEntity(var user_id: Long, var username: String, var avatar: String)
