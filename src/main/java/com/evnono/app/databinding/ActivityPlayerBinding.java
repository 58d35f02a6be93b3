/*
 * Gives typed access to the PlayerView and ImageView of R.layout.activity_player. Instances come
 * from the inflate overloads, which create the view tree, or from bind, which wraps a tree already
 * inflated; each short overload adds DataBindingUtil.getDefaultComponent() and calls its longer
 * form. A subclass fills the two final fields through the protected constructor, so they do not
 * change afterwards.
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
import androidx.media3.ui.PlayerView;

import com.evnono.app.R;

/**
 * Full-screen video player: the media3 PlayerView and the back button.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView detailPlayer;

  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; it is
   * not a count of views.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView detailPlayer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_player. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Wraps the existing views; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_player layout, or the cast fails.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
