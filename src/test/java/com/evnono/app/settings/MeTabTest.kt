/*
 * Drives the "me" tab against the rule's backend in three Robolectric tests. The first shows a
 * server notice that is dismissed once and then remembered, and a coupon notice whose button
 * routes through the scheme activity into a web page. The second checks the share link floating on
 * the home tab, and the third sends feedback text with a picked photo. Each test first calls ready
 * with its own phone number, then reaches the screen through meTab or launchHome. It polls with
 * waitUntil because dialogs and server results arrive asynchronously.
 */
package com.evnono.app.settings

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.entity.ButtonEntity
import com.evnono.app.entity.Notify
import com.evnono.app.entity.Parameters
import com.evnono.app.started
import com.evnono.app.startedIntent
import com.evnono.app.home.homeFragment
import com.evnono.app.home.launchHome
import com.evnono.app.ui.fragment.PersonalFragment
import com.evnono.app.profile.photo
import com.evnono.app.profile.pick
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.ui.WebActivity
import com.evnono.app.ui.dialog.TipVipCouponDialog
import com.evnono.app.ui.dialog.TipsUserDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** From the "me" tab: server notices, the share link, feedback with a screenshot. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * As a JUnit rule it is applied around each test and supplies the backend that ready, myInfo
     * and the fetched share page all talk to.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun noticesShowOnceAndTheirButtonsRoute() {
        // The signed-in user, whose id is what the seen-notice record stores next to the notice
        // id.
        val me = backend.ready("13900000046")
        // The pending notice is read from the server before the tab opens, so the test knows the
        // tag its dialog will use. The !! fails the test if the server has no notice waiting.
        val notice = myInfo().data.me.notify!!
        val (home, _) = meTab()
        // The dialog fragment is added under the notice id as its tag, and the wait lasts until
        // its Dialog exists, not just the fragment.
        waitUntil { (home.supportFragmentManager.findFragmentByTag(notice.id) as? DialogFragment)?.dialog != null }
        val tip = home.supportFragmentManager.findFragmentByTag(notice.id) as TipsUserDialog
        val ok = tip.requireDialog().findViewById<LinearLayout>(R.id.ll_buttons).getChildAt(0) as TextView
        assertEquals("知道了", ok.text.toString())
        ok.performClick()
        // Tapping the button must clear the notice on the server, so myInfo is polled until notify
        // comes back null.
        waitUntil { myInfo().data.me.notify == null }
        // The seen list is a comma-joined string of userId-noticeId entries, so user 12 dismissing
        // notice 5 adds ",12-5" at the end.
        assertTrue(SharedPrefs.instance.notifyList.endsWith(",${me.id}-${notice.id}"))
        // The app-wide dialog flag must be back to false once the dialog is gone.
        assertFalse(XQuApplication.isDialogVisible)

        // The stand-in sends only plain notices; a coupon one comes the same way from the server.
        val coupon = Notify("VIP_COUPON", id = "46", title = "VIP优惠", parameters = Parameters(coupon_name = "七折券",
            discount = "30", expire_at = System.currentTimeMillis() / 1000 + 3600),
            buttons = mutableListOf(ButtonEntity("app://web?url=https://share.app.example/coupon", false, "去使用", "action")))
        // loadNotification gets the notice and a factory for its dialog, and the dialog then
        // appears on the home activity tagged with the notice id "46".
        XQuApplication.loadNotification(coupon) { TipVipCouponDialog.newInstance(it) }
        waitUntil { (home.supportFragmentManager.findFragmentByTag("46") as? DialogFragment)?.dialog != null }
        val dialog = (home.supportFragmentManager.findFragmentByTag("46") as DialogFragment).requireDialog()
        assertEquals("七折券", dialog.findViewById<TextView>(R.id.tv_coupon_name).text.toString())
        // expire_at is one hour ahead in whole seconds, so once any time has passed the countdown
        // reads 00 hours 59 minutes; the poll waits for that text.
        waitUntil { dialog.findViewById<TextView>(R.id.tv_expire_time).text.startsWith("00 小时 59 分") }
        dialog.findViewById<LinearLayout>(R.id.ll_buttons).getChildAt(0).performClick()
        val router = Robolectric.buildActivity(SchemeFilterActivity::class.java, home.startedIntent<SchemeFilterActivity>()).setup().get()
        assertEquals("https://share.app.example/coupon", router.startedIntent<WebActivity>().getStringExtra("url"))
    }

    @Test
    fun sharedLinkFloatsOnTheHomeTabAndOpensTheInvitePage() {
        val me = backend.ready("13900000047")
        // launchHome leaves the home tab showing, so the "me" tab is never tapped here.
        val home = launchHome()
        // The "me" tab, added hidden at start, fetches the link, fills its share entries and floats the icon on the home tab.
        val float = home.homeFragment().bindingView.floatView
        // isShown needs the view and every ancestor to be visible, so this waits until the link
        // fetch has made the float appear.
        waitUntil { float.isShown }
        // The share entry on the "me" tab is filled in as well, even though that tab was never
        // opened.
        assertTrue((home.supportFragmentManager.findFragmentByTag("tab3") as PersonalFragment).bindingView.shareLinkLayout.isVisible)
        float.performClick()
        val link = home.startedIntent<WebActivity>().getStringExtra("url")!!
        // The page is fetched over HTTP from the backend and must show the user's id in bold as
        // the invite code.
        assertTrue(URL(link).readText().contains("邀请码 <b>${me.id}</b>"))
    }

    @Test
    fun feedbackGoesOutWithAScreenshot() {
        backend.ready("13900000048")
        // meTab opens the tab as a tap would and returns the PersonalFragment.
        val (_, me) = meTab()
        me.bindingView.btnQuestionFeedback.performClick()
        val feedback = me.requireActivity().started<FeedBackActivity>()
        feedback.findViewById<EditText>(R.id.edittext).setText("消息发不出去")
        val list = feedback.findViewById<RecyclerView>(R.id.image_list)
        // The image list's first cell exists only after the adapter lays out; tapping it leads to
        // the dialog tagged picker-dialog, which pick answers with a photo named shot.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        feedback.pick("picker-dialog", feedback.photo("shot"))
        feedback.findViewById<View>(R.id.onNext).performClick()
        // Submitting ends with the activity finishing, and the latest toast must then be the
        // confirmation text.
        waitUntil { feedback.isFinishing }
        assertEquals("已提交反馈", ShadowToast.getTextOfLatestToast())
    }
}
