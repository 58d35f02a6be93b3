/*
 * Submits a new WeChat ID with its QR image from the "me" tab. Validation runs in order: first the
 * ID format, then whether a QR image is present. Only then is the request sent, the screen closed
 * and a confirmation toasted.
 */
package com.evnono.app.profile

import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.textView
import com.evnono.app.ui.ModifyWxActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Changing my WeChat ID with its QR image from the "me" tab. */
@RunWith(RobolectricTestRunner::class)
class ModifyWxTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aMalformedIdAndAMissingQrAreRefusedThenTheNewIdAndQrReachSupport() {
        backend.signUp("13900001001", 2, "Lily")
        val screen = meTab().enter<ModifyWxActivity>(R.id.btn_modify_wechat)
        val submit = screen.window.decorView.textView("提交")!!
        // The space makes this ID fail the format check. The next value passes it, so the refusal
        // moves on to the missing QR.
        screen.bindingView.edittext.setText("ab c12")
        submit.performClick()
        assertEquals("请填写正确的微信号", ShadowToast.getTextOfLatestToast())
        screen.bindingView.edittext.setText("lily_2024")
        submit.performClick()
        assertEquals("请上传微信二维码", ShadowToast.getTextOfLatestToast())

        // Position 0 of the image list is the tile that opens the picker sheet.
        screen.bindingView.imageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.pick("picker-dialog", screen.photo("qr"))
        submit.performClick()
        // The screen finishes once the submission is accepted, and a toast confirms it.
        waitUntil { screen.isFinishing }
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast())
        val me = Api.instance.myInfo().blockingFirst().data.me
        assertEquals("lily_2024", me.wx)
    }
}
