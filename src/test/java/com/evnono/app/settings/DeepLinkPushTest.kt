package com.evnono.app.settings

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.home.idle
import com.evnono.app.home.launchHome
import com.evnono.app.home.user
import com.evnono.app.service.MaskPushIntentService
import com.evnono.app.startedIntent
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.ui.SplashActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.ui.WebSchemeFilterActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entering from an app:// link (cold: kept until Home; warm: routed at once) or a push message. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkPushTest {
    @get:Rule val backend = BackendRule()

    /**
     * Each call builds and sets up a fresh activity for the URL; callers then read what it
     * started.
     */
    private fun link(url: String) =
        Robolectric.buildActivity(WebSchemeFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()

    @Test
    fun linkOnColdStartWaitsForHomeAndAWarmLinkSwitchesTheTab() {
        val lily = backend.user("13900000054", 2, "Lily")
        val cold = link("app://userHome?userid=${lily.id}")
        val splash = cold.startedIntent<SplashActivity>()
        // Both conditions are needed: the link activity hands over to the splash and closes
        // itself.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && cold.isFinishing)

        backend.ready("13900000055")
        val home = launchHome()
        // Home is what starts the routing activity, so the cold link was kept until Home.
        val route = home.startedIntent<SchemeFilterActivity>()
        // The routing intent is replayed into a real SchemeFilterActivity to see where it leads.
        // The link's userid arrives as the userId extra.
        val user = Robolectric.buildActivity(SchemeFilterActivity::class.java, route).setup().get().startedIntent<UserHomeActivity>()
        assertEquals(lily.id, user.getStringExtra("userId"))

        link("app://homeMine").startedIntent<HomeActivity>()
        // idle lets Home handle the new intent before its tab index is read. Index 3 is the tab
        // that meTab selects with performTab(3).
        idle()
        assertEquals(3, home.getCurrentNavigatorIndex())

        // A web link opens the app's own pages in the web view, and no outside page.
        link("app://web?url=https://share.app.example/help").startedIntent<WebActivity>()
        // A link to an outside host starts nothing at all.
        assertNull(shadowOf(link("app://web?url=https://pages.elsewhere.example/")).nextStartedActivity)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(MaskPushIntentService::class.java)
        // The client id is stored in SharedPrefs.
        service.onReceiveClientId(service, "cid-53")
        assertEquals("cid-53", SharedPrefs.instance.clientId)
        val message = { text: String -> GTTransmitMessage().apply { payload = text.toByteArray() } }
        service.onReceiveMessageData(service, message("""{"title":"XQ","content":"Lily 喜欢了你"}"""))
        // A payload that is not JSON must post nothing. single() below fails unless exactly one
        // notification, the JSON one, was posted.
        service.onReceiveMessageData(service, message("not json"))
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("XQ" to "Lily 喜欢了你",
            shown.extras.getString(Notification.EXTRA_TITLE) to shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's saved intent targets SplashActivity, so tapping it opens the app
        // through the splash.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
