/*
 * Holds typed handles for the five views of the dialog_user_estimate layout, plus static factories
 * that inflate or bind it. No data variables are declared, so the binding only gives typed access
 * to views. DialogUserEstimateBindingImpl fills the fields from its slot array, and every factory
 * overload ends in a ViewDataBinding library call with R.layout.dialog_user_estimate.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class DialogUserEstimateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnEstimate;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in this order and 0 for _localFieldCount; the fields are final
   * once assigned.
   */
  protected DialogUserEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnEstimate, TextView btnReport, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEstimate = btnEstimate;
    this.btnReport = btnReport;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogUserEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true, and returns the binding
    // made for the layout.
    return ViewDataBinding.<DialogUserEstimateBinding>inflateInternal(inflater, R.layout.dialog_user_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<DialogUserEstimateBinding>inflateInternal(inflater, R.layout.dialog_user_estimate, null, false, component);
  }

  public static DialogUserEstimateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.dialog_user_estimate selects this binding type.
    return (DialogUserEstimateBinding)bind(component, view, R.layout.dialog_user_estimate);
  }
}
