/*
 * Exposes the image and button views of dialog_tip_unlock as typed final fields. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id; the ones that take no
 * component use DataBindingUtil's default, and the ones that take no parent inflate detached. bind
 * makes a binding over a view tree that already exists, and the constructor sets both fields once,
 * after the base constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Base binding for the dialog_tip_unlock layout: the tip image and its button. There are no
 * variables.
 */
public abstract class DialogTipUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvBtn;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogTipUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvBtn) {
    // Runs before either field is assigned, as Java requires for a superclass constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static DialogTipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipUnlockBinding>inflateInternal(inflater, R.layout.dialog_tip_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are dropped until it joins a container.
    return ViewDataBinding.<DialogTipUnlockBinding>inflateInternal(inflater, R.layout.dialog_tip_unlock, null, false, component);
  }

  public static DialogTipUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_tip_unlock.
    return (DialogTipUnlockBinding)bind(component, view, R.layout.dialog_tip_unlock);
  }
}
