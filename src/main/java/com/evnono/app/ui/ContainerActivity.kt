/*
 * Passes layout id 0 and shows a new HomeFragment by calling replace from renderUI.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.HomeFragment

class ContainerActivity : ParentActivity<ViewDataBinding>(0, "测试") {
    override fun renderUI() {
        replace(HomeFragment())
    }
}
