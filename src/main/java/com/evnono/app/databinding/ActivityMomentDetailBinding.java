/*
 * Holds the five views of the moment detail screen for the activity that shows it, each a public
 * final field assigned once in the protected constructor. The static inflate and bind overloads
 * are thin forwards. Those without a component add DataBindingUtil.getDefaultComponent(), and all
 * end in inflateInternal or bind with R.layout.activity_moment_detail.
 * ActivityMomentDetailBindingImpl supplies the views from its bindings array in this constructor's
 * parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.evnono.app.R;

/**
 * Moment pager: the refresh layout around the paging RecyclerView, the back and menu buttons and
 * the comment bar.
 */
public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
  /**
   * The binding attaches no delegate to this layout.
   */
  @NonNull
  public final BGARefreshLayout bgaRefresh;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView inputEdit;

  /**
   * Typed RecyclerView; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView vpMomentContent;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is watched.
   */
  protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout bgaRefresh, ImageView btnAction, ImageView btnBack, TextView inputEdit,
      RecyclerView vpMomentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaRefresh = bgaRefresh;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.inputEdit = inputEdit;
    this.vpMomentContent = vpMomentContent;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the view is not added to it.
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
  }

  public static ActivityMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_moment_detail layout.
    return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
  }
}
