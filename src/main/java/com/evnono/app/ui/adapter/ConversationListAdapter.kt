package com.evnono.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.evnono.app.R
import com.evnono.app.databinding.ItemConversationBinding
import com.evnono.app.entity.ConversationEntity
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.MessageViewModel

/**
 * Lists chat conversations. Message text comes from MessageViewModel, and a long press deletes the
 * conversation through the IM SDK.
 */
class ConversationListAdapter(var viewMode: MessageViewModel) : BaseQuickAdapter<ConversationEntity, BaseViewHolder>(
    R.layout.item_conversation), LoadMoreModule {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (viewType == BaseQuickAdapter.LOAD_MORE_VIEW) {
            // With fewer than 10 rows the end-of-list footer is blank, so short lists show no "no
            // more" text. The count is read when the footer holder is created.
            if (itemCount < 10)
            ((loadMoreModule.loadMoreView.getLoadEndView(holder).findViewById<FrameLayout>(R.id.load_more_load_end_view)).getChildAt(0) as TextView).text = ""
            else
                ((loadMoreModule.loadMoreView.getLoadEndView(holder).findViewById<FrameLayout>(R.id.load_more_load_end_view)).getChildAt(0) as TextView).text = "没有更多消息了"
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ConversationEntity) {

        val binding: ItemConversationBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.viewModel = viewMode
        binding.model = item
        binding.executePendingBindings()



        // This sets the emoji text first. A locally revoked last message overwrites it further
        // down.
        FaceManager.handlerEmojiText(binding.message, viewMode.getMessage(item), false)
        // cert, ident and vip all treat null, empty and "0" as off.
        with(item.cert) {
            if (isNullOrEmpty()) {
                holder.setGone(R.id.iv_cert, true)
            }  else if (this == "0") {
                holder.setGone(R.id.iv_cert, true)
            } else
                holder.setGone(R.id.iv_cert, false)
        }

        with(item.ident) {
            if (isNullOrEmpty()) {
                holder.setGone(R.id.iv_identity, true)
            }  else if (this == "0") {
                holder.setGone(R.id.iv_identity, true)
            } else
                holder.setGone(R.id.iv_identity, false)
        }


        with(item.vip) {
            if (isNullOrEmpty()) {
                holder.setGone(R.id.fl_vip, true)
            } else if (this == "0") {
                holder.setGone(R.id.fl_vip, true)
            } else {
                holder.setGone(R.id.fl_vip, false)
                // A missing vip_level counts as level 0. toInt throws on non-numeric strings.
                val level = item.vip_level ?: "0"
                holder.getView<TextView>(R.id.tv_vip_status).background = DrawableUtil.createDynamicLayerDrawable(level.toInt())
                // Any vip value other than "2" is shown as plain VIP.
                val (levelName, levelIcon) = when (item.vip) {
                    "2" -> {
                        "SVIP" to R.mipmap.ic_vip_super
                    }
                    "1" -> {
                        "VIP" to R.mipmap.ic_vip_normal
                    }
                    else -> {
                        "VIP" to R.mipmap.ic_vip_normal
                    }
                }

                holder.getView<TextView>(R.id.tv_vip_status).setText(levelName + " " + level)
                // Plain VIP shows only its icon. SVIP also shows the level text, for example "SVIP
                // 3".
                if (item.vip == "1") {
                    holder.getView<TextView>(R.id.tv_vip_status).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_vip_status).visibility = View.VISIBLE
                }
                Glide.with(context).load(levelIcon).into(holder.getView<ImageView>(R.id.iv_vip_status))
            }
        }

        val unReadNumView = binding.unRead
        setUnRead(unReadNumView, item.unreadCount)

        // The badge is cleared locally before the chat opens. The position is read at click time,
        // not bind time.
        holder.itemView.setSingleClickListener {
            item.unreadCount = 0
            notifyItemChanged(holder.absoluteAdapterPosition)
            ConversationActivity.launch(context, item.userID, item.showName, item.faceUrl)
        }
        item.lastMessage?.let {
            if (it.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                binding.message.text = ""
                if (it.isSelf)
                    binding.message.text = "您撤回了一条消息"
                else
                    binding.message.text = "Ta撤回了一条消息"
            }
        }
        // User IDs starting with "admin" get the verify badge.
        if (item.userID.startsWith("admin")) {
            binding.ivVerify.visibility = View.VISIBLE
        } else {
            binding.ivVerify.visibility = View.GONE
        }


        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            DialogUtils.show(context, "提示", "是否删除会话?", "否", "是", true) { _, _ ->
                V2TIMManager.getConversationManager().deleteConversation(
                    item.conversationID, object : V2TIMCallback {
                        override fun onSuccess() {
                            // The row is removed only after the SDK confirms. On error the list
                            // stays unchanged.
                            remove(item)
                        }

                        override fun onError(code: Int, desc: String?) {

                        }
                    }
                )
            }
            true
        }
    }

    /**
     * 设置未读消息
     */
    private fun setUnRead(textView: TextView, unReadCount: Int) {
        // Zero hides the badge, 1 to 99 show the count, and 100 or more show "99+".
        if (unReadCount == 0) {
            textView.visibility = View.GONE
        } else {
            if (unReadCount < 100) {
                textView.visibility = View.VISIBLE
                textView.text = "$unReadCount"
            } else {
                textView.visibility = View.VISIBLE
                textView.text = "99+"
            }
        }
    }
}
