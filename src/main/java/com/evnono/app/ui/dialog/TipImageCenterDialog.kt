/*
 * Shows a notification as a tappable image in a dialog and records it as seen when the dialog goes
 * away. newInstance stores the NotifyEntity in the arguments, and notify reads it back lazily, so
 * the same entity is available after the fragment is recreated. onCreateDialog takes the image
 * address from the JSON in notify.content and links a tap to notify.url. onDestroy then confirms
 * the notification with the server and appends a user-and-notification key to
 * SharedPrefs.notifyList.
 */
package com.evnono.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.DialogTipCenterBinding
import com.evnono.app.entity.NotifyEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.WebActivity
import com.evnono.app.utils.setSingleClickListener
import org.json.JSONObject

/**
 * description：图片弹窗 <br/>
 */
class TipImageCenterDialog : DialogFragment() {
    /**
     * The non-null assertion holds only when the fragment was built through newInstance.
     */
    private val notify by lazy { requireArguments().getParcelable<NotifyEntity>("notify")!! }
    companion object {
        fun newInstance(notify: NotifyEntity): TipImageCenterDialog {
            return TipImageCenterDialog().apply {
                arguments = bundleOf("notify" to notify)
            }
        }
    }

    private val cancelable = true

    private lateinit var binding: DialogTipCenterBinding

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            setContentView(R.layout.dialog_tip_center)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            // With cancelable true this returns false, so key events pass through and Back still
            // cancels; only touches outside are blocked.
            setOnKeyListener { _, _, _ -> !cancelable }
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this@TipImageCenterDialog.context),
                R.layout.dialog_tip_center,
                null,
                false
            )
            setContentView(binding.root)
            try {
                // A null content is parsed as an empty object, and optString then gives an empty
                // string when there is no image key.
                val content = JSONObject(notify.content ?: "{}")
                Glide.with(requireActivity()).load(content.optString("image")).into(binding.image)
                binding.image.setSingleClickListener {
                    // A notification without a url leaves the image inert, and the dialog stays
                    // open.
                    if (notify.url.isNullOrEmpty()){
                        return@setSingleClickListener
                    }
                    WebActivity.openUrl(requireContext(), notify.url ?: "", "...")
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the layout draws.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @SuppressLint("CheckResult")
    override fun onDestroy() {
        super.onDestroy()
        if (requireActivity().isChangingConfigurations) return
        // Runs on every destroy except a configuration change, however the dialog was closed;
        // notify.id must be non-null here.
        // The request is tied to the activity's ON_DESTROY.
        ApiExtend.doInBackground(Api.getInstance().confirmNotify(notify.id!!))
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {  }
        // Appends one comma-separated entry per destruction; for example, user 7 and notification
        // 3 turn "x" into "x,7-3".
        SharedPrefs.getInstance().notifyList =
            "${SharedPrefs.getInstance().notifyList},${UserEntity.getInstance().id}-${notify.id}"
    }
}
