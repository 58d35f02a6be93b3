package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import java.lang.Float;

/**
 * Binding for dialog_my_estimate: the average score (number and stars) over the per-category
 * score list. MyEstimateDialog sets score and the list adapter.
 */
public abstract class DialogMyEstimateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Average received score; null shows as 0.
   */
  @Bindable
  protected Float mScore;

  protected DialogMyEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setScore(@Nullable Float score);

  @Nullable
  public Float getScore() {
    return mScore;
  }

  @NonNull
  public static DialogMyEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_my_estimate.
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogMyEstimateBinding>inflateInternal(inflater, R.layout.dialog_my_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogMyEstimateBinding>inflateInternal(inflater, R.layout.dialog_my_estimate, null, false, component);
  }

  public static DialogMyEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_my_estimate layout,
    // because the result is cast to this type.
    return (DialogMyEstimateBinding)bind(component, view, R.layout.dialog_my_estimate);
  }
}
