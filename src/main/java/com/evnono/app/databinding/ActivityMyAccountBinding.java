/*
 * Holds the account page's three text views as public final fields. The protected constructor
 * assigns them once, and ActivityMyAccountBindingImpl calls it with slots 3, 1 and 2 of its
 * bindings array. The static inflate and bind overloads let a caller inflate
 * R.layout.activity_my_account or wrap an already inflated root. Those without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Account page: the phone number, the WeChat id and the unregister entry.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  /**
   * Typed TextView; the binding sets no click listener on it.
   */
  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final TextView tvMyPhoneNumber;

  @NonNull
  public final TextView tvMyWx;

  /**
   * The subclass passes 0 for _localFieldCount, since it watches no observable fields.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnregister, TextView tvMyPhoneNumber, TextView tvMyWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnregister = btnUnregister;
    this.tvMyPhoneNumber = tvMyPhoneNumber;
    this.tvMyWx = tvMyWx;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without parent layout
    // params.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_my_account layout.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
