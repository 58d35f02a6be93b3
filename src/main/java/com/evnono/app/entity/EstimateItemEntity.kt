/*
 * One labelled score; parseScore builds four of these.
 */
package com.evnono.app.entity

data class EstimateItemEntity(
    val name: String,
    var score: Float,
)
