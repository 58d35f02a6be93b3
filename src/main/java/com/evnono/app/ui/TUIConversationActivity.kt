/*
 * Shows the activity_tui_conversation layout with a null title; initView adds nothing.
 */
package com.evnono.app.ui

import base.BaseActivity
import com.evnono.app.R
import databinding.TUIConversationBinding

class TUIConversationActivity: BaseActivity<TUIConversationBinding>(R.layout.activity_tui_conversation, null) {
  override fun initView() {
  }
}
