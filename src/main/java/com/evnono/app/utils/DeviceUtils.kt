/*
 * Supplies device identifiers: a persistent ID cached in SharedPrefs, a random hex UUID and the
 * wlan0 hardware address. getUniqueId builds its ID once by hashing the Android ID, appending a
 * fresh random UUID and hashing again. It then stores the result and reuses it until the stored
 * uuid is emptied. Because of the random part, a cleared ID can't be rebuilt identically.
 */
package com.evnono.app.utils

import android.content.Context
import android.provider.Settings
import com.evnono.app.store.SharedPrefs
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.UUID

object DeviceUtils {

    /**
     * 获取唯一标识码 device_id +uuid
     */
    fun getUniqueId(context: Context): String {
        var deviceUuid = SharedPrefs.getInstance().uuid
        // An empty stored value means no ID has been generated yet.
        if (deviceUuid.isEmpty()) {
            val androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            deviceUuid = MD5Utils.getMd5Hex((MD5Utils.getMd5Hex(androidId.toByteArray()) + getUUID()).toByteArray())
            SharedPrefs.getInstance().uuid = deviceUuid
        }
            return deviceUuid
    }

    fun getUUID(): String {
        // Removing the four hyphens leaves 32 hex characters.
        var uuidStr = UUID.randomUUID().toString()
        uuidStr = uuidStr.replace("-", "")
        uuidStr = uuidStr.lowercase(Locale.getDefault())
        return uuidStr
    }

    fun getMacAddress(): String? {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in all) {
                // Only an interface named wlan0, in any letter case, is read, and the first match
                // ends the search.
                if (!networkInterface.name.equals("wlan0", ignoreCase = true)) continue
                // An interface without a hardware address gives an empty string. This differs from
                // the null returned when wlan0 is missing or an exception occurs.
                val macBytes = networkInterface.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // %02X writes each byte as two upper-case hex digits, unsigned. With the colon
                    // dropped below, six bytes give 17 characters.
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
