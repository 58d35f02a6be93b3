/*
 * Abstract binding for the gift history item layout that exposes five TextViews: user name, gift
 * info, the create field, status and diamond value. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_gift_history, and every bind overload ends in
 * ViewDataBinding.bind with that layout id, casting the result to this type.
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

import com.evnono.app.R;

public abstract class ItemGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateF;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The five views arrive in this parameter order, which the subclass must follow when it passes
   * slots from its mapped array.
   */
  protected ItemGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateF, TextView tvDiamondValue, TextView tvGiftInfo, TextView tvStatus,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateF = tvCreateF;
    this.tvDiamondValue = tvDiamondValue;
    this.tvGiftInfo = tvGiftInfo;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, with no parent layout
    // params.
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, null, false, component);
  }

  public static ItemGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_gift_history.
    return (ItemGiftHistoryBinding)bind(component, view, R.layout.item_gift_history);
  }
}
