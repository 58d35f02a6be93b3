package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Row binding for a reply under a comment. ReplyCommentProvider fills the avatar, both
 * nicknames (author and the user replied to), the text, the time and the like count.
 */
public abstract class CommendLayoutReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView secondImgAvatar;

  @NonNull
  public final TextView secondTvCommentContent;

  @NonNull
  public final TextView secondTvCommentLike;

  @NonNull
  public final TextView secondTvCommentNickname;

  @NonNull
  public final TextView secondTvCommentNickname2;

  @NonNull
  public final TextView secondTvTime;

  protected CommendLayoutReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView secondImgAvatar, TextView secondTvCommentContent, TextView secondTvCommentLike,
      TextView secondTvCommentNickname, TextView secondTvCommentNickname2, TextView secondTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondImgAvatar = secondImgAvatar;
    this.secondTvCommentContent = secondTvCommentContent;
    this.secondTvCommentLike = secondTvCommentLike;
    this.secondTvCommentNickname = secondTvCommentNickname;
    this.secondTvCommentNickname2 = secondTvCommentNickname2;
    this.secondTvTime = secondTvTime;
  }

  @NonNull
  public static CommendLayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.commend_layout_reply.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CommendLayoutReplyBinding>inflateInternal(inflater, R.layout.commend_layout_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CommendLayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<CommendLayoutReplyBinding>inflateInternal(inflater, R.layout.commend_layout_reply, null, false, component);
  }

  public static CommendLayoutReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommendLayoutReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a commend_layout_reply layout,
    // because the result is cast to this type.
    return (CommendLayoutReplyBinding)bind(component, view, R.layout.commend_layout_reply);
  }
}
