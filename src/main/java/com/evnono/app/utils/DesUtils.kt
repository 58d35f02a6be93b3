/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding under a key built from the bytes
 * of a fixed string. encode returns Base64 text of the ciphertext. decode takes raw ciphertext
 * bytes and returns the plaintext, and needs the same IV that was used in encode.
 */
package com.evnono.app.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DesUtils {
    private val secret: String
        get() = if ("xqyingyongbao" == "test") "TEST_AES_KEY_16B" else "PROD_AES_KEY_16B"

    fun encode(iv : ByteArray, data : ByteArray) : String{
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.toByteArray(),"AES"), IvParameterSpec(iv))
        // Base64.DEFAULT wraps lines and adds a trailing newline, so callers must Base64-decode
        // this before passing it to decode.
        return String(Base64.encode(cipher.doFinal(data), Base64.DEFAULT))
    }

    fun decode(iv : ByteArray, data : ByteArray) : String{
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secret.toByteArray(),"AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(data))
    }
}
