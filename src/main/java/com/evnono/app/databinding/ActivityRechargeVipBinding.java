/*
 * Gives typed, non-null access to the views of the activity_recharge_vip layout. The layout
 * declares no data variables, so the binding only looks views up and leaves filling them to its
 * callers. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * returns the concrete binding. ActivityRechargeVipBindingImpl finds the views once and hands them
 * to the protected constructor in its parameter order. After that, every field points at the same
 * view for the binding's lifetime.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.utils.HorizontalRecyclerView;

public abstract class ActivityRechargeVipBinding extends ViewDataBinding {
  /**
   * Filled from slot 31 of ActivityRechargeVipBindingImpl's bindings array. Each field here comes
   * from the slot that class maps to the field's view id.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Filled from slot 1, the first slot after the root.
   */
  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final FrameLayout flVipCurrent;

  @NonNull
  public final FrameLayout flVipNext;

  @NonNull
  public final FrameLayout flVipOpen;

  @NonNull
  public final FrameLayout flVipStatus;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipCurrent;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final ImageView ivVipNext;

  @NonNull
  public final ImageView ivVipStatus;

  /**
   * Filled from slot 33, the highest slot in the bindings array.
   */
  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWepay;

  /**
   * Declared as the app's HorizontalRecyclerView rather than a plain RecyclerView, so callers
   * reach that subclass's members without a cast. The layout must use that view class, or the cast
   * in ActivityRechargeVipBindingImpl fails.
   */
  @NonNull
  public final HorizontalRecyclerView rechargeList;

  @NonNull
  public final Button registerVip;

  @NonNull
  public final RelativeLayout rlUpdateInfo;

  /**
   * Filled from slot 0, the layout's root view, so it is also the view getRoot returns for this
   * binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentEx;

  @NonNull
  public final TextView tvNeedEx;

  @NonNull
  public final TextView tvNextMultiplier;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipTip;

  @NonNull
  public final TextView tvSvipExpireTime;

  @NonNull
  public final TextView tvSvipExpireTimeDetail;

  @NonNull
  public final TextView tvTimeDiscount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipCurrent;

  @NonNull
  public final TextView tvVipExpireTime;

  @NonNull
  public final TextView tvVipExpireTimeDetail;

  @NonNull
  public final TextView tvVipNext;

  @NonNull
  public final TextView tvVipStateTips;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * A ProgressBar from slot 23. Nothing in the binding sets its progress, so callers must.
   */
  @NonNull
  public final ProgressBar vipProgress;

  /**
   * Parameters follow the fields in alphabetical order, and ActivityRechargeVipBindingImpl passes
   * its casts in exactly this order. Adding or removing a view means changing both lists together.
   */
  protected ActivityRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clVipInfo, FrameLayout flVipCurrent,
      FrameLayout flVipNext, FrameLayout flVipOpen, FrameLayout flVipStatus, ImageView ivUserAvatar,
      ImageView ivVipCurrent, ImageView ivVipLevel, ImageView ivVipNext, ImageView ivVipStatus,
      RecyclerView privilegeList, RadioButton rbAlipay, RadioButton rbWepay,
      HorizontalRecyclerView rechargeList, Button registerVip, RelativeLayout rlUpdateInfo,
      NestedScrollView scrollView, TextView tvCurrentEx, TextView tvNeedEx, TextView tvNextMultiplier,
      TextView tvOpenVip, TextView tvOpenVipTip, TextView tvSvipExpireTime,
      TextView tvSvipExpireTimeDetail, TextView tvTimeDiscount, TextView tvUserName,
      TextView tvVipCurrent, TextView tvVipExpireTime, TextView tvVipExpireTimeDetail,
      TextView tvVipNext, TextView tvVipStateTips, TextView tvVipStatus, ProgressBar vipProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clVipInfo = clVipInfo;
    this.flVipCurrent = flVipCurrent;
    this.flVipNext = flVipNext;
    this.flVipOpen = flVipOpen;
    this.flVipStatus = flVipStatus;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipCurrent = ivVipCurrent;
    this.ivVipLevel = ivVipLevel;
    this.ivVipNext = ivVipNext;
    this.ivVipStatus = ivVipStatus;
    this.privilegeList = privilegeList;
    this.rbAlipay = rbAlipay;
    this.rbWepay = rbWepay;
    this.rechargeList = rechargeList;
    this.registerVip = registerVip;
    this.rlUpdateInfo = rlUpdateInfo;
    this.scrollView = scrollView;
    this.tvCurrentEx = tvCurrentEx;
    this.tvNeedEx = tvNeedEx;
    this.tvNextMultiplier = tvNextMultiplier;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTip = tvOpenVipTip;
    this.tvSvipExpireTime = tvSvipExpireTime;
    this.tvSvipExpireTimeDetail = tvSvipExpireTimeDetail;
    this.tvTimeDiscount = tvTimeDiscount;
    this.tvUserName = tvUserName;
    this.tvVipCurrent = tvVipCurrent;
    this.tvVipExpireTime = tvVipExpireTime;
    this.tvVipExpireTimeDetail = tvVipExpireTimeDetail;
    this.tvVipNext = tvVipNext;
    this.tvVipStateTips = tvVipStateTips;
    this.tvVipStatus = tvVipStatus;
    this.vipProgress = vipProgress;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overload passes DataBindingUtil's default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeVipBinding>inflateInternal(inflater, R.layout.activity_recharge_vip, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeVipBinding>inflateInternal(inflater, R.layout.activity_recharge_vip, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_recharge_vip instead of inflating a new one.
   * The view must be that layout's root.
   */
  public static ActivityRechargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeVipBinding)bind(component, view, R.layout.activity_recharge_vip);
  }
}
