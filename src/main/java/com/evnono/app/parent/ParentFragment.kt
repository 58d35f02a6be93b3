/*
 * Base fragment: the Fragment constructor inflates layoutId, onViewCreated binds that view with
 * data binding, registers with RxBus and calls renderUI, and onDestroy unregisters.
 */
package com.evnono.app.parent

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus

abstract class ParentFragment<VB : ViewDataBinding>(var layoutId:Int) : Fragment(layoutId) {

    lateinit var bindingView:VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the view has no binding the !! throws; the empty catch swallows it, so RxBus
            // registration is skipped and bindingView stays uninitialised while renderUI still
            // runs.
            bindingView= DataBindingUtil.bind(view)!!
            if (!RxBus.get().hasRegistered(this)) {
                RxBus.get().register(this)
            }
        }catch (e:Exception){}
        renderUI()

    }


    abstract fun renderUI()

    /**
     * Registration lasts until onDestroy, and the hasRegistered check in onViewCreated keeps a
     * recreated view from registering twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (RxBus.get().hasRegistered(this)) {
            RxBus.get().unregister(this)
        }
    }

    fun setStatusBarInsets(v: View) {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        v.setPadding(0, resources.getDimensionPixelSize(resourceId), 0, 0)
    }

}
