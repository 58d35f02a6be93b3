/*
 * Holds typed handles for the four buttons of the dialog_user_menu layout, plus static factories
 * that inflate or bind it. It declares no data variables. DialogUserMenuBindingImpl supplies the
 * buttons, and every factory overload ends in a ViewDataBinding library call with
 * R.layout.dialog_user_menu.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public abstract class DialogUserMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnView;

  /**
   * The subclass passes the buttons in this order, with 0 observed local fields.
   */
  protected DialogUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBlack, Button btnClose, Button btnReport, Button btnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnClose = btnClose;
    this.btnReport = btnReport;
    this.btnView = btnView;
  }

  @NonNull
  public static DialogUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogUserMenuBinding>inflateInternal(inflater, R.layout.dialog_user_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<DialogUserMenuBinding>inflateInternal(inflater, R.layout.dialog_user_menu, null, false, component);
  }

  public static DialogUserMenuBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (DialogUserMenuBinding)bind(component, view, R.layout.dialog_user_menu);
  }
}
