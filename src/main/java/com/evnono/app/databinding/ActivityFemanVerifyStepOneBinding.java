/*
 * Declares the typed view fields and the two bindable variables for the
 * activity_feman_verify_step_one layout, plus the static helpers that inflate or bind it. A
 * concrete subclass supplies the views through the constructor and implements the setters. The
 * views are fixed once and kept final, while mEnableNext and mObservable are assigned later and
 * read back through the getters. Each inflate or bind helper goes through ViewDataBinding with
 * this layout resource and casts the result to this type.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareTextView;
import com.evnono.app.viewmodel.VerifyCenterViewObservable;

public abstract class ActivityFemanVerifyStepOneBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNext;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final ImageView ivStep1;
    @NonNull
    public final ImageView ivStep2;
    @NonNull
    public final ImageView ivStep3;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvSelectJob;
    @NonNull
    public final SquareTextView tvStep1;
    @NonNull
    public final SquareTextView tvStep2;
    @NonNull
    public final SquareTextView tvStep3;
    @NonNull
    public final SquareTextView tvStep4;
    @NonNull
    public final TextView tvWeight;
    @Bindable
    protected Boolean mEnableNext;
    @Bindable
    protected VerifyCenterViewObservable mObservable;

    /**
     * _localFieldCount sizes the registration slots for watched observables; the subclass shown
     * passes 5. Views arrive already cast from the mapped array, in the order of the parameters.
     */
    protected ActivityFemanVerifyStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbNext
        , EditText etDesc
        , ImageView ivStep1
        , ImageView ivStep2
        , ImageView ivStep3
        , TextView tvHeight
        , TextView tvSelectJob
        , SquareTextView tvStep1
        , SquareTextView tvStep2
        , SquareTextView tvStep3
        , SquareTextView tvStep4
        , TextView tvWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNext = cbNext;
        this.etDesc = etDesc;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.tvHeight = tvHeight;
        this.tvSelectJob = tvSelectJob;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvWeight = tvWeight;
    }

    /**
     * The subclass stores the value, marks its dirty bit and requests a rebind. A null value is
     * later read as false.
     */
    public abstract void setEnableNext(@Nullable Boolean EnableNext);
    @Nullable
    public VerifyCenterViewObservable getObservable() {
        return mObservable;
    }
    public abstract void setObservable(@Nullable VerifyCenterViewObservable Observable);
    @Nullable
    public Boolean getEnableNext() {
        return mEnableNext;
    }

    @NonNull
    public static ActivityFemanVerifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFemanVerifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // relies on this layout mapping to this class.
        return (ActivityFemanVerifyStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feman_verify_step_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFemanVerifyStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFemanVerifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the new root view is not attached anywhere.
        return (ActivityFemanVerifyStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feman_verify_step_one, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFemanVerifyStepOneBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFemanVerifyStepOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFemanVerifyStepOneBinding)bind(bindingComponent, view, R.layout.activity_feman_verify_step_one);
    }
}
