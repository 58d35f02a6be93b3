/*
 * Plays an AlbumEntity's url with a Tencent TXVodPlayer drawn into videoView, reading the "model"
 * and "mode" extras that startActivity packs. Mode 1 plays once and closes the screen when the
 * player reports event 2006. Any other mode loops, including the default 2 used when the extra is
 * missing. onPause, onResume and onDestroy drive the player created in renderUI; txVodPlayer is
 * lateinit, so reading it before renderUI sets it throws. The network-status callback keeps the
 * latest NET_SPEED reading in speed.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayer
import com.evnono.app.R
import com.evnono.app.databinding.ActivityTcPlayerBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.player.CacheManager
import com.evnono.app.utils.setSingleClickListener

class TcPlayerActivity :
    ParentActivity<ActivityTcPlayerBinding>(R.layout.activity_tc_player) {
    private val model by lazy {
        // Required: the !! throws if the intent carries no model extra.
        intent.getParcelableExtra<AlbumEntity>("model")!!
    }
    private val mode by lazy {
        intent.getIntExtra("mode", 2)
    }
    lateinit var txVodPlayer: TXVodPlayer
    /**
     * Latest NET_SPEED from onNetStatus; stays 0 until the first status report arrives.
     */
    var speed: Int = 0

    companion object {
        /**
         * Puts entity and mode under the keys that the lazy model and mode properties read back.
         */
        fun startActivity(context: Context, entity: AlbumEntity, mode: Int) {
            val bundle = Bundle()
            bundle.putParcelable("model", entity)
            bundle.putInt("mode", mode)
            val intent = Intent(context, TcPlayerActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun renderUI() {
        bindingView.ivBack.setSingleClickListener {
            onBackPressed()
        }
        txVodPlayer = TXVodPlayer(this)
        //关联player对应的view
        txVodPlayer.setPlayerView(bindingView.videoView)
        //开启播放
        txVodPlayer.startVodPlay(model.url)
        // Looping is set after startVodPlay has been called; mode 1 turns it off so that the
        // end-of-play event can close the screen.
        if (mode == 1) {
            txVodPlayer.isLoop = false
        } else {
            txVodPlayer.isLoop = true
        }
        txVodPlayer.setMute(false)
        // These are static TXPlayerGlobalSetting calls, so the cache folder and size apply
        // player-wide, not only to this instance.
        TXPlayerGlobalSetting.setCacheFolderPath(
            CacheManager.getVideoCache(
                this
            )
        )
        TXPlayerGlobalSetting.setMaxCacheSize(500)

        //播放事件回调
        txVodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, bundle: Bundle?) {
                // 2006: 播放结束
                if (event == 2006) {
                    // Only mode 1 closes at the end; in a looping mode the event causes nothing
                    // here.
                    if (mode == 1) {
                        finish()
                    }
                }
            }

            override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle) {
                speed = bundle.getInt("NET_SPEED");
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before the view it draws into is destroyed.
        txVodPlayer.stopPlay(true)
        bindingView.videoView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        txVodPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        txVodPlayer.resume()
    }
}
