/*
 * Exposes nine views of R.layout.layout_user_info, eight TextViews and the unlockLayout
 * ConstraintLayout, together with one bindable UserEntity variable named model. The static inflate
 * and bind overloads produce this binding through ViewDataBinding, and the concrete subclass
 * supplies the located views to the protected constructor. getModel reads the model from mModel,
 * while the abstract setModel is the only declared way to write it.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

@SuppressWarnings("unused")
public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfoTitle;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView hiddenWx;

  @NonNull
  public final TextView job;

  @NonNull
  public final ConstraintLayout unlockLayout;

  @NonNull
  public final TextView weight;

  @Bindable
  protected UserEntity mModel;

  /**
   * Each view is stored once. mModel is not set here, so it starts as null.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseInfoTitle, TextView btnUnlock, TextView city, TextView desc, TextView height,
      TextView hiddenWx, TextView job, ConstraintLayout unlockLayout, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoTitle = baseInfoTitle;
    this.btnUnlock = btnUnlock;
    this.city = city;
    this.desc = desc;
    this.height = height;
    this.hiddenWx = hiddenWx;
    this.job = job;
    this.unlockLayout = unlockLayout;
    this.weight = weight;
  }

  public abstract void setModel(@Nullable UserEntity model);

  /**
   * Returns whatever mModel holds, which stays null until a setModel implementation assigns it.
   */
  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, which is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  public static LayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
  }
}
