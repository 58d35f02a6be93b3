/*
 * Holds a city's id, name, country, parent code and source.
 */
package com.evnono.app.entity

data class LocationEntity(
    val city_id: String,
    val city_name: String,
    val country: String,
    val parent_code: String,
    val source: String
)
