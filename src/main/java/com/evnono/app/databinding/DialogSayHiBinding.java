/*
 * Declares the data-binding type for the dialog_say_hi layout, holding the close image, a
 * RecyclerView named imageList and three text views as final public fields set once by the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_say_hi. The bind overloads cast the binding for a view that is already inflated,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Base binding for the dialog_say_hi layout: title texts, the grid of recommended users and the
 * greet and close buttons. There are no variables.
 */
public abstract class DialogSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * The binding sets no adapter because the layout has no variables, so the code that uses this
   * binding must supply the items.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView imageList, TextView tvSayHi, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageList = imageList;
    this.tvSayHi = tvSayHi;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; prefer it over the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type are fixed, so the result always wraps a dialog_say_hi view
    // tree.
    return ViewDataBinding.<DialogSayHiBinding>inflateInternal(inflater, R.layout.dialog_say_hi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached. Its XML layout_ attributes
    // are ignored because there is no parent to build layout parameters from.
    return ViewDataBinding.<DialogSayHiBinding>inflateInternal(inflater, R.layout.dialog_say_hi, null, false, component);
  }

  public static DialogSayHiBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_say_hi, as the cast in the overload below requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_say_hi.
    return (DialogSayHiBinding)bind(component, view, R.layout.dialog_say_hi);
  }
}
