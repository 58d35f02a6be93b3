/*
 * Abstract binding for the visitor item layout that exposes the avatar ImageView and the user name
 * and visit time TextViews as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_me_visit, and each bind overload ends in
 * ViewDataBinding.bind with that layout id before the result is cast to this type.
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

public abstract class ItemMeVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView visitTime;

  /**
   * Stores the three views a subclass passes in; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemMeVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView userName, TextView visitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.userName = userName;
    this.visitTime = visitTime;
  }

  @NonNull
  public static ItemMeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeVisitBinding>inflateInternal(inflater, R.layout.item_me_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is returned unattached,
    // without parent layout params.
    return ViewDataBinding.<ItemMeVisitBinding>inflateInternal(inflater, R.layout.item_me_visit, null, false, component);
  }

  public static ItemMeVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_me_visit.
    return (ItemMeVisitBinding)bind(component, view, R.layout.item_me_visit);
  }
}
