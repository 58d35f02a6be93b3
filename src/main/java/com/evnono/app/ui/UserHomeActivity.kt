/*
 * Shows another user's profile page: it fetches that user's profile and their moments, then fills
 * the collapsing header, VIP badge, tags, album grid, received scores, voice intro and WeChat
 * unlock panel. The user comes in through the intent, either as a parceled UserEntity or as a bare
 * id. The fields model and permission are seeded by the intent and replaced by getUserInfo, and
 * the click handlers set up in renderUI read whatever they currently hold. Local broadcasts either
 * refresh the data after a payment or close the page. Voice playback and the feed player are
 * paused, resumed and released along with the activity.
 */
package com.evnono.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import autodispose2.androidx.lifecycle.autoDispose

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityUserHomeBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.Permission
import com.evnono.app.entity.UserEntity
import com.evnono.app.helper.ImageWatcherUtils
import com.evnono.app.parent.ParentActivity
import com.evnono.app.player.FeedPlayerManager
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.EstimateAdapter
import com.evnono.app.ui.adapter.MomentAdapter
import com.evnono.app.ui.adapter.UserAlbumGridAdapter
import com.evnono.app.ui.dialog.CopyWechatDialog
import com.evnono.app.ui.dialog.EstimateUserDialog
import com.evnono.app.ui.dialog.UnLockWechatDialog
import com.evnono.app.ui.dialog.UserMenuDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.ui.fragment.MomentListFragment
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.viewmodel.UserPageViewModel

import kotlin.math.abs

import timber.log.Timber

/**
 * Profile screen for one user, bound to activity_user_home; every request and dialog is keyed by
 * userId.
 */
class UserHomeActivity :
    ParentActivity<ActivityUserHomeBinding>(R.layout.activity_user_home, null) {

    /**
     * Assigned once in renderUI, before any request runs. It is read by both fetches, the like
     * call, the menu dialog and the moments screen.
     */
    lateinit var userId: String
    /**
     * Starts as the parceled user from the intent, if one was passed, and is replaced by the
     * server copy on each successful getUserInfo. Handlers that need it return early while it is
     * still null.
     */
    var model: UserEntity? = null
    /**
     * Set only by a successful getUserInfo; the unlock-WeChat dialog needs it, so that button
     * relies on the profile having loaded.
     */
    var permission: Permission? = null

    /**
     * Bound to the layout in renderUI and used for the like toggle, the chat permission check and
     * by the moment adapter.
     */
    val viewModel by lazy { ViewModelProvider(this).get(UserPageViewModel::class.java) }

    /**
     * Handed to the MomentAdapter in getMoment; this activity forwards pause, resume and destroy
     * to it so feed playback follows the page lifecycle.
     */
    private var feedPlayerManager = FeedPlayerManager()

    /**
     * One receiver is registered for both actions, so onReceive checks the action to tell them
     * apart.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // After a payment broadcast, the viewer's own VIP data is refreshed and this profile
            // is re-fetched, so fields the payment unlocked are redrawn.
            if (intent?.action == "com.xq.app.wepay") {
                getMe()
                getUserInfo()
            }
            if (intent?.action == "com.evnono.app.CLOSE_PAY") {
                finish()
            }
        }
    }

    /**
     * Registers receivers, lays out the toolbar, resolves userId and wires the click handlers,
     * then starts both loads last, since they depend on userId.
     */
    override fun renderUI() {
        setTranslucentStatus(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.xq.app.wepay"))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.evnono.app.CLOSE_PAY"))
        setSupportActionBar(bindingView.toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        bindingView.toolBar.setNavigationOnClickListener { onBackPressed() }
        // Reads the system status bar height by resource name. The translucent status bar draws
        // over the content, so the toolbar is pushed down by that much as a top margin.
        val statusBarHeightResId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(statusBarHeightResId)
        val params = bindingView.toolBar.layoutParams as FrameLayout.LayoutParams
        params.topMargin = statusBarHeight
        bindingView.toolBar.layoutParams = params

        // Seeding model from the extra lets the avatar, chat and unlock handlers work before the
        // network reply arrives.
        intent.getParcelableExtra<UserEntity>("user")?.let {
            model = it
        }

        // The "userId" extra wins; otherwise the id comes from the parceled user, so the activity
        // must be started through one of the two companion overloads.
        userId = intent.getStringExtra("userId") ?: model!!.userId()
        bindingView.viewModel = viewModel

        bindingView.avatar.setSingleClickListener {
            val model = model ?: return@setSingleClickListener
            // The avatar is previewed by wrapping its URL in a single AlbumEntity whose other
            // fields are blank or zero.
            AlbumPreviewActivity.startActivity(this, listOf(AlbumEntity("", 0, null, model.avatar_url, 0, 0)))
        }

        bindingView.btnAllMoment.setSingleClickListener {
            MomentActivity.startActivity(this, userId)
        }

        bindingView.btnMore.setSingleClickListener {
            UserMenuDialog.newInstance(userId).show(supportFragmentManager, "user-menu-dialog")
        }

        bindingView.btnEstimate.setSingleClickListener {
            // On a successful rating, the button is hidden and the profile reloaded so the
            // received-score list reflects it.
            EstimateUserDialog.newInstance(model!!).run {
                show(supportFragmentManager, "estimate-dialog")
                setSuccessCallback {
                    this@UserHomeActivity.bindingView.btnEstimate.visibility = View.GONE
                    this@UserHomeActivity.getUserInfo()
                }
            }
        }

        bindingView.btnLike.setSingleClickListener {
            viewModel.onLike(userId)
                .doInBackground()
                .autoDispose(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    // The heart flips locally only when the server answers ok; its starting state
                    // comes from is_favorite in getUserInfo.
                    if (it.isOk()) {
                        bindingView.btnLike.isSelected = !bindingView.btnLike.isSelected
                    }
                }
        }

        bindingView.unlockLayout.btnAction.setSingleClickListener {
            val model = model ?: return@setSingleClickListener
            // If the WeChat id is already known, the copy dialog opens. Otherwise the unlock
            // dialog runs, and on success it stores the result in model.wx, so the next tap takes
            // the copy branch.
            if (!model.wx.isNullOrEmpty()) {
                CopyWechatDialog.newInstance(model.userId(), model.wx!!)
                    .show(supportFragmentManager, "copy-wechat")
            } else {
                UnLockWechatDialog.newInstance(model, permission!!).apply {
                    unLockListener = object : UnLockWechatDialog.UnLockListener {
                        override fun unLock(result: String) {
                            this@UserHomeActivity.model!!.wx = result
                            this@UserHomeActivity.bindingView.unlockLayout.hiddenWx.text = result
                            this@UserHomeActivity.bindingView.unlockLayout.btnAction.text = "复制"
                            this@UserHomeActivity.bindingView.unlockLayout.vipText.visibility = View.GONE
                            this@UserHomeActivity.bindingView.unlockLayout.unlockedText.visibility = View.VISIBLE
                        }
                    }
                }.show(supportFragmentManager, "unlock")
            }
        }

        bindingView.btnChat.setSingleClickListener {
            val model = model ?: return@setSingleClickListener
            // The conversation screen opens when the canTalk stream emits, with a progress
            // indicator shown while the check runs.
            viewModel.canTalk(this, model)
                .doInBackground()
                .showProgress(this)
                .autoDispose(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    ConversationActivity.launch(this, userId, this.model!!.username, this.model!!.avatar_url)
                }
        }

        // Captured by the offset listener to remember whether the collapsed header is showing, so
        // each animation runs once per transition rather than on every scroll event.
        var showSmallLayout = false
        //当前AppBarLayout偏移量
        bindingView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //计算当前偏移量的百分比
            val percent = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            // percent is 1 only when the bar is fully collapsed. For example, an offset of -400
            // with a totalScrollRange of 400 shows the small avatar and name; any smaller offset
            // fades them back out.
            if (percent == 1f && !showSmallLayout) {
                //防止重复执行
                showSmallLayout = true
                //初始化动画属性
                bindingView.avatarSmall.scaleX = 0f
                bindingView.avatarSmall.scaleY = 0f
                bindingView.avatarSmall.alpha = 0f
                bindingView.userNameSmall.alpha = 0f
                //开启弹入动画
                bindingView.avatarSmall.animate().alpha(1f).start()
                bindingView.userNameSmall.animate().alpha(1f).start()
                bindingView.avatarSmall.animate().scaleX(1f).scaleY(1f)
                    .setInterpolator(OvershootInterpolator()).start()
                bindingView.userLayout.animate().alpha(0f).start()
            } else if (percent != 1f && showSmallLayout) {
                //取消重复执行标志
                showSmallLayout = false
                //淡出
                bindingView.avatarSmall.animate().alpha(0f).start()
                bindingView.userNameSmall.animate().alpha(0f).start()
            }

            // The large user block fades over the first tenth of the scroll. At percent 0.05 its
            // alpha is 0.5; from percent 0.1 onward it is 0.
            bindingView.userLayout.alpha = (10 - percent * 10).coerceAtLeast(0f)

        })

        // Both requests start here, only after userId has been assigned above.
        getUserInfo()
        getMoment()
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice intro still playing on the shared AudioPlayer and resets the icon, so
        // audio does not keep going after the page leaves the foreground.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
            bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_play_voice)
        }
        // Pause feed player
        feedPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resume feed player
        feedPlayerManager.onResume()
    }

    /**
     * Shows the VIP frame only when vip_level is above 0. Level 2 uses the SVIP icon, and every
     * other positive level uses the normal icon. The text label is hidden only for level 1.
     * vip_real_level drives both the label's generated background and the number shown after the
     * name.
     */
    fun setVipInfo(entity: UserEntity) {
        if ( entity.vip_level> 0) {
            bindingView.flVip.visibility = View.VISIBLE
            val vipInfo = entity.vip_real_level
            // 动态背景
            bindingView.tvVipStatus.background =
                DrawableUtil.createDynamicLayerDrawable(vipInfo)
            // For example, level 2 gives the super icon and text "SVIP " followed by
            // vip_real_level; level 3 falls into else and shows "VIP" with the label visible.
            val (vipName, vipResId) = when (entity.vip_level) {
                2 -> "SVIP" to R.mipmap.ic_vip_super
                1 -> "VIP" to R.mipmap.ic_vip_normal
                else -> "VIP" to R.mipmap.ic_vip_normal
            }
            bindingView.tvVipStatus.text = "$vipName $vipInfo"

            if (entity.vip_level == 1) {
                bindingView.tvVipStatus.visibility = View.GONE

            } else {
                bindingView.tvVipStatus.visibility = View.VISIBLE
            }
            Glide.with(this)
                .load(vipResId)
                .into(bindingView.ivVipStatus)

        } else {
            bindingView.flVip.visibility = View.GONE
        }
    }

    /**
     * Filled in renderUI from the system status bar dimension.
     */
    var statusBarHeight = 0
    /**
     * Refreshes the signed-in user's VIP level and diamond count in both UserEntity.instance and
     * SharedPrefs. Replies that are not ok are dropped by filter.
     */
    private fun getMe() {
        Api.instance.myInfo()
                .doInBackground()
                .showProgress(this)
                .filter { it.isOk() }
                .autoDispose(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    UserEntity.instance.vip_level = it.data!!.me.vip_level
                    SharedPrefs.getInstance().vipLevel = it.data!!.me.vip_level
                    SharedPrefs.getInstance().diamond = it.data!!.me.diamond
                }
    }

    /**
     * Loads this user's profile and redraws the page. On a stream error, an empty UserEntity is
     * bound so the binding expressions do not read null. An answer that is not ok closes the page,
     * except that meta code 1 first offers the VIP recommend dialog.
     */
    fun getUserInfo() {
        Api.instance.friendView(userId)
            .doInBackground()
            .showProgress(this)
            .doOnError {
                // 出错时给databinding一个默认值，避免数据为null
                bindingView.model = UserEntity()
            }
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (!it.isOk()) {
                    if (it.meta.code==1){
                        Timber.i("getUserInfo: ${Thread.currentThread().name}")
                        val rechargeDialog = VipRecommendDialog.newInstance(5)
                        rechargeDialog.show(supportFragmentManager, "recharge-dialog")
                        // The cancel listener is attached 500 ms later because a DialogFragment
                        // builds its dialog only after the show transaction runs, so dialog is
                        // null right after show. Cancelling that dialog then closes this page.
                        bindingView.bgAvatar.postDelayed({
                            rechargeDialog.dialog?.setOnCancelListener {
                                finish()
                            }
                        },500)

                    }else{
                        finish()
                    }

                    return@subscribe
                }
                // model and permission are stored first because the click handlers wired in
                // renderUI read them.
                model = it.data!!.user
                permission = it.data!!.permission
                bindingView.model = model
                setVipInfo(model!!)
                // The extra-info row is hidden only when both the IP location and the register
                // time are empty; otherwise each line shows or hides on its own.
                if (model?.ip_location.isNullOrEmpty() && model?.register_time_desc.isNullOrEmpty()) {
                    bindingView.tvUserOther.visibility = View.GONE
                    bindingView.flUserOther.visibility = View.GONE
                } else {
                    bindingView.tvUserOther.visibility = View.VISIBLE
                    bindingView.flUserOther.visibility = View.VISIBLE
                    bindingView.tvIp.visibility =
                        if (model?.ip_location.isNullOrEmpty()) View.GONE else View.VISIBLE
                    bindingView.tvRegisterTime.visibility =
                        if (model?.register_time_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    bindingView.tvIp.text = "IP：" + model?.ip_location
                    bindingView.tvRegisterTime.text = "注册时间：" + model?.register_time_desc
                    // The see button appears when either value begins with "**"; tapping it opens
                    // the same VIP recommend dialog used above.
                    bindingView.btnSeeIp.visibility =
                        if (model?.ip_location?.startsWith("**") == true || model?.register_time_desc?.startsWith(
                                "**"
                            ) == true
                        ) View.VISIBLE else View.GONE
                    bindingView.btnSeeIp.setSingleClickListener {
                        val rechargeDialog = VipRecommendDialog.newInstance(5)
                        rechargeDialog.show(supportFragmentManager, "recharge-dialog")
                    }
                }

                // Warns about remaining daily views only when 1 to 3 are left; 0 or more than 3
                // shows nothing.
                if (it.data!!.permission.view_remain in 1..3) {
                    DialogUtils.showSure(
                        this,
                        "提示",
                        "您今日剩余可查看的次数为${it.data!!.permission.view_remain}次",
                        "好的",
                        false
                    ) { _, _ ->
                    }
                }
                //背景高斯模糊
                ImageLoader.load(
                    this,
                    "${model!!.avatar_url}?imageMogr2/blur/10x30",
                    bindingView.bgAvatar,
                    R.mipmap.blur_error,
                    R.mipmap.blur_error
                )

                //用户标签
                bindingView.tagLayout.removeAllViews()
                // The tag row is cleared first so a reload does not stack duplicates. A tag
                // containing "岁" gets the gender prefixed, so for gender 1 the tag "25岁" becomes
                // "男·25岁". Bare "男" or "女" tags are inflated but never added.
                model!!.tags.forEach { tag ->
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_tag, bindingView.tagLayout, false)
                        .run {
                            this as TextView
                            setTextColor(Color.parseColor("#BF832C"))
                            if (tag.contains("岁")) {
                                text =
                                    "${

                                        if (model!!.gender == 1) {
                                            "男"
                                        } else {
                                            "女"
                                        }

                                    }" +
                                            "·$tag"
                            } else {
                                text = tag
                            }
                            if (tag != "男" && tag != "女") bindingView.tagLayout.addView(this)
                        }
                }


                //点赞
                bindingView.btnLike.isSelected = model!!.is_favorite

                //解锁微信
                if (model!!.hidden_wx.isNullOrEmpty()) {
                    // With no hidden_wx, the whole unlock panel and its title are hidden.
                    bindingView.unlockLayout.root.visibility = View.GONE
                    bindingView.tvUnlockWechat.visibility = View.GONE
                } else {
                    bindingView.unlockLayout.root.visibility = View.VISIBLE
                    bindingView.tvUnlockWechat.visibility = View.VISIBLE
                    // When the real id is already known, it replaces the masked one and the
                    // unlocked hint is shown.
                    if (!model!!.wx.isNullOrEmpty()) {
                        bindingView.unlockLayout.hiddenWx.text = model!!.wx
                        bindingView.unlockLayout.btnAction.text = "查看"
                        bindingView.unlockLayout.vipText.visibility = View.GONE
                        bindingView.unlockLayout.unlockedText.visibility = View.VISIBLE
                    } else {
                        bindingView.unlockLayout.hiddenWx.text = model!!.hidden_wx
                        bindingView.unlockLayout.btnAction.text = "解锁"
                    }
                }

                if (model!!.estimate_status == 1) {
                    bindingView.btnEstimate.visibility = View.VISIBLE
                } else {
                    bindingView.btnEstimate.visibility = View.GONE
                }

                // At most the first 6 album entries are shown. The second argument is 2 when the
                // hiddenFirePic preference is set and 1 otherwise.
                bindingView.albumList.adapter =
                    UserAlbumGridAdapter(model!!.album.toMutableList().run {
                        if (this.size > 6) subList(0, 6) else this
                    }, if (SharedPrefs.getInstance().hiddenFirePic) 2 else 1)
                // The score list adapter is replaced only when received_estimate is present;
                // otherwise any previous adapter stays in place.
                if (model!!.received_estimate != null) {
                    bindingView.scoreList.adapter =
                        EstimateAdapter(model!!.received_estimate!!.parseScore(), true)
                }

                //语音自我介绍
                if (model!!.voice_intro?.url != null) {
                    // The voice block is shown only when the intro has a URL; the duration is
                    // shown with a '' suffix, so 15 becomes "15''".
                    bindingView.llVoiceBody.visibility = View.VISIBLE
                    bindingView.tvVoiceDuration.text =
                        model!!.voice_intro?.getNonNullDuration().toString() + "''"
                    // Toggles the shared AudioPlayer: a tap while playing stops it and resets the
                    // icon, otherwise the icon switches to playing and this intro starts.
                    bindingView.ivVoicePlay.setOnClickListener {
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay()
                            bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_play_voice)
                        } else {
                            bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_playing)
                            AudioPlayer.getInstance()
                                .startPlay(
                                    model!!.voice_intro!!.url,
                                    object : AudioPlayer.Callback {
                                        override fun onCompletion(success: Boolean?) {
                                            // The completion callback can arrive after the page is
                                            // closing, so the icon is only reset while the
                                            // activity is not finishing.
                                            if (!isFinishing) bindingView.ivVoicePlay.setImageResource(
                                                R.mipmap.ic_play_voice
                                            )
                                        }
                                    })
                        }
                    }
                } else {
                    bindingView.llVoiceBody.visibility = View.GONE
                }
            }
    }

    /**
     * Each call builds a fresh adapter showing a loading view, then loads the user's moments. The
     * error view's retry calls getMoment again, which replaces the adapter once more. A reply that
     * is not ok leaves the loading view in place.
     */
    fun getMoment() {
        val adapter = MomentAdapter(MomentListFragment.MOMENT_USER, viewModel, this, feedPlayerManager)
        adapter.setEmptyView(R.layout.layout_list_loading)
        bindingView.momentList.adapter = adapter
        Api.instance.momentUser(userId)
            .doInBackground()
            .doOnError {
                adapter.setEmptyView(R.layout.layout_list_empty)
                adapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = "加载失败，点击重试"
                adapter.emptyLayout!!.setSingleClickListener { getMoment() }
            }
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (it.isOk()) {
                    if (!it.data!!.moments.isNullOrEmpty()) {
                        // Each moment is changed in place so city_name carries its loc_desc before
                        // the adapter displays it.
                        val allMoments = it.data!!.moments!!.map { moment ->
                            moment.apply { city_name = loc_desc }
                        }
                        adapter.setNewInstance(allMoments.toMutableList())
                        bindingView.btnAllMoment.visibility = View.VISIBLE
                    } else {
                        // An ok reply with no moments hides the "all moments" button and swaps the
                        // loading view for the empty message.
                        bindingView.btnAllMoment.visibility = View.GONE
                        adapter.setEmptyView(R.layout.layout_list_empty)
                        adapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)
                            ?.text = "Ta还没有发布动态哦"
                    }
                }
            }
    }

    override fun onBackPressed() {
        // An open image preview consumes the back press first; only when it does not handle it
        // does the page close.
        if (ImageWatcherUtils.imageWatcher?.handleBackPressed() == true) return
        super.onBackPressed()
    }

    companion object {
        /**
         * Passes the full user, so the page can draw from it before the fetch and takes userId
         * from it.
         */
        fun startActivity(context: Context, user: UserEntity) {
            context.startActivity(
                Intent(context, UserHomeActivity::class.java).apply {
                    putExtras(bundleOf("user" to user))
                }
            )
        }


        /**
         * Passes only the id; model stays null until getUserInfo succeeds.
         */
        fun startActivity(context: Context, userId: String) {
            context.startActivity(
                Intent(context, UserHomeActivity::class.java).apply {
                    putExtras(bundleOf("userId" to userId))
                }
            )
        }
    }

    /**
     * Clears the app-wide privateImageList and the static imageWatcher reference, unregisters the
     * receiver for both actions, and releases the feed player.
     */
    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.privateImageList.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        ImageWatcherUtils.imageWatcher = null
        
        // Release feed player resources
        feedPlayerManager.destroy()
    }
}
