/*
 * Shows a bottom-sheet menu of send and delete actions for one word item and reports the chosen
 * action through an OnMenuListener. newInstance stores the item's id and status in the fragment
 * arguments, and the lazy properties read them back on first use. Send is forwarded to the
 * listener only when the status is 3. For statuses 0, 1 and 2 it shows a toast and leaves the
 * sheet open. Delete is forwarded for any status. The caller must set the listener with
 * setOnMenuListener, or the clicks only dismiss the sheet.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogWordMenuBinding
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class WordMenuDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogWordMenuBinding

    private val wordId: String by lazy {
        // Throws if the arguments lack "wordId", so build the dialog through newInstance.
        requireArguments().getString("wordId")!!
    }

    private val wordStatus: Int by lazy {
        // If the key is absent, getInt returns 0, which the send handler treats as status 0.
        requireArguments().getInt("wordStatus")
    }

    private var listener: OnMenuListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_word_menu, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the background of the Material sheet container so that only the layout's own
        // background is visible.
        dialog!!.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)
        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnSend.setSingleClickListener {
            // 0: under review, 1: deleted, 2: review failed, 3: approved
            when (wordStatus) {
                3 -> {
                    listener?.onSend(wordId)
                    dismissAllowingStateLoss()
                }
                0 -> ToastUtils.show("正在审核中")
                1 -> ToastUtils.show("已删除不可发送")
                2 -> ToastUtils.show("审核失败不可发送")
            }
        }
        // Deletion is not gated by status and closes the sheet even when no listener is set.
        binding.btnDelete.setSingleClickListener {
            listener?.onDelete(wordId)
            dismissAllowingStateLoss()
        }
    }

    interface OnMenuListener {
        fun onSend(id: String)

        fun onDelete(id: String)
    }

    fun setOnMenuListener(listener: OnMenuListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(wordId: String, wordStatus: Int): WordMenuDialog {
            return WordMenuDialog().also {
                it.arguments = Bundle().also { b ->
                    b.putString("wordId", wordId)
                    b.putInt("wordStatus", wordStatus)
                }
            }
        }
    }
}
