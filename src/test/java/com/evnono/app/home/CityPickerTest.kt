/*
 * Signs up two women placed in two cities and a man, then opens Home with no known city, so the
 * first list page holds both women. The test then goes through the city picker: it checks the
 * hot-city header and the letter section, searches, and taps the searched row. Home should reload
 * with only that city's users and take the city as the first tab's title.
 */
package com.evnono.app.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnono.app.BackendRule
import com.evnono.app.ui.CityActivity
import com.evnono.app.ui.fragment.UserListFragment
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city picker (hot cities, A-Z sections, search) sets the city the home list shows. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun searchedCityPickedFromTheSectionsReloadsTheListWithItsUsers() {
        // Coordinates place each woman in a city through the nearby call in user().
        backend.user("13700000010", 2, "北京0", 39.9, 116.4)
        backend.user("13711110010", 2, "上海0", 31.2, 121.5)
        backend.user("13900000010", 1, "阿十")
        startUp()
        val activity = launchHome()
        val home = activity.homeFragment()
        // f0 is the tag of the first view-pager page, the list of users.
        val square = home.childFragmentManager.findFragmentByTag("f0") as UserListFragment
        // No location permission: no city is known, so the list holds every city's users.
        waitUntil { square.adapter.data.size == 2 }

        home.bindingView.ivSelectCity.performClick()
        val picker = Robolectric.buildActivity(CityActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("北京", (picker.hotCityBinding.flexLayout.getChildAt(0) as TextView).text.toString())
        // The section letter comes from the pinyin that startUp stores with each city.
        assertEquals('B', picker.mAdapter.data.first { it.cityModel?.cityName == "北京" }.letter)
        picker.bindingView.etSearch.setText("上海")
        // The hot-city header takes adapter positions ahead of the data, so its count is added to
        // the data index.
        val position = picker.mAdapter.data.indexOfFirst { it.cityModel?.cityName == "上海" } + picker.mAdapter.headerLayoutCount
        waitUntil { picker.bindingView.recyclerView.findViewHolderForAdapterPosition(position) != null }
        // The search scrolls the city's own row to the top, past the hot-city header.
        assertEquals(position, (picker.bindingView.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        picker.bindingView.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Picking a row ends the picker.
        assertTrue(picker.isFinishing)

        // Only the Shanghai user remains once the picked city reaches Home.
        waitUntil { square.adapter.data.map { it.username } == listOf("上海0") }
        assertEquals("上海", home.tabTitle(0))
    }
}
