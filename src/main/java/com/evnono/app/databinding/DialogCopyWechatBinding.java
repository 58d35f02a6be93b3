package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binding for dialog_copy_wechat: shows an unlocked WeChat id with copy and report actions. No
 * variables; CopyWechatDialog sets the id text and the report link itself.
 */
public abstract class DialogCopyWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCopy;

  /**
   * Its text is replaced by a span with a clickable report link; its text colour is
   * reused for the link.
   */
  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView wechat;

  protected DialogCopyWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnCopy, TextView btnReport, TextView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnReport = btnReport;
    this.wechat = wechat;
  }

  @NonNull
  public static DialogCopyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_copy_wechat.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogCopyWechatBinding>inflateInternal(inflater, R.layout.dialog_copy_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogCopyWechatBinding>inflateInternal(inflater, R.layout.dialog_copy_wechat, null, false, component);
  }

  public static DialogCopyWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_copy_wechat layout,
    // because the result is cast to this type.
    return (DialogCopyWechatBinding)bind(component, view, R.layout.dialog_copy_wechat);
  }
}
