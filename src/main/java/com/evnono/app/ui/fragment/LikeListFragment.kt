/*
 * Shows a paged user list for one of two like-lists, chosen by the "position" argument. Position 0
 * loads likeList and unwraps each entry's user. Any other value loads likeMeList and unwraps
 * from_user. Both paths save next_url for the next page. The empty-state image also depends on
 * position. Create the fragment through newInstance, because the arguments bundle must exist.
 */
package com.evnono.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.UserListAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import io.reactivex.rxjava3.core.Observable

class LikeListFragment : ListFragment<UserEntity, ViewDataBinding>() {

    companion object {
        /**
         * The position is put into the arguments bundle, which requireArguments needs when
         * position is first read.
         */
        fun newInstance(position: Int): LikeListFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = LikeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily once, on first access. It falls back to 0 when the key is absent.
     */
    private val position by lazy {
        requireArguments().getInt("position", 0)
    }

    override fun renderUI() {
        super.renderUI()
        recyclerView.addItemDecoration(MarginDecoration(margin_top = 20))
        setLoadMoreEnable(true)
    }

    override fun buildEmptyView(
        resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        // Only position 1 gets the like-me image. Every other value uses the like-other image.
        if (position == 1) {
            super.buildEmptyView(
                R.mipmap.def_empty_like_me,
                null,
                null,
                listener
            )
        } else {
            super.buildEmptyView(
                R.mipmap.def_empty_like_other,
                null,
                null,
                listener
            )
        }
    }

    override fun createAdapter(): BaseQuickAdapter<UserEntity, *> {
        return UserListAdapter()
    }

    override fun getApi(): Observable<List<UserEntity>> {
        // Both requests ask for pages of 20. The chosen list also decides which field of each
        // entry becomes the displayed user.
        return if (position == 0) Api.instance.likeList(20, nextUrl)
            .map {
                nextUrl = it.meta.next_url
                it.data?.users?.map { about ->
                    about.user!!
                }
            } else Api.instance.likeMeList(20, nextUrl)
            .map {
            nextUrl = it.meta.next_url
            it.data?.users?.map { about ->
                about.from_user!!
            }
        }
    }
}
