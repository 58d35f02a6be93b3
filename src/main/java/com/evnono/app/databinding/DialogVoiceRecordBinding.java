/*
 * Exposes the twelve named views of the dialog_voice_record layout as typed final fields and
 * offers static inflate and bind methods that produce a binding for it. The fields are three
 * FrameLayouts, one LinearLayout, four ImageViews and four TextViews; callers use them directly
 * once a binding is returned. Every creation path ends in a library call that chooses the concrete
 * subclass and casts it here.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public abstract class DialogVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnRecordIng;

  @NonNull
  public final FrameLayout llEmpty;

  @NonNull
  public final FrameLayout llPlayback;

  @NonNull
  public final FrameLayout llRecording;

  @NonNull
  public final LinearLayout llRerecord;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSave;

  /**
   * Twelve parameters in field name order; the four ImageViews and four TextViews share types, so
   * a subclass that swaps two of them still builds and the fields end up pointing at the wrong
   * widgets.
   */
  protected DialogVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnPlay, ImageView btnRecord, ImageView btnRecordIng,
      FrameLayout llEmpty, FrameLayout llPlayback, FrameLayout llRecording, LinearLayout llRerecord,
      TextView tvPlayStatus, TextView tvPlayTime, TextView tvRecordTime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnRecordIng = btnRecordIng;
    this.llEmpty = llEmpty;
    this.llPlayback = llPlayback;
    this.llRecording = llRecording;
    this.llRerecord = llRerecord;
    this.tvPlayStatus = tvPlayStatus;
    this.tvPlayTime = tvPlayTime;
    this.tvRecordTime = tvRecordTime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads dialog_voice_record and builds its binding in one step.
    return ViewDataBinding.<DialogVoiceRecordBinding>inflateInternal(inflater, R.layout.dialog_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is not attached anywhere.
    return ViewDataBinding.<DialogVoiceRecordBinding>inflateInternal(inflater, R.layout.dialog_voice_record, null, false, component);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View view) {
    // Uses the default component, like the other short forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that already exists instead of inflating a new one; the view should be that
    // layout's root.
    return (DialogVoiceRecordBinding)bind(component, view, R.layout.dialog_voice_record);
  }
}
