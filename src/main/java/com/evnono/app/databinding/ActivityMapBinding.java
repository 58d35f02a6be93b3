/*
 * Exposes the three views of the location layout to the activity that uses it. The static inflate
 * overloads differ only in whether a parent and a component are given. A missing component becomes
 * DataBindingUtil.getDefaultComponent(), and each path reaches inflateInternal or bind with
 * R.layout.activity_map. The views arrive through the protected constructor, which
 * ActivityMapBindingImpl calls with slots 1 to 3 of its bindings array.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.evnono.app.R;

/**
 * Location screen: the AMap 2D map and the place title and subtitle; the navigate button calls
 * MapActivity.goMapApp through android:onClick.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * A com.amap.api.maps2d.MapView; this binding only holds the reference and makes no lifecycle
   * calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  /**
   * The subclass passes 0 as _localFieldCount, since it watches no observable fields.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, TextView textTitle, TextView textTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_map. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_map layout, or the cast fails.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
