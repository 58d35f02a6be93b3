/*
 * Routes a freshly signed-in user without a gender to SexSelectActivity. The confirm control must
 * stay disabled until a gender is tapped. Tapping male and then confirming must start
 * HomeActivity, store gender 1 both on the backend and on the locally stored user, and set
 * isNewMan.
 */
package com.evnono.app.login

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.HomeActivity
import com.evnono.app.ui.SexSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user chooses a gender. */
@RunWith(RobolectricTestRunner::class)
class SexSelectTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aNewUserWithoutGenderChoosesMaleAndGoesHome() {
        backend.signIn("13900000005")
        acceptedBefore()
        launch()
        val screen = follow<SexSelectActivity>()
        assertFalse(screen.bindingView.cbCheckGender.isEnabled)
        screen.findViewById<View>(R.id.male).performClick()
        // Forces data binding to apply the new enabled state now instead of on a later frame.
        // Without it, the next assertion could still read the disabled value.
        screen.bindingView.executePendingBindings()
        assertTrue(screen.bindingView.cbCheckGender.isEnabled)
        screen.bindingView.cbCheckGender.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        assertEquals(1, Api.instance.myInfo().blockingFirst().data.me.gender)
        assertEquals(1, UserEntity.self().gender) // the stored user, read at the next start
        assertTrue(SharedPrefs.instance.isNewMan)
    }
}
