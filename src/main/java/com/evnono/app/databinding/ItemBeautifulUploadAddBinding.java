/*
 * Gives typed inflate and bind entry points for the item_beautiful_upload_add layout. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), so the component-free forms are the ones to call.
 */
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
 * Binding for item_beautiful_upload_add, the "add photo" cell: no view is looked up.
 */
public abstract class ItemBeautifulUploadAddBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this; ItemBeautifulUploadAddBindingImpl passes 0 as _localFieldCount
   * because it observes no fields.
   */
  protected ItemBeautifulUploadAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The default component is null unless the app has installed one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemBeautifulUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeautifulUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_beautiful_upload_add. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemBeautifulUploadAddBinding>inflateInternal(inflater, R.layout.item_beautiful_upload_add, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params and the
   * caller must set them when adding the view.
   */
  @NonNull
  public static ItemBeautifulUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeautifulUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBeautifulUploadAddBinding>inflateInternal(inflater, R.layout.item_beautiful_upload_add, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemBeautifulUploadAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautifulUploadAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_beautiful_upload_add layout, or the cast fails.
    return (ItemBeautifulUploadAddBinding)bind(component, view, R.layout.item_beautiful_upload_add);
  }
}
