/*
 * Binds a scrollable form to a VerifyCenterViewObservable and a Boolean. The integer weight and
 * height become display text in tvWeight and tvHeight, job goes to tvSelectJob, desc flows both
 * ways with etDesc, and the Boolean sets cbNext. Setters and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears them under the lock and refreshes only
 * the matching views. Five registration slots watch weight, desc, the observable, height and job.
 * Weight and height also set branch bits on a local copy, which choose between a unit suffix and a
 * fixed placeholder.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class ActivityFemanVerifyStepOneBindingImpl extends ActivityFemanVerifyStepOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the step indicators are found by id, in slots 6 to 12. Slots 1 to 5 are the views
        // with binding expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStep1, 6);
        sViewsWithIds.put(R.id.ivStep1, 7);
        sViewsWithIds.put(R.id.tvStep2, 8);
        sViewsWithIds.put(R.id.ivStep2, 9);
        sViewsWithIds.put(R.id.tvStep3, 10);
        sViewsWithIds.put(R.id.ivStep3, 11);
        sViewsWithIds.put(R.id.tvStep4, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Writes the edited text of etDesc back into observable.desc
    private androidx.databinding.InverseBindingListener etDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            com.evnono.app.viewmodel.VerifyCenterViewObservable observable = mObservable;
            // With no observable, or a null desc field, the typed text is not stored anywhere.
            if (observable != null) {
                androidx.databinding.ObservableField<java.lang.String> observableDesc = observable.getDesc();
                if (observableDesc != null) {
                    observableDesc.set(text);
                }
            }
        }
    };

    public ActivityFemanVerifyStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 13 view slots, 0 to 12, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityFemanVerifyStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local slots are the registration ids used in executeBindings and onFieldChange: 0
        // weight, 1 desc, 2 observable, 3 height, 4 job.
        super(bindingComponent, root, 5
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.evnono.app.ui.view.SquareTextView) bindings[6]
                , (com.evnono.app.ui.view.SquareTextView) bindings[8]
                , (com.evnono.app.ui.view.SquareTextView) bindings[10]
                , (com.evnono.app.ui.view.SquareTextView) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        this.cbNext.setTag(null);
        this.etDesc.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeight.setTag(null);
        this.tvSelectJob.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask that executeBindings tests. This single bit refreshes
                // every view and also reinstalls the etDesc watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 carries the Boolean and id 6 the observable. Other ids are reported as not set, and
        // a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setEnableNext((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setObservable((com.evnono.app.viewmodel.VerifyCenterViewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableNext(@Nullable java.lang.Boolean EnableNext) {
        this.mEnableNext = EnableNext;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, and it is excluded from 0x5f, so cbNext is refreshed
            // without reading any observable field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setObservable(@Nullable com.evnono.app.viewmodel.VerifyCenterViewObservable Observable) {
        // Slot 2 now watches the new observable. Bit 0x4 lies in masks 0x45, 0x46, 0x4c and 0x54,
        // so all four fields are re-read and re-registered.
        updateRegistration(2, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateRegistration. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableWeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObservableDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeObservable((com.evnono.app.viewmodel.VerifyCenterViewObservable) object, fieldId);
            case 3 :
                return onChangeObservableHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeObservableJob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableWeight(androidx.databinding.ObservableField<java.lang.Integer> Observableweight, int fieldId) {
        // Only field id 0 sets the bit. Other ids return false and schedule nothing, and the four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDesc(androidx.databinding.ObservableField<java.lang.String> Observabledesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(com.evnono.app.viewmodel.VerifyCenterViewObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableHeight(androidx.databinding.ObservableField<java.lang.Integer> Observableheight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableJob(androidx.databinding.ObservableField<java.lang.String> Observablejob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps changes that arrive mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableHeightCm = null;
        java.lang.String observableWeightKg = null;
        java.lang.String observableDescGet = null;
        java.lang.String observableJobGet = null;
        int observableHeightGetUnbox = 0;
        int observableWeightGetUnbox = 0;
        java.lang.Boolean enableNext = mEnableNext;
        boolean observableWeightGetEqualsZero = false;
        boolean observableHeightGetEqualsZero = false;
        com.evnono.app.viewmodel.VerifyCenterViewObservable observable = mObservable;
        androidx.databinding.ObservableField<java.lang.String> observableDesc = null;
        androidx.databinding.ObservableField<java.lang.String> observableJob = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableWeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableHeight = null;
        boolean enableNextBoolean = false;

        if ((dirtyFlags & 0x60L) != 0) {
            // read enableNext
            enableNextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enableNext);
        }
        // 0x5f covers every stored bit except 0x20, so a change to the Boolean alone skips all the
        // observable reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (observable != null) {
                    // read observable.weight
                    observableWeight = observable.getWeight();
                }
                updateRegistration(0, observableWeight);
                // read observable.weight.get()
                observableWeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(observableWeight != null ? observableWeight.get() : null);
                // read observable.weight.get() == 0
                observableWeightGetEqualsZero = observableWeightGetUnbox == 0;
                // The branch bits 0x80 and 0x100 are set only in the local dirtyFlags, to pick the
                // text below. mDirtyFlags never holds them.
                if (observableWeightGetEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (observable != null) {
                    // read observable.desc
                    observableDesc = observable.getDesc();
                }
                updateRegistration(1, observableDesc);
                if (observableDesc != null) {
                    // read observable.desc.get()
                    observableDescGet = observableDesc.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (observable != null) {
                    // read observable.height
                    observableHeight = observable.getHeight();
                }
                updateRegistration(3, observableHeight);
                // read observable.height.get()
                observableHeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(observableHeight != null ? observableHeight.get() : null);
                // read observable.height.get() == 0
                observableHeightGetEqualsZero = observableHeightGetUnbox == 0;
                if (observableHeightGetEqualsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (observable != null) {
                    // read observable.job
                    observableJob = observable.getJob();
                }
                updateRegistration(4, observableJob);
                if (observableJob != null) {
                    // read observable.job.get()
                    observableJobGet = observableJob.get();
                }
            }
        }
        // Example: a height of 170 sets 0x200 and gives "170cm". A height of 0 or null sets 0x400
        // instead, and the check below then uses the placeholder.
        if ((dirtyFlags & 0x200L) != 0) {
            observableHeightCm = java.lang.String.valueOf(observableHeightGetUnbox) + "cm";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: a weight of 65 sets 0x80 and gives "65kg".
            observableWeightKg = java.lang.String.valueOf(observableWeightGetUnbox) + "kg";
        }
        // When weight was not re-read, the value becomes null but is never applied, because
        // tvWeight is updated only under this same 0x45 mask.
        if ((dirtyFlags & 0x45L) != 0) {
            if (observableWeightGetEqualsZero) {
                observableWeightKg = "选择体重";
            }
        }
        else {
            observableWeightKg = null;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            if (observableHeightGetEqualsZero) {
                observableHeightCm = "选择身高";
            }
        }
        else {
            observableHeightCm = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null enableNext unboxes to false, so cbNext ends up unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNext, enableNextBoolean);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // This runs for every desc change, including the ones that etDesc's own listener
            // writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, observableDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is attached only on a full invalidate, so ordinary rebinds keep the
            // existing listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, observableHeightCm);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The job string is shown as it is. A null field or a null value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectJob, observableJobGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, observableWeightKg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.weight
        flag 1 (0x2L): observable.desc
        flag 2 (0x4L): observable
        flag 3 (0x8L): observable.height
        flag 4 (0x10L): observable.job
        flag 5 (0x20L): enableNext
        flag 6 (0x40L): null
        flag 7 (0x80L): observable.weight.get() != 0
        flag 8 (0x100L): observable.weight.get() == 0
        flag 9 (0x200L): observable.height.get() != 0
        flag 10 (0x400L): observable.height.get() == 0
    flag mapping end*/
}
