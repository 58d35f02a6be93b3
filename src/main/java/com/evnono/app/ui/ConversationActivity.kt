/*
 * Runs a one-to-one chat screen with a single peer on top of the V2TIM messaging SDK. renderUI
 * reads the peer from the launch intent, wires the input bar and the emoji, gift and extra panels,
 * and loads history through the adapter's up-fetch callback. Outgoing text, quick words, images,
 * locations and resends all follow one path: an SDK message is parsed into a TUIMessageBean,
 * wrapped and appended to TUIConversationAdapter, and sent through MessageViewModel; the status or
 * the server's copy is then swapped into the same wrapper by updateMessageWrapper. Incoming
 * messages arrive through the advanced message listener, and gift and refresh signals through
 * RxBus subscribers and a local broadcast receiver. model and permission come from refreshUser and
 * gate most send actions; the three panel fields share one container and are reset together by
 * hideAllInputFragment.
 */
package com.evnono.app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.ActivityConversationBinding
import com.evnono.app.databinding.HeaderConversationUserinfoBinding
import com.evnono.app.entity.GiftMessageEntity
import com.evnono.app.entity.Permission
import com.evnono.app.entity.SendGiftEntity
import com.evnono.app.entity.SenderEntity
import com.evnono.app.entity.TUIV2TIMMessageWrapper
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.event.EventBeginGift
import com.evnono.app.entity.event.EventLoginIm
import com.evnono.app.entity.event.EventMsgResend
import com.evnono.app.entity.event.EventSendGift
import com.evnono.app.entity.event.EventSendWord
import com.evnono.app.helper.ImageWatcherUtils
import com.evnono.app.helper.MediaHelper
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.InputButtonAdapter
import com.evnono.app.ui.adapter.TUIConversationAdapter
import com.evnono.app.ui.adapter.UserAlbumListAdapter
import com.evnono.app.ui.dialog.DiamondRecommendDialog
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.NotCertAlertDialog
import com.evnono.app.ui.dialog.UnLockChatDialog
import com.evnono.app.ui.dialog.UserMenuDialog
import com.evnono.app.ui.dialog.WordListDialog
import com.evnono.app.ui.fragment.GiftFragment
import com.evnono.app.ui.fragment.InputPanelFragment
import com.evnono.app.ui.view.KeyboardLinearLayout
import com.evnono.app.utils.DeviceUtils
import com.evnono.app.utils.GiftAnimationUtil
import com.evnono.app.utils.SimpleV2TIMSendCallback
import com.evnono.app.utils.SimpleV2TIMValueCallback
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.utils.glide.ImageLoader
import com.evnono.app.viewmodel.MessageViewModel
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ConversationActivity :
    ParentActivity<ActivityConversationBinding>(R.layout.activity_conversation),
    OnUpFetchListener {

    private var headerUserInfo: HeaderConversationUserinfoBinding? = null
    /**
     * Non-null only while the emoji panel sits in the more_groups container; the emoji button
     * reads it as its open or closed toggle.
     */
    private var faceFragment: FaceFragment? = null
    /**
     * Same toggle role as faceFragment, but for the gift panel; a second tap on the gift button
     * and hideAllInputFragment both set it back to null.
     */
    private var giftFragment: GiftFragment? = null
    /**
     * Peer profile from refreshUser, or an empty UserEntity for admin conversations; while it is
     * null, every send button shows a toast and stops.
     */
    var model: UserEntity? = null
    /**
     * Peer permissions from the same viewBasic response; until both this and model are set,
     * parseSendError only shows a toast.
     */
    var permission: Permission? = null
    /**
     * Panel of extra input buttons opened by btnSendLocation; it shares the more_groups container
     * with the emoji and gift panels.
     */
    private var inputPanelFragment: InputPanelFragment? = null
    /**
     * Kept current by the KeyboardLinearLayout listener; when it is true, the panel buttons hide
     * the keyboard and commit their fragment 100 ms later.
     */
    private var keyboardShowing = false
    /**
     * Assigned from the launch extras in renderUI before any other use; when it is empty,
     * refreshUser puts the peer's username into the title instead.
     */
    lateinit var showName: String
    /**
     * Starts as the launch extra and can be filled later from a history message's faceUrl when it
     * arrives empty.
     */
    lateinit var headerUrl: String
    lateinit var wx: String
    /**
     * True when the peer is the configured helper account, which gets a reduced input bar without
     * gifts or the word list.
     */
    private var isHelper = false
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Paging anchor: each history request loads the messages before this one, and null means
     * starting from the newest. The send methods also set it when the list is still empty.
     */
    var lastMessage: TUIMessageBean? = null

    /**
     * The peer's id from the launch intent; it builds the c2c_ conversation id, filters incoming
     * messages and keys the sayWorkUserList entry.
     */
    var userId = ""
    private var showInput = true
    /**
     * The peer id that the next-message button opens a new conversation with.
     */
    var nextUnreadMsgId = ""

    /**
     * Created on first use through ViewModelProvider, so it is scoped to this activity and
     * survives a configuration change.
     */
    val viewModel: MessageViewModel by lazy { ViewModelProvider(this)[MessageViewModel::class.java] }

    override fun renderUI() {
        // One receiver handles both actions, and the single unregisterReceiver call in onDestroy
        // undoes both registrations.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("com.evnono.app.SEND_MESSAGE"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("com.xq.app.wepay"))
        // Each !! read throws if its extra is missing; launch always puts all four extras, with
        // empty strings as defaults.
        showName = intent.getStringExtra("showName")!!
        headerUrl = intent.getStringExtra("headerUrl")!!
        userId = intent.getStringExtra("oppositeUserId")!!
        wx = intent.getStringExtra("wx")!!
        showInput = intent.getBooleanExtra("showInput", true)
        Log.i("=====", "renderUI: $headerUrl")
        setConversationTitle(showName, headerUrl)

        // Setup Next Message Button
        bindingView.tvNextMsg.setSingleClickListener {
            // Opens a fresh screen for the other conversation and closes this one instead of
            // reusing it.
            launch(this, nextUnreadMsgId)
            finish()
        }


        // Setup action button in header
        if (userId.isNotEmpty() && !userId.startsWith("admin")) {
            bindingView.btnAction.visibility = View.VISIBLE
            bindingView.btnAction.setSingleClickListener {
                // The dialog subscription is tied to ON_DESTROY, so it cannot deliver after the
                // activity is gone.
                Observable.just(1).throttleFirst(1, TimeUnit.SECONDS)
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        UserMenuDialog.newInstance(userId, true).show(
                            supportFragmentManager, "dialog"
                        )
                    }
            }
        } else {
            bindingView.btnAction.visibility = View.GONE
        }
        viewModel.userId = userId
        // show_im_read is read only once, here, so a change to that preference takes effect on the
        // next screen.
        adapter = TUIConversationAdapter(viewModel, SharedPrefs.getInstance().show_im_read)
        adapter.animationEnable = false
        // With up-fetch enabled, reaching the top of the list calls onUpFetch, which is how older
        // pages load.
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.setOnUpFetchListener(this)
        bindingView.recyclerView.adapter = adapter
        bindingView.model = viewModel
        isHelper = SharedPrefs.getInstance().helperAccount == userId
        // Admin conversations are read-only: the input bar is hidden, and an empty UserEntity lets
        // the model-null checks pass without a profile request.
        if (userId.startsWith("admin")) {
            bindingView.bottomLayout.visibility = View.GONE
            model = UserEntity()
        } else {
            refreshUser()
            refreshWords()
        }

        // Shown only when the preference holds text; a null or empty value leaves the view as the
        // layout defines it.
        val chatWarning: String? = SharedPrefs.getInstance().chatWarning
        if (!chatWarning.isNullOrEmpty()) {
            bindingView.chatWarning.visibility = View.VISIBLE
            bindingView.chatWarning.text = chatWarning
        }

        // The helper branch runs after the admin branch, so it shows the bottom bar again, and
        // helperTip replaces any chatWarning text set just above.
        if (isHelper) {
            bindingView.bottomLayout.visibility = View.VISIBLE
            bindingView.btnSendGift.visibility = View.GONE
            bindingView.ivWordList.visibility = View.GONE
            val helperTip: String? = SharedPrefs.getInstance().helperTip
            if (!helperTip.isNullOrEmpty()) {
                bindingView.chatWarning.visibility = View.VISIBLE
                bindingView.chatWarning.text = helperTip
            }
            viewModel.checkHelperTalk(this)
        }

        // Restore the saved input draft
        V2TIMManager.getConversationManager().getConversation(
            String.format("c2c_%s", userId),
            object : SimpleV2TIMValueCallback<V2TIMConversation>() {

                override fun onSuccess(conversation: V2TIMConversation) {
                    conversation.draftText?.let {
                        bindingView.inputEdit.setText(it)
                    }
                    // Turns emoji codes in the restored text into images; it runs even when there
                    // is no draft.
                    FaceManager.handlerEmojiText(bindingView.inputEdit, bindingView.inputEdit.text, false)
                }
            }
        )
        bindingView.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The send button appears as soon as the field holds one character, spaces included.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    bindingView.btnSend.visibility = View.VISIBLE
                } else {
                    bindingView.btnSend.visibility = View.GONE
                }
            }

        })
        // Build the Editor Listener
        bindingView.inputEdit.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Returning false leaves the action to the default IME handling while the profile
                // is still loading.
                if (model == null) {
                    ToastUtils.show("用户信息未加载，请稍后。")
                    return@setOnEditorActionListener false
                }
                // A cached canTalk skips the network; otherwise checkTalk asks the server, and
                // only an OK result with canTalk true passes the filter, so a refused check sends
                // nothing.
                Observable.just(viewModel.canTalk).doInBackground()
                    .flatMap {
                        if (it) {
                            return@flatMap Observable.just(it)
                        } else {
                            return@flatMap viewModel.checkTalk(this@ConversationActivity, model!!).map { result ->
                                return@map result.isOk() && result.data.canTalk
                            }
                        }
                    }
                    .filter { it }
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        if (it) {
                            sendTextMessage()
                        }
                    }

            }
            // Every action other than send is also reported as handled.
            return@setOnEditorActionListener true
        }
        // Tapping the input closes the input panels
        bindingView.inputEdit.setSingleClickListener {
            hideAllInputFragment()
        }
        bindingView.keyboardLayout.setKeyBoardChangeListener(object :
            KeyboardLinearLayout.KeyboardChangeListener {
            override fun onKeyBoardShow() {
                // keyboardShowing is set first so that later panel taps know they must wait for
                // the keyboard to leave.
                keyboardShowing = true
                hideAllInputFragment()
                bindingView.btnEmoji.setImageResource(R.mipmap.btn_send_emoji)

                // Waits 100 ms so the list can resize before it scrolls, then folds the profile
                // header away to give the chat more room.
                scrollToBottomWithDelay {
                    collapseUserInfoView()
                }
            }

            override fun onKeyBoardHidden() {
                scrollToBottom()
                keyboardShowing = false
                // The send button is hidden together with the keyboard, even if text remains in
                // the field.
                bindingView.btnSend.visibility = View.GONE
            }
        })
        bindingView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Only a user drag closes the keyboard and the panels; programmatic scrolls such
                // as scrollToBottom leave them open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    UIUtils.hideKeyBoard(this@ConversationActivity)
                    hideAllInputFragment()
                }
            }
        })
        // Registered once per activity and removed in onDestroy; without that removal the listener
        // would keep feeding an adapter of a finished screen.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)


        // 发送礼物 点击弹出礼物列表
        bindingView.btnSendGift.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }

            // A null giftFragment means the panel is closed, so this branch opens it and the else
            // branch closes it.
            if (giftFragment == null) {
                // The panel is built for the peer id taken from model, which was checked just
                // above.
                giftFragment = GiftFragment.newInstance(model!!.userId())
                // Only the field is cleared here; the replace transaction below swaps out whatever
                // fragment sits in more_groups.
                inputPanelFragment = null

                // With the keyboard up, the commit waits 100 ms while the keyboard hides; the null
                // check inside covers a close tap that lands within that delay.
                if (keyboardShowing) {
                    UIUtils.hideKeyBoard(this)
                    bindingView.root.postDelayed({
                        if (giftFragment != null) {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.more_groups, giftFragment!!)
                                .commitAllowingStateLoss()
                        }
                    }, 100)
                } else {
                    if (giftFragment != null) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.more_groups, giftFragment!!)
                            .commitAllowingStateLoss()
                    }
                }
                // Slides more_groups from the offset set by resetMore back to zero, and focus
                // stays in the input so the keyboard can return later.
                animationMore()
                bindingView.inputEdit.requestFocus()
                bindingView.root.postDelayed({ scrollToBottom() }, 100)
            } else {
                // Closing detaches the fragment, resets the offset and brings the keyboard back,
                // the reverse of the opening steps.
                supportFragmentManager.beginTransaction().detach(giftFragment!!)
                    .commitAllowingStateLoss()
                giftFragment = null
                resetMore()
                UIUtils.showKeyBoard(this, bindingView.inputEdit)
            }
        }


        // 文字发送监听
        bindingView.btnSend.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }
            // The same gate as the IME send action: either the cached flag or a server check must
            // allow talking before sendTextMessage runs.
            Observable.just(viewModel.canTalk).doInBackground()
                .flatMap {
                    if (it) {
                        return@flatMap Observable.just(it)
                    } else {
                        return@flatMap viewModel.checkTalk(this@ConversationActivity, model!!).map { result ->
                            return@map result.isOk() && result.data.canTalk
                        }
                    }
                }
                .filter { it }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    if (it) {
                        sendTextMessage()
                    }
                }
        }
        // Toggle the emoji panel
        bindingView.btnEmoji.setSingleClickListener {
            if (faceFragment == null) {
                // The icon shows a keyboard while the emoji panel is open; the else branch and
                // onKeyBoardShow switch it back to the emoji image.
                bindingView.btnEmoji.setImageResource(R.mipmap.btn_send_keybord)
                faceFragment = FaceFragment.Instance()
                inputPanelFragment = null
                if (keyboardShowing) {
                    UIUtils.hideKeyBoard(this)
                    bindingView.root.postDelayed({
                        if (faceFragment != null) {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.more_groups, faceFragment!!)
                                .commitAllowingStateLoss()
                        }
                    }, 100)
                } else {
                    if (faceFragment != null) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.more_groups, faceFragment!!)
                            .commitAllowingStateLoss()
                    }
                }
                animationMore()
                bindingView.inputEdit.requestFocus()
                bindingView.root.postDelayed({ scrollToBottom() }, 100)
                faceFragment!!.setListener(object : FaceFragment.OnEmojiClickListener {
                    // Deletes one emoji code or one character before the cursor. Emoji codes are
                    // bracketed, so when the character before the cursor is ']', everything back
                    // to the last '[' goes: for "hi[smile]" with the cursor at 9, ']' is at 8 and
                    // '[' at 2, and delete(2, 9) leaves "hi". Without any '[', only the ']' is
                    // removed. An empty field or a cursor at 0 does nothing.
                    override fun onEmojiDelete() {
                        val nSelectionStart: Int = bindingView.inputEdit.selectionStart
                        val str: String = bindingView.inputEdit.text.toString()
                        if (str.isNotEmpty()) {
                            if (nSelectionStart - 1 >= 0) {
                                val tempStr = str.substring(nSelectionStart - 1, nSelectionStart)
                                if ("]" == tempStr) {
                                    val endIndex = str.substring(0, nSelectionStart).lastIndexOf("[")
                                    if (endIndex != -1) {
                                        bindingView.inputEdit.text.delete(endIndex, nSelectionStart)
                                        // Re-renders the remaining codes as images after the cut
                                        // so that the spans match the text again.
                                        FaceManager.handlerEmojiText(
                                            bindingView.inputEdit,
                                            bindingView.inputEdit.text,
                                            false
                                        )
                                    } else {
                                        bindingView.inputEdit.text.delete(
                                            nSelectionStart - 1,
                                            nSelectionStart
                                        )
                                    }
                                    return
                                }
                                bindingView.inputEdit.text
                                    .delete(nSelectionStart - 1, nSelectionStart)
                            }
                        }
                    }

                    override fun onEmojiClick(emoji: String) {
                        val nStartPosition: Int = bindingView.inputEdit.selectionStart
                        // Inserts at the cursor rather than appending, so text after the cursor is
                        // kept; the whole field is then re-rendered.
                        bindingView.inputEdit.text.insert(nStartPosition, emoji)
                        FaceManager.handlerEmojiText(
                            bindingView.inputEdit,
                            bindingView.inputEdit.text,
                            false
                        )
                    }

                    override fun onCustomFaceClick(groupIndex: Int, emoji: Emoji) {
                    }
                })
            } else {
                bindingView.btnEmoji.setImageResource(R.mipmap.btn_send_emoji)
                // Detached, not removed, matching how hideAllInputFragment closes panels; the
                // field is cleared so the next tap opens a new FaceFragment.
                supportFragmentManager.beginTransaction().detach(faceFragment!!).commitAllowingStateLoss()
                faceFragment = null
                resetMore()
                UIUtils.showKeyBoard(this, bindingView.inputEdit)
            }
        }

        // Open photo select for send image
        bindingView.btnSendImg.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }
            Observable.just(viewModel.canTalk).doInBackground()
                .flatMap {
                    if (it) {
                        return@flatMap Observable.just(it)
                    } else {
                        return@flatMap viewModel.checkTalk(this@ConversationActivity, model!!).map { result ->
                            return@map result.isOk() && result.data.canTalk
                        }
                    }
                }
                .filter { it }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // In this handler the keyboard closes only after the check passes; the camera
                    // handler below closes it before the check.
                    if (keyboardShowing) {
                        UIUtils.hideKeyBoard(this)
                    }
                    openGallery()
                }
        }

        // open Camara for take a photo
        bindingView.btnSendPhoto.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }
            if (keyboardShowing) {
                UIUtils.hideKeyBoard(this)
            }
            Observable.just(viewModel.canTalk).doInBackground()
                .flatMap {
                    if (it) {
                        return@flatMap Observable.just(it)
                    } else {
                        return@flatMap viewModel.checkTalk(this@ConversationActivity, model!!).map { result ->
                            return@map result.isOk() && result.data.canTalk
                        }
                    }
                }
                .filter { it }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    openCamera()
                }
        }

        // The "more" panel: photo, camera and location
        if (SharedPrefs.getInstance().show_im_location) {
            // The button is shown only when show_im_location is set; the listener below is
            // attached either way.
            bindingView.btnSendLocation.visibility = View.VISIBLE
        }
        bindingView.btnSendLocation.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }
            // The button toggles the extra panel: a tap while it is open closes every panel.
            if (inputPanelFragment == null) {
                // Other open panels are closed first, so that only the extra panel is tracked as
                // open.
                hideAllInputFragment()
                if (keyboardShowing) {
                    UIUtils.hideKeyBoard(this)
                }
                inputPanelFragment = InputPanelFragment.newInstance()
                inputPanelFragment!!.setOnItemClickListener { type ->
                    when (type) {
                        // Photo and camera reuse the bar buttons through performClick, so they
                        // pass through the same profile and talk checks.
                        InputButtonAdapter.InputButtonEntity.PHOTO -> bindingView.btnSendImg.performClick()
                        InputButtonAdapter.InputButtonEntity.CAMERA -> bindingView.btnSendPhoto.performClick()
                        InputButtonAdapter.InputButtonEntity.LOCATION -> openLocation()
                    }
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.more_groups, inputPanelFragment!!)
                    .commitAllowingStateLoss()
                animationMore()
            } else {
                hideAllInputFragment()
            }
        }

        // 从网络拉去历史消息
        onUpFetch()
    }

    /**
     * Binds the word-list button and shows the recommended-words row unless the peer's id is
     * already in the comma-separated sayWorkUserList. hideWord adds the id after every send, so
     * for a given peer the row disappears once a message goes out and stays hidden on later
     * visits.
     */
    private fun refreshWords() {
        bindingView.ivWordList.setSingleClickListener {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return@setSingleClickListener
            }
            if (keyboardShowing) {
                UIUtils.hideKeyBoard(this)
            }
            // Each tap builds a new dialog; the text picked in it is sent through
            // sendWordsMessage, which also hides the row.
            val dialog = WordListDialog.newInstance()
            dialog.setOnSendListener {
                sendWordsMessage(it)
            }
            // 使用 show 方法显示弹窗
            dialog.show(supportFragmentManager, "word_list")
        }
        // This is a plain comma split: for a stored value of ",42" the pieces are "" and "42", so
        // peer 42 matches and no words are requested.
        if (!SharedPrefs.getInstance().sayWorkUserList
                .split(",")
                .contains(userId)
        ) {
            // 请求预设语句
            Api.getInstance().wordsRecommend()
                .doInBackground()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result ->
                    if (result.isOk()) {
                        // The row is shown only on an OK response; a failed request leaves it as
                        // it was.
                        bindingView.rvWords.visibility = View.VISIBLE
                        bindingView.rvWords.adapter =
                            WordsAdapter().apply { setNewInstance(result.data.words.toMutableList()) }.apply {

                                // A tapped phrase is sent as it stands, and the hideWord call
                                // inside the send then hides this row.
                                setOnItemClickListener { _, _, position ->
                                    sendWordsMessage(getItem(position))
                                }

                            }
                    }
                }
        } else {
            bindingView.rvWords.visibility = View.GONE
        }
    }

    /**
     * Animates a view's layout height over 300 ms by writing layoutParams.height on every frame
     * and requesting a layout, then calls onEnd. The final value stays in the layout params
     * afterwards, so ending at 0 keeps the view collapsed until something sets another height.
     */
    private fun animateHeight(view: View, from: Int, to: Int, onEnd: (() -> Unit)? = null) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                view.layoutParams.height = animatedValue
                view.requestLayout()
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }.start()
    }


    /**
     * Replaces the arrow's click listener on each call, so the latest originalHeight wins. A view
     * at height 0 expands to originalHeight and the arrow turns to 180 degrees; any other height
     * collapses to 0 and the arrow returns to 0.
     */
    private fun setupArrowToggle(view: View, originalHeight: Int) {
        bindingView.arrowDown.setOnClickListener {
            if (view.height == 0) {
                animateHeight(view, 0, originalHeight) {
                    bindingView.arrowDown.rotation = 180f
                }
            } else {
                animateHeight(view, view.height, 0) {
                    bindingView.arrowDown.rotation = 0f
                }
            }
        }
    }

    // 滚动到底部后执行回调
    private fun scrollToBottomWithDelay(delay: Long = 100, afterScroll: (() -> Unit)? = null) {
        // Posting on the root delays the scroll until pending layout, such as the keyboard resize,
        // has had time to run.
        bindingView.root.postDelayed({
            scrollToBottom()
            afterScroll?.invoke()
        }, delay)
    }


    /**
     * Folds the profile header to zero height and resets the arrow. When the header is already
     * collapsed, onEnd runs at once, so callers never wait on an animation that will not start.
     */
    internal fun collapseUserInfoView(onEnd: (() -> Unit)? = null) {
        val view = bindingView.userInfo.root
        val h = view.height
        if (h > 0) {
            animateHeight(view, h, 0) {
                bindingView.arrowDown.rotation = 0f
                onEnd?.invoke()
            }
        } else {
            onEnd?.invoke()
        }
    }

    /**
     * Loads the peer's profile and permission, fills the profile header and the unlock button, and
     * may show the not-certified dialog. It runs from renderUI and again on every com.xq.app.wepay
     * broadcast, so each step here, including the delayed collapse, repeats on that broadcast.
     */
    private fun refreshUser() {
        Api.getInstance().viewBasic(userId)
            .doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                if (result.isOk()) {
                    model = result.data.user
                    permission = result.data.permission
                    // The two optional fields are joined with " | " only when both exist: "1998"
                    // and "165cm" give "1998 | 165cm", "165cm" alone gives "165cm", and neither
                    // leaves just the prefix.
                    bindingView.userInfo.tvBasicInfo.text = "基本资料：" + StringBuilder().apply {
                        if (!model!!.birthday_f.isNullOrEmpty()) {
                            append(model!!.birthday_f)
                        }
                        if (!model!!.birthday_f.isNullOrEmpty() && !model!!.height_f.isNullOrEmpty()) {
                            append(" | ")
                        }
                        if (!model!!.height_f.isNullOrEmpty()) {
                            append(model!!.height_f)
                        }
                    }.toString()
                    // Two seconds later the header, measured at its natural height h, collapses to
                    // 0, and h becomes the height the arrow expands it back to.
                    bindingView.userInfo.root.postDelayed({
                        val view = bindingView.userInfo.root
                        val h = view.height
                        animateHeight(view, h, 0) {
                            setupArrowToggle(view, h)
                        }
                    }, 2000)
                    if (model?.city_f.isNullOrEmpty()) {
                        bindingView.userInfo.tvUserCity.text = "所在城市：-"
                    } else {
                        bindingView.userInfo.tvUserCity.text = "所在城市：${model!!.city_f}"
                    }
                    // The badges follow the profile: isCert for the first, and only
                    // identity_cert_level 2 for the second.
                    bindingView.userInfo.ivCert.visibility =
                        if (model!!.isCert()) View.VISIBLE else View.GONE
                    bindingView.userInfo.ivIdentity.visibility =
                        if (model!!.identity_cert_level == 2) View.VISIBLE else View.GONE
                    // Tapping the header body binds the arrow again with the header's current
                    // measured height, so later expands use the height it has at that moment.
                    bindingView.userInfo.llHeaderBody.setSingleClickListener {
                        setupArrowToggle(
                            bindingView.userInfo.root,
                            bindingView.userInfo.root.measuredHeight
                        )
                        scrollToBottom()
                    }

                    if (model?.album.isNullOrEmpty()) {
                        bindingView.userInfo.llAlbum.visibility = View.GONE
                    } else {
                        bindingView.userInfo.llAlbum.visibility = View.VISIBLE
                        bindingView.userInfo.rvAlbum.adapter =
                            UserAlbumListAdapter().apply {
                                setNewInstance(model?.album?.toMutableList())
                                setOnItemClickListener(object : OnItemClickListener {
                                    override fun onItemClick(
                                        adapter: BaseQuickAdapter<*, *>,
                                        view: View,
                                        position: Int
                                    ) {
                                        // Opens the preview over the whole album at the tapped
                                        // position; the last argument is chosen by the
                                        // hiddenFirePic preference.
                                        AlbumPreviewActivity.startActivity(
                                            view.context,
                                            this@apply.data,
                                            position,
                                            if (SharedPrefs.getInstance().hiddenFirePic) 2 else 1
                                        )
                                    }
                                }
                                )
                            }
                    }


                    // Empty text, or text containing 已添加, stops the handler. When
                    // viewModel.canTalk allows it for this permission and item count and the
                    // button still reads 微信号, the wx value is revealed and the button turns into
                    // 复制. In every other pass, whatever tvWechat currently shows is handed to
                    // GlobalParams.copyWxNumber.
                    bindingView.userInfo.btnUnlock.setSingleClickListener {
                        if (bindingView.userInfo.tvWechat.text.isNullOrEmpty()) {
                            return@setSingleClickListener
                        }
                        if (bindingView.userInfo.tvWechat.text.contains("已添加")) {
                            return@setSingleClickListener
                        }
                        var forceShow = false
                        if (permission?.isNotGreetWxVisible == true) {
                            ToastUtils.show("你没有权限查看对方微信。")
                            forceShow = false
                        }
                        // The toast in the refused case depends only on whether adapter.itemCount
                        // is zero.
                        if (viewModel.canTalk(permission, adapter.itemCount)) {
                            forceShow = bindingView.userInfo.btnUnlock.text == "微信号"
                        } else {
                            if (adapter.itemCount == 0) {
                                ToastUtils.show("请和TA打个招呼吧。")
                            } else {
                                ToastUtils.show("你需要和TA聊一句才能查看微信。")
                            }
                        }
                        if (forceShow) {
                            bindingView.userInfo.tvWechat.text = model?.wx
                            bindingView.userInfo.btnUnlock.text = "复制"
                        } else {
                            GlobalParams.copyWxNumber(this, bindingView.userInfo.tvWechat.text.toString())
                        }
                    }
                    // With no hidden_wx the row is hidden. Otherwise hidden_wx is shown, and it is
                    // replaced by wx when the profile already carries that value, in which case
                    // the button reads 复制 at once.
                    if (model?.hidden_wx.isNullOrEmpty()) {
                        bindingView.userInfo.wechatLayout.visibility = View.GONE
                    } else {
                        bindingView.userInfo.wechatLayout.visibility = View.VISIBLE
                        bindingView.userInfo.tvWechat.setText(model!!.hidden_wx ?: "")
                        if (!model!!.wx.isNullOrEmpty()) {
                            bindingView.userInfo.tvWechat.setText(model!!.wx ?: "")
                            bindingView.userInfo.btnUnlock.setText("复制")
                        }
                    }
                    // A gender of 2 without certification opens NotCertAlertDialog on every
                    // successful load, including the reloads triggered by the broadcast.
                    if (!model!!.isCert() && model!!.gender == 2) {
                        NotCertAlertDialog.newInstance().show(supportFragmentManager, "not-cert")
                    }
                    // Falls back to the profile's username and avatar when the intent brought no
                    // name.
                    if (showName.isNullOrEmpty()) {
                        setConversationTitle(model!!.username, model!!.avatar_url)
                    }
                }
            }

    }

    /**
     * Also called from network callbacks, so it returns early once the activity is finishing or
     * destroyed. Each call finds the toolbar again, installs it as the action bar and loads the
     * avatar, with the default image as both placeholder and error image.
     */
    fun setConversationTitle(title: String?, headerUrl: String?) {
        if (this.isDestroyed || this.isFinishing) {
            return
        }
        toolbar = findViewById<View>(R.id.m_tool_bar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val ivHead = toolbar.findViewById<ImageView>(R.id.userAvatar)
        toolbar.findViewById<TextView>(R.id.userName).text = title
        ImageLoader.load(
            this,
            headerUrl,
            ivHead,
            R.mipmap.ic_def_avatar,
            R.mipmap.ic_def_avatar,
            false,
            true
        )

        // The navigation icon goes through onBackPressed, so the panel and combo handling there
        // applies to it too.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Adds live messages from the peer to the list; messages from other users are dropped. Custom
     * messages are handled by description: notify items are added without scrolling, and a gift
     * not marked isSelf is added, scrolled to and animated. Custom messages with any other
     * description are ignored. Messages without custom data are parsed, added and scrolled to.
     */
    val listener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {

        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (msg.userID != userId) {
                return
            }
            if (msg.customElem != null && msg.customElem.data != null) {
                if (msg.customElem.description == "notify") {
                    val bean = ChatMessageParser.parseMessage(msg)
                    adapter.addData(TUIV2TIMMessageWrapper(bean))
                } else if (msg.customElem.description == "gift") {
                    // 对方送的礼物
                    if (msg.isSelf) {
                        return
                    }
                    val bean = ChatMessageParser.parseMessage(msg)
                    adapter.addData(TUIV2TIMMessageWrapper(bean))
                    scrollToBottom()
                    val activity = this@ConversationActivity
                    bindingView.recyclerView.postDelayed({    // 这里延迟确保视图已经添加到窗口
                        activity.runOnUiThread {
                            // The position is itemCount minus headerLayoutCount minus one; 12
                            // items with one header give 10. If that row is not laid out yet,
                            // findViewByPosition returns null and no animation plays.
                            val position = adapter.itemCount - adapter.headerLayoutCount - 1
                            val recyclerView = bindingView.recyclerView
                            Log.i("position", "onRecvNewMessage: $position")
                            val targetView = recyclerView.layoutManager?.findViewByPosition(position)
                                ?.findViewById<ImageView>(R.id.iv_gift_icon_msg)
                            targetView?.let {
                                GiftAnimationUtil.playGiftAnimation(activity, it)
                            }
                        }
                    }, 300)                                  // 延迟 300ms 执行

                }
            } else {
                val bean = ChatMessageParser.parseMessage(msg)
                adapter.addData(TUIV2TIMMessageWrapper(bean))
                scrollToBottom()
            }
        }

        override fun onRecvMessageRevoked(msgID: String) {
            super.onRecvMessageRevoked(msgID)
            // The adapter marks the item with this id as revoked.
            adapter.setMsgRevoked(msgID)
        }

    }

    /**
     * Stays empty until the first gift start; eventSendGift sends whatever value it holds at that
     * moment.
     */
    var currentGiftRequestId = ""

    /**
     * SEND_MESSAGE sends whatever the input currently holds through sendTextMessage. The second
     * action reloads the profile, and both gift handlers broadcast it after a send.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.evnono.app.SEND_MESSAGE") {
                sendTextMessage()
            }
            if (intent?.action == "com.xq.app.wepay") {
                refreshUser()
            }
        }

    }

    /**
     * Logs into IM again when asked; the result is ignored, and an exception thrown while starting
     * the call is only printed. Without an explicit event, AndroidLifecycleScopeProvider ends the
     * subscription at the lifecycle event that matches the current state.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventLoginIm(event: EventLoginIm) {
        try {
            XQuApplication.loginIM()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { _ ->

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resends a message as a new list item: the bean parsed from the event's message is marked as
     * sending, appended and sent through the view model, with the same status steps as the other
     * send methods.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventMsgResend(event: EventMsgResend) {
        try {
            val bean =
                ChatMessageParser.parseMessage(event.msg.v2TIMMessage)
            // With an empty list, the bean becomes the paging anchor, so a later up-fetch loads
            // what came before it.
            if (adapter.data.isEmpty()) {
                lastMessage = bean
            }
            hideWord()
            // 1: sending
            bean.status = 1
            val wrapper = TUIV2TIMMessageWrapper(value = bean)
            adapter.addData(wrapper)
            // Adding headerLayoutCount turns the data index into an adapter position; with one
            // header, data index 4 becomes position 5.
            val index = adapter.data.indexOf(wrapper) + adapter.headerLayoutCount
            if (index in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(index, "status")
            }
            bindingView.root.postDelayed({ scrollToBottom() }, 100)
            viewModel.sendMessage(
                bean.v2TIMMessage,
                object : SimpleV2TIMSendCallback<V2TIMMessage>() {

                    // The server's copy replaces the bean in the same wrapper, so the item keeps
                    // its place in the list.
                    override fun onSuccess(t: V2TIMMessage?) {
                        val newBean = ChatMessageParser.parseMessage(t!!)
                        updateMessageWrapper(wrapper, newBean)
                        scrollToBottom()
                    }

                    override fun onError(code: Int, desc: String?) {
                        super.onError(code, desc)
                        println("code = [$code], desc = [$desc]")
                        parseSendError(code, desc)
                        // 3: send failed
                        bean.status = 3
                        updateMessageWrapper(wrapper, bean)
                    }

                    // Only a progress of 100 marks the item as sent; intermediate values change
                    // nothing.
                    override fun onProgress(progress: Int) {
                        if (progress == 100) {
                            // 2: sent
                            bean.status = 2
                            updateMessageWrapper(wrapper, bean)
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventSendWord(event: EventSendWord) {
        try {
            sendWordsMessage(event.text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a gift combo. A gift payload with this user as sender and the peer as receiver is
     * wrapped as a custom message with the description gift and appended locally; then the panels
     * close and the combo view starts. Later taps on the combo view are charged against a local
     * diamond balance.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventBeginGift(event: EventBeginGift) {
        try {
            if (model == null) {
                ToastUtils.show("用户信息未加载，请稍后。")
                return
            }

            val giftInfo =
                GiftMessageEntity(
                    event.gift.id,
                    event.gift.name,
                    event.gift.small_image_url,
                    event.gift.price,
                    event.total,
                    false,
                    0,
                    "",
                    0L,
                    "unknow",
                    SenderEntity(
                        SharedPrefs.getInstance().id.toLong(),
                        SharedPrefs.getInstance().userName,
                        SharedPrefs.getInstance().avatar
                    ),
                    SenderEntity(
                        model!!.id.toLong(),
                        model!!.username,
                        model!!.avatar_url
                    )
                )
            // The JSON bytes in the custom element, together with the gift description, are what
            // onRecvNewMessage checks for on incoming messages.
            val bean =
                ChatMessageParser.parseMessage(
                    V2TIMManager.getMessageManager().createCustomMessage(
                        Gson().toJson(giftInfo).toByteArray(),
                        "gift",
                        null
                    )
                )
            val wrapper = TUIV2TIMMessageWrapper(bean)
            adapter.addData(wrapper)
            // A local copy of the balance; the combo taps below spend it and write it back to
            // SharedPrefs after each tap.
            var diamond = SharedPrefs.getInstance().diamond
            hideAllInputFragment()
            bindingView.cgv.startCombo(event.gift)
            // One request id per gift start. eventSendGift reuses it, so the final send for this
            // combo carries the same id. It is set after startCombo, which first sends an unfinished
            // combo of another gift under the previous id.
            currentGiftRequestId = DeviceUtils.getUUID()
            bindingView.cgv.setOnClickListener {
                // Taps are charged locally while the balance covers the price: with 100 diamonds
                // and a price of 30, three taps leave 70, 40 and 10. The fourth tap finds 10 below
                // 30, stores the balance, sends the combo count to giftSend under a fresh UUID,
                // asks for a profile refresh through the broadcast and offers the recharge dialog.
                if (diamond >= event.gift.price) {
                    // 本地可以处理
                    diamond -= event.gift.price.toInt()
                    bindingView.cgv.startCombo(event.gift)
                    val index = adapter.data.indexOf(wrapper) + adapter.headerLayoutCount
                    if (index in 0 until adapter.itemCount) {
                        // The gift_<comboCount> payload lets the item redraw just its counter.
                        adapter.notifyItemChanged(index, "gift_" + bindingView.cgv.comboCount)
                    }
                    SharedPrefs.getInstance().diamond = diamond
                } else {
                    SharedPrefs.getInstance().diamond = diamond
                    Api.getInstance()
                        .giftSend(
                            SendGiftEntity(
                                userId,
                                event.gift.id,
                                bindingView.cgv.comboCount,
                                DeviceUtils.getUUID()
                            )
                        )
                        .doInBackground()
                        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe { result ->
                            LocalBroadcastManager.getInstance(this)
                                .sendBroadcast(Intent("com.xq.app.wepay"))
                        }
                    DiamondRecommendDialog.newInstance(SharedPrefs.getInstance().diamond)
                        .show(
                            this.supportFragmentManager,
                            "recharge-diamond-dialog"
                        )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the finished combo with event.total under currentGiftRequestId, then broadcasts
     * com.xq.app.wepay so refreshUser reloads the profile; the content of the send result is not
     * checked.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventSendGift(event: EventSendGift) {
        try {
            Api.getInstance()
                .giftSend(
                    SendGiftEntity(
                        userId,
                        event.gift.id,
                        event.total,
                        currentGiftRequestId
                    )
                )
                .doInBackground()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result ->
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("com.xq.app.wepay"))
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every time the screen leaves the foreground, the draft is saved and the conversation is
     * marked read; both SDK callbacks ignore the outcome.
     */
    override fun onPause() {
        super.onPause()
        // save the input draft
        val id = String.format("c2c_%s", userId)
        V2TIMManager.getConversationManager()
            .setConversationDraft(
                id,
                bindingView.inputEdit.text.toString(),
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {}
                }
            )
        V2TIMManager.getMessageManager()
            .markC2CMessageAsRead(
                userId,
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {}
                }
            )
    }

    /**
     * Back is handled in order: an open image viewer first, then any open panel, then a running
     * gift combo, which swallows the press, then the keyboard. Only when none of these applies
     * does the activity close.
     */
    override fun onBackPressed() {
        if (ImageWatcherUtils.getImageWatcher()?.handleBackPressed() == true) {
            return
        }
        if (faceFragment == null
            && inputPanelFragment == null
            && giftFragment == null
        ) {
            if (bindingView.cgv.comboCount != 0) {
                return
            }
            if (keyboardShowing) {
                UIUtils.hideKeyBoard(this)
                return
            }
            super.onBackPressed()
        } else {
            hideAllInputFragment()
        }
    }

    /**
     * Undoes the registrations made in renderUI: the image watcher, the broadcast receiver and the
     * message listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImageWatcherUtils.setImageWatcher(null)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
    }

    /**
     * Assigned in renderUI; every message method uses it, so none of them may run before renderUI.
     */
    lateinit var adapter: TUIConversationAdapter

    /**
     * Scrolls to the last adapter position. Int.MIN_VALUE equals
     * LinearLayoutManager.INVALID_OFFSET, so no fixed offset is applied and the item is only
     * brought into view.
     */
    internal fun scrollToBottom() {
        val manager = bindingView.recyclerView.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(adapter.itemCount - 1, Int.MIN_VALUE)
    }

    /**
     * Loads 20 older messages per call, starting before lastMessage, or from the newest when it is
     * null. Unless showAllMessage is set, only the first page is ever fetched, since lastMessage
     * is non-null after it. The first page fills the empty list; later pages are prepended. A page
     * whose first timestamp equals the current top item is dropped as a repeat, and an empty page
     * turns up-fetch off.
     */
    override fun onUpFetch() {
        // 滚到底部的时候
        if (lastMessage != null && !SharedPrefs.getInstance().showAllMessage) {
            return
        }
        if (adapter.upFetchModule.isUpFetching || !adapter.upFetchModule.isUpFetchEnable)
            return
        // Set before the asynchronous call so that a second trigger during loading is ignored;
        // every callback path clears it again.
        adapter.upFetchModule.isUpFetching = true

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            userId,
            20,
            lastMessage?.v2TIMMessage,
            object : SimpleV2TIMValueCallback<List<V2TIMMessage>>() {

                override fun onSuccess(list: List<V2TIMMessage>) {
                    Timber.d("list.size===>>>>" + list.size)
                    // The page is reversed before use, and a helper message's faceUrl fills an
                    // empty headerUrl on the way.
                    list.asReversed().map {
                        if (it.nickName == "客服助手" && TextUtils.isEmpty(headerUrl)) {
                            headerUrl = it.faceUrl
                            setConversationTitle(showName, headerUrl)
                        }
                        ChatMessageParser.parseMessage(it)
                    }.map {
                        TUIV2TIMMessageWrapper(value = it)
                    }.toMutableList().also {
                        if (adapter.data.isEmpty()) {
                            // First page: the data is replaced, and the scroll waits 50 ms so the
                            // new rows are laid out.
                            adapter.setNewInstance(it)
                            bindingView.root.postDelayed({
                                scrollToBottom()
                            }, 50)
                        } else {
                            if (it.isNotEmpty()) {
                                // Equal timestamps on the current top item and on the page's first
                                // item mean the same page came back. The return exits onSuccess
                                // because also is inline, so lastMessage stays unchanged.
                                if (adapter.getItem(0).value.v2TIMMessage.timestamp == it.first()
                                        .value.v2TIMMessage.timestamp
                                ) {
                                    adapter.upFetchModule.isUpFetching = false
                                    return
                                }
                                // Prepending at index 0 keeps the older page above the messages
                                // already shown.
                                adapter.addData(0, it)
                            } else {
                                adapter.upFetchModule.isUpFetchEnable = false
                            }
                        }
                        // The 600 ms delay gives the new rows time to be laid out before
                        // findViewByPosition looks for the gift icon; after that, the conversation
                        // is marked read.
                        bindingView.root.postDelayed({
                            runOnUiThread {
                                // Play the gift animation on the last unread item of type 103
                                val lastUnreadIndex = adapter.data.indexOfLast { wrapper ->
                                    wrapper.itemType == 103 && !wrapper.value.v2TIMMessage.isRead
                                }
                                Log.i("======", "lastUnreadIndex: $lastUnreadIndex")
                                if (lastUnreadIndex != -1) {
                                    val position = lastUnreadIndex + adapter.headerLayoutCount
                                    val giftView = bindingView.recyclerView.layoutManager
                                        ?.findViewByPosition(position)
                                        ?.findViewById<ImageView>(R.id.iv_gift_icon_msg)
                                    giftView?.let { view ->
                                        GiftAnimationUtil.playGiftAnimation(this@ConversationActivity, view)
                                    }
                                }
                                V2TIMManager.getMessageManager()
                                    .markC2CMessageAsRead(
                                        userId,
                                        object : V2TIMCallback {
                                            override fun onSuccess() {
                                            }

                                            override fun onError(code: Int, desc: String?) {}
                                        }
                                    )
                            }
                        }, 600)
                        if (it.isNotEmpty()) {
                            // The oldest message of the page becomes the anchor for the next,
                            // older request.
                            lastMessage = it.first().value
                        }
                        adapter.upFetchModule.isUpFetching = false
                    }
                }

                override fun onError(code: Int, desc: String) {
                    super.onError(code, desc)
                    Timber.e("code = [$code], desc = [$desc]")
                    // An error only clears the busy flag, so the next scroll to the top tries
                    // again.
                    adapter.upFetchModule.isUpFetching = false
                }
            }
        )
    }


    /**
     * Swaps newValue into the wrapper and redraws only that item. A wrapper no longer in the list,
     * for example after the data was replaced, is skipped, and an exception thrown during the
     * update is swallowed.
     */
    internal fun updateMessageWrapper(target: TUIV2TIMMessageWrapper, newValue: TUIMessageBean) {
        val index = adapter.data.indexOfFirst { it === target }  // 仍用引用精准查找
        if (index == -1) return

        val pos = index + adapter.headerLayoutCount
        try {
            if (pos in 0 until adapter.itemCount) {
                adapter.getItem(index).value = newValue            // 只替换内部消息
                adapter.notifyItemChanged(pos, "status")       // 仅刷新状态区域
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sends the view model's input text. Input made only of whitespace stops here, but other text
     * is sent untrimmed. The item is appended, the field cleared and the quick-words row hidden,
     * and the send callbacks then mark it as sent or failed; on success, the server's copy
     * replaces the bean.
     */
    private fun sendTextMessage() {
        if (viewModel.inputMessage.value!!.trim().isEmpty()) {
            return
        }

        val bean = ChatMessageParser.parseMessage(
            V2TIMManager.getMessageManager()
                .createTextMessage(viewModel.inputMessage.value!!)
        )
        // An empty list means this is the first message, so it also becomes the paging anchor.
        if (adapter.data.isEmpty()) {
            lastMessage = bean
        }
        val wrapper = TUIV2TIMMessageWrapper(value = bean)
        adapter.addData(wrapper)
        val index = adapter.data.indexOf(wrapper) + adapter.headerLayoutCount
        // The field is cleared only after the message has been built from inputMessage above.
        bindingView.inputEdit.editableText.clear()
        hideWord()
        viewModel.sendMessage(
            bean.v2TIMMessage,
            object
                : SimpleV2TIMSendCallback<V2TIMMessage>() {

                override fun onSuccess(t: V2TIMMessage?) {
                    val resultBean =
                        ChatMessageParser.parseMessage(t!!)
                    updateMessageWrapper(wrapper, resultBean)
                    scrollToBottom()
                }

                override fun onError(code: Int, desc: String?) {
                    super.onError(code, desc)
                    println("code = [$code], desc = [$desc]")
                    // For specific codes, parseSendError may open an unlock or verification dialog
                    // before the item is marked failed.
                    parseSendError(code, desc)
                    // 3: send failed
                    bean.status = 3
                    updateMessageWrapper(wrapper, bean)
                }

                override fun onProgress(progress: Int) {
                    if (progress == 100) {
                        // 2: sent
                        bean.status = 2
                        updateMessageWrapper(wrapper, bean)
                    }
                }
            })
    }

    /**
     * Sends a fixed phrase through the same flow as sendTextMessage but leaves the input field
     * alone; the words row, the word-list dialog and EventSendWord all use it.
     */
    internal fun sendWordsMessage(msgText: String) {
        val bean = ChatMessageParser.parseMessage(
            V2TIMManager.getMessageManager()
                .createTextMessage(msgText)
        )
        if (adapter.data.isEmpty()) {
            lastMessage = bean
        }
        val wrapper = TUIV2TIMMessageWrapper(bean)
        adapter.addData(wrapper)
        val index = adapter.data.indexOf(wrapper) + adapter.headerLayoutCount
        hideWord()
        viewModel.sendMessage(
            bean.v2TIMMessage,
            object
                : SimpleV2TIMSendCallback<V2TIMMessage>() {

                override fun onSuccess(t: V2TIMMessage?) {
                    val resultBean =
                        ChatMessageParser.parseMessage(t!!)
                    updateMessageWrapper(wrapper, resultBean)
                    scrollToBottom()
                }

                override fun onError(code: Int, desc: String?) {
                    super.onError(code, desc)
                    println("code = [$code], desc = [$desc]")
                    parseSendError(code, desc)
                    // 3: send failed
                    bean.status = 3
                    updateMessageWrapper(wrapper, bean)
                }

                override fun onProgress(progress: Int) {
                    if (progress == 100) {
                        // 2: sent
                        bean.status = 2
                        updateMessageWrapper(wrapper, bean)
                    }
                }
            })
    }

    /**
     * Sends a picked or captured image file by its path. Unlike text, the item is marked as
     * sending before the first redraw, and a success does not scroll.
     */
    private fun sendImageMessage(imgFile: File) {
        val bean = ChatMessageParser.parseMessage(
            V2TIMManager.getMessageManager().createImageMessage(imgFile.absolutePath)
        )
        if (adapter.data.isEmpty()) {
            lastMessage = bean
        }
        // 1: sending
        bean.status = 1
        val wrapper = TUIV2TIMMessageWrapper(bean)
        adapter.addData(wrapper)
        val index = adapter.data.indexOf(wrapper) + adapter.headerLayoutCount
        bindingView.root.postDelayed({ scrollToBottom() }, 100)
        // The notify runs only for an index that maps to a position in the adapter.
        if (index in 0 until adapter.itemCount) {
            adapter.notifyItemChanged(index, "status")
        }
        hideWord()
        viewModel.sendMessage(
            bean.v2TIMMessage,
            object
                : SimpleV2TIMSendCallback<V2TIMMessage>() {

                override fun onSuccess(t: V2TIMMessage?) {
                    val resultBean =
                        ChatMessageParser.parseMessage(t!!)
                    updateMessageWrapper(wrapper, resultBean)
                }

                override fun onError(code: Int, desc: String?) {
                    super.onError(code, desc)
                    println("code = [$code], desc = [$desc]")
                    parseSendError(code, desc)
                    // 3: send failed
                    bean.status = 3
                    updateMessageWrapper(wrapper, bean)
                }

                override fun onProgress(progress: Int) {
                    Timber.d("sending progress====>>>$progress")
                    if (progress == 100) {
                        // 2: sent
                        bean.status = 2
                        updateMessageWrapper(wrapper, bean)
                    }
                }
            })
    }

    /**
     * Turns a send error code into UI: 120001 opens UnLockChatDialog, 120003 opens
     * GirlVerifyDialog, and any other code shows desc as a toast when it is present. Nothing is
     * shown while the activity is below STARTED, because showing a fragment dialog after its state
     * is saved throws.
     */
    internal fun parseSendError(code: Int, desc: String?) {
        if (model == null || permission == null) {
            ToastUtils.show("用户信息未加载，请稍后。")
            return
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        when (code) {
            // 不符合回复规则
            120001 -> {
                UnLockChatDialog.newInstance(model!!, permission = permission!!)
                    .show(supportFragmentManager, "unlock-chat")
            }

            // 未实名认证
            120003 -> {
                GirlVerifyDialog.newInstance().show(supportFragmentManager, "cert-dialog")
            }

            else -> {
                if (!desc.isNullOrEmpty()) {
                    ToastUtils.show(desc)
                }
            }
        }
    }

    /**
     * Each file the picker emits is sent as its own image message; the subscription ends at
     * ON_DESTROY.
     */
    private fun openGallery() {
        MediaHelper.pickMedia(
            this,
            SelectMimeType.ofImage(),
            "${getString(R.string.app_name)}\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u4fdd\u5b58\u4f60\u53ef\u4ee5\u7ed9TA\u53d1\u9001\u56fe\u7247"
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { file -> // Handle the picked file
                sendImageMessage(file)
            }
    }

    /**
     * Works like openGallery but takes a new photo with the camera and shows its own permission
     * text.
     */
    private fun openCamera() {
        MediaHelper.takePhoto(
            this,
            SelectMimeType.ofImage(),
            "${getString(R.string.app_name)}需要开启相机权限，以便你可以给TA发送图片"
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { file ->
                sendImageMessage(file)
            }
    }

    /**
     * Detaches whichever panels are open and clears all three fields, so every toggle reads as
     * closed; then it hides the send button and moves more_groups down again. The keyboard,
     * scroll, tap and back handlers all call it.
     */
    private fun hideAllInputFragment() {
        if (faceFragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(faceFragment!!).commitAllowingStateLoss()
        }
        if (giftFragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(giftFragment!!).commitAllowingStateLoss()
        }
        if (inputPanelFragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(inputPanelFragment!!).commitAllowingStateLoss()
        }
        faceFragment = null
        giftFragment = null
        inputPanelFragment = null
        bindingView.btnSend.visibility = View.GONE
        resetMore()
    }

    private fun animationMore() {
        // The counterpart of resetMore: it slides more_groups back to its laid-out place.
        bindingView.moreGroups.animate().translationY(0F).start()
    }

    private fun resetMore() {
        // Moves more_groups 250 dp below its laid-out place with no animation.
        bindingView.moreGroups.translationY = UIUtils.dp2px(this, 250f).toFloat()
    }

    /**
     * Records the peer in sayWorkUserList by appending "," and the id, so "7" becomes "7,42", then
     * runs refreshWords again so the row hides. Each send appends again, so the id can repeat; the
     * contains check in refreshWords still matches.
     */
    private fun hideWord() {
        SharedPrefs.getInstance().sayWorkUserList =
            SharedPrefs.getInstance().sayWorkUserList + "," + userId
        refreshWords()
    }

    /** Picks a place in SendLocationActivity, once the chat may be used, and sends it. */
    private fun openLocation() {
        // The picker opens only after the talk check passes; a non-OK activity result or a missing
        // poiItem extra sends nothing. model!! depends on the model check in the btnSendLocation
        // handler.
        Observable.just(viewModel.canTalk).doInBackground()
            .flatMap {
                if (it) {
                    Observable.just(it)
                } else {
                    viewModel.checkTalk(this, model!!).map { result -> result.isOk() && result.data.canTalk }
                }
            }
            .filter { it }
            .flatMap { RxActivity.with(this).startActivity(SendLocationActivity::class.java) }
            .filter { it.isOk() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                result.data.getParcelableExtra<PoiItem>("poiItem")?.let { sendLocationMessage(it) }
            }
    }

    /** A location message reads "title&subtitle", as TUIConversationAdapter shows it. */
    private fun sendLocationMessage(poi: PoiItem) {
        // After the '&', the text joins city, district and snippet with no separators: title Cafe,
        // city CityA, adName DistB and snippet Road 1 give "Cafe&CityADistBRoad 1". Longitude is
        // passed before latitude in this SDK call.
        val bean = ChatMessageParser.parseMessage(
            V2TIMManager.getMessageManager().createLocationMessage(
                "${poi.title}&${poi.cityName}${poi.adName}${poi.snippet}",
                poi.latLonPoint.longitude,
                poi.latLonPoint.latitude
            )
        )
        if (adapter.data.isEmpty()) {
            lastMessage = bean
        }
        val wrapper = TUIV2TIMMessageWrapper(bean)
        adapter.addData(wrapper)
        bindingView.root.postDelayed({ scrollToBottom() }, 100)
        hideWord()
        // Only success and failure are handled here; this message gets neither a sending status
        // nor progress updates.
        viewModel.sendMessage(bean.v2TIMMessage, object : SimpleV2TIMSendCallback<V2TIMMessage>() {
            override fun onSuccess(t: V2TIMMessage?) {
                updateMessageWrapper(wrapper, ChatMessageParser.parseMessage(t!!))
            }

            override fun onError(code: Int, desc: String?) {
                super.onError(code, desc)
                parseSendError(code, desc)
                // 3: send failed
                bean.status = 3
                updateMessageWrapper(wrapper, bean)
            }
        })
    }

    companion object {
        /**
         * Puts every extra renderUI reads, with empty-string defaults so that its !! reads
         * succeed.
         */
        fun launch(
            context: Context,
            oppositeUserId: String,
            showName: String = "",
            headerUrl: String = "",
            wx: String = "",
            showInput: Boolean = true,
            showPop: Boolean = false
        ) {
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra("showName", showName)
            intent.putExtra("headerUrl", headerUrl)
            intent.putExtra("oppositeUserId", oppositeUserId)
            intent.putExtra("wx", wx)
            intent.putExtra("showInput", showInput)
            intent.putExtra("showPopup", showPop)
            context.startActivity(intent)
        }
    }

    /**
     * Binds each recommended phrase to tv_words; the class is inner, so each instance belongs to
     * this activity.
     */
    inner class WordsAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_words) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_words, item)
        }
    }

}
