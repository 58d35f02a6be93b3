/*
 * Shows a dialog with a string passed in through newInstance, letting the user copy it to the
 * clipboard, close the dialog, or tap an underlined part of a hint line to send a feedback report
 * about the given user id. newInstance stores both values in the arguments Bundle, and the lazy
 * properties read them on first use. The copy and close buttons dismiss at once. The report path
 * dismisses only after its request emits a value.
 */
package com.evnono.app.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.DialogCopyWechatBinding
import com.evnono.app.entity.RequestFeedBack
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class CopyWechatDialog : DialogFragment() {

    /**
     * Read lazily from the arguments on first access; the !! throws if the dialog was created
     * without newInstance and the key is missing.
     */
    private val userId: String by lazy {
        requireArguments().getString("userId")!!
    }

    private val text: String by lazy {
        requireArguments().getString("text")!!
    }

    private lateinit var binding: DialogCopyWechatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogCopyWechatBinding>(
            inflater,
            R.layout.dialog_copy_wechat,
            container,
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout draw its own background.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val ssBuilder = SpannableStringBuilder("搜不到微信？点击【立即举报】退还次数")

        // Characters 9..13 are the clickable "立即举报" part
        ssBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The request runs through ApiExtend.doInBackground. Its subscription is tied to
                // the host activity's ON_DESTROY, not the dialog's, so it can still complete after
                // this dialog is gone.
                ApiExtend.doInBackground(
                    Api.getInstance()
                        .feedback(RequestFeedBack(obj_id = "3", reported_user_id = userId, desc = "微信不存在"))
                )
                    .autoDispose(requireActivity(), Lifecycle.Event.ON_DESTROY)
                    .subscribe {
                        ToastUtils.show("举报已提交，我们会尽快核实")
                        dismissAllowingStateLoss()
                    }
            }

            // Underlines the span and copies btnReport's current text color, so the link matches
            // the surrounding text's color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = binding.btnReport.currentTextColor
            }
        }, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.btnReport.text = ssBuilder
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's
        // onClick.
        binding.btnReport.movementMethod = LinkMovementMethod.getInstance()

        binding.wechat.text = text

        binding.btnCopy.setSingleClickListener {
            val cmb: ClipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the full text on the clipboard as plain text, with "wechat" as the clip label.
            cmb.setPrimaryClip(ClipData.newPlainText("wechat", text))
            ToastUtils.show("已复制")
            dismissAllowingStateLoss()
        }

        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Both values must be supplied here because the lazy getters above assert they are
         * non-null.
         */
        fun newInstance(userId: String, text: String): CopyWechatDialog {
            val bundle = Bundle()
            bundle.putString("text", text)
            bundle.putString("userId", userId)

            val dialog = CopyWechatDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

}
