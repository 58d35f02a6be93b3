/*
 * Shows a tip dialog bound to the shared user entity, with a close button and a button that hands
 * off to the VIP recharge screen before closing.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogInvisibilityTipBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.startActivity
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.utils.setSingleClickListener

class InvisibilityTipDialog : DialogFragment() {

    companion object {
        fun newInstance(): InvisibilityTipDialog {
            val bundle = Bundle()
            val fragment = InvisibilityTipDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogInvisibilityTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogInvisibilityTipBinding>(
            inflater,
            R.layout.dialog_invisibility_tip, container, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnClose.setSingleClickListener { dismissAllowingStateLoss() }
        // The layout's data binding reads the singleton user entity, so its content reflects that
        // object's state when the view is created.
        binding.entity = UserEntity.getInstance()
        binding.unlockVip.setSingleClickListener {
            // Dismissal comes after the screen is started and uses the state-loss variant, so it
            // does not throw if state is already saved.
            startActivity(RechargeVipActivity::class.java)
            dismissAllowingStateLoss()
        }
    }
}
