/*
 * Holds one data-binding field per profile value, each seeded from UserEntity.getInstance() when
 * this object is built.
 */
package com.evnono.app.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.evnono.app.entity.UserEntity

class PersonalObservable : BaseObservable() {
  var avatar = ObservableField(UserEntity.getInstance().avatar_url)
  var name = ObservableField(UserEntity.getInstance().username)
  /**
   * Uses standardBirthday() rather than a raw stored field.
   */
  var birthday = ObservableField(UserEntity.getInstance().standardBirthday())
  var height = ObservableField(UserEntity.getInstance().height)
  var weight = ObservableField(UserEntity.getInstance().weight)
  var job = ObservableField(UserEntity.getInstance().job)
  var desc = ObservableField(UserEntity.getInstance().desc)
}
