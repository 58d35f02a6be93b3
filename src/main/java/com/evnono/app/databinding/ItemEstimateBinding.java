/*
 * Abstract binding for the estimate item layout that exposes its name TextView and RatingBar as
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_estimate, and each bind overload ends in ViewDataBinding.bind with that same
 * layout id, casting the result to this type.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public abstract class ItemEstimateBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Keeps the two views a subclass constructor passes in; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEstimateBinding>inflateInternal(inflater, R.layout.item_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, without layout
    // params from any parent.
    return ViewDataBinding.<ItemEstimateBinding>inflateInternal(inflater, R.layout.item_estimate, null, false, component);
  }

  public static ItemEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_estimate.
    return (ItemEstimateBinding)bind(component, view, R.layout.item_estimate);
  }
}
