/*
 * Shows the recent-visitors screen by handing a VisitListFragment to the parent's replace. Before
 * that, it shows the same gate dialogs as the visit history screen: a VIP offer for a male user
 * without VIP, or a verification prompt for any other user without certification.
 */
package com.evnono.app.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.dialog.GirlVerifyDialog
import com.evnono.app.ui.dialog.VipRecommendDialog
import com.evnono.app.ui.fragment.VisitListFragment

/**
 * @describe 最近访客
 */
class VisitListActivity : ParentActivity<ViewDataBinding>(0, "最近来访") {

    override fun renderUI() {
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
        // The fragment is placed whether or not a dialog was shown, so the list loads behind any
        // dialog.
        val fragment: Fragment = VisitListFragment()
        replace(fragment)
    }
}
