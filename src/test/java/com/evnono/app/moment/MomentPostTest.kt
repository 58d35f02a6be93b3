/*
 * A man without VIP taps send on a new moment, which opens the recharge dialog. He then adds two
 * photos through PhotoUploadAdapter.onPick, types text, and leaves the music dialog through
 * onNext, which leaves no music selected. After vip_level is set on the local user, sending again
 * finishes the post screen. A refresh of the feed must then show one row with the text and the
 * two-photo layout. The photos' URLs must return the contents of the two files.
 */
package com.evnono.app.moment

import android.view.View
import android.widget.TextView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.entity.UserEntity
import com.evnono.app.started
import com.evnono.app.ui.PostMomentActivity
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.dialog.MusicDialog
import com.evnono.app.waitUntil
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Posting a moment with photos and music from the moment tab; men must be VIP. */
@RunWith(RobolectricTestRunner::class)
class MomentPostTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aManMeetsTheVipOfferThenAsVipPostsTwoPhotosThatTopTheFeed() {
        backend.signUp("13900000401", 1, "Tom")
        val tab = momentTab()
        // With rows = 0, momentList waits until the feed's adapter shows its empty view.
        val feed = tab.momentList(0, "f0")
        tab.findViewById<View>(R.id.btn_post).performClick()
        val post = tab.started<PostMomentActivity>()
        val send = post.findViewById<View>(R.id.btn_action)
        send.performClick()
        // The first send, made while the user is not VIP, must show the dialog tagged
        // "recharge-dialog".
        waitUntil { post.supportFragmentManager.findFragmentByTag("recharge-dialog") != null }

        post.bindingView.llPic.performClick()
        // Writes two small files whose contents are checked through the uploaded URLs at the end.
        val photos = listOf("a", "b").map { File(post.cacheDir, "$it.jpg").apply { writeText("photo $it") } }
        // Calls onPick once for each file, one path at a time, as two separate picks would.
        photos.forEach { (post.bindingView.imageList.adapter as PhotoUploadAdapter).onPick(listOf(it.path)) }
        post.bindingView.edittext.setText("周末")
        post.bindingView.flSelectMusic.performClick()
        lateinit var music: MusicDialog
        waitUntil { (post.supportFragmentManager.findFragmentByTag("music-dialog") as? MusicDialog)?.also { music = it }?.dialog?.isShowing == true }
        music.dialog!!.findViewById<View>(R.id.onNext).performClick()
        assertEquals("无背景音乐", post.bindingView.tvCurrentMusic.text.toString())
        UserEntity.instance.vip_level = 1 // as a paid VIP order leaves him; the billing stand-in never pays
        Thread.sleep(500) // taps closer together count as one
        send.performClick()
        waitUntil { post.isFinishing }

        // The feed was empty when it loaded, so a refresh is needed to pick up the new post.
        feed.refreshLayout.beginRefreshing()
        waitUntil { feed.adapter.data.size == 1 }
        assertEquals("周末", feed.recyclerView.rowView<TextView>(0, R.id.momentText).text.toString())
        assertEquals(View.VISIBLE, feed.recyclerView.rowView<View>(0, R.id.fl_two_album).visibility)
        assertEquals(listOf("photo a", "photo b"), feed.adapter.data[0].album.map { URL(it.url).readText() })
    }
}
