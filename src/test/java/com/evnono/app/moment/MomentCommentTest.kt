/*
 * One user posts a moment with a picture. A second user opens it in the detail screen from the
 * feed and sends a comment through the input dialog. The test then opens the comment sheet and
 * checks the count text and the first row. Polling momentCommentList through Api until it returns
 * one comment makes sure the backend has the comment before the sheet loads.
 */
package com.evnono.app.moment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnono.app.BackendRule
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.ui.dialog.MomentCommentDialog
import com.evnono.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Commenting on a moment from its detail and reading the comments. */
@RunWith(RobolectricTestRunner::class)
class MomentCommentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aCommentSentFromTheDetailShowsInTheMomentsComments() {
        backend.signUp("13900000301", 2, "Lily")
        // post returns the id of the poster's newest moment. It is used below, as a Long, to poll
        // that moment's comments.
        val id = post("早安", AlbumEntity(url = "http://127.0.0.1:1/a.jpg"))
        backend.signUp("13900000302", 1, "Tom")
        // The feed must show exactly one row, the moment above, before its picture is tapped.
        val detail = momentTab().momentList(1, "f0").openDetail(0)
        detail.bindingView.inputEdit.performClick()
        // The comment input opens as a dialog, so the newest dialog is where the text field and
        // send button are.
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_comment).setText("真好看")
        input.findViewById<View>(R.id.btn_send).performClick()

        // Position 0 is the page of the only moment, and it holds the button that opens the
        // comment sheet.
        val page = detail.bindingView.vpMomentContent.findViewHolderForAdapterPosition(0)!!.itemView
        waitUntil { Api.instance.momentCommentList(id.toLong(), 10).blockingFirst().data.comments.size == 1 }
        lateinit var comments: MomentCommentDialog
        page.findViewById<View>(R.id.ll_comment_user).performClick()
        // Finds the sheet by its "comment_dialog" tag and waits until its adapter holds one
        // comment. The `also` stores the fragment in the lateinit variable, because waitUntil only
        // sees the condition's result.
        waitUntil { (detail.supportFragmentManager.findFragmentByTag("comment_dialog") as? MomentCommentDialog)?.also { comments = it }?.mAdapter?.data?.size == 1 }
        val sheet = comments.dialog!!
        assertEquals("1条评论", sheet.findViewById<TextView>(R.id.tv_comment_number).text.toString())
        val row = sheet.findViewById<RecyclerView>(R.id.rv_comment).rowView<TextView>(0, R.id.first_tv_comment_content)
        assertEquals("真好看", row.text.toString())
    }
}
