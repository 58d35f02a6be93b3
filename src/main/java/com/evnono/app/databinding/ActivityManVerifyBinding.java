/*
 * Holds the two views of the male verification layout as public final fields and gives callers
 * static ways to get a binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_man_verify, and each bind overload ends in the library's bind with the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * library builds the concrete subclass, which supplies the views to the protected constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Male verification: the avatar to pick and the tip line. The submit button only carries
 * android:onClick="onNext".
 */
public abstract class ActivityManVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityManVerifyBindingImpl passes 0.
   */
  protected ActivityManVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tip = tip;
  }

  @NonNull
  public static ActivityManVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityManVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManVerifyBinding>inflateInternal(inflater, R.layout.activity_man_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityManVerifyBinding>inflateInternal(inflater, R.layout.activity_man_verify, null, false, component);
  }

  public static ActivityManVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_man_verify layout.
    return (ActivityManVerifyBinding)bind(component, view, R.layout.activity_man_verify);
  }
}
