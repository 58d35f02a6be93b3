package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Gender choice. gender (0 none, 1 male, 2 female) checks the matching radio button and enables the
 * confirm button cbCheckGender once a gender is chosen. The activity finds the RadioGroup and the
 * male button by id itself.
 */
public abstract class ActivitySexSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckGender;

  @Bindable
  protected int mGender;

  protected ActivitySexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckGender = cbCheckGender;
  }

  public abstract void setGender(int gender);

  public int getGender() {
    return mGender;
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySexSelectBinding>inflateInternal(inflater, R.layout.activity_sex_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySexSelectBinding>inflateInternal(inflater, R.layout.activity_sex_select, null, false, component);
  }

  public static ActivitySexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySexSelectBinding)bind(component, view, R.layout.activity_sex_select);
  }
}
