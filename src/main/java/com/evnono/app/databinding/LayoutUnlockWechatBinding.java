/*
 * Exposes the four id-tagged views of R.layout.layout_unlock_wechat, two TextViews and two
 * LinearLayouts, as final fields, and provides the factories that produce this binding. The
 * inflate overloads build the tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree already inflated. The concrete subclass supplies the located views to the protected
 * constructor. No variables are declared.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

@SuppressWarnings("unused")
public abstract class LayoutUnlockWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView hiddenWx;

  @NonNull
  public final LinearLayout unlockedText;

  @NonNull
  public final LinearLayout vipText;

  /**
   * Parameter order differs from the layout slot order. For example, btnAction is first here but
   * comes from slot 4, so both sides must change together.
   */
  protected LayoutUnlockWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView hiddenWx, LinearLayout unlockedText, LinearLayout vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.hiddenWx = hiddenWx;
    this.unlockedText = unlockedText;
    this.vipText = vipText;
  }

  /**
   * Default-component variant. root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutUnlockWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockWechatBinding>inflateInternal(inflater, R.layout.layout_unlock_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnlockWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockWechatBinding>inflateInternal(inflater, R.layout.layout_unlock_wechat, null, false, component);
  }

  /**
   * view should be the root of an inflated layout_unlock_wechat tree, and its existing views are
   * reused.
   */
  public static LayoutUnlockWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUnlockWechatBinding)bind(component, view, R.layout.layout_unlock_wechat);
  }
}
