/*
 * Lily signs up with a WeChat id, and Tom opens her page, where only a masked form shows. He taps
 * unlock and picks the normal option in the unlock dialog. With too few diamonds the diamond
 * recharge screen opens. The server still returns an empty wx for Lily afterward.
 */
package com.evnono.app.user

import android.widget.TextView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.textView
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.ui.dialog.UnLockWechatDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Unlocking a user's WeChat with diamonds. */
@RunWith(RobolectricTestRunner::class)
class WechatUnlockTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUnlockWithTooFewDiamondsIsRefusedAndOffersTheDiamondShop() {
        val lily = backend.signUp("13900000001", 2, "Lily", wx = "lily_2024")
        backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")
        // The id lily_2024 appears only masked, here as l****4.
        waitUntil { home.textView("l****4") != null }

        // The action button is looked up inside the unlock layout.
        home.findViewById<android.view.View>(R.id.unlock_layout).findViewById<TextView>(R.id.btn_action).performClick()
        lateinit var dialog: UnLockWechatDialog
        waitUntil { (home.supportFragmentManager.findFragmentByTag("unlock") as? UnLockWechatDialog)?.also { dialog = it }?.view != null }
        dialog.requireView().findViewById<android.view.View>(R.id.unlock_normal).performClick()

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(RechargeDiamondActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The refused unlock leaves the id hidden on the server.
        assertEquals("", Api.instance.friendView(lily.userId()).blockingFirst().data.user.wx)
    }
}
