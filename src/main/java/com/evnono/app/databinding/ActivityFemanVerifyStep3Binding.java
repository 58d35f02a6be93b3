/*
 * Typed access to the fifteen views of activity_feman_verify_step3 that have ids, plus two
 * bindable variables, enableNext and observable. The protected constructor stores the views, and
 * the getters return whatever was last stored in the protected fields. The setters are abstract
 * and are implemented by the concrete subclass, which also marks the binding dirty where needed.
 * Every static inflate and bind overload routes to ViewDataBinding with
 * R.layout.activity_feman_verify_step3.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareTextView;
import com.evnono.app.viewmodel.VerifyCenterViewObservable;

public abstract class ActivityFemanVerifyStep3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNext;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFeelingState;

  @NonNull
  public final TextView tvFigure;

  @NonNull
  public final TextView tvHaveChildren;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvSmoker;

  @NonNull
  public final SquareTextView tvStep1;

  @NonNull
  public final SquareTextView tvStep2;

  @NonNull
  public final SquareTextView tvStep3;

  @NonNull
  public final SquareTextView tvStep4;

  @NonNull
  public final TextView tvTippler;

  /**
   * Boxed so it can hold null; the binding pass unboxes null as false.
   */
  @Bindable
  protected Boolean mEnableNext;

  @Bindable
  protected VerifyCenterViewObservable mObservable;

  protected ActivityFemanVerifyStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNext, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      TextView tvEducation, TextView tvFeelingState, TextView tvFigure, TextView tvHaveChildren,
      TextView tvIncome, TextView tvSmoker, SquareTextView tvStep1, SquareTextView tvStep2,
      SquareTextView tvStep3, SquareTextView tvStep4, TextView tvTippler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNext = cbNext;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvEducation = tvEducation;
    this.tvFeelingState = tvFeelingState;
    this.tvFigure = tvFigure;
    this.tvHaveChildren = tvHaveChildren;
    this.tvIncome = tvIncome;
    this.tvSmoker = tvSmoker;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvTippler = tvTippler;
  }

  /**
   * Callers go through this setter rather than the field, because the implementation also flags
   * the change and requests a rebind.
   */
  public abstract void setEnableNext(@Nullable Boolean enableNext);

  @Nullable
  public Boolean getEnableNext() {
    return mEnableNext;
  }

  public abstract void setObservable(@Nullable VerifyCenterViewObservable Observable);

  @Nullable
  public VerifyCenterViewObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static ActivityFemanVerifyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStep3Binding>inflateInternal(inflater, R.layout.activity_feman_verify_step3, null, false, component);
  }

  @NonNull
  public static ActivityFemanVerifyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStep3Binding>inflateInternal(inflater, R.layout.activity_feman_verify_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFemanVerifyStep3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFemanVerifyStep3Binding)bind(component, view, R.layout.activity_feman_verify_step3);
  }
}
