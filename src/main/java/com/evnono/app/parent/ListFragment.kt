/*
 * Abstract base fragment for a paged list with pull-to-refresh and adapter-driven load-more.
 * renderUI binds the views and sets this fragment as the refresh delegate, then starts a refresh.
 * The refresh callback resets page and nextUrl and calls doNet. doNet subscribes to getApi off the
 * main thread and handles results on the main thread: page 1 replaces the list, later pages
 * append. onLoadMore increments page only while nextUrl is set, so subclasses must call
 * parseNextUrl with each response's meta and call setLoadMoreEnable for paging to work.
 */
package com.evnono.app.parent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Meta
import com.evnono.app.ui.adapter.ConversationListAdapter
import com.evnono.app.ui.view.CenterButton
import com.evnono.app.utils.NetUtil
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class ListFragment<M, VB : ViewDataBinding>(@LayoutRes layoutId: Int = R.layout.fragment_list) :
    ParentFragment<VB>(layoutId), BGARefreshLayout.BGARefreshLayoutDelegate, OnLoadMoreListener {


    lateinit var refreshLayout: BGARefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var centerButton: CenterButton
    /**
     * Page 1 means a refresh. Load-more increments page before requesting and decrements it on
     * failure, so a failed request for page 3 leaves page at 2 and a retry asks for 3 again.
     */
    protected var page = 1
    /**
     * Cleared on every refresh and set only by parseNextUrl; onLoadMore treats null or empty as
     * the last page.
     */
    var nextUrl: String? = null
    /**
     * Lazy, so createAdapter runs on first access rather than during construction.
     */
    val adapter by lazy {
        createAdapter()
    }

    /**
     * A null result makes doNet return at once, without ending the refresh or load-more
     * indicators.
     */
    abstract fun getApi(): Observable<out List<M>>?

    abstract fun createAdapter(): BaseQuickAdapter<M, *>

    override fun renderUI() {
        refreshLayout = requireView().findViewById(R.id.refreshLayout)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.headerWithEmptyEnable = true
        refreshLayout.setDelegate(this)
        // The delegate is already set at this point; a detached fragment gets no header view
        // holder and no initial request.
        if (!isAdded) return
        val viewHolder =
            BGANormalRefreshViewHolder(requireContext(), true)
        refreshLayout.setRefreshViewHolder(viewHolder)
        // The refresh delegate's begin callback is what resets paging and calls doNet for page 1.
        onStartRequest()
    }

    /**
     * Each read builds a new LinearLayoutManager; renderUI reads it once.
     */
    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())


    /**
     * Passing false changes nothing, so load-more that is already enabled stays on.
     */
    fun setLoadMoreEnable(enable: Boolean) {
        if (enable) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            adapter.loadMoreModule.enableLoadMoreEndClick = true
            adapter.loadMoreModule.setOnLoadMoreListener(this)
        }
    }


    @CallSuper
    open fun onStartRequest() {
        refreshLayout.beginRefreshing()
    }

    protected open fun doNet() {
        val api = getApi() ?: return
        //没网络
        if (NetUtil.getConnectivityStatus(XQuApplication.application) == NetUtil.NETWORK_NONE) {
            adapter.setEmptyView(R.layout.layout_list_empty)
            val emptyLayout = adapter.emptyLayout
            emptyLayout?.let {
                it.findViewById<TextView>(R.id.tv_empty).text = "网络连接失败\n请重试"
                it.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.def_net_error)
                it.setSingleClickListener {
                    refreshLayout.beginRefreshing()
                }
            }
            if (page > 1) {
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
            // Both indicators are ended because either a refresh or a load-more may have started
            // this call.
            refreshLayout.endRefreshing()
            refreshLayout.endLoadingMore()
            return
        }
        // requests are disposed when the fragment is destroyed
        val untilEvent: Lifecycle.Event? = Lifecycle.Event.ON_DESTROY
        api.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                when {
                    page > 1 -> {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    else -> {
                        refreshLayout.endRefreshing()
                        adapter.setEmptyView(R.layout.layout_list_empty)
                        val emptyLayout = adapter.emptyLayout
                        emptyLayout?.let {
                            emptyLayout.findViewById<TextView>(R.id.tv_empty).text = "加载失败，点击重试"
                            emptyLayout.setSingleClickListener {
                                refreshLayout.beginRefreshing()
                            }
                        }
                    }
                }
            }.to(
                AutoDispose.autoDisposable(
                    when {
                        untilEvent == null -> AndroidLifecycleScopeProvider.from(this)
                        else -> AndroidLifecycleScopeProvider.from(this, untilEvent)
                    }
                )
            )
            .subscribe { data ->
                when {
                    // A null or empty first page clears the list and shows the default empty view
                    // from buildEmptyView; otherwise the data replaces the list.
                    page == 1 -> {
                        if (data.isNullOrEmpty()) {
                            adapter.setNewInstance(ArrayList())
                            buildEmptyView()
                        } else {
                            adapter.setNewInstance(data.toMutableList())
                        }
                        refreshLayout.endRefreshing()
                    }
                    // An empty later page ends load-more. A non-empty page is appended at the next
                    // branch and load-more is marked complete.
                    data.isEmpty() -> adapter.loadMoreModule.loadMoreEnd(false)
                    else -> {
                        adapter.addData(data.toMutableList())
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
    }

    /**
     * Resetting nextUrl here means paging continues only after the new response supplies a
     * next_url.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        page = 1
        nextUrl = null
        doNet()
    }

    /**
     * Always returns false; paging goes through the adapter's load-more module instead.
     */
    @Deprecated("use BaseQuickAdapter LoadMoreModule", ReplaceWith("true"))
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        return false
    }

    override fun onLoadMore() {
        // Ignored while a refresh runs, so a refresh and a load-more never change page at the same
        // time.
        if (refreshLayout.currentRefreshStatus != BGARefreshLayout.RefreshStatus.REFRESHING) {
            when {
                nextUrl.isNullOrEmpty() -> {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                else -> {
                    page++
                    doNet()
                }
            }
        }
    }

    fun parseNextUrl(meta: Meta?) {
        // A null meta or empty next_url leaves the previous nextUrl in place.
        if (meta == null || meta.next_url.isNullOrEmpty()) return
        nextUrl = meta.next_url
    }

    open fun buildEmptyView(
        resId: Int = R.drawable.def_loading_error,
        emptyText: CharSequence? = "这里什么都没有",
        btnText: CharSequence? = null,
        listener: View.OnClickListener? = null
    ) {
        // Here emptyLayout is the layout-id property, because the local with the same name is
        // declared on the next line; overriding that property changes which layout is inflated.
        adapter.setEmptyView(emptyLayout)
        val emptyLayout = adapter.emptyLayout
        emptyLayout?.let {
            // INVISIBLE keeps the hidden view's space in the layout.
            if (emptyText.isNullOrEmpty()) {
                it.findViewById<TextView>(R.id.tv_empty)?.visibility = View.INVISIBLE
            } else {
                it.findViewById<TextView>(R.id.tv_empty)?.text = emptyText
            }
            if (btnText.isNullOrEmpty()) {
                it.findViewById<TextView>(R.id.btn_empty)?.visibility = View.INVISIBLE
            } else {
                it.findViewById<TextView>(R.id.btn_empty).visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.btn_empty)?.text = btnText
            }
            it.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(resId)
            // Without a listener, any click handler already on the button is kept.
            if (listener != null)
                it.findViewById<View>(R.id.btn_empty)?.setOnClickListener(listener)
        }
    }


    open val emptyLayout: Int
        get() = R.layout.layout_list_empty

    /**
     * 针对部分页面，根据条件显示空页面
     */
    open fun showEmptyView(show: Boolean, content: CharSequence, imgRes: Int) {
        if (show) {
            // The view is inflated against the RecyclerView for layout params but not attached;
            // the adapter hosts it.
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_list_empty, recyclerView as ViewGroup, false)
            adapter.setEmptyView(view)
            val tvEmpty: TextView = view.findViewById(R.id.tv_empty)
            val ivEmpty: ImageView = view.findViewById(R.id.iv_empty)
            tvEmpty.text = content
            ivEmpty.setImageResource(imgRes)
            // Only a ConversationListAdapter has headerWithEmptyEnable re-set here; both branches
            // set the same view again.
            if (adapter is ConversationListAdapter) {
                adapter.headerWithEmptyEnable = true
                adapter.setEmptyView(view)
            } else {
                adapter.setEmptyView(view)
            }
        } else {
            // A hidden empty view is removed outright, not just made invisible.
            adapter.removeEmptyView()
        }
    }
}
