/*
 * Presents a Notify as a VIP coupon dialog. newInstance stores the Notify in the arguments, and
 * onCreateDialog reads it lazily to fill the title, coupon and discount texts. It then starts a
 * once-a-second expiry countdown and builds one full-width button per notify entry. Countdown
 * ticks are tied to the fragment lifecycle and are also ended in onDestroy. onStart and onDestroy
 * flag dialog visibility on XQuApplication, and onDestroy also confirms the notification to the
 * server.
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
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogVipCouponBinding
import com.evnono.app.entity.Notify
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class TipVipCouponDialog : DialogFragment() {
    private val cancelable = true

    private lateinit var binding: DialogVipCouponBinding

    /**
     * Read on first use; this throws if the fragment was not built through newInstance, because
     * the "notify" argument is then missing.
     */
    private val notify by lazy {
        requireArguments().getParcelable<Notify>("notify")!!
    }

    private var disposable: Disposable? = null

    companion object {
        fun newInstance(notify: Notify): TipVipCouponDialog {
            val args = Bundle().apply {
                putParcelable("notify", notify)
            }
            return TipVipCouponDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_vip_coupon)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialog, keyCode, event -> !cancelable }
        binding = DataBindingUtil.inflate<DialogVipCouponBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_vip_coupon, null, false
        )
        dialog.setContentView(binding.getRoot())
        try {
            binding.tvTitle.text = notify.title
            binding.tvCouponName.text = notify.parameters?.coupon_name
            // The discount appears here with a leading minus and again, unsigned, as the second
            // title price; if parameters is null, the string template gives "-null".
            binding.tvCouponDiscount.text = "-${notify.parameters?.discount}"

            binding.tvSecondTitle.text = notify.parameters?.second_title
            binding.tvSecondTitlePrice.text = notify.parameters?.discount

            // expire_at is a seconds timestamp. If parameters or expire_at is missing, no
            // countdown starts and the buttons below are still added.
            val countdownTime: Long? = notify.parameters?.expire_at// 以秒为单位的时间戳
            countdownTime?.let { startCountdown(it) }

            // Cleared first so only the buttons built from this notify remain.
            binding.llButtons.removeAllViews()

            binding.btnClose.setSingleClickListener {
                dismissAllowingStateLoss()
            }

            // A null buttons list adds nothing, which leaves btnClose and the back key as the only
            // ways to close the dialog.
            notify.buttons?.forEach { entity ->
                val button = TextView(context)
                button.text = entity.text
                val heightInPixels =
                    UIUtils.dp2px(requireContext(), 56.0f) // 56dp转换为像素值
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 宽度设置为占满父容器
                    heightInPixels // 高度设置为56dp转换后的像素值
                )
                button.layoutParams = layoutParams

                // Matching ignores case, so "OK" or "Action" also get the primary style; every
                // other type gets the cancel style.
                if (entity.type.contentEquals("action", true) || entity.type.contentEquals(
                        "ok",
                        true
                    )
                ) {
                    button.setBackgroundResource(R.drawable.bg_btn_primary)
                } else {
                    button.setBackgroundResource(R.drawable.bg_btn_primary_cancel)
                }
                button.textSize = 18f
                button.gravity = Gravity.CENTER
                button.setSingleClickListener {
                    if (entity.type.contentEquals("action", true) || entity.type.contentEquals(
                            "ok",
                            true
                        )
                    ) {
                        // Only primary buttons with a non-empty action_url open
                        // SchemeFilterActivity, passing the URL and the open_in_browser flag; the
                        // dialog closes in every case.
                        if (entity.action_url?.isNotEmpty() == true) {
                            startActivity(Intent(context, SchemeFilterActivity::class.java).apply {
                                putExtra("action_url", entity.action_url)
                                putExtra("open_in_browser", entity.open_in_browser)
                            })
                        }
                        dismissAllowingStateLoss()
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
                binding.llButtons.addView(button)
            }
        } catch (e: java.lang.Exception) {
            // 停止倒计时
            stopCountdown()
        }
        return dialog
    }

    /**
     * Does nothing when no countdown was started, because disposable is then null; called from the
     * setup failure path and from onDestroy.
     */
    private fun stopCountdown() {
        disposable?.dispose()
    }

    // 开始倒计时
    fun startCountdown(countdownTime: Long) {
        // interval waits one full period before its first emission, so the expiry text first
        // updates about one second after setup.
        val interval =
            Observable.interval(1, TimeUnit.SECONDS) // 每秒发射一次数据
        // The reference is kept so stopCountdown can end the stream before AutoDispose ends it
        // with this fragment's lifecycle.
        disposable = interval
            .doInBackground()
            .take(1 + countdownTime)
            .map {
                // The tick index is ignored and the text is recomputed from the wall clock each
                // time, so it follows real time rather than the tick count.
                calculateTimeRemaining(countdownTime)
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@TipVipCouponDialog)))
            .subscribe({ result: String ->
                // 更新界面上的剩余时间文字
                binding.tvExpireTime.text = result
            }, { throwable: Throwable -> throwable.printStackTrace() }, {
                // do nothing
            })
    }

    // 计算剩余时间
    fun calculateTimeRemaining(targetTimestamp: Long): String {
        // 以秒为单位计算剩余时间
        val remainingMilliseconds =
            targetTimestamp - System.currentTimeMillis() / 1000
        // Targets at or before the current second give the all-zero text instead of negative
        // fields.
        if (remainingMilliseconds <= 0) {
            // 如果已经到达时间，返回00小时00分00秒
            return "00 小时 00 分 00秒"
        }
        // Example: 3725 s left gives 3725/3600 = 1 h, 125/60 = 2 min and 3725%60 = 5 s, formatted
        // as "01 小时 02 分 05秒"; hours do not wrap at 24, so 90000 s shows 25.
        val hour = remainingMilliseconds / 3600 // 计算小时
        val min = remainingMilliseconds % 3600 / 60 // 计算分钟
        val sec = remainingMilliseconds % 60 // 计算秒
        return java.lang.String.format("%02d 小时 %02d 分 %02d秒", hour, min, sec)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
        // 停止倒计时
        stopCountdown()

        // Runs on every destroy, whatever closed the dialog. The call is scoped to the activity's
        // ON_DESTROY because this fragment's own scope is ending, and a null id throws here.
        Api.getInstance().confirmNotify(notify.id!!)
            .doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(requireActivity() as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
            })
    }
}
