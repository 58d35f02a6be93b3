/*
 * Holds six views of fragment_message as public final fields, filled once by the protected
 * constructor from views a subclass has already looked up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_message, and every bind overload ends in
 * the base bind with the same layout id. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Base binding for the fragment_message layout: the interaction and greeting entry rows above the
 * conversation list's container. There are no variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView tvInteractionUnread;

  @NonNull
  public final TextView tvSayHiSubTitle;

  @NonNull
  public final TextView tvSayHiTitle;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInteraction, LinearLayout llSayHi, FrameLayout messageContainer,
      TextView tvInteractionUnread, TextView tvSayHiSubTitle, TextView tvSayHiTitle) {
    // The base constructor has to run before the fields are set, and it sizes its table of watched
    // fields from this count, so 0 watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llInteraction = llInteraction;
    this.llSayHi = llSayHi;
    this.messageContainer = messageContainer;
    this.tvInteractionUnread = tvInteractionUnread;
    this.tvSayHiSubTitle = tvSayHiSubTitle;
    this.tvSayHiTitle = tvSayHiTitle;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil, and a null
    // component is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added under root, and the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are dropped, and the view gets
    // default params once it is added to a parent.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
