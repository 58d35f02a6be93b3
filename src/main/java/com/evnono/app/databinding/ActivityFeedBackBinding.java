/*
 * Typed access to the eight views of activity_feed_back that have ids: three radio buttons, a
 * radio group, a text field, an image list, a button and a text view. The protected constructor
 * stores the views handed to it by the concrete subclass. Every static inflate and bind overload
 * passes R.layout.activity_feed_back to ViewDataBinding, so the subclass decides which mapped view
 * reaches which field.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbBad;

  @NonNull
  public final RadioButton cbFraud;

  @NonNull
  public final RadioButton cbViolation;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RadioGroup llReportUser;

  @NonNull
  public final Button onNext;

  @NonNull
  public final TextView tvContactService;

  /**
   * Parameters come in alphabetical order of field name, not in slot order. The subclass picks
   * each one from its own slot in the mapped array, so adding a view means changing this signature
   * and that call together.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbBad, RadioButton cbFraud, RadioButton cbViolation, EditText edittext,
      RecyclerView imageList, RadioGroup llReportUser, Button onNext, TextView tvContactService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBad = cbBad;
    this.cbFraud = cbFraud;
    this.cbViolation = cbViolation;
    this.edittext = edittext;
    this.imageList = imageList;
    this.llReportUser = llReportUser;
    this.onNext = onNext;
    this.tvContactService = tvContactService;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout parameters on the XML root are
    // dropped and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_feed_back, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
