/*
 * Shows a permission explanation whose text comes from the arguments, with one button that runs a
 * caller-supplied callback and one that only closes. The caller creates it with newInstance and
 * passes the callback to setSuccessCallback before showing it; onCreate dismisses any instance
 * that has none. Like TipOpenNotificationDialog, it ignores Back and outside touches, and either
 * button dismisses it with dismissAllowingStateLoss.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogOpenPermissionBinding
import com.evnono.app.utils.setSingleClickListener

class TipOpenPermissionsDialog : DialogFragment() {
    /**
     * newInstance always puts a string under this key, so the assertion fails only for an instance
     * built some other way.
     */
    private val permissionContent by lazy { requireArguments().getString("permissionContent")!! }
    /**
     * Kept only in this instance, not in the arguments, so a recreated dialog has none and closes.
     */
    private var callback: (() -> Unit)? = null

    companion object {
        fun newInstance(permissionContent: String=""): TipOpenPermissionsDialog {
            return TipOpenPermissionsDialog().apply {
                arguments = bundleOf().also {
                    it.putString("permissionContent",permissionContent)
                }
            }
        }
    }

    private var cancelable = false

    private lateinit var binding: DialogOpenPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            setContentView(R.layout.dialog_open_permission)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            // Returning true consumes all key events, so Back does nothing while the dialog is up.
            setOnKeyListener { _, _, _ -> !cancelable }
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this@TipOpenPermissionsDialog.context),
                R.layout.dialog_open_permission,
                null,
                false
            )
            setContentView(binding.root)

            binding.tvContent.text=permissionContent
            try {
                binding.btnClose.setSingleClickListener {
                    dismissAllowingStateLoss()
                }
                binding.openNotification.setSingleClickListener {
                    // The callback runs first and the dialog is dismissed after it; the close
                    // button skips the callback.
                    callback?.invoke()
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Clears the default window background so only the layout draws.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Must be called before the dialog is shown; without a callback it closes as it is created.
     */
    fun setSuccessCallback(callback:()->Unit){
        this.callback=callback
    }
}
