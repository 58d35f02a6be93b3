/*
 * Gives typed access to the views of activity_about. Every inflate overload and bind ends in
 * ViewDataBinding with R.layout.activity_about. The generated Impl subclass fills the four final
 * view fields once, through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater) or bind(view).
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
 * About screen: the app icon, the version label and the two protocol links. The update row only
 * carries android:onClick="clickUpdate", so it has no field.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrivateProtocol;

  @NonNull
  public final TextView btnUserProtocol;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * The parameters follow the field names in alphabetical order, not their order in the layout;
   * the Impl subclass passes its id slots 4, 3, 1 and 2 to match this order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPrivateProtocol, TextView btnUserProtocol, ImageView iconApp,
      TextView tvCurrentVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivateProtocol = btnPrivateProtocol;
    this.btnUserProtocol = btnUserProtocol;
    this.iconApp = iconApp;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to build, so this must stay in step with the layout
    // file the class was generated from.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // This is for a view that was already inflated from activity_about.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id makes the mapper build an ActivityAboutBinding.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
