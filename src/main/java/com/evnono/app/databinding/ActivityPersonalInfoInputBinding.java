/*
 * Gives typed access to the activity_personal_info_input layout: its edit texts, row containers,
 * photo list, icons and value labels are exposed as final fields, along with a bindable
 * PersonalObservable. Each inflate overload calls inflateInternal with that layout id, the bind
 * overloads wrap an already inflated view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setObservable is abstract, leaving change tracking and
 * rebinding of the observable to the concrete subclass.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareImageView;
import com.evnono.app.viewmodel.PersonalObservable;

public abstract class ActivityPersonalInfoInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flHeight;

  @NonNull
  public final FrameLayout flJob;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final FrameLayout flWeight;

  /**
   * A RecyclerView for the photo entries; no adapter or layout manager is set in this type.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivCarema;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobKey;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceBtn;

  @NonNull
  public final TextView tvWeight;

  /**
   * Holds the variable set through setObservable; the annotation makes the getter and setter a
   * bindable property.
   */
  @Bindable
  protected PersonalObservable mObservable;

  /**
   * Arguments are positional and several share a type, so a subclass that passes two TextViews or
   * FrameLayouts in the wrong order still compiles but wires fields to the wrong views.
   */
  protected ActivityPersonalInfoInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etName, FrameLayout flBirthday,
      FrameLayout flHeight, FrameLayout flJob, FrameLayout flVoice, FrameLayout flWeight,
      RecyclerView imageList, SquareImageView ivAvatar, ImageView ivCarema, ImageView ivDelete,
      ImageView ivMore, ImageView ivVoice, TextView photoCount, TextView tvBirthday,
      TextView tvHeight, TextView tvJob, TextView tvJobKey, TextView tvVoice, TextView tvVoiceBtn,
      TextView tvWeight) {
    // _localFieldCount tells the base class how many observed objects the subclass will register
    // for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etName = etName;
    this.flBirthday = flBirthday;
    this.flHeight = flHeight;
    this.flJob = flJob;
    this.flVoice = flVoice;
    this.flWeight = flWeight;
    this.imageList = imageList;
    this.ivAvatar = ivAvatar;
    this.ivCarema = ivCarema;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.ivVoice = ivVoice;
    this.photoCount = photoCount;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvJob = tvJob;
    this.tvJobKey = tvJobKey;
    this.tvVoice = tvVoice;
    this.tvVoiceBtn = tvVoiceBtn;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract because the implementation must start change tracking on the new value and schedule a
   * rebind, not only store it.
   */
  public abstract void setObservable(@Nullable PersonalObservable observable);

  @Nullable
  public PersonalObservable getObservable() {
    // Returns the value last passed to setObservable, or null before the first call.
    return mObservable;
  }

  @NonNull
  public static ActivityPersonalInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ActivityPersonalInfoInputBinding>inflateInternal(inflater, R.layout.activity_personal_info_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until it is added to
    // a container.
    return ViewDataBinding.<ActivityPersonalInfoInputBinding>inflateInternal(inflater, R.layout.activity_personal_info_input, null, false, component);
  }

  public static ActivityPersonalInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_personal_info_input layout.
    return (ActivityPersonalInfoInputBinding)bind(component, view, R.layout.activity_personal_info_input);
  }
}
