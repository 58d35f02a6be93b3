/*
 * Bottom sheet that shows the user's diamond balance, loads purchasable products and payment
 * options from the server, and starts an order for the chosen product. The view is inflated and
 * attached in onCreateDialog, so binding is ready before the network result or any click arrives.
 * Products fill rechargeAdapter asynchronously, and the next button reads the adapter's
 * selectedProduct. onStart and onDestroy set and clear a global dialog-visible flag in
 * XQuApplication.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.androidx.lifecycle.autoDispose
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.DialogDiamondRecommendBinding
import com.evnono.app.ui.adapter.RechargeDiamondListAdapter
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PayViewModel

class DiamondRecommendDialog : BottomSheetDialogFragment() {

    private val payViewModel by lazy { ViewModelProvider(this).get(PayViewModel::class.java) }
    private lateinit var binding: DialogDiamondRecommendBinding
    private val rechargeAdapter = RechargeDiamondListAdapter()

    /**
     * getInt yields 0 when the "diamond" key is absent.
     */
    private val diamond: Int by lazy {
        requireArguments().getInt("diamond")
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate<DialogDiamondRecommendBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_diamond_recommend,
            null,
            false
        )
        dialog.setContentView(binding.root)

        binding.tvDiamondValue.text = "钻石余额：${diamond}"

        // On success, each payment radio is made visible only if its code is in pay_list: 0 shows
        // rbAlipay and 1 shows rbWepay. type 1 preselects rbWepay, and any other type preselects
        // rbAlipay. For example, pay_list [0,1] with type 1 shows both radios and checks rbWepay.
        // On failure, only a toast is shown.
        ApiExtend.doInBackground(Api.getInstance().diamondProducts())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { result ->
                if (result.isOk) {
                    rechargeAdapter.defaultPosition = result.data!!.default
                    rechargeAdapter.setNewInstance(result.data!!.products.toMutableList())
                    if (result.data!!.pay_list.contains(0)) {
                        binding.rbAlipay.visibility = View.VISIBLE
                    }

                    if (result.data!!.pay_list.contains(1)) {
                        binding.rbWepay.visibility = View.VISIBLE
                    }
                    if (result.data!!.type == 1) {
                        binding.rbWepay.isChecked = true
                    } else {
                        binding.rbAlipay.isChecked = true
                    }
                } else {
                    ToastUtils.show("获取充值信息失败")
                }
            }

        binding.rechargeList.adapter = rechargeAdapter

        binding.onNext.setSingleClickListener {
            // Maps the choice to a method code: "4" when rbAlipay is checked, otherwise "1", which
            // includes the case where neither radio is checked.
            val method = if (binding.rbAlipay.isChecked) "4" else "1"

            // With no product selected the tap does nothing and the sheet stays open.
            if (rechargeAdapter.selectedProduct != null) {
                payViewModel.orderCreate(
                    requireActivity(),
                    rechargeAdapter.selectedProduct!!.id.toString(),
                    "1",
                    method
                ).autoDispose(this, Lifecycle.Event.ON_DESTROY)
                    .subscribe {

                    }

                // Dismissal is scheduled 1.5 s after the tap whether or not the order request has
                // finished. The order subscription above is disposed when this fragment reaches
                // ON_DESTROY.
                it.postDelayed({
                    this.dismissAllowingStateLoss()
                }, 1500L)

            }

        }

        return dialog
    }


    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material bottom sheet container. Clearing its background lets
        // the layout's own shape show, and the lookup runs in onStart, once the dialog's window
        // holds its content.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)
        // Set while the sheet is started and cleared in onDestroy, so the flag stays true until
        // the fragment is destroyed.
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
    }

    companion object {
        fun newInstance(diamond: Int): DiamondRecommendDialog {
            val bundle = Bundle()
            bundle.putInt("diamond", diamond)

            val dialog = DiamondRecommendDialog()
            dialog.arguments = bundle

            return dialog
        }
    }


}
