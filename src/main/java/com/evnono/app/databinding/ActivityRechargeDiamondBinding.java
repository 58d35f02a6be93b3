/*
 * Gives typed access to the views of the activity_recharge_diamond layout and holds the UserEntity
 * shown in it. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * returns the concrete binding. That subclass looks up each view and hands it to the protected
 * constructor. It also implements setModel, which marks the binding dirty so that a later pass
 * writes the model's diamond count into balance.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

public abstract class ActivityRechargeDiamondBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivRechargeBg;

  @NonNull
  public final ImageView ivRefreshWallet;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWepay;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final RadioGroup rgPayMode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvAppSlogan;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftHistory;

  /**
   * Current model. It starts null, and in the code shown only the subclass's setModel writes it.
   * Assigning it directly would skip the dirty flags that trigger a refresh of balance.
   */
  @Bindable
  protected UserEntity mModel;

  /**
   * The subclass passes in views it has already looked up and cast, in this parameter order.
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 in
   * ActivityRechargeDiamondBindingImpl.
   */
  protected ActivityRechargeDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, ImageButton btnBack, ImageView ivRechargeBg,
      ImageView ivRefreshWallet, RadioButton rbAlipay, RadioButton rbWepay,
      RecyclerView rechargeList, RadioGroup rgPayMode, NestedScrollView scrollView,
      RelativeLayout toolbar, ImageView topImage, TextView tvAppSlogan, TextView tvBalance,
      TextView tvGiftHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnBack = btnBack;
    this.ivRechargeBg = ivRechargeBg;
    this.ivRefreshWallet = ivRefreshWallet;
    this.rbAlipay = rbAlipay;
    this.rbWepay = rbWepay;
    this.rechargeList = rechargeList;
    this.rgPayMode = rgPayMode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.tvAppSlogan = tvAppSlogan;
    this.tvBalance = tvBalance;
    this.tvGiftHistory = tvGiftHistory;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind. Null is allowed:
   * ActivityRechargeDiamondBindingImpl then shows a balance of "0".
   */
  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: with a non-null root
   * and false, the root only supplies layout parameters and the inflated tree stays detached.
   */
  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates
   * R.layout.activity_recharge_diamond and returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeDiamondBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeDiamondBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_recharge_diamond instead of inflating a new
   * one. The view passed must be that layout's root.
   */
  public static ActivityRechargeDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeDiamondBinding)bind(component, view, R.layout.activity_recharge_diamond);
  }
}
