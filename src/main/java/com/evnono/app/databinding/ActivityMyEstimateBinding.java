/*
 * Gives typed access to the activity_my_estimate layout through Android data binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads wrap an already inflated view. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers do not need to supply one.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Declares no view fields and no bindable variables, so this type gives access to nothing beyond
 * the root view; the concrete subclass holds the binding state.
 */
public abstract class ActivityMyEstimateBinding extends ViewDataBinding {
  protected ActivityMyEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityMyEstimateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEstimateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ActivityMyEstimateBinding>inflateInternal(inflater, R.layout.activity_my_estimate, root, attachToRoot, component);
  }

  public static ActivityMyEstimateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEstimateBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityMyEstimateBinding>inflateInternal(inflater, R.layout.activity_my_estimate, null, false, component);
  }

  public static ActivityMyEstimateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEstimateBinding bind(View view, Object component) {
    // The cast holds only if view is the root of an inflated activity_my_estimate layout.
    return (ActivityMyEstimateBinding)bind(component, view, R.layout.activity_my_estimate);
  }
}
