/*
 * Holds a typed reference to the one child view of fragment_input_panel and offers static
 * factories that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component take DataBindingUtil's default component and forward to those that accept one. Those
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass finds the RecyclerView and passes it to the protected constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/**
 * Base binding for the fragment_input_panel layout: the grid of input buttons. There are no
 * variables.
 */
public abstract class FragmentInputPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomPanel;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomPanel) {
    // The base class stores the component and root before bottomPanel is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
  }

  @NonNull
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInputPanelBinding>inflateInternal(inflater, R.layout.fragment_input_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentInputPanelBinding>inflateInternal(inflater, R.layout.fragment_input_panel, null, false, component);
  }

  public static FragmentInputPanelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_input_panel, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_input_panel.
    return (FragmentInputPanelBinding)bind(component, view, R.layout.fragment_input_panel);
  }
}
