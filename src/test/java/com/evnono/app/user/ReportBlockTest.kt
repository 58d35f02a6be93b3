/*
 * Both tests use openMenu to have Tom open the more menu on Lily's page. Blocking must show a
 * toast and move Lily from the nearby list to the blacklist on the server. A report opened in the
 * feedback screen must be refused while it has no screenshot. menuButton reads its button from the
 * view of the dialog tagged user-menu-dialog and fails if that dialog is gone.
 */
package com.evnono.app.user

import android.view.View
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.RequestUserList
import com.evnono.app.started
import com.evnono.app.textView
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The user menu on a user's page: block, or report with screenshots. */
@RunWith(RobolectricTestRunner::class)
class ReportBlockTest {
    @get:Rule val backend = BackendRule()

    /**
     * Sign-ups, start-up and opening the page all happen here, so each test starts with the menu
     * on screen.
     */
    private fun openMenu(): UserHomeActivity {
        backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")
        // The profile name must show before the more button is tapped.
        waitUntil { home.textView("Lily") != null }
        home.findViewById<View>(R.id.btn_more).performClick()
        // Waits for the dialog's view, not just the fragment, because menuButton reads that view.
        waitUntil { (home.supportFragmentManager.findFragmentByTag("user-menu-dialog") as? DialogFragment)?.view != null }
        return home
    }

    private fun UserHomeActivity.menuButton(id: Int) =
        (supportFragmentManager.findFragmentByTag("user-menu-dialog") as DialogFragment).requireView().findViewById<View>(id)

    @Test
    fun blockingTakesTheUserOffMyLists() {
        val home = openMenu()
        // Lily is in the nearby list before the block, so her absence later comes from blocking.
        assertTrue(Api.instance.nearby(RequestUserList()).blockingFirst().data.users!!.any { it.username == "Lily" })
        home.menuButton(R.id.btn_black).performClick()
        // The toast arrives asynchronously, so it is polled for.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已拉黑" }
        assertEquals(listOf("Lily"), Api.instance.blackList(20, null).blockingFirst().data.users.map { it.user!!.username })
        assertTrue(Api.instance.nearby(RequestUserList()).blockingFirst().data.users!!.none { it.username == "Lily" })
    }

    @Test
    fun aReportNeedsAScreenshot() {
        val home = openMenu()
        home.menuButton(R.id.btn_report).performClick()
        val report = home.started<FeedBackActivity>()
        // Opened from the menu, the feedback screen shows its report section.
        assertTrue(report.findViewById<View>(R.id.ll_report_user).isShown)
        // Submitting with no images must give the screenshot prompt as a toast.
        report.findViewById<View>(R.id.onNext).performClick()
        assertEquals("请上传举报截图", ShadowToast.getTextOfLatestToast())
    }
}
