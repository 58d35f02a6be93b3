package com.evnono.app.api

import android.util.Base64
import com.evnono.app.utils.DesUtils

/**
 * The backend's converter: a response body is Base64 text of a 16-byte IV followed by the
 * AES/CBC ciphertext of the JSON (DesUtils), which is decrypted before Gson reads it. Requests go
 * out as plain JSON.
 */
class CustomGsonConverterFactory private constructor() : NoDescriptGsonConverterFactory() {

    companion object {
        fun create() = CustomGsonConverterFactory()
    }

    override fun decode(body: String): String {
        val raw = Base64.decode(body, Base64.DEFAULT)
        return DesUtils.decode(raw.copyOfRange(0, 16), raw.copyOfRange(16, raw.size))
    }
}
