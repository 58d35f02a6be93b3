package com.evnono.app.settings

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.home.idle
import com.evnono.app.home.launchHome
import com.evnono.app.home.startUp
import com.evnono.app.home.user
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.fragment.PersonalFragment
import com.evnono.app.utils.SystemUtils
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** A signed-in user past start-up, with Home's start tips and today's sign-in already seen. */
fun BackendRule.ready(phone: String, gender: Int = 1, name: String = "阿$phone"): UserEntity {
    val me = user(phone, gender, name)
    SharedPrefs.instance.apply {
        showedYoung = true; showedUnlock = true; openWelfare = false; todayDateSignIn = SystemUtils.getNow()
    }
    startUp()
    return me
}

/** Home with the "me" tab chosen, as the user taps it. */
fun meTab(): Pair<HomeActivity, PersonalFragment> {
    val home = launchHome()
    home.bindingView.navigator.performTab(3)
    idle()
    return home to home.supportFragmentManager.findFragmentByTag("tab3") as PersonalFragment
}

/** A screen started with Intent(context, screen), as the "me" tab and the settings rows start them. */
inline fun <reified A : Activity> open(): A = Robolectric.buildActivity(
    A::class.java, Intent(ApplicationProvider.getApplicationContext(), A::class.java)
).setup().get()

/** Confirms the question dialog on screen. */
fun confirm() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

fun myInfo() = Api.instance.myInfo().blockingFirst()
