/*
 * Pairs a required, non-null title with a description.
 */
package com.evnono.app.entity

data class UserInfoEntity(
    val title: String,
    val desc: String,
)
