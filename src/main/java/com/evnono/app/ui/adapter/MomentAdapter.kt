/*
 * Binds moment rows in a feed: author line, text, a one-, two- or three-tile album, the VIP badge,
 * the like count and the chat, avatar and delete actions. convert fills each row and wires its
 * clicks; the payload overload redraws only the like count after a "likeMoment" notification. A
 * row holding exactly one video gets a FeedListItemView player. It is bound to the shared
 * FeedPlayerManager and the RecyclerView's scroll when attached, stopped when detached and reset
 * when recycled. Opening an album tile first stores the adapter's whole list in
 * MomentDataHolder.albumList and then starts MomentDetailListActivity with the row position and
 * tile index.
 */
package com.evnono.app.ui.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ItemMomentBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.MomentEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.player.FeedListItemView
import com.evnono.app.player.FeedPlayerManager
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.MomentDetailListActivity
import com.evnono.app.ui.MomentLikeUserListActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.fragment.MomentListFragment
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.MomentDataHolder
import com.evnono.app.viewmodel.UserPageViewModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * type is passed to every detail screen launch and decides whether rows get the liker line and the
 * delete button (only MomentListFragment.MOMENT_MINE). viewModel is used only for the chat
 * permission check, and feedPlayerManager is shared by every single-video row.
 */
class MomentAdapter(var type: Int, var viewModel: UserPageViewModel, var activity: FragmentActivity, var feedPlayerManager: FeedPlayerManager) :
    BaseQuickAdapter<MomentEntity, BaseViewHolder>(
        R.layout.item_moment,
    ), LoadMoreModule {

    /**
     * Passed unchanged as the next-page address to every MomentDetailListActivity launch. It
     * starts as an empty string and is never changed here.
     */
    var nextUrl: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).also {
            // load-more footer view type
            if (viewType == 268436002) {
                // Replaces the text of the first child in the end view's container, so the footer
                // reads "没有更多动态了" once loading is complete.
                val container: ViewGroup = loadMoreModule.loadMoreView.getLoadEndView(it)
                    .findViewById<FrameLayout>(R.id.load_more_load_end_view)
                val childAt = container.getChildAt(0)
                (childAt as TextView).text = "没有更多动态了"
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Every adapter index here subtracts headerLayoutCount, because absoluteAdapterPosition
        // counts header rows while getItem works on data indexes. Any exception, such as the index
        // lookup failing for a footer row or a stale position, is swallowed and no player is
        // bound.
        try {
            // The player is used only for an album of exactly one entry that is a video. This
            // matches the single-video branch in convert, so the FeedListItemView is visible here.
            if (getItem(holder.absoluteAdapterPosition - headerLayoutCount).album.size == 1 && getItem(holder.absoluteAdapterPosition - headerLayoutCount).album[0].isVideo) {
                val feedListItemView = holder.getView<FeedListItemView>(R.id.feed_player_view)
                // Binds the video entry with its data index and then hooks the player into
                // FeedPlayerManager and the RecyclerView's scroll events. This pairing is undone
                // in onViewDetachedFromWindow and onViewRecycled.
                feedListItemView.bindItemData(getItem(holder.absoluteAdapterPosition - headerLayoutCount).album[0], null, holder.absoluteAdapterPosition - headerLayoutCount)
                feedListItemView.feedPlayerView.setFeedPlayerManager(feedPlayerManager)
                feedListItemView.registerScrollListener(recyclerView)
            }
        } catch (e: Exception) {
        }
    }

    /** A tile shows a video's cover and a picture itself. */
    private fun tileImage(album: AlbumEntity) = if (album.isVideo) album.cover_img else album.url

    /**
     * Whether the row shows a single video. The bound views are checked instead of the position,
     * which is gone once the row is removed.
     */
    private fun showsSingleVideo(holder: BaseViewHolder): Boolean {
        // getBinding returns null if the view was never bound, and then the row is treated as not
        // showing a video.
        val binding = DataBindingUtil.getBinding<ItemMomentBinding>(holder.itemView)
        // All three containers must be visible. convert sets this combination only for a one-entry
        // album whose entry is a video.
        return binding != null && binding.flAlbum.visibility == View.VISIBLE && binding.flSingleAlbum.visibility == View.VISIBLE && binding.feedPlayerView.visibility == View.VISIBLE
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // Stops playback when the row scrolls off, and drops the scroll listener added in
            // onViewAttachedToWindow so the detached row no longer follows the list.
            if (showsSingleVideo(holder)) {
                val feedListItemView = holder.getView<FeedListItemView>(R.id.feed_player_view)
                feedListItemView.stop()
                feedListItemView.unRegisterScrollListener(recyclerView)
            }
        } catch (e: Exception) {
        }

    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            // Resets the player before the view is reused for another moment, and drops the scroll
            // listener so a reused row does not keep a listener from its previous binding.
            if (showsSingleVideo(holder)) {
                val feedListItemView = holder.getView<FeedListItemView>(R.id.feed_player_view)
                feedListItemView.reset()
                feedListItemView.unRegisterScrollListener(recyclerView)
            }
        } catch (e: Exception) {
        }
    }
    override fun convert(holder: BaseViewHolder, item: MomentEntity) {
        // The item layout is a data-binding layout, so bind is expected to return the binding, and
        // the !! makes a failure fail at once.
        val binding = DataBindingUtil.bind<ItemMomentBinding>(holder.itemView)!!
        binding.executePendingBindings()
        binding.model = item
        val text = item.text
        // Builds the author line by appending optional parts. For example, gender_f "M",
        // birthday_f "28" and job "Chef" give "M · 28 | Chef", and with an empty job the line is
        // just "M · 28".
        var genderAndBirth = item.user?.gender_f
        if (!item.user?.birthday_f.isNullOrEmpty()) {
            genderAndBirth += " · "
            genderAndBirth += item.user?.birthday_f
        }
        // The separator is skipped for an empty or missing job.
        if (!item.user?.job.isNullOrEmpty()) {
            genderAndBirth += " | "
            genderAndBirth += item.user?.job
        }

        binding.momentText.text = text
        binding.userInfo.text = genderAndBirth

        // A null or empty album hides the whole media area. Otherwise exactly one of the single,
        // two and three tile layouts is shown, and any album of three or more uses the three-tile
        // layout.
        if (item.album.isNullOrEmpty()) {
            binding.flAlbum.visibility = View.GONE
        } else {
            binding.flAlbum.visibility = View.VISIBLE
            if (item.album.size == 1) {
                binding.flSingleAlbum.visibility = View.VISIBLE
                binding.flTwoAlbum.visibility = View.GONE
                binding.flThreeAlbum.visibility = View.GONE
                // The click reads holder.absoluteAdapterPosition when tapped rather than when
                // bound, so it still points at the right row after earlier rows are inserted or
                // removed. Index 0 is the tile opened in the detail list.
                binding.flCov.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 0, nextUrl, binding.flCov)
                }
                // For a video, the FeedListItemView takes the place of the image. The cover is
                // still loaded into the hidden ivSingle, so it is ready if the view is later
                // reused.
                if (item.album[0].isVideo) {
                    binding.feedPlayerView.visibility = View.VISIBLE
                    binding.ivSingle.visibility = View.GONE
                    Glide.with(context)
                        .load(item.album[0].cover_img)
                        .placeholder(R.mipmap.ic_def_img)
                        .dontAnimate()
                        .error(R.drawable.ic_def_image_error)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(UIUtils.dp2px(context, 10f)),
                        )
                        .into(binding.ivSingle)
                } else {
                    binding.ivSingle.visibility = View.VISIBLE
                    binding.feedPlayerView.visibility = View.GONE
                    // Cancels any earlier request into this recycled ImageView and shows the
                    // default picture at once, so the previous row's image does not flash before
                    // the new load finishes.
                    Glide.with(context).clear(binding.ivSingle)
                    binding.ivSingle.setImageResource(R.mipmap.ic_def_img)
                    Glide.with(context)
                        .load(item.album[0].url)
                        .placeholder(R.mipmap.ic_def_img)
                        .dontAnimate()
                        .error(R.drawable.ic_def_image_error)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(UIUtils.dp2px(context, 10f)),
                        )
                        .into(binding.ivSingle)
                }

            } else if (item.album.size == 2) {
                binding.flSingleAlbum.visibility = View.GONE
                binding.flTwoAlbum.visibility = View.VISIBLE
                binding.flThreeAlbum.visibility = View.GONE

                // Each tile opens the detail list at its own index: 0 for the left tile and 1 for
                // the right.
                binding.flSecondOneAlbum.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 0, nextUrl, binding.flSecondOneAlbum)
                }
                binding.flSecondTwoAlbum.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 1, nextUrl, binding.flSecondTwoAlbum)
                }

                // The left tile rounds only its outer corners (top-left and bottom-left) so the
                // two tiles together look like one rounded block. Videos load their cover_img
                // through tileImage.
                Glide.with(context)
                    .load(tileImage(item.album[0]))
                    .placeholder(R.mipmap.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_LEFT
                        ),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                        ),
                    )
                    .into(binding.ivSecondOne)
                // A play badge marks a video tile, because the two-tile and three-tile layouts
                // show only the cover and never play the video inline.
                binding.ivPlaySecondOne.visibility = if (item.album[0].isVideo) View.VISIBLE else View.GONE

                Glide.with(context)
                    .load(tileImage(item.album[1]))
                    .placeholder(R.mipmap.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT
                        ),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                        ),
                    )
                    .into(binding.ivSecondTwo)

                binding.ivPlaySecondTwo.visibility = if (item.album[1].isVideo) View.VISIBLE else View.GONE
            } else {
                binding.flSingleAlbum.visibility = View.GONE
                binding.flTwoAlbum.visibility = View.GONE
                binding.flThreeAlbum.visibility = View.VISIBLE
                // Only the first three entries get tiles. Larger albums show the full count
                // instead, for example 5 entries give "5张".
                if (item.album.size > 3) {
                    binding.tvAlbumSize.visibility = View.VISIBLE
                    binding.tvAlbumSize.text = item.album.size.toString() + "张"

                } else {
                    binding.tvAlbumSize.visibility = View.GONE
                }

                // Tiles 0, 1 and 2 open the detail list at the matching album index. Entries past
                // the third can be reached only from the detail screen.
                binding.flThreeOneAlbum.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 0, nextUrl, binding.flThreeOneAlbum)
                }
                binding.flThreeTwoAlbum.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 1, nextUrl, binding.flThreeTwoAlbum)
                }
                binding.flThreeThreeAlbum.setSingleClickListener {
                    MomentDataHolder.albumList = data
                    MomentDetailListActivity.startActivity(activity, type, holder.absoluteAdapterPosition - headerLayoutCount, 2, nextUrl, binding.flThreeThreeAlbum)
                }

                // The three-tile layout rounds the left tile's left corners, the second tile's
                // top-right corner and the third tile's bottom-right corner, so the tiles together
                // form one rounded block.
                Glide.with(context)
                    .load(tileImage(item.album[0]))
                    .placeholder(R.mipmap.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_LEFT
                        ),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                        ),
                    )
                    .into(binding.ivThreeOne)

                binding.ivPlayThreeOne.visibility = if (item.album[0].isVideo) View.VISIBLE else View.GONE

                Glide.with(context)
                    .load(tileImage(item.album[1]))
                    .placeholder(R.mipmap.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT
                        ),
                    )
                    .into(binding.ivThreeTwo)

                binding.ivPlayThreeTwo.visibility = if (item.album[1].isVideo) View.VISIBLE else View.GONE

                Glide.with(context)
                    .load(tileImage(item.album[2]))
                    .placeholder(R.mipmap.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            UIUtils.dp2px(context, 10f),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                        ),
                    )
                    .into(binding.ivThreeThree)

                binding.ivPlayThreeThree.visibility = if (item.album[2].isVideo) View.VISIBLE else View.GONE
            }
        }

        // The selected state of the like view shows whether the current user has liked the moment.
        // The click handler below and the payload convert both toggle it.
        binding.likeNum.isSelected = item.is_favorite()
        binding.likeNum.text = item.received_like_number.toString()
        // item.user is asserted non-null here, unlike the ?. calls above, so a moment without a
        // user throws at this point.
        if (item.user!!.vip_level <= 0) {
            holder.setGone(R.id.fl_vip, true)
        } else {
            holder.setGone(R.id.fl_vip, false)
            val vipRealLevel = item.user!!.vip_real_level
            val levelTextView = holder.getView<TextView>(R.id.tv_vip_status)
            // The badge background is built from vip_real_level, while the label and icon are
            // chosen from vip_level.
            levelTextView.background = DrawableUtil.createDynamicLayerDrawable(vipRealLevel)
            // Level 2 gives "SVIP" with the super icon. Any other positive level gives "VIP" with
            // the normal icon.
            val (level, iconRes) = when (item.user!!.vip_level) {
                1 -> "VIP" to R.mipmap.ic_vip_normal
                2 -> "SVIP" to R.mipmap.ic_vip_super
                else -> "VIP" to R.mipmap.ic_vip_normal
            }
            // With vip_level 2 and vip_real_level 5 the text reads "SVIP 5". It is then hidden
            // only for vip_level 1, so level 1 shows just the icon.
            holder.getView<TextView>(R.id.tv_vip_status).text = level + " " + vipRealLevel
            if (item.user!!.vip_level == 1) {
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.VISIBLE
            }
            Glide.with(context).load(iconRes).into(holder.getView<ImageView>(R.id.iv_vip_status))
        }

        // 显示距离
        if (item.user?.userId() == UserEntity.getInstance().userId()) {
            // 自己的动态,不显示
            binding.dist.visibility = View.GONE
            binding.btnChat.visibility = View.GONE
        } else {
            // The distance view is shown only when dstF is not empty.
            if (item.dstF.isNullOrEmpty()) {
                binding.dist.visibility = View.GONE
            } else {
                binding.dist.visibility = View.VISIBLE
            }
           binding.btnChat.visibility = View.VISIBLE
        }
        // When appInReview() is true, the like and chat controls are hidden last, which overrides
        // the visibility set above.
        if (XQuApplication.appInReview()) {
            binding.likeNum.visibility = View.GONE
            binding.btnChat.visibility = View.GONE
        }

        // My moments add the liker line and the delete button, which the other types never show.
        if (type == MomentListFragment.MOMENT_MINE) {
            // When recent likers exist, the names line replaces the plain like counter. For
            // example, 12 likes with 10 listed names end in "等12人觉得很赞", while 3 likes with 3 names
            // end in "觉得很赞".
            if (item.last_ten_like_users.isNotEmpty()) {
                binding.likeNum.visibility = View.GONE
                // The line starts with six spaces, and names are joined with "、".
                var showText = "      " + item.last_ten_like_users.joinToString("、") { user-> user.username.toString() }
                if (item.received_like_number > item.last_ten_like_users.size) {
                    showText += "等" + item.received_like_number + "人觉得很赞"

                } else {
                    showText += "觉得很赞"
                }
                binding.likeUser.text = showText
                binding.flLikeUser.visibility = View.VISIBLE
                binding.flLikeUser.setSingleClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            MomentLikeUserListActivity::class.java
                        ).apply {
                            // The list screen receives only the moment id under the "momentId"
                            // key.
                            putExtra("momentId", item.id)
                        }
                    )
                }
            } else {
                binding.flLikeUser.visibility = View.GONE
                if (!XQuApplication.appInReview()) {
                    // The counter comes back only when the review check would not hide it again.
                    binding.likeNum.visibility = View.VISIBLE
                }
            }


            // The delete button is shown only in this branch, so it appears only for MOMENT_MINE.
            binding.delete.visibility = View.VISIBLE
            binding.delete.setSingleClickListener {
                DialogUtils.show(
                    context,
                    "提示",
                    "确定删除动态吗",
                    "取消",
                    "确定",
                    positiveClickListener = { _, _ ->
                        ApiExtend.showProgress(
                            ApiExtend.doInBackground(
                                Api.getInstance().deleteMoment(item.id.toString())
                            ),
                            context
                        ).subscribe { res ->
                            if (res.isOk) {
                                // bindingAdapterPosition is read when the server answers, not when
                                // the row was bound, so the row is removed at its current index.
                                // Nothing is removed when res.isOk is false.
                                removeAt(holder.bindingAdapterPosition - headerLayoutCount)
                            }
                        }
                    }
                )
            }
        } else {
            // Clears the liker line a reused view may still show from an earlier binding.
            binding.flLikeUser.visibility = View.GONE
        }

        binding.likeNum.setSingleClickListener {
            // Toggles the like on the server. Local state changes only after an OK response, so a
            // failed request leaves the count and selection as they were.
            ApiExtend.doInBackground(Api.getInstance().momentLike(item.id.toString())).subscribe { res ->
                if (res.isOk) {
                    if (item.is_favorite()) {
                        // The count moves against the old favorite flag before the flag is
                        // flipped. For example, a liked moment with 4 likes drops to 3 and becomes
                        // unliked.
                        item.received_like_number--
                    } else {
                        item.received_like_number++
                    }
                    // The display never goes below 0 even if the stored count does, for example -1
                    // is shown as 0.
                    binding.likeNum.text = item.received_like_number.coerceAtLeast(0).toString()
                    item.set_favorite(!item.is_favorite())
                    binding.likeNum.isSelected = !binding.likeNum.isSelected
                }
            }
        }
        binding.btnChat.setSingleClickListener {
            checkUnlockChat(item)
        }
        binding.avatar.setSingleClickListener {
            UserHomeActivity.startActivity(
                this@MomentAdapter.context,
                item.user_id.toString(),
            )
        }
    }

    /**
     * Handles only the "likeMoment" payload. It redraws the count from the item and flips the
     * selected state without rebinding the row. An empty payload list or any other payload changes
     * nothing here.
     */
    override fun convert(holder: BaseViewHolder, item: MomentEntity, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads.contains("likeMoment")) {
                val likeNumView = holder.getView<TextView>(R.id.likeNum)
                likeNumView.text = item.received_like_number.coerceAtLeast(0).toString()
                likeNumView.isSelected = !likeNumView.isSelected
            }
        }
    }

    private fun checkUnlockChat(item: MomentEntity?) {
        // A null item or a moment without a user does nothing.
        item ?: return
        val userEntity = item.user ?: return
        // Requires context to be a FragmentActivity, and throws ClassCastException otherwise.
        val canTalkSingle = viewModel.canTalk(context as FragmentActivity, userEntity)
        // Runs the canTalk check off the main thread behind a progress indicator. The conversation
        // opens only when the check emits a result, whatever value that result holds.
        ApiExtend.showProgress(
            ApiExtend.doInBackground(canTalkSingle),
            context
        ).subscribe {
            ConversationActivity.launch(
                context,
                userEntity.userId(),
                userEntity.username,
                userEntity.avatar_url,
            )
        }
    }
}
