/*
 * Checks that a user who declines the agreement on the first start, and then declines again in the
 * confirm dialog that follows, has the app closed. The splash screen must be finishing,
 * allowProtocol must stay false, and no other screen may have been started. Both presses go
 * through pressDialog, which clicks a button on the newest AlertDialog and then idles the main
 * looper.
 */
package com.evnono.app.login

import android.app.Application
import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.store.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The user agreement declined on the first start: the preferences outlive a test, so this case has its own JVM. */
@RunWith(RobolectricTestRunner::class)
class DeclinedProtocolTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun decliningBothDialogsClosesTheApp() {
        val splash = launch()
        pressDialog(DialogInterface.BUTTON_NEGATIVE)
        // After the first decline, the newest dialog must be the second, confirming one with this
        // title.
        assertEquals("确认提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        pressDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertFalse(SharedPrefs.instance.allowProtocol)
        // A null next-started activity means the splash screen launched nothing before finishing.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
    }
}
