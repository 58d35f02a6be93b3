package com.evnono.app.chat

import android.view.View
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.settings.quietStart
import com.evnono.app.startedIntent
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.ui.dialog.UnLockChatDialog
import com.evnono.app.user.userPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A locked chat asks to unlock on send, or on her page's chat button; diamonds unlock it and the typed text goes out or the chat opens. */
@RunWith(RobolectricTestRunner::class)
class UnlockChatTest : ChatTest() {

    private fun sendAndUnlock(chat: ConversationActivity) {
        Thread.sleep(600) // taps on one view within 500 ms count as one
        chat.bindingView.btnSend.performClick()
        val unlock = await { chat.supportFragmentManager.findFragmentByTag("unlock-chat") as? UnLockChatDialog }
        unlock.requireView().findViewById<View>(R.id.unlock_normal).performClick()
    }

    @Test
    fun lockedChatIsUnlockedWithDiamonds() {
        val peer = user("13900000501", 2)
        val me = user("13900000502", 1)
        diamonds(me)
        backend.backend.im().send(peer.userId(), me.userId(), "你好")
        quietStart()
        val chat = openChat()
        chat.bindingView.inputEdit.setText("可以认识一下吗")

        // 5 diamonds do not pay the unlock (10): the diamond shop opens and nothing is sent.
        sendAndUnlock(chat)
        val shop = await { shadowOf(chat).nextStartedActivity }
        assertEquals(RechargeDiamondActivity::class.java.name, shop.component!!.className)
        assertEquals(1, backend.backend.im().history(me.userId(), peer.userId()).size) // her greeting only

        diamonds(me, 10)
        sendAndUnlock(chat)
        val sent = await { backend.backend.im().history(peer.userId(), me.userId()).getOrNull(1) }
        assertEquals("可以认识一下吗", sent.get("text").asString)
        assertEquals(5, Api.instance.myInfo().blockingFirst().data.me.diamond)
    }

    @Test
    fun fromHerPageTheUnlockOpensTheChat() {
        val peer = user("13900000511", 2)
        val me = user("13900000512", 1)
        diamonds(me, 10)
        val page = userPage(peer.username)
        await { page.model }
        page.bindingView.btnChat.performClick()
        val unlock = await { page.supportFragmentManager.findFragmentByTag("unlock-chat") as? UnLockChatDialog }
        unlock.requireView().findViewById<View>(R.id.unlock_normal).performClick()
        await { shadowOf(page).peekNextStartedActivity() }
        assertEquals(peer.userId(), page.startedIntent<ConversationActivity>().getStringExtra("oppositeUserId"))
        assertEquals(5, Api.instance.myInfo().blockingFirst().data.me.diamond)
    }
}
