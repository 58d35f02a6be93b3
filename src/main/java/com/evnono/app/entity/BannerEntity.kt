/*
 * Mutable banner record with four string fields, each defaulting to empty.
 */
package com.evnono.app.entity

data class BannerEntity(var img: String = "", var target: String = "", var title: String = "", var type: String = "")
