/*
 * Tom views Lily through the API, and both then open visit history from the "me" tab. Tom gets the
 * VIP offer but still sees Lily in the list. Lily gets the verification dialog and finds Tom on
 * the pager's second page. Tapping his row shows a verification dialog again and starts no
 * activity.
 */
package com.evnono.app.user

import androidx.viewpager2.widget.ViewPager2
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.settings.meTab
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.ui.VisitHistoryActivity
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Visit history from the Me tab, behind the VIP (men) and verification (women) gate. */
@RunWith(RobolectricTestRunner::class)
class VisitHistoryTest {
    @get:Rule val backend = BackendRule()

    /** Visit history as the signed-in user opens it from the "me" tab. */
    private fun open(): VisitHistoryActivity {
        // Start-up runs again for whoever is signed in now.
        quietStart()
        val (home, me) = meTab()
        me.bindingView.btnVisitHistory.performClick()
        return home.started()
    }

    @Test
    fun bothSidesSeeTheVisitButOnlyMembersAndVerifiedWomenOpenProfiles() {
        val lily = backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        // Viewing through the API records the visit without opening the page.
        Api.instance.friendView(lily.userId()).blockingFirst()

        val tom = open()
        // For Tom the VIP offer is added under recharge-dialog, and the list still loads behind
        // it.
        waitUntil { tom.supportFragmentManager.findFragmentByTag("recharge-dialog") is VipRecommendDialog }
        waitUntil { tom.row("Lily") != null }

        backend.signIn("13900000001")
        val visited = open()
        waitUntil { visited.supportFragmentManager.findFragmentByTag("verify-dialog") is GirlVerifyDialog }
        // Lily finds Tom on the pager's page at index 1.
        visited.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitUntil { visited.row("Tom") != null }
        visited.row("Tom")!!.performClick()
        // This second dialog is added by a child fragment, so every fragment's child manager is
        // searched.
        waitUntil { visited.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag("verify-dialog") is GirlVerifyDialog } }
        // The tap must not have started an activity.
        assertNull(shadowOf(visited).nextStartedActivity)
    }
}
