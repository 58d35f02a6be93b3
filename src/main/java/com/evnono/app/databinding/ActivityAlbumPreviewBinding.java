/*
 * Gives typed access to the views of activity_album_preview. The five final fields are set once,
 * by the protected constructor, when ActivityAlbumPreviewBindingImpl is built. The static
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_album_preview. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so callers need only an inflater or a view.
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
import androidx.viewpager.widget.ViewPager;

import com.evnono.app.R;
import com.rd.PageIndicatorView;

/**
 * Full-screen album viewer: a ViewPager of photo pages, a page indicator, the "n/total" label, the
 * back button and the mute toggle for the background music.
 */
public abstract class ActivityAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical order of the field names; the Impl subclass passes slots 3,
   * 2, 4, 5 and 1 to match.
   */
  protected ActivityAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentText, ImageView ivBack, ImageView ivMute, PageIndicatorView pageIndicatorView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentText = currentText;
    this.ivBack = ivBack;
    this.ivMute = ivMute;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the mapper uses to pick the binding class, so it must name the layout
    // this class was generated for.
    return ViewDataBinding.<ActivityAlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached to nothing until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, null, false, component);
  }

  public static ActivityAlbumPreviewBinding bind(@NonNull View view) {
    // This is for a view that was already inflated from activity_album_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the mapper builds this class for activity_album_preview.
    return (ActivityAlbumPreviewBinding)bind(component, view, R.layout.activity_album_preview);
  }
}
