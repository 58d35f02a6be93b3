/*
 * Lists users who visited the current user, with avatar, username and a relative visit time, as a
 * paged list. Any row tap opens that user's UserHomeActivity with no account check. The
 * end-of-list footer text is chosen once, when its holder is created: it is empty when fewer than
 * 6 items are counted and the load-end string otherwise.
 */
package com.evnono.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.entity.VisitUserEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.DateUtils

class VisitListAdapter :
    BaseQuickAdapter<VisitUserEntity, BaseViewHolder>(R.layout.item_visit_me), LoadMoreModule, OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder= super.onCreateViewHolder(parent, viewType)
        if(viewType== BaseQuickAdapter.LOAD_MORE_VIEW){
            // Below 6 counted items the footer text is blanked; the check runs only at holder
            // creation, so later growth of the list does not update it.
            if(itemCount<6){
                val loadEndView= loadMoreModule.loadMoreView.getLoadEndView(viewHolder)
                // This throws if the first child of the load-end frame is not a TextView.
                val tvEnd = loadEndView.findViewById<FrameLayout>(R.id.load_more_load_end_view).getChildAt(0) as TextView
                tvEnd.text=""
            }else{
                val loadEndView= loadMoreModule.loadMoreView.getLoadEndView(viewHolder)
                val tvEnd = loadEndView.findViewById<FrameLayout>(R.id.load_more_load_end_view).getChildAt(0) as TextView
                tvEnd.text=context.getString(R.string.brvah_load_end)
            }
        }
        return viewHolder
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the data list directly, so it must fall within the loaded items.
        val entity =getItem(position)
        UserHomeActivity.startActivity(context,entity.id)
    }

    override fun convert(holder: BaseViewHolder, item: VisitUserEntity) {
        Glide.with(context)
            .load(item.avatar_url)
            .placeholder(R.drawable.def_avatar_round)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.userName,item.username)
        // visit_time is turned into an "ago" string by DateUtils.parseAgoTime at bind time, so the
        // text is only as fresh as the last bind.
        holder.setText(R.id.visit_time,DateUtils.parseAgoTime(item.visit_time))
    }
}
