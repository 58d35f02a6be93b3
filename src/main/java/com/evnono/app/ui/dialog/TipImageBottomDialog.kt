/*
 * Shows a notification's image in a fully expanded bottom sheet and, on tap, opens the
 * notification's URL in WebActivity. The image view is found in onCreateDialog and filled in
 * onStart, which runs later in the fragment lifecycle. When the sheet is destroyed outside a
 * configuration change, it confirms the notification through Api and appends a user-notification
 * pair to the notifyList preference.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.entity.NotifyEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.WebActivity
import com.evnono.app.utils.setSingleClickListener
import org.json.JSONObject

class TipImageBottomDialog : BottomSheetDialogFragment() {

    private val notify: NotifyEntity by lazy {
        requireArguments().getParcelable<NotifyEntity>("notify")!!
    }

    private lateinit var imageView: ImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setContentView(R.layout.dialog_tip_image)
        // Opening expanded with skipCollapsed set means a downward drag hides the sheet instead of
        // stopping at a collapsed height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog.behavior.skipCollapsed = true

        imageView = dialog.findViewById<View>(R.id.image)!! as ImageView
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The Material sheet container gets a transparent background so only the layout's own
        // background shows.
        dialog!!
            .window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)
        // Content that is not valid JSON throws here and is swallowed, leaving no image and no
        // click handler.
        try {
            val obj = JSONObject(notify.content?:"{}")
            Glide.with(requireActivity())
                .load(obj.optString("image"))
                .into(imageView)
            imageView.setSingleClickListener {
                // A tap without a URL keeps the sheet open.
                if (notify.url.isNullOrEmpty()){
                    return@setSingleClickListener
                }
                WebActivity.openUrl(requireContext(), notify.url ?: "", "...")
                dismissAllowingStateLoss()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped during recreation so the confirmation and the record happen once, when the sheet
        // really goes away.
        if (requireActivity().isChangingConfigurations) return
        //记录已经显示发
        Api.getInstance().confirmNotify(notify.id!!)
            .doInBackground()
            .autoDispose(requireActivity(), Lifecycle.Event.ON_DESTROY)
            .subscribe {  }
        // Appends with a leading comma, e.g. a stored list a with user 5 and notification 9 gives
        // a,5-9.
        val notifyList = SharedPrefs.getInstance().notifyList + "," + UserEntity.instance.id + "-" + notify.id
        SharedPrefs.getInstance().notifyList = notifyList
    }

    companion object {
        fun newInstance(notify: NotifyEntity): TipImageBottomDialog {
            val bundle = Bundle()
            bundle.putParcelable("notify", notify)
            val fragment = TipImageBottomDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
