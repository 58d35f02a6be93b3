/*
 * Tom blocks Lily through the API, then opens the blacklist from settings and deletes her row. The
 * API must then report an empty blacklist and list Lily among nearby users again. quietStart is
 * called here because the users came from signUp rather than ready.
 */
package com.evnono.app.user

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.RequestUserList
import com.evnono.app.settings.quietStart
import com.evnono.app.settings.settings
import com.evnono.app.started
import com.evnono.app.ui.BlackListActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blacklist, opened from the settings, lists blocked users and unblocks them. */
@RunWith(RobolectricTestRunner::class)
class BlackListTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun unblockingFromTheBlacklistBringsTheUserBack() {
        val lily = backend.signUp("13900000001", 2, "Lily")
        backend.signUp("13900000002", 1, "Tom")
        // The block is made directly on the server, so the list has a row to show when it loads.
        Api.instance.blockUser(lily.userId()).blockingFirst()
        quietStart()
        val setting = settings()
        setting.bindingView.btnBlackList.performClick()
        val list = setting.started<BlackListActivity>()
        // row finds the RecyclerView child holding the text "Lily" and stays null until the list
        // has loaded.
        waitUntil { list.row("Lily") != null }

        list.row("Lily")!!.findViewById<View>(R.id.btn_delete).performClick()
        waitUntil { list.row("Lily") == null }
        // Both server lists are checked, not only the screen: the blacklist must be empty and Lily
        // must be back in nearby.
        assertEquals(0, Api.instance.blackList(20, null).blockingFirst().data.users.size)
        assertTrue(Api.instance.nearby(RequestUserList()).blockingFirst().data.users!!.any { it.username == "Lily" })
    }
}
