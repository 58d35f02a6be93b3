package com.evnono.app.chat

import android.os.Looper
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.home.idle
import com.evnono.app.home.launchHome
import com.evnono.app.started
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.fragment.ConversationListFragment
import com.evnono.app.ui.fragment.MessageFragment
import com.hwangjr.rxbus.RxBus
import com.tencent.imsdk.v2.V2TIMManager
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** What the chat tests share: users, diamonds, opening a chat as the app does. */
abstract class ChatTest {
    @get:Rule
    val backend = BackendRule()

    private val chats = mutableListOf<ConversationActivity>()

    @After
    fun logoutIm() = V2TIMManager.getInstance().logout(null)

    /** A chat stays on the app-wide RxBus after its test; the next test's gift events would reach it too. */
    @After
    fun leaveChats() = chats.forEach { RxBus.get().unregister(it) }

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

    /** After start-up, the chat with the one who wrote to the signed-in user, tapped in Home's message tab. */
    fun openChat(): ConversationActivity {
        val tab = messageTab()
        val list = await { tab.childFragmentManager.fragments.singleOrNull() as? ConversationListFragment }
        await { list.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val chat = tab.requireActivity().started<ConversationActivity>()
        await { chat.model }
        chats += chat
        return chat
    }

    /** Home's message tab after start-up, as the signed-in user taps it. */
    fun messageTab(): MessageFragment {
        val home = launchHome()
        home.bindingView.navigator.performTab(2)
        idle()
        return home.supportFragmentManager.findFragmentByTag("tab2") as MessageFragment
    }
}
