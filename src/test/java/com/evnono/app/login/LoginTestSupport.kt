package com.evnono.app.login

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.XQuApplication
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.SplashActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

private val app get() = shadowOf(ApplicationProvider.getApplicationContext<Application>())

/** Starts the app as the launcher does: the MAIN/LAUNCHER intent the manifest declares. */
fun launch(): SplashActivity {
    val context = ApplicationProvider.getApplicationContext<Application>()
    // The device's ANDROID_ID, which Robolectric lacks; Android answers System reads of it from Secure.
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5a1d0e7c9b3f2468")
    Settings.System.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5a1d0e7c9b3f2468")
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    assertEquals(SplashActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
}

/** A later start: the protocol was accepted before, so XQuApplication.onCreate started the SDKs. */
fun acceptedBefore() {
    SharedPrefs.instance.allowProtocol = true
    XQuApplication.initThreadSDK()
}

/** The intent of the last screen the app started (Robolectric hands them out newest first). */
fun nextScreen(): Intent {
    waitUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

fun nextScreenName(): String? = nextScreen().component!!.className

/** The next screen, which must be A, started with the intent the app built. */
inline fun <reified A : Activity> follow(intent: Intent = nextScreen()): A {
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** Presses a button of the confirm dialog on screen (the XPopup stand-in shows an AlertDialog). */
fun pressDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
