/*
 * Gives typed access to the eight views of R.layout.layout_home_navigator, so callers never look
 * them up by id, and offers the static ways to get such an object. Each inflate overload builds
 * the view tree through ViewDataBinding.inflateInternal. Each bind overload wraps a tree that is
 * already inflated. Both paths end in a concrete subclass whose constructor fills the final view
 * fields once. The overloads without a component take the default from DataBindingUtil and
 * delegate to the deprecated variants.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.widget.CornerTextView;

@SuppressWarnings("unused")
public abstract class LayoutHomeNavigatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavMessage;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final ImageView navMe;

  @NonNull
  public final LinearLayout navMessage;

  @NonNull
  public final LinearLayout navigationHome;

  @NonNull
  public final CornerTextView personalUnread;

  @NonNull
  public final TextView unRead;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is the number of
   * observable fields the subclass watches, and each view field is assigned once here and never
   * changes.
   */
  protected LayoutHomeNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavMessage, LinearLayout llIndex, LinearLayout llMoment, ImageView navMe,
      LinearLayout navMessage, LinearLayout navigationHome, CornerTextView personalUnread,
      TextView unRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavMessage = ivNavMessage;
    this.llIndex = llIndex;
    this.llMoment = llMoment;
    this.navMe = navMe;
    this.navMessage = navMessage;
    this.navigationHome = navigationHome;
    this.personalUnread = personalUnread;
    this.unRead = unRead;
  }

  /**
   * root supplies layout params for the inflated root and becomes its parent only when
   * attachToRoot is true. The component is the default from DataBindingUtil, which is null unless
   * one was set.
   */
  @NonNull
  public static LayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNavigatorBinding>inflateInternal(inflater, R.layout.layout_home_navigator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static LayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNavigatorBinding>inflateInternal(inflater, R.layout.layout_home_navigator, null, false, component);
  }

  public static LayoutHomeNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNavigatorBinding)bind(component, view, R.layout.layout_home_navigator);
  }
}
