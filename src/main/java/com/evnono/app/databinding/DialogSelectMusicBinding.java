/*
 * Gives callers typed access to the track list and confirm view of the dialog_select_music layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id; the shorter
 * ones fill in the default component and, when no parent is given, a null root that is not
 * attached. bind wraps an already inflated view. The fields are final and set once by the subclass
 * constructor.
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
 * Base binding for the dialog_select_music layout: the track list and the confirm button. There are
 * no variables.
 */
public abstract class DialogSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final TextView onNext;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected DialogSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView musicList, TextView onNext) {
    // The base class keeps the component and root; the view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
    this.onNext = onNext;
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from XML are not applied until it is added
    // to a container.
    return ViewDataBinding.<DialogSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_select_music, null, false, component);
  }

  public static DialogSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_select_music.
    return (DialogSelectMusicBinding)bind(component, view, R.layout.dialog_select_music);
  }
}
