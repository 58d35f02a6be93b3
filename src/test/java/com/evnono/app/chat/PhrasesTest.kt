/*
 * Adds a phrase of my own through the word-list dialog, sends it with one tap, and deletes it with
 * a long press. Each step is checked against the IM history or the phrase API as well as the
 * views. The dialog is opened afresh between sending and deleting.
 */
package com.evnono.app.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.settings.quietStart
import com.evnono.app.ui.dialog.WordListDialog
import com.evnono.app.ui.dialog.WordMenuDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** My own phrase is added, sent from the phrase list, then deleted; a sent phrase hides the recommended row. */
@RunWith(RobolectricTestRunner::class)
class PhrasesTest : ChatTest() {

    /**
     * Taps the word-list icon and waits for the dialog the chat adds under the tag word_list.
     */
    private fun openList(chat: com.evnono.app.ui.ConversationActivity): WordListDialog {
        chat.bindingView.ivWordList.performClick()
        return await { chat.supportFragmentManager.findFragmentByTag("word_list") as? WordListDialog }
    }

    /**
     * The phrase just added is expected at position 0 of the list.
     */
    private fun WordListDialog.firstRow() =
        await { dialog!!.findViewById<RecyclerView>(R.id.word_list).findViewHolderForAdapterPosition(0) }.itemView

    @Test
    fun addSendAndDeleteMyPhrase() {
        val peer = user("13900000401", 1)
        val me = user("13900000402", 2)
        backend.backend.im().send(peer.userId(), me.userId(), "你好")
        quietStart()
        val chat = openChat()
        // Waiting for the recommended row to show first makes the GONE check below prove that
        // sending the phrase hid it.
        await { chat.bindingView.rvWords.takeIf { it.visibility == View.VISIBLE } }

        val list = openList(chat)
        list.dialog!!.findViewById<View>(R.id.tv_add).performClick()
        // The add button opens an AlertDialog that holds the input, so the latest one is taken.
        val input = ShadowAlertDialog.getLatestAlertDialog()
        input.findViewById<EditText>(R.id.et_input).setText("周末一起去爬山吗")
        input.findViewById<View>(R.id.tv_confirm).performClick()
        list.firstRow().performClick()
        // Index 0 is the peer's greeting, so the sent phrase is at index 1.
        val sent = await { backend.backend.im().history(peer.userId(), me.userId()).getOrNull(1) }
        assertEquals("周末一起去爬山吗", sent.get("text").asString)
        assertEquals(View.GONE, chat.bindingView.rvWords.visibility)

        val again = openList(chat)
        again.firstRow().performLongClick()
        // The long-press menu is a child fragment of the list dialog, not of the chat.
        val menu = await { again.childFragmentManager.findFragmentByTag("word_menu") as? WordMenuDialog }
        menu.requireView().findViewById<View>(R.id.btn_delete).performClick()
        await { again.dialog!!.findViewById<View>(R.id.ll_empty).takeIf { it.visibility == View.VISIBLE } }
        // Checks the server's list as well, so a deletion that only touched the view would fail.
        assertTrue(Api.instance.wordsList().blockingFirst().data.words.isEmpty())
    }
}
