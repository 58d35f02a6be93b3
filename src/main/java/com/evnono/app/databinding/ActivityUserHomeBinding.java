/*
 * Declares typed handles for the user home layout: its app bar, avatars, action buttons, label and
 * tag rows, album, moment and score lists, voice and VIP views, and an included unlock layout. It
 * also holds two bindable variables, a UserEntity model and a UserPageViewModel. Their setters are
 * abstract, so how a new value reaches the views is left to the concrete subclass, while the
 * getters here return the protected fields. Instances come from the static inflate and bind
 * methods. These end in inflateInternal or bind with the activity_user_home layout id, using the
 * default component when none is given.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;
import com.evnono.app.ui.view.CenterButton;
import com.evnono.app.viewmodel.UserPageViewModel;

public abstract class ActivityUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarSmall;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final TextView btnAllMoment;

  @NonNull
  public final CenterButton btnChat;

  @NonNull
  public final TextView btnEstimate;

  @NonNull
  public final CenterButton btnLike;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final CenterButton btnSeeIp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RelativeLayout flUserOther;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final FlexboxLayout interestLayout;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView labelCert;

  @NonNull
  public final ImageView labelIdentity;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ImageView labelVideo;

  @NonNull
  public final LinearLayout llVoiceBody;

  @NonNull
  public final RelativeLayout momentLayout;

  @NonNull
  public final RecyclerView momentList;

  @NonNull
  public final TextView noAlbum;

  @NonNull
  public final TextView noScore;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvUnlockWechat;

  @NonNull
  public final TextView tvUserOther;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * A nested binding rather than a view, standing for a layout included in this one; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final LayoutUnlockWechatBinding unlockLayout;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSmall;

  @NonNull
  public final TextView userSign;

  @Bindable
  protected UserEntity mModel;

  /**
   * Same pattern as mModel, for the page's view model.
   */
  @Bindable
  protected UserPageViewModel mViewModel;

  /**
   * Many parameters share a type such as TextView or ImageView, so a super call that swaps two of
   * them still compiles but binds the wrong views. The subclass must pass views in exactly this
   * order.
   */
  protected ActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumList, AppBarLayout appbar, ImageView avatar, ImageView avatarSmall,
      ImageView bgAvatar, TextView btnAllMoment, CenterButton btnChat, TextView btnEstimate,
      CenterButton btnLike, ImageButton btnMore, CenterButton btnSeeIp,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView comment, TextView distance,
      RelativeLayout flUserOther, FrameLayout flVip, TextView gallery, FlexboxLayout interestLayout,
      ImageView ivVipStatus, ImageView ivVoicePlay, ImageView labelCert, ImageView labelIdentity,
      LinearLayout labelLayout, ImageView labelVideo, LinearLayout llVoiceBody,
      RelativeLayout momentLayout, RecyclerView momentList, TextView noAlbum, TextView noScore,
      RecyclerView scoreList, NestedScrollView scrollView, FlexboxLayout tagLayout, Toolbar toolBar,
      TextView tvIp, TextView tvRegisterTime, TextView tvUnlockWechat, TextView tvUserOther,
      TextView tvVipStatus, TextView tvVoiceDuration, LayoutUnlockWechatBinding unlockLayout,
      ConstraintLayout userLayout, TextView userName, TextView userNameSmall, TextView userSign) {
    // Hands the observed-field count up to ViewDataBinding, which sizes its listener table by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument goes into the final field of the same name, so the handles never change
    // after construction.
    this.albumList = albumList;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarSmall = avatarSmall;
    this.bgAvatar = bgAvatar;
    this.btnAllMoment = btnAllMoment;
    this.btnChat = btnChat;
    this.btnEstimate = btnEstimate;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnSeeIp = btnSeeIp;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.comment = comment;
    this.distance = distance;
    this.flUserOther = flUserOther;
    this.flVip = flVip;
    this.gallery = gallery;
    this.interestLayout = interestLayout;
    this.ivVipStatus = ivVipStatus;
    this.ivVoicePlay = ivVoicePlay;
    this.labelCert = labelCert;
    this.labelIdentity = labelIdentity;
    this.labelLayout = labelLayout;
    this.labelVideo = labelVideo;
    this.llVoiceBody = llVoiceBody;
    this.momentLayout = momentLayout;
    this.momentList = momentList;
    this.noAlbum = noAlbum;
    this.noScore = noScore;
    this.scoreList = scoreList;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.toolBar = toolBar;
    this.tvIp = tvIp;
    this.tvRegisterTime = tvRegisterTime;
    this.tvUnlockWechat = tvUnlockWechat;
    this.tvUserOther = tvUserOther;
    this.tvVipStatus = tvVipStatus;
    this.tvVoiceDuration = tvVoiceDuration;
    this.unlockLayout = unlockLayout;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userNameSmall = userNameSmall;
    this.userSign = userSign;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model updates the views; null is
   * accepted.
   */
  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    // Returns whatever the field holds, which is null if nothing has been assigned.
    return mModel;
  }

  /**
   * Takes the page's view model, and like setModel it accepts null.
   */
  public abstract void setViewModel(@Nullable UserPageViewModel viewModel);

  @Nullable
  public UserPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only borrows its layout params.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and with no parent, so the caller adds getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, null, false, component);
  }

  public static ActivityUserHomeBinding bind(@NonNull View view) {
    // Returns the binding for a root view already inflated from activity_user_home, filling in the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup is typed as the base class, so the result is cast to this binding type.
    return (ActivityUserHomeBinding)bind(component, view, R.layout.activity_user_home);
  }
}
