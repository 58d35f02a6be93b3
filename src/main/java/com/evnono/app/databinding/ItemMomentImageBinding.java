/*
 * Holds typed references to the five views with ids in the item_moment_image layout: a Banner with
 * its RectangleIndicator, a ControllerView, a play ImageView and a LikeView. It declares no
 * bindable variable, so callers set these views up directly. Each static inflate and bind factory
 * resolves to R.layout.item_moment_image through ViewDataBinding.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.widget.ControllerView;
import com.evnono.app.widget.LikeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ItemMomentImageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LikeView likeview;

  /**
   * Stores views that the subclass has already located; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemMomentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ControllerView controller, RectangleIndicator indicator, ImageView ivPlay,
      LikeView likeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.controller = controller;
    this.indicator = indicator;
    this.ivPlay = ivPlay;
    this.likeview = likeview;
  }

  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // root.
    return ViewDataBinding.<ItemMomentImageBinding>inflateInternal(inflater, R.layout.item_moment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemMomentImageBinding>inflateInternal(inflater, R.layout.item_moment_image, null, false, component);
  }

  public static ItemMomentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMomentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_moment_image.
    return (ItemMomentImageBinding)bind(component, view, R.layout.item_moment_image);
  }
}
