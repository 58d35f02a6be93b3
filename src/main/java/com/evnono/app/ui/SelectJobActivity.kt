/*
 * Shows a single-choice list of job tags and returns the chosen job to the caller. The tag list
 * comes from a SysConfig row that depends on the user's gender, stored as a JSON string array.
 * Clicking a tag updates selectText and restyles the tag views. The action button returns the
 * selected job as the "job" extra.
 */
package com.evnono.app.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnono.app.R
import com.evnono.app.databinding.ActivitySelectJobBinding
import com.evnono.app.entity.SysConfig
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.DB
import com.evnono.app.ui.adapter.CommonTagAdapter
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.widget.CornerTextView

class SelectJobActivity : ParentActivity<ActivitySelectJobBinding>(R.layout.activity_select_job, "选择职业") {
    /**
     * Empty means no tag has been clicked yet; the action button checks this.
     */
    var selectText: String = ""

    override fun renderUI() {
        var jobsList: SysConfig?
        jobsList = if (UserEntity.getInstance().gender == 1) {
            DB.instance.sysConfigDao.load("MAN_JOBS")
        } else {
            DB.instance.sysConfigDao.load("WOMEN_JOBS")
        }

        // When the row is missing, no adapter is set, so nothing can be selected and the button
        // keeps showing the toast.
        if (jobsList != null) {
            // The value must be a JSON array of strings, for example ["a","b"], which becomes one
            // tag per entry.
            bindingView!!.jobList.adapter = CommonTagAdapter(
                Gson().fromJson<List<String>>(
                    jobsList.value,
                    object : TypeToken<List<String>>() {
                    }.type
                ),
                R.layout.layout_select_job_tag
            ).apply {
                // Selection is kept only in the view colours and selectText. Every bound tag is
                // first reset to grey, then the clicked tag is drawn in orange with black text.
                setOnItemClickListener { adapter, _, position ->
                    val itemCount: Int = adapter.itemCount
                    // reset every tag to the unselected style
                    for (ii in 0 until itemCount) {
                        // An off-screen tag has no view to reset.
                        val cornerTextView: CornerTextView = (adapter as CommonTagAdapter).getViewByPosition(
                            ii,
                            R.id.tag
                        ) as? CornerTextView ?: continue
                        cornerTextView.setStrokeColor(Color.parseColor("#C0BEC7"))
                        cornerTextView.normalColor = Color.parseColor("#2B2932")
                        cornerTextView.setTextColor(Color.parseColor("#C0BEC7"))
                    }
                    // getItem resolves on the CommonTagAdapter receiver of apply, giving the
                    // clicked position's string.
                    selectText = getItem(position)
                    val cornerTextView: CornerTextView = (adapter as CommonTagAdapter).getViewByPosition(
                        position,
                        R.id.tag
                    ) as CornerTextView
                    cornerTextView.setStrokeColor(Color.parseColor("#FFB340"))
                    cornerTextView.normalColor = Color.parseColor("#FFB340")
                    cornerTextView.setTextColor(Color.BLACK)
                }
            }
        }
    }

    override fun createActionButton(action: Button) {
        action.setTextColor(Color.RED)
        action.visibility = View.VISIBLE
        action.setSingleClickListener {
            if (selectText.isEmpty()) {
                ToastUtils.show("请选择您的职业")
            } else {
                // -1 is Activity.RESULT_OK; the caller reads the choice from the "job" extra.
                setResult(-1, Intent().putExtra("job", selectText))
                finish()
            }
        }
    }
}
