/*
 * Holds an optional City plus a fromIndex flag, false by default.
 */
package com.evnono.app.entity

data class CityWrapper(var city: City?, var fromIndex: Boolean = false)
