/*
 * Shows the activity_tui_chat layout with a null title and no further setup.
 */
package com.evnono.app.ui

import base.BaseActivity
import com.evnono.app.R
import databinding.TUIChatBinding

class TUIChatActivity : BaseActivity<TUIChatBinding>(R.layout.activity_tui_chat, null) {
  override fun initView() {
  }
}
