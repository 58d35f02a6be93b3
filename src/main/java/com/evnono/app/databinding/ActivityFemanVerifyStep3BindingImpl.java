/*
 * Concrete binding for activity_feman_verify_step3 that keeps the checked state of the cbNext
 * checkbox in step with the enableNext variable. setEnableNext and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and, when the enableNext bit or the invalidate-all bit is among them, pushes the unboxed
 * value into cbNext. setVariable lets generic callers set either variable by numeric id.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.viewmodel.VerifyCenterViewObservable;

public class ActivityFemanVerifyStep3BindingImpl extends ActivityFemanVerifyStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is cbNext. cbNext carries a
        // binding expression and is found by its tag instead of by id, which is why the array size
        // passed to mapBindings is 16.
        sViewsWithIds.put(R.id.tvStep1, 2);
        sViewsWithIds.put(R.id.ivStep1, 3);
        sViewsWithIds.put(R.id.tvStep2, 4);
        sViewsWithIds.put(R.id.ivStep2, 5);
        sViewsWithIds.put(R.id.tvStep3, 6);
        sViewsWithIds.put(R.id.ivStep3, 7);
        sViewsWithIds.put(R.id.tvStep4, 8);
        sViewsWithIds.put(R.id.tv_figure, 9);
        sViewsWithIds.put(R.id.tv_feeling_state, 10);
        sViewsWithIds.put(R.id.tv_have_children, 11);
        sViewsWithIds.put(R.id.tv_education, 12);
        sViewsWithIds.put(R.id.tv_income, 13);
        sViewsWithIds.put(R.id.tv_smoker, 14);
        sViewsWithIds.put(R.id.tv_tippler, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFemanVerifyStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFemanVerifyStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.evnono.app.ui.view.SquareTextView) bindings[2]
            , (com.evnono.app.ui.view.SquareTextView) bindings[4]
            , (com.evnono.app.ui.view.SquareTextView) bindings[6]
            , (com.evnono.app.ui.view.SquareTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // cbNext was located through its binding tag, so that tag is cleared once mapping is done,
        // as is the tag on the root.
        this.cbNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside the 0x6 mask that executeBindings
                // checks, so a full rebind rewrites cbNext even if enableNext was never set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for id 1 or id 6 fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1: enableNext, 6: observable
        if (1 == variableId) {
            setEnableNext((Boolean) variable);
        }
        else if (6 == variableId) {
            setObservable((VerifyCenterViewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableNext(@Nullable Boolean EnableNext) {
        this.mEnableNext = EnableNext;
        synchronized(this) {
            // 0x2 marks enableNext dirty. It is set under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the id that setVariable maps to enableNext, so property-change listeners on this
        // binding are told of the update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setObservable(@Nullable VerifyCenterViewObservable Observable) {
        this.mObservable = Observable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((VerifyCenterViewObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(VerifyCenterViewObservable Observable, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object. Other ids are reported as
            // unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableNext = mEnableNext;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableNext = false;

        // 0x6 joins the enableNext bit (0x2) and the invalidate-all bit (0x4), so the observable
        // bit 0x1 alone updates no view. Example: setEnableNext(null) leaves the flags at 0x2,
        // safeUnbox turns null into false, and cbNext is set unchecked.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enableNext)
                androidxDatabindingViewDataBindingSafeUnboxEnableNext = androidx.databinding.ViewDataBinding.safeUnbox(enableNext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the checkbox's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNext, androidxDatabindingViewDataBindingSafeUnboxEnableNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): enableNext
        flag 2 (0x4L): null
    flag mapping end*/
}
