/*
 * Pairs a title with its content text, and both are required non-null strings.
 */
package com.evnono.app.entity

data class Rule(
    var title: String,
    var content: String
)
