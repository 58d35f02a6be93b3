/*
 * Drives a full SMS login through the app's own Api against the test Backend. The code is read
 * from the Backend's SMS outbox. The test then shows that myInfo succeeds only once the returned
 * session key is stored in SharedPrefs.
 */
package com.evnono.app.api

import com.evnono.app.store.SharedPrefs
import com.evnono.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** Phone login through the app's own Api (interceptor and converter) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        // The Backend listens on the port that api.base.url points to, so Api.instance reaches it
        // unchanged.
        backend = Backend.start(URI(System.getProperty("api.base.url")!!).port)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun codeFromTheSmsOutboxSignsInAndTheSessionKeyIdentifiesTheUser() {
        val phone = "13800138000"
        // As UVerifyLoginActivity does when the captcha page chooses v1Login: mainland calling code.
        assertTrue(Api.instance.sendCode(phone, "86").blockingFirst().isOk())
        // The !! fails the test if sendCode left no code for this phone in the outbox.
        val code = backend.sms().lastCode(phone)!!

        val login = Api.instance.phoneLogin(phone, "86", code).blockingFirst()
        assertTrue(login.isOk())
        assertTrue(login.data.session_key.isNotEmpty())
        // With no session key stored yet, myInfo is rejected, which proves the key and not the
        // login call identifies the user.
        assertFalse(Api.instance.myInfo().blockingFirst().isOk())

        // As LoginViewModel.login stores it.
        SharedPrefs.instance.sessionKey = login.data.session_key
        val me = Api.instance.myInfo().blockingFirst()
        assertTrue(me.isOk())
        // The same id and phone number come back for the stored key.
        assertEquals(login.data.me.id, me.data.me.id)
        assertEquals(phone, me.data.me.phone_number)
    }
}
