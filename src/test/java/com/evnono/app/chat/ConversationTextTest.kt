/*
 * An end-to-end chat test under Robolectric. A message the peer sends before start-up gives the
 * conversation list a row, and openChat opens it. The test then checks the app's adapter and the
 * Backend's IM history side by side for a sent text, a reply, a recall and a photo. Indices into
 * both lists rely on the messages arriving in that order.
 */
package com.evnono.app.chat

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evnono.app.R
import com.evnono.app.profile.photo
import com.evnono.app.settings.quietStart
import com.evnono.app.store.SharedPrefs
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** History on open, a typed text reaching the other user, their answer in the open chat, recalling mine, and a photo. */
@RunWith(RobolectricTestRunner::class)
class ConversationTextTest : ChatTest() {

    @Test
    fun historyTextAnswerAndRecall() {
        // user() leaves the last user signed in, so me is the signed-in side and peer only writes.
        val peer = user("13900000201", 1)
        val me = user("13900000202", 2)
        backend.backend.im().send(peer.userId(), me.userId(), "在吗")
        quietStart()
        SharedPrefs.instance.can_msg_withdraw = true // as the config switch sets it
        val chat = openChat()
        // The pre-start message is the first item the chat loads.
        assertEquals("在吗", await { chat.adapter.data.firstOrNull() }.value.v2TIMMessage.textElem.text)

        chat.bindingView.inputEdit.setText("你好呀")
        chat.bindingView.btnSend.performClick()
        // Index 1 of the Backend history is the first message after the peer's, that is, the one
        // just typed.
        val sent = await { backend.backend.im().history(peer.userId(), me.userId()).getOrNull(1) }
        assertEquals("你好呀", sent.get("text").asString)
        assertEquals("", chat.bindingView.inputEdit.text.toString())

        backend.backend.im().send(peer.userId(), me.userId(), "你好，很高兴认识你")
        // Index 2 appears only if the open chat receives the peer's reply live.
        val shown = await { chat.adapter.data.getOrNull(2) }
        assertEquals("你好，很高兴认识你", shown.value.v2TIMMessage.textElem.text)

        // Long-press my message: copy, delete, recall.
        val mine = await { chat.bindingView.recyclerView.findViewHolderForAdapterPosition(1) }
        mine.itemView.findViewById<View>(R.id.card_msg).performLongClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 2 is the third menu item, recall, following the copy, delete, recall order.
        menu.listView.performItemClick(null, 2, 2)
        await { backend.backend.im().history(peer.userId(), me.userId())[1].takeIf { it.get("revoked").asBoolean } }
        // After the recall the local item's status is 275, the value the adapter keeps for it.
        assertEquals(275, chat.adapter.data[1].value.status)

        // A photo from the gallery is uploaded as it is sent; the other phone opens it by its URL.
        chat.bindingView.btnSendImg.performClick()
        // Waiting for the picker's activity shows the gallery was launched before a result is
        // injected.
        await { shadowOf(chat).nextStartedActivity }
        val photo = chat.photo("chat")
        // The pick is delivered straight through the selector's result listener, as if the user
        // had chosen the file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = photo.path; realPath = photo.path; mimeType = "image/jpeg" }))
        val image = await { backend.backend.im().history(peer.userId(), me.userId()).lastOrNull()?.takeIf { it.has("url") } }
        // Fetching the uploaded URL and comparing its text proves the file's own bytes were
        // uploaded.
        assertEquals("photo chat", URL(image.get("url").asString).readText())
    }
}
