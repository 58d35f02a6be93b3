/*
 * Shows the current user's visit list, with each row's avatar, username and preformatted last-seen
 * text, as a paged list with a load-more footer. A row tap first checks the signed-in user from
 * UserEntity.getInstance(). A gender of 1 without VIP shows the recharge dialog, and any other
 * gender without certification shows the verify dialog. Only when the check passes does the tap
 * open UserHomeActivity for that row's id.
 */
package com.evnono.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.VisitUserEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.VipRecommendDialog

/**
 * fm is the manager both gating dialogs are shown on; it must still be usable when a row is
 * tapped.
 */
class ViewUserListAdapter(var fm: FragmentManager) :
    BaseQuickAdapter<VisitUserEntity, BaseViewHolder>(R.layout.item_me_visit), LoadMoreModule, OnItemClickListener {
    init {
        // The adapter is its own click listener, so onItemClick below handles every row tap.
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder= super.onCreateViewHolder(parent, viewType)
        if(viewType== BaseQuickAdapter.LOAD_MORE_VIEW){
            // With fewer than 6 counted items, the end-of-list footer shows empty text; otherwise
            // it shows the load-end string. The text is set once, when the footer holder is
            // created, and is not updated on later binds.
            if(itemCount<6){
                val loadEndView= loadMoreModule.loadMoreView.getLoadEndView(viewHolder)
                // The cast needs the first child of the load-end FrameLayout to be a TextView; any
                // other view throws here.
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
        // Only gender 1 takes the VIP check; every other value, including unset ones, takes the
        // certification check.
        if(UserEntity.getInstance().gender==1){
            //男用户
            if(!UserEntity.getInstance().isVip()){
                //没有会员信息
                VipRecommendDialog.newInstance(1).show(fm,"recharge-dialog")
                // Returning here stops the navigation below, so a blocked user sees only the
                // dialog.
                return
            }
        }else{
            //女用户
            if(!UserEntity.getInstance().isCert()){
                //没有认证
                GirlVerifyDialog.newInstance().show(fm,"verify-dialog")
                return
            }
        }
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
        // last_seen_on_f is shown exactly as received, with no date formatting here.
        holder.setText(R.id.visit_time,item.last_seen_on_f)
    }
}
