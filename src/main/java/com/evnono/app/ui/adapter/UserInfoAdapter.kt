/*
 * Shows a user's profile as title/description rows. The companion buildInfo turns a UserEntity
 * into the fixed list this adapter displays, and convert only copies the two strings into each
 * row.
 */
package com.evnono.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.UserInfoEntity

class UserInfoAdapter(data: MutableList<UserInfoEntity>) :
    BaseQuickAdapter<UserInfoEntity, BaseViewHolder>(R.layout.item_user_info, data) {
    override fun convert(holder: BaseViewHolder, item: UserInfoEntity) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.desc, item.desc)
    }

    companion object {
        /**
         * Always returns nine rows in a fixed order. Only the first two are filled from the model,
         * and the other seven show "-".
         */
        fun buildInfo(model: UserEntity): MutableList<UserInfoEntity> {
            val list = mutableListOf<UserInfoEntity>()
            list.add(UserInfoEntity("身高/体重", "${model.getNonNullHeight()}cm/${model.getNonNullWeight()}kg"))
            // A null job gives an empty description rather than the text "null".
            list.add(UserInfoEntity("从事职业", model.job ?: ""))
            list.add(UserInfoEntity("身材", "-"))
            list.add(UserInfoEntity("感情状态", "-"))
            list.add(UserInfoEntity("孩子", "-"))
            list.add(UserInfoEntity("学历", "-"))
            list.add(UserInfoEntity("年收入", "-"))
            list.add(UserInfoEntity("抽烟", "-"))
            list.add(UserInfoEntity("饮酒", "-"))
            return list
        }
    }
}
