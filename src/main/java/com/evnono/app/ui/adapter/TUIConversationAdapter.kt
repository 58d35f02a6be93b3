/*
 * Renders a chat conversation as a multi-type RecyclerView list of wrapped IM messages. Each row
 * is a plain message, a tip notice, a gift message or an unsupported type, and each is bound
 * through data binding onto its own layout. The two-argument convert builds a row from scratch,
 * while the payload convert applies partial refreshes for send status, read receipts and gift
 * counts. Long-pressing a message card opens a dialog whose copy, delete and revoke actions call
 * the IM message manager and, on success, remove the row or mark it revoked through setMsgRevoked.
 */
package com.evnono.app.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.evnono.app.R
import com.evnono.app.databinding.ItemMessageBinding
import com.evnono.app.databinding.ItemMessageGiftBinding
import com.evnono.app.databinding.ItemMessageTipBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.GiftMessageEntity
import com.evnono.app.entity.TUIV2TIMMessageWrapper
import com.evnono.app.entity.event.EventMsgResend
import com.evnono.app.helper.ImageWatcherUtils
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.ui.MapActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.VideoPlayerWithMessageActivity
import com.evnono.app.utils.DateUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.MessageViewModel

/**
 * viewModel decides whether a row shows its time header by comparing it with the previous row.
 * showImRead controls whether your own messages show the read/unread label. The base adapter
 * starts with a null list, so rows arrive later through the adapter's data methods.
 */
class TUIConversationAdapter(
    var viewModel: MessageViewModel,
    val showImRead: Boolean
) :
    BaseMultiItemQuickAdapter<TUIV2TIMMessageWrapper, BaseViewHolder>(null), UpFetchModule {
    /**
     * Every itemType must be registered here before binding. CUSTOM and OTHER share
     * item_message_tip, which is why both branches in convert bind ItemMessageTipBinding.
     */
    init {
        // 100 普通消息，102 系统通知，103 礼物消息，99 未知消息
        addItemType(TUIV2TIMMessageWrapper.TYPE_MESSAGE, R.layout.item_message)
        addItemType(TUIV2TIMMessageWrapper.TYPE_CUSTOM, R.layout.item_message_tip)
        addItemType(TUIV2TIMMessageWrapper.TYPE_GIFT, R.layout.item_message_gift)
        addItemType(TUIV2TIMMessageWrapper.TYPE_OTHER, R.layout.item_message_tip)
    }

    /**
     * Scans every row and compares msgID, so it costs one pass over the list per call. If no row
     * matches, nothing changes. Setting status 275 makes the full convert draw the row as revoked,
     * because that check runs before any content is bound.
     */
    fun setMsgRevoked(msgId: String) {
        // 1. 遍历所有消息
        data.forEach {
            // Equality is by msgID string only, so the local wrapper and the SDK message may be
            // different objects.
            if (it.value.v2TIMMessage.msgID == msgId) {
                // 275 本地标记为已撤回
                it.value.status = 275
                // 刷新列表
                notifyItemChanged(data.indexOf(it) + headerLayoutCount)

                // 对方的消息 点击图片会进入相册 这时如果撤回 则返回上一页
                if (!it.value.isSelf) {
                    // imageWatcher is nullable, so the back press runs only when a viewer instance
                    // exists. It fires for any revoked peer message, whichever image the viewer is
                    // showing.
                    ImageWatcherUtils.imageWatcher?.apply {
                        handleBackPressed()
                    }
                }

            }
        }
    }

    /**
     * Rows are recycled between messages, so every optional part is hidden and the card click
     * listener is cleared before binding. Without this, an image, location block or play button
     * from a previous message could appear on the new one.
     */
    private fun resetView(bind: ItemMessageBinding) {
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
        // Clearing the tag makes any still-pending snapshot or video URL callback for the row's
        // previous message fail its tag check and do nothing.
        bind.ivPlayVideo.tag = null
        bind.cardMsg.setOnClickListener(null)
        bind.tvVideoDuration.visibility = View.GONE
    }

    /**
     * showDateTime holds a View visibility constant rather than a boolean, so it can be assigned
     * straight to binding.time. Only the plain-message branch uses it.
     */
    override fun convert(holder: BaseViewHolder, item: TUIV2TIMMessageWrapper) {
        // 与上一条消息比较，决定是否展示日期时间；第一条消息总是展示
        val showDateTime: Int = if (holder.absoluteAdapterPosition > 0) {
            // The previous row is read from the adapter data at position minus one. For example,
            // the row at position 5 is compared with item 4 by the view model.
            val lastMsg = getItem(holder.absoluteAdapterPosition - 1)
            viewModel.showDateTime(
                item.value.v2TIMMessage,
                lastMsg.value.v2TIMMessage
            )
        } else {
            // Position 0 has no predecessor, so its time header is always visible.
            View.VISIBLE
        }


        // 1. 处理通知类型消息
        when (item.itemType) {
            // 处理系统消息
            TUIV2TIMMessageWrapper.TYPE_CUSTOM -> {
                // The non-null assertion requires item_message_tip to be a data-binding layout;
                // bind would otherwise return null and crash here.
                val binding = DataBindingUtil.bind<ItemMessageTipBinding>(holder.itemView)!!
                // The raw V2TIMMessage is handed to the layout as its model, and
                // executePendingBindings applies its expressions immediately rather than on the
                // next frame.
                binding.model = item.value.v2TIMMessage // 使用自动生成的 DataBinding 类
                binding.executePendingBindings()

                // 处理不同类型的系统通知
                when (item.value.v2TIMMessage.customElem.description) {
                    "notify" -> {
                        // For a "notify" description, the custom element's byte payload is shown
                        // as UTF-8 text exactly as sent.
                        val notifyType = String(
                            item.value.v2TIMMessage.customElem.data,
                            Charsets.UTF_8
                        )
                        binding.customMessage.visibility = View.VISIBLE
                        binding.customMessage.text = notifyType
                    }

                    else -> {
                        binding.customMessage.visibility = View.VISIBLE
                        // Any other custom description falls back to the fixed unsupported-version
                        // notice.
                        binding.customMessage.text = "暂不支持该消息,升级版本查看"
                    }
                }
            }

            // TYPE_OTHER binds the same tip layout but sets no model, so only the fixed notice
            // text appears.
            TUIV2TIMMessageWrapper.TYPE_OTHER -> {
                val binding = DataBindingUtil.bind<ItemMessageTipBinding>(holder.itemView)!!

                binding.executePendingBindings()

                binding.customMessage.visibility = View.VISIBLE
                binding.customMessage.text = "暂不支持该消息,升级版本查看"
            }
            // 处理礼物类型消息
            TUIV2TIMMessageWrapper.TYPE_GIFT -> {
                // Gift rows take everything shown from the JSON in the custom element's data. That
                // includes the sender avatar, gift name, quantity and gift image.
                val binding = DataBindingUtil.bind<ItemMessageGiftBinding>(holder.itemView)!!

                binding.executePendingBindings()
                // The UTF-8 bytes are parsed into GiftMessageEntity, and the parsed object feeds
                // the avatar, the info text and the gift icon below.
                val gson = Gson()

                // 2. 解析礼物数据
                var giftMessage = gson.fromJson(
                    String(item.value.v2TIMMessage.customElem.data, Charsets.UTF_8),
                    GiftMessageEntity::class.java
                )
                Log.i("=====", "convert: $giftMessage")

                if (item.value.isSelf) {
                    // The same layout is mirrored by layout direction: LTR for your own gift rows
                    // and RTL for the peer's. Both branches load the avatar from the gift
                    // payload's sender, not from local preferences.
                    binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR

                    // 自己头像
                    Glide.with(context)
                        .load(
                            giftMessage.sender.avatar
                        )
                        .circleCrop()
                        .placeholder(R.mipmap.ic_def_avatar)
                        .error(R.mipmap.ic_def_avatar)
                        .into(binding.avatar)
                } else {

                    binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL

                    // 对方头像
                    Glide.with(context)
                        .load(
                            giftMessage.sender.avatar
                        )
                        .circleCrop()
                        .placeholder(R.mipmap.ic_def_avatar)
                        .error(R.mipmap.ic_def_avatar)
                        .into(binding.avatar)
                }

                // 设置礼物消息显示
                binding.messageContainer.visibility = View.VISIBLE
                // Shows name and count, for example a payload with gift_name "Rose" and quantity 3
                // gives "Rose x 3".
                binding.tvGiftInfo.text = "${giftMessage.gift_name} x ${giftMessage.quantity}"

                // The gift icon loads without placeholder or error image, so the view stays empty
                // until the load finishes.
                Glide.with(context)
                    .load(
                        giftMessage.gift_image
                    )
                    .into(binding.ivGiftIconMsg)

            }

            else -> {
                // 2. 处理普通消息
                val binding = DataBindingUtil.bind<ItemMessageBinding>(holder.itemView)!!

                // resetView must run before any visibility below is set; every later step only
                // turns parts on.
                resetView(binding)

                // 2.1 消息撤销处理（275 本地标记撤回，6 SDK 状态为已撤回）
                if (item.value.status == 275 || item.value.v2TIMMessage.status == 6) {
                    // A row counts as revoked if it has either the local marker 275 set by
                    // setMsgRevoked or the SDK status 6. The early return skips the avatar,
                    // content and long-press setup, so a revoked row shows only the notice text.
                    binding.executePendingBindings()
                    binding.revokeMessage.visibility = View.VISIBLE
                    binding.messageContainer.visibility = View.GONE
                    binding.avatar.visibility = View.GONE
                    if (item.value.isSelf) {
                        // The notice wording depends on isSelf: a revoke by you or a revoke by the
                        // peer.
                        binding.revokeMessage.text = "您撤回了一条消息"
                    } else {
                        binding.revokeMessage.text = "Ta撤回了一条消息"
                    }
                    return
                }

                // 2.2 发送失败处理
                if (item.value.status == 3) {
                    // Status 3 shows the error icon next to the message. Tapping the icon posts
                    // the resend event set up below.
                    binding.ivSendError.visibility = View.VISIBLE
                    binding.messageContainer.visibility = View.VISIBLE
                    binding.avatar.visibility = View.VISIBLE
                } else {
                    // 2.3 正常消息显示
                    binding.revokeMessage.visibility = View.GONE
                    // Every other non-revoked status shows the container and avatar; the sending
                    // spinner is driven only by the payload convert.
                    binding.messageContainer.visibility = View.VISIBLE
                    binding.avatar.visibility = View.VISIBLE
                }

                // 消息内嵌容器（消息头像，消息内容区域）
                binding.messageContainer.visibility = View.VISIBLE

                // 发送失败时点击重发
                binding.ivSendError.setSingleClickListener() {
                    // The wrapper itself is posted on RxBus, so the resend is performed by
                    // whatever subscribes to EventMsgResend. The listener is attached to every
                    // row, but only a visible error icon can receive the tap.
                    RxBus.get().post(EventMsgResend(item.value))
                }

// 2.4 区分自己和他人的消息展示
                if (item.value.isSelf) {
                    // 自己的消息显示
                    // 设置头像
                    Glide.with(context)
                        .load(
                            SharedPrefs.getInstance().avatar
                        )
                        .circleCrop()
                        .placeholder(R.mipmap.ic_def_avatar)
                        .error(R.mipmap.ic_def_avatar)
                        .into(binding.avatar)
                    // Your own rows take the avatar from local preferences and use LTR. The peer
                    // branch uses RTL, mirroring the same layout so the avatar sits on the
                    // opposite side.
                    binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    // 设置消息背景色
                    val bgColor =
                        context.resources.getColor(R.color.c_text_message)
                    // Your own bubble color comes from a color resource, while the peer bubble
                    // uses a fixed parsed color.
                    binding.cardMsg.setCardBackgroundColor(bgColor)
                    // 禁用头像点击
                    binding.avatar.setOnClickListener(null)
                    // 显示消息状态
                    if (showImRead) {
                        // showImRead decides visibility only; the text below is always set from
                        // isPeerRead, so it is correct whenever the label is shown.
                        binding.tvMsgState.visibility = View.VISIBLE
                    } else {
                        binding.tvMsgState.visibility = View.GONE
                    }
                    if (item.value.isPeerRead) {
                        binding.tvMsgState.text = "已读"
                    } else {
                        binding.tvMsgState.text = "未读"
                    }

                } else {
                    // 他人的消息显示

                    // 设置头像
                    Glide.with(context)
                        .load(
                            item.value.faceUrl
                        )
                        .circleCrop()
                        .placeholder(R.mipmap.ic_def_avatar)
                        .error(R.mipmap.ic_def_avatar)
                        .into(binding.avatar)

                    // The read label never appears on peer messages.
                    binding.tvMsgState.visibility = View.GONE
                    binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    // 设置消息背景色
                    val bgColor = Color.parseColor("#393843")
                    binding.cardMsg.setCardBackgroundColor(bgColor)
                    // 设置头像点击
                    if (!item.value.v2TIMMessage.userID.startsWith("admin")) {
                        // The avatar opens the sender's home page only when the sender's userID
                        // does not start with "admin".
                        binding.avatar.setSingleClickListener() {
                            UserHomeActivity.startActivity(
                                context,
                                item.value.v2TIMMessage.userID
                            )
                        }
                    }
                }

                // 3. 根据消息类型加载相应的内容视图
                binding.textMessage.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                // The timestamp is passed to DateUtils.parseMessageTime, and the header's
                // visibility comes from the value computed at the top of convert.
                binding.time.text =
                    DateUtils.parseMessageTime(
                        item.value.v2TIMMessage.timestamp
                    )
                binding.time.visibility = showDateTime

                // The card is made visible for every content type. Each branch below then turns on
                // only the view it needs: text, image, or the location block.
                binding.cardMsg.visibility = View.VISIBLE
                // 3.1 文本消息处理
                if (item.value.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    binding.textMessage.visibility = View.VISIBLE
                    // FaceManager renders emoji codes in the text into the TextView instead of
                    // setting plain text.
                    FaceManager.handlerEmojiText(
                        binding.textMessage,
                        item.value.v2TIMMessage.textElem.text,
                        false
                    )
                }
                // 3.2 图片消息处理
                else if (item.value.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    binding.imageMessage.visibility = View.VISIBLE

                    // A local original image path is preferred. When it is null or empty, the
                    // remote image list is used instead.
                    var imagePath = TUIChatUtils.getOriginImagePath(item.value)
                    if (imagePath == null || imagePath.isEmpty()) {
                        var list = item.value.v2TIMMessage.imageElem.imageList
                        // The fallback loads the second entry of the SDK image list, and only when
                        // the list has more than two entries. Otherwise no image is loaded.
                        if (list != null && list.isNotEmpty() && item.value.v2TIMMessage.imageElem.imageList.size > 2) {
                            Glide.with(context)
                                .load(item.value.v2TIMMessage.imageElem.imageList[1].url)
                                .placeholder(R.drawable.ic_def_img)
                                .centerCrop()
                                .into(binding.imageMessage)
                        }
                    } else {
                        // The origin path is looked up a second time here rather than reusing
                        // imagePath; both calls take the same wrapper.
                        Glide.with(context)
                            .load(TUIChatUtils.getOriginImagePath(item.value))
                            .placeholder(R.drawable.ic_def_img)
                            .centerCrop()
                            .into(binding.imageMessage)
                    }

                    // 3.3 图片点击查看大图
                    binding.cardMsg.setSingleClickListener() {
                        // Tapping opens a one-item album preview of the second image-list entry,
                        // and only when the list has more than one entry. A NullPointerException
                        // from a missing element or URL is caught and printed.
                        var imageList = item.value.v2TIMMessage.imageElem.imageList
                        if (imageList != null && imageList.isNotEmpty() && item.value.v2TIMMessage.imageElem.imageList.size > 1) {
                            try {
                                var target =
                                    item.value.v2TIMMessage.imageElem.imageList[1].url
                                AlbumPreviewActivity.startActivity(
                                    context,
                                    listOf(
                                        AlbumEntity(
                                            url = target
                                        )
                                    ), 0, 2
                                )
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // 3.4 视频消息处理
                else if (item.value.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    // A video row reuses imageMessage for the thumbnail and overlays the play icon
                    // and the duration.
                    binding.imageMessage.visibility = View.VISIBLE
                    binding.ivPlayVideo.visibility = View.VISIBLE
                    // The duration text is built by DateTimeUtil.formatSecondsTo00 from the video
                    // element's duration.
                    binding.tvVideoDuration.visibility = View.VISIBLE
                    // The msgID stored in the tag links the asynchronous callbacks below to this
                    // binding. If the row is recycled before they return, the tag no longer
                    // matches and their results are dropped.
                    binding.ivPlayVideo.tag = item.value.v2TIMMessage.msgID

                    // 设置视频时长
                    binding.tvVideoDuration.text = DateTimeUtil.formatSecondsTo00(
                        item.value.v2TIMMessage.videoElem.duration
                    )

                    // SDK 获取视频缩略图 URL（snapshotUrl）
                    item.value.v2TIMMessage.videoElem.getSnapshotUrl(object :
                        V2TIMValueCallback<String> {
                        override fun onError(code: Int, desc: String?) {
                            // A snapshot URL error is shown to the user as a toast with the SDK's
                            // description; the thumbnail and play action are then never set up.
                            ToastUtils.show("$desc")
                        }

                        override fun onSuccess(snapshotUrl: String) {
                            // The tag is checked again because getSnapshotUrl may complete after
                            // the view has been rebound to another message.
                            if (binding.ivPlayVideo.tag != item.value.v2TIMMessage.msgID) return
                            // 加载视频缩略图
                            ImageLoader.load(
                                context,
                                snapshotUrl, binding.imageMessage,
                                R.drawable.ic_def_pic_4_3,
                                R.drawable.ic_def_pic_4_3,
                                true
                            )

                            // 获取视频地址，点击播放
                            item.value.v2TIMMessage.videoElem.getVideoUrl(object :
                                V2TIMValueCallback<String> {
                                // A video URL error is ignored, which leaves the play icon visible
                                // but without a click listener.
                                override fun onError(code: Int, desc: String?) {
                                    return
                                }

                                override fun onSuccess(videoUrl: String) {
                                    // The video URL is requested only after the snapshot URL
                                    // arrives, so the player always receives both.
                                    if (binding.ivPlayVideo.tag != item.value.v2TIMMessage.msgID) return
                                    binding.ivPlayVideo.setSingleClickListener() {
                                        // The player is only launched when both URLs are
                                        // non-empty; otherwise the tap does nothing.
                                        if (videoUrl.isNullOrEmpty()) {
                                            return@setSingleClickListener
                                        }

                                        if (snapshotUrl.isNullOrEmpty()) {
                                            return@setSingleClickListener
                                        }
                                        VideoPlayerWithMessageActivity.startActivity(
                                            context,
                                            videoUrl,
                                            snapshotUrl
                                        )
                                    }
                                }
                            })
                        }
                    })
                } else if (item.value.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                    // Location rows show a title and subtitle, a static map image, and a tap
                    // target that opens the map screen.
                    binding.rlLocation.visibility = View.VISIBLE

                    var desc = item.value.v2TIMMessage.locationElem.desc

                    // The description is split on "&": "Home&Main St 1" gives title "Home" and
                    // subtitle "Main St 1". Any further parts are ignored.
                    var list = desc.split("&")

                    if (list.size > 1) {
                        binding.tvLocation.text = list[0]
                        binding.tvLocationSub.text = list[1]
                    } else {
                        // Without an "&", the full description fills both the title and the
                        // subtitle.
                        binding.tvLocation.text = item.value.v2TIMMessage.locationElem.desc
                        binding.tvLocationSub.text = item.value.v2TIMMessage.locationElem.desc


                    }

                    // The static map request puts longitude before latitude, with zoom 17 and an
                    // 800*600 image size.
                    var path =
                        "https://restapi.amap.com/v3/staticmap?location=${item.value.v2TIMMessage.locationElem.longitude},${item.value.v2TIMMessage.locationElem.latitude}&zoom=17&size=800*600&key=YOUR_AMAP_KEY"
                    Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.map_defult)
                        .into(binding.itemMap)

                    // The map screen receives the title and subtitle as shown on screen, plus the
                    // raw coordinates.
                    binding.cardMsg.setSingleClickListener {
                        MapActivity.launch(
                            context,
                            binding.tvLocation.text.toString(),
                            binding.tvLocationSub.text.toString(),
                            item.value.v2TIMMessage.locationElem.longitude,
                            item.value.v2TIMMessage.locationElem.latitude
                        )
                    }
                } else {

                    // Any other element type shows a fixed unsupported-type notice as text.
                    binding.textMessage.visibility = View.VISIBLE
                    binding.textMessage.setText("[当前版本不支持的消息类型]")
                }

                // 4. 长按消息显示操作菜单
                binding.cardMsg.setOnLongClickListener {
                    // Returning true consumes the long press, so the card's click listener does
                    // not also fire.
                    initPopActions(item)
                    true
                }
            }
        }

    }

    /**
     * 显示消息操作菜单（复制/删除/撤回等）
     */
    private fun initPopActions(msg: TUIV2TIMMessageWrapper?) {
        // Options are rebuilt on every long press. That way the revoke time window is checked at
        // the moment the menu opens, not when the row was bound.
        Log.i("====", "initPopActions: ${msg?.value?.v2TIMMessage?.elemType}")
        if (msg == null) return

        // 1. 根据消息类型展示不同操作选项
        val options = mutableListOf<String>()

        // 1.1 文本消息可复制
        if (msg.value.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // Copy is offered only for text messages, because the copy action reads textElem.
            options.add("复制")
        }

        // 1.2 所有消息都可删除
        options.add("删除")

        // 1.3 配置开启且自己的消息可撤回（两分钟内）
        if (SharedPrefs.getInstance().can_msg_withdraw &&
            msg.value.isSelf &&
            (System.currentTimeMillis() - msg.value.v2TIMMessage.timestamp * 1000) < 2 * 60 * 1000
        ) {
            // Revoke needs the preference flag, your own message, and an age under 120000 ms; the
            // timestamp is in seconds, hence the times 1000. A message sent 90 s ago gives 90000
            // ms and is offered revoke; one sent 150 s ago gives 150000 ms and is not.
            options.add("撤回")
        }

        // 2. 使用对话框展示选项
        AlertDialog.Builder(context)
            .setItems(options.toTypedArray()) { dialog, index ->
                when (options[index]) {
                    // 2.1 删除消息
                    "删除" -> {
                        // Delete removes the message only from local storage. The row is removed
                        // only on success, and errors are ignored.
                        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(
                            msg.value.v2TIMMessage,
                            object : V2TIMCallback {
                                override fun onError(code: Int, desc: String?) {}

                                override fun onSuccess() {
                                    // remove is the base adapter's remove by item, which drops the
                                    // row from the list and notifies the RecyclerView.
                                    this@TUIConversationAdapter.remove(msg) // 从列表中移除
                                }
                            })
                    }

                    // 2.2 复制文本消息
                    "复制" -> {
                        // The text element's content is placed on the system clipboard as plain
                        // text.
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip =
                            ClipData.newPlainText("label", msg.value.v2TIMMessage.textElem.text)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.show("已复制")
                    }

                    // 2.3 撤回消息
                    "撤回" -> {
                        // Revoke goes through the SDK. On success the row is marked through
                        // setMsgRevoked, so it redraws as revoked without being removed.
                        V2TIMManager.getMessageManager().revokeMessage(
                            msg.value.v2TIMMessage,
                            object : V2TIMCallback {
                                override fun onError(code: Int, desc: String?) {
                                    // 特殊错误处理
                                    Log.i("======im", "撤回消息失败: $code")
                                    // Besides the two handled codes, any other error code is only
                                    // logged and the row stays as it was.
                                    when (code) {
                                        // 超过两分钟不能撤回
                                        20016 -> ToastUtils.show("发送消息超过两分钟，无法撤回")
                                        // 从本地删除该消息
                                        6017 -> {
                                            V2TIMManager.getMessageManager()
                                                .deleteMessageFromLocalStorage(
                                                    msg.value.v2TIMMessage,
                                                    object : V2TIMCallback {
                                                        override fun onSuccess() {
                                                            // For code 6017 the row is removed only if the local
                                                            // delete succeeds.
                                                            this@TUIConversationAdapter.remove(msg)
                                                        }

                                                        override fun onError(
                                                            code: Int,
                                                            desc: String?
                                                        ) {
                                                        }
                                                    })
                                        }
                                    }
                                }

                                override fun onSuccess() {
                                    // 本地消息状态更新（被撤回）
                                    Log.i("======im", "撤回消息: ${msg.value}")
                                    val msgId = msg.value.v2TIMMessage.msgID
                                    // setMsgRevoked searches by msgID, so the row is marked even
                                    // if its position changed while the request was running.
                                    this@TUIConversationAdapter.setMsgRevoked(msgId)
                                }
                            })
                    }
                }
                // The dialog is dismissed right after the action starts; results from the SDK
                // arrive later through the callbacks.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Applies partial updates for notifyItemChanged calls that carry a payload. It touches only
     * the views a payload concerns and leaves the rest of the row as last bound.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: TUIV2TIMMessageWrapper,
        payloads: List<Any>
    ) {
        // With no payload there is nothing partial to apply, so full rebinds are left to the
        // two-argument convert.
        if (payloads.isEmpty()) {
            return
        }

        // 1. 忽略通知类型消息的部分更新
        if (item.itemType == TUIV2TIMMessageWrapper.TYPE_CUSTOM) {
            // Tip rows never change after binding, so their payload updates are ignored.
            return
        }
        if (item.itemType == TUIV2TIMMessageWrapper.TYPE_OTHER) {
            return
        }

        // 2. 处理礼物类型消息更新
        if (item.itemType == TUIV2TIMMessageWrapper.TYPE_GIFT) {
            // findBinding, unlike bind, returns the binding created during the earlier full
            // convert. The non-null assertion assumes that full bind has already happened.
            val binding = DataBindingUtil.findBinding<ItemMessageGiftBinding>(holder.itemView)!!
            binding.executePendingBindings()

            for (payload in payloads) {
                // Only payloads starting with "gift_" refresh the gift text and avatar. The count
                // comes from the first payload with the prefix removed; for example, "gift_5" on a
                // "Rose" gift shows "Rose x 5".
                if (payload.toString().startsWith("gift_")) {
                    val gson = Gson()
                    // 2. 解析礼物数据
                    var giftMessage = gson.fromJson(
                        String(item.value.v2TIMMessage.customElem.data, Charsets.UTF_8),
                        GiftMessageEntity::class.java
                    )

                    binding.tvGiftInfo.text =
                        "${giftMessage.gift_name} x ${
                            payloads[0].toString().replace("gift_", "").toString()
                        }"

                    Glide.with(context)
                        .load(
                            giftMessage.sender.avatar
                        )
                        .circleCrop()
                        .placeholder(R.mipmap.ic_def_avatar)
                        .error(R.mipmap.ic_def_avatar)
                        .into(binding.avatar)

                }
            }

            return
        }

        // 3. 处理普通消息状态更新
        val binding =
            DataBindingUtil.findBinding<ItemMessageBinding>(holder.itemView)!!
        // Plain-message rows react to the strings "status" and "receipt"; any other payload
        // changes nothing.
        binding.executePendingBindings()

        // Status 1 shows the spinner, 2 clears both indicators and 3 shows the error icon. Any
        // other value leaves both as they were.
        if (payloads.contains("status")) {
            // 3.1 更新发送状态
            when (item.value.status) {
                1 -> { // 发送中
                    binding.sendingProgress.visibility = View.VISIBLE
                    binding.ivSendError.visibility = View.GONE
                }

                2 -> { // 发送成功
                    binding.sendingProgress.visibility = View.GONE
                    binding.ivSendError.visibility = View.GONE
                }

                3 -> { // 发送失败
                    binding.sendingProgress.visibility = View.GONE
                    binding.ivSendError.visibility = View.VISIBLE
                }
            }
        } else if (payloads.contains("receipt")) {

            // 3.2 更新已读状态
            holder.getView<TextView>(R.id.tvMsgState).text = "已读"
        }
    }
}
