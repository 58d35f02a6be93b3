package com.evnono.app.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.entity.AlbumEntity

/**
 * The video of a single-video moment in a feed list. It holds a [FeedPlayerView] and remembers
 * where playback got to, so that when [FeedListScrollListener] focuses the row again it can
 * [resume] and [seek] back to [getProgress]. While registered on the list (as the row is on
 * screen) it keeps that position up to date as the list scrolls.
 */
class FeedListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val feedPlayerView: FeedPlayerView = FeedPlayerView(context)

    private var boundAlbum: AlbumEntity? = null
    private var savedProgressMs: Long = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (feedPlayerView.isPlaying()) savedProgressMs = feedPlayerView.currentPositionMs
        }
    }

    init {
        addView(feedPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Binds the row's video entry at list [position]; [onClickListener], if any, handles taps on
     * the video (without one, taps go to the row). A different video starts again from 0.
     */
    fun bindItemData(album: AlbumEntity, onClickListener: OnClickListener?, position: Int) {
        if (boundAlbum?.url != album.url) savedProgressMs = 0
        boundAlbum = album
        feedPlayerView.preparePlayVideo(position, album, false)
        if (onClickListener != null) {
            setOnClickListener(onClickListener)
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }

    /** The bound video entry, or null when nothing playable is bound. */
    fun getVideoModel(): AlbumEntity? = boundAlbum

    /** Where playback is (or was when the player was last stopped), in milliseconds. */
    fun getProgress(): Long {
        val current = feedPlayerView.currentPositionMs
        return if (current > 0) current else savedProgressMs
    }

    fun registerScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun unRegisterScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    fun resume() {
        feedPlayerView.resume()
    }

    /** Stops playback, keeping the position for the next [resume]. */
    fun stop() {
        savedProgressMs = getProgress()
        feedPlayerView.stop()
    }

    /** Stops and unbinds, for a row that is being recycled. */
    fun reset() {
        feedPlayerView.reset()
        boundAlbum = null
        savedProgressMs = 0
    }

    /** Jumps to [ms] milliseconds. */
    fun seek(ms: Int) {
        feedPlayerView.seekTo(ms)
    }
}
