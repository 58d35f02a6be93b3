/*
 * Shows a paged list of the user's sent-gift records, built on ListFragment's adapter, empty-view
 * and load-more handling. Each getApi call maps the response to its records and stores
 * meta.next_url in nextUrl, so the following load continues from there.
 */
package com.evnono.app.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.SimpleGiftItemEntity
import com.evnono.app.parent.ListFragment
import com.evnono.app.ui.adapter.GiftListAdapter
import io.reactivex.rxjava3.core.Observable

class GiftListFragment : ListFragment<SimpleGiftItemEntity, ViewDataBinding>() {
    override fun renderUI() {
        super.renderUI()
        // Called after super.renderUI so that load-more is switched on once the base setup is
        // done.
        setLoadMoreEnable(true)
    }

    /**
     * The passed image and texts are ignored, and no button is shown. Only the listener is passed
     * through.
     */
    override fun buildEmptyView(
        resId: Int,
        emptyText: CharSequence?,
        btnText: CharSequence?,
        listener: View.OnClickListener?
    ) {
        super.buildEmptyView(
            R.mipmap.def_empty_word,
            "你还没有送过礼物",
            null,
            listener
        )
    }

    override fun createAdapter(): BaseQuickAdapter<SimpleGiftItemEntity, *>
        = GiftListAdapter()

    override fun getApi(): Observable<List<SimpleGiftItemEntity>> = Api.instance.giftRecords(0, 20, nextUrl).map {
        // nextUrl is updated before the records are emitted, so the next request already uses it.
        nextUrl = it.meta.next_url
        it.data.records
    }

}
