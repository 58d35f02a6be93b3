/*
 * Registers media info for a video URL with ShadowMediaPlayer. One user then posts a video moment
 * followed by a text moment, and a second user opens the feed. The later post must be the first
 * row, and the video row must show its player view. Tapping the video's cover starts
 * MomentDetailListActivity. Its player must be playing at position 1, on the page with the video's
 * text and the author's name.
 */
package com.evnono.app.moment

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.started
import com.evnono.app.ui.MomentDetailListActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The moment feed of the home tab and the full-screen detail it opens. */
@RunWith(RobolectricTestRunner::class)
class MomentFeedTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theFeedShowsNewestFirstAndAVideoOpensPlayingInTheDetail() {
        val video = "http://127.0.0.1:1/v.mp4"
        // MediaInfo(5000, 0) gives the URL a 5000 ms duration and no preparation delay, so the
        // detail screen's player can be prepared from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)), ShadowMediaPlayer.MediaInfo(5000, 0))
        backend.signUp("13900000101", 2, "Lily")
        post("海边", AlbumEntity(url = video, url_type = 3))
        post("晚安")
        backend.signUp("13900000102", 1, "Tom")
        val tab = momentTab()
        val feed = tab.momentList(2, "f0")

        assertEquals("晚安", feed.recyclerView.rowView<TextView>(0, R.id.momentText).text.toString())
        assertEquals(View.VISIBLE, feed.recyclerView.rowView<View>(1, R.id.feed_player_view).visibility)
        feed.recyclerView.rowView<View>(1, R.id.fl_cov).performClick()
        val detail = tab.started<MomentDetailListActivity>()
        val pages = detail.bindingView.vpMomentContent
        waitUntil { detail.feedPlayerManager!!.isPlaying() }
        // The detail pages follow the feed's order, so the tapped row 1 is also the playing page
        // 1.
        assertEquals(1, detail.feedPlayerManager!!.getLastPosition())
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("海边", page.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("@Lily", page.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }
}
