/*
 * Plays one video full screen with no on-screen controls, reading an AlbumEntity and a repeat mode
 * from the extras set by startActivity. renderUI builds an ExoPlayer with short buffer limits and
 * attaches it to the player view. It then feeds the player a progressive source that reads through
 * the cache from CacheManager before the network. In REPEAT_MODE_ONE the clip plays once and the
 * activity closes when playback ends; any other mode loops, and onDestroy releases the player.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Player.REPEAT_MODE_ALL
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.common.Player.REPEAT_MODE_ONE
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.evnono.app.R
import com.evnono.app.databinding.ActivityPlayerBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.player.CacheManager
import com.evnono.app.utils.setSingleClickListener

class PlayerActivity : ParentActivity<ActivityPlayerBinding>(R.layout.activity_player) {
    /**
     * Nullable so onDestroy can release and clear it; it is assigned in renderUI.
     */
    var player: ExoPlayer? = null
    /**
     * Dereferenced with !! in renderUI, so starting without a "model" extra throws.
     */
    private val model: AlbumEntity? by lazy { intent.getParcelableExtra<AlbumEntity>("model") }
    /**
     * Falls back to REPEAT_MODE_ALL when no "mode" extra is present.
     */
    private val mode: Int by lazy { intent.getIntExtra("mode", REPEAT_MODE_ALL) }

    override fun renderUI() {
        bindingView.ivBack.setSingleClickListener {
            onBackPressed()
        }
        //视频加载控制器配置
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
            // 设置缓冲优先级（时间/大小）
            .setPrioritizeTimeOverSizeThresholds(true)
            // 设置缓冲时长（毫秒）
            .setBufferDurationsMs(
                5 * 1000,  // 最小缓冲时间
                7 * 1000, // 最大缓冲时间
                700,  // 播放前缓冲时间
                1000 // 重新缓冲时间
            )
            .build()

        // With the load control above, the buffer is kept between 5 and 7 seconds. Playback starts
        // once 700 ms are buffered and resumes after 1000 ms following a stall, and time limits
        // win over size limits.
        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build().apply {
                bindingView.detailPlayer.player = this
            }
        // The built-in controller is hidden, so ivBack is the only control on screen.
        bindingView.detailPlayer.useController = false
        //设置音量(0-1)
        player?.volume = 1f
        //设置重复播放模式
        if (mode == REPEAT_MODE_ONE) {
            // Mode ONE maps to REPEAT_MODE_OFF so the single item ends and reaches STATE_ENDED;
            // under REPEAT_MODE_ALL one item loops and never ends.
            player?.repeatMode = REPEAT_MODE_OFF
        } else {
            player?.repeatMode = REPEAT_MODE_ALL
        }
        player?.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Finishes the activity only in mode ONE; in other modes the ended state cannot
                // arise.
                if (playbackState == Player.STATE_ENDED)
                    if (mode == REPEAT_MODE_ONE) {
                        finish()
                    }
            }
        })
        val media = MediaItem.fromUri(model!!.url)
        //创建媒体数据源+缓存
        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            CacheDataSource.Factory()
                .setCache(CacheManager.getCache(this))  // 设置缓存
                .setUpstreamDataSourceFactory(
                    DefaultDataSource.Factory(  // 数据源工厂
                        this
                    )
                )
        )
        // Reads go through CacheDataSource, which serves cached bytes and otherwise fetches via
        // DefaultDataSource.
        player?.setMediaSource(mediaSourceFactory.createMediaSource(media))
        player?.prepare()
        // prepare starts loading before play, and play lets playback begin once the 700 ms
        // threshold is buffered.
        player?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy and set to null so the safe calls elsewhere skip it.
        player?.release()
        player = null
    }


    override fun finish() {
        super.finish()
    }

    companion object {
        /**
         * Extras go into a Bundle under the "model" and "mode" keys that the lazy fields read
         * back.
         */
        fun startActivity(context: Context, entity: AlbumEntity, mode: Int) {
            val bundle = Bundle()
            bundle.putParcelable("model", entity)
            bundle.putInt("mode", mode)
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
