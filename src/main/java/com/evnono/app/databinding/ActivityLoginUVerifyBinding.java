/*
 * Binds activity_login_u_verify to seven typed view fields: the phone and code inputs, the
 * get-code and login controls, the agreement checkbox, the back button and the enclosing input
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete binding. The protected constructor then stores each view once in a final field. No
 * variables are declared, so screen logic reads and sets these views directly.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Phone-number login: the code form (hidden while the one-click page is tried), the back button and
 * the agreement checkbox.
 */
public abstract class ActivityLoginUVerifyBinding extends ViewDataBinding {
  /**
   * Declared as TextView, unlike btnLogin, which is a Button. The view class in the layout must
   * stay in step with these field types.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText phoneNum;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout, so match each argument by name.
   */
  protected ActivityLoginUVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, Button btnLogin, CheckBox checkbox, EditText etCode, ImageButton ibBack,
      LinearLayout inputLayout, EditText phoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.ibBack = ibBack;
    this.inputLayout = inputLayout;
    this.phoneNum = phoneNum;
  }

  @NonNull
  public static ActivityLoginUVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginUVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root and the binding is built for
    // that newly added child.
    return ViewDataBinding.<ActivityLoginUVerifyBinding>inflateInternal(inflater, R.layout.activity_login_u_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginUVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached for setContentView.
    return ViewDataBinding.<ActivityLoginUVerifyBinding>inflateInternal(inflater, R.layout.activity_login_u_verify, null, false, component);
  }

  public static ActivityLoginUVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginUVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an
    // activity_login_u_verify layout.
    return (ActivityLoginUVerifyBinding)bind(component, view, R.layout.activity_login_u_verify);
  }
}
