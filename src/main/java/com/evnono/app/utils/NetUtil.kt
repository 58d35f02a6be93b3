/*
 * Sorts the active network, using the deprecated NetworkInfo API, into one of three constants for
 * callers that branch on Wi-Fi versus other connections.
 */
package com.evnono.app.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {
    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2

    /** 0 without a connected network, 1 on Wi-Fi, 2 on any other network. */
    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return when {
            // A network that exists but is not yet connected counts as none.
            info == null || !info.isConnected -> NETWORK_NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
            else -> NETWORK_MOBILE
        }
    }
}
