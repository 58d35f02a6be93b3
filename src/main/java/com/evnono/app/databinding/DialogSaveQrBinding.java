/*
 * Declares the data-binding type for the dialog_save_qr layout, exposing its five views as final
 * public fields that the constructor fills once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_save_qr. Both bind overloads cast the
 * binding found for a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and DialogSaveQrBindingImpl supplies the views by
 * id.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Base binding for the dialog_save_qr layout: the title and hint texts, the QR image and the close
 * and save buttons. There are no variables.
 */
public abstract class DialogSaveQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView helpQrAlertTip;

  @NonNull
  public final TextView helpQrTip;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView onNext;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogSaveQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView helpQrAlertTip, TextView helpQrTip, ImageView ivQrcode,
      TextView onNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.helpQrAlertTip = helpQrAlertTip;
    this.helpQrTip = helpQrTip;
    this.ivQrcode = ivQrcode;
    this.onNext = onNext;
  }

  @NonNull
  public static DialogSaveQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not pick one; the result matches the
    // deprecated four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type are both fixed here, so the result always wraps a
    // dialog_save_qr view tree.
    return ViewDataBinding.<DialogSaveQrBinding>inflateInternal(inflater, R.layout.dialog_save_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and its XML
    // layout_ attributes are ignored; the caller must add it somewhere, such as a dialog's
    // content.
    return ViewDataBinding.<DialogSaveQrBinding>inflateInternal(inflater, R.layout.dialog_save_qr, null, false, component);
  }

  public static DialogSaveQrBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, and uses the default component as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_save_qr.
    return (DialogSaveQrBinding)bind(component, view, R.layout.dialog_save_qr);
  }
}
