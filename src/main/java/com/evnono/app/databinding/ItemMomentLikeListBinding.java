package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

/**
 * Row of the users who liked a moment: avatar and name come from model; MomentLikeListAdapter
 * handles the avatar click.
 */
public abstract class ItemMomentLikeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * The user who liked the moment; it fills the avatar and the name.
   */
  @Bindable
  protected UserEntity mModel;

  protected ItemMomentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_moment_like_list. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMomentLikeListBinding>inflateInternal(inflater, R.layout.item_moment_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentLikeListBinding>inflateInternal(inflater, R.layout.item_moment_like_list, null, false, component);
  }

  public static ItemMomentLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_moment_like_list layout, or the cast fails.
    return (ItemMomentLikeListBinding)bind(component, view, R.layout.item_moment_like_list);
  }
}
