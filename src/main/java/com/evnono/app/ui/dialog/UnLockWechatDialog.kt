/*
 * Shows a dialog that unlocks a user's WeChat value, either with the current user's daily VIP
 * allowance or by spending diamonds. newInstance stores the user and permission in the fragment
 * arguments, and lazy properties read them back. onViewCreated picks which unlock buttons to show
 * from the VIP state and the remaining count, and each button calls unLockWechat. That method
 * requests the value behind a progress indicator, bound to the activity's destroy event, passes
 * the "wx" result to unLockListener and then dismisses. The caller must set the listener before a
 * tap, or a successful result is not delivered anywhere.
 */
package com.evnono.app.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogUnlockWechatBinding
import com.evnono.app.entity.Permission
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.startActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class UnLockWechatDialog : DialogFragment() {
    companion object {
        fun newInstance(user: UserEntity, permission: Permission): UnLockWechatDialog {
            val bundle = Bundle().apply {
                putParcelable("user", user)
                putParcelable("permission", permission)
            }
            return UnLockWechatDialog().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: DialogUnlockWechatBinding
    /**
     * Read lazily from the arguments, so the dialog must be built through newInstance; a missing
     * key makes the !! throw on first access.
     */
    val model: UserEntity by lazy {
        requireArguments().getParcelable<UserEntity>("user")!!
    }
    var unLockListener: UnLockListener? = null

    val permission: Permission by lazy {
        requireArguments().getParcelable<Permission>("permission")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogUnlockWechatBinding>(inflater, R.layout.dialog_unlock_wechat, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (UserEntity.instance.isVip()) {
            binding.tip.visibility = View.GONE
            binding.unlockNormal.visibility = View.GONE
            binding.tvVipTip.visibility = View.GONE
            // Shows the used count over the total: wx_total 3 with wx_remain 1 displays 2/3.
            binding.tvVipPermission.text = "今日vip特权已使用${permission.wx_total - permission.wx_remain}/${permission.wx_total}次"
            // Once the daily allowance is used up, the diamond button comes back and the VIP
            // button is hidden.
            if (permission.wx_remain <= 0) {
                binding.unlockNormal.visibility = View.VISIBLE
                binding.unlockVip.visibility = View.GONE
            }
        } else {
            binding.tvVipPermission.visibility = View.GONE
        }

        binding.btnClose.setSingleClickListener(onItemClick = {
            dismissAllowingStateLoss()
        })
        binding.entity = model
        binding.unlockNormal.setSingleClickListener(onItemClick = {
            unLockWechat(true)
        })
        binding.unlockVip.setSingleClickListener(onItemClick = {
            if (UserEntity.instance.vip_level == 0) {
                VipRecommendDialog.newInstance(0)
                    .show(parentFragmentManager, "recharge-dialog")
                dismissAllowingStateLoss()
            } else {
                unLockWechat()
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun unLockWechat(useDiamond: Boolean = false) {
        // The second argument is "1" when paying with diamonds and "0" for the VIP allowance.
        ApiExtend.showProgress(
            Api.instance.getWechat(model.userId(), if (useDiamond) "1" else "0")
                .doInBackground(),
            requireContext()
        )
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
                // Meta code 2 returns before dismissAllowingStateLoss, so the dialog stays open.
                if (it.meta.code == 2) {
                    return@subscribe
                }
                if (it.isOk) {
                    val data = it.data as Map<String, Any>
                    // The listener runs only when the response map has a "wx" entry, and it
                    // receives that entry's toString form.
                    data["wx"]?.let {
                        unLockListener?.unLock(data["wx"].toString())
                    }
                } else {
                    // A failed diamond unlock opens the recharge screen, while a failed VIP unlock
                    // shows the server's error message.
                    if (useDiamond) {
                        requireActivity().startActivity(RechargeDiamondActivity::class.java)
                    } else {
                        ToastUtils.show(it.meta.error_message)
                    }
                }
                dismissAllowingStateLoss()
            }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent, so only the inflated layout's own background
        // shows.
        dialog!!.window!!.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Receives the unlocked WeChat value as a string.
     */
    interface UnLockListener {
        fun unLock(result: String)
    }
}
