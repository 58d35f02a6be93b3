/*
 * Holds typed references to the four views of the view_combo_gift layout and provides static ways
 * to obtain them. inflate creates the layout from a LayoutInflater, and bind wraps a view that was
 * already inflated. Each short overload passes DataBindingUtil's default component to a deprecated
 * twin that does the work with an explicit component. The fields are final and set once in the
 * constructor, which only a subclass can call.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.widget.StrokeTextView;

@SuppressWarnings("unchecked")
public abstract class ViewComboGiftBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flCombo;
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final StrokeTextView tvCombo;

    /**
     * Views arrive in the same order as the fields; the subclass casts each slot of its bindings
     * array to match this order.
     */
    protected ViewComboGiftBinding(Object bindingComponent, View root, int localFieldCount
         , FrameLayout flCombo
         , ImageView ivGiftIcon
         , ProgressBar progressBar
         , StrokeTextView tvCombo
         ) {
        super(bindingComponent, root, localFieldCount);
        this.flCombo = flCombo;
        this.ivGiftIcon = ivGiftIcon;
        this.progressBar = progressBar;
        this.tvCombo = tvCombo;
    }


    @NonNull
    public static ViewComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComboGiftBinding>inflateInternal(
            inflater, R.layout.view_combo_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComboGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the binding's
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewComboGiftBinding>inflateInternal(
            inflater, R.layout.view_combo_gift, null, false, component);
    }

    public static ViewComboGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComboGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from view_combo_gift; the cast
        // relies on the view coming from that layout.
        return (ViewComboGiftBinding)bind(component, view, R.layout.view_combo_gift);
    }
}
