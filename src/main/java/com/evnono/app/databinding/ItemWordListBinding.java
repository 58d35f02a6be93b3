/*
 * Gives typed access to the two text views of the item_word_list layout, tvStatus and tvWords.
 * Each inflate or bind factory leads to the deprecated overload that takes a component, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent(). ItemWordListBindingImpl builds the
 * instance and hands the mapped views to the constructor, which stores them in final fields.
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

import com.evnono.app.R;

/**
 * Row of the quick-words list: the words and their review status, set by
 * WordListDialog.WordAdapter.
 */
public abstract class ItemWordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWords;

  /**
   * Parameters follow field-name order, tvStatus then tvWords. ItemWordListBindingImpl maps
   * tv_words to slot 1 and tv_status to slot 2, and so passes slot 2 first; both sides must change
   * together.
   */
  protected ItemWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvWords = tvWords;
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_word_list. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemWordListBinding>inflateInternal(inflater, R.layout.item_word_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.<ItemWordListBinding>inflateInternal(inflater, R.layout.item_word_list, null, false, component);
  }

  public static ItemWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_word_list layout, or the cast fails.
    return (ItemWordListBinding)bind(component, view, R.layout.item_word_list);
  }
}
