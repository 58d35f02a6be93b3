/*
 * Gives typed access to the views of the item_message layout. The inflate and bind overloads all
 * resolve with the item_message id. The protected constructor stores sixteen views as public final
 * fields, which callers then read and write directly. Text, image, location, video and send-state
 * views sit side by side in one row. ItemMessageBindingImpl's bindings pass never touches them, so
 * whatever is written for one message stays on the views until it is overwritten.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * One chat message row. ConversationAdapter and TUIConversationAdapter fill every view themselves
 * and flip the root layout direction for own and peer messages.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Final and non-null: each field is set once in the constructor and can't be swapped for another
   * view later.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardMsg;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView itemMap;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView revokeMessage;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSub;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * ItemMessageBindingImpl fills these arguments from scattered bindings slots (avatar is slot 16,
   * time is slot 1), so any change to this parameter list must be mirrored in its super call; it
   * passes 0 observed fields.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView cardMsg, ImageView imageMessage, ImageView itemMap,
      ImageView ivPlayVideo, ImageView ivSendError, LinearLayout messageContainer,
      TextView revokeMessage, RelativeLayout rlLocation, ProgressBar sendingProgress,
      TextView textMessage, TextView time, TextView tvLocation, TextView tvLocationSub,
      TextView tvMsgState, TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardMsg = cardMsg;
    this.imageMessage = imageMessage;
    this.itemMap = itemMap;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSendError = ivSendError;
    this.messageContainer = messageContainer;
    this.revokeMessage = revokeMessage;
    this.rlLocation = rlLocation;
    this.sendingProgress = sendingProgress;
    this.textMessage = textMessage;
    this.time = time;
    this.tvLocation = tvLocation;
    this.tvLocationSub = tvLocationSub;
    this.tvMsgState = tvMsgState;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * With attachToRoot true the row is added to root at once, and the returned binding still
   * belongs to the inflated layout, not to root.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_message. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and callers must supply
   * layout params.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Wraps an already inflated item_message root instead of inflating a new one.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message layout, or the cast fails.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
