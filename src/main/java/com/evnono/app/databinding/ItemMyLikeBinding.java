/*
 * Holds direct references to the twelve views of the item_my_like layout and one nullable
 * UserEntity model, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. A subclass supplies the view references through the constructor
 * and decides what setModel does. getModel only reads the shared mModel field.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

public abstract class ItemMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView ivCert;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView weight;

  @Bindable
  protected UserEntity mModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks. Each view argument lands in
   * the public final field of the same name. Most parameters are TextViews, so swapping two of
   * them would compile and silently point a field at the wrong view.
   */
  protected ItemMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView avatar, TextView btnDelete, TextView carrier, FrameLayout flVip,
      FlexboxLayout flexLayout, TextView height, TextView ivCert, ImageView ivVipStatus,
      TextView tvVipStatus, TextView userName, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.carrier = carrier;
    this.flVip = flVip;
    this.flexLayout = flexLayout;
    this.height = height;
    this.ivCert = ivCert;
    this.ivVipStatus = ivVipStatus;
    this.tvVipStatus = tvVipStatus;
    this.userName = userName;
    this.weight = weight;
  }

  /**
   * Implementations decide whether assigning the model also marks views for refresh. The value may
   * be null.
   */
  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  /**
   * root supplies the layout params for the inflated item. With attachToRoot true the item is also
   * added to root; with false it is left detached for the caller to add, as a list adapter does.
   */
  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_like, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_like, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyLikeBinding>inflateInternal(inflater, R.layout.item_my_like, null, false, component);
  }

  /**
   * For a view already inflated from item_my_like, such as a recycled list item.
   */
  public static ItemMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from item_my_like, since the layout id picks
    // which binding class is built.
    return (ItemMyLikeBinding)bind(component, view, R.layout.item_my_like);
  }
}
