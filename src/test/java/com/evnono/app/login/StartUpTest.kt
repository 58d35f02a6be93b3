/*
 * Launches, after consent, a user who already has a name, a gender and a stored gesture password.
 * Start-up must start HomeActivity with GestureLoginActivity on top of it and log into IM as that
 * user. It must also copy the backend's config into SharedPrefs and its city and system-config
 * data into DB. Each stored value is compared with a fresh getConfig response rather than with
 * fixed data.
 */
package com.evnono.app.login

import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.GestureLoginActivity
import com.evnono.app.ui.HomeActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up loads config and cities, logs into IM and routes a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aCompleteUserGetsConfigCitiesAndImThenHomeWithTheGestureLockOnTop() {
        backend.signIn("13900000002")
        // Gives the signed-in user a username and gender and makes the returned user the app's
        // current UserEntity.
        UserEntity.instance = Api.instance.userUpdate(UpdateUserEntity(username = "小二", gender = 2)).blockingFirst().data
        SharedPrefs.instance.gesture_pwd = "1235"
        acceptedBefore()
        launch()
        // Started screens are handed out newest first. So the gesture screen, started after Home,
        // comes out before it.
        assertEquals(GestureLoginActivity::class.java.name, nextScreenName()) // on top of
        assertEquals(HomeActivity::class.java.name, nextScreenName())

        assertEquals(UserEntity.instance.id, V2TIMManager.getInstance().loginUser)
        val config = Api.instance.getConfig().blockingFirst().data
        assertEquals(config.chat_warning, SharedPrefs.instance.chatWarning)
        assertEquals(config.show_woman_list, SharedPrefs.instance.show_woman_list)
        assertEquals("CHONG QING", DB.instance.cityDao.load("500100").pinyin)
        // The HOT_CITY entry holds the string form of the config's hotCity value.
        assertEquals("${config.hotCity}", DB.instance.sysConfigDao.load("HOT_CITY").value)
        assertEquals(config.man_jobs.toString(), DB.instance.sysConfigDao.load("MAN_JOBS").value)
    }
}
