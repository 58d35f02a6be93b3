/*
 * Loads a policy title and a list of rules from the server and shows them with a checkbox per
 * rule. The user can leave only through onNext, which finishes the screen only when every rule is
 * checked. RuleAdapter keeps the checked state in its own set, so rows that scroll off screen keep
 * their state.
 */
package com.evnono.app.ui

import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.Lifecycle

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ActivityCircleSecretBinding
import com.evnono.app.entity.Rule
import com.evnono.app.parent.ParentActivity
import com.evnono.app.utils.ToastUtils

class CircleSecretActivity : ParentActivity<ActivityCircleSecretBinding>(R.layout.activity_circle_secret, "魅力女生认证") {
    override fun renderUI() {
        toolbar.navigationIcon = null
        bindingView.rvRules.adapter = ruleAdapter
        val observable = Api.instance.getPolicy().doInBackground().showProgress(this)
        // The subscription is disposed at ON_DESTROY. A response that is not ok changes nothing,
        // which leaves the list empty, and an empty list lets onNext finish at once.
        observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            if (it.isOk) {
                title = it.data.title
                ruleAdapter.setNewInstance(it.data.rules)
            }
        }
    }

    fun onNext(v: View) {
        for ((i, rule) in ruleAdapter.data.withIndex()) {
            val viewByPosition = ruleAdapter.getViewByPosition(i, R.id.cb_agree) as? CheckBox
            // Reads the visible checkbox when its row is bound, and falls back to checkedRules for
            // rows with no view.
            if (!(viewByPosition?.isChecked ?: (rule in ruleAdapter.checkedRules))) {
                ToastUtils.show("请点击知道了")
                return
            }
        }
        finish()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    inner class RuleAdapter :
        BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_rule) {
        /**
         * Keyed by object identity, so two Rule objects with equal contents are tracked as
         * separate entries.
         */
        val checkedRules: MutableSet<Rule> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())

        override fun convert(holder: BaseViewHolder, item: Rule) {
            holder.setText(R.id.tv_rule_title, item.title)
            holder.setText(R.id.tv_rule_content, item.content)
            val cb = holder.getView<CheckBox>(R.id.cb_agree)
            // The listener is cleared before isChecked is set, so a recycled holder's old listener
            // can't add or remove the previous item.
            cb.setOnCheckedChangeListener(null)
            cb.isChecked = item in checkedRules
            cb.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) checkedRules.add(item) else checkedRules.remove(item)
            }
        }
    }

    var ruleAdapter = RuleAdapter()
}
