/*
 * Gives typed access to the activity_perfect_userinfo layout: its next button, two edit texts,
 * square avatar image and birthday label are exposed as final fields, together with a bindable
 * PersonalObservable. Inflate overloads call inflateInternal with that layout id, bind overloads
 * wrap an existing view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setObservable is left abstract so the concrete class can
 * register for change events and mark its bindings dirty before the new value takes effect.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareImageView;
import com.evnono.app.viewmodel.PersonalObservable;

public abstract class ActivityPerfectUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edRequestCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Holds the variable set through setObservable; the annotation makes getObservable a bindable
   * property.
   */
  @Bindable
  protected PersonalObservable mObservable;

  /**
   * Views are handed in by the subclass from its mapped bindings array and stored once; a
   * mismatched argument order would wire the wrong view, since two arguments share the EditText
   * type.
   */
  protected ActivityPerfectUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText edRequestCode, EditText etName, SquareImageView ivAvatar,
      TextView tvBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edRequestCode = edRequestCode;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.tvBirthday = tvBirthday;
  }

  /**
   * Abstract because the implementation must also start change tracking on the new value and
   * schedule a rebind.
   */
  public abstract void setObservable(@Nullable PersonalObservable observable);

  @Nullable
  public PersonalObservable getObservable() {
    // Returns the value last passed to setObservable, or null if none has been set.
    return mObservable;
  }

  @NonNull
  public static ActivityPerfectUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityPerfectUserinfoBinding>inflateInternal(inflater, R.layout.activity_perfect_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root receives no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPerfectUserinfoBinding>inflateInternal(inflater, R.layout.activity_perfect_userinfo, null, false, component);
  }

  public static ActivityPerfectUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_perfect_userinfo layout.
    return (ActivityPerfectUserinfoBinding)bind(component, view, R.layout.activity_perfect_userinfo);
  }
}
