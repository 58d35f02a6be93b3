/*
 * Holds data-binding fields for the verify center form. Each field is seeded once from
 * UserEntity.instance at construction, so later changes to that user do not appear here.
 */
package com.evnono.app.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.evnono.app.entity.UserEntity

class VerifyCenterViewObservable : BaseObservable() {

    var height = ObservableField(UserEntity.instance.defaultHeight())
    var weight = ObservableField(UserEntity.instance.defaultWeight())
    var job = ObservableField(UserEntity.instance.defaultJob())
    var wx = ObservableField(UserEntity.instance.wx)
    var desc = ObservableField(UserEntity.instance.desc)

}
