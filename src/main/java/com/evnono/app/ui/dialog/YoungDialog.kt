/*
 * Shows a modal prompt that the user can only leave through its own buttons, and afterwards
 * records that the prompt has been shown. All three buttons dismiss the dialog, and the go button
 * first opens GestureYoungEditActivity. Every dismissal passes through onDismiss, which sets
 * SharedPrefs.showedYoung. While the dialog is started, a visibility flag on XQuApplication is set
 * to true, and it is cleared when the fragment is destroyed.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.DialogYoungBinding
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.GestureYoungEditActivity
import com.evnono.app.utils.setSingleClickListener

class YoungDialog : DialogFragment() {

    private lateinit var binding: DialogYoungBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, so the flag is set whichever button closed the dialog.
        SharedPrefs.getInstance().showedYoung = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this@YoungDialog.context),
                R.layout.dialog_young,
                null,
                false
            )
            setContentView(binding.root)
            // Inside apply these calls act on the Dialog itself, so neither the back key nor a tap
            // outside closes it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            binding.tvGoYoung
                .setSingleClickListener {
                    // The activity is started while the fragment is still attached, because
                    // requireContext throws once it is detached.
                    GestureYoungEditActivity.startActivity(requireContext())
                    dismissAllowingStateLoss()
                }
            binding.onNext
                .setSingleClickListener {
                    dismissAllowingStateLoss()
                }
            binding.btnClose
                .setSingleClickListener {
                    dismissAllowingStateLoss()
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog and its window already exist by onStart.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared in onDestroy rather than onDismiss, so it stays true until the
        // fragment itself is destroyed.
        XQuApplication.setDialogVisible(false)
    }

    companion object {
        fun newInstance(): YoungDialog {
            return YoungDialog().also {
                it.arguments = Bundle()
            }
        }
    }
}
