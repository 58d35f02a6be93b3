/*
 * Lists blocked users in a paged list with load-more turned on, fetching twenty per request.
 * Paging state lives in nextUrl: getApi sends the current value, then replaces it with the
 * response's next_url before it emits that page's users.
 */
package com.evnono.app.ui.fragment

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.BlackListAdapter
import com.evnono.app.ui.decoration.MarginDecoration

import io.reactivex.rxjava3.core.Observable

class BlackListFragment: ListFragment<SimpleUserItemEntity, ViewDataBinding>() {

    override fun renderUI() {
        super.renderUI()
        recyclerView.addItemDecoration(MarginDecoration(0, 20))
        setLoadMoreEnable(true)
    }

    override fun buildEmptyView(resId: Int, emptyText: CharSequence?, btnText: CharSequence?, listener: View.OnClickListener?) {
        // Always uses the blacklist empty image and drops any text or button label passed in,
        // keeping only the listener.
        super.buildEmptyView(R.mipmap.def_empty_black, null, null, listener)
    }

    override fun createAdapter(): BaseQuickAdapter<SimpleUserItemEntity, *> {
        return BlackListAdapter()
    }

    override fun getApi(): Observable<List<SimpleUserItemEntity>> {
        return Api.getInstance()
                .blackList(20, nextUrl)
                .map {
                    // Set inside the map, so it changes only when a response arrives.
                    nextUrl = it.meta.next_url
                    it.data.users
                }
    }

}
