/*
 * Holds the tvDiamond view of item_recharge_diamond and a nullable RechargeEntity, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one, which gives ViewDataBinding the layout id. The subclass supplies the
 * view and implements setEntity; getEntity returns the shared mEntity field.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.RechargeEntity;

public abstract class ItemRechargeDiamondBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiamond;

  @Bindable
  protected RechargeEntity mEntity;

  /**
   * tvDiamond is the only view exposed as a field. Other views in the layout are kept inside the
   * subclass.
   */
  protected ItemRechargeDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamond = tvDiamond;
  }

  /**
   * Implementations store the entity and refresh the texts derived from its number and price. Null
   * is accepted.
   */
  public abstract void setEntity(@Nullable RechargeEntity entity);

  @Nullable
  public RechargeEntity getEntity() {
    return mEntity;
  }

  /**
   * attachToRoot decides whether the inflated item is added to root or only takes root's layout
   * params.
   */
  @NonNull
  public static ItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_diamond, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_diamond, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeDiamondBinding>inflateInternal(inflater, R.layout.item_recharge_diamond, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recharge_diamond.
   */
  public static ItemRechargeDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRechargeDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeDiamondBinding)bind(component, view, R.layout.item_recharge_diamond);
  }
}
