/*
 * Declares the typed holder for the fragment_personal layout: one final reference per exposed view
 * plus a bindable UserEntity model. A subclass resolves every view and passes them to the
 * constructor, which stores each in the field of the same name, and the subclass also supplies
 * setModel. The static inflate overloads build a fresh view tree from R.layout.fragment_personal,
 * while the bind overloads attach to a tree that is already inflated. The shorter overloads of
 * each fill in DataBindingUtil's default component.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evnono.app.widget.CornerTextView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnIdentityVerify;

  @NonNull
  public final LinearLayout btnLikeMe;

  @NonNull
  public final Button btnMineScore;

  @NonNull
  public final Button btnModifyWechat;

  @NonNull
  public final Button btnModifyWechatOppo;

  @NonNull
  public final LinearLayout btnMyDiamond;

  @NonNull
  public final LinearLayout btnMyLike;

  @NonNull
  public final Button btnMyMoment;

  @NonNull
  public final TextView btnMyUpload;

  @NonNull
  public final Button btnOnlineService;

  @NonNull
  public final Button btnQrcode;

  @NonNull
  public final Button btnQuestionFeedback;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSettingDou;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnVisitHistory;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView labelIdentity;

  @NonNull
  public final ImageView labelReal;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llVoiceBody;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareLinkLayout;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvWxTips;

  @NonNull
  public final CornerTextView unReadAdmin;

  @NonNull
  public final TextView userIdentify;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSign;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ImageView vipLevel;

  @Bindable
  protected UserEntity mModel;

  /**
   * The parameter order is the contract with the subclass, which passes views out of its slot
   * array in exactly this order. Swapping two arguments of the same type still compiles but wires
   * the wrong view, while a type mismatch only fails at runtime when the subclass casts.
   * _localFieldCount tells the superclass how many observable fields to watch, and the subclass
   * passes 0.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumList, AppBarLayout appbar, ImageView avatar, FrameLayout avatarContainer,
      Button btnEdit, Button btnIdentityVerify, LinearLayout btnLikeMe, Button btnMineScore,
      Button btnModifyWechat, Button btnModifyWechatOppo, LinearLayout btnMyDiamond,
      LinearLayout btnMyLike, Button btnMyMoment, TextView btnMyUpload, Button btnOnlineService,
      Button btnQrcode, Button btnQuestionFeedback, Button btnRecharge, Button btnSetting,
      Button btnSettingDou, Button btnShareLink, TextView btnUpload, Button btnVerify,
      Button btnVisitHistory, ConstraintLayout clAlbum, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flVip, ImageView ivVipStatus, ImageView ivVoicePlay, ImageView labelIdentity,
      ImageView labelReal, LinearLayout llLabel, LinearLayout llVoiceBody, LinearLayout numLayout,
      NestedScrollView scrollView, LinearLayout shareLinkLayout, FlexboxLayout tagLayout,
      Toolbar toolBar, TextView tvTitle, TextView tvVipStatus, TextView tvVoiceDuration,
      TextView tvWxTips, CornerTextView unReadAdmin, TextView userIdentify, TextView userName,
      TextView userSign, TextView vipDesc, ConstraintLayout vipLayout, ImageView vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumList = albumList;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btnEdit = btnEdit;
    this.btnIdentityVerify = btnIdentityVerify;
    this.btnLikeMe = btnLikeMe;
    this.btnMineScore = btnMineScore;
    this.btnModifyWechat = btnModifyWechat;
    this.btnModifyWechatOppo = btnModifyWechatOppo;
    this.btnMyDiamond = btnMyDiamond;
    this.btnMyLike = btnMyLike;
    this.btnMyMoment = btnMyMoment;
    this.btnMyUpload = btnMyUpload;
    this.btnOnlineService = btnOnlineService;
    this.btnQrcode = btnQrcode;
    this.btnQuestionFeedback = btnQuestionFeedback;
    this.btnRecharge = btnRecharge;
    this.btnSetting = btnSetting;
    this.btnSettingDou = btnSettingDou;
    this.btnShareLink = btnShareLink;
    this.btnUpload = btnUpload;
    this.btnVerify = btnVerify;
    this.btnVisitHistory = btnVisitHistory;
    this.clAlbum = clAlbum;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flVip = flVip;
    this.ivVipStatus = ivVipStatus;
    this.ivVoicePlay = ivVoicePlay;
    this.labelIdentity = labelIdentity;
    this.labelReal = labelReal;
    this.llLabel = llLabel;
    this.llVoiceBody = llVoiceBody;
    this.numLayout = numLayout;
    this.scrollView = scrollView;
    this.shareLinkLayout = shareLinkLayout;
    this.tagLayout = tagLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvVipStatus = tvVipStatus;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvWxTips = tvWxTips;
    this.unReadAdmin = unReadAdmin;
    this.userIdentify = userIdentify;
    this.userName = userName;
    this.userSign = userSign;
    this.vipDesc = vipDesc;
    this.vipLayout = vipLayout;
    this.vipLevel = vipLevel;
  }

  /**
   * An implementation has to store the value in mModel so getModel sees it, and then schedule a
   * rebind so the views catch up.
   */
  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params for the new tree's top view.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and the top view gets no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_personal rather than inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
