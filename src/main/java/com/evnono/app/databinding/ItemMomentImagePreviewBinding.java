/*
 * Base binding for item_moment_image_preview. It exposes that layout's single view with an id,
 * ivUserBg, together with an AlbumEntity model. Storing the model is left to a subclass through
 * the abstract setModel, and getModel returns whatever was last stored there, which may be null.
 * Each inflate and bind factory resolves to R.layout.item_moment_image_preview through
 * ViewDataBinding.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.AlbumEntity;

public abstract class ItemMomentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserBg;

  /**
   * Holds the album item given to setModel; it is null until a subclass assigns it.
   */
  @Bindable
  protected AlbumEntity mModel;

  /**
   * Stores the one located view; the other arguments go unchanged to ViewDataBinding.
   */
  protected ItemMomentImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserBg = ivUserBg;
  }

  /**
   * Left to a subclass, which decides how the album entry reaches ivUserBg.
   */
  public abstract void setModel(@Nullable AlbumEntity model);

  @Nullable
  public AlbumEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMomentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // root.
    return ViewDataBinding.<ItemMomentImagePreviewBinding>inflateInternal(inflater, R.layout.item_moment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemMomentImagePreviewBinding>inflateInternal(inflater, R.layout.item_moment_image_preview, null, false, component);
  }

  public static ItemMomentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMomentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_moment_image_preview.
    return (ItemMomentImagePreviewBinding)bind(component, view, R.layout.item_moment_image_preview);
  }
}
