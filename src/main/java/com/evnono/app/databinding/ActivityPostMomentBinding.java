/*
 * Declares the binding type for the activity_post_moment layout and exposes fifteen of its views
 * as final public fields. The constructor copies each argument into its field once. The static
 * inflate and bind overloads all resolve to this layout id through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil's default component, so a caller only needs a
 * LayoutInflater or an already inflated view.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class ActivityPostMomentBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final FrameLayout flSelectMusic;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ProgressBar locationLoading;

  @NonNull
  public final TextView tvCurrentMusic;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Parameters follow the alphabetical order of the fields. Several share a type (five TextViews,
   * three LinearLayouts, two ImageViews, two RecyclerViews), so passing them in the wrong order
   * still compiles but binds the wrong view.
   */
  protected ActivityPostMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, EditText edittext, FrameLayout flSelectMusic, RecyclerView imageList,
      ImageView ivPic, ImageView ivVideo, LinearLayout llPic, LinearLayout llTab,
      LinearLayout llVideo, ProgressBar locationLoading, TextView tvCurrentMusic, TextView tvMusic,
      TextView tvPic, TextView tvVideo, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.edittext = edittext;
    this.flSelectMusic = flSelectMusic;
    this.imageList = imageList;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.llPic = llPic;
    this.llTab = llTab;
    this.llVideo = llVideo;
    this.locationLoading = locationLoading;
    this.tvCurrentMusic = tvCurrentMusic;
    this.tvMusic = tvMusic;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
    this.videoList = videoList;
  }

  @NonNull
  public static ActivityPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostMomentBinding>inflateInternal(inflater, R.layout.activity_post_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityPostMomentBinding>inflateInternal(inflater, R.layout.activity_post_moment, null, false, component);
  }

  public static ActivityPostMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_post_moment.
    return (ActivityPostMomentBinding)bind(component, view, R.layout.activity_post_moment);
  }
}
