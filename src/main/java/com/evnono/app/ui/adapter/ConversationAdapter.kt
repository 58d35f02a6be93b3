/*
 * Renders a chat conversation as a RecyclerView list built on a multi-item quick adapter, with
 * normal message rows and tip rows chosen by item type. A full bind in convert resets a recycled
 * row, then turns on only the views for the message's send state, sender side and element type
 * (text, image, video, location or fallback). Partial updates arrive through the payload overload:
 * "status" toggles the sending and error indicators, and "receipt" marks a row as read.
 * Long-pressing a message card opens a menu that copies, deletes or revokes through the IM SDK. A
 * successful revoke calls setMsgRevoked, which marks the message locally and re-binds its row.
 */
package com.evnono.app.ui.adapter

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.evnono.app.R
import com.evnono.app.databinding.ItemMessageBinding
import com.evnono.app.databinding.ItemMessageTipBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.V2TIMMessageWrapper
import com.evnono.app.helper.ImageWatcherUtils
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.ui.MapActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.VideoPlayerWithMessageActivity
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.viewmodel.MessageViewModel

/**
 * showImRead only controls whether the read-state label is visible on the user's own messages; the
 * label text is set either way.
 */
class ConversationAdapter(viewModel: MessageViewModel, val showImRead: Boolean) :
    BaseMultiItemQuickAdapter<V2TIMMessageWrapper, BaseViewHolder>(null), UpFetchModule {

    /**
     * Used only in convert, to decide whether a row's time header is shown.
     */
    var viewModel: MessageViewModel = viewModel

    init {
        // 100: normal message, 102: tip message
        addItemType(100, R.layout.item_message)
        addItemType(102, R.layout.item_message_tip)
    }

    /**
     * Checks every wrapper, so duplicate IDs are all marked. Each match gets the local-revoked
     * status and a row refresh, so the full convert reruns and draws the revoke notice. For
     * messages from the peer it also calls handleBackPressed on the shared image watcher, if one
     * exists.
     */
    fun setMsgRevoked(msgId: String) {
        data.forEach {
            if (it.value.msgID == msgId) {
                it.value.message.messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                notifyItemChanged(data.indexOf(it))
                if(!it.value.isSelf)
                    ImageWatcherUtils.imageWatcher?.handleBackPressed()
            }
        }
    }
    /**
     * Holders are recycled, so every optional view is hidden before a full bind and each branch
     * below turns on only what it needs. A view left out here could keep the previous row's state.
     */
    private fun resetView(bind: ItemMessageBinding){
        bind.time.visibility = View.GONE
        bind.revokeMessage.visibility = View.GONE
        bind.avatar.visibility = View.GONE
        bind.messageContainer.visibility = View.GONE
        bind.tvMsgState.visibility = View.GONE
        bind.sendingProgress.visibility = View.GONE
        bind.ivSendError.visibility = View.GONE
        bind.cardMsg.visibility = View.GONE
        bind.textMessage.visibility = View.GONE
        bind.imageMessage.visibility = View.GONE
        bind.rlLocation.visibility = View.GONE
        bind.ivPlayVideo.visibility = View.GONE
        bind.tvVideoDuration.visibility = View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMMessageWrapper) {
        // The first row always shows its time. Later rows ask the view model to compare this
        // message with the one above it, and it returns a visibility constant.
        val showTime = if (holder.absoluteAdapterPosition > 0) {
            viewModel.showDateTime(item.value, getItem(holder.absoluteAdapterPosition - 1).value)
        } else View.VISIBLE
        if (item.itemType == 102) {
            val bind = DataBindingUtil.bind<ItemMessageTipBinding>(holder.itemView)!!
            bind.model = item.value
            bind.executePendingBindings()
            bind.customMessage.visibility = View.VISIBLE
            // Only a custom element described as "notify" is shown. Its byte data is decoded with
            // String(ByteArray), and any other description gets the fallback text.
            if (item.value.customElem.description == "notify") {
                bind.customMessage.text = String(item.value.customElem.data)
            } else {
                bind.customMessage.text = "暂不支持该消息"
            }
        } else {
            val bind = DataBindingUtil.bind<ItemMessageBinding>(holder.itemView)!!
            resetView(bind)
            // The wrapper is stored as the tag so the asynchronous video callbacks can check by
            // identity that this holder still shows the same item.
            bind.ivPlayVideo.tag = item
            // Revoked messages show only the notice and return early, before any click or
            // long-press listener is set in this bind.
            if(item.value.message.messageStatus == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED){
                bind.executePendingBindings()
                bind.revokeMessage.visibility = View.VISIBLE
                bind.messageContainer.visibility = View.GONE
                bind.avatar.visibility = View.GONE
                bind.revokeMessage.text = if(item.value.isSelf) "您撤回了一条消息" else "Ta撤回了一条消息"
                return
            }
            // 发送状态
            when(item.value.message.messageStatus){
                // The sending state shows the spinner and the failed state shows the error icon;
                // every other status shows neither.
                V2TIMMessage.V2TIM_MSG_STATUS_SENDING -> {
                    bind.sendingProgress.visibility = View.VISIBLE
                    bind.messageContainer.visibility = View.VISIBLE
                    bind.avatar.visibility = View.VISIBLE
                }
                V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL -> {
                    bind.ivSendError.visibility = View.VISIBLE
                    bind.messageContainer.visibility = View.VISIBLE
                    bind.avatar.visibility = View.VISIBLE
                }
                else -> {
                    bind.revokeMessage.visibility = View.GONE
                    bind.messageContainer.visibility = View.VISIBLE
                    bind.avatar.visibility = View.VISIBLE
                }
            }
            bind.messageContainer.visibility = View.VISIBLE
            // Both sides use the same layout, mirrored by layout direction. Own messages take the
            // avatar from stored preferences and have no avatar click; peer messages load the
            // sender's face URL.
            if (item.value.isSelf) {
                Glide.with(context).load(SharedPrefs.instance.avatar).circleCrop()
                    .placeholder(R.mipmap.ic_def_avatar).error(R.mipmap.ic_def_avatar)
                    .into(bind.avatar)
                bind.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
                bind.cardMsg.setCardBackgroundColor(Color.parseColor("#B37C2A"))
                bind.avatar.setOnClickListener(null)
                // The read label becomes visible only when showImRead is set. Its text still
                // follows isPeerRead, so a later receipt payload can update it.
                if (showImRead) {
                    bind.tvMsgState.visibility = View.VISIBLE
                }
                if (item.value.isPeerRead) {
                    bind.tvMsgState.text = "已读"
                } else {
                    bind.tvMsgState.text = "未读"
                }
            } else {
                Glide.with(context).load(item.value.faceUrl).circleCrop()
                    .placeholder(R.mipmap.ic_def_avatar).error(R.mipmap.ic_def_avatar)
                    .into(bind.avatar)
                bind.tvMsgState.visibility = View.GONE
                bind.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
                bind.cardMsg.setCardBackgroundColor(Color.parseColor("#393843"))
                // The avatar listener is cleared first. It is then reattached only for user IDs
                // not starting with "admin", so recycled rows never keep an old profile link.
                val userId = item.value.userID
                bind.avatar.setOnClickListener(null)
                if (!userId.startsWith("admin"))
                    bind.avatar.setOnClickListener { UserHomeActivity.startActivity(context, userId) }
            }
            bind.textMessage.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            bind.cardMsg.visibility = View.VISIBLE
            bind.time.text = DateUtils.parseMessageTime(item.value.timestamp)
            bind.time.visibility = showTime
            // The card listener is cleared on every bind; only the image and location branches
            // attach a new one.
            bind.cardMsg.setOnClickListener(null)
            if (item.value.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                bind.textMessage.visibility = View.VISIBLE
                FaceManager.handlerEmojiText(bind.textMessage, item.value.textElem.text, false)
            } else if (item.value.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {

                bind.imageMessage.visibility = View.VISIBLE
                var url = ""
                // The thumbnail uses the third entry of the image list and the click handler uses
                // the second. A list with exactly two entries loads no thumbnail but can still be
                // opened.
                if (item.value.imageElem.imageList.isNotEmpty() && item.value.imageElem.imageList.size > 2) {
                    url = item.value.imageElem.imageList[2].url
                    Glide.with(context).load(url).placeholder(R.drawable.ic_def_pic_4_3)
                        .centerCrop().into(bind.imageMessage)
                }
                bind.cardMsg.setOnClickListener {
                    if (item.value.imageElem.imageList.isNotEmpty() && item.value.imageElem.imageList.size > 1) {
                        try {
                            val clickUrl = item.value.imageElem.imageList[1].url
                            AlbumPreviewActivity.startActivity(
                                context,
                                listOf(AlbumEntity(url = clickUrl)), 0, 2
                            )
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }

            } else if (item.value.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {

                bind.imageMessage.visibility = View.VISIBLE
                bind.ivPlayVideo.visibility = View.VISIBLE
                bind.tvVideoDuration.visibility = View.VISIBLE
                bind.tvVideoDuration.text = DateTimeUtil.formatSecondsTo00(item.value.videoElem.duration)

                // Clearing the play listener means a recycled row cannot start the previous item's
                // video while the URLs load.
                bind.ivPlayVideo.setOnClickListener(null)
                // The snapshot URL is fetched first, and the video URL is requested only after it
                // succeeds. Each callback returns early if the holder's tag no longer matches this
                // item. The play click is attached only after both calls, and it starts the player
                // only when both URLs are non-empty.
                item.value.videoElem.getSnapshotUrl(object : V2TIMValueCallback<String> {
                    override fun onSuccess(p0: String?) {
                        if (bind.ivPlayVideo.tag !== item) return
                        Glide.with(context).load(p0).placeholder(R.drawable.ic_def_pic_4_3)
                            .centerCrop().into(bind.imageMessage)
                        item.value.videoElem.getVideoUrl(object: V2TIMValueCallback<String>{
                            override fun onSuccess(p1: String?) {
                                if (bind.ivPlayVideo.tag !== item) return
                                bind.ivPlayVideo.setOnClickListener{
                                    if(!p1.isNullOrEmpty() && !p0.isNullOrEmpty()) {
                                        VideoPlayerWithMessageActivity.startActivity(context, p1, p0)
                                    }
                                }
                            }

                            // A failure to get the video URL is silent, so the play icon stays
                            // without a click action.
                            override fun onError(code: Int, desc: String?) {

                            }
                        })
                    }

                    override fun onError(code: Int, desc: String?) {
                        // desc + "" gives a non-null string for the toast even when the SDK passes
                        // no description.
                        ToastUtils.show(desc + "")
                    }

                })
            } else if (item.value.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                bind.rlLocation.visibility = View.VISIBLE
                // A description like "A&B" becomes title "A" and subtitle "B", and any parts after
                // the second are ignored. Without "&" both lines show the whole description.
                val location = item.value.locationElem.desc.split("&")
                if (location.size > 1) {
                    bind.tvLocation.text = location[0]
                    bind.tvLocationSub.text = location[1]
                } else {
                    bind.tvLocation.text = item.value.locationElem.desc
                    bind.tvLocationSub.text = item.value.locationElem.desc
                }
                // Builds an AMap static map image request with longitude before latitude, zoom 17
                // and an 800*600 size.
                val mapUrl = "https://restapi.amap.com/v3/staticmap?location=" + item.value.locationElem.longitude + "," +  item.value.locationElem.latitude + "&zoom=17&size=800*600&key=YOUR_AMAP_KEY"
                Glide.with(context).load(mapUrl).placeholder(R.mipmap.map_defult).into(bind.itemMap)
                // The map screen gets the title and subtitle text currently shown, so it matches
                // the split done above.
                bind.cardMsg.setOnClickListener {
                    MapActivity.launch(
                        context,
                        bind.tvLocation.text.toString(),
                        bind.tvLocationSub.text.toString(),
                        item.value.locationElem.longitude,
                        item.value.locationElem.latitude
                    )
                }
            } else {
                bind.textMessage.visibility = View.VISIBLE
                // Any element type not handled above shows this placeholder text.
                bind.textMessage.text = "[当前版本不支持的消息类型]"
            }
            // Every non-revoked normal row gets the action menu on long press, and returning true
            // consumes the event.
            bind.cardMsg.setOnLongClickListener { view ->
                initPopActions(item)
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * Copy is offered only for text and delete always. Revoke appears only when the preference
     * allows it, the message is the user's own, and less than 120000 ms have passed since its
     * timestamp in seconds. For example, timestamp 1000 s with the current time at 1110000 ms
     * gives 110000, so revoke is offered.
     */
    private fun initPopActions(msg: V2TIMMessageWrapper) {
        Log.i("====", "initPopActions: " + msg.value.elemType )
        if (msg == null) {
            return
        }
        val items: MutableList<String> = ArrayList()
        if (msg.value.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            items.add("复制")
        }
        items.add("删除")
        if (SharedPrefs.instance.can_msg_withdraw && msg.value.isSelf) {
            if (System.currentTimeMillis() - (msg.value.timestamp * 1000) < 120000) {
                items.add("撤回")
            }
        }

        val builder = AlertDialog.Builder(context)
        // The tapped label selects the action, so the strings in the when branches must match the
        // ones added above.
        builder.setItems(items.toTypedArray<CharSequence>()) { dialog: DialogInterface, position: Int ->
            val actionName = items[position]
            when (actionName) {
                "删除" -> {
                    // The row is removed from the adapter only after the SDK confirms local
                    // deletion; errors leave the list unchanged.
                    V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msg.value, object: V2TIMCallback{

                        override fun onSuccess() {
                            remove(msg)
                        }

                        override fun onError(p0: Int, p1: String?) {

                        }

                    })
                }
                "复制" -> {
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    cmb!!.setText(msg.value.textElem.text)
                    ToastUtils.show("已复制")
                }

                "撤回" -> {
                    // A successful revoke is routed through setMsgRevoked to re-render the row. A
                    // failure shows a toast only for code 20016, and other codes are silent.
                    V2TIMManager.getMessageManager().revokeMessage(msg.value, object: V2TIMCallback{
                        override fun onSuccess() {
                            Log.i("======im", "撤回消息: " + msg.value)
                            setMsgRevoked(msg.value.msgID)
                        }

                        override fun onError(p0: Int, p1: String?) {
                            if (p0 == 20016) {
                                ToastUtils.show("发送消息超过两分钟，无法撤回")
                            }
                        }
                    })
                }
            }
            // The dialog closes right after the choice; SDK results arrive later through the
            // callbacks.
            dialog.dismiss()
        }.show()
    }

    /**
     * Handles partial refreshes without re-running the full bind; with empty payloads this method
     * does nothing.
     */
    override fun convert(holder: BaseViewHolder, item: V2TIMMessageWrapper, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Tip rows have no status views, so their payloads are ignored.
            if (item.itemType == 102) {
                return
            }
            // findBinding expects a binding created by an earlier full bind of this holder.
            val bind = DataBindingUtil.findBinding<ItemMessageBinding>(holder.itemView)!!
            bind.executePendingBindings()
            // When both payloads are present, "status" wins because of the else-if. Statuses other
            // than the three listed leave the indicators as they are.
            if (payloads.contains("status")) {
                when (item.value.status) {
                    V2TIMMessage.V2TIM_MSG_STATUS_SENDING -> {
                        bind.sendingProgress.visibility = View.VISIBLE
                        bind.ivSendError.visibility = View.GONE
                    }

                    V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC -> {
                        bind.sendingProgress.visibility = View.GONE
                        bind.ivSendError.visibility = View.GONE
                    }

                    V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL -> {
                        bind.sendingProgress.visibility = View.GONE
                        bind.ivSendError.visibility = View.VISIBLE
                    }
                }
            } else if (payloads.contains("receipt")) {
                // Only the text changes here, so the label stays hidden when showImRead is false.
                holder.getView<TextView>(R.id.tvMsgState).text = "已读"
            }
        }
    }
}
