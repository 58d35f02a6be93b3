/*
 * Gives typed access to the radio button and text view of the item_music layout. Callers get an
 * instance from one of the inflate or bind factories. Each short overload passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes a component. The
 * view fields are final and set once in the constructor, which ItemMusicBindingImpl calls with the
 * views it mapped from the layout by id.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Row of the background-music picker: the track name and its selection mark, both set by
 * MusicDialog.MusicAdapter.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order, rbStatus before tvTitle. ItemMusicBindingImpl maps tv_title
   * to slot 1 and rb_status to slot 2, so it passes slot 2 first to match; a change to these
   * parameters must be mirrored there.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStatus = rbStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_music. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_music layout, or the cast fails.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
