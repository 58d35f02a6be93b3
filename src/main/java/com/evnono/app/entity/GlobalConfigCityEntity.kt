/*
 * Holds a nullable City list and hotCity as a raw Gson JsonElement.
 */
package com.evnono.app.entity

import com.google.gson.JsonElement

/**
 * hotCity stays untyped JSON, so callers must inspect its structure before use.
 */
data class GlobalConfigCityEntity(
        var city: List<City>?,
        var hotCity: JsonElement?
)
