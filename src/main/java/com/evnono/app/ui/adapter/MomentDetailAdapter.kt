/*
 * Runs a feed of moments where each item is a video, an image carousel or text, chosen by its
 * itemType. convert binds the views, while the attach, detach and recycle callbacks start and stop
 * playback for the item found at the holder's adapter position minus the header count. Video goes
 * through the shared FeedPlayerManager. Image items play background audio through the single
 * AudioPlayer instance, and currentBgm, bgmHolder and currentPlayImg record which item owns that
 * audio and its play icon. All three types send their like, profile, comment, chat and mute
 * actions through bindControllerView, which posts RxBus events, and the host calls pausePlayers,
 * startPlayers and releaseAllPlayers as its own state changes.
 */
package com.evnono.app.ui.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.rtmp.TXLiveBase
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.ItemMomentImageBinding
import com.evnono.app.databinding.ItemMomentTextBinding
import com.evnono.app.databinding.ItemMomentVideoBinding
import com.evnono.app.entity.MomentEntity
import com.evnono.app.entity.event.EventClickTalk
import com.evnono.app.entity.event.EventLikeMoment
import com.evnono.app.entity.event.EventLikeUser
import com.evnono.app.entity.event.EventShowComment
import com.evnono.app.player.FeedPlayerManager
import com.evnono.app.player.FeedPlayerView
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.OnVideoControllerListener
import com.evnono.app.utils.UIUtils
import com.evnono.app.viewmodel.UserPageViewModel
import com.evnono.app.widget.ControllerView
import com.evnono.app.widget.LikeView

/**
 * defPosition is the item index whose carousel opens on defImgPosition, an album index; -1 means
 * no start image is set.
 */
class MomentDetailAdapter(
    var type: Int,
    var defPosition: Int,
    var defImgPosition: Int = -1,
    var viewModel: UserPageViewModel,
    val lifecycle: LifecycleOwner,
    val feedPlayerManager: FeedPlayerManager
) : BaseMultiItemQuickAdapter<MomentEntity, BaseViewHolder>(), LoadMoreModule {
    /**
     * The itemType of each MomentEntity picks one of these three layouts.
     */
    init {
        // 1 视频, 2 图片, 3 文字
        addItemType(1, R.layout.item_moment_video)
        addItemType(2, R.layout.item_moment_image)
        addItemType(3, R.layout.item_moment_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Only the load-more footer is changed here. The cast expects the end view's frame to hold
        // a TextView as its first child, and any other view makes it throw.
        if (viewType == BaseQuickAdapter.LOAD_MORE_VIEW) {
            val endView =
                loadMoreModule.loadMoreView.getLoadEndView(viewHolder)
                    .findViewById<FrameLayout>(R.id.load_more_load_end_view)
                    .getChildAt(0) as TextView
            endView.text = "没有更多动态了"
        }
        return viewHolder
    }

    /**
     * Unlike pausePlayers, this destroys the shared video manager instead of leaving video alone.
     */
    fun releaseAllPlayers() {
        Log.i("=====", "releaseAllPlayers: ")
        //释放视频的播放
        feedPlayerManager.destroy()
        //释放音频的播放
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Only the carousel play icon and the audio are affected here, and video playback is left to
     * the host. startPlayers undoes both.
     */
    fun pausePlayers() {
        Log.i("=====", "pausePlayers: ")
        currentPlayImg?.visibility = View.VISIBLE
        //释放音频的播放
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Audio restarts only when currentBgm is non-empty. A null or empty value just hides the icon.
     */
    fun startPlayers() {
        currentPlayImg?.visibility = View.GONE
        //开始音频的播放
        if (!currentBgm.isNullOrEmpty()) {
            AudioPlayer.getInstance().startPlay(currentBgm, null)
        }
    }

    /**
     * Holds the play icon of the last attached image item with more than one image. Single-image
     * items don't replace it, so it can still point at an earlier item's icon.
     */
    var currentPlayImg: ImageView? = null

    /**
     * Set on every image-item attach and cleared when the item whose audio plays detaches or is
     * recycled.
     */
    var currentBgm: String? = null

    /** The attached image item whose background audio was started. */
    private var bgmHolder: BaseViewHolder? = null

    /** AudioPlayer is a single instance, so it is stopped only when the item that started it goes. */
    private fun stopBgmStartedBy(holder: BaseViewHolder) {
        // This is an identity check on the holder. If item B attaches and takes over the audio
        // before item A detaches, A's detach fails the check and B's track keeps playing.
        if (holder === bgmHolder) {
            AudioPlayer.getInstance().stopPlay()
            bgmHolder = null
            currentBgm = null
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // Adapter positions include header rows, so headerLayoutCount is subtracted to index
            // the data. A holder without a valid position makes getItem throw, and the catch below
            // only prints the trace.
            if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 1) {
                Log.i("====MomentDetail", "onViewAttachedToWindow: ${TXLiveBase.getInstance().getLicenceInfo(context)}")
                //绑定播放视图
                holder.getView<FeedPlayerView>(R.id.feed_player_view).also {
                    // The view is tied to the shared manager and then prepared with the item index
                    // and the first album entry. An empty album throws and lands in the catch.
                    it.setFeedPlayerManager(feedPlayerManager)
                    //初始化播放器
                    it.preparePlayVideo(
                        holder.absoluteAdapterPosition - headerLayoutCount,
                        getItem(holder.absoluteAdapterPosition - headerLayoutCount).album[0],
                        false
                    )
                }
                // Mute is applied again on every attach, so each newly shown video follows the
                // app-wide mute flag.
                feedPlayerManager.setMute(XQuApplication.isMute())
                //预加载
                holder.getView<FeedPlayerView>(R.id.feed_player_view).preLoad()
                //开始播放
                holder.getView<FeedPlayerView>(R.id.feed_player_view).resume()

            } else if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 2) {
                //图片
                val ivPlay = holder.getView<ImageView>(R.id.iv_play)
                // Only multi-image carousels are tracked, which matches the tap handler in convert
                // that ignores single-image albums.
                if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).album.size > 1) {
                    currentPlayImg = ivPlay
                }

                // This is overwritten on every image attach, even with an empty URL, so
                // startPlayers replays the audio of the most recently attached image item.
                currentBgm = getItem(holder.absoluteAdapterPosition - headerLayoutCount).bgm_url
                if (!TextUtils.isEmpty(currentBgm)) {
                    bgmHolder = holder
                    // Completion is ignored, so the track is neither repeated nor followed by
                    // anything when it ends.
                    AudioPlayer.getInstance().startPlay(currentBgm, object : AudioPlayer.Callback {
                        override fun onCompletion(success: Boolean?) {
                        }
                    })
                }
            }
            // The controller is bound again on each attach, so the like count and state are read
            // from the entity each time the item comes back.
            bindControllerView(
                holder.getView<ControllerView>(R.id.controller),
                holder.getView<LikeView>(R.id.likeview),
                getItem(holder.absoluteAdapterPosition - headerLayoutCount)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 1) {
                Log.i("====MomentDetail", "onViewDetachedFromWindow: ")

                // Detaching only stops the player, while recycling resets it further down.
                holder.getView<FeedPlayerView>(R.id.feed_player_view).stop()
            } else if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 2) {
                //图片
                val ivPlay = holder.getView<ImageView>(R.id.iv_play)
                // The icon is hidden when the item leaves, because a rebind starts the carousel
                // looping again with autoLoop set to true.
                ivPlay.visibility = View.GONE
                stopBgmStartedBy(holder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 1) {
                holder.getView<FeedPlayerView>(R.id.feed_player_view).reset()
            } else if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).itemType == 2) {
                //图片
                val ivPlay = holder.getView<ImageView>(R.id.iv_play)
                ivPlay.visibility = View.GONE
                stopBgmStartedBy(holder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MomentEntity) {
        if (item.itemType == 1) {
            // The view's binding is fetched again on each bind, and the !! throws if the layout
            // isn't a data-binding layout.
            val bind = DataBindingUtil.bind<ItemMomentVideoBinding>(holder.itemView)
            bind!!.executePendingBindings()
            // A tap toggles the shared manager as a whole, not just this item's view.
            bind.likeview.setOnPlayPauseListener(object : LikeView.OnPlayPauseListener {
                override fun onPlayOrPause() {
                    if (feedPlayerManager.isPlaying()) {
                        feedPlayerManager.onPause()
                    } else {
                        feedPlayerManager.onResume()
                    }
                }
            })
            bindControllerView(bind.controller, bind.likeview, item)
        } else if (item.itemType == 2) {
            val bind = DataBindingUtil.bind<ItemMomentImageBinding>(holder.itemView)
            bind!!.executePendingBindings()
            // The start index is one more than the album index, so album image 2 opens at banner
            // position 3. This applies only to the defPosition item.
            if (defPosition == holder.absoluteAdapterPosition - headerLayoutCount && defImgPosition != -1) {
                bind.banner.setStartPosition(defImgPosition + 1)
            }
            bind.banner.setIndicator(bind.indicator, false)
            bind.banner.setIndicatorHeight(UIUtils.dp2px(context, 3f))

            // The tag works as a flag, so the lifecycle observer is added only once per banner
            // view even though convert runs again when the view is reused.
            if (bind.banner.tag == null) {
                bind.banner.addBannerLifecycleObserver(lifecycle)
                bind.banner.tag = lifecycle
            }
            // Each bind gives the banner a new adapter over a copy of the album.
            bind.banner.setAdapter(MomentImageAdapter(item.album.toMutableList()))
            bind.banner.setLoopTime(2000L)
            if (item.album.isNotEmpty()) {
                // The indicator track splits the screen width minus 100 evenly. A 1080 px screen
                // with 4 images gives each segment (1080-100)/4 = 245. The isNotEmpty guard avoids
                // dividing by zero.
                bind.banner.setIndicatorNormalWidth((XPopupUtils.getScreenWidth(context) - 100) / item.album.size)
                bind.banner.setIndicatorSelectedWidth((XPopupUtils.getScreenWidth(context) - 100) / item.album.size)
            }
            // This state is local to each bind and captured by the listener, so it starts out as
            // looping again whenever the item is rebound.
            var autoLoop = true
            bind.likeview.setOnPlayPauseListener(object : LikeView.OnPlayPauseListener {
                override fun onPlayOrPause() {
                    if (item.album.size == 1) {
                        return
                    }
                    if (autoLoop) {
                        bind.banner.stop()
                        bind.ivPlay.visibility = View.VISIBLE
                        autoLoop = false
                    } else {
                        bind.banner.start()
                        bind.ivPlay.visibility = View.GONE
                        autoLoop = true
                    }
                }
            })
            bindControllerView(bind.controller, bind.likeview, item)
        } else {
            val bind = DataBindingUtil.bind<ItemMomentTextBinding>(holder.itemView)
            bind!!.executePendingBindings()
            bind.tvText.text = item.text
            bindControllerView(bind.controller, bind.likeview, item)
        }
    }

    private fun bindControllerView(controllerView: ControllerView, likeView: LikeView, momentEntity: MomentEntity) {
        controllerView.setVideoData(momentEntity)
        likeView.setOnLikeListener(object : LikeView.OnLikeListener {
            override fun onLikeListener() {
                // This path only adds a like. When the moment is already favorited it does
                // nothing, and otherwise it raises the count, posts the event and plays the like
                // effect.
                if (!momentEntity.is_favorite) {
                    momentEntity.received_like_number++
                    controllerView.setVideoData(momentEntity)
                    RxBus.get().post(EventLikeMoment(momentEntity.id.toLong()))
                    controllerView.like()
                }
            }
        })
        controllerView.setListener(object : OnVideoControllerListener {
            override fun onHeadClick() {
                //跳入首页
                UserHomeActivity.startActivity(context, momentEntity.user_id.toString())
            }

            // The count moves according to the current is_favorite flag, so a favorited moment
            // with 10 likes shows 9. The same event is posted in both cases.
            override fun onLikeClick() {
                if (momentEntity.is_favorite) {
                    momentEntity.received_like_number--
                } else {
                    momentEntity.received_like_number++
                }
                controllerView.setVideoData(momentEntity)
                RxBus.get().post(EventLikeMoment(momentEntity.id.toLong()))
            }

            override fun onCommentClick() {
                RxBus.get().post(EventShowComment(momentEntity.id))
            }

            override fun onChatClick() {
                // This requires momentEntity.user to be non-null, and the !! throws otherwise.
                RxBus.get().post(EventClickTalk(momentEntity.user!!))
            }

            override fun onMuteClick() {
                // The manager takes whatever XQuApplication.isMute() reports at the moment of the
                // click.
                feedPlayerManager.setMute(XQuApplication.isMute())
            }

            override fun onUserLikeClick() {
                RxBus.get().post(EventLikeUser(momentEntity.user!!.userId()))
            }
        })
    }
}
