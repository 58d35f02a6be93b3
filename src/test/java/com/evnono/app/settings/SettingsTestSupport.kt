package com.evnono.app.settings

import androidx.appcompat.app.AlertDialog
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.home.idle
import com.evnono.app.home.launchHome
import com.evnono.app.home.startUp
import com.evnono.app.home.user
import com.evnono.app.started
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.SettingActivity
import com.evnono.app.ui.fragment.PersonalFragment
import com.evnono.app.utils.SystemUtils
import org.robolectric.shadows.ShadowDialog

/** A signed-in user past start-up, with Home's start tips and today's sign-in already seen. */
fun BackendRule.ready(phone: String, gender: Int = 1, name: String = "阿$phone"): UserEntity =
    user(phone, gender, name).also { quietStart() }

/** Start-up for the signed-in user, with Home's start tips and today's sign-in already seen. */
fun quietStart() {
    SharedPrefs.instance.apply {
        showedYoung = true; showedUnlock = true; openWelfare = false; todayDateSignIn = SystemUtils.getNow()
    }
    startUp()
}

/** Home with the "me" tab chosen, as the user taps it. */
fun meTab(): Pair<HomeActivity, PersonalFragment> {
    val home = launchHome()
    home.bindingView.navigator.performTab(3)
    idle()
    return home to home.supportFragmentManager.findFragmentByTag("tab3") as PersonalFragment
}

/** SettingActivity from the "me" tab's settings button. */
fun settings(): SettingActivity {
    val (home, me) = meTab()
    me.bindingView.btnSetting.performClick()
    return home.started()
}

/** Confirms the question dialog on screen. */
fun confirm() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

fun myInfo() = Api.instance.myInfo().blockingFirst()
