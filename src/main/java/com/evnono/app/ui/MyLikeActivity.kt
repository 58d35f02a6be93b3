package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import base.BaseActivity
import fragment.MyLikeFragment

/**
 * Passes layout 0; the screen is filled by MyLikeFragment.
 */
class MyLikeActivity : BaseActivity<ViewDataBinding>(0, "我喜欢的") {
  override fun initView() {
    showFragment(MyLikeFragment())
  }
}
