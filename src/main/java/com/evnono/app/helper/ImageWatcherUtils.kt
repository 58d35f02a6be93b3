package com.evnono.app.helper

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Holds the full-screen image viewer currently laid over a screen, so that screen's back press
 * (or a revoked chat image) closes the viewer first.
 */
object ImageWatcherUtils {
    @get:JvmName("imageWatcher") @set:JvmName("imageWatcher")
    var imageWatcher: ImageWatcher? = null

    fun getImageWatcher() = imageWatcher

    fun setImageWatcher(watcher: ImageWatcher?) {
        imageWatcher = watcher
    }

    /** A black overlay over the activity's content showing one image; a tap or back closes it. */
    class ImageWatcher(activity: Activity) {
        private val content: ViewGroup = activity.findViewById(android.R.id.content)
        private val view = ImageView(activity).apply {
            setBackgroundColor(Color.BLACK)
            setOnClickListener { handleBackPressed() }
        }

        fun show(url: String) {
            Glide.with(view).load(url).fitCenter().into(view)
            if (view.parent == null) content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageWatcher = this
        }

        /** Closes the viewer; false when it was not showing, so the screen handles the back press. */
        fun handleBackPressed(): Boolean {
            if (view.parent == null) return false
            content.removeView(view)
            return true
        }
    }
}
