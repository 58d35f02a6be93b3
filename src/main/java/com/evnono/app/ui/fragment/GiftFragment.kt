/*
 * Shows a gift panel for the user named by the userId argument. It displays the diamond balance,
 * loads the gift list from the API, and on a tap either spends the gift's price from the stored
 * balance or opens the recharge dialog. A spend plays an animation and posts an EventBeginGift on
 * RxBus. A local broadcast receiver, registered in renderUI and unregistered in onDestroy,
 * refetches the user's info after a payment and rewrites the balance label. Network subscriptions
 * are disposed at ON_DESTROY.
 */
package com.evnono.app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.hwangjr.rxbus.RxBus
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.FragmentGiftBinding
import com.evnono.app.entity.MineEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.event.EventBeginGift
import com.evnono.app.parent.ParentFragment
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.adapter.GiftAdapter
import com.evnono.app.ui.dialog.DiamondRecommendDialog
import com.evnono.app.ui.dialog.GiftAlertDialog
import com.evnono.app.utils.GiftAnimationUtil
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class GiftFragment : ParentFragment<FragmentGiftBinding>(R.layout.fragment_gift) {
    // Refreshes the diamond balance once a payment succeeds
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored. Only the action registered in renderUI
            // triggers the refresh.
            if (intent != null && intent.action == "com.xq.app.wepay") {
                ToastUtils.show("支付成功")
                Log.i("======", "personalSuccess: ")
                Api.instance.myInfo()
                    .doInBackground()
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@GiftFragment, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        // The as? cast yields null when data is not a MineEntity. In that case
                        // neither UserEntity.instance nor the label changes.
                        val mine = it.data as? MineEntity
                        if (it.isOk && mine != null) {
                            UserEntity.instance = mine.me
                            bindingView.tvDiamondValue.text = UserEntity.instance.diamond.toString()
                        }
                    }
            }
        }
    }

    /**
     * This is read lazily on the first report click. The !! throws if the argument is missing, so
     * the fragment must be created through newInstance.
     */
    private val userId by lazy {
        requireArguments().getString("userId")!!
    }

    companion object {
        /**
         * Keeping userId in the arguments Bundle lets Android restore it when it recreates the
         * fragment.
         */
        fun newInstance(userId: String): GiftFragment {
            Bundle().run {
                putString("userId", userId)
                return GiftFragment().apply {
                    arguments = this@run
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in renderUI.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
    }

    override fun renderUI() {
        // The alert appears on every render while showedGiftAlert stays false. Nothing in this
        // class sets it.
        if (!SharedPrefs.instance.showedGiftAlert) {
            GiftAlertDialog.newInstance().show(childFragmentManager, "gift-alert")
        }
        bindingView.tvDiamondValue.text = SharedPrefs.instance.diamond.toString()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiver, IntentFilter("com.xq.app.wepay"))
        bindingView.tvReport.setSingleClickListener {
            FeedBackActivity.launch(requireContext(), userId, "report")
        }
        bindingView.tvRechargeDiamond.setSingleClickListener {
            DiamondRecommendDialog.newInstance(SharedPrefs.instance.diamond)
                .show(childFragmentManager, "recharge-diamond-dialog")
        }
        val adapter = GiftAdapter()
        bindingView.rvGift.adapter = adapter
        // The check reads the stored balance on each tap. With a balance of 100 and a price of 30,
        // the stored balance becomes 70. With a balance of 20, the recharge dialog opens instead.
        // The price is converted with toInt before it is subtracted.
        adapter.setOnItemClickListener { _, view, position ->
            val diamond = SharedPrefs.instance.diamond
            if (diamond >= adapter.getItem(position).price) {
                SharedPrefs.instance.diamond = diamond - adapter.getItem(position).price.toInt()
                // The animation starts from the tapped row's gift icon.
                GiftAnimationUtil.playGiftAnimation(requireActivity(), view.findViewById<ImageView>(R.id.iv_gift_icon))
                RxBus.get().post(EventBeginGift(1, adapter.getItem(position)))
            } else {
                DiamondRecommendDialog.newInstance(SharedPrefs.instance.diamond)
                    .show(childFragmentManager, "recharge-diamond-dialog")
            }
        }

        // The adapter stays empty until this returns. A response that is not ok leaves the list
        // empty.
        Api.instance.giftList().doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.isOk) {
                    adapter.setNewInstance(it.data.gifts)
                }
            }
    }
}
