/*
 * Gives typed access to the two views of the activity_select_job layout, a RecyclerView and a
 * TextView, which callers fill themselves because the layout binds no data. The static inflate and
 * bind factories pass the layout id to ViewDataBinding. ActivitySelectJobBindingImpl finds the
 * views and calls the protected constructor in its parameter order.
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

public abstract class ActivitySelectJobBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final TextView tvJobDesc;

  /**
   * jobList comes from slot 2 and tvJobDesc from slot 1 of ActivitySelectJobBindingImpl's bindings
   * array.
   */
  protected ActivitySelectJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobList, TextView tvJobDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobList = jobList;
    this.tvJobDesc = tvJobDesc;
  }

  @NonNull
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectJobBinding>inflateInternal(inflater, R.layout.activity_select_job, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, with the default binding component.
   */
  @NonNull
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectJobBinding>inflateInternal(inflater, R.layout.activity_select_job, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_select_job rather than inflating a new tree.
   */
  public static ActivitySelectJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectJobBinding)bind(component, view, R.layout.activity_select_job);
  }
}
