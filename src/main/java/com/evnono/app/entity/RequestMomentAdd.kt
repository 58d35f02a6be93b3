/*
 * Bundles a new moment's text and location, with bgm_url and imgs left optional.
 */
package com.evnono.app.entity

data class RequestMomentAdd(
    val text: String,
    val loc_desc: String,
    var bgm_url: String? = null,
    val imgs: List<AlbumEntity> = emptyList(),

    )
