package com.evnono.app.home

import android.Manifest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.fragment.UserListFragment
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home list located by IP (no GPS fix here) shows the women the stand-in holds in that city, 20 a page; tapping the tab again scrolls it to the top. */
@RunWith(RobolectricTestRunner::class)
class UserListTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun listShowsTheLocatedCityPageByPageAndEachTabItsOwnUsers() {
        repeat(21) { backend.user("1370000%04d".format(it), 2, "北京$it", 39.9, 116.4) }
        backend.user("13711110000", 2, "上海0", 31.2, 121.5)
        backend.user("13900000009", 1, "阿九")
        startUp()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val home = launchHome().homeFragment()
        val square = home.childFragmentManager.findFragmentByTag("f0") as UserListFragment
        // The list first loads every city; the IP location then narrows it to Beijing.
        waitUntil { square.adapter.data.size == 20 && square.adapter.data.all { it.username.startsWith("北京") } }
        assertEquals(listOf("北京", "最近", "新人"), (0 until 3).map { home.tabTitle(it) })
        square.recyclerView.scrollToPosition(square.adapter.itemCount - 1)
        waitUntil { square.adapter.data.size == 21 }
        assertEquals((0 until 21).map { "北京$it" }.toSet(), square.adapter.data.map { it.username }.toSet())
        // Tapping the index tab again brings the list back to the top.
        val rows = square.recyclerView.layoutManager as LinearLayoutManager
        assertTrue(rows.findFirstVisibleItemPosition() > 0)
        (home.requireActivity() as HomeActivity).bindingView.navigator.performTab(0)
        waitUntil { rows.findFirstVisibleItemPosition() == 0 }

        home.bindingView.viewPager.currentItem = 1
        waitUntil { (home.childFragmentManager.findFragmentByTag("f1") as? UserListFragment)?.adapter?.data?.size == 20 }
    }
}
