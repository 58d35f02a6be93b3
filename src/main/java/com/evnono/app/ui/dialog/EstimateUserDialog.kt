/*
 * Lets the user score another user on four fixed criteria and send the scores to the server, or
 * open a report form for that user. The target user comes from the "model" argument set by
 * newInstance. The adapter holds the scores, and the estimate button reads them back by index. On
 * a successful response the optional callback runs before the dialog closes.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.DialogUserEstimateBinding
import com.evnono.app.entity.EstimateItemEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.FeedBackActivity
import com.evnono.app.ui.adapter.EstimateAdapter
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener

class EstimateUserDialog : DialogFragment() {
    private lateinit var binding: DialogUserEstimateBinding

    private var callback: (() -> Unit)? = null

    /**
     * Throws if the fragment was built without newInstance, because the argument is
     * force-unwrapped.
     */
    private val model by lazy {
        requireArguments().getParcelable<UserEntity>("model")!!
    }

    /**
     * A score of 0 marks an item as unrated. The list order decides which score goes into which
     * argument of the estimate call.
     */
    private val adapter = EstimateAdapter(mutableListOf(
        EstimateItemEntity("身材", 0f),
        EstimateItemEntity("颜值", 0f),
        EstimateItemEntity("有趣", 0f),
        EstimateItemEntity("耐心", 0f)
    ), false)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_estimate, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.adapter = adapter

        binding.btnEstimate.setSingleClickListener {
            // Submission is blocked until every item has a nonzero score, so a partly rated form
            // never reaches the server.
            if (adapter.data.any { it.score == 0f }) {
                ToastUtils.show("还有没有评价的选项哦")
            } else {
                // requireContext below throws when the fragment is detached, so a click that
                // arrives after removal is ignored.
                if (!isAdded) return@setSingleClickListener
                // toInt truncates each score, so a rating of 3.5 is sent as 3.
                ApiExtend.doInBackground(Api.getInstance().estimate(
                    model.userId(), adapter.data[0].score.toInt(),
                    adapter.data[1].score.toInt(),
                    adapter.data[2].score.toInt(),
                    adapter.data[3].score.toInt()
                )).showProgress(requireContext())
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        // A non-ok result leaves the dialog open and shows no message here. The
                        // request is disposed when the fragment reaches ON_DESTROY.
                        if (it.isOk) {
                            ToastUtils.show("评价成功")
                            callback?.invoke()
                            dismissAllowingStateLoss()
                        }
                    }

            }
        }

        binding.btnReport.setSingleClickListener {
            FeedBackActivity.launch(requireContext(), model.userId(), "report")
        }

    }

    /**
     * The callback is held only in this field, so a dialog recreated from saved state has no
     * callback until this is called again.
     */
    fun setSuccessCallback(callback: (() -> Unit)) {
        this.callback = callback
    }

    companion object {
        fun newInstance(entity: UserEntity): EstimateUserDialog {
            val fragment = Bundle().run {
                putParcelable("model", entity)
                EstimateUserDialog().apply { arguments = this@run }
            }
            return fragment
        }
    }
}
