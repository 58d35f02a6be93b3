/*
 * Renders paged interaction rows. It adjusts the load-end footer text when the footer holder is
 * created, and fills each row from the actor user, a timestamp and up to three display_text parts.
 * The action part is underlined only when all three parts exist, and the underline is cleared
 * first so a recycled row does not keep it.
 */
package com.evnono.app.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemActionBinding
import com.evnono.app.entity.ItemInterAction

class InterActionListAdapter :
    BaseQuickAdapter<ItemInterAction, BaseViewHolder>(R.layout.item_action),
    LoadMoreModule {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        // Only the load-more footer is customised. Ordinary rows go through the base
        // implementation unchanged.
        if (viewType == BaseQuickAdapter.LOAD_MORE_VIEW) {
            // The check runs only when the footer holder is created. With fewer than 10 items the
            // end text is blanked; otherwise it reads "没有更多消息了".
            if (itemCount<10){
                val loadCompleteView = loadMoreModule.loadMoreView.getLoadEndView(baseViewHolder)
                    .findViewById<FrameLayout>(R.id.load_more_load_end_view)
                // Assumes the end view's first child is the TextView holding the end message.
                val tv = loadCompleteView.getChildAt(0) as TextView
                tv.text = ""
            }else{
                val loadCompleteView = loadMoreModule.loadMoreView.getLoadEndView(baseViewHolder)
                    .findViewById<FrameLayout>(R.id.load_more_load_end_view)
                val tv = loadCompleteView.getChildAt(0) as TextView
                tv.text = "没有更多消息了"
            }
        }
        return baseViewHolder
    }
    override fun convert(holder: BaseViewHolder, item: ItemInterAction) {
        val view = DataBindingUtil.bind<ItemActionBinding>(holder.itemView)!!
        view.executePendingBindings()
        view.model = item.actor_user
        view.tvCreateF.text = item.created_on_f
        // display_text holds title, subtitle and action text in that order; with fewer than three
        // entries filling stops at the first missing index and the remaining views stay blank.
        view.tvTitle.text = ""
        view.tvSubTitle.text = ""
        view.tvAction.text = ""
        // Clears only the underline bit, keeping any other paint flags, so a reused view starts
        // without an underline.
        view.tvAction.paintFlags = view.tvAction.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        try {
            view.tvTitle.text = item.display_text[0]
            view.tvSubTitle.text = item.display_text[1]
            view.tvAction.text = item.display_text[2]
            // This assignment sets the underline as the only paint flag. For example, with just
            // two entries the index-2 read fails first, so the action stays blank and is not
            // underlined.
            view.tvAction.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }catch (error:Exception){

        }
    }
}
