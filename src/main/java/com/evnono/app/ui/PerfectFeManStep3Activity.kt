/*
 * Collects seven profile choices for a women's verification step, each through an option picker
 * attached to a text view. Each pick writes the chosen label into its view and reruns
 * checkParameter, which compares every view's text with its placeholder and switches the next
 * button on or off. onNext repeats that check with toasts enabled and opens the next screen only
 * when all seven fields hold a choice. The chosen values are kept only as the views' displayed
 * text.
 */
package com.evnono.app.ui

import android.view.View
import com.evnono.app.R
import com.evnono.app.databinding.ActivityFemanVerifyStep3Binding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.utils.PickerUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.VerifyCenterViewObservable

/**
 * The layout and screen title go to ParentActivity, which also provides the inherited bindingView
 * used throughout.
 */
class PerfectFeManStep3Activity :
    ParentActivity<ActivityFemanVerifyStep3Binding>(
        R.layout.activity_feman_verify_step3,
        "魅力女生认证"
    ) {
    val personalObservable = VerifyCenterViewObservable()

    override fun renderUI() {
        // Next starts disabled and stays off until checkParameter finds all seven fields filled.
        bindingView.setEnableNext(false)
        bindingView.tvFigure.setSingleClickListener {
            val figureList = mutableListOf("平胸","一般","很棒")

            // The picker opens with index 0 preselected, and the callback's first argument indexes
            // this same list, so position 2 writes the list's third label.
            PickerUtils.showOptionPicker(this, figureList, 0) { position, _, _, v ->
                bindingView.tvFigure.text = figureList[position]
                checkParameter()
            }
        }
        bindingView.tvFeelingState.setSingleClickListener {
            val feelingStateList = mutableListOf("未婚","已婚","离异")

            PickerUtils.showOptionPicker(this, feelingStateList, 0) { position, _, _, v ->
                bindingView.tvFeelingState.text = feelingStateList[position]
                checkParameter()
            }
        }
        bindingView.tvHaveChildren.setSingleClickListener {
            val haveChildrenList = mutableListOf("有","无")

            PickerUtils.showOptionPicker(this, haveChildrenList, 0) { position, _, _, v ->
                bindingView.tvHaveChildren.text = haveChildrenList[position]
                checkParameter()
            }
        }
        // Six levels, so valid positions run from 0 to 5.
        bindingView.tvEducation.setSingleClickListener {
           val educationList = mutableListOf("中学","大专","本科","硕士","博士","博士后")

            PickerUtils.showOptionPicker(this, educationList, 0) { position, _, _, v ->
                bindingView.tvEducation.text = educationList[position]
                checkParameter()
            }
        }
        bindingView.tvIncome.setSingleClickListener {
            val incomeList = mutableListOf("10W以下","10-20W","20-50W","50-100W","100W以上")

            PickerUtils.showOptionPicker(this, incomeList, 0) { position, _, _, v ->
                bindingView.tvIncome.text = incomeList[position]
                checkParameter()
            }
        }
        // The smoker and drinker pickers each build their own two-item list under the same local
        // name.
        bindingView.tvSmoker.setSingleClickListener {
            val figureList = mutableListOf("是","否")

            PickerUtils.showOptionPicker(this, figureList, 0) { position, _, _, v ->
                bindingView.tvSmoker.text = figureList[position]
                checkParameter()
            }
        }
        bindingView.tvTippler.setSingleClickListener {
            val figureList = mutableListOf("是","否")

            PickerUtils.showOptionPicker(this, figureList, 0) { position, _, _, v ->
                bindingView.tvTippler.text = figureList[position]
                checkParameter()
            }
        }
    }

    // Enables "next" only once every field has left its placeholder text
    private fun checkParameter(showToast:Boolean = false):Boolean{
        // Disabling first means every early return below leaves next off without repeating the
        // call.
        bindingView.setEnableNext(false)
        // Checks run in a fixed order and stop at the first unset field, so if figure and income
        // are both unset, only the figure message is produced. Pickers pass the default false and
        // onNext passes true.
        if ("选择身材" ==  bindingView.tvFigure.text){
            ToastUtils.show("请选择您的身材",showToast = showToast)
            return false
        }
        if ("选择感情状态" ==  bindingView.tvFeelingState.text){
            ToastUtils.show("请选择您的感情状态",showToast = showToast)
            return false
        }
        if ("选择有无孩子" ==  bindingView.tvHaveChildren.text){
            ToastUtils.show("请选择您有无孩子",showToast = showToast)
            return false
        }
        if ("选择学历" ==  bindingView.tvEducation.text){
            ToastUtils.show("请选择您的学历",showToast = showToast)
            return false
        }
        if ("选择年收入" ==  bindingView.tvIncome.text){
            ToastUtils.show("请选择您的年收入",showToast = showToast)
            return false
        }
        if ("选择是否抽烟" ==  bindingView.tvSmoker.text){
            ToastUtils.show("请选择您是否抽烟",showToast = showToast)
            return false
        }
        if ("选择是否饮酒" ==  bindingView.tvTippler.text){
            ToastUtils.show("请选择您是否饮酒",showToast = showToast)
            return false
        }

        // This point is reached only when none of the seven texts equals its placeholder.
        bindingView.setEnableNext(true)
        return true
    }

    /**
     * Only a true result navigates. A false one leaves the user here with the first missing field
     * reported.
     */
    fun onNext(v:View) {
        if (checkParameter(true)){
            startActivity(PerfectFeManStepThreeActivity::class.java)
        }
    }
}
