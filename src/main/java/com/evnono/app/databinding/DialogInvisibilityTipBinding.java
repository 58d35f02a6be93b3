package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

/**
 * Binding for dialog_invisibility_tip, the VIP upsell for invisible browsing. The entity (the
 * current user) fills the avatar and name at the top; the buttons are exposed for the dialog.
 */
public abstract class DialogInvisibilityTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView unlockVip;

  /**
   * The user whose avatar and name are shown; set through setEntity.
   */
  @Bindable
  protected UserEntity mEntity;

  protected DialogInvisibilityTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView unlockVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.unlockVip = unlockVip;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static DialogInvisibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvisibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_invisibility_tip.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogInvisibilityTipBinding>inflateInternal(inflater, R.layout.dialog_invisibility_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvisibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvisibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogInvisibilityTipBinding>inflateInternal(inflater, R.layout.dialog_invisibility_tip, null, false, component);
  }

  public static DialogInvisibilityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvisibilityTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_invisibility_tip layout,
    // because the result is cast to this type.
    return (DialogInvisibilityTipBinding)bind(component, view, R.layout.dialog_invisibility_tip);
  }
}
