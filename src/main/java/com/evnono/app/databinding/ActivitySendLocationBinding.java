/*
 * Holds the five named views of R.layout.activity_send_location and offers the same inflate and
 * bind entry points as the other bindings in this package, each short overload filling in the
 * default component. The protected constructor takes the views in field order, and a subclass
 * supplies them once. No variables or listeners are declared here, so this class sets no text,
 * listener or map state itself.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.evnono.app.R;

/**
 * Location picker: the map, the top bar with the close button (the send button only carries
 * android:onClick="sendLocation"), the locate-me button and the nearby places list.
 */
public abstract class ActivitySendLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView current;

  @NonNull
  public final FrameLayout flActionBtn;

  @NonNull
  public final RecyclerView locationList;

  /**
   * Only the reference is kept; this class forwards no lifecycle call to the MapView.
   */
  @NonNull
  public final MapView map;

  /**
   * Parameters are in name order, not the slot order used when the views are found, so a subclass
   * must pass each view to the parameter with its own name.
   */
  protected ActivitySendLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ImageView current, FrameLayout flActionBtn, RecyclerView locationList,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.current = current;
    this.flActionBtn = flActionBtn;
    this.locationList = locationList;
    this.map = map;
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendLocationBinding>inflateInternal(inflater, R.layout.activity_send_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySendLocationBinding>inflateInternal(inflater, R.layout.activity_send_location, null, false, component);
  }

  public static ActivitySendLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this view.
    return (ActivitySendLocationBinding)bind(component, view, R.layout.activity_send_location);
  }
}
