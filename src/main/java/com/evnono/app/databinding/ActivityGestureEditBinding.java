/*
 * Exposes the activity_gesture_edit layout as a typed binding. The protected constructor stores
 * four final view references once, and the static inflate and bind methods produce an instance
 * either by inflating the layout or by wrapping a tree already inflated. The short overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it, which
 * are the only ones that name R.layout.activity_gesture_edit.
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
 * Gesture password setup: the avatar, the small indicator that echoes the first drawing, the tip
 * line and the container the GestureContentView is added to.
 */
public abstract class ActivityGestureEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LockIndicator lockIndicator;

  @NonNull
  public final TextView tvTip;

  /**
   * super runs before the field assignments. The four views arrive in the order gestureContainer,
   * ivUserHeader, lockIndicator, tvTip, so a subclass has to pass the container first.
   */
  protected ActivityGestureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gestureContainer, ImageView ivUserHeader, LockIndicator lockIndicator,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureContainer = gestureContainer;
    this.ivUserHeader = ivUserHeader;
    this.lockIndicator = lockIndicator;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureEditBinding>inflateInternal(inflater, R.layout.activity_gesture_edit, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent: the two-argument form passes a null root and false for attaching.
   */
  @NonNull
  public static ActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureEditBinding>inflateInternal(inflater, R.layout.activity_gesture_edit, null, false, component);
  }

  /**
   * The view given must be the root of an activity_gesture_edit tree, since the four-argument bind
   * casts its result to this type.
   */
  public static ActivityGestureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGestureEditBinding)bind(component, view, R.layout.activity_gesture_edit);
  }
}
