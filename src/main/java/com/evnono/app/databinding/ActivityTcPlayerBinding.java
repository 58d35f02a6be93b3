/*
 * Exposes the player layout's back image and TXCloudVideoView as final fields. It also offers
 * static inflate and bind entry points keyed on the activity_tc_player layout id. The short
 * overloads add the default component from DataBindingUtil and delegate to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evnono.app.R;

public abstract class ActivityTcPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Stores the two views passed in by the subclass, after the root and the observed-field count go
   * to ViewDataBinding.
   */
  protected ActivityTcPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityTcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityTcPlayerBinding>inflateInternal(inflater, R.layout.activity_tc_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTcPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityTcPlayerBinding>inflateInternal(inflater, R.layout.activity_tc_player, null, false, component);
  }

  public static ActivityTcPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup works from the view and returns the base type, hence the cast.
    return (ActivityTcPlayerBinding)bind(component, view, R.layout.activity_tc_player);
  }
}
