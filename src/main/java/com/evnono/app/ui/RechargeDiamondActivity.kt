/*
 * Shows the diamond balance and the product list, and starts a purchase for the tapped product.
 * renderUI registers a local receiver for PayViewModel.paySuccessAction. It loads the balance
 * through myInfo, and the products and pay methods through diamondProducts. A tap passes the
 * product and the checked pay method to PayViewModel.orderCreate. A later success broadcast then
 * sets RESULT_OK and reloads the balance. The receiver is unregistered in onDestroy, and every
 * request is disposed at ON_DESTROY.
 */
package com.evnono.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.androidx.lifecycle.autoDispose
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityRechargeDiamondBinding
import com.evnono.app.databinding.ItemRechargeDiamondBinding
import com.evnono.app.entity.RechargeEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PayViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Diamond shop: the balance, the diamond products (a tap buys one with the checked pay method) and
 * the way to the gift history. A paid order sets RESULT_OK, so the starting screen reloads the user.
 */
class RechargeDiamondActivity :
    ParentActivity<ActivityRechargeDiamondBinding>(R.layout.activity_recharge_diamond) {

    private val payViewModel by lazy { ViewModelProvider(this).get(PayViewModel::class.java) }
    private val rechargeAdapter = DiamondListAdapter()

    /**
     * The receiver stays registered from renderUI until onDestroy, so a success broadcast that
     * arrives while the screen is in the background still marks the result and refreshes the
     * balance.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setResult(RESULT_OK)
            refreshBalance()
        }
    }

    override fun renderUI() {
        setTranslucentStatus(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(PayViewModel.paySuccessAction))
        bindingView.btnBack.setSingleClickListener { onBackPressed() }
        bindingView.tvGiftHistory.setSingleClickListener {
            startActivity(Intent(this, GiftHistoryListActivity::class.java))
        }
        bindingView.ivRefreshWallet.setSingleClickListener { refreshBalance() }
        // The cached user fills the balance at once. refreshBalance replaces the binding model
        // when myInfo answers.
        bindingView.model = UserEntity.instance
        refreshBalance()

        bindingView.rechargeList.adapter = rechargeAdapter
        rechargeAdapter.setOnItemClickListener { _, _, position -> startPay(rechargeAdapter.getItem(position)) }
        Api.instance.diamondProducts()
            .doInBackground()
            .showProgress(this)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { result ->
                if (result.isOk) {
                    rechargeAdapter.setNewInstance(result.data.products.toMutableList())
                    // pay_list 0 offers Alipay and 1 WeChat Pay; type 1 preselects WeChat Pay.
                    bindingView.rbAlipay.isVisible = result.data.pay_list.contains(0)
                    bindingView.rbWepay.isVisible = result.data.pay_list.contains(1)
                    // Any type other than 1 checks the Alipay button.
                    if (result.data.type == 1) bindingView.rbWepay.isChecked = true else bindingView.rbAlipay.isChecked = true
                } else ToastUtils.show("获取充值信息失败")
            }
    }

    private fun refreshBalance() {
        // Failures are only printed, and the shown balance stays as it was. Only the me part of
        // the myInfo answer is bound.
        Api.instance.myInfo()
            .doInBackground()
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({ if (it.isOk) bindingView.model = it.data.me }, { it.printStackTrace() })
    }

    /**
     * Product type "1" is diamonds; the Alipay choice is channel "4", anything else "1". The Alipay
     * result comes on an io thread, so a failure is shown from the main thread.
     */
    private fun startPay(product: RechargeEntity) {
        val method = if (bindingView.rbAlipay.isChecked) "4" else "1"
        // Here only errors are handled; onNext does nothing. A completed payment is noticed
        // through the paySuccessAction broadcast received above.
        payViewModel.orderCreate(this, product.id, "1", method)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({}, { ToastUtils.show(it.message ?: "支付失败") })
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    class DiamondListAdapter : BaseQuickAdapter<RechargeEntity, BaseViewHolder>(R.layout.item_recharge_diamond) {
        override fun convert(holder: BaseViewHolder, item: RechargeEntity) {
            // bind attaches a data binding to the row view. executePendingBindings applies the
            // entity now rather than on the next frame, so a recycled row is filled before it is
            // drawn.
            DataBindingUtil.bind<ItemRechargeDiamondBinding>(holder.itemView)!!.apply {
                entity = item
                executePendingBindings()
            }
        }
    }
}
