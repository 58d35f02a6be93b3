/*
 * Declares the binding for item_sign_in, exposing six views as final fields, and declares no
 * variables. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.item_sign_in, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and passes them
 * to the protected constructor. One of them, clRoot, is the layout's root, a FrameLayout that
 * holds the ConstraintLayout clBody.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public abstract class ItemSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Typed FrameLayout; the subclass fills it from slot 0, the root of the layout.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipBonus;

  /**
   * The views arrive already looked up, and each field is assigned once here.
   */
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, FrameLayout clRoot, ImageView ivDiamond, TextView tvDiamond,
      TextView tvTitle, TextView tvVipBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clRoot = clRoot;
    this.ivDiamond = ivDiamond;
    this.tvDiamond = tvDiamond;
    this.tvTitle = tvTitle;
    this.tvVipBonus = tvVipBonus;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the item detached, without layout parameters from a parent.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  public static ItemSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_sign_in.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}
