/*
 * Runs the moments screens against the BackendRule backend. One account posts two moments. A
 * second account opens her page and sees no delete control on her rows. She then signs back in,
 * opens her own moments from the "me" tab and deletes one. The deletion is checked twice: in the
 * list the screen holds, and through a fresh Api query. This way both the screen and the backend
 * must drop the moment.
 */
package com.evnono.app.moment

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.RequestSearchMoment
import com.evnono.app.settings.meTab
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.ui.MomentActivity
import com.evnono.app.user.userPage
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Someone's moments, and my moments where I delete one. */
@RunWith(RobolectricTestRunner::class)
class MyMomentsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun othersSeeHerMomentsWithoutDeleteAndSheDeletesOneOffTheFeed() {
        backend.signUp("13900000501", 2, "Lily")
        post("早安")
        post("晚安")
        backend.signUp("13900000502", 1, "Tom")
        val page = userPage("Lily")
        page.bindingView.btnAllMoment.performClick()
        val hers = page.started<MomentActivity>()
        // Viewed by another user, row 0 of her list must hide its delete control.
        assertEquals(View.GONE, hers.momentList(2).recyclerView.rowView<View>(0, R.id.delete).visibility)

        backend.signIn("13900000501")
        quietStart()
        val (home, me) = meTab()
        me.bindingView.btnMyMoment.performClick()
        val mine = home.started<MomentActivity>()
        val list = mine.momentList(2)
        // The list is newest first, so row 0 is the later post. Deleting it must leave only the
        // earlier text, as the checks below expect.
        list.recyclerView.rowView<View>(0, R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The list shrinks asynchronously, from 2 items to 1, so rows are read only after that.
        waitUntil { list.adapter.data.size == 1 }
        assertEquals("早安", list.recyclerView.rowView<TextView>(0, R.id.momentText).text.toString())
        // Asks the backend directly, so the deletion is proved beyond the on-screen list.
        assertEquals(listOf("早安"), Api.instance.moment(RequestSearchMoment(0, 0.0, 0.0)).blockingFirst().data.moments.map { it.text })
    }
}
