/*
 * Holds moment search filters: coordinates default to 0.0, while city and user default to null.
 */
package com.evnono.app.entity

data class RequestSearchMoment(
        val city_id: Int? = null,
        val longitude: Double? = 0.0,
        val latitude: Double? = 0.0,
        val user_id: String? = null
)
