/*
 * Keeps four views of fragment_monent as public final fields, assigned once in the protected
 * constructor, which a subclass calls with views it has already looked up. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.fragment_monent, and the bind overloads
 * end in the base bind with that id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnono.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the fragment_monent layout: the title bar with its MagicIndicator and post
 * button, and the ViewPager2. There are no variables.
 */
public abstract class FragmentMonentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPost;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentMonentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPost, MagicIndicator magicIndicator, LinearLayout titleLayout,
      ViewPager2 viewPager) {
    // The base constructor runs before the fields are set, and a zero count there means no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root, and the binding returned still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentMonentBinding>inflateInternal(inflater, R.layout.fragment_monent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the root's layout_ attributes, and the view receives
    // default params once it is added to a parent.
    return ViewDataBinding.<FragmentMonentBinding>inflateInternal(inflater, R.layout.fragment_monent, null, false, component);
  }

  public static FragmentMonentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_monent.
    return (FragmentMonentBinding)bind(component, view, R.layout.fragment_monent);
  }
}
