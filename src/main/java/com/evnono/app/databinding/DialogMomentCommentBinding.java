package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Binding for dialog_moment_comment: comment count, the comment tree and the fake input row that
 * opens the real input popup. No variables.
 */
public abstract class DialogMomentCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentNumber;

  protected DialogMomentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputEdit, RecyclerView rvComment, TextView tvCommentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.rvComment = rvComment;
    this.tvCommentNumber = tvCommentNumber;
  }

  @NonNull
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_moment_comment.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogMomentCommentBinding>inflateInternal(inflater, R.layout.dialog_moment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogMomentCommentBinding>inflateInternal(inflater, R.layout.dialog_moment_comment, null, false, component);
  }

  public static DialogMomentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMomentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_moment_comment layout,
    // because the result is cast to this type.
    return (DialogMomentCommentBinding)bind(component, view, R.layout.dialog_moment_comment);
  }
}
