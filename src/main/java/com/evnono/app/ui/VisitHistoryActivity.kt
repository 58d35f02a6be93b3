/*
 * Shows a two-tab visit history screen in which a ViewPager2 of VisitHistoryFragment pages is kept
 * in step with a MagicIndicator tab strip. The pager's page-change callback forwards every scroll,
 * selection and state event to the indicator, while a CommonNavigator built from the same titles
 * and given the pager draws the tabs. The "position" extra written by launch picks the starting
 * tab. Only when that tab is 0 does the screen check the current user and possibly show a VIP or
 * verification dialog.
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
import com.evnono.app.databinding.ActivityVisitHistoryBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.VisitTabNavigatorAdapter
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.ui.fragment.VisitHistoryFragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class VisitHistoryActivity :
    ParentActivity<ActivityVisitHistoryBinding>(R.layout.activity_visit_history, "访客记录") {

    /**
     * Read lazily from the launching intent on first use in renderUI; an intent without the extra
     * yields 0, the first tab.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }

    override fun renderUI() {
        // The size of this list sets both the page count in LikeAdapter and the tab count in the
        // navigator, so tab index and page index match.
        val titles = arrayListOf("我看过的", "看过我的")
        bindingView.viewPager.adapter = LikeAdapter(titles, this)
        // Without this forwarding the tab highlight would not follow the user's swipes, because
        // the indicator has no link of its own to the pager.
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
        // Adjust mode spreads the two tabs across the full width instead of sizing them to their
        // text.
        commonNavigator.isAdjustMode = true
        commonNavigatorAdapter = VisitTabNavigatorAdapter(titles, bindingView.viewPager)
        commonNavigator.adapter = commonNavigatorAdapter
        bindingView.magicIndicator.navigator = commonNavigator
        // A non-zero start tab is jumped to without animation and skips the dialog checks. For
        // example, launch(context, 1) opens "看过我的" directly with no dialog.
        if (position != 0) {
            bindingView.viewPager.setCurrentItem(position, false)
        } else {
            // Any gender value other than 1, including an unset one, takes the certification
            // branch.
            if (UserEntity.instance.gender == 1) {
                //男性判断是否是vip
                if (!UserEntity.instance.isVip()) {
                    val vipRechargeDialog = VipRecommendDialog.newInstance(7)
                    vipRechargeDialog.show(supportFragmentManager, "recharge-dialog")
                }
            } else {
                //女性未认证
                if (!UserEntity.instance.isCert()) {
                    //女性未认证弹窗
                    val verifyDialog = GirlVerifyDialog.newInstance()
                    verifyDialog.show(supportFragmentManager, "verify-dialog")
                }
            }
        }
    }

    /**
     * Each page is a fresh VisitHistoryFragment given its own index. Pages 0 and 1 therefore
     * differ only by that argument, and titleList is used only for its size.
     */
    class LikeAdapter(var titleList: ArrayList<String>, activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return titleList.size
        }

        override fun createFragment(position: Int): Fragment {
            return VisitHistoryFragment.newInstance(position)
        }
    }

    /**
     * Both navigator fields are assigned in renderUI; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonNavigator: CommonNavigator

    lateinit var commonNavigatorAdapter: CommonNavigatorAdapter

    companion object {
        /**
         * Puts the tab index into the extras that the lazy position property reads.
         */
        fun launch(context: Context, position: Int) {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val intent = Intent(context, VisitHistoryActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
