package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binding for item_visit_me. VisitListAdapter fills the row through its view holder (@id/avatar,
 * @id/userName, @id/visit_time), so the binding looks up no view.
 */
public abstract class ItemVisitMeBinding extends ViewDataBinding {
  protected ItemVisitMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVisitMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_visit_me. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemVisitMeBinding>inflateInternal(inflater, R.layout.item_visit_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitMeBinding>inflateInternal(inflater, R.layout.item_visit_me, null, false, component);
  }

  public static ItemVisitMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_visit_me layout, or the cast fails.
    return (ItemVisitMeBinding)bind(component, view, R.layout.item_visit_me);
  }
}
