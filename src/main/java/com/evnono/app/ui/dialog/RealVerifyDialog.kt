/*
 * A dialog fragment asks the user to tick an agreement checkbox before continuing. onCreateDialog
 * inflates the data-bound layout, makes the link text tappable and wires the close button. onStart
 * then clears the window background and wires the continue view. That view calls the listener
 * given to setOnConfirmListener and dismisses the dialog, but only once the checkbox is ticked.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogRealVerifyBinding
import com.evnono.app.utils.StringUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class RealVerifyDialog : DialogFragment() {

    private lateinit var binding: DialogRealVerifyBinding
    /**
     * Left uninitialized unless setOnConfirmListener is called, so reads must be guarded.
     */
    lateinit var listener: () -> Unit

    companion object {
        fun newInstance(): RealVerifyDialog {
            val args = Bundle()
            val fragment = RealVerifyDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_real_verify,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // LinkMovementMethod lets clickable spans in this text react to taps; the text is then
        // replaced with whatever parseUrlSpan builds from it.
        binding.tvVerifyProxy.movementMethod = LinkMovementMethod.getInstance()
        val verify = StringUtils.parseUrlSpan(binding.tvVerifyProxy.text)
        binding.tvVerifyProxy.text = verify
        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.findViewById<View>(R.id.onNext).setSingleClickListener {
            // While unticked, a toast is shown and the dialog stays open.
            if (!binding.checkbox.isChecked) {
                ToastUtils.show("请先同意协议后操作")
            } else {
                // Without a listener, a tap with the box ticked does nothing and the dialog stays
                // open, rather than throwing UninitializedPropertyAccessException.
                if (this::listener.isInitialized) {
                    listener.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

}
