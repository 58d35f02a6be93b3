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
 * Binding for dialog_gift_alert, the one-time notice about sending gifts. Only the confirm
 * button is exposed.
 */
public abstract class DialogGiftAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSave;

  protected DialogGiftAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogGiftAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_gift_alert.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogGiftAlertBinding>inflateInternal(inflater, R.layout.dialog_gift_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogGiftAlertBinding>inflateInternal(inflater, R.layout.dialog_gift_alert, null, false, component);
  }

  public static DialogGiftAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_gift_alert layout,
    // because the result is cast to this type.
    return (DialogGiftAlertBinding)bind(component, view, R.layout.dialog_gift_alert);
  }
}
