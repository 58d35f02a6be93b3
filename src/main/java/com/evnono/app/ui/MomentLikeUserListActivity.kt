/*
 * Shows the users who liked one moment. If the momentId extra is missing, the fragment gets 0.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.MomentLikeUserListFragment

class MomentLikeUserListActivity : ParentActivity<ViewDataBinding>(0, "赞过这条动态的人") {

    override fun renderUI() {
        replace(
            MomentLikeUserListFragment.newInstance(intent.getIntExtra("momentId", 0))
        )
    }
}
