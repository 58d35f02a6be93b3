package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binding for the comment input popup: the text field, the attach-image and send buttons, and
 * the preview frame for an attached image.
 */
public abstract class CommentEdittextBottomPopupBinding extends ViewDataBinding {
  /**
   * Gone while there is neither text nor an image to send.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnSendImg;

  @NonNull
  public final EditText etComment;

  /**
   * Preview of the attached image; gone until an image is picked.
   */
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final ImageView ivImg;

  protected CommentEdittextBottomPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, ImageView btnSendImg, EditText etComment,
      FrameLayout flImg, ImageView ivDeleteImg, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSendImg = btnSendImg;
    this.etComment = etComment;
    this.flImg = flImg;
    this.ivDeleteImg = ivDeleteImg;
    this.ivImg = ivImg;
  }

  @NonNull
  public static CommentEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.comment_edittext_bottom_popup.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CommentEdittextBottomPopupBinding>inflateInternal(inflater, R.layout.comment_edittext_bottom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CommentEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<CommentEdittextBottomPopupBinding>inflateInternal(inflater, R.layout.comment_edittext_bottom_popup, null, false, component);
  }

  public static CommentEdittextBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentEdittextBottomPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a comment_edittext_bottom_popup layout,
    // because the result is cast to this type.
    return (CommentEdittextBottomPopupBinding)bind(component, view, R.layout.comment_edittext_bottom_popup);
  }
}
