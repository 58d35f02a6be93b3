/*
 * Gives typed access to the five named views of the dialog_word_list layout, an ImageView, a
 * LinearLayout, a CornerTextView, a TextView and a RecyclerView, and supplies static methods that
 * inflate that layout or bind an existing tree of it. The shorter inflate and bind forms fill in
 * the library's default component; all forms reach the library, which builds the concrete subclass
 * and returns it cast to this type.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;
import com.evnono.app.widget.CornerTextView;

public abstract class DialogWordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final CornerTextView tvAdd;

  @NonNull
  public final TextView tvAddWord;

  @NonNull
  public final RecyclerView wordList;

  /**
   * Stores each widget as given; the subclass is responsible for passing them in this order.
   */
  protected DialogWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout llEmpty, CornerTextView tvAdd, TextView tvAddWord,
      RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llEmpty = llEmpty;
    this.tvAdd = tvAdd;
    this.tvAddWord = tvAddWord;
    this.wordList = wordList;
  }

  @NonNull
  public static DialogWordListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordListBinding>inflateInternal(inflater, R.layout.dialog_word_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached.
    return ViewDataBinding.<DialogWordListBinding>inflateInternal(inflater, R.layout.dialog_word_list, null, false, component);
  }

  @NonNull
  public static DialogWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library mapped this layout id to a subclass of this type.
    return (DialogWordListBinding)bind(component, view, R.layout.dialog_word_list);
  }
}
