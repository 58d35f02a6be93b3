/*
 * A second user likes the first user's moment from the feed. The like count must change to 1 and
 * the like view must become selected. The author then signs in again, and quietStart restarts the
 * app. Her own moment list, reached from the me tab, must show the liker line. Tapping that line
 * opens MomentLikeUserListActivity, which must list the liker.
 */
package com.evnono.app.moment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.settings.meTab
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.ui.MomentActivity
import com.evnono.app.ui.MomentLikeUserListActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Liking a moment in the feed; its author sees who liked it. */
@RunWith(RobolectricTestRunner::class)
class MomentLikeTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aLikeFromTheFeedCountsAndTheAuthorSeesTheLikerInHerMoments() {
        backend.signUp("13900000201", 2, "Lily")
        post("早安")
        backend.signUp("13900000202", 1, "Tom")
        val tab = momentTab()
        val feed = tab.momentList(1, "f0")
        val like = feed.recyclerView.rowView<TextView>(0, R.id.likeNum)
        like.performClick()
        // The like request is asynchronous, so the test waits for the count text to change to "1".
        waitUntil { like.text == "1" }
        assertTrue(like.isSelected)

        backend.signIn("13900000201")
        quietStart()
        val (home, me) = meTab()
        me.bindingView.btnMyMoment.performClick()
        val mine = home.started<MomentActivity>()
        val likers = mine.momentList(1).recyclerView.rowView<TextView>(0, R.id.like_user)
        // The expected text includes the leading spaces, so a change to the prefix breaks this
        // assertion.
        assertEquals("      Tom觉得很赞", likers.text.toString())
        (likers.parent as View).performClick()
        val list = mine.started<MomentLikeUserListActivity>()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The name is found as the second child of the avatar's parent, so the check depends on
        // how the row layout is arranged.
        val name = (list.rowView<View>(0, R.id.avatar).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("Tom", name.text.toString())
    }
}
