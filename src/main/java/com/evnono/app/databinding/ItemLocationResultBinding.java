/*
 * Gives typed access to the item_location_result layout. The inflate and bind overloads all
 * resolve through ViewDataBinding with the item_location_result id. The binding exposes the check
 * image and the two text views as final fields that callers write to directly. The views are
 * handed in once through the protected constructor and are never replaced.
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

/**
 * Row of the location search results: title, address line and the check mark of the selected row,
 * all set by LocationResultAdapter.
 */
public abstract class ItemLocationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  /**
   * ItemLocationResultBindingImpl calls this with slots 3, 1 and 2 of its bindings array, so this
   * parameter order must stay in step with that super call; it also passes 0 observed fields.
   */
  protected ItemLocationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheck, TextView textTitle, TextView textTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  /**
   * With attachToRoot true the view is added to root at once, and the returned binding still
   * belongs to the inflated layout, not to root.
   */
  @NonNull
  public static ItemLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_location_result. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemLocationResultBinding>inflateInternal(inflater, R.layout.item_location_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationResultBinding>inflateInternal(inflater, R.layout.item_location_result, null, false, component);
  }

  public static ItemLocationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overloads; bind(view) is the form to call.
   */
  @Deprecated
  public static ItemLocationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_location_result layout, or the cast fails.
    return (ItemLocationResultBinding)bind(component, view, R.layout.item_location_result);
  }
}
