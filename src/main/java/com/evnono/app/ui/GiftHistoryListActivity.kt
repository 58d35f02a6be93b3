/*
 * Shows gift history by placing a GiftListFragment into history_content, with a single-click back
 * button and a translucent status bar.
 */
package com.evnono.app.ui

import com.evnono.app.R
import com.evnono.app.databinding.ActivityGiftHistoryBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.fragment.GiftListFragment
import com.evnono.app.utils.setSingleClickListener

class GiftHistoryListActivity :
    ParentActivity<ActivityGiftHistoryBinding>(R.layout.activity_gift_history) {

    override fun renderUI() {
        bindingView.btnBack.setSingleClickListener { onBackPressed() }
        setTranslucentStatus(this)
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.history_content, GiftListFragment())
            .commitAllowingStateLoss()
    }
}
