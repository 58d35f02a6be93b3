/*
 * Holds the card, container, description, price, original-price and title views of
 * item_recharge_vip and a nullable RechargeEntity, with static factories that inflate that layout
 * or wrap a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. A subclass provides the view references through the constructor and implements
 * setEntity, while getEntity returns the shared mEntity field.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.RechargeEntity;
import com.evnono.app.ui.view.OriginPriceTextView;
import com.evnono.app.ui.view.PriceTextView;

public abstract class ItemRechargeVipBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final OriginPriceTextView originalPrice;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final TextView tvSvipTips;

  @NonNull
  public final TextView tvVipTitle;

  @Bindable
  protected RechargeEntity mEntity;

  /**
   * Arguments are stored in same-named public fields. desc, tvSvipTips and tvVipTitle are all
   * plain TextViews, so a swap among them would compile unnoticed.
   */
  protected ItemRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FrameLayout container, TextView desc, OriginPriceTextView originalPrice,
      PriceTextView price, TextView tvSvipTips, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.desc = desc;
    this.originalPrice = originalPrice;
    this.price = price;
    this.tvSvipTips = tvSvipTips;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Implementations store the entity and refresh the price, original price, description and
   * discount tip from it. Null is accepted.
   */
  public abstract void setEntity(@Nullable RechargeEntity entity);

  @Nullable
  public RechargeEntity getEntity() {
    return mEntity;
  }

  /**
   * root provides layout params. The item is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_vip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_vip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeVipBinding>inflateInternal(inflater, R.layout.item_recharge_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recharge_vip.
   */
  public static ItemRechargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeVipBinding)bind(component, view, R.layout.item_recharge_vip);
  }
}
