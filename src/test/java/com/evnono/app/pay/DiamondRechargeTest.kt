/*
 * Opens the diamond shop from the "me" tab of a ready account. The balance and four product rows
 * come from the backend. Two payment methods are then tried on the first product: WeChat Pay is
 * refused because the WeChat app is absent, and the Alipay path reports a cancellation. After each
 * attempt the diamond count read through myInfo is still 5, so an unpaid order never credits
 * diamonds.
 */
package com.evnono.app.pay

import android.widget.TextView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.settings.meTab
import com.evnono.app.settings.myInfo
import com.evnono.app.settings.ready
import com.evnono.app.started
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The diamond shop from the "me" tab: balance, the backend's products, WeChat Pay and a failed Alipay payment. */
@RunWith(RobolectricTestRunner::class)
class DiamondRechargeTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun shopShowsBalanceAndProductsAndUnpaidOrdersLeaveTheBalance() {
        backend.ready("13900000400")
        Api.instance.signIn().blockingFirst()
        val (_, me) = meTab()
        me.bindingView.btnMyDiamond.performClick()
        val shop = me.requireActivity().started<RechargeDiamondActivity>()
        val list = shop.bindingView.rechargeList
        // The product rows and the balance both load asynchronously, so the test waits for four
        // rows and a balance of 5 before reading row 0.
        waitUntil { list.childCount == 4 && shop.bindingView.balance.text.toString() == "5" }
        assertEquals("60", list.getChildAt(0).findViewById<TextView>(R.id.tvDiamond).text.toString())

        shop.bindingView.rbWepay.performClick()
        // The radio button set just before decides which payment path this tap on row 0 takes.
        list.getChildAt(0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "安装了微信App才能使用微信支付" }
        // The balance is reread from the backend: 5 before the attempt and still 5 after it.
        assertEquals(5, myInfo().data.me.diamond)

        // Alipay (its stand-in answers cancelled): the failure is shown and the balance stays.
        shop.bindingView.rbAlipay.performClick()
        list.getChildAt(0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户取消" }
        assertEquals(5, myInfo().data.me.diamond)
        // The screen's own balance label must also stay at 5 after the failure.
        assertEquals("5", shop.bindingView.balance.text.toString())
    }
}
