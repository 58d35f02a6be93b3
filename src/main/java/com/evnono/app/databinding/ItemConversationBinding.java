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

import com.evnono.app.R;
import com.evnono.app.entity.ConversationEntity;
import com.evnono.app.viewmodel.MessageViewModel;

/**
 * One conversation row: avatar, name and time come from model and viewModel
 * (ItemConversationBindingImpl); the adapters fill the message preview, the unread badge and the
 * cert, identity and VIP marks.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final TextView ivIdentity;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView unRead;

  @NonNull
  public final TextView userName;

  /**
   * The conversation shown by this row; it gives the avatar URL and the name.
   */
  @Bindable
  protected ConversationEntity mModel;

  /**
   * Formats the time of the last message for the row.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, FrameLayout flVip, ImageView ivCert, TextView ivIdentity,
      ImageView ivVerify, ImageView ivVipStatus, TextView message, TextView time,
      TextView tvVipStatus, TextView unRead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flVip = flVip;
    this.ivCert = ivCert;
    this.ivIdentity = ivIdentity;
    this.ivVerify = ivVerify;
    this.ivVipStatus = ivVipStatus;
    this.message = message;
    this.time = time;
    this.tvVipStatus = tvVipStatus;
    this.unRead = unRead;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable ConversationEntity model);

  @Nullable
  public ConversationEntity getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_conversation. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_conversation layout, or the cast fails.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
