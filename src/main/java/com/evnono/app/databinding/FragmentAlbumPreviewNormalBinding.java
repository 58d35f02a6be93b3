/*
 * Holds typed references to the three child views of fragment_album_preview_normal and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload that takes no component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes this layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. A concrete subclass finds the views and hands them to the protected
 * constructor, so each field is set exactly once and stays final.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.github.piasy.biv.view.BigImageView;

/**
 * Base binding for the fragment_album_preview_normal layout: the large image viewer, the video
 * snapshot and its play button. There are no variables.
 */
public abstract class FragmentAlbumPreviewNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVideoPlay;

  @NonNull
  public final ImageView ivVideoSnap;

  @NonNull
  public final BigImageView mBigImage;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentAlbumPreviewNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnVideoPlay, ImageView ivVideoSnap, BigImageView mBigImage) {
    // The base class records the component and root first; the three view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // All three arguments are assigned as given, so a caller that swaps the two ImageView
    // arguments still compiles but points btnVideoPlay at the snapshot image and ivVideoSnap at
    // the play button.
    this.btnVideoPlay = btnVideoPlay;
    this.ivVideoSnap = ivVideoSnap;
    this.mBigImage = mBigImage;
  }

  @NonNull
  public static FragmentAlbumPreviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPreviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentAlbumPreviewNormalBinding>inflateInternal(inflater, R.layout.fragment_album_preview_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumPreviewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPreviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentAlbumPreviewNormalBinding>inflateInternal(inflater, R.layout.fragment_album_preview_normal, null, false, component);
  }

  public static FragmentAlbumPreviewNormalBinding bind(@NonNull View view) {
    // Expects a view whose layout is fragment_album_preview_normal, such as the root a fragment
    // already inflated, and wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPreviewNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_album_preview_normal.
    return (FragmentAlbumPreviewNormalBinding)bind(component, view, R.layout.fragment_album_preview_normal);
  }
}
