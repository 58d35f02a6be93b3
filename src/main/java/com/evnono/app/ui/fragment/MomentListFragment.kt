/*
 * Shows a paged feed of moments whose source is chosen by the "type" argument: recommended,
 * nearby, the current user's own, or a given user's. The base list fragment pages through getApi,
 * which stores each response's next-page URL and, on the first recommended page, also fetches
 * banners shown as the adapter's header view. Local broadcasts scroll to the top or reload banners
 * only while the fragment is visible to the user, and RxBus events scroll to rows or refresh them,
 * offsetting positions by the header count. One feed player manager is shared by the adapter and
 * the scroll listener and follows the fragment's resume, pause and destroy.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.LayoutMomentListHeaderBinding
import com.evnono.app.entity.MomentEntity
import com.evnono.app.entity.RequestSearchMoment
import com.evnono.app.entity.event.EventLikeMoment
import com.evnono.app.entity.event.EventScrollMoment
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ListFragment
import com.evnono.app.player.FeedListScrollListener
import com.evnono.app.player.FeedPlayerManager
import com.evnono.app.ui.PostMomentActivity
import com.evnono.app.ui.adapter.MomentAdapter
import com.evnono.app.ui.adapter.MomentBannerAdapter
import com.evnono.app.utils.UIUtils
import com.evnono.app.viewmodel.LocationViewModel
import com.evnono.app.viewmodel.UserPageViewModel

import io.reactivex.rxjava3.core.Observable

/**
 * @Description:    帖子的列表
 */
class MomentListFragment : ListFragment<MomentEntity, ViewDataBinding>() {
    /**
     * Registered in renderUI for both actions and unregistered only in onDestroy; the
     * userVisibleHint checks keep fragments the user cannot see from reacting.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            println("MomentListFragment.onReceive")
            if (intent?.action == "com.evnono.app.MOMENT_LIST_REFRESH" && userVisibleHint) {
                // Scrolling is skipped while the empty view is shown, since there are no rows to
                // reach.
                if (!adapter.hasEmptyView()) {
                    recyclerView.smoothScrollToPosition(0)
                }
            }
            if (intent?.action == "com.evnono.app.BANNER_REFRESH" && userVisibleHint) {
                getBanner()
            }
        }
    }

    /**
     * The adapter and the scroll listener both receive this manager, so playback in the list goes
     * through one instance; it is released in onDestroy.
     */
    val feedPlayerManager: FeedPlayerManager = FeedPlayerManager()

    var feedListScrollListener: FeedListScrollListener? = null



    //列表头部的轮播图
    private val listHeaderAdapter: MomentBannerAdapter =
        MomentBannerAdapter(ArrayList())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's lifetime, so bus events are handled only while
        // recyclerView exists.
        RxBus.get().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventScrollMoment(event: EventScrollMoment) {
        try {
            Log.d(
                "RecyclerView",
                "MomentListFragment收到当前滑动到位置: ${event.index}"
            );
            // Only the fragment showing the event's list type scrolls; the index counts data rows,
            // so header views are added, e.g. index 3 with a banner header scrolls to adapter
            // position 4.
            if (event.type == type) {
                recyclerView.scrollToPosition(event.index +adapter.headerLayoutCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventLikeMoment(event: EventLikeMoment) {
        try {
            // Every row whose id matches is refreshed with the "likeMoment" payload at its
            // position shifted past the headers; target_id is parsed with toInt, so a non-numeric
            // id throws and is caught below.
            for ((index, data) in adapter.data.withIndex()) {
                if (data.id == event.target_id.toInt()) {
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount, "likeMoment")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val userViewModel: UserPageViewModel by lazy {
        ViewModelProvider(this)[UserPageViewModel::class.java]
    }

    /**
     * Read lazily from the arguments written by newInstance; requireArguments throws if the
     * fragment has no arguments.
     */
    val type: Int by lazy {
        requireArguments().getInt("type")
    }

    /**
     * Null unless newInstance was given a user id; only the MOMENT_USER request reads it, falling
     * back to an empty string.
     */
    val userId: String? by lazy {
        requireArguments().getString("userId")
    }


    override fun renderUI() {
        super.renderUI()
        // The same receiver is registered once per action; the single unregisterReceiver call in
        // onDestroy removes both registrations.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("com.evnono.app.MOMENT_LIST_REFRESH"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("com.evnono.app.BANNER_REFRESH"))
        setLoadMoreEnable(true)
        // Built around feedPlayerManager, so scrolling the list feeds the same manager the adapter
        // uses.
        feedListScrollListener = FeedListScrollListener(feedPlayerManager)
        recyclerView.addOnScrollListener(
            feedListScrollListener!!
        )
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so feed playback resumes and pauses together with the fragment.
        feedPlayerManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        feedPlayerManager.onPause()
    }

    override fun createAdapter(): BaseQuickAdapter<MomentEntity, *> {
        // The adapter gets the list type and the shared player manager along with the view model
        // and activity.
        return MomentAdapter(type, userViewModel, requireActivity(), feedPlayerManager)
    }

    /**
     * 请求广告轮播图
     */
    private fun getBanner(firstEnter: Boolean = false) {
        // The request is disposed automatically when the fragment reaches ON_DESTROY.
        ApiExtend.doInBackground(
            Api.getInstance().banners()
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // A non-empty result adds the banner header only when none exists yet
                // (headerLayoutCount 0) and then replaces its data; a failed or empty result
                // removes every header view, hiding the banner.
                if (it.isOk && !(it.data as Collection<*>).isEmpty()) {
                    if (adapter.headerLayoutCount == 0) {
                        addHeaderBanner()
                    }
                    listHeaderAdapter.setDatas(it.data)
                    // On the first page the list returns to position 0 so the newly added header
                    // is not left above the viewport.
                    if (firstEnter) {
                        recyclerView.scrollToPosition(0)
                    }
                } else {
                    adapter.removeAllHeaderView()
                }
            }
    }

    override fun getApi(): Observable<List<MomentEntity>> {

        // Banners are requested again each time the recommended list loads page 1.
        if (page == 1 && type == MOMENT_RECOMMEND) {
            getBanner(true)
        }

        return when (type) {
            MOMENT_RECOMMEND -> {
                // The recommended feed sends zero coordinates; the nearby feed sends the last
                // values in LocationViewModel, using 0.0 for any that are missing.
                Api.getInstance().moment(RequestSearchMoment(0, 0.0, 0.0), nextUrl)
            }
            MOMENT_NEARBY -> {
                Api.getInstance()
                    .moment(
                        RequestSearchMoment(
                            longitude = (LocationViewModel.longitude.value ?: 0.0),
                            latitude = LocationViewModel.latitude.value ?: 0.0
                        ), nextUrl
                    )
            }
            MOMENT_MINE -> {
                Api.getInstance().momentMy(nextUrl)
            }
            MOMENT_USER -> {
                Api.getInstance().momentUser(userId ?: "", nextUrl)
            }
            else -> {
                // Types outside the four constants fall back to the user's own list, called
                // without nextUrl.
                Api.getInstance().momentMy()
            }
        }.map {
            // The next-page URL from the response metadata is kept for the next getApi call and
            // copied to the adapter.
            nextUrl = it.meta.next_url
            (adapter as MomentAdapter).nextUrl = nextUrl
            it.data.moments
        }
    }

    /**
     * 添加轮播图到头部
     */
    private fun addHeaderBanner() {
        val headerBinding =
            DataBindingUtil.inflate<LayoutMomentListHeaderBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.layout_moment_list_header,
                recyclerView,
                false
            )

        // The header spans the full width at a fixed 116dp height.
        headerBinding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(requireContext(), 116f))
        adapter.addHeaderView(headerBinding.root)
        headerBinding.banner.setIndicator(headerBinding.indicator,false)
        headerBinding.banner.setIndicatorHeight(UIUtils.dp2px(requireContext(), 3f))
        // The banner observes the activity lifecycle and uses listHeaderAdapter, so later setDatas
        // calls in getBanner update this header.
        headerBinding.banner.addBannerLifecycleObserver(requireActivity())
            .setAdapter(listHeaderAdapter)
    }


    /**
     * Ignores the arguments passed in: always uses the moment empty image, with text, button label
     * and click action chosen by type.
     */
    override fun buildEmptyView(
        resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        var smDesc: CharSequence
        var smBtn: CharSequence
        var smListener: View.OnClickListener
        when (type) {
            MOMENT_RECOMMEND, MOMENT_NEARBY -> {
                smDesc = "附近还没有动态，多刷新几次试试吧"
                smBtn = "刷新试试"
                smListener = View.OnClickListener { refreshLayout.beginRefreshing() }
            }

            MOMENT_MINE -> {
                // Spans 0 to 11 cover exactly the first line, "快来发布第一条动态吧!" (11 characters), which
                // is colored and drawn at 18dp; the second line keeps the default style.
                smDesc = SpannableString("快来发布第一条动态吧!\n发布动态获得更多曝光～")
                smDesc.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FEFEFE")),
                    0,
                    11,
                    0
                )
                smDesc.setSpan(
                    AbsoluteSizeSpan(UIUtils.dp2px(requireContext(), 18f)),
                    0,
                    11,
                    0
                )
                smBtn = "发布动态"
                // Opens the post screen; when the returned observable emits, an empty list starts
                // its first request again, otherwise a pull-to-refresh begins.
                smListener = View.OnClickListener {
                    RxActivity.with(this@MomentListFragment).startActivity(PostMomentActivity::class.java)
                        .to(
                            AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                    this@MomentListFragment,
                                    Lifecycle.Event.ON_DESTROY
                                )
                            )
                        )
                        .subscribe {
                            if (adapter.data.isEmpty()) {
                                onStartRequest()
                            } else {
                                refreshLayout.beginRefreshing()
                            }
                        }
                }
            }

            else -> {
                smDesc = "Ta还没有发布动态哦"
                smBtn = "刷新试试"
                smListener = View.OnClickListener { refreshLayout.beginRefreshing() }
            }
        }
        super.buildEmptyView(
            R.mipmap.def_empty_moment,
            smDesc,
            smBtn,
            smListener
        )
    }

    companion object {
        /**
         * 推荐列表
         */
        const val MOMENT_RECOMMEND: Int = 0

        /**
         * 附近动态列表
         */
        const val MOMENT_NEARBY: Int = 1

        /**
         * 我的动态
         */
        const val MOMENT_MINE: Int = 2

        /**
         * 指定用户的动态
         */
        const val MOMENT_USER: Int = 3

        /**
         * Writes the "type" and "userId" arguments that the lazy properties above read back.
         */
        fun newInstance(type: Int, userId: String? = null): MomentListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("userId", userId)
            val fragment = MomentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and removes the receiver registered in renderUI.
        feedPlayerManager.destroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

}
