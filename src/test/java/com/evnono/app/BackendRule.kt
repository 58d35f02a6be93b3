package com.evnono.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evnono.app.api.Api
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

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

    /** A user signed in by SMS who then chose a gender and a name, as SexSelect and PerfectUserInfo save them. */
    fun signUp(phone: String, gender: Int, name: String, wx: String? = null): UserEntity {
        signIn(phone)
        UserEntity.instance = Api.instance.userUpdate(UpdateUserEntity(username = name, gender = gender, wx = wx)).blockingFirst().data
        return UserEntity.instance
    }
}

/** Lets main-looper time pass until cond holds; the app's requests run on Schedulers.io(). */
fun waitUntil(cond: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return
        Thread.sleep(20)
    }
    throw AssertionError("the expected state did not come")
}

/** The shown TextView with this text under the view, if any. */
fun View.textView(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
    else -> null
}

/** The screen this one started last, started with the intent it built. */
inline fun <reified A : Activity> Activity.started(): A = Robolectric.buildActivity(A::class.java, startedIntent<A>()).setup().get()

inline fun <reified A : Activity> Activity.startedIntent(): Intent =
    shadowOf(this).nextStartedActivity.also { assertEquals(A::class.java.name, it.component!!.className) }
