package com.evnono.app.upgrade

/** A newer version: where to download it, what changed, and whether the update is forced. */
data class DownloadEntity(val url: String, val message: String?, val force: Boolean)
