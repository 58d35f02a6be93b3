/*
 * Holds the image, title and subtitle views of item_recharge_banner and a nullable
 * VipRecommendDialog.BannerEntity, with static factories to inflate that layout or wrap a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A subclass supplies the views and implements setEntity; getEntity reads the shared mEntity
 * field.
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
import com.evnono.app.ui.dialog.VipRecommendDialog;

public abstract class ItemRechargeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected VipRecommendDialog.BannerEntity mEntity;

  /**
   * The parameters after _localFieldCount are stored in matching public fields; subTitle and title
   * are both TextViews, so their order matters.
   */
  protected ItemRechargeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Implementations store the entity and refresh the title and subtitle from it. A null entity is
   * accepted.
   */
  public abstract void setEntity(@Nullable VipRecommendDialog.BannerEntity entity);

  @Nullable
  public VipRecommendDialog.BannerEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, the item takes root's layout params but is not added to root.
   */
  @NonNull
  public static ItemRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recharge_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBannerBinding>inflateInternal(inflater, R.layout.item_recharge_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recharge_banner.
   */
  public static ItemRechargeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRechargeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeBannerBinding)bind(component, view, R.layout.item_recharge_banner);
  }
}
