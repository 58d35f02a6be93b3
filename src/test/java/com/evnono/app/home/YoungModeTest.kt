/*
 * On a first start Home offers youth mode, and accepting it leads to GestureYoungEditActivity.
 * There the same draw repeated sets the youth gesture and opens YoungPageActivity, which back does
 * not close. A later Home no longer offers the dialog. Closing youth mode asks for the gesture: a
 * three-point draw leaves it stored, and the right draw clears it and finishes both the unlock
 * screen and the page.
 */
package com.evnono.app.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.GestureYoungEditActivity
import com.evnono.app.ui.GestureYoungLoginActivity
import com.evnono.app.ui.YoungPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Youth mode turned on from Home's first-start dialog, locked until its gesture turns it off. */
@RunWith(RobolectricTestRunner::class)
class YoungModeTest {
    @get:Rule val backend = BackendRule()

    /**
     * Asserts the class of the next activity started from the given screen and returns its intent,
     * so the test can build that screen.
     */
    private inline fun <reified T> next(from: android.app.Activity): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(T::class.java.name, it.component!!.className) }

    @Test
    fun youthModeTurnsOnStaysLockedAndTurnsOffWithItsGesture() {
        backend.user("13900000008", 2, "小八")
        startUp()
        val home = launchHome()
        // Home shows the young dialog only while showedYoung is false, as it is for this new user.
        val dialog = home.supportFragmentManager.findFragmentByTag("young") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.tv_go_young).performClick()
        idle()
        assertTrue(SharedPrefs.instance.showedYoung)

        val edit = Robolectric.buildActivity(GestureYoungEditActivity::class.java, next<GestureYoungEditActivity>(home)).setup().get()
        // Points 1, 4, 7, 8 are the left column and then the bottom middle; the second draw
        // confirms the first.
        draw(edit.bindingView.gestureContainer, 1, 4, 7, 8)
        draw(edit.bindingView.gestureContainer, 1, 4, 7, 8)
        assertEquals("1478", SharedPrefs.instance.gesture_pwd_young)

        val page = Robolectric.buildActivity(YoungPageActivity::class.java, next<YoungPageActivity>(edit)).setup().get()
        page.onBackPressed()
        // Back leaves the page open while youth mode is on.
        assertFalse(page.isFinishing)
        assertNull(launchHome().supportFragmentManager.findFragmentByTag("young"))

        page.bindingView.tvCloseYoung.performClick()
        val unlock = Robolectric.buildActivity(GestureYoungLoginActivity::class.java, next<GestureYoungLoginActivity>(page)).setup().get()
        // A three-point draw is refused, and the stored gesture stays.
        draw(unlock.bindingView.gestureContainer, 1, 4, 7)
        assertEquals("1478", SharedPrefs.instance.gesture_pwd_young)
        draw(unlock.bindingView.gestureContainer, 1, 4, 7, 8)
        assertEquals("", SharedPrefs.instance.gesture_pwd_young)
        assertTrue(unlock.isFinishing)
        assertTrue(page.isFinishing)
    }
}
