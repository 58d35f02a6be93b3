package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binding for conversation_header. The layout has no ids and no variables, so only the root is
 * kept.
 */
public abstract class ConversationHeaderBinding extends ViewDataBinding {
  protected ConversationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.conversation_header.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ConversationHeaderBinding>inflateInternal(inflater, R.layout.conversation_header, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ConversationHeaderBinding>inflateInternal(inflater, R.layout.conversation_header, null, false, component);
  }

  public static ConversationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a conversation_header layout,
    // because the result is cast to this type.
    return (ConversationHeaderBinding)bind(component, view, R.layout.conversation_header);
  }
}
