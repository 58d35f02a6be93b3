/*
 * Abstract binding for the activity_conversation chat screen. It holds final references to the
 * toolbar, the message and word lists, the input field with its send, emoji, media and gift
 * buttons, the combo gift view and a nested binding for the included user info header. It also
 * keeps a bindable MessageViewModel in mModel, which the subclass sets through setModel and
 * getModel returns. The static inflate and bind overloads resolve to inflateInternal or the base
 * bind with R.layout.activity_conversation, using the default component when none is given.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.TIMMentionEditText;
import com.evnono.app.R;
import com.evnono.app.ui.view.ComboGiftView;
import com.evnono.app.ui.view.KeyboardLinearLayout;
import com.evnono.app.viewmodel.MessageViewModel;

/**
 * com.evnono.app.databinding.ActivityConversationBinding
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageButton btnSendGift;

  @NonNull
  public final ImageButton btnSendImg;

  @NonNull
  public final ImageButton btnSendLocation;

  @NonNull
  public final ImageButton btnSendPhoto;

  @NonNull
  public final ComboGiftView cgv;

  @NonNull
  public final TextView chatWarning;

  /**
   * The only view with expressions: the subclass pushes model.inputMessage into it and writes user
   * edits back.
   */
  @NonNull
  public final TIMMentionEditText inputEdit;

  @NonNull
  public final ImageButton ivWordList;

  /**
   * Taken from slot 0, so it is the root of the inflated tree.
   */
  @NonNull
  public final KeyboardLinearLayout keyboardLayout;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvNextMsg;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Nested binding for the included header layout; the subclass registers it as contained, so its
   * invalidation, pending check and execution go along with this binding.
   */
  @NonNull
  public final HeaderConversationUserinfoBinding userInfo;

  @NonNull
  public final TextView userName;

  /**
   * Null until setModel is called, and every read in the subclass checks for null before using it.
   */
  @Bindable
  protected MessageViewModel mModel;

  /**
   * Parameters follow the field names alphabetically, independent of slot numbers, so the
   * subclass's casts must be matched to this order one by one.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, LinearLayout bottomLayout, ImageButton btnAction, ImageButton btnEmoji,
      TextView btnSend, ImageButton btnSendGift, ImageButton btnSendImg,
      ImageButton btnSendLocation, ImageButton btnSendPhoto, ComboGiftView cgv,
      TextView chatWarning, TIMMentionEditText inputEdit, ImageButton ivWordList,
      KeyboardLinearLayout keyboardLayout, Toolbar mToolBar, RelativeLayout moreGroups,
      RecyclerView recyclerView, RecyclerView rvWords, TextView tvNextMsg, ImageView userAvatar,
      HeaderConversationUserinfoBinding userInfo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.bottomLayout = bottomLayout;
    this.btnAction = btnAction;
    this.btnEmoji = btnEmoji;
    this.btnSend = btnSend;
    this.btnSendGift = btnSendGift;
    this.btnSendImg = btnSendImg;
    this.btnSendLocation = btnSendLocation;
    this.btnSendPhoto = btnSendPhoto;
    this.cgv = cgv;
    this.chatWarning = chatWarning;
    this.inputEdit = inputEdit;
    this.ivWordList = ivWordList;
    this.keyboardLayout = keyboardLayout;
    this.mToolBar = mToolBar;
    this.moreGroups = moreGroups;
    this.recyclerView = recyclerView;
    this.rvWords = rvWords;
    this.tvNextMsg = tvNextMsg;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the input text
   * reflects the new model.
   */
  public abstract void setModel(@Nullable MessageViewModel model);

  @Nullable
  public MessageViewModel getModel() {
    // Returns whatever setModel last stored, possibly null.
    return mModel;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and component; the resulting type is the concrete subclass
    // that the component chooses for this layout id.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_conversation, since the result is cast to this
    // type.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
