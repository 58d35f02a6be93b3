/*
 * Declares typed handles for the splash result layout: the close button, the title and subtitle
 * texts, an image list, a say-hi button and the body layout. It also provides the static ways to
 * obtain a binding. Each inflate overload ends in inflateInternal with the
 * activity_splash_new_man_result layout id. The shorter overloads fill in the default component,
 * and the one-argument form also passes no parent and no attach. The bind overloads turn an
 * existing root view into this type through the same layout id. The fields are final and are set
 * once, in the constructor that the Impl subclass calls with the views it found.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class ActivitySplashNewManResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final AppCompatButton tvSayHi;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field listeners by
   * it. The view arguments come in the same order as the fields, and a subclass must match that
   * order.
   */
  protected ActivitySplashNewManResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, RecyclerView imageList, LinearLayout llBody, AppCompatButton tvSayHi,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageList = imageList;
    this.llBody = llBody;
    this.tvSayHi = tvSayHi;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySplashNewManResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashNewManResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySplashNewManResultBinding>inflateInternal(inflater, R.layout.activity_splash_new_man_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashNewManResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashNewManResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // parent and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySplashNewManResultBinding>inflateInternal(inflater, R.layout.activity_splash_new_man_result, null, false, component);
  }

  public static ActivitySplashNewManResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashNewManResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup returns the base ViewDataBinding type, hence the cast. The view must be
    // the root of this layout.
    return (ActivitySplashNewManResultBinding)bind(component, view, R.layout.activity_splash_new_man_result);
  }
}
