/*
 * Hosts MyEstimateFragment under a title, with no layout id passed.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import base.BaseActivity
import fragment.MyEstimateFragment

class MyEstimateActivity : BaseActivity<ViewDataBinding>(title = "我的评价") {
  override fun initView() {
    showFragment(MyEstimateFragment())
  }
}
