/*
 * Shows two liked-user lists in a ViewPager2 with a MagicIndicator tab strip. Pages come from
 * LikeAdapter and tabs from MaskCommonNavigatorAdapter, both built from mTitleDataList, so the
 * title list sets both the tab count and the page count. The page callback forwards every scroll
 * and selection to the indicator so the tabs track swipes, and the launch position picks the
 * opening page.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.evnono.app.R
import com.evnono.app.databinding.ActivityLikeTabBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.MaskCommonNavigatorAdapter
import com.evnono.app.ui.fragment.LikeListFragment
import com.evnono.app.ui.fragment.MyLikeListFragment
import com.evnono.app.utils.setSingleClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class LikeTabActivity : ParentActivity<ActivityLikeTabBinding>(R.layout.activity_like_tab, null) {

    companion object {
        /**
         * Callers pass the page index to open; it travels as the "position" extra.
         */
        fun launch(context: Context, position: Int) {
            val extras = Bundle()
            extras.putInt("position", position)
            val intent = Intent(context, LikeTabActivity::class.java).apply {
                putExtras(extras)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent, falling back to 0, the first page, when the extra is
     * absent.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }

    lateinit var commonNavigator: CommonNavigator
    lateinit var commonNavigatorAdapter: CommonNavigatorAdapter
    private val mTitleDataList = arrayListOf("我喜欢", "喜欢我")

    override fun renderUI() {

        bindingView.viewPager.adapter = LikeAdapter(mTitleDataList, this)
        bindingView.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                bindingView.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                bindingView.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                bindingView.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        commonNavigator = CommonNavigator(this)
        // Sets the navigator's scroll pivot, which CommonNavigator uses when scrolling the tab
        // strip.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigatorAdapter =
            MaskCommonNavigatorAdapter(mTitleDataList, bindingView.viewPager)
        commonNavigator.adapter = commonNavigatorAdapter
        bindingView.magicIndicator.navigator = commonNavigator
        // Page 0 is already current after the adapter is set, so a jump is needed only for other
        // pages; false switches without a scroll animation.
        if (position != 0) {
            bindingView.viewPager.setCurrentItem(position, false)
        }
        bindingView.btnBack.setSingleClickListener { finish() }
    }


    /**
     * The page count follows titleList.size, so each title added here gets a page.
     */
    class LikeAdapter(var titleList: ArrayList<String>, activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return titleList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Page 0 shows MyLikeListFragment; any other index builds LikeListFragment with that
            // index, which with two titles is only page 1.
            return if (position == 0) MyLikeListFragment() else LikeListFragment.newInstance(
                position
            )
        }
    }
}
