package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.widget.ControllerView;
import com.evnono.app.widget.LikeView;

/**
 * A video moment in the detail pager. The player view (@id/feed_player_view) is reached by id
 * through the view holder; the binding keeps the like layer and the side controller.
 */
public abstract class ItemMomentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ControllerView controller;

  @NonNull
  public final LikeView likeview;

  protected ItemMomentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControllerView controller, LikeView likeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.likeview = likeview;
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_moment_video. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMomentVideoBinding>inflateInternal(inflater, R.layout.item_moment_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentVideoBinding>inflateInternal(inflater, R.layout.item_moment_video, null, false, component);
  }

  public static ItemMomentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_moment_video layout, or the cast fails.
    return (ItemMomentVideoBinding)bind(component, view, R.layout.item_moment_video);
  }
}
