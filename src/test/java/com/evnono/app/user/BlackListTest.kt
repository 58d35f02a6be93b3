package com.evnono.app.user

import android.content.Intent
import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.RequestUserList
import com.evnono.app.ui.BlackListActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 19: the blacklist lists blocked users and unblocks them. */
@RunWith(RobolectricTestRunner::class)
class BlackListTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun unblockingFromTheBlacklistBringsTheUserBack() {
        val lily = backend.member("13900000001", 2, "Lily")
        backend.member("13900000002", 1, "Tom")
        Api.instance.blockUser(lily.userId()).blockingFirst()
        val list = Robolectric.buildActivity(BlackListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BlackListActivity::class.java)).setup().get()
        waitUntil { list.row("Lily") != null }

        list.row("Lily")!!.findViewById<View>(R.id.btn_delete).performClick()
        waitUntil { list.row("Lily") == null }
        assertEquals(0, Api.instance.blackList(20, null).blockingFirst().data.users.size)
        assertTrue(Api.instance.nearby(RequestUserList()).blockingFirst().data.users!!.any { it.username == "Lily" })
    }
}
