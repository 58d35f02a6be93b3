/*
 * Shows a bottom sheet menu for one moment, whose id comes from the argument bundle built by
 * newInstance. The close button dismisses it. The report button sends a feedback request with a
 * progress indicator; when the request emits, it shows a confirmation toast and dismisses the
 * sheet.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.DialogMomentMenuBinding
import com.evnono.app.entity.RequestFeedBack
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class MomentMenuDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogMomentMenuBinding

    /**
     * Throws if the argument is missing, so the dialog must be created through newInstance.
     */
    private val momentId: String by lazy {
        requireArguments().getString("momentId")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_moment_menu,
            container,
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog!!
        // Clears the sheet container's background so the layout's own background shows through.
        dialog.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)

        binding.btnClose.setSingleClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }


        binding.btnReport.setSingleClickListener {
            // Reports the moment with type "2". The request is bound to ON_DESTROY, so the toast
            // and dismiss run only if a value arrives before the fragment is destroyed.
            Api.instance.feedback(
                RequestFeedBack(
                    report_type = "2",
                    obj_id = momentId,
                    desc = "动态违规"
                )
            ).doInBackground()
                .showProgress(requireContext())
                .to(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this@MomentMenuDialog, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                ToastUtils.show("已收到您的举报，我们将尽快处理。")
                dismissAllowingStateLoss()

            }
        }

    }



    companion object {
        fun newInstance(momentId: String): MomentMenuDialog {
            return MomentMenuDialog().apply {
                val bundle = Bundle()
                bundle.putString("momentId", momentId)
                this.arguments = bundle
            }
        }
    }
}
