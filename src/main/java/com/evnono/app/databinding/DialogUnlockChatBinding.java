/*
 * Gives typed access to the 13 views of the dialog_unlock_chat layout and holds a UserEntity.
 * Callers get an instance from an inflate overload, which builds the tree from
 * R.layout.dialog_unlock_chat, or from bind on a view already inflated from that layout. Both
 * paths end in ViewDataBinding with that layout id, and the forms without a component pass
 * DataBindingUtil's default component. The view references are final and fixed at construction, so
 * mEntity is the only field declared here that can change.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

/**
 * Base binding for the dialog_unlock_chat layout. It holds the view references and the entity;
 * the subclass supplies setEntity and the bind logic.
 */
public abstract class DialogUnlockChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnGoVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final Button startChat;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvVipPermission;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final Button unlockNormal;

  @NonNull
  public final Button unlockVip;

  /**
   * Protected so that a subclass can assign it; getEntity returns it unchanged.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * The view parameters follow field-name order, not their order in the layout. Several share a
   * type (four Buttons, four TextViews, two ImageViews and two LinearLayouts), so swapped
   * arguments still compile but tie a field to the wrong view.
   */
  protected DialogUnlockChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageButton btnClose, Button btnGoVip, ImageView ivIcon,
      LinearLayout llBefore, LinearLayout llNext, Button startChat, TextView text, TextView tip,
      TextView tvVipPermission, TextView tvVipTip, Button unlockNormal, Button unlockVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnClose = btnClose;
    this.btnGoVip = btnGoVip;
    this.ivIcon = ivIcon;
    this.llBefore = llBefore;
    this.llNext = llNext;
    this.startChat = startChat;
    this.text = text;
    this.tip = tip;
    this.tvVipPermission = tvVipPermission;
    this.tvVipTip = tvVipTip;
    this.unlockNormal = unlockNormal;
    this.unlockVip = unlockVip;
  }

  /**
   * The annotation allows a null entity. Storing it in mEntity and applying it to the views is
   * left to the implementing class.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    // Returns the field as it stands, which is null until something assigns it.
    return mEntity;
  }

  @NonNull
  public static DialogUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id here decides which tree is built.
    return ViewDataBinding.<DialogUnlockChatBinding>inflateInternal(inflater, R.layout.dialog_unlock_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<DialogUnlockChatBinding>inflateInternal(inflater, R.layout.dialog_unlock_chat, null, false, component);
  }

  public static DialogUnlockChatBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from dialog_unlock_chat for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_unlock_chat.
    return (DialogUnlockChatBinding)bind(component, view, R.layout.dialog_unlock_chat);
  }
}
