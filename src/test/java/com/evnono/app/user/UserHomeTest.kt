/*
 * Opens a user's page from the home list. The first test checks the name shown and that the visit
 * lands in the visited user's visitor list. The second views ten other users through the API, so
 * that opening an eleventh shows the VIP offer. Cancelling that offer must finish the page.
 */
package com.evnono.app.user

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user's home page, opened from the home list. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun openingAUserShowsTheProfileAndTheVisitReachesTheirVisitorList() {
        backend.signUp("13900000001", 2, "Lily")
        val tom = backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")

        waitUntil { home.findViewById<TextView>(R.id.userName).text == "Lily" }
        backend.signIn("13900000001")
        // The list is read as Lily, so it must hold exactly Tom's id.
        assertEquals(listOf(tom.userId()), Api.instance.visitList(20, null).blockingFirst().data.users.map { it.id })
    }

    @Test
    fun withTodaysViewsUsedUpTheVipOfferShowsAndCancellingItLeaves() {
        // Eleven women named U10 to U20, with phones 13900000010 to 13900000020, signed up before
        // Tom.
        val others = (10..20).map { backend.signUp("139000000$it", 2, "U$it") }
        backend.signUp("13900000002", 1, "Tom")
        // The first ten views go through the API, and each one must succeed.
        others.dropLast(1).forEach { assertTrue(Api.instance.friendView(it.userId()).blockingFirst().isOk()) }
        val home = userPage(others.last().username)

        lateinit var offer: DialogFragment
        // The offer is a VipRecommendDialog tagged recharge-dialog.
        waitUntil { (home.supportFragmentManager.findFragmentByTag("recharge-dialog") as? VipRecommendDialog)?.also { offer = it } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        offer.dialog!!.cancel()
        // idle runs the cancel's callbacks, after which the page must be finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }
}
