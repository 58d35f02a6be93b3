/*
 * Shows a vertically paging list of moments, seeded from MomentDataHolder.albumList and opened at
 * the intent's position, and loads more pages from the API by following a nextUrl cursor. renderUI
 * builds the adapter, refresh layout, snap helper and buttons. The snap helper's scroll listener
 * keeps currentPosition current, and the menu button and comment input read it to pick the moment
 * on screen. Pull-down refresh and load-more share nextUrl and choose the request by type. RxBus
 * events from items start comment, like, talk and comment-dialog actions, and AutoDispose ends
 * each request at ON_DESTROY.
 */
package com.evnono.app.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import android.content.Intent
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.lxj.xpopup.XPopup
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ActivityMomentDetailBinding
import com.evnono.app.entity.MomentCommentEntity
import com.evnono.app.entity.RequestSearchMoment
import com.evnono.app.entity.event.EventClickTalk
import com.evnono.app.entity.event.EventCommentMoment
import com.evnono.app.entity.event.EventLikeMoment
import com.evnono.app.entity.event.EventLikeUser
import com.evnono.app.entity.event.EventScrollMoment
import com.evnono.app.entity.event.EventShowComment
import com.evnono.app.lifeobserver.VideoLifecycleObserver
import com.evnono.app.parent.ParentActivity
import com.evnono.app.player.FeedPlayerManager
import com.evnono.app.ui.adapter.MomentDetailAdapter
import com.evnono.app.ui.dialog.CommentEditTextBottomPopup
import com.evnono.app.ui.dialog.MomentCommentDialog
import com.evnono.app.ui.dialog.MomentMenuDialog
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel
import com.evnono.app.viewmodel.MomentDataHolder
import com.evnono.app.viewmodel.UserPageViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("UNUSED_PARAMETER")
class MomentDetailListActivity : ParentActivity<ActivityMomentDetailBinding>(R.layout.activity_moment_detail),
    OnLoadMoreListener {

    /**
     * Assigned in renderUI; the ?. calls elsewhere do nothing until then, while renderUI itself
     * relies on it being set with !!.
     */
    var adapter: MomentDetailAdapter? = null

    /**
     * Extras are read lazily and default to 0 when missing; position is clamped against the loaded
     * list at the end of renderUI.
     */
    val position by lazy { intent.getIntExtra("position", 0) }
    val imgPosition by lazy { intent.getIntExtra("imgPosition", 0) }
    /**
     * Selects the request in refresh and load-more: 0 sends zero coordinates, 1 sends the stored
     * location, 2 calls momentMy with the cursor, and any other value calls momentMy with no
     * cursor. Pull-down and load-more are only enabled for 0 and 1.
     */
    val type by lazy { intent.getIntExtra("type", 0) }

    /**
     * Paging cursor: it starts from the intent, is cleared on refresh and is replaced by each
     * response's meta.next_url. A null or empty value makes load-more end.
     */
    var nextUrl: String? = null

    /**
     * Counts loaded pages. Requests page by nextUrl, and refresh resets this to 1.
     */
    var currentPage = 1

    /**
     * Scoped to this activity through ViewModelProvider; the adapter receives the same instance
     * that the talk and like handlers use.
     */
    val pageViewModel by lazy {
        ViewModelProvider(this)[UserPageViewModel::class.java]
    }

    /**
     * Adapter index of the snapped item. It becomes -1 when no snap view is found, so
     * getItemOrNull returns null and the menu button does nothing.
     */
    var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Light icons stay readable on the black status bar set below.
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = false // true表示深色图标，false表示浅色图标
        }

        window.statusBarColor = Color.BLACK
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventCommentAdd(event: EventCommentMoment) {
        // This try only covers building and subscribing the request; errors emitted later do not
        // reach the catch.
        try {
            ApiExtend.showProgress(
                ApiExtend.doInBackground(
                    Api.instance.commentAdd(
                        MomentCommentEntity(
                            event.target_id,
                            event.content,
                            event.parent_id,
                            event.reply_to_user_id,
                            event.media_url
                        )
                    )
                ), this,
            ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    it.isOk()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventLikeMoment(event: EventLikeMoment) {
        try {
            // The like is sent without a progress indicator, and the result is ignored.
            ApiExtend.doInBackground(
                Api.instance.momentLike(event.target_id.toString()),
            ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventShowComment(event: EventShowComment) {
        try {

            // show() commits a fragment transaction, which can throw after the state is saved; the
            // catch keeps that from crashing the activity.
            MomentCommentDialog.newInstance(event.target_id).show(supportFragmentManager, "comment_dialog")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventClickTalk(user: EventClickTalk) {
        try {
            // The conversation opens only if canTalk emits a value; an error or an empty result
            // skips the launch.
            ApiExtend.showProgress(
                ApiExtend.doInBackground(
                    pageViewModel.canTalk(this, user.user)
                ),
                this,
            ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    ConversationActivity.launch(
                        this,
                        user.user.userId(),
                        user.user.username,
                        user.user.avatar_url,
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun eventClickTalk(user: EventLikeUser) {
        try {
            ApiExtend.doInBackground(
                pageViewModel.onLike(userId = user.id)
            ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created in renderUI and shared with the adapter; the lifecycle callbacks below forward to
     * it, and they do nothing while it is null.
     */
    var feedPlayerManager: FeedPlayerManager? = null

    override fun onResume() {
        super.onResume()
        feedPlayerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        feedPlayerManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedPlayerManager?.destroy()
        // Removing listeners and the adapter lets the RecyclerView drop its item views and
        // callbacks once the player is destroyed.
        bindingView.vpMomentContent.clearOnScrollListeners()
        bindingView.vpMomentContent.adapter = null
        bindingView.bgaRefresh.removeAllViews()
    }

    override fun renderUI() {
        // Taken from the intent so that the first load-more continues after the seeded list.
        nextUrl = intent.getStringExtra("nextUrl")
        currentPosition = position
        val mLayoutManager = LinearLayoutManager(this)
        feedPlayerManager = FeedPlayerManager()
        // The adapter receives the same player manager that the lifecycle callbacks drive.
        adapter = MomentDetailAdapter(type, position, imgPosition, pageViewModel, this, feedPlayerManager!!)
        bindingView.vpMomentContent.layoutManager = mLayoutManager
        bindingView.vpMomentContent.adapter = adapter
        bindingView.btnBack.setSingleClickListener {
            onBackPressed()
        }
        bindingView.btnAction.setSingleClickListener {
            // Opens the menu for the moment currently snapped, not the one that was first opened.
            adapter?.getItemOrNull(currentPosition)?.let {
                MomentMenuDialog.newInstance(it.id.toString()).show(supportFragmentManager, "report-moment")
            }
        }

        val refreshViewHolder = BGANormalRefreshViewHolder(this, false)
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.black)
        bindingView.bgaRefresh.setRefreshViewHolder(refreshViewHolder)
        // Pull-down and load-more are both limited to types 0 and 1; setLoadMoreEnable must run
        // after the adapter is assigned because it reaches loadMoreModule through it.
        bindingView.bgaRefresh.setPullDownRefreshEnable(type == 1 || type == 0)
        setLoadMoreEnable(type == 1 || type == 0)

        bindingView.bgaRefresh.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(p0: BGARefreshLayout?) {
                // Clearing the cursor makes the requests below fetch the first page; for type 2
                // this becomes momentMy(null).
                currentPage = 1
                nextUrl = null

                // For type 1 a missing location falls back to 0.0, so the request matches type 0's
                // coordinates.
                val observable = when (type) {

                    0 -> {
                        Api.instance.moment(
                            RequestSearchMoment(0, 0.0, 0.0), nextUrl
                        )
                    }

                    1 -> {
                        Api.instance.moment(
                            RequestSearchMoment(
                                longitude = LocationViewModel.longitude.value ?: 0.0,
                                latitude = LocationViewModel.latitude.value ?: 0.0
                            ), nextUrl
                        )
                    }

                    2 -> {
                        Api.instance.momentMy(nextUrl)
                    }

                    else -> {
                        Api.instance.momentMy()
                    }
                }

                observable
                    .map {
                        // The cursor is saved before the moments are passed on, so even an empty
                        // page updates it.
                        nextUrl = it.meta.next_url
                        it.data.moments
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // On failure the spinner stops and the empty layout shows retry text.
                        // Tapping it calls beginRefreshing, which runs this delegate again.
                        p0?.endRefreshing()
                        adapter?.setEmptyView(R.layout.layout_list_empty)
                        adapter?.emptyLayout?.let {
                            it.findViewById<TextView>(R.id.tv_empty).text = "加载失败，点击重试"
                            it.setSingleClickListener {
                                p0?.beginRefreshing()
                            }
                        }
                    }
                    .to(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(
                                this@MomentDetailListActivity,
                                Lifecycle.Event.ON_DESTROY
                            )
                        )
                    )
                    .subscribe { momentList ->

                        if (momentList.isNullOrEmpty()) {
                            // A refresh replaces the seeded list entirely, so an empty response
                            // clears the screen.
                            adapter?.setNewInstance(arrayListOf())
                        } else {
                            adapter?.setNewInstance(momentList.toMutableList())
                        }
                        p0?.endRefreshing()
                    }
            }

            // Paging is handled by the adapter's load-more module, so this delegate returns false
            // and does nothing.
            override fun onBGARefreshLayoutBeginLoadingMore(p0: BGARefreshLayout?): Boolean {
                return false
            }
        })

        bindingView.inputEdit.setSingleClickListener {
            // With no item at currentPosition, the popup gets a null target id.
            val post = adapter?.getItemOrNull(currentPosition)
            val commentEditTextBottomPopup = CommentEditTextBottomPopup(
                this, post?.id?.toLong(), null, null
            )
            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(commentEditTextBottomPopup)
                .show()
        }

        // Needs the adapter built above, which is why it comes after its creation.
        lifecycle.addObserver(VideoLifecycleObserver(adapter!!))

        // 设置初始位置
        bindingView.vpMomentContent.scrollToPosition(
            position
        )
        // 监听滚动状态
        val helper = PagerSnapHelper()
        // Snapping makes each fling settle on one item, which the idle check below reads.
        helper.attachToRecyclerView(bindingView.vpMomentContent)
        bindingView.vpMomentContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Position is only checked once scrolling stops, so one post goes out per settled
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 仅在滑动结束时检测位置
                    val snapView: View? = helper.findSnapView(mLayoutManager)
                    val index = snapView?.let { mLayoutManager.getPosition(it) } ?: -1
                    // Stored before the -1 check, so an unresolved snap also clears the current
                    // selection.
                    currentPosition = index
                    if (index == -1) return

                    // 触发滑动事件
                    RxBus.get().post(EventScrollMoment(type, index))
                    Log.d("RecyclerView", "当前滑动到位置: $index")
                }
            }
        })

        // Dispatched through RxBus with the type, so subscribers can tell which list scrolled.
        adapter!!.setNewInstance(MomentDataHolder.albumList?.toMutableList())
        // A copy of the shared albumList is shown, so load-more adds pages to this screen only, and
        // the intent position indexes into it. The position is clamped to the list: with 5 items,
        // 7 becomes 4 and -2 becomes 0. An empty list gives position 0. The scroll below runs
        // again now that the data is set and the position is clamped.
        currentPosition = position.coerceIn(0, maxOf(adapter!!.data.size - 1, 0))
        // 设置初始位置
        bindingView.vpMomentContent.scrollToPosition(currentPosition)
    }

    /**
     * Only turns loading on; passing false leaves the current settings as they are.
     */
    fun setLoadMoreEnable(enable: Boolean) {
        if (enable) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
            adapter?.loadMoreModule?.enableLoadMoreEndClick = true
            adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        }
    }

    override fun onLoadMore() {
        // Skipped while a pull-down refresh is running, so the two do not both overwrite nextUrl
        // and the data.
        if (bindingView.bgaRefresh.getCurrentRefreshStatus() != BGARefreshLayout.RefreshStatus.REFRESHING) {
            // An empty string ends paging just as null does.
            if (nextUrl.isNullOrEmpty()) {
                adapter?.loadMoreModule?.loadMoreEnd()
            } else {
                // Raised before the request so the error branch can step it back; for example,
                // page 3 failing returns it to 2.
                currentPage++

                val observable = when (type) {

                    0 -> {
                        Api.instance.moment(
                            RequestSearchMoment(0, 0.0, 0.0), nextUrl
                        )
                    }

                    1 -> {
                        Api.instance.moment(
                            RequestSearchMoment(
                                longitude = LocationViewModel.longitude.value ?: 0.0,
                                latitude = LocationViewModel.latitude.value ?: 0.0
                            ), nextUrl
                        )
                    }

                    2 -> {
                        Api.instance.momentMy(nextUrl)
                    }

                    else -> {
                        Api.instance.momentMy()
                    }
                }

                observable
                    .map {
                        nextUrl = it.meta.next_url
                        it.data.moments
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        if (currentPage > 1) {
                            currentPage--
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        // An empty page ends paging even if the response still carried a next_url.
                        if (it.isEmpty()) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            // addData appends to the adapter's own copy, leaving
                            // MomentDataHolder.albumList unchanged.
                            adapter?.addData(it.toMutableList())
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Packs type, position, imgPosition and nextUrl under the same keys that the lazy fields
         * and renderUI read back.
         */
        fun startActivity(
            context: FragmentActivity,
            type: Int,
            position: Int,
            imgPosition: Int,
            nextUrl: String?,
            image: View
        ) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("position", position)
            bundle.putInt("imgPosition", imgPosition)
            bundle.putString("nextUrl", nextUrl)
            val intent = Intent(context, MomentDetailListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
