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
 * Row binding for a top-level comment in the moment comment list. FirstCommentProvider fills
 * every field itself (avatar, nickname, text, time, like count and the optional image).
 */
public abstract class CommendLayoutFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImgAvatar;

  @NonNull
  public final TextView firstTvCommentContent;

  @NonNull
  public final TextView firstTvCommentLike;

  @NonNull
  public final TextView firstTvCommentNickname;

  @NonNull
  public final TextView firstTvTime;

  /**
   * Hidden unless the comment carries an image; the provider sets its visibility on
   * every bind.
   */
  @NonNull
  public final ImageView ivComment;

  protected CommendLayoutFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImgAvatar, TextView firstTvCommentContent, TextView firstTvCommentLike,
      TextView firstTvCommentNickname, TextView firstTvTime, ImageView ivComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImgAvatar = firstImgAvatar;
    this.firstTvCommentContent = firstTvCommentContent;
    this.firstTvCommentLike = firstTvCommentLike;
    this.firstTvCommentNickname = firstTvCommentNickname;
    this.firstTvTime = firstTvTime;
    this.ivComment = ivComment;
  }

  @NonNull
  public static CommendLayoutFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.commend_layout_first.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CommendLayoutFirstBinding>inflateInternal(inflater, R.layout.commend_layout_first, root, attachToRoot, component);
  }

  @NonNull
  public static CommendLayoutFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<CommendLayoutFirstBinding>inflateInternal(inflater, R.layout.commend_layout_first, null, false, component);
  }

  public static CommendLayoutFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommendLayoutFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a commend_layout_first layout,
    // because the result is cast to this type.
    return (CommendLayoutFirstBinding)bind(component, view, R.layout.commend_layout_first);
  }
}
