/*
 * Wraps the dialog_tip_center layout, whose one exposed view is the image field. The inflate
 * overloads resolve to inflateInternal with this layout id, filling in DataBindingUtil's default
 * component where none is passed, and bind builds the binding for a view already inflated. The
 * image field is final and is filled once by the subclass after the base constructor runs.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Base binding for the dialog_tip_center layout: a single clickable image. There are no variables.
 */
public abstract class DialogTipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogTipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // The base class takes the component and root first; the image reference is set only after.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static DialogTipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the root under the given parent; false only borrows the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipCenterBinding>inflateInternal(inflater, R.layout.dialog_tip_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to place the root, for example as
    // a dialog's content view.
    return ViewDataBinding.<DialogTipCenterBinding>inflateInternal(inflater, R.layout.dialog_tip_center, null, false, component);
  }

  public static DialogTipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_tip_center.
    return (DialogTipCenterBinding)bind(component, view, R.layout.dialog_tip_center);
  }
}
