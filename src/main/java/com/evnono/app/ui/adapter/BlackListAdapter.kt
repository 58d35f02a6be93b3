/*
 * Shows blocked users in a load-more list, one row per SimpleUserItemEntity. Rows without a user
 * are cleared, listeners included, so a reused holder keeps nothing from its earlier item.
 * Deleting unblocks through the API behind a progress indicator, then drops the row on success.
 */
package com.evnono.app.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ItemBlackBinding
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.setSingleClickListener

class BlackListAdapter : BaseQuickAdapter<SimpleUserItemEntity, BaseViewHolder>(R.layout.item_black), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SimpleUserItemEntity) {
        val binding: ItemBlackBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.executePendingBindings()

        // Resetting text and listeners here stops a recycled row from showing, or acting on, the
        // previous user.
        if (item.user == null) {
            binding.model = null
            binding.tvUserInfo.text = ""
            binding.btnDelete.setOnClickListener(null)
            binding.avatar.setOnClickListener(null)
            return
        }

        binding.model = item.user

        // Only gender 1 or 2 adds a label, so any other value leaves the text starting with the
        // separator; for example gender 2 with an empty city gives the label, " · " and
        // birthday_f, with no city part.
        var userInfo = ""
        if (item.user!!.gender == 1)
            userInfo += "男"
        else if (item.user!!.gender == 2)
            userInfo += "女"
        userInfo += " · ${item.user!!.birthday_f}"
        if (!item.user!!.city_name.isNullOrEmpty())
            userInfo += " · ${item.user!!.city_name}"
        binding.tvUserInfo.text = userInfo

        binding.btnDelete.setSingleClickListener {
            ApiExtend.showProgress(ApiExtend.doInBackground(Api.getInstance().unBlockUser(item.user!!.userId())), context).subscribe { result ->
                if (result.isOk()) {
                    // The row is looked up when the response arrives, so earlier removals and a
                    // holder rebound to another user do not change which row goes.
                    val position = data.indexOf(item)
                    if (position >= 0) removeAt(position)
                    // When the last row is removed, the empty layout is shown in place of the
                    // list.
                    if (itemCount == 0)
                        setEmptyView(R.layout.layout_list_empty)
                }
            }
        }

        // Opens the home page of this row's user, using the same id that unblocking sends.
        binding.avatar.setSingleClickListener {
            UserHomeActivity.startActivity(context, item.user!!.userId())
        }
    }
}
