/*
 * Declares the binding type for the activity_verify_center layout. It exposes a button, two text
 * inputs, a job RecyclerView and three text views as final fields set once by the constructor. It
 * holds a bindable VerifyCenterViewObservable that subclasses set through setObservable. The
 * static inflate and bind overloads build or attach an instance for that layout. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.viewmodel.VerifyCenterViewObservable;

public abstract class ActivityVerifyCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvWeight;

  /**
   * Written only by setObservable and read by getObservable; null until set.
   */
  @Bindable
  protected VerifyCenterViewObservable mObservable;

  protected ActivityVerifyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etDesc, EditText etWechat, RecyclerView jobList, TextView tvHeight,
      TextView tvJob, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.etWechat = etWechat;
    this.jobList = jobList;
    this.tvHeight = tvHeight;
    this.tvJob = tvJob;
    this.tvWeight = tvWeight;
  }

  /**
   * Implementations decide how a new observable is stored and when the views are rebound.
   */
  public abstract void setObservable(@Nullable VerifyCenterViewObservable observable);

  @Nullable
  public VerifyCenterViewObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_verify_center and returns its binding.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityVerifyCenterBinding>inflateInternal(inflater, R.layout.activity_verify_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<ActivityVerifyCenterBinding>inflateInternal(inflater, R.layout.activity_verify_center, null, false, component);
  }

  public static ActivityVerifyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different layout's binding
    // type.
    return (ActivityVerifyCenterBinding)bind(component, view, R.layout.activity_verify_center);
  }
}
