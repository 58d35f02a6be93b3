package com.evnono.app.utils

import android.view.View

/** Taps closer together than this on the same view count as one. */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores a tap following the last accepted one within
 * SINGLE_CLICK_INTERVAL, so a double tap does not open a screen or send a request twice.
 */
fun View.setSingleClickListener(onItemClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            onItemClick(it)
        }
    }
}

@JvmName("setSingleClickListenerOn")
fun setSingleClickListener(view: View, listener: (View) -> Unit) = view.setSingleClickListener(listener)
