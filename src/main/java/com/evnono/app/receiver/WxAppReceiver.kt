/*
 * On every broadcast it receives, calls PayViewModel.registerWePay with the context; a null
 * context makes the !! throw.
 */
package com.evnono.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evnono.app.viewmodel.PayViewModel

class WxAppReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // register to wx
        PayViewModel.registerWePay(context!!)
    }
}
