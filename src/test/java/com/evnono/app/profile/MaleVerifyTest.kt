/*
 * For a male account, picks a new avatar on the verification screen and starts the check. Before
 * the face-check dialog is used, the test confirms the avatar already reached the backend. The
 * dialog's start button is tried first without the agreement box ticked, which only toasts, and
 * then with it ticked. The face check then fails, and both the tip and the latest toast report it.
 */
package com.evnono.app.profile

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.ui.PerfectManActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The male verification (avatar and face check) from the "me" tab; the face check service never passes anyone. */
@RunWith(RobolectricTestRunner::class)
class MaleVerifyTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theNewAvatarIsSavedAndAfterTheAgreementTheFailedFaceCheckIsShown() {
        backend.signUp("13900001401", 1, "Max")
        val screen = meTab().enter<PerfectManActivity>(R.id.btn_verify)
        screen.bindingView.ivAvatar.performClick()
        screen.pick("picker-dialog", screen.photo("max"))
        screen.tap("开始认证")
        waitUntil { screen.supportFragmentManager.findFragmentByTag("real-dialog") != null }
        // Reading the body at the avatar URL ties the stored avatar to the file written by
        // photo("max").
        assertEquals("photo max", URL(Api.instance.myInfo().blockingFirst().data.me.avatar_url).readText())

        val dialog = (screen.supportFragmentManager.findFragmentByTag("real-dialog") as DialogFragment).requireDialog()
        val start = dialog.findViewById<View>(R.id.onNext)
        // The agreement box is still unticked, so this tap only yields the refusal toast.
        start.performClick()
        assertEquals("请先同意协议后操作", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // tapAgain is used because start was tapped moments ago, and the app would merge two taps
        // that close together.
        start.tapAgain()
        // The tip is waited on first; the toast checked next comes from the same failed check.
        waitUntil { screen.bindingView.tip.text.toString() == "头像认证失败，请确保头像为本人头像，且清晰无遮挡" }
        assertEquals("初始化人脸认证失败", ShadowToast.getTextOfLatestToast())
    }
}
