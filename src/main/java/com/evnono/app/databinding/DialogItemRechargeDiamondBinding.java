package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.RechargeEntity;

/**
 * Grid cell of the diamond top-up sheet. The entity fills the diamond count and the price; the
 * selected state is drawn by the root background (RechargeDiamondListAdapter toggles
 * itemView.isSelected).
 */
public abstract class DialogItemRechargeDiamondBinding extends ViewDataBinding {
  /**
   * The product shown in this cell; set through setEntity.
   */
  @Bindable
  protected RechargeEntity mEntity;

  protected DialogItemRechargeDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable RechargeEntity entity);

  @Nullable
  public RechargeEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static DialogItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_item_recharge_diamond.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogItemRechargeDiamondBinding>inflateInternal(inflater, R.layout.dialog_item_recharge_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogItemRechargeDiamondBinding>inflateInternal(inflater, R.layout.dialog_item_recharge_diamond, null, false, component);
  }

  public static DialogItemRechargeDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemRechargeDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_item_recharge_diamond layout,
    // because the result is cast to this type.
    return (DialogItemRechargeDiamondBinding)bind(component, view, R.layout.dialog_item_recharge_diamond);
  }
}
