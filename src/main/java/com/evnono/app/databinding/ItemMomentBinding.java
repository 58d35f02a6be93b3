/*
 * Holds typed references to every view with an id in the item_moment layout, plus the bindable
 * MomentEntity model, so list item code can reach those views without searching the tree. Each
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_moment. A concrete subclass such as ItemMomentBindingImpl fills the final
 * fields and implements setModel. Views are read through the fields, and new content arrives
 * through setModel, which stores the model and schedules a rebind.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.entity.MomentEntity;
import com.evnono.app.player.FeedListItemView;

/**
 * Abstract so that the constructor that locates views and the setModel logic live in a subclass;
 * every view field is final and assigned exactly once, in the constructor.
 */
public abstract class ItemMomentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView dist;

  /**
   * Custom player view from the app's player package; like the other fields it is only stored here
   * and is never configured by this class.
   */
  @NonNull
  public final FeedListItemView feedPlayerView;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final FrameLayout flCov;

  @NonNull
  public final FrameLayout flLikeUser;

  @NonNull
  public final FrameLayout flSecondOneAlbum;

  @NonNull
  public final FrameLayout flSecondTwoAlbum;

  @NonNull
  public final FrameLayout flSingleAlbum;

  @NonNull
  public final FrameLayout flThreeAlbum;

  @NonNull
  public final FrameLayout flThreeOneAlbum;

  @NonNull
  public final FrameLayout flThreeThreeAlbum;

  @NonNull
  public final FrameLayout flThreeTwoAlbum;

  /**
   * The only container among the fl fields that is a LinearLayout rather than a FrameLayout, so
   * code that casts its layout params must account for that.
   */
  @NonNull
  public final LinearLayout flTwoAlbum;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivPlaySecondOne;

  @NonNull
  public final ImageView ivPlaySecondTwo;

  @NonNull
  public final ImageView ivPlayThreeOne;

  @NonNull
  public final ImageView ivPlayThreeThree;

  @NonNull
  public final ImageView ivPlayThreeTwo;

  @NonNull
  public final ImageView ivSecondOne;

  @NonNull
  public final ImageView ivSecondTwo;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView likeUser;

  @NonNull
  public final TextView momentText;

  @NonNull
  public final TextView tvAlbumSize;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  /**
   * Last value passed to setModel and returned by getModel; it may be null, and the subclass reads
   * it on each rebind.
   */
  @Bindable
  protected MomentEntity mModel;

  /**
   * Receives views that the subclass has already found and stores them one to one;
   * _bindingComponent, _root and _localFieldCount pass through unchanged to ViewDataBinding.
   */
  protected ItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumList, ImageView avatar, TextView btnChat, TextView createTime,
      ImageButton delete, TextView dist, FeedListItemView feedPlayerView, FrameLayout flAlbum,
      FrameLayout flCov, FrameLayout flLikeUser, FrameLayout flSecondOneAlbum,
      FrameLayout flSecondTwoAlbum, FrameLayout flSingleAlbum, FrameLayout flThreeAlbum,
      FrameLayout flThreeOneAlbum, FrameLayout flThreeThreeAlbum, FrameLayout flThreeTwoAlbum,
      LinearLayout flTwoAlbum, FrameLayout flVip, ImageView ivCert, ImageView ivPlaySecondOne,
      ImageView ivPlaySecondTwo, ImageView ivPlayThreeOne, ImageView ivPlayThreeThree,
      ImageView ivPlayThreeTwo, ImageView ivSecondOne, ImageView ivSecondTwo, ImageView ivSingle,
      ImageView ivThreeOne, ImageView ivThreeThree, ImageView ivThreeTwo, ImageView ivVipStatus,
      TextView likeNum, TextView likeUser, TextView momentText, TextView tvAlbumSize,
      TextView tvVipStatus, TextView userInfo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumList = albumList;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.createTime = createTime;
    this.delete = delete;
    this.dist = dist;
    this.feedPlayerView = feedPlayerView;
    this.flAlbum = flAlbum;
    this.flCov = flCov;
    this.flLikeUser = flLikeUser;
    this.flSecondOneAlbum = flSecondOneAlbum;
    this.flSecondTwoAlbum = flSecondTwoAlbum;
    this.flSingleAlbum = flSingleAlbum;
    this.flThreeAlbum = flThreeAlbum;
    this.flThreeOneAlbum = flThreeOneAlbum;
    this.flThreeThreeAlbum = flThreeThreeAlbum;
    this.flThreeTwoAlbum = flThreeTwoAlbum;
    this.flTwoAlbum = flTwoAlbum;
    this.flVip = flVip;
    this.ivCert = ivCert;
    this.ivPlaySecondOne = ivPlaySecondOne;
    this.ivPlaySecondTwo = ivPlaySecondTwo;
    this.ivPlayThreeOne = ivPlayThreeOne;
    this.ivPlayThreeThree = ivPlayThreeThree;
    this.ivPlayThreeTwo = ivPlayThreeTwo;
    this.ivSecondOne = ivSecondOne;
    this.ivSecondTwo = ivSecondTwo;
    this.ivSingle = ivSingle;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
    this.ivVipStatus = ivVipStatus;
    this.likeNum = likeNum;
    this.likeUser = likeUser;
    this.momentText = momentText;
    this.tvAlbumSize = tvAlbumSize;
    this.tvVipStatus = tvVipStatus;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  /**
   * The shown subclass stores the argument in mModel, marks the model as changed and requests a
   * rebind, so views update on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable MomentEntity model);

  @Nullable
  public MomentEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params;
    // with true, the new view is added to root.
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, null, false, component);
  }

  public static ItemMomentBinding bind(@NonNull View view) {
    // For a view that is already inflated; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_moment.
    return (ItemMomentBinding)bind(component, view, R.layout.item_moment);
  }
}
