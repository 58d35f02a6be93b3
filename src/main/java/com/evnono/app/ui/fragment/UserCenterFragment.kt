/*
 * Shows the signed-in user's profile page: avatar, bound profile model, album preview, tags, and
 * entry points to recharge, likes, settings and other screens. renderUI registers one local
 * broadcast receiver, wires the click handlers and requests the share link; it loads user info
 * only on the first pass, and onResume reloads it on every later resume. getUserInfo replaces the
 * shared UserEntity.instance with the server's copy, redraws the views through refreshUserInfo,
 * and may open one notification dialog chosen by notification type. All Rx work is auto-disposed
 * at ON_DESTROY, and the receiver is unregistered in onDestroy.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.FragmentUserCenterBinding
import com.evnono.app.entity.Notify
import com.evnono.app.entity.NotifyEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.LikeTabActivity
import com.evnono.app.ui.MomentActivity
import com.evnono.app.ui.PersonalInfoInputActivity
import com.evnono.app.ui.PhotoUploadActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.ui.SettingActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.ui.adapter.UserAlbumGridAdapter
import com.evnono.app.ui.dialog.MyEstimateDialog
import com.evnono.app.ui.dialog.TipImageCenterDialog
import com.evnono.app.ui.dialog.TipVipCouponDialog
import com.evnono.app.ui.dialog.TipVipExpireDialog
import com.evnono.app.ui.dialog.TipsUserDialog
import com.evnono.app.utils.ColorUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.abs

class UserCenterFragment : ParentFragment<FragmentUserCenterBinding>(R.layout.fragment_user_center) {

	/**
	 * One receiver object serves both registered actions; the payment action tells the user the
	 * payment succeeded and reloads user info so new balances or VIP state appear.
	 */
	private val receiver = object : BroadcastReceiver() {

		override fun onReceive(context: Context, intent: Intent?) {
			if (intent != null && intent.action == "com.evnono.app.ADMIN_UNREAD") {
				if (userVisibleHint) {
					intent.getBooleanExtra("showUnread", false)
				}
			}
			if (intent != null && intent.action == "com.xq.app.wepay") {
				ToastUtils.show("支付成功")
				getUserInfo()
			}
		}
	}

	override fun renderUI() {

		// The same receiver is registered twice, once per action, so it gets both broadcasts while
		// the fragment lives.
		LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
				receiver,
				IntentFilter("com.xq.app.wepay")
		)

		if (isAdded) {
			LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
					receiver,
					IntentFilter("com.evnono.app.ADMIN_UNREAD")
			)
		}

		// Fades the toolbar in as the app bar collapses: alpha is the fraction collapsed, e.g.
		// offset -50 with a scroll range of 200 gives 0.25, which picks a color a quarter of the
		// way from the transparent to the opaque form of the same color.
		bindingView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
			val i = abs(verticalOffset)
			val j = appBarLayout.totalScrollRange
			val alpha = i * 1.0F / j
			try {
				val trans = ColorUtils.transitionColor("#002A2932", "#FF2A2932", alpha)
				bindingView.toolBar.setBackgroundColor(Color.parseColor(trans))
			} catch (e : Exception) {
				e.printStackTrace()
			}
		})

		// The moment entry stays visible unless the stored preference turns it off.
		if (!SharedPrefs.instance.showMoment) {
			bindingView.btnMyMoment.visibility = View.GONE
		}

		bindingView.avatar.setSingleClickListener {
			startActivity(PersonalInfoInputActivity::class.java)
		}

		bindingView.btnEdit.setSingleClickListener {
			startActivity(PersonalInfoInputActivity::class.java)
		}
		bindingView.btnMyLike.setSingleClickListener {
			if (isAdded) {
				LikeTabActivity.launch(requireContext(), 0)
			}
		}
		bindingView.btnLikeMe.setSingleClickListener {
			if (isAdded) {
				LikeTabActivity.launch(requireContext(), 1)
			}
		}

		// RxActivity launches the recharge screen and emits its result; only a successful result
		// triggers a reload, and the subscription ends with the fragment.
		bindingView.btnMyDiamond.setSingleClickListener {
			RxActivity.with(this)
					.startActivity(RechargeDiamondActivity::class.java)
					.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
					.subscribe {
						if (it.isOk()) {
							getUserInfo()
						}
					}
		}

		bindingView.btnRecharge.setSingleClickListener {
			RxActivity.with(this)
					.startActivity(RechargeVipActivity::class.java)
					.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
					.subscribe {
						if (it.isOk()) {
							getUserInfo()
						}
					}
		}
		bindingView.btnUpload.setSingleClickListener {
			startActivity(PhotoUploadActivity::class.java)
		}
		bindingView.btnMyMoment.setSingleClickListener {
			startActivity(MomentActivity::class.java)
		}
		bindingView.btnMineScore.setSingleClickListener {
			val dialog = MyEstimateDialog.newInstance(UserEntity.instance)
			dialog.show(childFragmentManager, "estimate-dialog")
		}
		bindingView.btnQuestionFeedback.setSingleClickListener {
			startActivity(FeedBackActivity::class.java)
		}
		bindingView.btnSetting.setSingleClickListener {
			startActivity(SettingActivity::class.java)
		}
		// The share link is requested on every renderUI call, while user info is requested here
		// only once.
		getShareLink()

		if (firstEnter) {
			getUserInfo()
			firstEnter = false
		}
	}

	/**
	 * Loads the current user's profile in the background and applies it on the main thread. The
	 * avatar view shows the URL already cached in UserEntity.instance if there is one, otherwise
	 * the server's. The old avatar_url is then carried over onto the new instance and, 5000 ms
	 * later, overwritten with the server's value. A notification dialog is shown only when no
	 * dialog is visible and XQuApplication.waitNotify is false: an empty or null type or NORMAL
	 * goes to loadUserTips, VIP_EXPIRE and VIP_COUPON get their own dialogs, and any other type
	 * shows nothing.
	 */
	private fun getUserInfo() {
		val api = Api.instance
		ApiExtend.doInBackground(api.myInfo())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
				.subscribe {
					if (it.isOk()) {
						if (!TextUtils.isEmpty(UserEntity.instance.avatar_url)) {
							Glide.with(this).load(UserEntity.instance.avatar_url).circleCrop().into(bindingView.avatar)
						} else {
							Glide.with(this).load(it.data!!.me.avatar_url).circleCrop().into(bindingView.avatar)
						}
						var avatar : String = UserEntity.instance.avatar_url
						UserEntity.instance = it.data!!.me
						UserEntity.instance.avatar_url = avatar
						bindingView.avatar.postDelayed({
							UserEntity.instance.avatar_url = it.data!!.me.avatar_url
						}, 5000)
						refreshUserInfo(it.data!!.me)
						if (it.data!!.me.notify != null && it.data!!.me.notify != null) {
							if (!XQuApplication.isDialogVisible() && !XQuApplication.waitNotify) {
								if (it.data!!.me.notify?.notification_type.isNullOrEmpty()) {
									it.data!!.me.notify?.let {
										loadUserTips(it)
									}
								} else if (it.data!!.me.notify?.notification_type == "NORMAL") {
									it.data!!.me.notify?.let {
										loadUserTips(it)
									}
								} else if (it.data!!.me.notify?.notification_type == "VIP_EXPIRE") {
									it.data!!.me.notify?.let {
										loadVIPExpire(it)
									}
								} else if (it.data!!.me.notify?.notification_type == "VIP_COUPON") {
									it.data!!.me.notify?.let {
										loadVIPCoupon(it)
									}
								}
							}
						}
					}
				}
	}

	private fun loadVIPExpire(entity: Notify) {
		val dialog = TipVipExpireDialog.newInstance(entity)
		dialog.show(childFragmentManager, "tip-expire")
	}

	private fun loadVIPCoupon(entity: Notify) {
		val dialog = TipVipCouponDialog.newInstance(entity)
		dialog.show(childFragmentManager, "tip-coupon")
	}

	/**
	 * notifyList holds comma-separated "userId-notifyId" keys of notices already handled; for user
	 * 12 and notice 7, finding "12-7" suppresses the dialog.
	 */
	private fun loadUserTips(entity: Notify) {
		val array = SharedPrefs.instance.notifyList.split(",")

		// The image is downloaded with a blocking Glide call on the io scheduler, so the dialog
		// opens only once its image is cached; a notice without image_url never shows.
		Observable.just(entity)
				.subscribeOn(Schedulers.io())
				.map {
					if (array.contains("${UserEntity.instance.id}-${entity.id}")) {
						return@map false
					}
					//下载成功了再打开弹窗
					if (!entity.image_url.isNullOrEmpty()) {
						Glide.with(this).downloadOnly().load(entity.image_url).submit().get()
						return@map true
					}
					return@map false
				}
				.observeOn(AndroidSchedulers.mainThread())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
				.subscribe {
					if (it) {
						val dialog = TipsUserDialog.newInstance(entity)
						dialog.show(childFragmentManager, "tip-users")
					}
				}


	}

	private fun loadTipResource(entify: NotifyEntity) {
		val array = SharedPrefs.instance.notifyList.split(",")

		Observable.just(entify)
				.subscribeOn(Schedulers.io())
				.map {
					if (requireActivity() !is HomeActivity) {
						return@map false
					}
					if (array.contains("${UserEntity.instance.id}-${entify.id}")) {
						return@map false
					}
					//下载成功了再打开弹窗
					val json = JSONObject(entify.content ?: "{}")
					if (json.has("image")) {
						if (isAdded) {
							Glide.with(requireContext()).downloadOnly().load(json.optString("image")).submit().get()
						}
						val index = (requireActivity() as HomeActivity).getCurrentNavigatorIndex()
						if (index == 0 || index == 1) {
							return@map true
						}
					}
					return@map false
				}
				.observeOn(AndroidSchedulers.mainThread())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
				.subscribe {
					if (it) {
						val dialog = TipImageCenterDialog.newInstance(entify)
						dialog.show(childFragmentManager, "tip-dialog")
					}
				}
	}

	/**
	 * When the server returns a non-empty link, reveals the share area and makes both the area and
	 * its button open the link in WebActivity. The full result is also broadcast as
	 * SHOW_FLOAT_VIEW so a receiver elsewhere can show its floating view.
	 */
	private fun getShareLink() {
		val api = Api.instance
		ApiExtend.doInBackground(api.getSharedLink())
				.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
				.subscribe { result ->
					if (result.isOk()) {
						val link: String? = result.data!!.link
						if (!link.isNullOrEmpty()) {
							bindingView.shareLinkLayout.visibility = View.VISIBLE
							bindingView.shareLinkLayout.setSingleClickListener {
								val url = result.data!!.link
								if (url.isNullOrEmpty()) return@setSingleClickListener
								if (isAdded) {
									WebActivity.openUrl(requireContext(), url ?: "", "...")
								}
							}
							bindingView.btnShareLink.setSingleClickListener {
								val url = result.data!!.link
								if (url.isNullOrEmpty()) return@setSingleClickListener
								if (isAdded) {
									WebActivity.openUrl(requireContext(), url ?: "", "...")
								}
							}

							//通知显示悬浮视图
							if (isAdded) {
								LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
										Intent("com.evnono.app.SHOW_FLOAT_VIEW").apply {
											putExtra("entity", result.data!!)
										}
								)
							}
						}
					}
				}
	}

	/**
	 * True until renderUI has loaded user info once; while it is true, onResume skips its own
	 * reload so the first load is not duplicated.
	 */
	private var firstEnter = true

	override fun onResume() {
		super.onResume()
		if (!firstEnter) {
			//每一次resume 都需要拿一下数据
			getUserInfo()
		}
	}

	/**
	 * Unregistering the receiver object removes both of its registrations from renderUI.
	 */
	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
	}

	/**
	 * Binds a freshly loaded user to the views; it returns early when the fragment is detached,
	 * because requireContext would throw.
	 */
	private fun refreshUserInfo(it: UserEntity) {
		if (!isAdded) return
		bindingView.model = it
		bindingView.albumList.layoutManager = GridLayoutManager(requireContext(), 4)
		// toMutableList copies the list but not its items, so setting cover_img from url changes
		// the album items themselves before the adapter shows them.
		val originList = it.my_album
				.toMutableList()
				.apply {
					forEach {
						it.cover_img = it.url
					}
				}
		//2.限制显示数量
		val limitList = if (originList.size > 8) originList.subList(0, 8) else originList
		val adapter = UserAlbumGridAdapter(limitList, 2)
		bindingView.albumList.adapter = adapter

		val isVip = it.isVip()
		//set tags
		bindingView.tagLayout.removeAllViews()
		// Going through the tags in reverse and inserting each at index 0 keeps the original
		// order: [A, B, C] is visited as C, B, A and ends as A, B, C.
		for (tag in UserEntity.instance.tags.asReversed()) {
			val textView = LayoutInflater.from(requireContext())
					.inflate(R.layout.layout_tag, bindingView.tagLayout, false) as TextView
			textView.apply {
				// A tag containing "岁" gets the male or female marker in front, chosen by gender
				// == 1, so the gender shows on that tag.
				if (tag.contains("岁")) {
					if (UserEntity.instance.gender == 1) {
						text = "男·$tag"
					} else {
						text = "女·$tag"
					}
				} else {
					text = tag
				}
			}
			// Tags that are only the bare gender marker are inflated but never added, since the
			// gender already appears on the age tag.
			if (tag != "男" && tag != "女") {
				bindingView.tagLayout.addView(textView, 0)
			}
		}

	}
}
