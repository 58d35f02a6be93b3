/*
 * Gives typed access to the four views of the view_playview layout: a media3 PlayerView, a SeekBar
 * and two text views. The inflate and bind factories all end in the deprecated overloads that take
 * a component, and the short forms fill in DataBindingUtil.getDefaultComponent().
 * ViewPlayviewBindingImpl maps the views by id and passes them to the constructor, which stores
 * each in a final field. Those fields are how callers reach the player, the seek bar and the time
 * labels.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.evnono.app.R;

/**
 * Content of player.VideoPlayer: the media3 PlayerView with a seek bar and the current and total
 * time labels.
 */
public abstract class ViewPlayviewBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameter order is field-name order, not slot order. ViewPlayviewBindingImpl passes slots 1,
   * 3, 2 and 4, so playerview gets slot 1, sbProgress slot 3, tvCurrentTime slot 2 and tvTotalTime
   * slot 4.
   */
  protected ViewPlayviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerview, SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerview = playerview;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ViewPlayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.view_playview. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewPlayviewBinding>inflateInternal(inflater, R.layout.view_playview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a parent.
    return ViewDataBinding.<ViewPlayviewBinding>inflateInternal(inflater, R.layout.view_playview, null, false, component);
  }

  public static ViewPlayviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_playview layout, or the cast fails.
    return (ViewPlayviewBinding)bind(component, view, R.layout.view_playview);
  }
}
