/*
 * Shows a paged list of simple user items from the likes endpoint, with the base list fragment
 * driving loading and paging. getApi asks likeList for 20 items per page, passing the stored
 * next-page URL and saving the one from each response for the following request.
 */
package com.evnono.app.ui.fragment

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.MyLikeListAdapter
import com.evnono.app.ui.decoration.MarginDecoration

import io.reactivex.rxjava3.core.Observable

class MyLikeListFragment : ListFragment<SimpleUserItemEntity, ViewDataBinding>() {

    override fun renderUI() {
        super.renderUI()
        // Each row gets a top margin of 20 from MarginDecoration.
        recyclerView.addItemDecoration(MarginDecoration(top = 20))
        setLoadMoreEnable(true)
    }

    override fun buildEmptyView(
        resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        // The empty state always uses the same image with no text or button, passing on only the
        // base click listener.
        super.buildEmptyView(R.mipmap.def_empty_like_other, null, null, listener)
    }

    override fun createAdapter(): BaseQuickAdapter<SimpleUserItemEntity, *> {
        return MyLikeListAdapter()
    }

    override fun getApi(): Observable<List<SimpleUserItemEntity>> {
        return Api.getInstance().likeList(20, nextUrl)
            .map {
                nextUrl = it.meta.next_url
                it.data.users
            }
    }
}
