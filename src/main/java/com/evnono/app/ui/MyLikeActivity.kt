package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.MyLikeListFragment

/**
 * Passes layout 0; the screen is filled by MyLikeListFragment.
 */
class MyLikeActivity : ParentActivity<ViewDataBinding>(0, "我喜欢的") {
  override fun renderUI() {
    replace(MyLikeListFragment())
  }
}
