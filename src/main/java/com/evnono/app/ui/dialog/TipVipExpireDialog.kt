/*
 * Shows a VIP-expiry notice built from a Notify object that newInstance stores in the fragment
 * arguments. onCreateDialog fills the title and price texts, starts a once-per-second countdown
 * toward expire_at, and adds one button view per notify button. onStart marks a dialog as visible
 * in the application; onDestroy clears that flag, stops the countdown and confirms the notify
 * through the API. The binding must be assigned before startCountdown runs, because each countdown
 * tick writes into it.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogVipExpireBinding
import com.evnono.app.entity.Notify
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class TipVipExpireDialog : DialogFragment() {

    /**
     * Read on first use, inside onCreateDialog; it throws if the arguments or the "notify" entry
     * are missing.
     */
    private val notify: Notify by lazy {
        requireArguments().getParcelable("notify")!!
    }

    /**
     * Always true, so the dialog can be cancelled and the key listener returns false, which lets
     * the back key dismiss it.
     */
    private val cancelable = true

    private lateinit var binding: DialogVipExpireBinding
    private var disposable: Disposable? = null

    private fun stopCountdown() {
        disposable?.dispose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_vip_expire)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        // Key events are swallowed only when the dialog is not cancelable
        dialog.setOnKeyListener { _, _, _ ->
            !cancelable
        }
        // The binding replaces the plain layout set above as the dialog's content, so every view
        // lookup below goes through this binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_vip_expire,
            null,
            false
        )
        dialog.setContentView(binding.root)
        try {
            binding.run {
                tvTitle.text = notify.title
                tvSecondTitle.text = notify.parameters?.second_title
                tvSecondTitlePrice.text = notify.parameters?.discount
                tvPriceSecond.text = "-${notify.parameters?.discount}"
                // A null parameters or expire_at starts no countdown; the buttons are still built.
                notify.parameters?.expire_at?.let { startCountdown(it) }

                // Clears any views already in the container so that only the generated buttons
                // remain.
                llButtons.removeAllViews()
                btnClose.setSingleClickListener {
                    dismissAllowingStateLoss()
                }
                notify.buttons?.forEach { button ->
                    val textView = TextView(context)
                    textView.text = button.text
                    textView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        UIUtils.dp2px(requireContext(), 56f)
                    )
                    // A type of "action" or "ok", ignoring case, gets the primary style; any other
                    // type gets the cancel style.
                    if (button.type.contentEquals("action", true)
                        || button.type.contentEquals("ok", true)
                    ) {
                        textView.setBackgroundResource(R.drawable.bg_btn_primary)
                    } else {
                        textView.setBackgroundResource(R.drawable.bg_btn_primary_cancel)
                    }
                    textView.textSize = 18f
                    textView.gravity = Gravity.CENTER
                    textView.setSingleClickListener {
                        if (button.type.contentEquals("action", true)
                            || button.type.contentEquals("ok", true)
                        ) {
                            // The activity opens only for a non-empty URL; a null URL counts as
                            // length 0. The dialog is dismissed in both cases.
                            if ((button.action_url?.length ?: 0) > 0) {
                                val intent =
                                    Intent(context, SchemeFilterActivity::class.java).apply {
                                        putExtra("action_url", button.action_url)
                                        putExtra("open_in_browser", button.open_in_browser)
                                    }
                                startActivity(intent)
                            }
                            dismissAllowingStateLoss()
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }
                    llButtons.addView(textView)
                }
            }
        } catch (e: Exception) {
            // Any failure while filling the views stops a countdown that may have started; the
            // dialog is still returned with whatever views were set.
            stopCountdown()
        }
        return dialog
    }

    fun startCountdown(totalSeconds: Long) {
        // The first tick comes after one second, so the expire text keeps its layout value until
        // then. The subscription ends on stopCountdown or when AutoDispose ends it at the matching
        // lifecycle event.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .doInBackground()
            .take(totalSeconds + 1)
            .map {
                // Each tick recomputes the remaining time from the current clock, so the shown
                // value follows real time rather than counting ticks.
                calculateTimeRemaining(totalSeconds)
            }.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                binding.tvExpireTime.text = it
            }, {
                it.printStackTrace()
            }, {
            })
    }

    /**
     * The target is in epoch seconds. For example, 3725 seconds remaining gives 3725/3600 = 1
     * hour, 125/60 = 2 minutes and 3725%60 = 5 seconds, which formats as "01 小时 02 分 05秒".
     */
    fun calculateTimeRemaining(targetTimestamp: Long): String {
        val currentTime = System.currentTimeMillis() / 1000
        val remainingTime = targetTimestamp - currentTime

        return if (remainingTime <= 0) {
            "00 小时 00 分 00秒"
        } else {
            val hours = remainingTime / 3600
            val minutes = (remainingTime % 3600) / 60
            val seconds = remainingTime % 60
            String.format("%02d 小时 %02d 分 %02d秒", hours, minutes, seconds)
        }
    }


    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own drawable visible.
        dialog!!.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with setDialogVisible(true) in onStart.
        XQuApplication.setDialogVisible(false)

        stopCountdown()

        // Throws if the notify has no id. The call is bound to the activity's ON_DESTROY, because
        // this fragment is already being destroyed.
        Api.instance.confirmNotify(notify.id!!).doInBackground()
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
            }
    }

    companion object {

        /**
         * Stores the Notify under the "notify" key that the lazy property reads. Because it
         * travels in the arguments, it is still there when the fragment is recreated.
         */
        fun newInstance(notify: Notify): TipVipExpireDialog {
            val args = Bundle().apply {
                putParcelable("notify", notify)
            }
            val dialog = TipVipExpireDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
