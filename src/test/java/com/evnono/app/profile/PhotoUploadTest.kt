/*
 * Starts with one album photo added straight through the Api. The test removes it on the album
 * screen, adds two new photos through the picker, and saves. The dialog after each pick sets the
 * photo's type: its negative button marks the photo burn-after-reading. The saved album is read
 * back through myInfo, and each file body is matched to its url_type.
 */
package com.evnono.app.profile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.ui.PhotoUploadActivity
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** My album; a new photo can be marked burn-after-reading. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anOldPhotoGoesAndTwoNewOnesComeOneOfThemBurnAfterReading() {
        backend.signUp("13900001101", 2, "Amy")
        // The old photo points at a file path on the test backend and is added with type 0.
        Api.instance.addAlbum("${backend.backend.url()}files/old", 0).blockingFirst()
        val screen = meTab().enter<PhotoUploadActivity>(R.id.btn_upload)
        val list = screen.bindingView.imageList
        val adapter = list.adapter as PhotoUploadAdapter
        // Two items means the old photo plus the trailing add tile, which the loop below always
        // taps at the last position.
        waitUntil { adapter.data.size == 2 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Removing row 0 leaves only the add tile, so photo a lands at row 0 and photo b at row 1.
        row(0).findViewById<View>(R.id.btn_remove).performClick()
        for ((name, burn) in listOf("a" to true, "b" to false)) {
            waitUntil { list.findViewHolderForAdapterPosition(adapter.data.size - 1) != null }
            // The add tile may have been tapped just before, so tapAgain waits out the 500 ms
            // merge window.
            row(adapter.data.size - 1).tapAgain()
            // The negative button marks photo a burn-after-reading; the positive one leaves photo
            // b plain.
            screen.pick("picker-dialog", screen.photo(name))
            (ShadowDialog.getLatestDialog() as AlertDialog)
                .getButton(if (burn) DialogInterface.BUTTON_NEGATIVE else DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Only row 0, the burn-after-reading photo, shows the iv_hot marker.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.iv_hot).visibility)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.iv_hot).visibility)
        // The counter counts the two photos, not the add tile.
        assertEquals("2/9", screen.bindingView.photoCount.text.toString())

        screen.bindingView.btnNext.performClick()
        waitUntil { screen.isFinishing }
        val album = Api.instance.myInfo().blockingFirst().data.me.my_album
        // The burn-after-reading photo is stored with url_type 2 and the plain one with 0. The
        // removed old photo must be gone from the album.
        assertEquals(mapOf("photo a" to 2, "photo b" to 0), album.associate { URL(it.url).readText() to it.url_type })
    }
}
