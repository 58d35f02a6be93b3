/*
 * Shows a dialog built from the Notify passed as an argument, with a title, subtitle, button text
 * and a user list, and reports the choice for those users' ids through Api.sayHi: true from the
 * say-hi button, false from close. The lifecycle runs onCreate for the style, onCreateView to
 * inflate the binding, then onViewCreated, which fills the views and wires the clicks, so the
 * binding is ready before use. While it lives, it sets a shared visibility flag on XQuApplication.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.databinding.DialogSayHiBinding
import com.evnono.app.entity.Notify
import com.evnono.app.entity.NotifyReq
import com.evnono.app.ui.adapter.SayHiAdapter
import com.evnono.app.utils.setSingleClickListener

class SayHiDialog : DialogFragment() {

    companion object {

        /**
         * Only "notify" goes into the arguments, so a dialog made here reads cancelable as false.
         */
        fun newInstance(notify: Notify): SayHiDialog {
            val args = Bundle()
            args.putParcelable("notify", notify)
            val fragment = SayHiDialog()
            fragment.arguments = args
            return fragment
        }

    }

    private val cancelable by lazy { requireArguments().getBoolean("cancelable", false) }

    /**
     * Throws if the arguments lack "notify", because of the non-null assertion.
     */
    private val model by lazy {requireArguments().getParcelable<Notify>("notify")!!}

    private var userIds = arrayListOf<String>()

    private lateinit var binding: DialogSayHiBinding

    override fun onStart() {
        super.onStart()
        // Set on every start but cleared only in onDestroy, so the flag stays true while the
        // dialog is stopped.
        XQuApplication.isDialogVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.isDialogVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_say_hi, container, false)
        //去掉 dialog 的 title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        this.dialog!!.setCancelable(cancelable)
        this.dialog!!.setCanceledOnTouchOutside(cancelable)
        //dialog show 之后如果不想让它dismiss，可以进行这一步操作
        this.dialog!!.setOnKeyListener { _, keyCode, event ->
            !cancelable
        }

        // A null or empty user list leaves userIds empty, and both requests then send an empty
        // list.
        if (!model.users.isNullOrEmpty()) for(i in model.users!!) userIds.add(i.id)
        val adapter = SayHiAdapter()
        binding.imageList.adapter = adapter

        binding.tvTitle.text = model.title
        binding.tvSubTitle.text = model.subTitle
        binding.tvSayHi.text = model.button
        adapter.setNewInstance(model.users)

        // Sends false and dismisses when the call emits or fails, so the dialog stays open until the
        // server answers.
        binding.btnClose.setSingleClickListener {
            Api.instance.sayHi(NotifyReq(false, userIds))
                .doInBackground()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    dismissAllowingStateLoss()
                }, {
                    dismissAllowingStateLoss()
                })
        }

        binding.tvSayHi.setSingleClickListener {
            Api.instance.sayHi(NotifyReq(true, userIds))
                .doInBackground()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(requireActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe {

                }
            // This runs right after subscribing, so the dialog closes without waiting for the
            // reply, unlike the close button.
            this.dismiss()
        }

    }

}
