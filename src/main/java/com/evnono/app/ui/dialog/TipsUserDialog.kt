/*
 * Shows a server notification as a dialog: an image plus one generated button per entry in its
 * buttons list, built once in onCreateDialog from the Notify passed through newInstance. Buttons
 * may route an action URL to SchemeFilterActivity, and taps close the dialog. onStart and
 * onDestroy set and clear the application's dialog-visible flag as a pair. Unless the activity is
 * changing configuration, onDestroy also confirms the notification to the server and records it in
 * SharedPrefs.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.DialogTipUserBinding
import com.evnono.app.entity.Notify
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import java.io.Serializable

class TipsUserDialog : DialogFragment() {
    /**
     * Read on first use, so newInstance must have supplied the arguments; a missing bundle or key
     * throws instead of yielding null.
     */
    private val notify by lazy {
        requireArguments().getParcelable<Notify>("notify")!!
    }

    private lateinit var binding: DialogTipUserBinding
    private val cancelable = true

    companion object {
        /**
         * Stores the notification in the arguments bundle, which the fragment framework restores
         * when it recreates the fragment.
         */
        fun newInstance(notify: Notify): TipsUserDialog {
            val args = Bundle()
            args.putParcelable("notify", notify)
            val fragment = TipsUserDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_tip_user)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        // Swallow every key event while the dialog is not cancelable
        dialog.setOnKeyListener { _, _, _ ->
            !cancelable
        }

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_tip_user,
            null,
            false,
        )
        // Replaces the layout set above with the binding's root, so the image and button container
        // filled below are the views on screen.
        dialog.setContentView(binding.root)

        // Any failure while loading the image or building buttons is only printed; the dialog is
        // still returned, possibly with fewer buttons.
        try {
            Glide.with(requireActivity())
                .load(notify.image_url)
                .into(binding.image)

            binding.image.setSingleClickListener {
                // When buttons are present, tapping the image does nothing, so the user must pick
                // a button to close the dialog.
                if (notify.buttons.isNullOrEmpty()) {
                    dismissAllowingStateLoss()
                }
            }

            binding.llButtons.removeAllViews()
            notify.buttons?.forEach { item ->
                val button = TextView(context)
                button.text = item.text

                // A single button is 56dp tall and several buttons are 46dp each; with 5dp top and
                // bottom margins, three buttons take 3 × 56dp = 168dp.
                val height =
                    UIUtils.dp2px(requireContext(),
                        if (notify.buttons?.size == 1) 56F else 46F)
                val buttonLayoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                button.layoutParams = buttonLayoutParams

                (button.layoutParams as LinearLayout.LayoutParams).topMargin =
                    UIUtils.dp2px(requireContext(), 5f)
                (button.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    UIUtils.dp2px(requireContext(), 5f)
                // The type match ignores case, so "OK" and "Action" also get the primary style;
                // any other type gets the cancel style.
                if (item.type.equals("action", true) || item.type.equals("ok", true)) {
                    button.setBackgroundResource(R.drawable.bg_btn_primary)
                } else {
                    button.setBackgroundResource(R.drawable.bg_btn_primary_cancel)
                }
                button.setTextColor(resources.getColor(R.color.white))
                button.textSize = 18F
                button.gravity = Gravity.CENTER
                button.setSingleClickListener {
                    // Only action or ok buttons with a non-empty action_url open
                    // SchemeFilterActivity; every button, whatever its type, then dismisses the
                    // dialog.
                    if (item.type.equals("action", true) || item.type.equals("ok", true)) {
                        if (!item.action_url.isNullOrEmpty()) {
                            val intent = Intent(context, SchemeFilterActivity::class.java)
                            intent.putExtra("action_url", item.action_url)
                            intent.putExtra("open_in_browser", item.open_in_browser as Serializable?)
                            startActivity(intent)
                        }
                    }
                    dismissAllowingStateLoss()
                }
                binding.llButtons.addView(button)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // A transparent window background lets the layout's own shapes show instead of the
        // window's default background.
        val window = requireDialog().window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        XQuApplication.setDialogVisible(true)
    }

    /**
     * Runs on every destroy except a configuration change. A null notify id throws here. Each call appends
     * ",<userId>-<notifyId>" to notifyList, e.g. user 7 and notify 12 add ",7-12".
     */
    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
        // A configuration change recreates the fragment, so confirmation and recording wait for
        // the final destroy, while the visible flag above is still cleared.
        if (activity?.isChangingConfigurations == true) return
        // The request is bound to the activity's ON_DESTROY, so AutoDispose drops it if the
        // activity goes away first.
        ApiExtend.doInBackground(
            Api.instance.confirmNotify(
                notify.id!!
            )
        ).to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    requireActivity(),
                    Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe {
            // The confirmation result is ignored
        }
        // Remember this notification as shown for the current user
        SharedPrefs.getInstance().notifyList =  "${SharedPrefs.getInstance().notifyList},${UserEntity.getInstance().id}-${notify.id}"
    }

}
