package com.evnono.app.api

/**
 * Reply of the IP geolocation service (ipinfo.io/json); only loc, "lat,lon", is read.
 */
data class LocationResult(
    val ip: String? = "",
    val city: String? = "",
    val region: String? = "",
    val country: String? = "",
    val loc: String = "",
)
