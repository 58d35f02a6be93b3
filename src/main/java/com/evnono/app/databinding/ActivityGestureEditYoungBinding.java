/*
 * Same shape as the activity_gesture_edit binding, but bound to activity_gesture_edit_young. Four
 * final view fields are set once in the protected constructor, and static factories either inflate
 * the layout or attach to existing views. Calls without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, the only ones
 * that pass R.layout.activity_gesture_edit_young to ViewDataBinding.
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
import com.evnono.app.widget.gesture.LockIndicator;

/**
 * Teen-mode gesture setup: same views as activity_gesture_edit.
 */
public abstract class ActivityGestureEditYoungBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LockIndicator lockIndicator;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views in the argument order gestureContainer, ivUserHeader, lockIndicator, tvTip.
   * The subclass builds these from its bindings array, so any change in order here must be matched
   * there.
   */
  protected ActivityGestureEditYoungBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout gestureContainer, ImageView ivUserHeader,
      LockIndicator lockIndicator, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureContainer = gestureContainer;
    this.ivUserHeader = ivUserHeader;
    this.lockIndicator = lockIndicator;
    this.tvTip = tvTip;
  }

  /**
   * The parent is used as given; with attachToRoot false, the new view is returned unattached.
   */
  @NonNull
  public static ActivityGestureEditYoungBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGestureEditYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureEditYoungBinding>inflateInternal(inflater, R.layout.activity_gesture_edit_young, root, attachToRoot, component);
  }

  /**
   * Supplies the default component; the next overload then inflates with a null parent.
   */
  @NonNull
  public static ActivityGestureEditYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureEditYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureEditYoungBinding>inflateInternal(inflater, R.layout.activity_gesture_edit_young, null, false, component);
  }

  public static ActivityGestureEditYoungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of an
   * activity_gesture_edit_young tree.
   */
  @Deprecated
  public static ActivityGestureEditYoungBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGestureEditYoungBinding)bind(component, view, R.layout.activity_gesture_edit_young);
  }
}
