/*
 * Follows one burn-after-reading photo. Lily adds it to her album, then Tom opens her page and
 * long-presses the preview to view it. After that, the server refuses the photo's media and a
 * preview rebuilt from the same intent reports the photo as burned. The album is added right after
 * Lily's sign-up and the page is opened after Tom's.
 */
package com.evnono.app.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.startedIntent
import com.evnono.app.store.DB
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A burn-after-reading photo opened from the user's album. */
@RunWith(RobolectricTestRunner::class)
class AlbumViewerTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aPrivatePhotoShowsOnceThenStaysBurned() {
        val lily = backend.signUp("13900000001", 2, "Lily")
        // The photo url points at the backend's own files path, so the preview can load it.
        Api.instance.addAlbum("${backend.backend.url()}files/lily.jpg", 2).blockingFirst()
        backend.signUp("13900000002", 1, "Tom")
        val home = userPage("Lily")
        val album = home.findViewById<RecyclerView>(R.id.album_list)
        // Exactly one album entry must appear before it is tapped.
        waitUntil { album.childCount == 1 }
        album.getChildAt(0).performClick()
        // The intent is kept so the preview can be built twice from it.
        val previewIntent = home.startedIntent<AlbumPreviewActivity>()

        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, previewIntent).setup()
        val tip = { preview.get().findViewById<TextView>(R.id.tip)?.text?.toString() }
        // Before viewing, the tip asks for a long press.
        waitUntil { tip() == "长按显示" }
        preview.get().supportFragmentManager.fragments.first().requireView().performLongClick()
        // One row in the local album-state table records that the photo was viewed.
        waitUntil { DB.getInstance().albumStateDao.count() == 1L }
        val photo = Api.instance.friendView(lily.userId()).blockingFirst().data.user.album.first()
        // Once viewed, the server refuses the media for this photo.
        assertFalse(Api.instance.friendViewMedia(photo.id.toString()).blockingFirst().isOk())

        // The first preview is torn down fully before a second one is built from the same intent,
        // which must now read the burned state.
        preview.pause().stop().destroy()
        val again = Robolectric.buildActivity(AlbumPreviewActivity::class.java, previewIntent).setup()
        waitUntil { again.get().findViewById<TextView>(R.id.tip)?.text?.toString() == "图片已焚毁" }
    }
}
