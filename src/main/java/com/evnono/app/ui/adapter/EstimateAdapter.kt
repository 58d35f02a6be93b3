/*
 * Lists named items, each with a rating bar that is read-only when isIndicator is set or editable
 * otherwise. In edit mode the listener writes each change back into the item's score, so the data
 * list holds the chosen ratings.
 */
package com.evnono.app.ui.adapter

import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemEstimateBinding
import com.evnono.app.entity.EstimateItemEntity

class EstimateAdapter(data: List<EstimateItemEntity>, var isIndicator: Boolean = false) :
    BaseQuickAdapter<EstimateItemEntity, BaseViewHolder>(R.layout.item_estimate, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: EstimateItemEntity) {
        val binding: ItemEstimateBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.ratingBar.setIsIndicator(isIndicator)
        if (!isIndicator) {
            // Input moves in whole stars, while display in the else branch allows half stars, so a
            // score of 3.5 shows three and a half.
            binding.ratingBar.stepSize = 1f
            binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> item.score = rating  }
        } else {
            binding.ratingBar.stepSize = 0.5f
        }
        binding.name.text = item.name
        binding.ratingBar.rating = item.score
    }

}
