package com.evnono.app

import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.backend.Backend
import org.junit.rules.ExternalResource
import java.net.URI

/**
 * Runs the backend stand-in on the port the app is pointed at (api.base.url) for one test, and
 * signs users in through the app's own Api the way its SMS login does.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start(URI(System.getProperty("api.base.url")!!).port)
    }

    override fun after() {
        backend.stop()
    }

    /** A new or known user signed in by SMS code; the session is stored as LoginViewModel stores it. */
    fun signIn(phone: String): UserEntity {
        Api.instance.sendCode(phone, "86").blockingFirst()
        val login = Api.instance.phoneLogin(phone, "86", backend.sms().lastCode(phone)!!).blockingFirst()
        SharedPrefs.instance.sessionKey = login.data.session_key
        UserEntity.instance = login.data.me
        return login.data.me
    }
}
