/*
 * Opens the share page from the "me" tab in WebActivity and checks what the activity sets up
 * around its WebView. It checks the session cookies for the page url, a JavaScript bridge named
 * android whose openInBrowser starts a view intent, and a WebView client. That client hands app
 * schemes to other apps and lets https load in place. The loaded url, the bridge and the client
 * are read from Robolectric's WebView shadow, and started intents from the activity shadow.
 */
package com.evnono.app.settings

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.started
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.WebActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An in-app page (the "me" tab's share link) gets the session cookies, its JS bridge opens the browser, app schemes go out. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule val backend = BackendRule()

    /**
     * A minimal main-frame GET request for the request overload of shouldOverrideUrlLoading; only
     * the url differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageGetsCookiesAndHandsOnWhatItCannotShow() {
        backend.ready("13900000053")
        val (home, me) = meTab()
        // The share entry is only shown once the link has been fetched.
        waitUntil { me.bindingView.shareLinkLayout.isShown }
        me.bindingView.shareLinkLayout.performClick()
        val page = home.started<WebActivity>()
        val url = page.intent.getStringExtra("url")!!
        val web = page.findViewById<WebView>(R.id.webview)
        // The activity must load exactly the url it was started with.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie(url)
        // All three pairs must be in the cookie string for that url; the assertion message prints
        // the whole string when one is missing.
        listOf("client=android", "version=1.9.0", "session_key=${SharedPrefs.instance.sessionKey}").forEach {
            assertTrue(cookies, cookies.contains(it))
        }

        (shadowOf(web).getJavascriptInterface("android") as WebActivity.WebJavaScript).openInBrowser("https://example.org/a")
        // nextStartedActivity removes the intent it returns, so each later check sees only what
        // was started after it.
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/a", browser.action to browser.dataString)

        val client = shadowOf(web).webViewClient
        // true means the client handled the url itself by starting an activity for it instead of
        // loading it.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business/?t=abc")))
        val wechat = shadowOf(page).nextStartedActivity
        assertEquals("weixin://dl/business/?t=abc", wechat.dataString)
        // The outgoing intent must carry both CATEGORY_BROWSABLE and FLAG_ACTIVITY_NEW_TASK.
        assertTrue(wechat.hasCategory(Intent.CATEGORY_BROWSABLE) && wechat.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // An https url returns false, so the WebView loads it itself and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.org/b")))
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
