/*
 * Exposes the activity_estimate_user layout as a typed binding with one public RecyclerView field,
 * scoreList, and static factories that either inflate the layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_estimate_user. The concrete subclass picked by the data-binding runtime fills
 * the field through the protected constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class ActivityEstimateUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scoreList;

  protected ActivityEstimateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreList = scoreList;
  }

  @NonNull
  public static ActivityEstimateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not applied and nothing is
    // attached, so callers that need them use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateUserBinding>inflateInternal(inflater, R.layout.activity_estimate_user, null, false, component);
  }

  @NonNull
  public static ActivityEstimateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateUserBinding>inflateInternal(inflater, R.layout.activity_estimate_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstimateUserBinding bind(@NonNull View view) {
    // Uses the process-wide default component so callers need not supply one, then casts the
    // result of the two-argument overload's bind to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEstimateUserBinding)bind(component, view, R.layout.activity_estimate_user);
  }
}
