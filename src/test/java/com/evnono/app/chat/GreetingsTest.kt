/*
 * Covers greetings between users under Robolectric. A user is switched in and out with
 * backend.signIn, so each greeting or like is made as the right user before the test user's Home
 * starts. The onboarding test shows a new man the suggested users and greets them. The other two
 * open Home's message tab and follow its greeting and interaction entries to their lists and
 * onward routes.
 */
package com.evnono.app.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.NotifyReq
import com.evnono.app.home.launchHome
import com.evnono.app.settings.quietStart
import com.evnono.app.started
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.InterActionListActivity
import com.evnono.app.ui.SayHiListActivity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.ui.SplashNewManActivity
import com.evnono.app.ui.SplashNewManResultActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.ui.fragment.InterActionListFragment
import com.evnono.app.ui.fragment.MessageFragment
import com.evnono.app.ui.fragment.SayHiListFragment
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Greeting suggested users as a new man; from Home's message tab, the list of my greetings and the interaction records greetings and likes leave. */
@RunWith(RobolectricTestRunner::class)
class GreetingsTest : ChatTest() {

    /**
     * Waits until the row at this position is laid out, then returns its view.
     */
    private fun RecyclerView.row(position: Int) = await { findViewHolderForAdapterPosition(position) }.itemView

    @Test
    fun newManGreetsTheSuggestedUsers() {
        // The man is created last and so stays signed in; the girl only has to exist as a
        // suggestion.
        val girl = user("13900000801", 2)
        user("13900000802", 1)
        SharedPrefs.instance.isNewMan = true // as SexSelectActivity marks a man
        quietStart()
        // Home opens onboarding with the welcome notice, which suggests users to greet.
        val home = launchHome()
        // Home starts onboarding asynchronously, so the test waits for any started activity before
        // asserting its class.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // started() asserts the class of the next started activity and then builds it with that
        // intent.
        val purpose = home.started<SplashNewManActivity>()
        purpose.bindingView.cbLove.performClick()
        purpose.bindingView.tvNext.performClick()
        val result = purpose.started<SplashNewManResultActivity>()
        val row = result.bindingView.imageList.row(0)
        // The first suggested row is the girl, identified by her chosen name.
        assertEquals(girl.username, row.findViewById<TextView>(R.id.tvUserName).text.toString())

        result.bindingView.tvSayHi.performClick()
        // The result screen finishes itself once the greeting request is done.
        await { result.takeIf { it.isFinishing } }
        // The greeting list holds exactly one entry, addressed to the girl.
        assertEquals(girl.userId(), Api.instance.sayHiList(20).blockingFirst().data.users.single().to_user!!.userId())
    }

    /** Home's message tab of the user with this phone, signed in past start-up. */
    private fun messageTab(phone: String): MessageFragment {
        // Signs in again as this phone, so the session key and UserEntity belong to the tab's
        // owner.
        backend.signIn(phone)
        quietStart()
        return messageTab()
    }

    @Test
    fun greetingEntryOpensMyGreetings() {
        val girl = user("13900000811", 2)
        val me = user("13900000812", 1)
        // me is signed in here, so this greeting goes from me to the girl.
        Api.instance.sayHi(NotifyReq(true, mutableListOf(girl.userId()))).blockingFirst()
        // Switching to the girl makes the next greeting come from her to me.
        backend.signIn("13900000811")
        Api.instance.sayHi(NotifyReq(true, mutableListOf(me.userId()))).blockingFirst()
        val tab = messageTab("13900000812")
        // The entry's title names the girl as having greeted me.
        waitUntil { tab.bindingView.tvSayHiTitle.text.toString() == girl.username + "向你打招呼" }

        tab.bindingView.llSayHi.performClick()
        val greetings = tab.requireActivity().started<SayHiListActivity>()
        // The activity hosts exactly one SayHiListFragment, and its first row is the girl.
        val row = greetings.supportFragmentManager.fragments.filterIsInstance<SayHiListFragment>().single().recyclerView.row(0)
        assertEquals(girl.username, row.findViewById<TextView>(R.id.userName).text.toString())
        row.performClick()
        // Tapping a greeting opens that user's home page.
        assertEquals(UserHomeActivity::class.java.name, shadowOf(greetings).nextStartedActivity.component!!.className)
    }

    @Test
    fun interactionEntryCountsAndRoutesToTheGreeter() {
        // The man is created last, so the like and greeting below are sent by him to me.
        val me = user("13900000822", 2)
        val man = user("13900000821", 1)
        Api.instance.like(me.userId()).blockingFirst()
        Api.instance.sayHi(NotifyReq(true, mutableListOf(me.userId()))).blockingFirst()
        val tab = messageTab("13900000822")
        // The count of 2 is the like plus the greeting.
        waitUntil { tab.bindingView.tvInteractionUnread.isShown && tab.bindingView.tvInteractionUnread.text.toString() == "2" }

        tab.bindingView.llInteraction.performClick()
        val records = tab.requireActivity().started<InterActionListActivity>()
        val list = records.supportFragmentManager.fragments.filterIsInstance<InterActionListFragment>().single()
        val row = list.recyclerView.row(0)
        // Row 0 is the greeting record, titled with the man's name.
        assertEquals(man.username + "向你打了招呼", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        val route = shadowOf(records).nextStartedActivity
        assertEquals(SchemeFilterActivity::class.java.name, route.component!!.className)
        // The row routes through SchemeFilterActivity, with the man's id carried in the action_url
        // extra.
        assertEquals("app://userHome?userid=" + man.userId(), route.getStringExtra("action_url"))
    }
}
