/*
 * Abstract binding for the activity_circle_secret layout that holds the rules list and the finish
 * text view as final fields. The concrete subclass hands those views to the protected constructor.
 * The static inflate and bind overloads that take no component pass the default binding component
 * to their four-argument or two-argument counterparts. Those counterparts call inflateInternal or
 * the base bind with R.layout.activity_circle_secret and cast the result to this type.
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
 * com.evnono.app.databinding.ActivityCircleSecretBinding
 */
public abstract class ActivityCircleSecretBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps to slot 1, so it is fixed for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvRules;

  /**
   * Comes from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvFinish;

  protected ActivityCircleSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRules, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRules = rvRules;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityCircleSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged, following the usual
    // LayoutInflater rule that the tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleSecretBinding>inflateInternal(inflater, R.layout.activity_circle_secret, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityCircleSecretBinding>inflateInternal(inflater, R.layout.activity_circle_secret, null, false, component);
  }

  public static ActivityCircleSecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleSecretBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, and the result is cast
    // to this abstract type.
    return (ActivityCircleSecretBinding)bind(component, view, R.layout.activity_circle_secret);
  }
}
