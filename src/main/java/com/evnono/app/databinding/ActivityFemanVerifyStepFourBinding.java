/*
 * Typed access to the fifteen views of activity_feman_verify_step_four that have ids, plus two
 * bindable variables: enableNext and observable, of type PersonalObservable. Among the views are a
 * name field, an avatar frame with its image, birthday and city text views, four step labels,
 * three step icons and the cbNext checkbox. The protected constructor only stores the views, the
 * getters return the last values held in the protected fields, and the abstract setters leave
 * storing and rebinding to the concrete subclass. Every inflate and bind overload passes
 * R.layout.activity_feman_verify_step_four to ViewDataBinding.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareImageView;
import com.evnono.app.ui.view.SquareTextView;
import com.evnono.app.viewmodel.PersonalObservable;

public abstract class ActivityFemanVerifyStepFourBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final SquareImageView sqiSelf;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCityPermissions;

  @NonNull
  public final SquareTextView tvStep1;

  @NonNull
  public final SquareTextView tvStep2;

  @NonNull
  public final SquareTextView tvStep3;

  @NonNull
  public final SquareTextView tvStep4;

  /**
   * Nullable Boolean, so getEnableNext can return null as a state distinct from false.
   */
  @Bindable
  protected Boolean mEnableNext;

  @Bindable
  protected PersonalObservable mObservable;

  /**
   * Views must arrive in this parameter order, which is alphabetical by field name. The subclass
   * supplies each one from its own slot of the mapped view array.
   */
  protected ActivityFemanVerifyStepFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNext, EditText etName, FrameLayout flAvatar,
      SquareImageView ivAvatar, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      SquareImageView sqiSelf, TextView tip, TextView tvBirthday, TextView tvCityPermissions,
      SquareTextView tvStep1, SquareTextView tvStep2, SquareTextView tvStep3,
      SquareTextView tvStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNext = cbNext;
    this.etName = etName;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.sqiSelf = sqiSelf;
    this.tip = tip;
    this.tvBirthday = tvBirthday;
    this.tvCityPermissions = tvCityPermissions;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  /**
   * Abstract so that the concrete binding controls how storing the value marks the views for
   * update; writing the field alone refreshes nothing.
   */
  public abstract void setEnableNext(@Nullable Boolean enableNext);

  @Nullable
  public Boolean getEnableNext() {
    return mEnableNext;
  }

  public abstract void setObservable(@Nullable PersonalObservable Observable);

  @Nullable
  public PersonalObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static ActivityFemanVerifyStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters on the XML root are not
    // applied and the view is not added anywhere.
    return ViewDataBinding.<ActivityFemanVerifyStepFourBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_four, null, false, component);
  }

  @NonNull
  public static ActivityFemanVerifyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFemanVerifyStepFourBinding>inflateInternal(inflater, R.layout.activity_feman_verify_step_four, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFemanVerifyStepFourBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFemanVerifyStepFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFemanVerifyStepFourBinding)bind(component, view, R.layout.activity_feman_verify_step_four);
  }
}
