/*
 * Holds the four id-tagged views of R.layout.layout_hot_city, including a FlexboxLayout container
 * and a plain View divider, and provides the static entry points to get them. The inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree already inflated. The concrete subclass then passes the found views to the protected
 * constructor. No variables are declared.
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

import com.google.android.flexbox.FlexboxLayout;
import com.evnono.app.R;

@SuppressWarnings("unused")
public abstract class LayoutHotCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView current;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView hotCity;

  /**
   * Arguments come in parameter order, not in the slot order of the layout ids, so the subclass
   * must cast and pass them in exactly this order. Each field is set once.
   */
  protected LayoutHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView current, View divider, FlexboxLayout flexLayout, TextView hotCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.divider = divider;
    this.flexLayout = flexLayout;
    this.hotCity = hotCity;
  }

  @NonNull
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotCityBinding>inflateInternal(inflater, R.layout.layout_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false, so the caller
   * must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotCityBinding>inflateInternal(inflater, R.layout.layout_hot_city, null, false, component);
  }

  public static LayoutHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHotCityBinding)bind(component, view, R.layout.layout_hot_city);
  }
}
