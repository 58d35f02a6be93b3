/*
 * Shows a row of input buttons: photo, camera and, when SharedPrefs.instance.show_im_location is
 * true, location. The fragment registers itself as the adapter's item click listener. It forwards
 * each tap as the entry's type constant to the single callback set through setOnItemClickListener.
 */
package com.evnono.app.ui.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evnono.app.R
import com.evnono.app.databinding.FragmentInputPanelBinding
import com.evnono.app.parent.ParentFragment
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.InputButtonAdapter

class InputPanelFragment : ParentFragment<FragmentInputPanelBinding>(R.layout.fragment_input_panel), OnItemClickListener {
    /**
     * Assigned in renderUI. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: InputButtonAdapter

    /**
     * Only one callback is kept, and a new call replaces the previous one. While it is null, taps
     * do nothing.
     */
    private var listener: ((type: Int) -> Unit)? = null

    companion object {
        fun newInstance(): InputPanelFragment {
            Bundle().run {
                return InputPanelFragment().apply {
                    arguments = this@run
                }
            }
        }
    }
    override fun renderUI() {
        adapter = InputButtonAdapter()
        // The flag is read once per render. Changing it later has no effect until renderUI runs
        // again.
        adapter.setNewInstance(
            if (SharedPrefs.instance.show_im_location) mutableListOf(
                InputButtonAdapter.InputButtonEntity(type = InputButtonAdapter.InputButtonEntity.PHOTO, R.drawable.ic_pic, "照片"),
                InputButtonAdapter.InputButtonEntity(type = InputButtonAdapter.InputButtonEntity.CAMERA, R.drawable.ic_add_photo, "拍照"),
                InputButtonAdapter.InputButtonEntity(type = InputButtonAdapter.InputButtonEntity.LOCATION, R.drawable.ic_city_locate, "位置")
            ) else {
                mutableListOf(
                    InputButtonAdapter.InputButtonEntity(type = InputButtonAdapter.InputButtonEntity.PHOTO, R.drawable.ic_pic, "照片"),
                    InputButtonAdapter.InputButtonEntity(type = InputButtonAdapter.InputButtonEntity.CAMERA, R.drawable.ic_add_photo, "拍照")
                )
            })
        bindingView.bottomPanel.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this fragment only attaches itself to the InputButtonAdapter it
        // fills with InputButtonEntity items.
        val data = adapter.getItem(position) as InputButtonAdapter.InputButtonEntity
        listener?.invoke(data.type)
    }

    /**
     * This can be set before or after rendering, because the callback is looked up at tap time.
     */
    fun setOnItemClickListener(listener: (type: Int) -> Unit) {
        this.listener = listener
    }
}
