/*
 * Declares the typed view fields for the dialog_vip_expire layout and the static ways to obtain a
 * binding for it. The inflate overloads read that layout into a new view tree, optionally adding
 * it to a parent, while bind wraps a view tree that already exists. All paths end in library calls
 * that choose the concrete subclass, and the forms without a component pass the library's default
 * one.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Fields are final and set once by the constructor from views the subclass has already found, so
 * they hold the same widgets for the binding's whole life.
 */
public abstract class DialogVipExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvButtonText2;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeTitle;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSecondTitlePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in field name order; seven of them are TextViews, so a subclass that swaps two
   * goes unnoticed until the wrong text view is used.
   */
  protected DialogVipExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout llButtons, TextView tvButtonText2, TextView tvExpireTime,
      TextView tvExpireTimeTitle, TextView tvPriceSecond, TextView tvSecondTitle,
      TextView tvSecondTitlePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llButtons = llButtons;
    this.tvButtonText2 = tvButtonText2;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
    this.tvPriceSecond = tvPriceSecond;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondTitlePrice = tvSecondTitlePrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipExpireBinding>inflateInternal(inflater, R.layout.dialog_vip_expire, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a tree that belongs to no parent, so the caller must add it
    // somewhere itself.
    return ViewDataBinding.<DialogVipExpireBinding>inflateInternal(inflater, R.layout.dialog_vip_expire, null, false, component);
  }

  @NonNull
  public static DialogVipExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipExpireBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of a
    // dialog_vip_expire tree.
    return (DialogVipExpireBinding)bind(component, view, R.layout.dialog_vip_expire);
  }
}
