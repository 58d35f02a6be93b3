package com.evnono.app.chat

import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.TUIV2TIMMessageWrapper
import com.evnono.app.settings.quietStart
import com.evnono.app.ui.fragment.GiftFragment
import com.google.gson.JsonParser
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift sent from the chat's gift panel, tapped into a combo, is paid in diamonds once the combo ends and reaches the other user. */
@RunWith(RobolectricTestRunner::class)
class GiftTest : ChatTest() {

    @Test
    fun comboOfRosesIsDebitedOnce() {
        val peer = user("13900000301", 2)
        val me = user("13900000302", 1)
        diamonds(me)
        backend.backend.im().send(peer.userId(), me.userId(), "你好")
        quietStart()
        val chat = openChat()

        chat.bindingView.btnSendGift.performClick()
        val panel = await { chat.supportFragmentManager.findFragmentById(R.id.more_groups) as? GiftFragment }
        val rose = await { panel.bindingView.rvGift.findViewHolderForAdapterPosition(0) }
        assertEquals("5", panel.bindingView.tvDiamondValue.text.toString())
        rose.itemView.performClick()
        await { chat.bindingView.cgv.comboCount.takeIf { it == 1 } }
        chat.bindingView.cgv.performClick()
        chat.bindingView.cgv.performClick()
        assertEquals(3, chat.bindingView.cgv.comboCount)
        val gift = chat.adapter.data.last()
        assertEquals(TUIV2TIMMessageWrapper.TYPE_GIFT, gift.itemType)

        // The combo ends after 3 s without a tap; then the whole combo is sent in one request.
        await { Api.instance.myInfo().blockingFirst().data.me.diamond.takeIf { it == 2 } }
        assertEquals(0, chat.bindingView.cgv.comboCount)
        // The server hands the gift to the other user as the chat's "gift" message.
        val received = await { backend.backend.im().history(peer.userId(), me.userId()).getOrNull(1) }
        assertEquals("gift", received.get("desc").asString)
        val sent = JsonParser.parseString(String(Base64.getDecoder().decode(received.get("data").asString))).asJsonObject
        assertEquals("玫瑰" to 3, sent.get("gift_name").asString to sent.get("quantity").asInt)
    }

    @Test
    fun anotherGiftDuringAComboSendsTheComboThenTheNewGift() {
        val peer = user("13900000303", 2)
        val me = user("13900000304", 1)
        diamonds(me, 5)
        backend.backend.im().send(peer.userId(), me.userId(), "你好")
        quietStart()
        val chat = openChat()

        for (index in 0..1) {
            chat.bindingView.btnSendGift.performClick()
            val panel = await { chat.supportFragmentManager.findFragmentById(R.id.more_groups) as? GiftFragment }
            await { panel.bindingView.rvGift.findViewHolderForAdapterPosition(index) }.itemView.performClick()
            await { chat.bindingView.cgv.comboCount.takeIf { it == 1 } }
        }

        // A rose (1) and then a heart (5) out of 10 diamonds, each reaching the other user.
        await { Api.instance.myInfo().blockingFirst().data.me.diamond.takeIf { it == 4 } }
        val gifts = await { backend.backend.im().history(peer.userId(), me.userId()).drop(1).takeIf { it.size == 2 } }
        assertEquals(listOf("玫瑰", "比心"), gifts.map {
            JsonParser.parseString(String(Base64.getDecoder().decode(it.get("data").asString))).asJsonObject.get("gift_name").asString
        })
    }
}
