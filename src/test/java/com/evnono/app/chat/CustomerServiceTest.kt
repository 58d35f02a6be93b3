/*
 * Checks the customer-service path from the "me" tab. A message from the helper account (read from
 * SharedPrefs) raises the unread badge. Tapping the service button clears the badge and opens a
 * chat whose gift and phrase controls are hidden. A text typed there reaches the helper in the
 * Backend's IM history. Last, the QR dialog writes one image through the content resolver once
 * storage permission is granted.
 */
package com.evnono.app.chat

import android.Manifest
import android.app.Application
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.R
import com.evnono.app.settings.meTab
import com.evnono.app.settings.ready
import com.evnono.app.started
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.dialog.SaveQrDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the "me" tab: the service's unread badge; its chat (the configured helper account)
 * has no gifts or phrases, shows the helper tip and takes a man's message without an unlock; its
 * QR code is saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : ChatTest() {

    @Test
    fun serviceWritesAManAnswersAndSavesTheQrCode() {
        // Gender 1 makes this user a man, the case the chat must accept without an unlock.
        val me = backend.ready("13900000702", 1)
        val helper = SharedPrefs.instance.helperAccount
        val (home, tab) = meTab()
        // The message is sent after the tab exists, so the badge must appear while the tab is
        // live.
        backend.backend.im().send(helper, me.userId(), "您好，有什么可以帮您？")
        waitUntil { tab.bindingView.unReadAdmin.isShown }

        tab.bindingView.btnOnlineService.performClick()
        // The badge is hidden as part of the click itself, before the chat activity is even built.
        assertFalse(tab.bindingView.unReadAdmin.isShown)
        val chat = home.started<ConversationActivity>()
        await { chat.model }
        assertEquals(View.GONE, chat.bindingView.btnSendGift.visibility)
        assertEquals(View.GONE, chat.bindingView.ivWordList.visibility)
        assertEquals("客服在线时间 9:00-21:00", chat.bindingView.chatWarning.text.toString())
        chat.bindingView.inputEdit.setText("会员怎么开通？")
        chat.bindingView.btnSend.performClick()
        // The helper's greeting shares this history, so only a last message from me counts as the
        // sent one.
        val sent = await { backend.backend.im().history(helper, me.userId()).lastOrNull()?.takeIf { it.get("from").asString == me.userId() } }
        assertEquals("会员怎么开通？", sent.get("text").asString)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting the permission first lets the save run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tab.bindingView.btnQrcode.performClick()
        val qr = await { tab.childFragmentManager.findFragmentByTag("save-dialog") as? SaveQrDialog }
        await { qr.dialog }.findViewById<View>(R.id.onNext)!!.performClick()
        // The dialog removing itself marks the save as finished.
        waitUntil { !qr.isAdded }
        // single() requires exactly one insert, and its target must be the external images
        // collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
    }
}
