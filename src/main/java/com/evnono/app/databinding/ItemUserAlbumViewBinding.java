/*
 * Declares the binding for item_user_album_view: five views held as final fields, plus a bindable
 * AlbumEntity model. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_user_album_view, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor and implements setModel. getModel returns the field that
 * setModel maintains, which stays null until a model is set.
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
import com.evnono.app.entity.AlbumEntity;
import com.evnono.app.ui.view.SquareImageView;

public abstract class ItemUserAlbumViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvImgType;

  @Bindable
  protected AlbumEntity mModel;

  /**
   * The views arrive already looked up, and each field is set once and never reassigned.
   */
  protected ItemUserAlbumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, ImageView hot, SquareImageView image, TextView tip, TextView tvImgType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.hot = hot;
    this.image = image;
    this.tip = tip;
    this.tvImgType = tvImgType;
  }

  /**
   * Implementations decide when and how the views reflect the entity; this class only declares the
   * setter.
   */
  public abstract void setModel(@Nullable AlbumEntity model);

  @Nullable
  public AlbumEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemUserAlbumViewBinding>inflateInternal(inflater, R.layout.item_user_album_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the item detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemUserAlbumViewBinding>inflateInternal(inflater, R.layout.item_user_album_view, null, false, component);
  }

  public static ItemUserAlbumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAlbumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_user_album_view.
    return (ItemUserAlbumViewBinding)bind(component, view, R.layout.item_user_album_view);
  }
}
