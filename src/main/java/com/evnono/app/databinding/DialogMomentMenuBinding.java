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
 * Binding for dialog_moment_menu: report the moment, or cancel. No variables.
 */
public abstract class DialogMomentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnReport;

  protected DialogMomentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReport = btnReport;
  }

  @NonNull
  public static DialogMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_moment_menu.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogMomentMenuBinding>inflateInternal(inflater, R.layout.dialog_moment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogMomentMenuBinding>inflateInternal(inflater, R.layout.dialog_moment_menu, null, false, component);
  }

  public static DialogMomentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMomentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_moment_menu layout,
    // because the result is cast to this type.
    return (DialogMomentMenuBinding)bind(component, view, R.layout.dialog_moment_menu);
  }
}
