package com.evnono.app.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evnono.app.BackendRule
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.ConversationActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the chat tests share: users, IM login, opening a chat as the app does. */
abstract class ChatTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun logoutIm() = V2TIMManager.getInstance().logout(null)

    /** Polls the main looper until [what] gives a value (10 s at most). */
    fun <T> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A user signed in by SMS with the gender and a name chosen as SexSelect and PerfectUserInfo save them; the last one stays signed in. */
    fun user(phone: String, gender: Int): UserEntity = backend.signUp(phone, gender, "阿$phone")

    /** Daily sign-in diamonds (5) as SignInDialog claims them, plus [extra] credited on the backend. */
    fun diamonds(user: UserEntity, extra: Int = 0) {
        Api.instance.signIn().blockingFirst()
        if (extra > 0) {
            // No paid order ever completes, so more diamonds are put on the account directly.
            val store = backend.backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend.backend)
            val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
            val account = users[user.userId().toInt()]!!
            account.javaClass.getDeclaredField("diamond").apply { isAccessible = true }.let { it.setInt(account, it.getInt(account) + extra) }
        }
        UserEntity.instance = Api.instance.myInfo().blockingFirst().data.me
    }

    /** Logs the signed-in user into IM as the app's start-up does. */
    fun loginIm() {
        XQuApplication.initIM(XQuApplication.application).subscribe()
        shadowOf(Looper.getMainLooper()).idle() // TUIKit initialises IM on the main thread before login
        val login = XQuApplication.loginIM().test()
        assertTrue(await { login.values().firstOrNull() })
    }

    /** Opens the chat with [peer] through ConversationActivity.launch, as a user page or the message tab does. */
    fun openChat(peer: UserEntity, name: String = peer.username) = openChat(peer.userId(), name, peer.avatar_url)

    fun openChat(peerId: String, name: String, avatar: String = ""): ConversationActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConversationActivity.launch(host, peerId, name, avatar)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        await { chat.model }
        return chat
    }
}
