package com.evnono.app.chat

import android.view.View
import com.evnono.app.store.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the customer-service chat (the configured helper account) has no gifts or phrases, shows the helper tip, and delivers. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : ChatTest() {

    @Test
    fun helperChatShowsTheTipAndDelivers() {
        val helper = user("13900000701", 2)
        val me = user("13900000702", 2)
        // As the config's helperAccount and helperTip set them.
        SharedPrefs.instance.helperAccount = helper.userId()
        SharedPrefs.instance.helperTip = "客服在线时间 9:00-21:00"
        loginIm()
        // As the Me tab's online-service button opens it.
        val chat = openChat(helper, "在线客服")

        assertEquals(View.GONE, chat.bindingView.btnSendGift.visibility)
        assertEquals(View.GONE, chat.bindingView.ivWordList.visibility)
        assertEquals("客服在线时间 9:00-21:00", chat.bindingView.chatWarning.text.toString())
        chat.bindingView.inputEdit.setText("会员怎么开通？")
        chat.bindingView.btnSend.performClick()
        val sent = await { backend.backend.im().history(helper.userId(), me.userId()).lastOrNull() }
        assertEquals("会员怎么开通？", sent.get("text").asString)
    }
}
