/*
 * Binds activity_like_tab to three typed fields: a back ImageView, a MagicIndicator and a
 * ViewPager2. The static inflate and bind methods pass the layout id to ViewDataBinding.
 * ActivityLikeTabBindingImpl then resolves the ids into slots 1 to 3 and calls the protected
 * constructor, which stores each view once in a final field. Because no variables are declared,
 * nothing is rebound after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evnono.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Like lists: the back button, the tab indicator and the ViewPager2 holding the two lists.
 */
public abstract class ActivityLikeTabBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the Impl's bindings array, found by the id btn_back.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Comes from slot 2, found by the id magic_indicator. The Impl casts it to MagicIndicator, so
   * any other view class at that id throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Comes from slot 3, found by the id viewPager, which is camel case unlike the other ids in this
   * layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityLikeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    // The Impl passes 0 for _localFieldCount since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeTabBinding>inflateInternal(inflater, R.layout.activity_like_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached, ready for setContentView.
    return ViewDataBinding.<ActivityLikeTabBinding>inflateInternal(inflater, R.layout.activity_like_tab, null, false, component);
  }

  public static ActivityLikeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type, so the view should be an activity_like_tab root.
    return (ActivityLikeTabBinding)bind(component, view, R.layout.activity_like_tab);
  }
}
