package com.evnono.app.ui

import androidx.databinding.ViewDataBinding

import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.SayHiListFragment

/** Hosts the greetings list, opened from the message tab's greeting entry. */
class SayHiListActivity :
    ParentActivity<ViewDataBinding>(0, "打招呼") {

    override fun renderUI() {
        replace(SayHiListFragment())
    }
}
