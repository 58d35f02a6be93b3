/*
 * Checks the settings screen reached through home and the "me" tab. Its switches must write to the
 * server and read back on reopening, invisibility must stay off for a user who is not a VIP, and
 * logout must clear the local session and open the login screen. The old session key must also
 * stop working on the server. Both tests start from ready, then settings.
 */
package com.evnono.app.settings

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.home.idle
import com.evnono.app.startedIntent
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.UVerifyLoginActivity
import com.evnono.app.ui.dialog.InvisibilityTipDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings switches reach the server and come back on reopening; contact blocking; logout. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun switchesAreSavedAndShownAgain() {
        backend.ready("13900000049")
        // These prefs make the invisibility switch show and be VIP-only, so the tap on it below
        // must be refused.
        SharedPrefs.instance.apply { show_invisible_btn = true; invisible_vip_only = true }
        // READ_CONTACTS is granted before the screen opens, so the contact-block tap is not
        // stopped by a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val setting = settings()
        with(setting.bindingView) {
            assertTrue(swSmsNotify.isChecked)
            swHidden.performClick()
            // The hidden switch is confirmed on the server before the next two taps, which are
            // then checked together.
            waitUntil { myInfo().data.me.is_hidden }
            swSmsNotify.performClick()
            swContactBlock.performClick()
            waitUntil { myInfo().data.me.let { !it.is_sms_notify && it.is_contact_block } }
            // Invisibility is for VIPs here: the switch springs back and the VIP tip shows.
            swInvisible.performClick()
            // idle runs the pending main-looper work, so the spring-back and the tip dialog have
            // happened before the asserts.
            idle()
            assertFalse(swInvisible.isChecked)
            assertTrue(setting.supportFragmentManager.fragments.any { it is InvisibilityTipDialog })
        }
        // The refused tap must not have reached the server.
        assertFalse(myInfo().data.me.is_invisible)
        // A freshly opened settings screen must show the saved values: hidden on, SMS off, contact
        // block on, protect still off.
        with(settings().bindingView) {
            assertEquals(listOf(true, false, true, false), listOf(swHidden, swSmsNotify, swContactBlock, swProtect).map { it.isChecked })
        }
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        backend.ready("13900000050")
        // The key is kept so it can be put back after logout.
        val session = SharedPrefs.instance.sessionKey
        val setting = settings()
        setting.bindingView.btnLogout.performClick()
        // Logout asks first; confirm taps the positive button of the latest AlertDialog.
        confirm()
        waitUntil { SharedPrefs.instance.sessionKey.isEmpty() }
        setting.startedIntent<UVerifyLoginActivity>()
        assertTrue(setting.isFinishing)
        // Putting the old key back locally and calling myInfo shows that the server no longer
        // accepts it.
        SharedPrefs.instance.sessionKey = session
        assertFalse(Api.instance.myInfo().blockingFirst().isOk())
    }
}
