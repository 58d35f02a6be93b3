package com.evnono.app.utils

import android.widget.Toast
import com.evnono.app.XQuApplication

object ToastUtils {

    /**
     * Shows msg as a toast on the application context; showToast false skips it, so a caller can
     * run its checks silently.
     */
    @JvmOverloads
    fun show(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT, showToast: Boolean = true) {
        if (showToast) {
            Toast.makeText(XQuApplication.application, msg, duration).show()
        }
    }
}
