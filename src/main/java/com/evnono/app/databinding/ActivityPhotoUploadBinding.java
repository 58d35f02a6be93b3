/*
 * Declares the binding type for the activity_photo_upload layout and holds four of its views in
 * final public fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * pass DataBindingUtil's default component. bind does the same for a view that is already
 * inflated, and the subclass supplies the views through the protected constructor.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this binding.
   */
  protected ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView imageList, TextView photoCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imageList = imageList;
    this.photoCount = photoCount;
    this.tv = tv;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, null, false, component);
  }

  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_photo_upload.
    return (ActivityPhotoUploadBinding)bind(component, view, R.layout.activity_photo_upload);
  }
}
