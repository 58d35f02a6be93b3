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
 * Binding for dialog_charm_girl_verify, the prompt that sends a woman who is not yet verified to
 * the verification steps. No variables.
 */
public abstract class DialogCharmGirlVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView onNext;

  protected DialogCharmGirlVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView onNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.onNext = onNext;
  }

  @NonNull
  public static DialogCharmGirlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharmGirlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_charm_girl_verify.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogCharmGirlVerifyBinding>inflateInternal(inflater, R.layout.dialog_charm_girl_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharmGirlVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharmGirlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogCharmGirlVerifyBinding>inflateInternal(inflater, R.layout.dialog_charm_girl_verify, null, false, component);
  }

  public static DialogCharmGirlVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharmGirlVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_charm_girl_verify layout,
    // because the result is cast to this type.
    return (DialogCharmGirlVerifyBinding)bind(component, view, R.layout.dialog_charm_girl_verify);
  }
}
