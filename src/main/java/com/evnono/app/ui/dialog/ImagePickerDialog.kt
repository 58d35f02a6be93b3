/*
 * Shows a bottom sheet that lets the user take a photo or pick media, and reports the result as a
 * file path. The mime type given to newInstance travels in the fragment arguments and is passed to
 * MediaHelper for either action. Each result stream is bound to the fragment's ON_DESTROY event.
 * On a result, the registered listener gets a one-item path list and then the sheet closes.
 */
package com.evnono.app.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.databinding.DialogImagePickerBinding
import com.evnono.app.helper.MediaHelper
import com.evnono.app.utils.setSingleClickListener

class ImagePickerDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(mimeType: Int = SelectMimeType.ofAll()): ImagePickerDialog {
            val bundle = Bundle()
            bundle.putInt("mimeType", mimeType)
            val fragment = ImagePickerDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnPickerListener {
        fun onPick(paths: List<String>)
    }

    private lateinit var bindingView: DialogImagePickerBinding

    private var onPickerListener: OnPickerListener? = null

    /**
     * This is read on first access, so the arguments must already be set; if the key is absent it
     * falls back to all media types.
     */
    private val mimeType: Int by lazy {
        requireArguments().getInt("mimeType", SelectMimeType.ofAll())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.dialog_image_picker, container, true)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the background of the Material bottom-sheet container so that only the layout's
        // own background shows.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT)
        bindingView.btnClose.setSingleClickListener { dismissAllowingStateLoss() }
        bindingView.btnTakePhoto.setSingleClickListener {
            // Disposing at ON_DESTROY keeps the callback from reaching the listener or dismissing
            // the sheet after the fragment is gone.
            MediaHelper.takePhoto(requireActivity(), mimeType)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { file ->
                    onPickerListener?.onPick(listOf(file.absolutePath))
                    dismissAllowingStateLoss()
                }
        }
        bindingView.btnOpenGallery.setSingleClickListener {
            MediaHelper.pickMedia(requireActivity(), mimeType)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { file ->
                    onPickerListener?.onPick(listOf(file.absolutePath))
                    dismissAllowingStateLoss()
                }
        }
    }

    /**
     * Without a listener set here, a picked or captured file still closes the sheet, but its path
     * goes nowhere.
     */
    fun setOnPickerListener(pickerListener: OnPickerListener) {
        onPickerListener = pickerListener
    }

}
