/*
 * Sets a gesture lock from settings: a three-point draw is refused, and a four-point draw repeated
 * confirms it and stores the points as digits. The next launch puts the lock over Home, and the
 * same draw clears it. On another launch, four wrong draws leave the session alone. The fifth
 * wrong draw clears the session key and the gesture, and sends the user to UVerifyLoginActivity.
 */
package com.evnono.app.home

import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.login.acceptedBefore
import com.evnono.app.login.follow
import com.evnono.app.login.launch
import com.evnono.app.login.nextScreen
import com.evnono.app.settings.ready
import com.evnono.app.settings.settings
import com.evnono.app.started
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.GestureEditActivity
import com.evnono.app.ui.GestureLoginActivity
import com.evnono.app.ui.UVerifyLoginActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Set a gesture lock by drawing it twice, unlock Home with it; five wrong draws log out. */
@RunWith(RobolectricTestRunner::class)
class GestureLockTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun lockDrawnTwiceUnlocksAndFiveWrongDrawsLogOut() {
        backend.ready("13900000007", 1, "阿七")
        val setting = settings()
        setting.bindingView.swGesture.performClick()
        val edit = setting.started<GestureEditActivity>()
        // Points are numbered 1 to 9 row by row, so 1, 2, 3 is the top row and is refused as too
        // short.
        draw(edit.bindingView.gestureContainer, 1, 2, 3)
        assertEquals("手势密码至少需要设置四个点", edit.bindingView.tvTip.text.toString())
        draw(edit.bindingView.gestureContainer, 1, 2, 3, 5)
        draw(edit.bindingView.gestureContainer, 1, 2, 3, 5)
        // The two matching draws through points 1, 2, 3 and 5 are stored as "1235".
        assertEquals("1235", SharedPrefs.instance.gesture_pwd)
        assertTrue(edit.isFinishing)

        // The next start: Splash opens Home with the lock on top.
        acceptedBefore()
        launch()
        val unlock = follow<GestureLoginActivity>()
        nextScreen() // Home, beneath the lock
        draw(unlock.bindingView.gestureContainer, 1, 2, 3, 5)
        assertTrue(unlock.isFinishing)

        // Kept so the wrong draws can be checked against it and restored afterwards.
        val session = SharedPrefs.instance.sessionKey
        launch()
        val lock = follow<GestureLoginActivity>()
        // Four wrong draws leave the session as it was, and the tip warns before the last try.
        repeat(4) { draw(lock.bindingView.gestureContainer, 7, 8, 9, 6) }
        assertTrue(lock.bindingView.tvTip.text.contains("最后一次机会"))
        assertEquals(session, SharedPrefs.instance.sessionKey)
        draw(lock.bindingView.gestureContainer, 7, 8, 9, 6)
        waitUntil { SharedPrefs.instance.sessionKey.isEmpty() }
        assertEquals("", SharedPrefs.instance.gesture_pwd)
        assertEquals(UVerifyLoginActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
        // Restoring the old key still fails myInfo, so the logout also ended the session on the
        // backend.
        SharedPrefs.instance.sessionKey = session
        assertFalse(Api.instance.myInfo().blockingFirst().isOk())
    }
}
