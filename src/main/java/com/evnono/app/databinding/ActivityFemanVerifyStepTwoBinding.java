package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Second step of the female verification: the album list. enableNext drives the checked state of
 * the next button, which has no id and so no field.
 */
public abstract class ActivityFemanVerifyStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @Bindable
  protected Boolean mEnableNext;

  protected ActivityFemanVerifyStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
  }

  public abstract void setEnableNext(@Nullable Boolean enableNext);

  @Nullable
  public Boolean getEnableNext() {
    return mEnableNext;
  }

  @NonNull
  public static ActivityFemanVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityFemanVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStepTwoBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFemanVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFemanVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStepTwoBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_two, null, false, component);
  }

  public static ActivityFemanVerifyStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFemanVerifyStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFemanVerifyStepTwoBinding)bind(component, view, R.layout.activity_feman_verify_step_two);
  }
}
