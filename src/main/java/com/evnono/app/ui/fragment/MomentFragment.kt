/*
 * Builds a tabbed moments screen in which a ViewPager2 and a MagicIndicator share mTitleDataList
 * and stay in step: the pager's page-change callback forwards every scroll and selection event to
 * the indicator, and the navigator adapter receives the same list and pager. In review mode one
 * title is removed before either adapter is built, leaving a single page. The post button opens
 * PostMomentActivity through RxActivity, and a stored preference can open the screen directly on
 * the nearby page.
 */
package com.evnono.app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.FragmentMonentBinding
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentFragment
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.PostMomentActivity
import com.evnono.app.ui.adapter.MaskCommonNavigatorAdapter
import com.evnono.app.utils.setSingleClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MomentFragment : ParentFragment<FragmentMonentBinding>(R.layout.fragment_monent) {

    val mTitleDataList = arrayListOf("动态","附近")
    lateinit var commonNavigator: CommonNavigator
    lateinit var commonNavigatorAdapter: MaskCommonNavigatorAdapter

    override fun renderUI() {

        // The nearby tab is hidden while the app is in review
        if (XQuApplication.appInReview()) {
            // This removal has to run before the adapters below are built, because the pager's
            // item count and the navigator's titles both read this same list; two titles become
            // one page.
            mTitleDataList.remove("附近")
        }

        // FragmentStateAdapter built from the activity hosts its pages through the activity's
        // FragmentManager and lifecycle.
        bindingView.viewPager.adapter = MomentPagerAdapter(requireActivity())
        bindingView.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                bindingView.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                bindingView.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                bindingView.magicIndicator.onPageScrollStateChanged(state)
            }
        })

        commonNavigator = CommonNavigator(requireContext())
        commonNavigator.scrollPivotX = 0.25f
        commonNavigatorAdapter = MaskCommonNavigatorAdapter(mTitleDataList, bindingView.viewPager)
        commonNavigator.adapter = commonNavigatorAdapter
        bindingView.magicIndicator.navigator = commonNavigator


        bindingView.btnPost.setSingleClickListener {
            // The empty subscriber ignores the activity result, and AutoDispose ends the
            // subscription when this fragment reaches ON_DESTROY.
            RxActivity.with(this@MomentFragment).startActivity(PostMomentActivity::class.java)
                .to(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this@MomentFragment, Lifecycle.Event.ON_DESTROY)
                    )
                ).subscribe {

                }
        }

        if (SharedPrefs.getInstance().moment_nearby_first) {
            // The index is found by title rather than fixed, so it follows the list after
            // review-mode removal; false jumps without the scroll animation.
            bindingView.viewPager.setCurrentItem(mTitleDataList.indexOf("附近"), false)
        }

    }

    inner class MomentPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return mTitleDataList.size
        }

        /**
         * With one title in review mode only position 0 is ever requested, so only the recommend
         * list is created.
         */
        override fun createFragment(position: Int): Fragment {
            // Position 0 maps to the recommend list and every other position to the nearby list.
            return if (position == 0) {
                MomentListFragment.newInstance(MomentListFragment.MOMENT_RECOMMEND)
            } else {
                MomentListFragment.newInstance(MomentListFragment.MOMENT_NEARBY)
            }
        }
    }

}
