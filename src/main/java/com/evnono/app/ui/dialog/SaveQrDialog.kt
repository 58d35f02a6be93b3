/*
 * Shows a dialog with a title, a subtitle and a remote QR image, and saves that image to the
 * device gallery on request. newInstance packs three strings into the arguments, and lazy
 * properties read them back once onCreateDialog runs. Tapping the next button fetches the image as
 * Base64 off the main thread behind a progress indicator. It then asks for storage permission,
 * with an explanation dialog before the system prompt, and saves the image and closes only if
 * every permission is granted. Both Rx chains are disposed at ON_DESTROY.
 */
package com.evnono.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.evnono.app.R
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.DialogSaveQrBinding
import com.evnono.app.utils.ImageUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class SaveQrDialog : DialogFragment() {

    /**
     * Lazy, so the arguments are read on first access inside onCreateDialog, after newInstance has
     * set them; requireArguments throws if the fragment was built without arguments.
     */
    private val title by lazy { requireArguments().getString("title") }

    private val subTitle by lazy { requireArguments().getString("subTitle") }

    private val qrUrl by lazy { requireArguments().getString("qrUrl") }

    /**
     * Assigned in onCreateDialog; any access before that throws.
     */
    private lateinit var binding: DialogSaveQrBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent because the dialog window, not a view group, hosts the layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_save_qr,
            null,
            false
        )
        dialog.setContentView(binding.root)

        // A null or empty title falls back to fixed default text; the subtitle on the next line
        // does the same.
        binding.helpQrTip.text = if (title.isNullOrEmpty()) "领取福利" else title
        binding.helpQrAlertTip.text = if (subTitle.isNullOrEmpty()) "使用微信扫码，第一时间获取活动信息。" else subTitle
        // The placeholder shows while loading and the error drawable on failure; the image is
        // center-cropped, then rounded with 10dp corners converted to pixels.
        Glide.with(requireContext())
            .load(qrUrl)
            .placeholder(R.drawable.ic_def_img)
            .error(R.drawable.ic_def_image_error)
            .transform(
                CenterCrop(),
                RoundedCorners(UIUtils.dp2px(requireContext(), 10f))
            )
            .into(binding.ivQrcode)

        setSingleClickListener(binding.btnClose) {
            dismissAllowingStateLoss()
        }

        setSingleClickListener(binding.onNext) {
            // A null or empty URL makes the click do nothing, which keeps the !! below from
            // failing.
            if (!TextUtils.isEmpty(qrUrl)) {
                ImageUtils.toBase64(requireContext(), qrUrl!!)
                    .subscribeOn(Schedulers.io())
                    .showProgress(requireContext())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe { imageBase64 ->
                        XXPermissions.with(this@SaveQrDialog)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .interceptor(object : IPermissionInterceptor {
                                // Replaces the default launch so the system permission prompt is
                                // requested only from the tip dialog's success callback.
                                override fun launchPermissionRequest(
                                    activity: Activity,
                                    allPermissions: MutableList<String>,
                                    callback: OnPermissionCallback?
                                ) {
                                    // Explain the storage permission before the system request is shown
                                    TipOpenPermissionsDialog.newInstance("小圈需要开启存储权限，以便保存图片到您的相册")
                                        .apply {
                                            setSuccessCallback {
                                                super.launchPermissionRequest(
                                                    activity,
                                                    allPermissions,
                                                    callback
                                                )
                                            }
                                        }.show(childFragmentManager, "TipOpenPermissionsDialog")
                                }
                            })
                            .request { _, all ->
                                //保存网络图片到相册
                                Observable.just(all)
                                    .filter {
                                        // Passes the value on only when all requested permissions
                                        // were granted; otherwise the chain completes without
                                        // saving and the dialog stays open.
                                        return@filter it
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .map {
                                        // Turns the Base64 from the first chain back into raw
                                        // bytes on the io thread.
                                        val b: ByteArray = Base64.decode(imageBase64, Base64.DEFAULT)
                                        // submit().get() blocks this io thread until Glide has
                                        // cached the bytes and returns the cached File, which is
                                        // the value handed to saveImage.
                                        return@map Glide.with(this)
                                            .downloadOnly()
                                            .load(b)
                                            .submit()
                                            .get()
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                                    .subscribe {
                                        // Runs on the main thread, and the dialog closes only
                                        // after the save call returns.
                                        ImageUtils.saveImage(requireContext(), it)
                                        dismissAllowingStateLoss()
                                    }
                            }
                    }
            }
        }
        // The returned dialog already has its content, texts and click handlers set.
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the layout's own background shows instead of the default window
        // frame; the !! throws if no dialog exists yet.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {

        /**
         * Keys here must match the ones the lazy properties read.
         */
        fun newInstance(title: String, subTitle: String, qrUrl: String): SaveQrDialog {
            return SaveQrDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("subTitle", subTitle)
                    putString("qrUrl", qrUrl)
                }
            }
        }
    }

}
