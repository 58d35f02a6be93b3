/*
 * Sends a gift through the Api as the chat's gift panel would. It then walks from the "me" tab
 * through the diamond shop into the gift history screen. The history must list the recipient's
 * name, the gift with its count, and a "- 2" entry.
 */
package com.evnono.app.pay

import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.SendGiftEntity
import com.evnono.app.home.user
import com.evnono.app.settings.meTab
import com.evnono.app.settings.ready
import com.evnono.app.started
import com.evnono.app.ui.GiftHistoryListActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.user.textView
import com.evnono.app.waitUntil
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Gifts I sent, reached from the diamond shop. */
@RunWith(RobolectricTestRunner::class)
class GiftHistoryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun giftSentInChatShowsInGiftHistory() {
        // The recipient is created first. The account prepared by ready is the one whose session
        // sends the gift.
        val lily = backend.user("13900000411", 2, "Lily")
        backend.ready("13900000410")
        Api.instance.signIn().blockingFirst()
        // As the chat's gift panel sends two roses (gift 1).
        Api.instance.giftSend(SendGiftEntity(lily.userId(), 1, 2, UUID.randomUUID().toString())).blockingFirst()
        val (_, me) = meTab()
        me.bindingView.btnMyDiamond.performClick()
        val shop = me.requireActivity().started<RechargeDiamondActivity>()
        shop.bindingView.tvGiftHistory.performClick()
        val history = shop.started<GiftHistoryListActivity>()
        // The recipient's name appearing means the history has loaded, so the other texts are
        // checked only after it.
        waitUntil { history.textView("Lily") != null }
        assertNotNull(history.textView("的礼物[玫瑰] x 2"))
        assertNotNull(history.textView("- 2"))
    }
}
