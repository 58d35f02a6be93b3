/*
 * Holds the thirteen named views of R.layout.activity_setting: six switches, one LinearLayout and
 * six TextViews. Callers obtain it through inflate, which creates the views, or bind, which wraps
 * existing ones; the shorter overloads add the default component and delegate. A subclass passes
 * the views to the protected constructor once, and the fields stay fixed afterwards. The class
 * sets no text, checked state or listener on any of them.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Settings: the gesture, privacy and notice switches, the entries to other screens and logout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swGesture;

  @NonNull
  public final TextView btnYoung;

  /**
   * llInvisible, swInvisible and tvInvisibleTip are three separate fields, so the row, its switch
   * and its tip text can each be changed on its own.
   */
  @NonNull
  public final LinearLayout llInvisible;

  @NonNull
  public final SwitchCompat swInvisible;

  @NonNull
  public final TextView tvInvisibleTip;

  @NonNull
  public final SwitchCompat swHidden;

  @NonNull
  public final SwitchCompat swProtect;

  /**
   * Like the other five switches, this one gets no checked state from this class.
   */
  @NonNull
  public final SwitchCompat swContactBlock;

  @NonNull
  public final SwitchCompat swSmsNotify;

  @NonNull
  public final TextView btnBlackList;

  @NonNull
  public final TextView btnMyAccount;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnLogout;

  /**
   * Parameter order matches the slot numbers 1 to 13 used by the subclass. Several neighbours
   * share a type, such as swHidden, swProtect, swContactBlock and swSmsNotify, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swGesture, TextView btnYoung, LinearLayout llInvisible, SwitchCompat swInvisible, TextView tvInvisibleTip, SwitchCompat swHidden, SwitchCompat swProtect, SwitchCompat swContactBlock, SwitchCompat swSmsNotify, TextView btnBlackList, TextView btnMyAccount, TextView btnAbout, TextView btnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swGesture = swGesture;
    this.btnYoung = btnYoung;
    this.llInvisible = llInvisible;
    this.swInvisible = swInvisible;
    this.tvInvisibleTip = tvInvisibleTip;
    this.swHidden = swHidden;
    this.swProtect = swProtect;
    this.swContactBlock = swContactBlock;
    this.swSmsNotify = swSmsNotify;
    this.btnBlackList = btnBlackList;
    this.btnMyAccount = btnMyAccount;
    this.btnAbout = btnAbout;
    this.btnLogout = btnLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
