/*
 * A FrameLayout that inflates a player surface, seek bar and time labels, and drives one ExoPlayer
 * with custom buffering. playVideo(url) sends http and https addresses through a disk cache from
 * CacheManager over HTTP, and opens anything else as a content or file URI or as a plain path. It
 * then replaces a single Player.Listener whose callbacks start or clear a Handler loop. While
 * playback is ready and playing, that loop refreshes the seek bar and labels every 500 ms. As a
 * lifecycle observer, it pauses, stops or releases the player when its owner pauses, stops or is
 * destroyed.
 */
package com.evnono.app.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import com.evnono.app.databinding.ViewPlayviewBinding
import com.evnono.app.utils.TimeUtils
import java.io.File
import java.net.URI
import java.net.URISyntaxException

class VideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IPlayer, DefaultLifecycleObserver {

    private val binding = ViewPlayviewBinding.inflate(LayoutInflater.from(context), this, true)

    private val trackSelector: TrackSelector = DefaultTrackSelector(context)

    /**
     * With these values, loading stops once 7 s are buffered ahead and resumes when less than 5 s
     * remain.
     */
    private val loadControl =
        DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(true) // 缓冲时时间优先级高于大小
            .setBufferDurationsMs(
                5000,     // 至少缓冲5秒视频
                7000,     // 最多缓冲7 秒视频
                700,    //首次播放前至少加载700ms
                1000         // 用于重新缓冲后开始播放视频所需的视频时间阈值
            )
            .build()

    /**
     * Although lazy, the player is built during construction, because init calls initPlayer, which
     * reads it at once.
     */
    private val mPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl) // 设置加载控制器
            .build()
    }

    /**
     * Bound to the constructing thread's looper, so construction on a thread without one throws.
     * Each message refreshes once and reposts itself 500 ms later only while ready and playing, so
     * the loop ends by itself when playback pauses or ends.
     */
    private val progressHandler: Handler = object :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            val player = mPlayer
            if (player.playbackState == Player.STATE_READY && player.isPlaying) {
                updateSeekBar()
                sendEmptyMessageDelayed(1, 500)
            }
        }
    }

    private var progressListener: Player.Listener? = null

    val cache: SimpleCache by lazy {
        // Obtained only on first network playback, because playVideo(url) reads it only for http
        // and https sources.
        CacheManager.getCache(context)
    }

    init {
        initPlayer()
    }

    private fun initPlayer() {
        binding.playerview.player = mPlayer
        binding.playerview.useController = false

        // Setting a source and preparing is then enough to start playback once enough is buffered.
        mPlayer.playWhenReady = true
        mPlayer.repeatMode = Player.REPEAT_MODE_OFF

        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    // The 0 to 100 seek bar value becomes milliseconds, multiplying in Long before
                    // dividing to keep precision: progress 25 of an 80000 ms video seeks to 20000.
                    val position =
                        progress.toLong() * mPlayer.duration / 100
                    mPlayer.seekTo(position)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun updateSeekBar() {
        val currentPosition = mPlayer.currentPosition
        val totalTime = mPlayer.duration
        binding.tvTotalTime.text = TimeUtils.formatMs(totalTime)
        binding.tvCurrentTime.text = TimeUtils.formatMs(currentPosition)
        // Skips the bar while the duration is unknown or zero, avoiding division by zero. For
        // example, 30000 ms of 120000 ms sets progress 25.
        if (totalTime > 0) {
            val position = currentPosition * 100 / totalTime
            binding.sbProgress.progress = position.toInt()
        }
    }

    /**
     * Unlike playVideo(url), this does not install or replace the progress listener.
     */
    fun playVideo(mediaSource: BaseMediaSource) {
        mPlayer.setMediaSource(mediaSource)
        mPlayer.prepare()
        mPlayer.play()
    }

    /**
     * 判断是否为网络视频
     *
     * @param videoPath 视频路径
     * @return 是否为网络视频
     */
    fun isNetworkVideo(videoPath: String): Boolean {
        // Only http: and https: URIs count. Strings java.net.URI rejects, such as paths with
        // spaces, count as non-network.
        var result = false
        try {
            val uri = URI(videoPath)
            val scheme = uri.scheme
            // For a relative path the scheme is null, and the nullable equals returns false
            // instead of throwing.
            if (scheme.equals("http", true) || scheme.equals("https", true)) {
                result = true
            }
        } catch (ignore: URISyntaxException) {
        }
        return result
    }

    /**
     * 判断是否为本地视频
     *
     * @param videoPath 视频路径
     * @return 是否为本地视频
     */
    fun isLocalVideo(videoPath: String): Boolean {
        // Network addresses are ruled out first, so a URL is never probed as a file path.
        if (isNetworkVideo(videoPath)) {
            return false
        }

        val file = File(videoPath)
        return file.exists()
    }

    override fun playVideo(url: String) {
        // Empty or null input is ignored, and whatever was playing continues.
        if (TextUtils.isEmpty(url)) {
            return
        }

        if (isNetworkVideo(url)) {
            val mediaItem: MediaItem = MediaItem.fromUri(url)
            val dataSourceFactory =
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // Bytes already cached are served from disk, and the rest is fetched from HTTP.
            val cacheDataSourceFactory = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(dataSourceFactory)
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem)
            mPlayer.setMediaSource(mediaSource)
        } else {
            val localDataSourceFactory: DataSource.Factory = FileDataSource.Factory()
            val localFactory = DefaultDataSource.Factory(context, localDataSourceFactory)
            // A URI with a scheme, such as content: or file:, is used as given. Anything without a
            // scheme is treated as a plain file path.
            val parsedUri: Uri = Uri.parse(url)
            val localUri: Uri = if (parsedUri.scheme != null) parsedUri else Uri.fromFile(File(url))
            val localMediaItem: MediaItem = MediaItem.fromUri(localUri)
            val localMediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(localFactory)
                    .createMediaSource(localMediaItem)
            mPlayer.setMediaSource(localMediaSource)
        }
        mPlayer.prepare()
        mPlayer.play()
        // Dropping the previous listener keeps repeated calls from stacking listeners that would
        // each restart the refresh loop.
        progressListener?.let { mPlayer.removeListener(it) }
        // Seeks, play and pause changes, and reaching READY each re-evaluate whether the refresh
        // loop should run.
        mPlayer.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                updateProgressState()
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                updateProgressState()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    updateProgressState()
                }
            }
        }.also { progressListener = it })
    }

    private fun updateProgressState() {
        val player = mPlayer
        if (player.playbackState == Player.STATE_READY && player.isPlaying) {
            // Clearing before sending keeps at most one pending message, so two loops never run at
            // once.
            progressHandler.removeCallbacksAndMessages(null)
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun getPlayer(): ExoPlayer {
        return mPlayer
    }

    override fun play() {
        mPlayer.play()
    }

    override fun pause() {
        mPlayer.pause()
    }

    override fun stop() {
        mPlayer.stop()
    }

    override fun release() {
        mPlayer.release()
        // Pending refreshes are dropped so the loop does not keep polling a released player.
        progressHandler.removeCallbacksAndMessages(null)
    }

    override fun isPlaying(): Boolean {
        return mPlayer.isPlaying
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stop keeps the media item but returns the player to idle, so playback needs prepare
        // again.
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The player is a lazy val, so after this release the view cannot play again.
        release()
    }

    companion object {
        // 200M
        const val MAX_CACHE_BYTE = 200 * 1024 * 1024L
    }
}
