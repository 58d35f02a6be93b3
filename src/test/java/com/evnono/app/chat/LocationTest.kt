/*
 * Drives the location flow through the real screens under Robolectric. The chat's location button
 * opens the input panel, and one panel entry starts the picker. The picker is built from the
 * recorded intent, and its result is handed back to the chat by hand. The sent message is then
 * read from the backend's IM history, and its bubble opens the map screen built the same way.
 */
package com.evnono.app.chat

import android.app.Activity
import android.view.ViewGroup
import com.evnono.app.R
import com.evnono.app.settings.quietStart
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.MapActivity
import com.evnono.app.ui.SendLocationActivity
import com.evnono.app.ui.fragment.InputPanelFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A place picked from the "more" panel is sent as a location; tapping it shows it on the map screen. */
@RunWith(RobolectricTestRunner::class)
class LocationTest : ChatTest() {

    @Test
    fun pickedPlaceIsSentAndOpensOnTheMap() {
        val peer = user("13900000601", 1)
        val me = user("13900000602", 2)
        // The greeting takes history index 0, so the location message checked below is at index 1.
        backend.backend.im().send(peer.userId(), me.userId(), "你好")
        quietStart()
        // Set after quietStart, so the location entry is present when the chat opens.
        SharedPrefs.instance.show_im_location = true // as the config switch sets it
        val chat = openChat()

        chat.bindingView.btnSendLocation.performClick()
        val panel = await { chat.supportFragmentManager.findFragmentById(R.id.more_groups) as? InputPanelFragment }
        // Adapter position 2 of the bottom panel is the entry that starts the picker; reordering
        // the panel's entries breaks this index.
        await { panel.bindingView.bottomPanel.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        val pickIntent = await { shadowOf(chat).nextStartedActivity }
        // Robolectric records started activities without running them, so the picker is built from
        // the recorded intent.
        val pick = Robolectric.buildActivity(SendLocationActivity::class.java, pickIntent).setup().get()
        // The map stand-in starts at its default centre; the place search answers that point.
        await { pick.bindingView.locationList.findViewHolderForAdapterPosition(0) }
        (pick.bindingView.flActionBtn.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // Feeds the picker's result into the chat as onActivityResult would, since the two
        // activities are not linked here.
        shadowOf(chat).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        val sent = await { backend.backend.im().history(peer.userId(), me.userId()).getOrNull(1) }
        // desc holds latitude then longitude to six decimals, ending in '&'; longitude is also
        // sent on its own in lon.
        assertEquals("39.909230,116.397428&", sent.get("desc").asString)
        assertEquals(116.397428, sent.get("lon").asDouble, 1e-6)

        // The newest message sits at the last adapter position.
        val bubble = await { chat.bindingView.recyclerView.findViewHolderForAdapterPosition(chat.adapter.itemCount - 1) }
        bubble.itemView.findViewById<ViewGroup>(R.id.card_msg).performClick()
        val mapIntent = shadowOf(chat).nextStartedActivity
        assertEquals(MapActivity::class.java.name, mapIntent.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup().get()
        // The map title repeats the pair without the trailing '&'.
        assertEquals("39.909230,116.397428", map.bindingView.textTitle.text.toString())
        val marker = await { map.bindingView.map.map.mapScreenMarkers.firstOrNull() }
        assertEquals(39.90923, marker.position.latitude, 1e-6)
    }
}
