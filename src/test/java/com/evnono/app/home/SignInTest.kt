/*
 * The sign-in dialog opens by itself on Home and credits 5 diamonds to a new user, and the server
 * then reports today as checked in. Opened again the same day, Home stays quiet and shows no dot
 * on the entry; the entry opens the dialog in its done state, and its button adds nothing. The
 * second test recreates the screen while the dialog is up. The dialog does not come back, and the
 * entry opens a fresh one that still signs in.
 */
package com.evnono.app.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily sign-in dialog opens by itself once a day, credits the day's diamonds, then shows it done. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val backend = BackendRule()

    /** The class's tests share the preferences and the dialog flag: each starts with no dialog seen today. */
    @Before
    fun noDialogSeenToday() {
        // An empty stored date means no dialog was shown today, so Home opens it.
        SharedPrefs.instance.todayDateSignIn = ""
        // Clears the dialog flag a previous test may have left set, which could keep the dialog
        // from opening.
        XQuApplication.setDialogVisible(false)
    }

    @Test
    fun signInOpensByItselfCreditsTheDayAndThenShowsItDone() {
        backend.user("13900000011", 1, "十一")
        startUp()
        // Marks the youth-mode prompt as seen, so Home does not show that dialog.
        SharedPrefs.instance.showedYoung = true
        val home = launchHome().homeFragment()
        waitUntil { home.childFragmentManager.findFragmentByTag("sign_in") != null }
        val dialog = (home.childFragmentManager.findFragmentByTag("sign_in") as DialogFragment).requireDialog()
        assertEquals("立即签到", dialog.findViewById<TextView>(R.id.tv_sign_in).text.toString())
        dialog.findViewById<View>(R.id.tv_sign_in).performClick()

        waitUntil { home.childFragmentManager.findFragmentByTag("sign-in-success") != null }
        val success = (home.childFragmentManager.findFragmentByTag("sign-in-success") as DialogFragment).requireDialog()
        // A new user starts with no diamonds, so the day's credit of 5 is the whole balance.
        assertEquals("+ 5", success.findViewById<TextView>(R.id.tv_diamond).text.toString())
        assertEquals(5, Api.instance.myInfo().blockingFirst().data.me.diamond)
        assertTrue(Api.instance.signInDetail().blockingFirst().data.activity!!.today_is_checked_in)

        // Home again the same day: the dialog stays shut, and the entry opens it as done.
        val again = launchHome().homeFragment()
        // The entry gets its listener once Home has loaded the sign-in state, so the checks below
        // wait for that.
        waitUntil { again.bindingView.flSignIn.hasOnClickListeners() }
        assertNull(again.childFragmentManager.findFragmentByTag("sign_in"))
        assertFalse(again.bindingView.signInDot.isShown)
        again.bindingView.flSignIn.performClick()
        idle()
        val done = (again.childFragmentManager.findFragmentByTag("sign_in") as DialogFragment).requireDialog()
        assertEquals("今日已签到", done.findViewById<TextView>(R.id.tv_sign_in).text.toString())
        done.findViewById<View>(R.id.tv_sign_in).performClick()
        // The balance stays at 5, so tapping the done button credits nothing.
        assertEquals(5, Api.instance.myInfo().blockingFirst().data.me.diamond)
    }

    @Test
    fun aDialogRecreatedWithTheScreenClosesAndTheEntryOpensOneThatSignsIn() {
        backend.user("13900000012", 1, "十二")
        startUp()
        SharedPrefs.instance.showedYoung = true
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil { screen.get().homeFragment().childFragmentManager.findFragmentByTag("sign_in") != null }
        // Recreating the activity rebuilds its fragments.
        screen.recreate()
        idle()
        val home = screen.get().homeFragment()
        // The recreated screen does not restore the sign-in dialog.
        assertNull(home.childFragmentManager.findFragmentByTag("sign_in"))

        waitUntil { home.bindingView.flSignIn.hasOnClickListeners() }
        // The day is not signed yet, so the dialog the entry opens still signs in.
        home.bindingView.flSignIn.performClick()
        idle()
        (home.childFragmentManager.findFragmentByTag("sign_in") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.tv_sign_in).performClick()
        waitUntil { home.childFragmentManager.findFragmentByTag("sign-in-success") != null }
    }
}
