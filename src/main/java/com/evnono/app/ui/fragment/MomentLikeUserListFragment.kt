/*
 * Shows the paged list of users who liked one moment. The moment id travels in the fragment
 * arguments, and each request passes 20, the id and the stored nextUrl to momentLikeUsers. It then
 * saves the response's next_url for the following load-more before unwrapping the users.
 * ListFragment drives the loading, and this class supplies the adapter, the request and the
 * empty-state text.
 */
package com.evnono.app.ui.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.api.Api
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.MomentLikeListAdapter
import com.evnono.app.ui.decoration.MarginDecoration

import io.reactivex.rxjava3.core.Observable

class MomentLikeUserListFragment : ListFragment<SimpleUserItemEntity, ViewDataBinding>() {

    /**
     * Read lazily from arguments set by newInstance; requireArguments throws if the fragment was
     * created without them.
     */
    val momentId: Int by lazy {
        requireArguments().getInt("momentId")
    }

    companion object {
        fun newInstance(momentId: Int): MomentLikeUserListFragment {
            val fragment = MomentLikeUserListFragment()
            fragment.arguments = Bundle().apply {
                putInt("momentId", momentId)
            }
            return fragment
        }
    }

    override fun showEmptyView(
        showImg: Boolean,
        content: CharSequence,
        imgRes: Int
    ) {
        // The caller's content is discarded and this fixed message is always shown.
        super.showEmptyView(showImg, "还没有人赞过你这条动态", imgRes)
    }

    override fun renderUI() {
        super.renderUI()

        recyclerView.addItemDecoration(MarginDecoration(top = 20))
        setLoadMoreEnable(true)
    }

    override fun createAdapter(): BaseQuickAdapter<SimpleUserItemEntity, *> {
        return MomentLikeListAdapter()
    }

    override fun getApi(): Observable<List<SimpleUserItemEntity>> {
        return Api.getInstance().momentLikeUsers(20, momentId, nextUrl)
            .map {
                // Stored before the list is emitted, so the next getApi call asks for the
                // following page.
                nextUrl = it.meta.next_url
                // If data is null the !! throws inside map, which RxJava turns into an onError for
                // the request.
                it.data!!.users
            }
    }
}
