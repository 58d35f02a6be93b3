/*
 * Gives callers a typed handle on the activity_code_verify layout. The protected constructor fills
 * four final view references once, and static factories either inflate the layout or wrap a view
 * tree that already exists. Each factory without a component argument looks up the default
 * DataBindingComponent and forwards to its deprecated twin. That twin passes
 * R.layout.activity_code_verify to ViewDataBinding and returns the resulting instance.
 */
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
import com.evnono.app.ui.view.CodeInputEditText;

/**
 * Screen for entering the SMS code: the phone number, the code input, the countdown and the resend
 * link. The submit button calls CodeVerifyActivity.onNext through android:onClick.
 */
public abstract class ActivityCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDown;

  @NonNull
  public final CodeInputEditText editSolid;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView retry;

  /**
   * Only a subclass reaches this constructor, after it has found the views. The arguments are
   * stored in the order countDown, editSolid, phoneNum, retry, so a subclass must pass them in
   * that order rather than in layout order.
   */
  protected ActivityCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDown, CodeInputEditText editSolid, TextView phoneNum, TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.editSolid = editSolid;
    this.phoneNum = phoneNum;
    this.retry = retry;
  }

  /**
   * root and attachToRoot pass through unchanged to the four-argument form.
   */
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_code_verify. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument form, which supplies a null root and false, so the inflated view
   * has no parent.
   */
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, null, false, component);
  }

  public static ActivityCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_code_verify layout, or the cast fails.
    return (ActivityCodeVerifyBinding)bind(component, view, R.layout.activity_code_verify);
  }
}
