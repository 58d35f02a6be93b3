/*
 * Builds the VIP purchase screen. renderUI registers a local receiver for payment broadcasts, then
 * starts two requests: refreshVipInfo for the user's membership state and orderProducts for the
 * product list. RechargeListAdapter owns the selected product index. Tapping a row, whether by the
 * user, by convert or by performClickSVip, updates that index and posts an EventSelectVipProduct
 * on RxBus; eventSelectVip then relabels the buy button. The buy button checks the agreement
 * checkbox, and startPay sends the selected product and payment channel to
 * PayViewModel.orderCreate. Every network subscription ends at ON_DESTROY, and onDestroy removes
 * the receiver that renderUI registered.
 */
package com.evnono.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityRechargeVipBinding
import com.evnono.app.databinding.ItemRechargeVipBinding
import com.evnono.app.entity.RechargeEntity
import com.evnono.app.entity.event.EventSelectVipProduct
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.StringUtils.parseUrlSpan
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.parseExpireDate
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PayViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The layout id and the toolbar title go to ParentActivity. bindingView is dereferenced with !!
 * everywhere, so it must be non-null whenever any callback below runs.
 */
class RechargeVipActivity :
    ParentActivity<ActivityRechargeVipBinding>(R.layout.activity_recharge_vip, title = "小圈VIP") {

    /**
     * Obtained lazily, so the ViewModel is first requested when startPay runs.
     * ViewModelProvider(this) scopes it to this activity.
     */
    private val payViewModel: PayViewModel by lazy {
        ViewModelProvider(this).get(PayViewModel::class.java)
    }

    /**
     * Assigned in renderUI after refreshVipInfo has already been started. That is fine because
     * refreshVipInfo only reads it inside a click listener that is installed after its network
     * reply.
     */
    lateinit var rechargeAdapter: RechargeListAdapter

    /**
     * A wepay broadcast closes the screen with RESULT_OK, so the starting screen reloads the user.
     * payFiled is received but changes nothing here.
     */
    private val receiver = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers to receivers on the main thread, so setResult and finish
        // can be called directly here.
        override fun onReceive(context: Context?, intent: Intent?) {
            // These action strings must match the ones registered in renderUI and the one sent by
            // startPay.
            if (intent?.action == "com.xq.app.wepay") {
                setResult(RESULT_OK)
                finish()
            } else if (intent?.action == "com.xq.app.payFiled") {
            }
        }
    }


    /**
     * The annotation asks RxBus to deliver on the main thread so views can be touched. vip_type 2
     * selects the SVIP wording and any other value selects the VIP wording. If bindingView is
     * null, the !! throws, and the catch only prints the stack trace.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventSelectVip(event: EventSelectVipProduct) {
        try {
            if (event.vip_type == 2) {
                bindingView!!.registerVip.text = "立即开通SVIP"
            } else {
                bindingView!!.registerVip.text = "立即开通VIP"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The steps run in this order: receiver registration, title colour, membership request,
     * privilege list, then product request and buy button. The two requests run independently, and
     * each callback writes to its own set of views.
     */
    override fun renderUI() {
        val context = this
        // The receiver is registered with the process-local manager. Only broadcasts sent through
        // LocalBroadcastManager reach it, including the one that startPay sends itself.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.xq.app.wepay")
            addAction("com.xq.app.payFiled")
        })
        // Resources.getColor(int, Theme) exists only from API 23. On older devices the title keeps
        // its layout colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbar.findViewById<TextView>(R.id.customTitle)
                .setTextColor(resources.getColor(R.color.colorTheme, theme))

        }
        refreshVipInfo()
        bindingView!!.privilegeList.adapter = VipPrivilegeAdapter(buildPrivilegeData())
        // The 12dp gap is converted to pixels before MarginDecoration receives it.
        bindingView!!.rechargeList.addItemDecoration(
            MarginDecoration(UIUtils.dp2px(context, 12F))
        )

        bindingView!!.clVipInfo.setSingleClickListener {
            WebActivity.openUrl(this, "https://share.app.example/#/pages/index/vip/level/?f=xq", "会员说明")
        }

        // The checkbox text is replaced by the result of parseUrlSpan. LinkMovementMethod is what
        // lets any clickable spans in that text react to taps instead of just toggling the box.
        bindingView!!.checkbox.movementMethod = LinkMovementMethod.getInstance()
        bindingView!!.checkbox.setText(bindingView!!.checkbox.text.parseUrlSpan())

        // The adapter starts empty and gets its rows only when the orderProducts reply succeeds.
        rechargeAdapter = RechargeListAdapter()
        bindingView!!.rechargeList.adapter = rechargeAdapter
        // The chain runs the request off the main thread and shows progress. AutoDispose ends it
        // at ON_DESTROY so the callback never writes to a destroyed screen. Only the success value
        // is consumed here.
        Api.instance.orderProducts()
            .doInBackground()
            .showProgress(context)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                if (result.isOk) {
                    // defaultPosition must be set before setNewInstance. When convert binds that
                    // row, it clicks it, which marks it selected and posts the first
                    // EventSelectVipProduct. The server's default must therefore lie within the
                    // products range, or selectedProduct will later fail in getItem.
                    rechargeAdapter.defaultPosition = result.data!!.default
                    rechargeAdapter.setNewInstance(result.data!!.products.toMutableList())
                    // A pay_list entry of 0 reveals rbAlipay and an entry of 1 reveals rbWepay. A
                    // button whose code is missing keeps the visibility it has in the layout.
                    if (result.data!!.pay_list.contains(0)) {
                        bindingView!!.rbAlipay.visibility = View.VISIBLE
                    }
                    if (result.data!!.pay_list.contains(1)) {
                        bindingView!!.rbWepay.visibility = View.VISIBLE
                    }
                    // type 1 pre-checks rbWepay. Any other value pre-checks rbAlipay.
                    if (result.data!!.type == 1) {
                        bindingView!!.rbWepay.isChecked = true
                    } else {
                        bindingView!!.rbAlipay.isChecked = true
                    }
                } else ToastUtils.show("获取FF充值信息失败")
            }

        // setSingleClickListener is used for the buy action. A tap with the agreement unchecked
        // only shows a toast, and startPay is not called.
        bindingView!!.registerVip.setSingleClickListener {
            if (!bindingView!!.checkbox.isChecked) {
                ToastUtils.show("请先同意协议后操作")
                return@setSingleClickListener
            }
            startPay()
        }
    }

    /**
     * Fills the header from myInfo. Name, avatar and the flVipOpen shortcut are set for every
     * successful reply. The rest branches on current_vip_status: null stops early, level 1 and
     * level 2 are the two member layouts, and level 0 or below is the non-member layout. A level
     * above 2 only gets the multiplier tip.
     */
    private fun refreshVipInfo() {
        Api.instance.myInfo()
            .doInBackground()
            .showProgress(this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { result ->
                if (result.isOk) {
                    bindingView!!.tvUserName.text = result.data!!.me.username
                    Glide.with(this).load(result.data!!.me.avatar_url).circleCrop()
                        .into(bindingView!!.ivUserAvatar)
                    val vipInfo = result.data!!.me.current_vip_status
                    Log.i("=======","refreshVipInfo: "+vipInfo)
                    // The shortcut selects the first SVIP product through the adapter, just as if
                    // the user had tapped it.
                    bindingView!!.flVipOpen.setSingleClickListener {
                        rechargeAdapter.performClickSVip()
                    }
                    // When current_vip_status is null, this leaves the subscribe lambda. The
                    // progress bar, level labels and expiry rows then keep whatever they showed
                    // before.
                    vipInfo ?: run {
                        return@subscribe
                    }

                    // The bar counts experience toward the next level. For example, vip_exp 300
                    // with vip_next_total_exp 1000 shows 30% filled.
                    bindingView!!.vipProgress.max = vipInfo!!.vip_next_total_exp
                    bindingView!!.vipProgress.progress = vipInfo!!.vip_exp

                    bindingView!!.tvCurrentEx.text = "我的成长值：${vipInfo!!.vip_exp}"
                    bindingView!!.tvNeedEx.text = "升级还需：${vipInfo.vip_exp_needed}"
                    // The multiplier text is located inside the sentence so only the number is
                    // coloured. If it prints as "2", the six characters before it put idx at 6,
                    // and the span covers 6 to 7.
                    val str = vipInfo.vip_next_multiplier.toString()
                    val fStr = "下一级可享 $str 倍加速"
                    val sp = SpannableString(fStr)
                    val idx = fStr.indexOf(str)
                    sp.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFB467")
                        ), idx, idx + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The whole line is white. The span then overrides only the multiplier
                    // characters with orange.
                    bindingView!!.tvNextMultiplier.setTextColor(Color.WHITE)
                    bindingView!!.tvNextMultiplier.text = sp
                    // Any level above 0 counts as a member. The current multiplier is orange and
                    // the remaining words are white; for example, "3 倍加速中" gives orange over 0 to
                    // 1 and white over 1 to 6.
                    if (vipInfo!!.level > 0) {
                        val str2 = vipInfo.exp_multiplier.toString()
                        val fStr2 = "$str2 倍加速中"
                        val sp2 = SpannableString(fStr2)
                        sp2.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor("#FFB467")
                            ), 0, str2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        sp2.setSpan(
                            ForegroundColorSpan(
                                Color.WHITE
                            ), str2.length, fStr2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bindingView!!.tvVipStateTips.text = sp2
                        // Level 1 shows the normal VIP card. The SVIP expiry row is greyed with
                        // the not-opened text, and the VIP expiry row comes from expire_time.
                        if (vipInfo.level == 1) {
                            bindingView!!.tvOpenVip.text = "升级会员"
                            bindingView!!.tvOpenVipTip.text = "开启加速"
                            bindingView!!.ivVipLevel.visibility = View.VISIBLE
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_card_normal)
                                .into(bindingView!!.ivVipLevel)
                            bindingView!!.tvSvipExpireTime.setTextColor(Color.parseColor("#9E9E9E"))
                            bindingView!!.tvVipExpireTime.setTextColor(Color.parseColor("#FFFFFF"))
                            bindingView!!.tvSvipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#9E9E9E"
                                )
                            )
                            bindingView!!.tvVipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            bindingView!!.tvSvipExpireTimeDetail.text = "暂未开通"
                            bindingView!!.tvVipExpireTimeDetail.text =
                                vipInfo.expire_time.parseExpireDate()
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_normal)
                                .into(bindingView!!.ivVipCurrent)
                            // The current, status and next badges use the VIP prefix. Their
                            // backgrounds are built from the real level and the next level
                            // respectively.
                            bindingView!!.tvVipCurrent.text = "VIP${vipInfo.vip_real_level}"
                            bindingView!!.tvVipStatus.text = "VIP${vipInfo.vip_real_level}"
                            bindingView!!.tvVipStatus.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_real_level)
                            bindingView!!.tvVipNext.text = "VIP${vipInfo.vip_next_level}"
                            bindingView!!.tvVipNext.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_next_level)
                            bindingView!!.tvVipCurrent.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_real_level)
                        } else if (vipInfo.level == 2) {
                            bindingView!!.tvOpenVip.text = "续费会员"
                            bindingView!!.tvOpenVipTip.text = "开启加速"
                            bindingView!!.ivVipLevel.visibility = View.VISIBLE
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_card_super)
                                .into(bindingView!!.ivVipLevel)
                            bindingView!!.tvSvipExpireTime.setTextColor(Color.parseColor("#FFFFFF"))
                            bindingView!!.tvVipExpireTime.setTextColor(Color.parseColor("#FFFFFF"))
                            bindingView!!.tvSvipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            bindingView!!.tvVipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            bindingView!!.tvSvipExpireTimeDetail.text =
                                vipInfo.expire_time.parseExpireDate()
                            bindingView!!.tvVipExpireTimeDetail.text =
                                vipInfo.total_expire_time.parseExpireDate()
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_super)
                                .into(bindingView!!.ivVipCurrent)
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_super)
                                .into(bindingView!!.ivVipStatus)
                            Glide.with(this)
                                .load(R.mipmap.ic_vip_super)
                                .into(bindingView!!.ivVipNext)
                            bindingView!!.tvVipCurrent.text = "SVIP${vipInfo.vip_real_level}"
                            bindingView!!.tvVipStatus.text = "SVIP${vipInfo.vip_real_level}"
                            bindingView!!.tvVipStatus.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_real_level)
                            bindingView!!.tvVipNext.text = "SVIP${vipInfo.vip_next_level}"
                            bindingView!!.tvVipNext.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_next_level)
                            bindingView!!.tvVipCurrent.background =
                                DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_real_level)

                        }

                    } else {
                        // Non-member layout. The level card is INVISIBLE rather than GONE, so its
                        // space in the layout is kept.
                        bindingView!!.tvOpenVip.text = "开通会员"
                        bindingView!!.tvOpenVipTip.text = "开启加速"
                        bindingView!!.ivVipLevel.visibility = View.INVISIBLE
                        //当前非会员
                        if (vipInfo!!.daily_vip_exp_decay == 0) {
                            bindingView!!.tvVipStateTips.text = ""
                        } else {
                            // The first five characters, the four-character label and its space,
                            // stay white, and the number after them is orange. For example, decay
                            // 20 gives a seven-character string with orange over 5 to 7.
                            val strday = "每日扣除 ${vipInfo!!.daily_vip_exp_decay}"
                            val spanDay = SpannableString(strday).apply {
                                setSpan(
                                    ForegroundColorSpan(Color.WHITE),
                                    0,
                                    5,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FFB467")),
                                    5,
                                    strday.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            bindingView!!.tvVipStateTips.text = spanDay
                        }
                        // An empty or null SVIP expiry shows the grey not-opened text. Otherwise
                        // the row shows how many days have passed since that expiry.
                        val svipExp = result.data!!.me.svip_expire_time
                        if (svipExp.isNullOrEmpty()) {
                            bindingView!!.tvSvipExpireTimeDetail.text = "暂未开通"
                            bindingView!!.tvSvipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#9E9E9E"
                                )
                            )
                        } else {
                            // Both dates go through the same yyyy-MM-dd format, so each is
                            // midnight and the difference is in whole days. An expiry three days
                            // before today gives 259,200,000 ms divided by 86,400,000, which is 3.
                            // parse throws ParseException if the output of parseExpireDate does
                            // not fit this pattern.
                            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val nowDate = sdf.parse(result.data!!.me.svip_expire_time.parseExpireDate())
                            val currentDate = sdf.parse(sdf.format(Date()))
                            val differenceInMillis = (currentDate?.time ?: 0L) - (nowDate?.time ?: 0L)
                            val daysDifference = differenceInMillis / (24 * 60 * 60 * 1000)
                            bindingView!!.tvSvipExpireTimeDetail.text = "已过期 ${daysDifference} 天"
                            bindingView!!.tvSvipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                        }
                        // The VIP expiry row follows the same rule as the SVIP row above, reading
                        // vip_expire_time.
                        if (result.data!!.me.vip_expire_time.isNullOrEmpty()) {
                            bindingView!!.tvVipExpireTimeDetail.text = "暂未开通"
                            bindingView!!.tvVipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#9E9E9E"
                                )
                            )
                        } else {
                            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val nowDate = sdf.parse(result.data!!.me.vip_expire_time.parseExpireDate())
                            val currentDate = sdf.parse(sdf.format(Date()))
                            val differenceInMillis = (currentDate?.time ?: 0L) - (nowDate?.time ?: 0L)
                            val daysDifference = differenceInMillis / (24 * 60 * 60 * 1000)
                            bindingView!!.tvVipExpireTimeDetail.text = "已过期 ${daysDifference} 天"
                            bindingView!!.tvVipExpireTimeDetail.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                        }
                        // The status badges use the no-argument layered drawable, while the
                        // next-level badge still shows a VIP prefix with vip_next_level.
                        Glide.with(this)
                            .load(R.mipmap.ic_vip_normal)
                            .into(bindingView!!.ivVipStatus)
                        bindingView!!.tvVipStatus.text = "暂未开通会员"
                        bindingView!!.tvVipCurrent.text = "暂未开通会员"
                        bindingView!!.tvVipStatus.background =
                            DrawableUtil.createDynamicLayerDrawable()
                        bindingView!!.tvVipNext.text = "VIP${vipInfo.vip_next_level}"
                        bindingView!!.tvVipNext.background =
                            DrawableUtil.createDynamicLayerDrawable(vipInfo.vip_next_level)
                        bindingView!!.tvVipCurrent.background =
                            DrawableUtil.createDynamicLayerDrawable()
                    }
                }
            }
    }

    /**
     * Maps the checked radio button to a channel code: "4" for rbAlipay and "1" for rbWepay. If
     * neither is checked, the empty string is passed on unchanged.
     */
    private fun startPay() {
        var payChannel = ""
        if (bindingView!!.rbAlipay.isChecked) {
            payChannel = "4"
        } else if (bindingView!!.rbWepay.isChecked) {
            payChannel = "1"
        }
        // selectedProduct is null only when the list is empty, and in that case no order is
        // created. The product id goes to orderCreate as a string together with the fixed "0"
        // argument.
        rechargeAdapter.selectedProduct?.run {
            payViewModel.orderCreate(
                this@RechargeVipActivity,
                this.id.toString(),
                "0",
                payChannel
            )
                .to(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this@RechargeVipActivity, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe {
                    // The result is a Boolean. Only a false result on channel "1" is announced as
                    // a local payFiled broadcast, and no other outcome is broadcast from here.
                    Log.i("pay-res", "startPay: ${it}")
                    if (!it && payChannel == "1") {
                        LocalBroadcastManager.getInstance(this@RechargeVipActivity).sendBroadcast(
                            Intent("com.xq.app.payFiled")
                        )
                    }
                }
        }

    }

    /**
     * Pairs with the registration in renderUI, so the local manager no longer holds this
     * activity's receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * colorMode defaults to COLOR_UN_CHANGE_MODE, which this screen uses, so convert skips its
     * styling block. The adapter is its own click listener, and defaultPosition is the single
     * source of the current selection.
     */
    class RechargeListAdapter(var colorMode: Int = 2) :
        BaseQuickAdapter<RechargeEntity, BaseViewHolder>(
            R.layout.item_recharge_vip,
            data = null
        ), OnItemClickListener {
        var defaultPosition = 0
        /**
         * The row view last marked selected, so the next click can clear it. Only one selected
         * view is tracked at a time.
         */
        private var currentView: View? = null

        companion object {
            const val COLOR_CHANGE_MODE = 1
            const val COLOR_UN_CHANGE_MODE = 2
        }

        init {
            setOnItemClickListener(this)
        }

        /**
         * Returns null for an empty list. Otherwise it returns the row at defaultPosition, which
         * must be a valid index.
         */
        val selectedProduct: RechargeEntity?
            get() {
                if (itemCount == 0) {
                    return null
                }

                return getItem(defaultPosition)
            }

        /**
         * Order matters: clear the old row, mark the new one, store the index, post the event that
         * eventSelectVip handles, then scroll. Programmatic performClick calls from convert and
         * performClickSVip take this same path.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            currentView?.isSelected = false
            currentView = view
            view.isSelected = true
            defaultPosition = position
            RxBus.get().post(EventSelectVipProduct(vip_type = getItem(position).vip_type))
            scrollToPositionSmart(position)
        }

        /**
         * Three cases. The first item is pinned to the left edge. The last item is scrolled fully
         * into view on the right. Any other item is centred after layout.
         */
        fun scrollToPositionSmart(position: Int) {
            // Returns quietly if the list is not using a LinearLayoutManager or has no adapter.
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val total = recyclerView.adapter?.itemCount ?: return
             if (position == 0) {
                lm.scrollToPositionWithOffset(0, 0)
                return
            }

           if (position == total - 1) {
                // 最右边：尽量把最后一个完整露出来
                recyclerView.scrollToPosition(position)
                // Posting waits until after layout so the holder exists. For example, a right edge
                // at 1100 in a 1080 wide list scrolls by 20 pixels; an item already inside gives
                // extra 0 or less and no scroll.
                recyclerView.post {
                    val vh = recyclerView.findViewHolderForAdapterPosition(position) ?: return@post
                    val v = vh.itemView
                    val extra = v.right - recyclerView.width
                    if (extra > 0) recyclerView.smoothScrollBy(extra, 0)
                }
                return
            }

            // 中间项：居中
            recyclerView.post {
                val vh = recyclerView.findViewHolderForAdapterPosition(position)
                val v = vh?.itemView
                if (v != null) {
                    val centerX = v.left + v.width / 2
                    val parentCenterX = recyclerView.width / 2
                    recyclerView.smoothScrollBy(centerX - parentCenterX, 0)
                } else {
                    // 没测到 -> 先让它出现，再补一次居中
                    recyclerView.scrollToPosition(position)
                    // This second post runs after scrollToPosition has laid out the row. If the
                    // row is still not found, no centring happens.
                    recyclerView.post {
                        val vh2 = recyclerView.findViewHolderForAdapterPosition(position) ?: return@post
                        val v2 = vh2.itemView
                        val centerX = v2.left + v2.width / 2
                        val parentCenterX = recyclerView.width / 2
                        recyclerView.smoothScrollBy(centerX - parentCenterX, 0)
                    }
                }
            }
        }

        /**
         * Finds the first product with vip_type 2, and does nothing if none exists. A bound row is
         * clicked at once, which runs onItemClick. Otherwise the list scrolls there and tries one
         * more click after layout, which silently does nothing if the row is still not bound.
         */
        fun performClickSVip() {
            val index = data.indexOfFirst { it.vip_type == 2 }
            if (index == -1) return
            val rv = recyclerView
            val vh = rv.findViewHolderForAdapterPosition(index)
            if (vh != null) {
                vh.itemView?.performClick()
            } else {
                rv.scrollToPosition(index)
                rv.post {
                    rv.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
                }
            }
        }
        /**
         * The binding is looked up from the row view on each bind, and its entity is set before
         * the titles are adjusted.
         */
        override fun convert(holder: BaseViewHolder, item: RechargeEntity) {
            val itemView = DataBindingUtil.bind<ItemRechargeVipBinding>(holder.itemView)!!

            itemView.entity = item
            // Binding the default row clicks it, which is how the initial selection and first
            // event happen. Each later rebind of that position, such as after recycling, clicks it
            // again and posts the event again.
            if (holder.absoluteAdapterPosition == defaultPosition) {
                holder.itemView.performClick()
            }
            // SVIP products get the SVIP prefix on sub_title and show the tips label. Any other
            // type shows sub_title alone and hides the label.
            if (item.vip_type == 2){
                itemView.tvVipTitle.text = "SVIP ${item.sub_title}"
                itemView.tvSvipTips.visibility = View.VISIBLE
            }else{
                itemView.tvVipTitle.text = item.sub_title.toString()
                itemView.tvSvipTips.visibility = View.GONE
            }

            // Styling applies only in COLOR_CHANGE_MODE. The card colour state list needs the
            // themed getColorStateList overload, which exists from API 23.
            if (colorMode == COLOR_CHANGE_MODE) {
                itemView.container.setBackgroundResource(R.drawable.bg_recharge_item_selector_2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    itemView.card.setCardBackgroundColor(
                        context.resources.getColorStateList(
                            R.color.recharge_item_color_selector,
                            context.theme
                        )
                    )
                }

                itemView.desc.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Each Triple holds the privilege name, its description and a drawable resource id, in that
     * order.
     */
    class VipPrivilegeAdapter(data: MutableList<Triple<String, String, Int>>) :
        BaseQuickAdapter<Triple<String, String, Int>, BaseViewHolder>(
            R.layout.item_vip_privilege,
            data = data
        ) {
        override fun convert(holder: BaseViewHolder, item: Triple<String, String, Int>) {
            val tvName = holder.getView<TextView>(R.id.name)
            // The drawable is placed above the name at its intrinsic size, with no drawable on the
            // other three sides.
            tvName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                context.resources.getDrawable(item.third, context.theme),
                null,
                null
            )
            tvName.text = item.first
            holder.setText(R.id.desc, item.second)
        }
    }

    /**
     * Produces five to seven privileges in fixed order. The WeChat-unlock entry and the
     * burn-after-reading entry are each included only when the matching SharedPrefs hidden flag is
     * false.
     */
    private fun buildPrivilegeData(): MutableList<Triple<String, String, Int>> {
        val data = mutableListOf<Triple<String, String, Int>>()

        // The item is always constructed but is added only when hiddenWx is false, so it stays
        // first in the list when present.
        val item = Triple<String, String, Int>("解锁微信", "每天10个", R.mipmap.vip_chat)
        if (!SharedPrefs.instance.hiddenWx) {
            data.add(item)
        }
        data.apply {
            add(Triple("无限畅聊", "每天10个", R.mipmap.vip_chat2))
        }
        if (!SharedPrefs.instance.hiddenFirePic) {
            data.add(Triple("阅后即焚", "时间更长", R.mipmap.vip_hot))
        }
        data.apply {
            add(Triple("尊贵身份", "专属标识", R.mipmap.vip_crown))
            add(Triple("个人身份", "安全保密", R.mipmap.vip_lock))
            add(Triple("屏蔽通讯录", "保护隐私", R.mipmap.vip_block_contact))
            add(Triple("更多特权", "敬请期待", R.mipmap.vip_diamond_icon))
        }

        return data
    }
}
