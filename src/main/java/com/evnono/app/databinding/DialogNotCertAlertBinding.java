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
 * Binding for dialog_not_cert_alert, the warning that the chat partner is not verified. Only the
 * close button is exposed.
 */
public abstract class DialogNotCertAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  protected DialogNotCertAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogNotCertAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotCertAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_not_cert_alert.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogNotCertAlertBinding>inflateInternal(inflater, R.layout.dialog_not_cert_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotCertAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotCertAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogNotCertAlertBinding>inflateInternal(inflater, R.layout.dialog_not_cert_alert, null, false, component);
  }

  public static DialogNotCertAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotCertAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_not_cert_alert layout,
    // because the result is cast to this type.
    return (DialogNotCertAlertBinding)bind(component, view, R.layout.dialog_not_cert_alert);
  }
}
