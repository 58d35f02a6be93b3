/*
 * Lets the user pick a gender and saves it on the server before moving on. The radio group keeps
 * the gender field and the binding in step. onNext sends the value through Api.userUpdate with a
 * progress indicator and background scheduling, tied to the clicked view's lifetime. Only a
 * successful result updates the local user data and opens the next screen.
 */
package com.evnono.app.ui

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.android.ViewScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.api.ApiResult
import com.evnono.app.databinding.ActivitySexSelectBinding
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.parent.startActivity
import com.evnono.app.store.SharedPrefs
import io.reactivex.rxjava3.functions.Consumer

class SexSelectActivity : ParentActivity<ActivitySexSelectBinding>(R.layout.activity_sex_select) {
    /**
     * Starts at 0 until a radio button is checked; afterwards it is 1 for male and 2 otherwise.
     */
    var gender: Int = 0

    override fun renderUI() {
        setTitle("")
        bindingView!!.setGender(gender)
        (findViewById<View?>(R.id.radioGroup) as RadioGroup).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Any checked id other than the male button maps to 2.
                if (checkedId == R.id.male) {
                    gender = 1
                } else {
                    gender = 2
                }
                bindingView!!.setGender(gender)
                bindingView!!.cbCheckGender.setChecked(true)
            }
        })
    }

    fun onNext(v: View) {
        bindingView!!.cbCheckGender.setChecked(true)
        ApiExtend.showProgress<ApiResult<UserEntity>>(
            ApiExtend.doInBackground<ApiResult<UserEntity>>(
                Api.instance.userUpdate(UpdateUserEntity(gender = gender)),
            ), this
        )
            .to<ObservableSubscribeProxy<ApiResult<UserEntity>>>(
                AutoDispose.autoDisposable<ApiResult<UserEntity>>(ViewScopeProvider.from(v))
            ).subscribe(object : Consumer<ApiResult<UserEntity>> {
                override fun accept(apiResult: ApiResult<UserEntity>?) {
                    // A null or non-ok result leaves the screen open and changes nothing.
                    if (apiResult?.isOk() == true) {
                        UserEntity.getInstance().gender = gender
                        SharedPrefs.instance.gender = gender
                        // isNewMan is set only for gender 1 and is never cleared here.
                        if (gender == 1) {
                            SharedPrefs.instance.isNewMan = true
                        }
                        // When an avatar is required, the user goes to PerfectUserInfoActivity;
                        // otherwise HomeActivity is brought forward with CLEAR_TOP.
                        if (SharedPrefs.instance.avatar_require) {
                            this@SexSelectActivity.startActivity(PerfectUserInfoActivity::class.java)
                        } else {
                            val it = Intent(this@SexSelectActivity, HomeActivity::class.java)
                            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(it)
                        }
                        // This activity finishes after either next screen is started.
                        finish()
                    }
                }
            })
    }
}
