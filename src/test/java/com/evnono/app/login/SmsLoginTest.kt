/*
 * Runs SMS login end to end. Get code opens CaptchaActivity. The test reads the randstr and ticket
 * from the page the backend served and passes them through the page's JavaScript interface. The
 * captcha result is then fed back to the login screen. A wrong code entered with the agreement box
 * unticked brings back the agreement dialog and leaves no session. After a pause, the right code
 * signs the user in and routes to SexSelectActivity.
 */
package com.evnono.app.login

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.CaptchaActivity
import com.evnono.app.ui.SexSelectActivity
import com.evnono.app.ui.UVerifyLoginActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** SMS login behind the captcha page; a wrong code keeps the user out. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theCaptchaTicketSendsTheCodeAWrongCodeFailsAndTheRightOneSignsIn() {
        val phone = "13900000004"
        acceptedBefore()
        launch()
        val login = follow<UVerifyLoginActivity>()
        waitUntil { login.bindingView.inputLayout.visibility == View.VISIBLE }
        login.bindingView.phoneNum.setText(phone)
        login.bindingView.btnGetCode.performClick()

        // Keeps the request intent, because receiveResult below needs this same intent to match
        // the result to the request.
        val request = nextScreen()
        val captcha = follow<CaptchaActivity>(request)
        val web = shadowOf(captcha.bindingView.webview)
        // The page's button hands over the ticket the backend issued with the page.
        val (randstr, ticket) = Regex("getCaptchaData\\('(\\w+)','(\\w+)'\\)").find(URL(web.lastLoadedUrl).readText())!!.destructured
        (web.getJavascriptInterface("android") as CaptchaActivity.WebJavaScript).getCaptchaData(randstr, ticket)
        assertTrue(captcha.isFinishing)
        // Robolectric does not deliver activity results by itself. This hands the result code and
        // intent that the captcha screen set over to the login screen.
        shadowOf(login).receiveResult(request, shadowOf(captcha).resultCode, shadowOf(captcha).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送验证码" }
        assertFalse(login.bindingView.btnGetCode.isEnabled)
        val code = backend.backend.sms().lastCode(phone)!!

        // Adds one and wraps at 10000, keeping four digits. For example, "0420" becomes "0421" and
        // "9999" becomes "0000", so a four-digit code is always missed.
        login.bindingView.etCode.setText("%04d".format((code.toInt() + 1) % 10000))
        login.bindingView.btnLogin.performClick()
        pressDialog() // the agreement box is unticked: the agreement is asked for again
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        // An empty sessionKey shows that the wrong code did not sign the user in.
        assertEquals("", SharedPrefs.instance.sessionKey)
        // Accepting the repeated agreement dialog ticks the box, so the next login attempt is not
        // stopped by the dialog again.
        assertTrue(login.bindingView.checkbox.isChecked)

        Thread.sleep(500) // taps closer together count as one
        login.bindingView.etCode.setText(code)
        login.bindingView.btnLogin.performClick()
        assertEquals(SexSelectActivity::class.java.name, nextScreenName())
        assertEquals(phone, Api.instance.myInfo().blockingFirst().data.me.phone_number)
    }
}
