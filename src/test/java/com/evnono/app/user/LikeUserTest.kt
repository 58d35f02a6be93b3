/*
 * Taps the like button on Lily's page twice. The first tap selects it and puts exactly Lily in the
 * server's like list, and the second clears both.
 */
package com.evnono.app.user

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.textView
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Like and unlike a user from their home page. */
@RunWith(RobolectricTestRunner::class)
class LikeUserTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theLikeButtonTogglesTheLikeOnTheServer() {
        val lily = backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")
        val like = home.findViewById<View>(R.id.btn_like)
        waitUntil { home.textView("Lily") != null }

        like.performClick()
        // The button must turn selected before the server list is read.
        waitUntil { like.isSelected }
        assertEquals(listOf(lily.userId()), Api.instance.likeList(20, null).blockingFirst().data.users.map { it.user!!.userId() })

        Thread.sleep(600) // taps on one view within 500 ms count as one
        like.performClick()
        // After the second tap the button must lose its selected state, and the server list must
        // be empty.
        waitUntil { !like.isSelected }
        assertEquals(0, Api.instance.likeList(20, null).blockingFirst().data.users.size)
    }
}
