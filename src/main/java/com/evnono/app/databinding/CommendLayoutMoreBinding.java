package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Footer row under a comment's replies. The two containers are the child-click targets
 * registered by MomentCommentDialog (R.id.more_layoutOpen / R.id.more_layoutClose).
 */
public abstract class CommendLayoutMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreLayoutClose;

  @NonNull
  public final LinearLayout moreLayoutOpen;

  protected CommendLayoutMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreLayoutClose, LinearLayout moreLayoutOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayoutClose = moreLayoutClose;
    this.moreLayoutOpen = moreLayoutOpen;
  }

  @NonNull
  public static CommendLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.commend_layout_more.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CommendLayoutMoreBinding>inflateInternal(inflater, R.layout.commend_layout_more, root, attachToRoot, component);
  }

  @NonNull
  public static CommendLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommendLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<CommendLayoutMoreBinding>inflateInternal(inflater, R.layout.commend_layout_more, null, false, component);
  }

  public static CommendLayoutMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommendLayoutMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a commend_layout_more layout,
    // because the result is cast to this type.
    return (CommendLayoutMoreBinding)bind(component, view, R.layout.commend_layout_more);
  }
}
