/*
 * Plays a video URL full-screen in a VideoView subclass with a MediaController. It first checks
 * that both the videoUrl and imageUrl extras are non-empty. If either is null or empty, it instead
 * shows a DialogUtils message whose confirm button goes back. Playback starts in the prepared
 * callback, once the video size is known, and the screen closes itself when playback completes or
 * fails. finish is overridden to drop the exit animation, so each of these close paths leaves
 * without a transition.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.evnono.app.R
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.widget.FullScreenVideoView

class VideoPlayerWithMessageActivity : AppCompatActivity() {

    /**
     * Nullable: getStringExtra returns null when the extra is absent.
     */
    private val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }

    /**
     * Read only by the emptiness check in onCreate; the image itself is never shown here.
     */
    private val imageUrl by lazy {
        intent.getStringExtra("imageUrl")
    }

    companion object {
        fun startActivity(context: Context, videoUrl: String, imageUrl: String) {
            val bundle = Bundle()
            bundle.putString("videoUrl", videoUrl)
            bundle.putString("imageUrl", imageUrl)
            val intent = Intent(context, VideoPlayerWithMessageActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player_with_msg)
        findViewById<ImageView>(R.id.iv_back).setSingleClickListener {
            onBackPressed()
        }
        // TextUtils.isEmpty treats null as empty, so a missing extra also takes the dialog path
        // and the player is never set up.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(videoUrl)) {
            DialogUtils.show(
                this,
                null,
                "该视频已损毁",
                null,
                "确定",
                false,
                null,
                { _, _ ->
                    onBackPressed()
                }
            )
        } else {
            val videoView = findViewById<FullScreenVideoView>(R.id.video_view)
            videoView.setVideoURI(Uri.parse(videoUrl))
            // Anchoring to the video view places the controller's playback bar over it.
            val mc = MediaController(this)
            mc.setAnchorView(videoView)
            videoView.setMediaController(mc)
            videoView.setOnCompletionListener {
                finish()
            }
            // setSizeX receives the real video dimensions before start, and the player scales to
            // fit with cropping.
            videoView.setOnPreparedListener { mp ->
                videoView.setSizeX(mp.videoWidth, mp.videoHeight)
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                videoView.start()
            }
            videoView.setOnCompletionListener {
                finish()
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not call the completion listener.
            videoView.setOnErrorListener { _, _, _ ->
                videoView.stopPlayback()
                finish()
                true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Looked up again because the onCreate local is out of scope; on the dialog path the view
        // never got a URI, yet stopPlayback still runs.
        val videoView = findViewById<FullScreenVideoView>(R.id.video_view)
        videoView.stopPlayback()
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition; it is called right after
        // super.finish.
        overridePendingTransition(0, 0)
    }
}
