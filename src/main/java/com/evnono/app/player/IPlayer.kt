/*
 * Declares playback controls and access to the underlying ExoPlayer for video views.
 */
package com.evnono.app.player

import androidx.media3.exoplayer.ExoPlayer

interface IPlayer {
    fun playVideo(url: String)
    fun getPlayer(): ExoPlayer
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun isPlaying(): Boolean
}
