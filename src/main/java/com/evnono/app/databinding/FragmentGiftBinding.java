/*
 * Holds typed references to the gift grid and the three text views of fragment_gift, and offers
 * static factories that inflate the layout or wrap a view already inflated from it. Overloads
 * without a component take DataBindingUtil's default component and forward to those that accept
 * one. Those pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass locates the views and passes them to the protected constructor, which fixes
 * them in final fields.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Base binding for the fragment_gift layout: the diamond balance, the recharge and report entries
 * and the gift grid. There are no variables.
 */
public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvRechargeDiamond;

  @NonNull
  public final TextView tvReport;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGift, TextView tvDiamondValue, TextView tvRechargeDiamond, TextView tvReport) {
    // The base class stores the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Three of the arguments are TextViews, so passing them in the wrong order still compiles but
    // makes tvDiamondValue, tvRechargeDiamond and tvReport refer to the wrong views.
    this.rvGift = rvGift;
    this.tvDiamondValue = tvDiamondValue;
    this.tvRechargeDiamond = tvRechargeDiamond;
    this.tvReport = tvReport;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_gift, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gift.
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
