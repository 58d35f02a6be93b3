/*
 * Abstract binding for activity_city that exposes the search field, its clear button, the list and
 * the side index bar as final fields. The subclass passes these views to the protected constructor
 * from its bindings array. The static inflate and bind overloads either supply the default binding
 * component or use the one given, then call inflateInternal or the base bind with
 * R.layout.activity_city and cast the result.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.ui.view.SideIndexBar;

/**
 * com.evnono.app.databinding.ActivityCityBinding
 */
public abstract class ActivityCityBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 while etSearch comes from slot 1, because constructor parameters follow the
   * field names alphabetically rather than the layout's slot order.
   */
  @NonNull
  public final ImageButton btnEditClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideIndexBar sideIndex;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnEditClear, EditText etSearch, RecyclerView recyclerView,
      SideIndexBar sideIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditClear = btnEditClear;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.sideIndex = sideIndex;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload still does the work; the non-deprecated one only fills in the
    // default component.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container and the view
    // is returned unattached.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is what lets callers reach the four view fields on an already inflated
    // activity_city view.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
