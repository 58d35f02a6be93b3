/*
 * Renders conversation rows by binding the shared MessageViewModel and each ConversationEntity
 * into item_conversation, then setting the message preview, badges and unread count directly on
 * the views. Tapping a row clears its unread count locally, redraws the row and opens
 * ConversationActivity for that user. Long-pressing asks for confirmation and then deletes the
 * conversation through the IM conversation manager. Only when the deletion succeeds is the row
 * removed and an EventRefreshMsg posted on RxBus. The recalled-message text is applied last so it
 * replaces the preview written earlier in the same pass.
 */
package com.evnono.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.evnono.app.R
import com.evnono.app.databinding.ItemConversationBinding
import com.evnono.app.entity.ConversationEntity
import com.evnono.app.entity.event.EventRefreshMsg
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.MessageViewModel

class FriendListAdapter(var viewMode: MessageViewModel) :
    BaseQuickAdapter<ConversationEntity, BaseViewHolder>(R.layout.item_conversation) {
    override fun convert(holder: BaseViewHolder, item: ConversationEntity) {
        // Running pending bindings immediately means the binding pass has already happened before
        // the direct text writes below, so a later pass cannot overwrite them.
        val view = DataBindingUtil.bind<ItemConversationBinding>(holder.itemView)!!
        view.viewModel = viewMode
        view.model = item
        view.executePendingBindings()
        // Replaces whatever the binding put in the message view with the emoji-rendered text from
        // viewMode.getMessage(item).
        FaceManager.handlerEmojiText(view.message, viewMode.getMessage(item), false)
        // 根据cert是否为空来判断是否显示iv_cert
        if (item.cert.isNullOrEmpty() || item.cert == "0") {
            holder.setGone(R.id.iv_cert, true)
        } else {
            holder.setGone(R.id.iv_cert, false)
        }
        // Same rule as the certificate badge: a null, empty or "0" ident hides iv_identity.
        if (item.ident.isNullOrEmpty() || item.ident == "0") {
            holder.setGone(R.id.iv_identity, true)
        } else {
            holder.setGone(R.id.iv_identity, false)
        }

        // 根据vip是否为空来判断是否显示fl_vip
        if (item.vip.isNullOrEmpty() || item.vip == "0") {
            holder.setGone(R.id.fl_vip, true)
        } else {
            holder.setGone(R.id.fl_vip, false)
            // 使用when表达式根据vip类型选择文本和图标
            val (vipLevelText, iconResId) = when (item.vip) {
                "2" -> Pair("SVIP", R.mipmap.ic_vip_super)
                "1" -> Pair("VIP", R.mipmap.ic_vip_normal)
                else -> Pair("VIP", R.mipmap.ic_vip_normal) // 默认情况
            }
            // When vip_level is null the level falls back to "0". For example, vip "2" with
            // vip_level "3" gives the label "SVIP 3" on a background built from 3.
            var level = "0"
            item.vip_level?.let {
                level = it
            }
            holder.getView<TextView>(R.id.tv_vip_status).background =
                DrawableUtil.createDynamicLayerDrawable(level.toInt())
            holder.getView<TextView>(R.id.tv_vip_status).text =
                "$vipLevelText $level"

            // For a plain VIP ("1") only the icon is shown. Any other non-"0" value, including
            // unknown ones that fall to the default pair, shows the level label.
            if (item.vip == "1") {
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.VISIBLE
            }
            Glide.with(context)
                .load(iconResId)
                .into(holder.getView<ImageView>(R.id.iv_vip_status))
        }

        // Reapplied on every bind so a recycled row never keeps another conversation's count.
        setUnRead(view.unRead, item.unreadCount)
        holder.itemView.setSingleClickListener {
            // The count is cleared on the entity itself before the redraw, so the rebind hides the
            // badge. The position is read when the click happens, so it stays correct after
            // earlier rows are removed.
            item.unreadCount = 0
            notifyItemChanged(holder.absoluteAdapterPosition)
            ConversationActivity.launch(context, item.userID, item.showName, item.faceUrl)
        }
        holder.itemView.setOnLongClickListener {
            XPopup.Builder(context)
                .asConfirm("提示", "是否删除会话?", "取消", "确定", object : OnConfirmListener {
                    override fun onConfirm() {
                        V2TIMManager.getConversationManager().deleteConversation(
                            item.conversationID,
                            object : V2TIMCallback {
                                override fun onSuccess() {
                                    // The row is removed only inside the success callback, so a
                                    // failed delete leaves the list unchanged.
                                    remove(item)
                                    RxBus.get().post(EventRefreshMsg(0))
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                    }
                }, object : OnCancelListener {
                    override fun onCancel() {
                    }
                }, false)
                .show()
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            true
        }

        val info = item.lastMessage
        // A null lastMessage fails this check. Status 6 switches the preview to a recall notice,
        // worded differently for the user's own messages and for the other party's.
        if (info?.status == 6) {
            view.message.text = ""
            if (info.isSelf) {
                view.message.text = "您撤回了一条消息"
            } else {
                view.message.text = "Ta撤回了一条消息"
            }
        }
    }

    /**
     * 0 hides the badge, 1 to 99 shows the number and anything from 100 up shows "99+". For
     * example, 150 gives "99+", and a negative count would be shown as is.
     */
    private fun setUnRead(textView: TextView, unReadCount: Int) {
        when {
            unReadCount == 0 -> {
                textView.visibility = View.GONE

            }
            unReadCount < 100 -> {
                textView.visibility = View.VISIBLE
                textView.text = "$unReadCount"
            }
            else -> {
                textView.visibility = View.VISIBLE
                textView.text = "99+"
            }
        }

    }
}
