/*
 * On a first start with no stored consent, the splash screen must show the agreement dialog with
 * this title. Accepting it through its positive button must store allowProtocol, start
 * UVerifyLoginActivity and finish the splash screen. The println lines only print the route into
 * the test output.
 */
package com.evnono.app.login

import com.evnono.app.BackendRule
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.UVerifyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The user agreement and privacy dialogs on the first start. */
@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun acceptingIsStoredAndTheAppGoesOnToTheLoginScreen() {
        val splash = launch()
        println("launcher -> ${splash.javaClass.simpleName}")
        assertEquals("用户协议和隐私政策", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // pressDialog defaults to BUTTON_POSITIVE, which is the accept path.
        pressDialog()
        assertTrue(SharedPrefs.instance.allowProtocol)
        val login = nextScreenName()
        println("agreement accepted -> $login")
        assertEquals(UVerifyLoginActivity::class.java.name, login)
        assertTrue(splash.isFinishing)
    }
}
