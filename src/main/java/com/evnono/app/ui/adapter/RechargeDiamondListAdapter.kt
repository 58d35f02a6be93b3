/*
 * Lists recharge options and keeps track of a single chosen position. During binding, convert
 * simulates a click on the row at defaultPosition, and onItemClick then moves the selected flag
 * onto that view. selectedProduct reads the item at defaultPosition.
 */
package com.evnono.app.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.DialogItemRechargeDiamondBinding
import com.evnono.app.entity.RechargeEntity

class RechargeDiamondListAdapter :
    BaseQuickAdapter<RechargeEntity, BaseViewHolder>(R.layout.dialog_item_recharge_diamond),
    OnItemClickListener {
    /**
     * The view that is currently highlighted, kept so its highlight can be cleared on the next
     * click.
     */
    private var curentView: View? = null
    var defaultPosition = 0
    init {
        setOnItemClickListener(this)
    }


    val selectedProduct: RechargeEntity?
        get() {
            // Guards getItem against an empty list.
            if (itemCount == 0) return null
            return getItem(defaultPosition)
        }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clearing the previous view first keeps at most one view selected.
        if (curentView != null) curentView!!.isSelected = false
        curentView = view
        curentView!!.isSelected = true
        defaultPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: RechargeEntity) {
        val binding : DialogItemRechargeDiamondBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.apply {
            entity = item
            // Binding the default row fires a click so that it shows as selected without any user
            // action.
            if (holder.absoluteAdapterPosition == defaultPosition){
                holder.itemView.performClick()
            }
        }
    }
}
