package com.evnono.app.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R

/**
 * Text tags; each row's layout holds a TextView with id tag.
 */
class CommonTagAdapter(data: List<String>, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tag, item)
    }
}
