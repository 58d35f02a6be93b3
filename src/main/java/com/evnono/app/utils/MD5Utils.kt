package com.evnono.app.utils

import java.security.MessageDigest

object MD5Utils {

    /** The MD5 digest of data as 32 lower-case hex digits. */
    fun getMd5Hex(data: ByteArray): String {
        return MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }
    }
}
