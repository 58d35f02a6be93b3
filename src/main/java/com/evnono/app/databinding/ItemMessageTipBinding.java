package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A centred notice row in a chat. The adapters set model and then write the notice text into
 * customMessage themselves.
 */
public abstract class ItemMessageTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView customMessage;

  /**
   * The IM message shown by this row.
   */
  @Bindable
  protected V2TIMMessage mModel;

  protected ItemMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMessage = customMessage;
  }

  public abstract void setModel(@Nullable V2TIMMessage model);

  @Nullable
  public V2TIMMessage getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_message_tip. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMessageTipBinding>inflateInternal(inflater, R.layout.item_message_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageTipBinding>inflateInternal(inflater, R.layout.item_message_tip, null, false, component);
  }

  public static ItemMessageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message_tip layout, or the cast fails.
    return (ItemMessageTipBinding)bind(component, view, R.layout.item_message_tip);
  }
}
