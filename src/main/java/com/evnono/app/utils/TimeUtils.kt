package com.evnono.app.utils

import java.util.Locale

object TimeUtils {

    /** A duration in milliseconds as "mm:ss", or "H:mm:ss" from one hour on. */
    fun formatMs(ms: Long): String {
        val total = ms.coerceAtLeast(0) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
