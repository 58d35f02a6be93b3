package com.evnono.app.player

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.evnono.app.entity.AlbumEntity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Plays the video of one moment album entry: a LiteAV video view with the entry's cover image on
 * top until the first picture shows. [preparePlayVideo] binds the entry, [preLoad] opens the
 * source (started at once only if it was prepared with autoPlay), [resume] plays it — and tells
 * the [FeedPlayerManager] that this view is now the playing one — and [stop] / [reset] end it.
 * The video loops.
 *
 * For the manager: [pause], [isPlaying], [setMute], [seekTo], [currentPositionMs] and [release].
 */
class FeedPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = TXCloudVideoView(context)
    private val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var player: TXVodPlayer? = null
    private var feedPlayerManager: FeedPlayerManager? = null
    private var album: AlbumEntity? = null
    private var position = -1
    private var autoPlay = false
    private var mute = false
    private var pendingSeekMs = -1

    private val playListener = object : ITXVodPlayListener {
        override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, bundle: Bundle?) {
            if (txVodPlayer !== player) return
            when (event) {
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME,
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> coverView.visibility = View.GONE
                TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                    // the stand-in player has dropped the source; the next resume opens it again
                    releasePlayer()
                    coverView.visibility = View.VISIBLE
                }
            }
        }

        override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle?) {}
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setFeedPlayerManager(feedPlayerManager: FeedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager
    }

    /**
     * Binds [album] (a video entry) at list [position] and shows its cover. A different video
     * than the one bound drops the current player.
     */
    fun preparePlayVideo(position: Int, album: AlbumEntity, autoPlay: Boolean) {
        if (this.album?.url != album.url) {
            releasePlayer()
            coverView.visibility = View.VISIBLE
        }
        this.position = position
        this.album = album
        this.autoPlay = autoPlay
        glide()?.load(album.cover_img)?.into(coverView)
    }

    /** Opens the bound video so that [resume] starts quickly; does nothing if it is open. */
    fun preLoad() {
        val url = album?.url
        if (player != null || url.isNullOrEmpty()) return
        val vodPlayer = TXVodPlayer(context)
        player = vodPlayer
        vodPlayer.setPlayerView(videoView)
        vodPlayer.isLoop = true
        vodPlayer.setMute(mute)
        vodPlayer.setAutoPlay(autoPlay)
        vodPlayer.setVodListener(playListener)
        vodPlayer.startVodPlay(url)
        // startVodPlay drops any earlier seek, so the pending one is given after it.
        if (pendingSeekMs >= 0) {
            vodPlayer.seek(pendingSeekMs / 1000f)
            pendingSeekMs = -1
        }
    }

    /** Plays the bound video (opening it first if needed) and makes this the manager's playing view. */
    fun resume() {
        if (album == null) return
        preLoad()
        feedPlayerManager?.setPlayingFeedPlayerView(this, position)
        player?.resume()
    }

    fun pause() {
        player?.pause()
    }

    /** Ends playback and frees the player; the entry stays bound, so [resume] starts it again. */
    fun stop() {
        releasePlayer()
        coverView.visibility = View.VISIBLE
    }

    /** [stop], and forgets the bound entry (the view is being reused for another item). */
    fun reset() {
        stop()
        album = null
        position = -1
        pendingSeekMs = -1
        glide()?.clear(coverView)
        coverView.setImageDrawable(null)
    }

    /** Frees the player, e.g. when the manager is destroyed with its screen. */
    fun release() {
        stop()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun setMute(mute: Boolean) {
        this.mute = mute
        player?.setMute(mute)
    }

    /** Jumps to [ms]; before the video is opened it is applied when it is. */
    fun seekTo(ms: Int) {
        val current = player
        if (current != null) current.seek(ms / 1000f) else pendingSeekMs = ms
    }

    /** Playback position in milliseconds, 0 when nothing is open. */
    val currentPositionMs: Long
        get() = ((player?.currentPlaybackTime ?: 0f) * 1000).toLong()

    private fun releasePlayer() {
        val current = player ?: return
        player = null
        current.setVodListener(null)
        current.stopPlay(true)
    }

    /** Glide for this view, or null once its activity is gone (Glide refuses those). */
    private fun glide(): RequestManager? {
        val activity = context as? Activity
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) return null
        return Glide.with(this)
    }
}
