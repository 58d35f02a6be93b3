package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Purpose picker shown to new male users: three checkboxes and the next button. The root
 * LinearLayout is a field (llBody) because it takes part in the shared-element transition to the
 * result screen.
 */
public abstract class ActivitySplashNewManBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFriend;

  @NonNull
  public final CheckBox cbLove;

  @NonNull
  public final CheckBox cbNearly;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvNext;

  protected ActivitySplashNewManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFriend, CheckBox cbLove, CheckBox cbNearly, LinearLayout llBody, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFriend = cbFriend;
    this.cbLove = cbLove;
    this.cbNearly = cbNearly;
    this.llBody = llBody;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivitySplashNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashNewManBinding>inflateInternal(inflater, R.layout.activity_splash_new_man, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashNewManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashNewManBinding>inflateInternal(inflater, R.layout.activity_splash_new_man, null, false, component);
  }

  public static ActivitySplashNewManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashNewManBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashNewManBinding)bind(component, view, R.layout.activity_splash_new_man);
  }
}
