/*
 * Shows a grid of input buttons, each with an icon and a title. A tap on an item is turned into
 * that item's type and passed to OnActionClickListener. While no listener is set, taps do nothing.
 */
package com.evnono.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R

class InputButtonAdapter :
    BaseQuickAdapter<InputButtonAdapter.InputButtonEntity, BaseViewHolder>(R.layout.item_input_button) {
    private var onActionClickListener: OnActionClickListener? = null

    interface OnActionClickListener {
        fun onClick(type: Int)
    }

    init {
        // The listener is registered once at construction, so each tap looks up the entity at the
        // tapped position and forwards its type.
        setOnItemClickListener { adapter, view, position ->
            onActionClickListener?.onClick(getItem(position).type)
        }
    }

    override fun convert(holder: BaseViewHolder, item: InputButtonEntity) {
        holder.setImageResource(R.id.image, item.resId)
        holder.setText(R.id.title, item.title)
    }

    data class InputButtonEntity(val type: Int, val resId: Int, val title: String) {
        companion object {
            /**
             * Type values carried by InputButtonEntity.type and handed to
             * OnActionClickListener.onClick.
             */
            const val PHOTO = 1
            const val CAMERA = 2
            const val LOCATION = 3
        }
    }
}
