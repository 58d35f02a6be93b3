/*
 * Declares the binding for item_say_hi_list, exposing six views from that layout as final fields,
 * and declares no variables. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_say_hi_list, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views and hands them to the protected constructor, after which callers access the views directly
 * through the fields.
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

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareImageView;

public abstract class ItemSayHiListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVip;

  /**
   * Declared as SquareImageView rather than ImageView, so the subclass casts its slot to that
   * type.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * The views arrive already looked up, and each field is set once here.
   */
  protected ItemSayHiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVip, SquareImageView image, ImageView ivVipStatus, TextView tvInfo,
      TextView tvUserName, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVip = flVip;
    this.image = image;
    this.ivVipStatus = ivVipStatus;
    this.tvInfo = tvInfo;
    this.tvUserName = tvUserName;
    this.tvVipStatus = tvVipStatus;
  }

  @NonNull
  public static ItemSayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSayHiListBinding>inflateInternal(inflater, R.layout.item_say_hi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSayHiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the item detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemSayHiListBinding>inflateInternal(inflater, R.layout.item_say_hi_list, null, false, component);
  }

  public static ItemSayHiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSayHiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_say_hi_list.
    return (ItemSayHiListBinding)bind(component, view, R.layout.item_say_hi_list);
  }
}
