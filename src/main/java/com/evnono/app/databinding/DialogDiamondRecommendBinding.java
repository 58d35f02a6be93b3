package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Binding for dialog_diamond_recommend, the diamond top-up sheet: balance, product grid, the two
 * payment options and the pay button. No variables.
 */
public abstract class DialogDiamondRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView onNext;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWepay;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView tvDiamondValue;

  protected DialogDiamondRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onNext, RadioButton rbAlipay, RadioButton rbWepay,
      RecyclerView rechargeList, TextView tvDiamondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onNext = onNext;
    this.rbAlipay = rbAlipay;
    this.rbWepay = rbWepay;
    this.rechargeList = rechargeList;
    this.tvDiamondValue = tvDiamondValue;
  }

  @NonNull
  public static DialogDiamondRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_diamond_recommend.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogDiamondRecommendBinding>inflateInternal(inflater, R.layout.dialog_diamond_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiamondRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogDiamondRecommendBinding>inflateInternal(inflater, R.layout.dialog_diamond_recommend, null, false, component);
  }

  public static DialogDiamondRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiamondRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_diamond_recommend layout,
    // because the result is cast to this type.
    return (DialogDiamondRecommendBinding)bind(component, view, R.layout.dialog_diamond_recommend);
  }
}
