/*
 * Shows a daily sign-in grid built from the SignInActivity passed through newInstance, marking
 * claimed, current and future reward cells from the streak and today's check-in flag. The caller
 * must create it with newInstance and call setOnSignInListener before the fragment reaches
 * onCreate, because a missing listener makes it dismiss itself. The button calls the listener and
 * closes, or only closes when today is already checked in. onStart and onDestroy raise and clear
 * the application-wide dialog-visible flag, and onDestroy also stores SystemUtils.getNow() as
 * todayDateSignIn.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.DialogSignInBinding
import com.evnono.app.databinding.ItemSignInBinding
import com.evnono.app.entity.SignInActivity
import com.evnono.app.entity.SignInItem
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.SystemUtils
import com.evnono.app.utils.setSingleClickListener

class SignInDialog : DialogFragment() {

    private lateinit var binding: DialogSignInBinding

    /**
     * Not kept in the arguments, so it is null after the fragment is recreated; onCreate relies on
     * that.
     */
    private var onSignInListener: OnSignInListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has lost its listener, so it closes; the sign-in entry opens it again.
        if (onSignInListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_sign_in,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // Both the arguments and the parcel under signInfo are required; the key matches the one
        // newInstance writes.
        val signInfo = arguments!!.getParcelable<SignInActivity>("signInfo")!!
        val adapter = SignAdapter(signInfo.today_is_checked_in, signInfo.sign_in_streak)
        binding.rvSign.adapter = adapter
        // Four columns with cell 6 taking two: for a seven-item table, cells 0 to 3 fill the first
        // row and cells 4, 5 and the double-width 6 fill the second.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) {
                    2
                } else {
                    1
                }
            }
        }
        binding.rvSign.layoutManager = gridLayoutManager
        adapter.setNewInstance(signInfo.reward_table)
        val text = "已连续打卡 ${signInfo.sign_in_streak} 天"
        val span = SpannableString(text)
        // The first six characters are the fixed prefix with its trailing space, so the grey span
        // covers only that prefix; the theme span then ends where the prefix plus the number ends,
        // e.g. a streak of 12 colors indices 6 to 8.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#C2C2C2")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTheme)), 6, "已连续打卡 ${signInfo.sign_in_streak}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSubTitle.text = span
        // An already-checked-in state relabels the button and tints it grey instead of hiding it.
        if (signInfo.today_is_checked_in) {
            binding.tvSignIn.text = "今日已签到"
            ViewCompat.setBackgroundTintList(
                binding.tvSignIn,
                ColorStateList.valueOf(Color.parseColor("#C2C2C2"))
            )
        } else {
            binding.tvSignIn.text = "立即签到"
        }
        // Only the not-yet-checked-in branch notifies the listener; both branches close the
        // dialog.
        binding.tvSignIn.setSingleClickListener {
            if (signInfo.today_is_checked_in) {
                dismissAllowingStateLoss()
            } else {
                onSignInListener?.onSignIn()
                dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
        // Written on every destroy, whether or not the user signed in.
        SharedPrefs.getInstance().todayDateSignIn = SystemUtils.getNow()
    }

    fun setOnSignInListener(onSignInListener: OnSignInListener) {
        this.onSignInListener = onSignInListener
    }

    companion object {
        fun newInstance(data: SignInActivity?): SignInDialog {
            val bundle = Bundle()
            bundle.putParcelable("signInfo", data)
            val fragment = SignInDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Decides each cell's look from the streak and today's flag. When the streak reaches or passes
     * itemCount every cell shows as done, except cell 6, shown as current while today is
     * unclaimed. Otherwise, with a streak of 3 and today unclaimed, cells 0 to 2 are done, cell 3
     * is current and the rest are future; if today is claimed, cell 3 is future too.
     */
    inner class SignAdapter(val today_is_checked_in: Boolean, val sign_in_streak: Int) : BaseQuickAdapter<SignInItem, BaseViewHolder>(R.layout.item_sign_in) {
        override fun convert(holder: BaseViewHolder, item: SignInItem) {
            val binding = DataBindingUtil.bind<ItemSignInBinding>(holder.itemView)
            binding!!.executePendingBindings()
            binding.tvTitle.text = item.title
            binding.tvDiamond.text = "${item.diamond}钻石"
            // The VIP bonus label is hidden when the bonus is zero, though its text is still set.
            holder.setGone(R.id.tv_vip_bonus, item.vip_additional == 0)
            binding.tvVipBonus.text = "会员+${item.vip_additional}"
            // Colors are reset to the defaults before the branches because a recycled holder may
            // still carry the white colors of a current cell.
            binding.tvTitle.setTextColor(Color.parseColor("#D6D6D6"))
            binding.tvDiamond.setTextColor(Color.parseColor("#A2A2A2"))
            if (sign_in_streak >= itemCount) {
                binding.clBody.setBackgroundResource(R.drawable.bg_sign_in_done)
                binding.ivDiamond.setImageResource(R.mipmap.ic_diamond_disable)
                if (!today_is_checked_in && holder.absoluteAdapterPosition == 6) {
                    binding.clBody.setBackgroundResource(R.drawable.bg_sign_in_current)
                    binding.tvTitle.setTextColor(Color.WHITE)
                    binding.tvDiamond.setTextColor(Color.WHITE)
                    binding.ivDiamond.setImageResource(R.mipmap.ic_diamond_enable)
                }
            } else if (holder.absoluteAdapterPosition < sign_in_streak) {
                binding.clBody.setBackgroundResource(R.drawable.bg_sign_in_done)
                binding.ivDiamond.setImageResource(R.mipmap.ic_diamond_disable)
            } else if (holder.absoluteAdapterPosition == sign_in_streak && !today_is_checked_in) {
                binding.clBody.setBackgroundResource(R.drawable.bg_sign_in_current)
                binding.tvTitle.setTextColor(Color.WHITE)
                binding.tvDiamond.setTextColor(Color.WHITE)
                binding.ivDiamond.setImageResource(R.mipmap.ic_diamond_enable)
            } else {
                binding.clBody.setBackgroundResource(R.drawable.bg_sign_in_future)
                binding.ivDiamond.setImageResource(R.mipmap.ic_diamond_enable)
            }
        }
    }

    interface OnSignInListener {
        fun onSignIn()
    }
}
