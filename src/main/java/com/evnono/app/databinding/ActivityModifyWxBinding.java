/*
 * Gives the change form's four views to the activity as public final fields, each set once through
 * the protected constructor. ActivityModifyWxBindingImpl fills that constructor from its bindings
 * array, where edittext is slot 2, imageList is slot 4 and the two labels are slots 1 and 3. Each
 * static inflate or bind overload reaches inflateInternal or bind with
 * R.layout.activity_modify_wx. When no component is given, it fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * WeChat change form: the new id, its label, the QR code picker list and its label.
 */
public abstract class ActivityModifyWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  /**
   * The binding sets no layout manager or adapter on this list; the caller supplies both.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView tvNewWx;

  @NonNull
  public final TextView tvWxQrcode;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are watched.
   */
  protected ActivityModifyWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, RecyclerView imageList, TextView tvNewWx, TextView tvWxQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.imageList = imageList;
    this.tvNewWx = tvNewWx;
    this.tvWxQrcode = tvWxQrcode;
  }

  @NonNull
  public static ActivityModifyWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyWxBinding>inflateInternal(inflater, R.layout.activity_modify_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyWxBinding>inflateInternal(inflater, R.layout.activity_modify_wx, null, false, component);
  }

  public static ActivityModifyWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_modify_wx layout.
    return (ActivityModifyWxBinding)bind(component, view, R.layout.activity_modify_wx);
  }
}
