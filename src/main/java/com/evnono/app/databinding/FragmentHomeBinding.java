/*
 * Holds typed references to the seven child views of fragment_home and offers static factories
 * that inflate the layout or wrap a view already inflated from it. Overloads without a component
 * take DataBindingUtil's default component and forward to those that accept one. Those pass this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds
 * the views and passes them to the protected constructor, which fixes them in final fields.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnono.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the fragment_home layout: the tab indicator, the location, city and sign-in
 * entries, the pager and the floating share image. There are no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final ImageView floatView;

  @NonNull
  public final ImageView ivSelectCity;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView openLocation;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View signInDot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSignIn, ImageView floatView, ImageView ivSelectCity,
      MagicIndicator magicIndicator, TextView openLocation, View signInDot, ViewPager2 viewPager) {
    // The base class stores the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSignIn = flSignIn;
    // floatView and ivSelectCity are both ImageViews, so swapping their arguments compiles but
    // attaches each name to the other image.
    this.floatView = floatView;
    this.ivSelectCity = ivSelectCity;
    this.magicIndicator = magicIndicator;
    this.openLocation = openLocation;
    this.signInDot = signInDot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
