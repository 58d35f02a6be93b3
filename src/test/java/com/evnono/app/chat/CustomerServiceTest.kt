package com.evnono.app.chat

import android.view.View
import com.evnono.app.api.Api
import com.evnono.app.store.SharedPrefs
import com.evnono.app.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the customer-service chat (the configured helper account) has no gifts or phrases, shows the helper tip, and delivers. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : ChatTest() {

    @Test
    fun helperChatShowsTheTipAndDelivers() {
        val me = user("13900000702", 2)
        // SplashActivity applies the config at start-up; the backend names its customer-service account there.
        LoginViewModel().applyConfig(Api.instance.getConfig().blockingFirst().data)
        val helper = SharedPrefs.instance.helperAccount
        loginIm()
        // As the Me tab's online-service button opens it.
        val chat = openChat(helper, "在线客服")

        assertEquals(View.GONE, chat.bindingView.btnSendGift.visibility)
        assertEquals(View.GONE, chat.bindingView.ivWordList.visibility)
        assertEquals("客服在线时间 9:00-21:00", chat.bindingView.chatWarning.text.toString())
        chat.bindingView.inputEdit.setText("会员怎么开通？")
        chat.bindingView.btnSend.performClick()
        val sent = await { backend.backend.im().history(helper, me.userId()).lastOrNull() }
        assertEquals("会员怎么开通？", sent.get("text").asString)
    }
}
