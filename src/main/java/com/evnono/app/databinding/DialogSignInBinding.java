/*
 * Holds the three views of dialog_sign_in that callers reach directly. Every factory resolves to
 * inflateInternal with R.layout.dialog_sign_in; the overloads without a component pass
 * DataBindingUtil's default, and the ones without a parent inflate detached. bind attaches a
 * binding to a view tree that already exists, and the fields are assigned exactly once in the
 * constructor, after the base class has stored the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Base binding for the dialog_sign_in layout: the streak text, the reward grid and the sign-in
 * button. There are no variables.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSign, TextView tvSignIn, TextView tvSubTitle) {
    // Must come first in Java; the three fields are final and set right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSign = rvSign;
    this.tvSignIn = tvSignIn;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attaching returns a root that the caller adds to a
    // window or container.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dialog_sign_in; this one-argument form supplies
   * the default component.
   */
  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_sign_in.
    return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
  }
}
