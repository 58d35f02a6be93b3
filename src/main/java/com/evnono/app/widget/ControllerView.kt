/*
 * Overlay of controls shown over one feed item. setVideoData fills the avatar, VIP badge, name,
 * location, text, counts, follow button and mute button from a MomentEntity, and taps are passed
 * on to an OnVideoControllerListener. The view also changes the stored entity's own is_favorite
 * flags, so a later bind of the same entity shows the changed state. Mute is a process-wide flag
 * on XQuApplication that is mirrored into the shared AudioPlayer. setVideoData has to run before
 * any like tap, because like() dereferences the stored entity.
 */
package com.evnono.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.ViewControllerBinding
import com.evnono.app.entity.MomentEntity
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.NumUtils
import com.evnono.app.utils.OnVideoControllerListener

class ControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * RelativeLayout.
     */
    private val binding: ViewControllerBinding =
        ViewControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnVideoControllerListener? = null
    private var videoData: MomentEntity? = null

    init {
        init()
    }

    /**
     * The mute button is not wired here; its listener is set on each bind in setVideoData.
     */
    private fun init() {
        binding.ivHead.setOnClickListener(this)
        binding.llCommentUser.setOnClickListener(this)
        binding.llChatUser.setOnClickListener(this)
        binding.rlLike.setOnClickListener(this)
        binding.ivFocus.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun setVideoData(videoData: MomentEntity) {
        this.videoData = videoData
        // Without a user, nothing is bound, not even the text or counts. The entity is still
        // stored, so later taps act on it.
        if (videoData.user == null) {
            return
        }
        Glide.with(this)
            .load(videoData.user!!.avatar_url)
            .circleCrop()
            .into(binding.ivHead)
        // A vip_level of zero or below hides the whole badge.
        if (videoData.user!!.vip_level <= 0) {
            binding.flVip.visibility = GONE
        } else {
            binding.flVip.visibility = VISIBLE
            val vipLevel = videoData.user!!.vip_real_level
            binding.tvVipStatus.background = DrawableUtil.createDynamicLayerDrawable(vipLevel)
            // Level 2 shows SVIP with the super icon; level 1 and any other positive level fall
            // back to VIP with the normal icon. The number comes from vip_real_level, so level 2
            // with a real level of 5 reads "SVIP 5".
            val pair: Pair<String, Int> = when (videoData.user!!.vip_level) {
                1 -> Pair("VIP", R.mipmap.ic_vip_normal)
                2 -> Pair("SVIP", R.mipmap.ic_vip_super)
                else -> Pair("VIP", R.mipmap.ic_vip_normal)
            }
            val text = pair.first
            val res = pair.second
            binding.tvVipStatus.text = "$text $vipLevel"
            // The text badge shows for every positive level except 1, so a level 1 user sees only
            // the icon.
            if (videoData.user!!.vip_level==1){
                binding.tvVipStatus.visibility = GONE
            }else{
                binding.tvVipStatus.visibility = VISIBLE
            }
            Glide.with(context)
                .load(res)
                .into(binding.ivVipStatus)
        }
        binding.tvUserName.text = "@" + videoData.user!!.username
        binding.tvLocation.text = videoData.nonNullLocDesc
        // When itemType is 3, the text line is hidden.
        if (videoData.itemType == 3) {
            binding.tvContent.visibility = GONE
        } else {
            binding.tvContent.visibility = VISIBLE
            binding.tvContent.text = videoData.text
        }
        // For any itemType other than 1, the mute button shows only when there is a non-empty
        // bgm_url. Type 1 always shows it.
        if (videoData.itemType != 1) {
            if (videoData.bgm_url == null || videoData.bgm_url!!.isEmpty()) {
                binding.ivMute.visibility = INVISIBLE
            } else {
                binding.ivMute.visibility = VISIBLE
            }
        } else {
            binding.ivMute.visibility = VISIBLE
        }
        // The icon and the player state are set from the global flag on every bind, so a mute
        // change made on one item carries over to each item bound later.
        if (XQuApplication.isMute.not()) {
            binding.ivMute.setImageResource(R.mipmap.ic_mute_no)
            AudioPlayer.getInstance().setUnMute()
        } else {
            binding.ivMute.setImageResource(R.mipmap.ic_mute_yes)
            AudioPlayer.getInstance().setMute()
        }
        // The global flag is flipped first, then the icon and player follow the new value, and
        // only after that is the listener told.
        binding.ivMute.setOnClickListener { v: View? ->
            XQuApplication.isMute = XQuApplication.isMute.not()
            if (XQuApplication.isMute) {
                binding.ivMute.setImageResource(R.mipmap.ic_mute_yes)
                AudioPlayer.getInstance().setMute()
            } else {
                binding.ivMute.setImageResource(R.mipmap.ic_mute_no)
                AudioPlayer.getInstance().setUnMute()
            }
            if (listener != null) {
                listener!!.onMuteClick()
            }
        }
        // Both counts pass through NumUtils.numberFilter before they are shown.
        binding.tvLikecount.text = NumUtils.numberFilter(videoData.received_like_number)
        binding.tvCommentCount.text = NumUtils.numberFilter(videoData.comment_count)
        binding.animationView.setAnimation("like.json")
        if (videoData.is_favorite) {
            binding.ivLike.setTextColor(resources.getColor(R.color.color_FF0041))
        } else {
            binding.ivLike.setTextColor(resources.getColor(R.color.white))
        }
        // The follow button is hidden once the user's is_favorite flag is set.
        if (videoData.user!!.is_favorite) {
            binding.ivFocus.visibility = GONE
        } else {
            binding.ivFocus.visibility = VISIBLE
        }
    }

    fun setListener(listener: OnVideoControllerListener?) {
        this.listener = listener
    }

    /**
     * Every tap is ignored while no listener is set. That includes the local like animation and
     * the follow state change.
     */
    override fun onClick(v: View) {
        if (listener == null) {
            return
        }
        when (v.id) {
            R.id.ivFocus -> {
                val user = videoData?.user
                // Follow works in one direction only. It sets the flag, hides the button and
                // notifies the listener, and the hidden button cannot be tapped again.
                if (user != null && !user.is_favorite) {
                    user.is_favorite = true
                    binding.ivFocus.visibility = GONE
                    listener!!.onUserLikeClick()
                }
            }

            R.id.ivHead -> listener!!.onHeadClick()
            R.id.ll_comment_user -> listener!!.onCommentClick()
            R.id.ll_chat_user -> listener!!.onChatClick()
            R.id.rlLike -> {
                // The listener is called before like(), so it still sees is_favorite as it was
                // before this tap.
                listener!!.onLikeClick()
                like()
            }
        }
    }

    /**
     * The branch reads the flag before it is flipped. Turning a like on plays the animation and
     * colours the icon; turning it off hides the animation and restores white.
     */
    fun like() {
        if (videoData!!.is_favorite.not()) {
            binding.animationView.visibility = VISIBLE
            binding.animationView.playAnimation()
            binding.ivLike.setTextColor(resources.getColor(R.color.color_FF0041))
        } else {
            binding.animationView.visibility = INVISIBLE
            binding.ivLike.setTextColor(resources.getColor(R.color.white))
        }
        videoData!!.is_favorite = videoData!!.is_favorite.not()
    }
}
