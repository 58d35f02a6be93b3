/*
 * Wraps a list of ItemWord objects under one read-only words property.
 */
package com.evnono.app.entity

data class WordsBean(
    val words: List<ItemWord>
)
