/*
 * Holds the LikeView, TextView and ControllerView of item_moment_text as public final fields, set
 * once in the constructor. Overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which inflate or bind with the fixed layout id. The
 * binding declares no variables and has no setModel.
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
import com.evnono.app.widget.ControllerView;
import com.evnono.app.widget.LikeView;

/**
 * A text-only moment in the detail pager: the text, the double-tap like layer and the side
 * controller, all filled by MomentDetailAdapter.
 */
public abstract class ItemMomentTextBinding extends ViewDataBinding {
  @NonNull
  public final ControllerView controller;

  @NonNull
  public final LikeView likeview;

  @NonNull
  public final TextView tvText;

  /**
   * ItemMomentTextBindingImpl fills these from its bindings array: slot 3 goes to controller, slot
   * 1 to likeview and slot 2 to tvText. The fields are final, so a binding always refers to the
   * views it was built with.
   */
  protected ItemMomentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControllerView controller, LikeView likeview, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.likeview = likeview;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_moment_text. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMomentTextBinding>inflateInternal(inflater, R.layout.item_moment_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root gets no layout params from a
    // container until the caller adds it.
    return ViewDataBinding.<ItemMomentTextBinding>inflateInternal(inflater, R.layout.item_moment_text, null, false, component);
  }

  public static ItemMomentTextBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches calling the deprecated overload
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_moment_text layout, or the cast fails.
    return (ItemMomentTextBinding)bind(component, view, R.layout.item_moment_text);
  }
}
