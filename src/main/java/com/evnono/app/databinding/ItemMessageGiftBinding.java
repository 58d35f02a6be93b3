/*
 * Gives typed entry points for the item_message_gift layout. Each inflate and bind overload
 * resolves with the item_message_gift id. The protected constructor stores the avatar, gift icon,
 * message container and gift text views as public final fields. Overloads that lack a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * A gift message row; TUIConversationAdapter fills the avatar, gift text and gift icon.
 */
public abstract class ItemMessageGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivGiftIconMsg;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView tvGiftInfo;

  /**
   * Only subclasses can call this. avatar and ivGiftIconMsg are both ImageView, so swapping them
   * in a subclass's super call would still compile but would wire the wrong views.
   */
  protected ItemMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView ivGiftIconMsg, LinearLayout messageContainer,
      TextView tvGiftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivGiftIconMsg = ivGiftIconMsg;
    this.messageContainer = messageContainer;
    this.tvGiftInfo = tvGiftInfo;
  }

  /**
   * With attachToRoot true the row is added to root at once, and the returned binding still
   * belongs to the inflated layout, not to root.
   */
  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_message_gift. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMessageGiftBinding>inflateInternal(inflater, R.layout.item_message_gift, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with no parent; the component is passed on to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageGiftBinding>inflateInternal(inflater, R.layout.item_message_gift, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ItemMessageGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message_gift layout, or the cast fails.
    return (ItemMessageGiftBinding)bind(component, view, R.layout.item_message_gift);
  }
}
