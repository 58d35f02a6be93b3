/*
 * Holds user-list query values as nullable strings that default to null and can be changed after
 * construction.
 */
package com.evnono.app.entity

data class RequestUserList(
        var longitude: String? = null,
        var latitude: String? = null,
        var limit: String? = null,
        var city_id: String? = null,
        var show_image: String? = null
)
