/*
 * Follows a new user who picks a gender but has no name. At the next launch that user is routed to
 * PerfectUserInfoActivity. Next is refused with a toast until a nickname is entered. After that
 * the avatar, birthday and invite code are filled in and the profile is saved. The first sign-in
 * exists only to provide an inviter id for the invite code, and the second is the user under test.
 * The saved profile is read back through Api.
 */
package com.evnono.app.login

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.R
import com.evnono.app.profile.photo
import com.evnono.app.profile.pick
import com.evnono.app.profile.submitPicker
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.PerfectUserInfoActivity
import com.evnono.app.ui.SexSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** A new user, still unnamed after choosing a gender, is asked for the profile at the next start. */
@RunWith(RobolectricTestRunner::class)
class PerfectUserInfoTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun withoutNameTheProfileIsRefusedWithAvatarNameBirthdayAndInviteCodeItIsSaved() {
        val inviter = backend.signIn("13900000060")
        backend.signIn("13900000006")
        acceptedBefore()
        launch()
        val sex = follow<SexSelectActivity>()
        sex.findViewById<View>(R.id.female).performClick()
        sex.bindingView.cbCheckGender.performClick()
        // Choosing a gender still leads to HomeActivity, so the profile request only shows up when
        // the app is launched again.
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        launch()
        val screen = follow<PerfectUserInfoActivity>()
        screen.bindingView.btnNext.performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        screen.bindingView.etName.setText("小六")

        screen.bindingView.ivAvatar.performClick()
        screen.pick("picker-dialog", screen.photo("me"))
        // Takes the gallery intent out of the queue, so that the nextScreenName check below reads
        // the screen started after saving.
        nextScreen() // the gallery it opened
        screen.bindingView.tvBirthday.performClick()
        // Only the year is chosen in the picker, so the assertion below checks only the "1995-"
        // prefix of the birthday.
        submitPicker(1995)
        screen.bindingView.edRequestCode.setText(inviter.id)
        screen.bindingView.btnNext.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        val me = Api.instance.myInfo().blockingFirst().data.me
        assertEquals("小六", me.username)
        assertTrue(me.birthday!!.startsWith("1995-"))
        // The avatar URL served by the backend must return the same bytes that the photo helper
        // supplied for "me".
        assertEquals("photo me", URL(me.avatar_url).readText())
    }
}
