/*
 * A bottom-sheet menu of actions on one user: close, open that user's home page, block them
 * through the API, or report them via the feedback screen. newInstance packs the user id and a
 * flag into the fragment arguments, which lazy properties read back on first use. The flag only
 * decides whether the view button is made visible. Each action dismisses the sheet, and blocking
 * does so only once the request emits.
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
import com.evnono.app.databinding.DialogUserMenuBinding
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class UserMenuDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Values go in the arguments bundle so they are restored when the system recreates the
         * fragment.
         */
        fun newInstance(userId: String, showView: Boolean = false): UserMenuDialog {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putBoolean("showView", showView)

            val dialog = UserMenuDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: DialogUserMenuBinding

    private val userId: String by lazy {
        // Throws if the fragment was built without a "userId" argument, as newInstance always
        // supplies one.
        requireArguments().getString("userId")!!
    }

    private val showView: Boolean by lazy {
        requireArguments().getBoolean("showView")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_menu, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing the Material sheet container's background lets the inflated layout's own
        // background show through.
        dialog!!.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)


        binding.btnClose.setSingleClickListener {
            // Allowing state loss avoids an exception when the click lands after state was saved.
            dismissAllowingStateLoss()
        }

        binding.btnView.setSingleClickListener {
            UserHomeActivity.startActivity(requireContext(), userId)
            dismissAllowingStateLoss()
        }

        binding.btnBlack.setSingleClickListener {
            // Disposal is tied to the host activity's ON_DESTROY, so the toast and dismiss are
            // skipped if it is destroyed first.
            Api.getInstance().blockUser(userId)
                .doInBackground()
                .showProgress(requireActivity())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    ToastUtils.show("已拉黑")
                    dismissAllowingStateLoss()
                }
        }

        binding.btnReport.setSingleClickListener {
            FeedBackActivity.launch(requireContext(), userId , "report")
            dismissAllowingStateLoss()
        }

        // Only ever sets VISIBLE; when false the layout's own visibility stays.
        if(showView){
            binding.btnView.visibility = View.VISIBLE
        }
    }
}
