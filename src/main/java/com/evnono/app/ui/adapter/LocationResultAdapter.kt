/*
 * Binds map POI search results into list rows, checking the row whose adapter position equals
 * selectedPosition each time convert runs.
 */
package com.evnono.app.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemLocationResultBinding

class LocationResultAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location_result) {
    /**
     * Starts at 0, so the first row shows the check until another index is assigned.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        val binding = DataBindingUtil.bind<ItemLocationResultBinding>(holder.itemView)!!
        binding.textTitle.text = item.title
        // cityName, adName and snippet are joined with no separator.
        binding.textTitleSub.text = item.cityName + item.adName + item.snippet
        // Compared against the absolute position, which counts any header rows.
        if (selectedPosition == holder.absoluteAdapterPosition) {
            binding.imageCheck.visibility = View.VISIBLE
        } else {
            binding.imageCheck.visibility = View.GONE
        }
        // The first "regeo" entry hides its subtitle
        binding.textTitleSub.visibility = if (holder.absoluteAdapterPosition == 0 && item.poiId == "regeo") View.GONE else View.VISIBLE
    }
}
