/*
 * Exposes the Banner and RectangleIndicator of R.layout.layout_moment_list_header as final fields
 * and provides the factories that produce this binding. inflate creates the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Both end in the concrete
 * subclass, which locates the two views and passes them to the protected constructor. No variables
 * are declared.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

@SuppressWarnings("unused")
public abstract class LayoutMomentListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Takes views the subclass has already cast. banner and indicator are set once and stay for the
   * binding's lifetime.
   */
  protected LayoutMomentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RectangleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
  }

  @NonNull
  public static LayoutMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to inflateInternal. root and attachToRoot follow
   * the LayoutInflater rules for layout params and attachment.
   */
  @NonNull
  @Deprecated
  public static LayoutMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentListHeaderBinding>inflateInternal(inflater, R.layout.layout_moment_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentListHeaderBinding>inflateInternal(inflater, R.layout.layout_moment_list_header, null, false, component);
  }

  public static LayoutMomentListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from layout_moment_list_header. The returned
   * binding reuses its views instead of inflating new ones.
   */
  @Deprecated
  public static LayoutMomentListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMomentListHeaderBinding)bind(component, view, R.layout.layout_moment_list_header);
  }
}
