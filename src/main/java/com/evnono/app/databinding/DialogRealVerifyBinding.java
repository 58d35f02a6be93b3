package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binding for dialog_real_verify: the face-verification prompt with its agreement checkbox. The
 * start button keeps the id onNext because RealVerifyDialog also finds it by id.
 */
public abstract class DialogRealVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView onNext;

  @NonNull
  public final TextView tvVerifyProxy;

  protected DialogRealVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, CheckBox checkbox, TextView onNext, TextView tvVerifyProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.checkbox = checkbox;
    this.onNext = onNext;
    this.tvVerifyProxy = tvVerifyProxy;
  }

  @NonNull
  public static DialogRealVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_real_verify.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogRealVerifyBinding>inflateInternal(inflater, R.layout.dialog_real_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogRealVerifyBinding>inflateInternal(inflater, R.layout.dialog_real_verify, null, false, component);
  }

  public static DialogRealVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_real_verify layout,
    // because the result is cast to this type.
    return (DialogRealVerifyBinding)bind(component, view, R.layout.dialog_real_verify);
  }
}
