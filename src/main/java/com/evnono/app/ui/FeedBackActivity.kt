/*
 * Shows a form that sends either general feedback or a report against another user, chosen by the
 * "from" extra that launch puts on the Intent. renderUI switches the title and shows the
 * report-user section in report mode. It also makes the end of the contact line open a chat with
 * the helper account, and attaches the photo adapter to the image list. onNext reads the picked
 * images from the adapter and uploads each one through UploadViewModel. It then sends the
 * resulting URLs with the typed text to Api.feedback and closes the screen when the response is
 * ok.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ActivityFeedBackBinding
import com.evnono.app.entity.RequestFeedBack
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.adapter.PhotoUploadAdapter
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.ui.dialog.Loading
import com.evnono.app.utils.ToastUtils
import com.evnono.app.viewmodel.UploadViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class FeedBackActivity : ParentActivity<ActivityFeedBackBinding>(
    R.layout.activity_feed_back, "问题反馈"
) {
    /**
     * Created on first use inside onNext's upload chain.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }
    private val adapter = PhotoUploadAdapter(
        3,
        1,
        SelectMimeType.ofImage()
    )

    /**
     * Read lazily because the Activity's Intent is not yet attached while fields initialise;
     * "report" is the only value the code branches on.
     */
    private val from by lazy {
        intent.getStringExtra("from")
    }

    private val reportUserId by lazy {
        intent.getStringExtra("reportUserId")
    }

    companion object {
        /**
         * Both extras are always written, so from is not null for screens opened this way; the
         * default empty from gives plain feedback mode.
         */
        fun launch(context: Context, userId: String, from: String = "") {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("reportUserId", userId)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun renderUI() {
        if (from == "report") {
            supportActionBar?.title = "举报"
            setCustomTitle("举报")
            bindingView.llReportUser.visibility = View.VISIBLE
        }
        val ssb = SpannableStringBuilder("有问题？立即询问在线客服")
        // The span covers indices 8 to 12 of the twelve-character text, that is its last four
        // characters, so only that part is clickable; changing the text needs matching indices.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val conversationId = SharedPrefs.getInstance().helperAccount
                ConversationActivity.launch(
                    this@FeedBackActivity,
                    conversationId,
                    "在线客服",
                    "",
                    "",
                    true
                )
            }

            // Draws the clickable part white and underlined instead of in the theme's link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = Color.parseColor("#FFFFFF")
            }

        }, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the tap flash; LinkMovementMethod is what lets the
        // ClickableSpan receive taps at all.
        bindingView.tvContactService.highlightColor = Color.TRANSPARENT
        bindingView.tvContactService.text = ssb
        bindingView.tvContactService.movementMethod = LinkMovementMethod.getInstance()

        bindingView.imageList.adapter = adapter
        bindingView.imageList.addItemDecoration(MarginDecoration(bottom = 10, right = 10))
    }

    fun onNext(v: View) {
        // Only adapter entries with a non-zero id count as picked images, and their url values are
        // what get uploaded.
        val images = adapter.data.filter { it.id != 0L }.map { it.url }
        // Reports need at least one screenshot. Plain feedback may have none, in which case toList
        // emits an empty list and the request is sent without images.
        if (from == "report" && images.isEmpty()) {
            ToastUtils.show("请上传举报截图")
            return
        }
        // flatMap merges the uploads as they finish, so the URL list follows completion order
        // rather than selection order. toList waits for every upload before the single feedback
        // request, and any upload error ends the chain before feedback is sent.
        ApiExtend.doInBackground(Observable.fromIterable(images))
            .doOnSubscribe { Loading.show(this) }
            .flatMap { viewModel.uploadImage(it) }
            .toList()
            .toObservable()
            .flatMap {
                // Checkboxes are tested in order, so fraud wins when both are ticked, and the
                // content-violation prefix is used when neither is; the prefix is only prepended
                // in report mode.
                val type = when {
                    bindingView.cbFraud.isChecked -> {
                        "欺诈行为-"
                    }
                    bindingView.cbViolation.isChecked -> {
                        "账号违规-"
                    }
                    else -> {
                        "发布违规内容-"
                    }
                }
                Api.instance
                    .feedback(
                        RequestFeedBack(
                            report_type = "0", desc = if (from == "report") {
                                type + bindingView.edittext.text.toString()
                            } else bindingView.edittext.text.toString(),
                            imgs = it.toList(),
                            reported_user_id = reportUserId
                        )
                    )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { Loading.dismiss() }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // On a response that is not ok the screen stays open with no message; doFinally
                // has already hidden Loading whether the chain completed, failed or was disposed.
                if (it.isOk) {
                    ToastUtils.show("已提交" + if (from == "report") "举报" else "反馈")
                    finish()
                }
            }
    }
}
