/*
 * Taps the real-name entry on the "me" tab of a new account. It then waits until the face
 * service's failure is logged under the Bugly tag. Afterwards, no success toast may have appeared
 * and the entry must still be visible.
 */
package com.evnono.app.profile

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The real-name check from the "me" tab; the face service never verifies anyone, so the app only reports it. */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aFailedFaceVerificationIsReportedAndTheEntryStaysOffered() {
        backend.signUp("13900001501", 1, "Ray")
        val home = meTab().get()
        val entry = home.findViewById<View>(R.id.btn_identity_verify)
        // The entry is tapped only once it is actually shown.
        waitUntil { entry.isShown }
        entry.performClick()
        // The log line marks the end of the failed flow. Its text is matched as it stands.
        waitUntil { ShadowLog.getLogsForTag("Bugly").any { "zim code = 1001" in it.msg } }
        assertNotEquals("认证成功", ShadowToast.getTextOfLatestToast())
        // After the failure the entry stays visible, so it is still offered.
        assertEquals(View.VISIBLE, entry.visibility)
    }
}
