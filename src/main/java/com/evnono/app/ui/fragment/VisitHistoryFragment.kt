/*
 * Shows a paged list of visit entries chosen by the "position" argument, which defaults to 0.
 * Position 0 pairs VisitListAdapter with myViewUserList, position 1 pairs ViewUserListAdapter with
 * visitList, and any other value uses ViewUserListAdapter with myViewUserList. Every request asks
 * for 20 entries and carries nextUrl forward from the response's next_url.
 */
package com.evnono.app.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.api.Api
import com.evnono.app.entity.VisitUserEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.ViewUserListAdapter
import com.evnono.app.ui.adapter.VisitListAdapter
import com.evnono.app.ui.decoration.MarginDecoration

import io.reactivex.rxjava3.core.Observable

class VisitHistoryFragment : ListFragment<VisitUserEntity, ViewDataBinding>() {

    companion object {
        fun newInstance(pos: Int): VisitHistoryFragment {
            return VisitHistoryFragment().apply {
                arguments = Bundle().also {
                    it.putInt("position", pos)
                }
            }
        }
    }

    /**
     * Read once; a missing key gives 0, but requireArguments throws if no Bundle was set, so build
     * through newInstance.
     */
    private val position: Int by lazy {
        requireArguments().getInt("position", 0)
    }

    override fun renderUI() {
        super.renderUI()
        // Spaces rows with MarginDecoration(top = 20) and enables load-more after the parent has
        // set up the list.
        recyclerView.addItemDecoration(MarginDecoration(top = 20))
        setLoadMoreEnable(true)
    }

    override fun buildEmptyView(
        @DrawableRes resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        super.buildEmptyView(resId, emptyText, btnText, listener)
    }

    override fun createAdapter(): BaseQuickAdapter<VisitUserEntity, *> {
        return if (position == 0) {
            VisitListAdapter()
        } else {
            ViewUserListAdapter(childFragmentManager)
        }
    }

    override fun getApi(): Observable<List<VisitUserEntity>> {
        return if (position == 1) {
            Api.getInstance().visitList(20, nextUrl).map {
                nextUrl = it.meta.next_url
                it.data.users
            }
        } else {
            Api.getInstance().myViewUserList(20, nextUrl).map {
                nextUrl = it.meta.next_url
                it.data.users
            }
        }
    }

}
