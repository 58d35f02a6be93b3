/*
 * Checks IM sign-in and message traffic in both directions against the test backend. Two users are
 * signed in through BackendRule, and the second one, `me`, is the test's own user. IM is then
 * initialised and logged in through XQuApplication. A text that the backend pushes from the peer
 * must reach an advanced message listener. A custom "gift" message that the app sends must end up
 * last in the backend's history, and the backend must report one unread message for the pair. The
 * local await helper idles the main looper between polls because the SDK's callbacks run on it.
 */
package com.evnono.app.im

import android.os.Looper
import com.evnono.app.BackendRule
import com.evnono.app.XQuApplication
import com.evnono.app.utils.SimpleV2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** IM login with the backend's sig, then messages both ways through the IM server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImLoginTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Polls up to 500 times. Each round idles the main looper, checks the condition, and sleeps 20
     * ms when it gets null. That allows about 10 seconds of sleeping plus the looper work. The
     * first non-null value is returned, and if none comes an AssertionError ends the test.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Logs out of the V2TIMManager singleton after each test, so the next test does not start out
     * already logged in.
     */
    @After
    fun logout() = V2TIMManager.getInstance().logout(null)

    @Test
    fun loggedInAppGetsAnotherUsersMessagesAndSendsGifts() {
        val peer = backend.signIn("13900000001").id
        val me = backend.signIn("13900000002").id
        // As initThreadSDK does (without the other SDKs): TUIKit initialises IM on the main thread.
        XQuApplication.initIM(XQuApplication.application).subscribe()
        // Runs the work that initIM posted to the main thread before login is attempted.
        shadowOf(Looper.getMainLooper()).idle()
        // test() subscribes a TestObserver. Waiting until its values are non-empty and then
        // comparing them with listOf(true) requires exactly one emission, and that emission must
        // be true.
        val login = XQuApplication.loginIM().test()
        assertEquals(listOf(true), await { login.values().takeIf { it.isNotEmpty() } })

        val received = mutableListOf<V2TIMMessage>()
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                received.add(msg)
            }
        })
        // The backend delivers a text from the peer to `me`. The listener added above must already
        // be registered, or the message could arrive before anyone collects it.
        backend.backend.im().send(peer, me, "你好")
        val msg = await { received.firstOrNull() }
        assertEquals("你好", msg.textElem.text)
        assertEquals(peer, msg.userID)
        assertFalse(msg.isSelf)

        // The custom payload bytes and the "gift" description are stored together. The backend's
        // history entry is later checked for that description.
        val gift = V2TIMManager.getMessageManager().createCustomMessage("{\"id\":3}".toByteArray(), "gift", null)
        var sent: V2TIMMessage? = null
        // Sends the gift to the peer. SimpleV2TIMSendCallback is given only onSuccess here, so a
        // failed send leaves `sent` null and the await below times out.
        V2TIMManager.getMessageManager().sendMessage(gift, peer, null, 0, false, null, object : SimpleV2TIMSendCallback<V2TIMMessage>() {
            override fun onSuccess(t: V2TIMMessage?) {
                sent = t
            }
        })
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, await { sent }.status)
        // The newest entry in the backend's peer/me history must be the gift, sent from `me`.
        val last = backend.backend.im().history(peer, me).last()
        assertEquals("gift", last.get("desc").asString)
        assertEquals(me, last.get("from").asString)
        assertEquals(1, backend.backend.im().unread(peer, me))
    }
}
