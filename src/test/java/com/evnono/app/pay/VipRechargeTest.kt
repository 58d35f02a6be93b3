/*
 * Buys the default VIP plan through Alipay from the "me" tab, in two cases. payForDefaultPlan
 * holds the shared path: prepare an account, open the VIP screen, wait for a product to be
 * selected, tick the checkbox and tap register. Under the normal PayTask the payment fails. The
 * test sees this as a PayViewModel.payFailedAction local broadcast, with the screen left open and
 * vip_level still 0. With PaidPayTask shadowing PayTask, the screen finishes with RESULT_OK
 * instead.
 */
package com.evnono.app.pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.alipay.sdk.app.PayTask
import com.evnono.app.BackendRule
import com.evnono.app.settings.meTab
import com.evnono.app.settings.myInfo
import com.evnono.app.settings.ready
import com.evnono.app.started
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.viewmodel.PayViewModel
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A VIP plan bought with Alipay from the "me" tab. */
@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {
    @get:Rule val backend = BackendRule()

    /**
     * Returns the VIP screen right after register is tapped; each test then waits for its own
     * outcome.
     */
    private fun payForDefaultPlan(): RechargeVipActivity {
        backend.ready("13900000390")
        val (_, me) = meTab()
        me.bindingView.btnRecharge.performClick()
        val vip = me.requireActivity().started<RechargeVipActivity>()
        // Plans load asynchronously, so register is tapped only once the adapter has picked a
        // product.
        waitUntil { vip.rechargeAdapter.selectedProduct != null }
        vip.bindingView.checkbox.isChecked = true
        vip.bindingView.registerVip.performClick()
        return vip
    }

    @Test
    fun cancelledPaymentLeavesTheUserWithoutVip() {
        var failed = false
        // The receiver is registered before paying, so a failure broadcast sent during the flow is
        // not missed. It only sets the local flag that the wait below polls.
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { failed = true }
        }, IntentFilter(PayViewModel.payFailedAction))
        val vip = payForDefaultPlan()
        waitUntil { failed }
        // A failed payment must leave the VIP screen open.
        assertFalse(vip.isFinishing)
        // The backend still reports vip_level 0, so nothing was granted.
        assertEquals(0, myInfo().data.me.vip_level)
    }

    @Test
    @Config(shadows = [PaidPayTask::class])
    fun paidResultClosesTheScreenWithOk() {
        val vip = payForDefaultPlan()
        waitUntil { vip.isFinishing }
        // shadowOf reads the result code the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
    }
}

/** Test only: the Alipay cashier reporting the order paid. */
@Implements(PayTask::class)
class PaidPayTask {
    /**
     * Robolectric calls this in place of PayTask.payV2 while the shadow is active. It ignores both
     * arguments and returns the same fixed map every time, which the app then treats as paid.
     */
    @Implementation
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
}
