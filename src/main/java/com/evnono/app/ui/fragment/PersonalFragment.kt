/*
 * Shows the signed-in user's own profile page: avatar, VIP badge, voice intro, album grid and
 * tags, plus buttons that open editing, recharge, verification, likes, customer service and
 * settings screens. renderUI wires the listeners, registers one local broadcast receiver under two
 * actions, requests the share link and, on its first run only, the profile. onResume refetches the
 * profile on later visits. getUserInfo stores the fetched user in UserEntity.instance, then
 * refreshUserInfo and setVipInfo redraw the views from it, and any pending notice is routed to a
 * dialog type. Network subscriptions end at ON_DESTROY through AutoDispose, and the receiver is
 * unregistered in onDestroy.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tencent.bugly.library.Bugly
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.FragmentPersonalBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.entity.Notify
import com.evnono.app.entity.ShareEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.LikeTabActivity
import com.evnono.app.ui.ModifyWxActivity
import com.evnono.app.ui.MomentActivity
import com.evnono.app.ui.PerfectFeManStepOneActivity
import com.evnono.app.ui.PerfectManActivity
import com.evnono.app.ui.PersonalInfoInputActivity
import com.evnono.app.ui.PhotoUploadActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.ui.SettingActivity
import com.evnono.app.ui.VisitHistoryActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.ui.adapter.UserAlbumGridAdapter
import com.evnono.app.ui.dialog.MyEstimateDialog
import com.evnono.app.ui.dialog.SaveQrDialog
import com.evnono.app.ui.dialog.TipVipCouponDialog
import com.evnono.app.ui.dialog.TipVipExpireDialog
import com.evnono.app.ui.dialog.TipsUserDialog
import com.evnono.app.utils.ColorUtils
import com.evnono.app.utils.DialogUtils
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

/**
 * Its layout binding comes from ParentFragment and is reached through bindingView.
 */
class PersonalFragment : ParentFragment<FragmentPersonalBinding>(R.layout.fragment_personal) {

    /**
     * The same receiver object is registered once per action in renderUI, so the single
     * unregisterReceiver call in onDestroy removes both registrations.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // 更新 UI 的代码
            if (intent == null) {
                return
            }
            if (intent.action == "com.evnono.app.ADMIN_UNREAD") {
                // The unread dot only changes while userVisibleHint is true; a broadcast that
                // arrives while the page is not visible is dropped, and the dot keeps its previous
                // state until the next one.
                if (userVisibleHint) {
                    val showUnread = intent.getBooleanExtra("showUnread", false)
                    bindingView.unReadAdmin.visibility = if (showUnread) View.VISIBLE else View.GONE
                }
            }
            // After a payment broadcast the profile is fetched again, so balances and VIP state
            // are redrawn from the server.
            if (intent.action == "com.xq.app.wepay") {
                ToastUtils.show("支付成功")
                Log.i("======", "personalSuccess: ")
                getUserInfo()

            }

        }
    }

    /**
     * While true, onResume skips its fetch; renderUI clears it right after its own first fetch, so
     * each later resume refetches once.
     */
    private var firstEnter = true
    override fun renderUI() {
        // requireActivity throws if the fragment is detached, which is why the second registration
        // below checks isAdded first.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiver, IntentFilter("com.xq.app.wepay"))
        if (isAdded) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("com.evnono.app.ADMIN_UNREAD"))
        }
        // Both modify buttons open the same screen; the flag only chooses which button is shown
        // and which tip text goes with it.
        if (SharedPrefs.instance.hiddenWx) {
            bindingView.btnModifyWechat.visibility = View.GONE
            bindingView.btnModifyWechatOppo.visibility = View.VISIBLE
            bindingView.tvWxTips.text = "修改社交档案需客服核实"
        } else {
            bindingView.btnModifyWechat.visibility = View.VISIBLE
            bindingView.btnModifyWechatOppo.visibility = View.GONE
            bindingView.tvWxTips.text = "修改微信需客服核实"
        }

        bindingView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //滑动百分比
            val offset = Math.abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            // A string that Color.parseColor cannot read is caught here; the toolbar then keeps
            // its previous color instead of crashing the scroll callback.
            try {
                val s = ColorUtils.transitionColor("#002A2932", "#FF2A2932", offset)
                bindingView.toolBar.setBackgroundColor(Color.parseColor(s))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // The moment entry is hidden only when the flag equals false; any other value leaves the
        // layout's own visibility.
        if (SharedPrefs.instance.showMoment==false){
            bindingView.btnMyMoment.visibility = View.GONE
        }



        setSingleClickListener(
            bindingView.avatar
        ) { v: View ->
            startActivity(
                PersonalInfoInputActivity::class.java
            )
        }
        setSingleClickListener(
            bindingView.btnEdit
        ) { v: View ->
            startActivity(
                PersonalInfoInputActivity::class.java
            )
        }



        setSingleClickListener(
            bindingView.btnMyLike
        ) { v: View ->
            if (isAdded) {
                LikeTabActivity.launch(requireContext(), 0)
            }
        }
        setSingleClickListener(
            bindingView.btnLikeMe
        ) { v: View ->
            if (isAdded) {
                LikeTabActivity.launch(requireContext(), 1)
            }
        }
        setSingleClickListener(bindingView.btnMyDiamond) { v: View? ->

            RxActivity.with(this)
                .startActivity(RechargeDiamondActivity::class.java)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result: RxActivity.Result ->
                if (result.isOk) {
                    getUserInfo()
                }
            }
         }
        setSingleClickListener(
            bindingView.btnRecharge
        ) { v: View? ->
            RxActivity.with(this)
                .startActivity(RechargeVipActivity::class.java)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result: RxActivity.Result ->
                if (result.isOk) {
                    getUserInfo()
                }
            }
        }

        setSingleClickListener(bindingView.btnUpload) { v: View ->
            startActivity(
                PhotoUploadActivity::class.java
            )
        }
        // This early hide uses the cached user; refreshUserInfo checks again after each fetch and
        // can show the button again.
        if (UserEntity.instance.isCert()) {
            bindingView.btnVerify.visibility = View.GONE
        }

        //身份证认证
        setSingleClickListener(bindingView.btnIdentityVerify) { v: View ->
            val zip = ZIMFacade.getMetaInfos(requireContext())
            // Device meta info from the face SDK is sent to certInit under a progress indicator.
            // On an OK result, the returned certify_id starts SDK verification; otherwise the
            // server's error message is shown as a toast.
            ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.certInit(zip)), requireContext())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { result ->
                    if (result.isOk) {
               // 创建ZIMFacade实例
               val zimFacade = ZIMFacadeBuilder.create(requireContext())
               zimFacade.setCustomUIConfig(2, "DTFConsumUIConfig.json")
               // The callback branches on response.code. 1000 shows a toast and asks the server
               // for the result; 1001, 2002 and 2003 are only reported. Any other non-null code
               // does nothing, and a null response shows the failure toast. The lambda returns
               // true in every branch.
               zimFacade.verify(result.data.certify_id, true) { response ->
                   if (response != null) {
                       if (1000 == response.code) {
                           ToastUtils.show("认证成功")
                           // The certGetResult payload is ignored; the profile is refetched
                           // whenever that call emits, and the profile then decides which verify
                           // buttons are shown.
                           ApiExtend.showProgress(ApiExtend.doInBackground(Api.instance.certGetResult(result.data.certify_id)), requireContext())
                               .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                               .subscribe {
                                   getUserInfo()
                               }
                       } else if (1001 == response.code || 2002 == response.code || 2003 == response.code) {
                           // For these codes the user sees no message. The report carries
                           // certify_id and the full response text, and its message has the form
                           // "zim code = 2002,zim msg = ..." built from the code and msg.
                           val map = HashMap<String, String>()
                           map["certify_id"] = result.data.certify_id
                           map["response"] = response.toString()
                           Bugly.postException(
                               Thread.currentThread(),
                               6,
                               "ali verify",
                               "zim code = " + response.code + ",zim msg = " + response.msg,
                               response.reason.toString(),
                               map
                           )
                       }
                   } else {
                       ToastUtils.show("认证失败")
                   }
                   true
               }
            } else {
                ToastUtils.show(result.meta.error_message)
            }
         }
        }
        // A certified user gets an information dialog. Otherwise gender 1 goes to
        // PerfectManActivity and any other gender value goes to PerfectFeManStepOneActivity.
        setSingleClickListener(bindingView.btnVerify) { v: View? ->
            if (UserEntity.instance.isCert()) {
                if (isAdded) {
                    DialogUtils.show(requireContext(), null, "您已认证，无需再认证", null, "确定", true)
                }
            } else {
                if (UserEntity.instance.gender == 1) {
                    if (isAdded) {
                        startActivity(Intent(requireContext(), PerfectManActivity::class.java))
                    }
                } else {
                    if (isAdded) {
                        startActivity(
                            Intent(requireContext(), PerfectFeManStepOneActivity::class.java)
                        )
                    }
                }
            }
        }
        setSingleClickListener(bindingView.btnModifyWechat) { v: View? ->
            startActivity(
                ModifyWxActivity::class.java
            )
        }
        setSingleClickListener(bindingView.btnModifyWechatOppo) { v: View? ->
            startActivity(
                ModifyWxActivity::class.java
            )
        }
        setSingleClickListener(
            bindingView.btnMyMoment
        ) { v: View? ->
            startActivity(
                MomentActivity::class.java
            )
        }
        setSingleClickListener(
            bindingView.btnMineScore
        ) { v: View? ->
            val dialog = MyEstimateDialog.newInstance(UserEntity.instance)
            dialog.show(childFragmentManager, "estimate-dialog")
        }
        setSingleClickListener(
            bindingView.btnQuestionFeedback
        ) { v: View? ->
            startActivity(
                FeedBackActivity::class.java
            )
        }
        setSingleClickListener(
            bindingView.btnVisitHistory
        ) { v: View? ->
            startActivity(
                VisitHistoryActivity::class.java
            )

        }
        setSingleClickListener(bindingView.btnOnlineService) { v: View? ->
            val helperAccount = SharedPrefs.instance.helperAccount
            // The dot is cleared locally when the chat opens; it comes back only through another
            // ADMIN_UNREAD broadcast.
            bindingView.unReadAdmin.visibility = View.GONE
            ConversationActivity.launch(requireActivity(), helperAccount, "在线客服", "", "", true)
        }
        setSingleClickListener(
            bindingView.btnQrcode
        ) { v: View? ->
            val dialog = SaveQrDialog.newInstance(
                SharedPrefs.instance.helpQrTip!!,
                SharedPrefs.instance.helpQrAlertTip!!,
                SharedPrefs.instance.helpQr!!
            )
            dialog.show(
                childFragmentManager, "save-dialog"
            )
        }
        // This check runs only at render time, so a helper account stored later does not bring the
        // button back until the next render.
        if (SharedPrefs.instance.helperAccount.isEmpty()) {
            bindingView.btnOnlineService.visibility = View.GONE
        }
        setSingleClickListener(bindingView.btnSetting) { v: View? ->
            startActivity(
                SettingActivity::class.java
            )
        }
        // The share link is requested on every render, but the profile only on the first one;
        // later visits get the profile through onResume.
        getShareLink()
        if (firstEnter) {
            getUserInfo()
            firstEnter = false
        }
    }

    /**
     * Callers include the payment broadcast, recharge results, identity verification, first render
     * and onResume. A result that is not OK changes nothing.
     */
    fun getUserInfo() {
        ApiExtend.doInBackground(Api.instance.myInfo())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                if (result.isOk) {
                    val avatarCache = SharedPrefs.instance.avatar
                    // A non-empty cached avatar wins over the server URL; with an empty cache,
                    // avatar_url from the response is loaded.
                    val avatar = if (avatarCache.isEmpty()) {
                        result.data.me.avatar_url
                    } else {
                        avatarCache
                    }
                    // The shared instance is replaced before the redraw because refreshUserInfo
                    // reads certification, identity level, tags and gender from
                    // UserEntity.instance instead of from its argument.
                    UserEntity.instance = result.data.me
                    Glide.with(this)
                        .load(avatar)
                        .circleCrop()
                        .into(bindingView.avatar)

                    refreshUserInfo(result.data.me)

                    if (result.data.me.notify != null) {
                        // No notice is queued while a dialog is visible or while a notice is
                        // waiting. A null or empty type and "NORMAL" both map to TipsUserDialog;
                        // "VIP_EXPIRE" and "VIP_COUPON" get their own dialogs, and any other type
                        // is ignored. loadNotification gets a factory that builds the dialog.
                        if (!XQuApplication.isDialogVisible && !XQuApplication.waitNotify) {
                            if (result.data.me.notify?.notification_type.isNullOrEmpty()) {
                                XQuApplication.loadNotification(
                                    result.data.me.notify!!
                                ) { entity: Notify -> TipsUserDialog.newInstance(entity) }
                            } else if ((result.data.me.notify!!.notification_type == "NORMAL")) {
                                XQuApplication.loadNotification(
                                    result.data.me.notify!!
                                ) { entity: Notify -> TipsUserDialog.newInstance(entity) }
                            } else if (result.data.me.notify!!.notification_type == "VIP_EXPIRE") {
                                XQuApplication.loadNotification(
                                    result.data.me.notify!!
                                ) { entity: Notify ->
                                    TipVipExpireDialog.newInstance(
                                        entity
                                    )
                                }
                            } else if (result.data.me.notify!!.notification_type == "VIP_COUPON") {
                                XQuApplication.loadNotification(
                                    result.data.me.notify!!
                                ) { entity: Notify ->
                                    TipVipCouponDialog.newInstance(
                                        entity
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * The share entry and its buttons are shown only for an OK result with a non-empty link;
     * otherwise they keep their layout visibility.
     */
    private fun getShareLink() {
        ApiExtend.doInBackground(Api.instance.getSharedLink())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result: ApiResult<ShareEntity> ->
                if (result.isOk) {
                    val link = result.data.link
                    if (!link.isNullOrEmpty()) {
                        bindingView.shareLinkLayout.visibility = View.VISIBLE
                        bindingView.btnSettingDou.visibility = View.VISIBLE
                        // The three views share one listener, which reads the link from the result
                        // again at click time and opens it in WebActivity.
                        val clickShareListener: (View) -> Unit = {
                            val link = result.data.link
                            if (!link.isNullOrEmpty()) {
                                if (isAdded) {
                                    WebActivity.openUrl(requireContext(), link, "...")
                                }
                            }
                        }
                        setSingleClickListener(bindingView.shareLinkLayout, clickShareListener)
                        setSingleClickListener(bindingView.btnSettingDou, clickShareListener)
                        setSingleClickListener(bindingView.btnShareLink, clickShareListener)
                        if (isAdded) {
                            // The whole share entity is broadcast as a Parcelable so another
                            // receiver can show a floating view; the cast throws if ShareEntity is
                            // not Parcelable.
                            val intent = Intent("com.evnono.app.SHOW_FLOAT_VIEW")
                            intent.putExtra("entity", result.data as Parcelable)
                            LocalBroadcastManager.getInstance(requireContext())
                                .sendBroadcast(intent)
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because renderUI does that fetch itself.
        if (!firstEnter) {
            getUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This uses requireActivity, so it relies on the fragment still being attached when
        // onDestroy runs.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(receiver)
    }

    fun setVipInfo(entity: UserEntity) {
        // The large VIP image is loaded first and only replaced for SVIP further down, so every
        // user with a positive level who is not SVIP keeps it.
        Glide.with(this)
            .load(R.mipmap.ic_vip_big)
            .into(bindingView.vipLevel)
        if (entity.vip_level <= 0) {
            bindingView.flVip.visibility = View.GONE
        } else {
            bindingView.flVip.visibility = View.VISIBLE
            // For example, vip_level 2 with vip_real_level 3 shows "SVIP 3" with the super icon.
            // Any other positive level shows "VIP", and a missing current status shows level 0.
            val status = entity.current_vip_status?.vip_real_level ?: 0
            bindingView.tvVipStatus.background =
                DrawableUtil.createDynamicLayerDrawable(status)
            val (vipName, vipIcon) =
                if (entity.vip_level == 2) {
                    Pair("SVIP", R.mipmap.ic_vip_super)
                } else {
                    Pair("VIP", R.mipmap.ic_vip_normal)
                }
            if (vipName == "SVIP") {
                Glide.with(this)
                    .load(R.mipmap.ic_svip_big)
                    .into(bindingView.vipLevel)
            }
            bindingView.tvVipStatus.text = "$vipName $status"
            Glide.with(this)
                .load(vipIcon)
                .into(bindingView.ivVipStatus)
        }
    }

    private fun refreshUserInfo(entity: UserEntity) {
        // This runs from a network callback, so it returns early when the fragment is no longer
        // attached, before any view or context is used.
        if (!isAdded) return
        bindingView.model = entity
        setVipInfo(entity)
        if (UserEntity.instance.isCert()) {
            bindingView.btnVerify.visibility = View.GONE
        } else {
            bindingView.btnVerify.visibility = View.VISIBLE
        }
        // The identity button is shown only for level 0; any other level hides it.
        if (UserEntity.instance.identity_cert_level == 0) {
            bindingView.btnIdentityVerify.visibility = View.VISIBLE
        } else {
            bindingView.btnIdentityVerify.visibility = View.GONE
        }
        // The voice row needs a non-empty URL and a status other than 2. The duration is printed
        // with two apostrophes, so 15 becomes "15''".
        if (entity.voice_intro != null
            && entity.voice_intro?.getNonNullUrl()?.isNotEmpty() == true
            && entity.voice_intro?.status != 2
        ) {
            bindingView.llVoiceBody.visibility = View.VISIBLE
            bindingView.tvVoiceDuration.text = "${entity.voice_intro!!.getNonNullDuration()}''"
            bindingView.ivVoicePlay.setOnClickListener { v: View? ->
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                    bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_play_voice)
                } else {
                    bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_playing)
                    AudioPlayer.getInstance()
                        .startPlay(entity.voice_intro!!.getNonNullUrl(), object : AudioPlayer.Callback {
                            override fun onCompletion(success: Boolean?) {
                                // The play icon is reset on completion only if the host activity
                                // still exists and is not finishing.
                                val activity = activity
                                if (activity != null && !activity.isFinishing) {
                                    bindingView.ivVoicePlay.setImageResource(R.mipmap.ic_play_voice)
                                }
                            }
                        })
                }
            }
        } else {
            bindingView.llVoiceBody.visibility = View.GONE
        }

        //check if user is certified
        if (UserEntity.instance.isCert()) {
            bindingView.btnVerify.visibility = View.GONE
        } else {
            bindingView.btnVerify.visibility = View.VISIBLE
        }

        bindingView.albumList.layoutManager =
            GridLayoutManager(requireContext(), 4)

        // toMutableList copies only the list, so setting cover_img changes the same album objects
        // held by the user entity.
        val list: MutableList<AlbumEntity> = entity.my_album.toMutableList()
        for (album in list) {
            album.cover_img = album.url
        }
        // At most eight albums are shown, two rows of four; with 11 albums only the first 8 are
        // kept.
        val realItemList: MutableList<AlbumEntity> = if (list.size > 8) {
            list.subList(0, 8)
        } else {
            list
        }
        val adapter =
            UserAlbumGridAdapter(realItemList, 2)
        bindingView.albumList.adapter = adapter
        // Tags are cleared and rebuilt on every refresh. Walking them in reverse while inserting
        // each at index 0 keeps the original order: [A, B, C] is inserted as C, B, A and ends as
        // A, B, C.
        bindingView.tagLayout.removeAllViews()
        for (text in UserEntity.instance.tags.asReversed()) {
            val tagView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_tag, bindingView.tagLayout, false) as TextView
            var content: String = text
            // A tag containing "岁" gets a gender prefix, with gender 1 taking the 男 prefix and any
            // other value the 女 prefix.
            if (text.contains("岁")) {
                content = if (UserEntity.instance.gender == 1) {
                    "男·$text"
                } else {
                    "女·$text"
                }
            }
            tagView.text = content
            // Tags that are exactly "男" or "女" are inflated but never added to the layout.
            if (text != "男" && text != "女") {
                bindingView.tagLayout.addView(tagView, 0)
            }
        }
    }


}
