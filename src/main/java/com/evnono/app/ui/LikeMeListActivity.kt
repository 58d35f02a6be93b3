package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.LikeListFragment

/**
 * Passes layout 0; the screen is filled by LikeListFragment at position 1 (the like-me list).
 */
class LikeMeListActivity
  : ParentActivity<ViewDataBinding>(0, "喜欢我的") {
  override fun renderUI() {
    replace(LikeListFragment.newInstance(1))
  }
}
