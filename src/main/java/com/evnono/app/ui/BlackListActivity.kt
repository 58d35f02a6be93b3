/*
 * Shows the blacklist screen by placing a BlackListFragment into the activity through replace.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.BlackListFragment

class BlackListActivity : ParentActivity<ViewDataBinding>(
    0,
    "黑名单"
) {

    override fun renderUI() {
        replace(BlackListFragment())
    }
}
