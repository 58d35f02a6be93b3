/*
 * Tom likes Lily through the API. Signed in as Lily, her likes-me list must show Tom. Signed in as
 * Tom, his my-likes list must show Lily until he deletes the row, and the server's like list must
 * then be empty. likeTab reruns start-up for whoever is signed in and opens the list behind the
 * button it is given.
 */
package com.evnono.app.user

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.databinding.FragmentPersonalBinding
import com.evnono.app.settings.meTab
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.ui.LikeTabActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who likes me, and whom I like (with removing a like), from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class LikeListsTest {
    @get:Rule val backend = BackendRule()

    /** The like lists as the signed-in user opens them from the "me" tab. */
    private fun likeTab(button: (FragmentPersonalBinding) -> View): LikeTabActivity {
        // Start-up runs again after each signIn, so the tab reflects the user now signed in.
        quietStart()
        val (home, me) = meTab()
        // The caller picks the button from the tab's binding, so one path opens either list.
        button(me.bindingView).performClick()
        return home.started()
    }

    @Test
    fun likesShowOnBothTabsAndRemovingOneUnlikes() {
        val lily = backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        // The like is made directly on the server, so both lists have one entry to show.
        Api.instance.like(lily.userId()).blockingFirst()

        backend.signIn("13900000001")
        val likesMe = likeTab { it.btnLikeMe }
        waitUntil { likesMe.row("Tom") != null }

        backend.signIn("13900000002")
        val mine = likeTab { it.btnMyLike }
        waitUntil { mine.row("Lily") != null }
        mine.row("Lily")!!.findViewById<View>(R.id.btn_delete).performClick()
        // The row disappears from the screen once the like is removed.
        waitUntil { mine.row("Lily") == null }
        // The server's like list must be empty afterward, not only the screen.
        assertEquals(0, Api.instance.likeList(20, null).blockingFirst().data.users.size)
    }
}
