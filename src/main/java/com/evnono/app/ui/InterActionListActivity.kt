/*
 * Passes layout 0 and a title to the parent, then shows InterActionListFragment through replace.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding

import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.InterActionListFragment

class InterActionListActivity :
    ParentActivity<ViewDataBinding>(0, "互动记录") {

    override fun renderUI() {
        replace(InterActionListFragment())

    }
}
