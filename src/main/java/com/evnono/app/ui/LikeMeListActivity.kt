package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import base.BaseActivity
import fragment.LikeMeListFragment

/**
 * Passes layout 0; the screen is filled by LikeMeListFragment.
 */
class LikeMeListActivity
  : BaseActivity<ViewDataBinding>(0, "喜欢我的") {
  override fun initView() {
    showFragment(LikeMeListFragment())
  }
}
