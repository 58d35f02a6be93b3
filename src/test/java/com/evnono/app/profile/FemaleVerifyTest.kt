/*
 * Walks a new female account through the four verification screens opened from the "me" tab. Each
 * step fills its fields with the helpers from ProfileTestSupport (pick, chooseJob, submitPicker,
 * tap, tapAgain) and then taps the next button. The test waits for each screen to finish before
 * taking the one it started. Step four ends in the face-check dialog, whose failure shows as a
 * toast and a red tip. myInfo is read at the end to prove the earlier steps had already saved the
 * description, job, WeChat ID, album and avatar.
 */
package com.evnono.app.profile

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.started
import com.evnono.app.ui.PerfectFeManStepFourActivity
import com.evnono.app.ui.PerfectFeManStepOneActivity
import com.evnono.app.ui.PerfectFeManStepThreeActivity
import com.evnono.app.ui.PerfectFeManStepTwoActivity
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The female verification, steps 1-4, from the "me" tab; the face check service never passes anyone. */
@RunWith(RobolectricTestRunner::class)
class FemaleVerifyTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theStepsSaveProfileAlbumAndWechatThenTheFailedFaceCheckIsShown() {
        backend.signUp("13900001301", 2, "Eve")
        // Stores the config's job lists in the database, so the job picker of step one has rows to
        // choose from.
        keepJobLists()
        // Location permissions are granted up front, so step four already shows its city
        // permission as allowed.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val one = meTab().enter<PerfectFeManStepOneActivity>(R.id.btn_verify)
        // With an empty description, the first tap is refused with a toast and step one stays
        // open.
        one.tap("下一步")
        assertEquals("请输入您的简介", ShadowToast.getTextOfLatestToast())
        one.bindingView.etDesc.setText("爱旅行")
        one.bindingView.tvSelectJob.performClick()
        // Row 2 of the job list is the job that the final check expects to see saved.
        one.chooseJob(2)
        one.tap("下一步")
        // Each step is left only after it finishes, and then the step it started is read.
        waitUntil { one.isFinishing }

        val two = one.started<PerfectFeManStepTwoActivity>()
        val list = two.bindingView.imageList
        for (name in listOf("a", "b", "c")) {
            // The tile tapped each round is the last adapter position, which moves down as photos
            // are added. The item count is therefore reread before every wait and tap.
            waitUntil { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
            // The same tile was tapped in the previous round, so tapAgain first waits out the 500
            // ms in which the app merges taps.
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.tapAgain()
            // Each pick is followed by an AlertDialog, which the next line answers with its
            // positive button.
            two.pick("picker-dialog", two.photo(name))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        two.tap("下一步")
        waitUntil { two.isFinishing }

        val three = two.started<PerfectFeManStepThreeActivity>()
        three.bindingView.etWechat.setText("eve_2024")
        three.bindingView.ivWechat.performClick()
        // The QR image comes from the sheet tagged "real-dialog", not from the "picker-dialog"
        // sheet the album uses.
        three.pick("real-dialog", three.photo("qr"))
        three.tap("下一步")
        waitUntil { three.isFinishing }

        val four = three.started<PerfectFeManStepFourActivity>()
        assertEquals("已允许", four.bindingView.tvCityPermissions.text.toString())
        four.bindingView.ivAvatar.performClick()
        four.pick("picker-dialog", four.photo("eve"))
        four.bindingView.etName.setText("Eve")
        four.bindingView.tvBirthday.performClick()
        // Submits the birthday picker at whatever value it opens on.
        submitPicker()
        four.tap("下一步")
        // The face-check sheet also uses the "real-dialog" tag. Its Dialog is pulled only once the
        // fragment exists.
        waitUntil { four.supportFragmentManager.findFragmentByTag("real-dialog") != null }
        val verify = (four.supportFragmentManager.findFragmentByTag("real-dialog") as DialogFragment).requireDialog()
        // The checkbox must be ticked first: without it, onNext only toasts a refusal, as
        // MaleVerifyTest shows.
        verify.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        verify.findViewById<android.view.View>(R.id.onNext).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "认证失败" }
        assertEquals("初始化人脸认证失败", four.bindingView.tip.text.toString())
        // The failure tip is shown in red as well as worded.
        assertEquals(Color.RED, four.bindingView.tip.currentTextColor)

        val me = Api.instance.myInfo().blockingFirst().data.me
        // Description, job and WeChat ID are the values typed or chosen on steps one and three,
        // read back from the backend.
        assertEquals(listOf("160", "爱旅行", "护士", "eve_2024"), listOf("${me.height}", me.desc, me.job, me.wx))
        // Each album URL is fetched and its body compared. This proves the three picked files
        // themselves were uploaded, and sorting removes any order the backend returns them in.
        assertEquals(listOf("photo a", "photo b", "photo c"), me.my_album.map { URL(it.url).readText() }.sorted())
        assertEquals("photo eve", URL(me.avatar_url).readText())
    }
}
