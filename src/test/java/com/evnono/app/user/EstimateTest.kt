/*
 * Tom rates Lily in four named categories through the estimate dialog on her page. The test then
 * signs in as Lily and opens her own scores from the "me" tab, expecting two categories to show
 * the stars Tom gave. Rows are found by their label text, so the category names are what tie the
 * two dialogs together.
 */
package com.evnono.app.user

import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.settings.meTab
import com.evnono.app.settings.quietStart
import com.evnono.app.textView
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating a user from their page; the rated user sees each score under its own name. */
@RunWith(RobolectricTestRunner::class)
class EstimateTest {
    @get:Rule val backend = BackendRule()

    /**
     * Sets the RatingBar inside the list row labelled name, and fails if that row is not there.
     */
    private fun View.rate(name: String, stars: Float) {
        row(name)!!.findViewById<RatingBar>(R.id.ratingBar).rating = stars
    }

    @Test
    fun scoresGivenInTheRatingDialogReachTheRatedUserUnderTheSameNames() {
        backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")
        val button = home.findViewById<View>(R.id.btn_estimate)
        // Both the profile name and the rating button must be showing before the tap.
        waitUntil { home.textView("Lily") != null && button.isShown }
        button.performClick()
        lateinit var dialog: View
        // The dialog view is captured inside the wait, which lasts until the 耐心 row exists and the
        // list is taken as filled.
        waitUntil { (home.supportFragmentManager.findFragmentByTag("estimate-dialog") as? DialogFragment)?.view?.also { dialog = it }?.row("耐心") != null }
        mapOf("身材" to 4f, "颜值" to 3f, "有趣" to 2f, "耐心" to 5f).forEach { (name, stars) -> dialog.rate(name, stars) }
        dialog.findViewById<View>(R.id.btn_estimate).performClick()
        // The rating button on the page hides once the rating has been sent.
        waitUntil { !button.isShown }

        backend.signIn("13900000001")
        // Start-up runs again for Lily before her tab opens.
        quietStart()
        val (_, me) = meTab()
        me.bindingView.btnMineScore.performClick()
        // Here the dialog is in the tab's child fragment manager, not the activity's.
        waitUntil { me.childFragmentManager.findFragmentByTag("estimate-dialog")?.view?.row("耐心") != null }
        val mine = me.childFragmentManager.findFragmentByTag("estimate-dialog")!!.requireView()
        assertEquals(2f, mine.row("有趣")!!.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertEquals(5f, mine.row("耐心")!!.findViewById<RatingBar>(R.id.ratingBar).rating)
    }
}
