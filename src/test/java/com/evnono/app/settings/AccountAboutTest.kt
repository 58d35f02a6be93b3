/*
 * Two tests reached from settings. MyAccountActivity shows the phone number and an unset WeChat
 * ID. Cancelling the account empties the stored session and leads to UVerifyLoginActivity. The old
 * session is put back only to prove that the backend now rejects it. AboutActivity opens the two
 * agreements in WebActivity with URLs from Constants, and its update check reports that no update
 * exists.
 */
package com.evnono.app.settings

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.constants.Constants
import com.evnono.app.started
import com.evnono.app.startedIntent
import com.evnono.app.store.SharedPrefs
import com.evnono.app.textView
import com.evnono.app.ui.AboutActivity
import com.evnono.app.ui.MyAccountActivity
import com.evnono.app.ui.UVerifyLoginActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Reached from settings: my account (view, cancel) and about (agreements, updates). */
@RunWith(RobolectricTestRunner::class)
class AccountAboutTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cancellingTheAccountDeletesItAndLogsOut() {
        backend.ready("13900000051")
        val setting = settings()
        setting.bindingView.btnMyAccount.performClick()
        val account = setting.started<MyAccountActivity>()
        assertEquals("13900000051", account.bindingView.tvMyPhoneNumber.text.toString())
        assertEquals("未设置", account.bindingView.tvMyWx.text.toString())
        // Keeps the session key, because the cancellation empties it.
        val session = SharedPrefs.instance.sessionKey
        account.bindingView.btnUnregister.performClick()
        // Accepts the confirmation that the cancel button brings up.
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交注销成功" }
        // Logging out leaves the stored key empty.
        assertEquals("", SharedPrefs.instance.sessionKey)
        account.startedIntent<UVerifyLoginActivity>()
        // Restores the old key only so the next call is sent with it. A failing myInfo then shows
        // the account is gone on the backend.
        SharedPrefs.instance.sessionKey = session
        assertFalse(Api.instance.myInfo().blockingFirst().isOk())
    }

    @Test
    fun aboutOpensTheAgreementsAndChecksForUpdates() {
        backend.ready("13900000052")
        val setting = settings()
        setting.bindingView.btnAbout.performClick()
        val about = setting.started<AboutActivity>()
        about.bindingView.btnUserProtocol.performClick()
        val page = about.startedIntent<WebActivity>()
        // Pairing the URL and title extras lets one assertion check both.
        assertEquals(Constants.getLayUrl() to "用户协议", page.getStringExtra("url") to page.getStringExtra("title"))
        about.bindingView.btnPrivateProtocol.performClick()
        assertEquals(Constants.getPrivacyUrl(), about.startedIntent<WebActivity>().getStringExtra("url"))
        (about.window.decorView.textView("检查更新") as View).performClick()
        // The update check answers asynchronously, so the test waits for its toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "无更新" }
    }
}
