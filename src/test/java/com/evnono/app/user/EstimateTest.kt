package com.evnono.app.user

import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.textView
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.dialog.MyEstimateDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 17: rating a user from their page; the rated user sees each score under its own name. */
@RunWith(RobolectricTestRunner::class)
class EstimateTest {
    @get:Rule val backend = BackendRule()

    private fun View.rate(name: String, stars: Float) {
        row(name)!!.findViewById<RatingBar>(R.id.ratingBar).rating = stars
    }

    @Test
    fun scoresGivenInTheRatingDialogReachTheRatedUserUnderTheSameNames() {
        val lily = backend.member("13900000001", 2, "Lily")
        backend.member("13900000002", 1, "Tom")
        val home = Robolectric.buildActivity(UserHomeActivity::class.java,
            launchIntent { UserHomeActivity.startActivity(it, lily.userId()) }).setup().get()
        val button = home.findViewById<View>(R.id.btn_estimate)
        waitUntil { home.textView("Lily") != null && button.isShown }
        button.performClick()
        lateinit var dialog: View
        waitUntil { (home.supportFragmentManager.findFragmentByTag("estimate-dialog") as? DialogFragment)?.view?.also { dialog = it }?.row("耐心") != null }
        mapOf("身材" to 4f, "颜值" to 3f, "有趣" to 2f, "耐心" to 5f).forEach { (name, stars) -> dialog.rate(name, stars) }
        dialog.findViewById<View>(R.id.btn_estimate).performClick()
        waitUntil { !button.isShown }

        backend.signIn("13900000001")
        UserEntity.instance = Api.instance.myInfo().blockingFirst().data.me
        val me = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MyEstimateDialog.newInstance(UserEntity.instance).show(me.supportFragmentManager, "estimate-dialog")
        waitUntil { me.supportFragmentManager.findFragmentByTag("estimate-dialog")?.view?.row("耐心") != null }
        val mine = me.supportFragmentManager.findFragmentByTag("estimate-dialog")!!.requireView()
        assertEquals(2f, mine.row("有趣")!!.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertEquals(5f, mine.row("耐心")!!.findViewById<RatingBar>(R.id.ratingBar).rating)
    }
}
