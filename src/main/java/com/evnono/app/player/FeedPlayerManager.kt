package com.evnono.app.player

/**
 * Keeps at most one moment video playing: a FeedPlayerView that starts registers itself here and
 * the one before it stops. Screens forward their pause, resume and destroy to it.
 */
class FeedPlayerManager {
    private var playingView: FeedPlayerView? = null
    private var lastPosition = -1
    private var mute = false

    fun setPlayingFeedPlayerView(view: FeedPlayerView, position: Int) {
        if (playingView !== view) {
            playingView?.stop()
        }
        playingView = view
        lastPosition = position
        view.setMute(mute)
    }

    /** The adapter position of the last video that played, or -1. */
    fun getLastPosition() = lastPosition

    fun isPlaying() = playingView?.isPlaying() == true

    fun setMute(mute: Boolean) {
        this.mute = mute
        playingView?.setMute(mute)
    }

    fun onResume() {
        playingView?.resume()
    }

    fun onPause() {
        playingView?.pause()
    }

    fun reset() {
        playingView?.stop()
        playingView = null
        lastPosition = -1
    }

    fun destroy() {
        playingView?.release()
        playingView = null
    }
}
