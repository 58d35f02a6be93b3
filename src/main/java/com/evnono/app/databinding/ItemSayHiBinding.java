/*
 * Declares the binding for item_say_hi: five views held as final fields, plus a bindable
 * SayHiUserItemEntity model that the concrete subclass writes into those views. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.item_say_hi.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). Callers supply data
 * through setModel, and getModel returns the entity last stored, which is null until setModel is
 * called.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.SayHiUserItemEntity;

public abstract class ItemSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @Bindable
  protected SayHiUserItemEntity mModel;

  /**
   * The constructor stores the views once; the subclass passes them in the order declared here,
   * after looking them up.
   */
  protected ItemSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView ivVerify, TextView message, TextView time, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivVerify = ivVerify;
    this.message = message;
    this.time = time;
    this.userName = userName;
  }

  /**
   * An implementation is expected to store the entity, mark it dirty and request a rebind. The
   * views change on the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable SayHiUserItemEntity model);

  @Nullable
  public SayHiUserItemEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_say_hi into the parent's context and returns the binding
    // attached to the new root view.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, R.layout.item_say_hi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the item detached, with a null parent and no layout parameters taken from one.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, R.layout.item_say_hi, null, false, component);
  }

  public static ItemSayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_say_hi.
    return (ItemSayHiBinding)bind(component, view, R.layout.item_say_hi);
  }
}
