package com.evnono.app.login

import android.view.View
import com.evnono.app.BackendRule
import com.evnono.app.api.Api
import com.evnono.app.ui.SexSelectActivity
import com.evnono.app.ui.UVerifyLoginActivity
import com.evnono.app.waitUntil
import com.umeng.umverify.model.UMTokenRet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-click login with the carrier's token. */
@RunWith(RobolectricTestRunner::class)
class OneClickLoginTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theCarrierTokenSignsInANewUserWhoIsThenAskedForGender() {
        acceptedBefore()
        launch()
        val login = follow<UVerifyLoginActivity>()
        // The stand-in SDK cannot reach the carrier gateway, so the SMS form is offered.
        waitUntil { login.bindingView.inputLayout.visibility == View.VISIBLE }
        // Where the gateway answers, the SDK hands the token for the SIM's number to the listener.
        val token = backend.backend.sms().issueToken("13900000003")
        login.mTokenListener.onTokenSuccess(UMTokenRet("600000", "", token, "1").toJsonString())
        assertEquals(SexSelectActivity::class.java.name, nextScreenName())
        waitUntil { login.isFinishing } // goHome closes the login screens after starting the next one
        assertEquals("13900000003", Api.instance.myInfo().blockingFirst().data.me.phone_number)
    }
}
