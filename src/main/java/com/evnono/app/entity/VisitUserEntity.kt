/*
 * Describes one visitor row that implements MultiItemEntity, so each row reports an item type
 * worked out from its username.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

data class VisitUserEntity(val id :String = "" ,
                           var avatar_url :String = "",
                           var last_seen_on_f : String = "",
                           var username :String = "",
                           var gender : Int = 1,
                           val cert_level :Int = 0,
                           val tags :List<String> = ArrayList(),
                           val vip_level :Int = 0,
                           val visit_time :Long = 0):MultiItemEntity{
    object Item{
        const val TYPE_TOP = 1
        const val TYPE_NORMAL = 2
    }

    /**
     * Computed on each read, not stored: a username such as "**abc" gives TYPE_TOP (1), and any
     * other name, including an empty one, gives TYPE_NORMAL (2).
     */
    override val itemType: Int get() {
        val type = if (username.startsWith("**")){
            Item.TYPE_TOP
        }else{
            Item.TYPE_NORMAL
        }

        return type
    }
}
