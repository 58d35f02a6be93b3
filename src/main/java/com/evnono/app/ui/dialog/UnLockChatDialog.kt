/*
 * A dialog that unlocks chatting with another user, either through the paid path (useDiamond) or
 * through the VIP daily allowance, and then continues or opens the conversation. newInstance packs
 * the user, permission, cancelable flag and text into arguments, which the lazy properties read
 * back on first use. onViewCreated picks which unlock buttons show from the current user's VIP
 * state and remaining talks, then wires every button. Both unlock buttons go through
 * buyTalkChance, whose API result decides whether to message the open conversation, launch a new
 * one, or send the user to recharge or a toast.
 */
package com.evnono.app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autodispose2.androidx.lifecycle.autoDispose
import com.hwangjr.rxbus.RxBus
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.DialogUnlockChatBinding
import com.evnono.app.entity.Permission
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.event.EventSendWord
import com.evnono.app.parent.startActivity
import com.evnono.app.ui.ConversationActivity
import com.evnono.app.ui.RechargeDiamondActivity
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class UnLockChatDialog : DialogFragment() {
    companion object {
        fun newInstance(
            user: UserEntity,
            cancelable: Boolean = true,
            permission: Permission,
            text: String? = ""
        ) = UnLockChatDialog().apply {
            // Values live in the arguments Bundle so they survive fragment recreation; each key
            // must match the one its lazy property reads.
            arguments = Bundle().apply {
                putParcelable("user", user)
                putParcelable("permission", permission)
                putBoolean("cancelable", cancelable)
                putString("text", text)
            }
        }
    }

    private lateinit var binding: DialogUnlockChatBinding
    /**
     * The `!!` throws if the dialog was built without newInstance or without a user.
     */
    private val model: UserEntity by lazy { requireArguments().getParcelable("user")!! }
    /**
     * Falls back to cancelable when the flag is absent.
     */
    private val cancelable: Boolean by lazy { requireArguments().getBoolean("cancelable", true) }

    val permission: Permission by lazy { requireArguments().getParcelable("permission")!! }
    val text: String by lazy { requireArguments().getString("text")!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unlock_chat, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-VIP users see only the normal unlock UI. VIP users see a usage line instead; e.g.
        // talk_total 5 and talk_remain 2 shows 3/5.
        if (!UserEntity.getInstance().isVip()) {
            binding.tvVipPermission.visibility = View.GONE
        } else {
            binding.text.visibility = View.GONE
            binding.tip.visibility = View.GONE
            binding.unlockNormal.visibility = View.GONE
            binding.tvVipTip.visibility = View.GONE

            binding.tvVipPermission.text =
                "今日vip特权已使用${permission.talk_total - permission.talk_remain}/${permission.talk_total}次"
            // Once the VIP allowance is used up, the normal unlock button replaces the VIP one.
            if (permission.talk_remain <= 0) {
                binding.unlockNormal.visibility = View.VISIBLE
                binding.unlockVip.visibility = View.GONE
            }
        }

        dialog!!.window!!.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        // Swallow key events (e.g. back) when the dialog must not be cancelled
        dialog!!.setOnKeyListener { dialog, keyCode, event -> !cancelable }

        // For a non-cancelable dialog, closing also finishes the host activity, so the user cannot
        // return to it with the chat still locked.
        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
            if (!cancelable) {
                requireActivity().finish()
            }
        }
        binding.entity = model

        binding.unlockNormal.setSingleClickListener {
            buyTalkChance(true, text)
        }
        binding.unlockVip.setSingleClickListener {
            // A nonzero vip_level buys through the non-diamond path; otherwise the VIP
            // recommendation dialog replaces this one.
            if (UserEntity.getInstance().vip_level != 0) {
                buyTalkChance(text = text)
            } else {
                VipRecommendDialog.newInstance(1)
                    .show(parentFragmentManager, "recharge-dialog")
                dismissAllowingStateLoss()
            }
        }
        binding.startChat.setSingleClickListener {
            ConversationActivity.launch(
                requireActivity(),
                model.userId(),
                model.username,
                model.avatar_url,
                model.hidden_wx ?: ""
            )
            dismissAllowingStateLoss()
        }
        binding.btnGoVip.setSingleClickListener {
            startActivity(RechargeVipActivity::class.java)
            dismissAllowingStateLoss()
        }

    }

    /**
     * Re-applies the transparent background each time the dialog starts, repeating the step in
     * onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Sends "1" for the diamond path and "0" otherwise, runs off the main thread behind a progress
     * indicator, and is disposed when the activity reaches ON_DESTROY.
     */
    private fun buyTalkChance(useDiamond: Boolean = false, text: String = "") {
        Api.getInstance()
            .buyTalkChance(
                model.userId(),
                if (useDiamond) "1" else "0"
            )
            .doInBackground()
            .showProgress(requireContext())
            .autoDispose(requireActivity(), Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (it.isOk()) {
                    // If a conversation screen is already in front, it is told to send rather than
                    // launched again: an empty text sends the SEND_MESSAGE local broadcast, any
                    // other text posts an EventSendWord over RxBus.
                    if (XQuApplication.currentActivity?.get() is ConversationActivity) {
                        if (text.isEmpty()) {
                            LocalBroadcastManager.getInstance(requireContext())
                                .sendBroadcast(Intent("com.evnono.app.SEND_MESSAGE"))
                        } else {
                            RxBus.get().post(EventSendWord(text))
                        }
                        dismissAllowingStateLoss()
                    } else {
                        ConversationActivity.launch(
                            requireActivity(),
                            model.userId(),
                            model.username,
                            model.avatar_url,
                            model.hidden_wx ?: ""
                        )
                        dismissAllowingStateLoss()
                    }
                } else {
                    // On failure the diamond path opens diamond recharge, while the other path
                    // shows the server's error message; the dialog closes in both cases.
                    if (useDiamond) {
                        requireActivity().startActivity(RechargeDiamondActivity::class.java)
                    } else {
                        ToastUtils.show(it.meta.error_message)
                    }
                    dismissAllowingStateLoss()
                }
            }
    }
}
