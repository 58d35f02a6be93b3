/*
 * Collects height, weight, job and a description as the first step of a verification flow, then
 * submits them and moves on to step two. Height and weight come from option pickers that write
 * into the shared personalObservable, and the job comes back from SelectJobActivity through an
 * activity-result launcher. checkParameter and onNext both judge completeness by comparing the
 * views' texts with their placeholder labels and by checking that the trimmed description is not
 * empty. enableNext is recalculated after each picker choice, and onNext checks every field again
 * before calling userUpdate.
 */
package com.evnono.app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.autoDispose
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.ActivityFemanVerifyStepOneBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.utils.PickerUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.VerifyCenterViewObservable

class PerfectFeManStepOneActivity : ParentActivity<ActivityFemanVerifyStepOneBinding>(R.layout.activity_feman_verify_step_one, "魅力女生认证"){

    //region 页面初始化

    val personalObservable = VerifyCenterViewObservable()

    private val launcher = registerForActivityResult(ResultContract()) {
        if(it == "选择职业")return@registerForActivityResult
        personalObservable.job.set(it)
        bindingView.tvSelectJob.text = it
    }

    /**
     * The Boolean input is not used, so every launch opens SelectJobActivity.
     */
    inner class ResultContract : ActivityResultContract<Boolean, String?>(){
        override fun createIntent(context: Context, input: Boolean): Intent {
            return Intent(context, SelectJobActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // A null intent, as when the job screen is left without a result, maps to the
            // placeholder label, which the launcher callback ignores so the current choice stays
            // as it is.
            if(intent == null) return "选择职业"
            return intent.getStringExtra("job")
        }
    }

    override fun renderUI() {
        //绑定对象
        bindingView.observable = personalObservable
        // Next starts disabled until checkParameter finds every field filled.
        bindingView.enableNext = false

        //选择职业
        bindingView.tvSelectJob.setSingleClickListener {
            launcher.launch(true)
        }

        //身高
        bindingView.tvHeight.setSingleClickListener {
            // An unset height of 0 falls back to 160 when gender is 2 and to 170 otherwise, so the
            // picker opens on a likely row.
            var nowHeight = personalObservable.height.get()
            if(nowHeight == 0){
                nowHeight = if(UserEntity.instance.gender == 2) 160 else 170
            }
            var index = 0

            val heightList = mutableListOf<String>()
            // Builds 190 entries, 50cm through 239cm, and records the row whose value equals
            // nowHeight; for 160 the index is 110. A value outside that range leaves index at 0.
            repeat(190){
                if(it + 50 == nowHeight){
                    index = it
                }
                heightList.add("${50 + it}cm")
            }
            PickerUtils.showOptionPicker(this,heightList.toMutableList(),index){ options1: Int, options2: Int, options3: Int, _: View ->
                val height: String = heightList[options1]
                // Strips the unit to store the plain number, so "175cm" becomes 175, then checks
                // again whether Next can be enabled.
                personalObservable.height.set(height.replace("cm", "").toInt())
                checkParameter()
            }
        }


        //体重
        bindingView.tvWeight.setSingleClickListener {
            var nowWeight = personalObservable.weight.get()
            if(nowWeight == 0){
                nowWeight = if(UserEntity.instance.gender == 2) 50 else 60
            }
            var index = 0

            val weightList = mutableListOf<String>()
            // Uses the same scheme as height, with 270 entries from 30kg to 299kg; the default of
            // 50 gives index 20.
            repeat(270){
                if(it + 30 == nowWeight){
                    index = it
                }
                weightList.add("${30 + it}kg")
            }
            PickerUtils.showOptionPicker(this,weightList.toMutableList(),index){ options1: Int, options2: Int, options3: Int, _: View ->
                val weight: String = weightList[options1]
                personalObservable.weight.set(weight.replace("kg", "").toInt())
                checkParameter()
            }
        }
    }

    /**
     * Clears enableNext first and sets it only when every check passes, so any missing field
     * leaves the button disabled.
     */
    private fun checkParameter(){

        bindingView.enableNext = false

        if("选择身高" == bindingView.tvHeight.text)return

        if("选择体重" == bindingView.tvWeight.text)return

        if(bindingView.etDesc.text.toString().trim().isEmpty())return

        if("选择职业" == bindingView.tvSelectJob.text)return

        bindingView.enableNext = true
    }

    //endregion

    //region 下一步

    fun onNext(v : View){

        // Checks the fields in the same order as checkParameter and reports only the first one
        // that is missing.
        bindingView.enableNext = false

        if("选择身高" == bindingView.tvHeight.text){
            ToastUtils.show("请选择您的身高")
            return
        }

        if("选择体重" == bindingView.tvWeight.text){
            ToastUtils.show("请选择您的体重")
            return
        }

        if(bindingView.etDesc.text.toString().trim().isEmpty()){
            ToastUtils.show("请输入您的简介")
            return
        }

        if("选择职业" == bindingView.tvSelectJob.text){
            ToastUtils.show("请选择您的职业")
            return
        }

        bindingView.enableNext = true

        // Runs the update in the background behind a progress indicator, and autoDispose drops the
        // subscription at ON_DESTROY so a late response cannot act on a destroyed activity.
        ApiExtend.showProgress(
            ApiExtend.doInBackground(
                Api.instance.userUpdate(
                    UpdateUserEntity(
                        height = personalObservable.height.get().toString(),
                        weight  = personalObservable.weight.get().toString(),
                        job = personalObservable.job.get(),
                        desc = personalObservable.desc.get()
                    )
                )
            ), this
        ).autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // A not-ok result keeps the form on screen.
                if (it.isOk) {
                    startActivity(
                        PerfectFeManStepTwoActivity::class.java
                    )
                    // Finishing removes this step from the back stack, so going back from step two
                    // does not return to this form.
                    finish()
                }
            }
    }

    //endregion
}
