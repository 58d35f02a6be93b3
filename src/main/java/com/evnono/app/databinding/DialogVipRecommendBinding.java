/*
 * Holds the typed views of the dialog_vip_recommend layout, among them an AutoScrollViewPager, a
 * PageIndicatorView, a RecyclerView, two radio buttons, a check box and a button, and provides
 * static inflate and bind entry points. Each entry point either inflates that layout or wraps an
 * existing tree, then hands back the subclass the library picks for it, cast to this type.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.evnono.app.R;
import com.evnono.app.widget.AutoScrollViewPager;

/**
 * The fields are public and final, so callers reach the widgets directly and the set of widgets
 * cannot change after construction.
 */
public abstract class DialogVipRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button onNext;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWepay;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Each argument must already be the right widget from the layout; this constructor only stores
   * them.
   */
  protected DialogVipRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CheckBox checkbox, Button onNext, PageIndicatorView pageIndicatorView,
      RadioButton rbAlipay, RadioButton rbWepay, RecyclerView rechargeList,
      AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.checkbox = checkbox;
    this.onNext = onNext;
    this.pageIndicatorView = pageIndicatorView;
    this.rbAlipay = rbAlipay;
    this.rbWepay = rbWepay;
    this.rechargeList = rechargeList;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the library's current default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRecommendBinding>inflateInternal(inflater, R.layout.dialog_vip_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached; the caller decides where it goes.
    return ViewDataBinding.<DialogVipRecommendBinding>inflateInternal(inflater, R.layout.dialog_vip_recommend, null, false, component);
  }

  @NonNull
  public static DialogVipRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (DialogVipRecommendBinding)bind(component, view, R.layout.dialog_vip_recommend);
  }
}
