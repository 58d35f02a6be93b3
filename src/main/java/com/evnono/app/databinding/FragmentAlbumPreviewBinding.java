/*
 * Gives typed access to the zoomable PhotoView, the video play ImageView and the tip TextView of
 * the fragment_album_preview layout. Instances come from the inflate overloads, which build the
 * tree from R.layout.fragment_album_preview, or from bind on a view already inflated from that
 * layout. The forms without a component pass DataBindingUtil.getDefaultComponent(). Each view
 * reference is final and fixed at construction.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Base binding for the fragment_album_preview layout: the zoomable image, the play button for
 * videos and the tip text. There are no variables.
 */
public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVideoPlay;

  /**
   * Typed as the picture library's PhotoView rather than ImageView, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextView tip;

  /**
   * Parameters are in field-name order. _localFieldCount is the number of observed fields;
   * the implementation passes 0.
   */
  protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnVideoPlay, PhotoView image, TextView tip) {
    // Views arrive in field-name order (btnVideoPlay, image, tip) and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoPlay = btnVideoPlay;
    this.image = image;
    this.tip = tip;
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, null, false, component);
  }

  public static FragmentAlbumPreviewBinding bind(@NonNull View view) {
    // Uses the default component. The cast holds only for a view from fragment_album_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_album_preview.
    return (FragmentAlbumPreviewBinding)bind(component, view, R.layout.fragment_album_preview);
  }
}
