/*
 * Binds activity_login_by_code to one typed field, the phoneNum EditText. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * ActivityLoginByCodeBindingImpl then finds phoneNum in slot 1 and hands it to the protected
 * constructor. There are no variables, so the binding only gives code direct access to that field.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Phone-number entry before the SMS code is sent; the button calls LoginByCodeActivity.onNext
 * through android:onClick.
 */
public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  /**
   * Final and set once. Its text is read through this field because no variable is bound to it.
   */
  @NonNull
  public final EditText phoneNum;

  /**
   * The Impl passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNum = phoneNum;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_login_by_code. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached, which is what
    // setContentView expects.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, null, false, component);
  }

  public static ActivityLoginByCodeBinding bind(@NonNull View view) {
    // Does the same lookup as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_by_code layout, or the cast fails.
    return (ActivityLoginByCodeBinding)bind(component, view, R.layout.activity_login_by_code);
  }
}
