/*
 * Inflates item_moment_album, or wraps a view already inflated from it, and returns a binding with
 * no view fields and no variables. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one. That overload calls
 * ViewDataBinding with the fixed layout id.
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
 * Binding for item_moment_album: one square picture, no view is looked up.
 */
public abstract class ItemMomentAlbumBinding extends ViewDataBinding {
  /**
   * No views are passed on, as the layout exposes none. ItemMomentAlbumBindingImpl passes 0 for
   * _localFieldCount, since it observes no fields.
   */
  protected ItemMomentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMomentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_moment_album. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMomentAlbumBinding>inflateInternal(inflater, R.layout.item_moment_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMomentAlbumBinding>inflateInternal(inflater, R.layout.item_moment_album, null, false, component);
  }

  public static ItemMomentAlbumBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches calling the deprecated overload
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_moment_album layout, or the cast fails.
    return (ItemMomentAlbumBinding)bind(component, view, R.layout.item_moment_album);
  }
}
