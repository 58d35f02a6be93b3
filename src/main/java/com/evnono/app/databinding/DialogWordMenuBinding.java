/*
 * Gives typed access to the send, delete and close TextViews of the dialog_word_menu layout.
 * Callers get an instance from an inflate overload, which inflates R.layout.dialog_word_menu, or
 * from bind on a view already inflated from it. Both paths end in ViewDataBinding with that layout
 * id. The three view fields declared here never change after construction.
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

/**
 * Base binding for the dialog_word_menu layout: send, delete and close entries. There are no
 * variables.
 */
public abstract class DialogWordMenuBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, which is also the constructor's parameter order. The
   * implementation passes binding slots 3, 2 and 1 to match it.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSend;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogWordMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnDelete, TextView btnSend) {
    // The three views are all TextViews, so passing them in the wrong order compiles but ties each
    // field to the wrong entry.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
  }

  @NonNull
  public static DialogWordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload. The layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordMenuBinding>inflateInternal(inflater, R.layout.dialog_word_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordMenuBinding>inflateInternal(inflater, R.layout.dialog_word_menu, null, false, component);
  }

  public static DialogWordMenuBinding bind(@NonNull View view) {
    // Uses the default component. The cast holds only for a view from dialog_word_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_word_menu.
    return (DialogWordMenuBinding)bind(component, view, R.layout.dialog_word_menu);
  }
}
