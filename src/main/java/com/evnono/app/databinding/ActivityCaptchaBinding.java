/*
 * Gives typed access to the two views of activity_captcha. The Impl subclass sets the progress and
 * webview fields once, through the protected constructor. Every inflate overload and bind ends in
 * ViewDataBinding with R.layout.activity_captcha. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Captcha page: a WebView and the spinner shown until the page has loaded.
 */
public abstract class ActivityCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * The parameters are in alphabetical order, progress then webview; the Impl subclass passes slot
   * 2 and then slot 1 to match.
   */
  protected ActivityCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the mapper builds.
    return ViewDataBinding.<ActivityCaptchaBinding>inflateInternal(inflater, R.layout.activity_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptchaBinding>inflateInternal(inflater, R.layout.activity_captcha, null, false, component);
  }

  public static ActivityCaptchaBinding bind(@NonNull View view) {
    // This is for a view that was already inflated from activity_captcha.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the mapper builds this class for activity_captcha.
    return (ActivityCaptchaBinding)bind(component, view, R.layout.activity_captcha);
  }
}
