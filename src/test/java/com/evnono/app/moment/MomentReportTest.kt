/*
 * One user posts a moment with a picture. A second user opens it in the detail screen from the
 * feed and taps the action button, which shows a MomentMenuDialog tagged "report-moment". After
 * the report button is pressed, that fragment must be gone and the report toast must be the latest
 * toast.
 */
package com.evnono.app.moment

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.ui.dialog.MomentMenuDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Reporting a moment from the menu of its detail. */
@RunWith(RobolectricTestRunner::class)
class MomentReportTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theReportIsSentAndTheMenuCloses() {
        backend.signUp("13900000601", 2, "Lily")
        post("早安", AlbumEntity(url = "http://127.0.0.1:1/a.jpg"))
        backend.signUp("13900000602", 1, "Tom")
        val detail = momentTab().momentList(1, "f0").openDetail(0)
        detail.bindingView.btnAction.performClick()
        lateinit var menu: MomentMenuDialog
        // Captures the menu fragment in the lateinit variable through `also`, and waits until its
        // dialog is showing before reading its views.
        waitUntil { (detail.supportFragmentManager.findFragmentByTag("report-moment") as? MomentMenuDialog)?.also { menu = it }?.dialog?.isShowing == true }
        menu.dialog!!.findViewById<View>(R.id.btn_report).performClick()
        // A missing "report-moment" fragment means the menu dismissed itself after the report.
        waitUntil { detail.supportFragmentManager.findFragmentByTag("report-moment") == null }
        assertEquals("已收到您的举报，我们将尽快处理。", ShadowToast.getTextOfLatestToast())
    }
}
