/*
 * Gives typed access to the close ImageView and the two TextViews, onNext and tvGoYoung, of the
 * dialog_young layout. The inflate overloads build the view tree from R.layout.dialog_young, and
 * the bind overloads attach to a tree that already exists. The overloads without a component use
 * DataBindingUtil's default. The three fields are final and set once in the constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Base binding for the dialog_young layout: the close button and the two choices. There are no
 * variables.
 */
public abstract class DialogYoungBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView onNext;

  @NonNull
  public final TextView tvGoYoung;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogYoungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView onNext, TextView tvGoYoung) {
    // onNext and tvGoYoung are both TextViews, so passing them swapped compiles but binds each
    // field to the other view. The implementation passes slot 3 and then slot 2 to keep them in
    // field-name order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.onNext = onNext;
    this.tvGoYoung = tvGoYoung;
  }

  @NonNull
  public static DialogYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether root receives the inflated
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoungBinding>inflateInternal(inflater, R.layout.dialog_young, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogYoungBinding>inflateInternal(inflater, R.layout.dialog_young, null, false, component);
  }

  public static DialogYoungBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from dialog_young for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_young.
    return (DialogYoungBinding)bind(component, view, R.layout.dialog_young);
  }
}
