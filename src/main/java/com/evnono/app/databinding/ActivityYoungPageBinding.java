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
 * Base binding for activity_young_page, the lock screen shown while teen mode is on. Only the
 * close-teen-mode button is exposed.
 */
public abstract class ActivityYoungPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCloseYoung;

  protected ActivityYoungPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCloseYoung) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseYoung = tvCloseYoung;
  }

  @NonNull
  public static ActivityYoungPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_young_page.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityYoungPageBinding>inflateInternal(inflater, R.layout.activity_young_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityYoungPageBinding>inflateInternal(inflater, R.layout.activity_young_page, null, false, component);
  }

  public static ActivityYoungPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_young_page layout,
    // because the result is cast to this type.
    return (ActivityYoungPageBinding)bind(component, view, R.layout.activity_young_page);
  }
}
