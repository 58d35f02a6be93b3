/*
 * Groups Rule entries under a title, and the rules list starts out empty and mutable.
 */
package com.evnono.app.entity

data class RulesEntity(
    var rules: MutableList<Rule> = mutableListOf(),
    var title: String
)
