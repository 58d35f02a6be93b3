/*
 * Plays one video, taken from an AlbumEntity passed as the "model" extra, full-screen on a black,
 * night-mode screen. If the model is missing or has an empty cover_img or url, a dialog is shown
 * and its button leaves the screen. Otherwise the VideoPlayer view is registered as a lifecycle
 * observer and given the url, and a player listener closes the activity when playback ends. finish
 * is overridden so leaving the screen plays no transition animation.
 */
package com.evnono.app.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.media3.common.Player
import com.evnono.app.R
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.player.VideoPlayer
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.setSingleClickListener

class VideoPlayerActivity : AppCompatActivity() {
    private val model: AlbumEntity? by lazy { intent.getParcelableExtra("model") }
    /**
     * Defaults to 2 when the extra is absent; only mode 1 changes behaviour.
     */
    private val mode by lazy { intent.getIntExtra("mode", 2) }
    private lateinit var videoPlayer: VideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        if (mode == 1)
            // Added before the window content is set, so the secure flag applies from the first
            // frame and blocks screenshots and screen recording.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // The default night mode is process-wide, so activities created after this one also use
        // night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setContentView(R.layout.activity_video_player)
        findViewById<View>(R.id.iv_back).setSingleClickListener {
            onBackPressed()
        }

        ViewCompat.getWindowInsetsController(window.decorView)?.let {
            it.isAppearanceLightStatusBars = false
        }
        window.statusBarColor = Color.BLACK
        if (model == null || TextUtils.isEmpty(model?.cover_img) || TextUtils.isEmpty(model?.url))
            DialogUtils.show(
                this@VideoPlayerActivity,
                null,
                "该视频已损毁",
                null,
                "确定",
                false,
                null
            ) { _, _ -> onBackPressed() }
        else {
            videoPlayer = findViewById<VideoPlayer>(R.id.video_view).apply {
                // Registering the view as an observer lets it follow this activity's lifecycle
                // events; onDestroy removes it again.
                lifecycle.addObserver(this)
                getPlayer().addListener(
                    object : Player.Listener{
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            Log.i("=====", "onPlaybackStateChanged: $playbackState")
                            // Reaching the end state closes the player instead of leaving the last
                            // frame on screen.
                            if (playbackState == Player.STATE_ENDED) {
                                this@VideoPlayerActivity.finish()
                            }
                        }
                    })
            }
            Log.i("====", "onCreate: ${model!!.url}")
            videoPlayer.playVideo(model!!.url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // the player is only set up when the video is valid
        if (::videoPlayer.isInitialized) {
            lifecycle.removeObserver(videoPlayer)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the screen close with no transition.
        overridePendingTransition(0, 0)
    }

}
