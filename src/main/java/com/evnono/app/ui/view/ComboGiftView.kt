/*
 * Counts repeated sends of one gift and shows the count. After a 3-second countdown with no
 * further send, it posts one EventSendGift on RxBus with the count and the gift, then hides
 * itself. startCombo raises the count and restarts the countdown, and a Main-dispatcher coroutine
 * drains the progress bar. resetCombo is the only place that posts the event and clears the count.
 * The view starts hidden and is visible only while a combo runs.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.ViewComboGiftBinding
import com.evnono.app.entity.GiftItemEntity
import com.evnono.app.entity.event.EventSendGift
import com.evnono.app.utils.GiftAnimationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ComboGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewComboGiftBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val countdownDuration = 3000L
    private var countdownJob: Job? = null

    var comboCount = 0
        private set

    private var giftEntity:  GiftItemEntity? = null
    init {
        visibility = View.GONE
    }

    /**
     * Each call adds one to the combo and restarts the full countdown, so taps within 3 s build
     * one combo. A different gift first ends the running combo, which sends it.
     */
    fun startCombo(giftEntity: GiftItemEntity) {
        // Gifts are compared with equals; switching to another gift posts the old combo first, so
        // the new gift counts from 1.
        if (comboCount > 0 && this.giftEntity != giftEntity) {
            cancelCountdown()
        }
        comboCount += 1
        this.giftEntity=giftEntity
        visibility = View.VISIBLE

        Glide.with(this).load(giftEntity.small_image_url).into(binding.ivGiftIcon)
        binding.tvCombo.text = "X $comboCount"

        startCountdown()
        playComboScaleAnimation(binding.tvCombo)
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        binding.progressBar.progress = 1000
        // The fly animation plays from the second send on and runs on the activity held in
        // XQuApplication.currentActivity.
        if (comboCount>1){
            GiftAnimationUtil.playGiftAnimation(
                XQuApplication.currentActivity!!.get()!!,
                binding.ivGiftIcon
            )
        }
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            val start = System.currentTimeMillis()
            while (isActive) {
                val elapsed = System.currentTimeMillis() - start
                // Progress falls linearly from 1000 to 0; e.g. 1500 ms elapsed gives 0.5 and a bar
                // value of 500, and the 16 ms delay gives about one update per frame.
                val progress = 1f - (elapsed / countdownDuration.toFloat())
                binding.progressBar.progress = (progress * 1000).toInt().coerceAtLeast(0)

                // Reaching the full 3000 ms posts the combo; a new send before then cancels this
                // job, so that job posts nothing.
                if (elapsed >= countdownDuration) {
                    resetCombo()
                    break
                }
                delay(16)
            }
        }
    }

    private fun resetCombo() {
        RxBus.get().post(EventSendGift(comboCount,giftEntity!!))
        comboCount = 0
        visibility = View.GONE
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        resetCombo()
    }


    private fun playComboScaleAnimation(view: TextView) {
        view.clearAnimation()
        val scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f)
        val scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f)
        val scaleDownX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.5f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.5f, 1f)

        val scaleSet = AnimatorSet().apply {
            play(scaleUpX).with(scaleUpY)
            // Duration and interpolator set on the set apply to every child, so the text grows for
            // 300 ms and then shrinks for 300 ms, both with overshoot.
            play(scaleDownX).with(scaleDownY).after(scaleUpX)
            duration = 300
            interpolator = OvershootInterpolator()
        }
        scaleSet.start()
    }
}
