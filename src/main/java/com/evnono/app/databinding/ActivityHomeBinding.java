/*
 * Binds activity_home to two typed fields: the container FrameLayout and the custom
 * HomeBottomNavigator. The static inflate and bind methods route the layout id through
 * ViewDataBinding. The concrete ActivityHomeBindingImpl locates both views by id and hands them to
 * the protected constructor. The fields are final and set once, and the layout has no variables to
 * rebind.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.view.HomeBottomNavigator;

/**
 * Main screen: a container for the tab fragments above the bottom navigator.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the Impl's bindings array, found by the id container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Comes from slot 2, found by the id navigator. The Impl casts it to HomeBottomNavigator, so the
   * view at that id in the layout must be of that class.
   */
  @NonNull
  public final HomeBottomNavigator navigator;

  /**
   * The Impl passes 0 local fields because activity_home declares no observable variables.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HomeBottomNavigator navigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigator = navigator;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, and its layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view, cast to this type, so the view should come from
    // activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
