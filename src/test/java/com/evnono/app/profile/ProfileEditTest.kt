/*
 * Two tests run on PersonalInfoInputActivity, opened from the "me" tab. The first edits the name,
 * birthday, height, weight and job. Saving is refused while no avatar is set, then succeeds, and
 * the values are checked through myInfo and again on the "me" tab after a pause and resume. The
 * second records voice intros in the voice sheet by faking a held record button with touch events,
 * a cache file and advanced time. A one-second take is refused; a 2.5-second take is saved and
 * shown as "3s".
 */
package com.evnono.app.profile

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.ui.PersonalInfoInputActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Editing my profile from the "me" tab, with a recorded voice intro. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anEditedProfileIsSavedOnlyOnceItHasAnAvatarThenWithTheChosenValues() {
        backend.signUp("13900001201", 1, "Bob")
        keepJobLists()
        val home = meTab()
        val screen = home.enter<PersonalInfoInputActivity>(R.id.btn_edit)
        val ui = screen.bindingView
        // Waits until the form holds the signed-up name before changing it.
        waitUntil { ui.etName.text.toString() == "Bob" }
        ui.etName.setText("Bobby")
        val save = screen.findViewById<View>(R.id.btn_action)
        // With no avatar yet, this save is refused with a toast.
        save.performClick()
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())

        ui.ivAvatar.performClick()
        // On this screen the avatar picker sheet is tagged "real-dialog".
        screen.pick("real-dialog", screen.photo("face"))
        ui.flBirthday.performClick()
        submitPicker()
        ui.flHeight.performClick()
        // The wheel is set to 180 - 50 = 130 and the saved height is 180, so the wheel's value
        // sits 50 below the height.
        submitPicker(180 - 50)
        ui.flWeight.performClick()
        // Weight is submitted without turning the wheel, so the 60 expected below is the value the
        // wheel opens on.
        submitPicker()
        ui.flJob.performClick()
        // Row 1 of the job list is the job the next check reads back.
        screen.chooseJob(1)
        assertEquals("工程师", ui.tvJob.text.toString())

        // Save was tapped earlier, so tapAgain waits out the 500 ms merge window first.
        save.tapAgain()
        waitUntil { screen.isFinishing }
        val me = Api.instance.myInfo().blockingFirst().data.me
        assertEquals(listOf("Bobby", "180", "60", "工程师"), listOf(me.username, "${me.height}", "${me.weight}", me.job))
        assertEquals("photo face", URL(me.avatar_url).readText())
        // After a pause and resume, the home screen's "me" tab must show the new name.
        home.pause().resume()
        waitUntil { home.get().findViewById<TextView>(R.id.userName).text.toString() == "Bobby" }
    }

    @Test
    fun aVoiceIntroUnderTwoSecondsIsRefusedAndALongerOneIsUploadedWithItsLength() {
        backend.signUp("13900001202", 2, "Ann")
        // Microphone permission is granted before the voice sheet is opened.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = meTab().enter<PersonalInfoInputActivity>(R.id.btn_edit)
        val ui = screen.bindingView
        // Waits for the voice row to show its not-yet-recorded label before tapping it.
        waitUntil { ui.tvVoiceBtn.text.toString() == "去录制" }
        ui.flVoice.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("voice_dialog") != null }
        val sheet = (screen.supportFragmentManager.findFragmentByTag("voice_dialog") as androidx.fragment.app.DialogFragment).requireDialog()
        val button = sheet.findViewById<View>(R.id.btn_record)
        fun hold(ms: Long) {
            // Each event is built at point (1, 1) on the record button, stamped with the current
            // uptime.
            fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
            touch(MotionEvent.ACTION_DOWN)
            File(screen.cacheDir, "temp_audio.aac").writeText("voice") // what the microphone records
            Thread.sleep(ms) // the dialog times the take by the wall clock, its counter by the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            touch(MotionEvent.ACTION_UP)
        }
        // A 1000 ms hold is under the two-second minimum and is refused with a toast.
        hold(1000)
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast())
        // A 2500 ms hold is accepted. It is reported as "3s" and stored with duration 3, so 2.5 s
        // comes out as 3.
        hold(2500)
        sheet.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { ui.tvVoice.text.toString() == "3s" }
        val voice = Api.instance.myInfo().blockingFirst().data.me.voice_intro!!
        assertEquals(3, voice.getNonNullDuration())
        // The uploaded body is "voice", the text written to the cache file while the button was
        // held.
        assertEquals("voice", URL(voice.getNonNullUrl()).readText())
    }
}
