/*
 * Two messages are sent from her to me. A deep link stored in XQuApplication.nextJump sends Home
 * through SchemeFilterActivity to the message tab. There the conversation list shows one row with
 * the latest text, and both the row and the navigator show an unread count of 2. Tapping the row
 * starts the chat with her id. Confirming the long-press dialog removes the row and her history on
 * the backend.
 */
package com.evnono.app.home

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.ui.fragment.ConversationListFragment
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message tab, opened by a deep link kept from a cold start, lists IM conversations with unread counts; opens and deletes one. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun messageTabListsUnreadConversationsOpensAndDeletesOne() {
        val her = backend.user("13700000025", 2, "小二五")
        val me = backend.user("13900000025", 1, "二五")
        // startUp logs IM in, which comes before the messages are sent.
        startUp()
        backend.backend.im().send(her.id, me.id, "你好")
        backend.backend.im().send(her.id, me.id, "在吗")
        XQuApplication.nextJump = "app://homeMessage"
        val home = launchHome()
        // SchemeFilterActivity, started by Home for the stored link, must run to move Home to tab
        // index 2.
        Robolectric.buildActivity(SchemeFilterActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        assertEquals(2, home.getCurrentNavigatorIndex())

        // The message tab's fragment hosts exactly one child, the conversation list.
        val list = home.supportFragmentManager.findFragmentByTag("tab2")!!.childFragmentManager.fragments.single() as ConversationListFragment
        // Both messages fold into one conversation row.
        waitUntil { list.adapter.data.size == 1 && list.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("在吗", row.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.unRead).text.toString())
        waitUntil { home.bindingView.navigator.findViewById<TextView>(R.id.unRead).text.toString() == "2" }

        row.performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(her.id, chat.getStringExtra("oppositeUserId"))

        row.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter.data.isEmpty() }
        assertTrue(backend.backend.im().history(me.id, her.id).isEmpty())
    }
}
