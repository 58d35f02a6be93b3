package com.evnono.app.helper

import java.io.File
import java.security.MessageDigest

object ApkMD5Helper {

    /** MD5 of the file at path as 32 lower-case hex digits, or null when it cannot be read. */
    fun getMD5(path: String): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
