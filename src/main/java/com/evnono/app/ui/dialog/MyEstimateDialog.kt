/*
 * Shows the ratings a user has received: an overall average and four category scores. All values
 * are read from the UserEntity passed to newInstance, and the category scores are shown in a list
 * through EstimateAdapter. A close button dismisses the dialog.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogMyEstimateBinding
import com.evnono.app.entity.EstimateItemEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.adapter.EstimateAdapter
import com.evnono.app.utils.setSingleClickListener

class MyEstimateDialog : DialogFragment() {

    companion object {
        fun newInstance(model: UserEntity): MyEstimateDialog {
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            val dialog = MyEstimateDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null when the argument is missing; every score below then falls back to 0.
     */
    private val model by lazy { requireArguments().getParcelable<UserEntity>("model") }
    private lateinit var binding: DialogMyEstimateBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_my_estimate, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setSingleClickListener(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        // Missing estimate data shows as 0 rather than leaving the score unset; e.g. a user with
        // no received_estimate gets 0.0 overall and four rows at 0.
        binding.score = model?.received_estimate?.avg_score ?: 0.0F
        // Each label is paired with its matching score field on received_estimate, and the rows
        // keep this fixed order.
        binding.recyclerView.adapter = EstimateAdapter(
            mutableListOf(
                EstimateItemEntity("身材", model?.received_estimate?.body_score ?: 0f),
                EstimateItemEntity("颜值", model?.received_estimate?.face_score ?: 0f),
                EstimateItemEntity("有趣", model?.received_estimate?.humour_score ?: 0f),
                EstimateItemEntity("耐心", model?.received_estimate?.patient_score ?: 0f),
            ), true
        )
    }

}
