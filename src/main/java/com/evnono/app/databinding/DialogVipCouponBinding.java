/*
 * Holds typed handles for ten views of the dialog_vip_coupon layout: a close button, a button row
 * and eight text views. It also provides static factories that inflate or bind the layout. No data
 * variables are declared, so callers set the texts and listeners directly through these fields.
 * Every factory overload ends in a ViewDataBinding library call with R.layout.dialog_vip_coupon,
 * and overloads that take no component pass DataBindingUtil's default component.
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

public abstract class DialogVipCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvButtonText2;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSecondTitlePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes all ten views in this parameter order; since the fields are final, swapping
   * two arguments of the same type would silently point a field at the wrong view.
   */
  protected DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout llButtons, TextView tvButtonText2,
      TextView tvCouponDiscount, TextView tvCouponName, TextView tvExpireTime,
      TextView tvExpireTimeTitle, TextView tvSecondTitle, TextView tvSecondTitlePrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llButtons = llButtons;
    this.tvButtonText2 = tvButtonText2;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponName = tvCouponName;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondTitlePrice = tvSecondTitlePrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true, and returns the binding
    // made for the layout.
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, component);
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.dialog_vip_coupon selects this binding type.
    return (DialogVipCouponBinding)bind(component, view, R.layout.dialog_vip_coupon);
  }
}
