/*
 * Holds a words list of plain strings, unlike WordsBean's ItemWord list.
 */
package com.evnono.app.entity

data class WordsEntity(
    val words: List<String>
)
