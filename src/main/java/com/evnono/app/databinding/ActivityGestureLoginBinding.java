/*
 * Provides a typed binding for activity_gesture_login with three final view references, filled
 * once by the protected constructor. Callers get an instance from the static inflate or bind
 * methods. Those without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which hand R.layout.activity_gesture_login to
 * ViewDataBinding for inflation or binding.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Gesture unlock: the avatar, the tip line and the container for the GestureContentView.
 */
public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final TextView tvTip;

  /**
   * A subclass passes the views as gestureContainer, ivUserHeader, tvTip. Unlike the gesture edit
   * bindings, there is no lock indicator field.
   */
  protected ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gestureContainer, ImageView ivUserHeader, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureContainer = gestureContainer;
    this.ivUserHeader = ivUserHeader;
    this.tvTip = tvTip;
  }

  /**
   * Delegates with the same root and attach flag; a null root with attachToRoot false gives an
   * unparented view.
   */
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument call with a null root and false.
   */
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_gesture_login tree, as the result is cast to this
   * type.
   */
  public static ActivityGestureLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGestureLoginBinding)bind(component, view, R.layout.activity_gesture_login);
  }
}
