/*
 * Exposes the close button and four text views of the vip_recommend_dialog layout as public final
 * fields, with static inflate and bind entry points. The short overloads use DataBindingUtil's
 * default component and call deprecated twins that take the component explicitly and pass
 * R.layout.vip_recommend_dialog to inflateInternal or bind. The constructor stores the five views
 * in order, so it depends on the subclass passing them in that same order.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

@SuppressWarnings("unchecked")
public abstract class VipRecommendDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;

    /**
     * The views are stored by position; text1 to text4 must come in order after btnClose.
     */
    protected VipRecommendDialogBinding(Object bindingComponent, View root, int localFieldCount
         , ImageButton btnClose
         , TextView text1
         , TextView text2
         , TextView text3
         , TextView text4
         ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }


    @NonNull
    public static VipRecommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated dialog
        // content.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipRecommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VipRecommendDialogBinding>inflateInternal(
            inflater, R.layout.vip_recommend_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static VipRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root view, e.g. as a
        // dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipRecommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VipRecommendDialogBinding>inflateInternal(
            inflater, R.layout.vip_recommend_dialog, null, false, component);
    }

    public static VipRecommendDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component for any binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipRecommendDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from vip_recommend_dialog.
        return (VipRecommendDialogBinding)bind(component, view, R.layout.vip_recommend_dialog);
    }
}
