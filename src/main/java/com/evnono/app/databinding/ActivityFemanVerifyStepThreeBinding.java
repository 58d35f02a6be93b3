package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Third step of the female verification: the WeChat id, the QR code picker and its description.
 * enableNext drives the checked state of the next button, which has no id and so no field.
 */
public abstract class ActivityFemanVerifyStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvWxDesc;

  @Bindable
  protected Boolean mEnableNext;

  protected ActivityFemanVerifyStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWechat, ImageView ivWechat, TextView tvWxDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWechat = etWechat;
    this.ivWechat = ivWechat;
    this.tvWxDesc = tvWxDesc;
  }

  public abstract void setEnableNext(@Nullable Boolean enableNext);

  @Nullable
  public Boolean getEnableNext() {
    return mEnableNext;
  }

  @NonNull
  public static ActivityFemanVerifyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityFemanVerifyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStepThreeBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFemanVerifyStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFemanVerifyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStepThreeBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_three, null, false, component);
  }

  public static ActivityFemanVerifyStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFemanVerifyStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFemanVerifyStepThreeBinding)bind(component, view, R.layout.activity_feman_verify_step_three);
  }
}
