package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

/**
 * Binds activity_verify_center to a VerifyCenterViewObservable. height and weight are formatted
 * into tvHeight and tvWeight, job goes to tvJob, and wx and desc are two-way on etWechat and
 * etDesc.
 */
public class ActivityVerifyCenterBindingImpl extends ActivityVerifyCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the expression-bound views (found by their binding_N tags); the two
        // views below only carry an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.job_list, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Writes the edited text of etWechat back into observable.wx
    private androidx.databinding.InverseBindingListener etWechatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.wx.get()
            //         is observable.wx.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWechat);
            com.evnono.app.viewmodel.VerifyCenterViewObservable observable = mObservable;
            // Nothing is stored while observable or its wx field is null.
            if (observable != null) {
                androidx.databinding.ObservableField<java.lang.String> observableWx = observable.getWx();
                if (observableWx != null) {
                    observableWx.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text of etDesc back into observable.desc
    private androidx.databinding.InverseBindingListener etDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.desc.get()
            //         is observable.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            com.evnono.app.viewmodel.VerifyCenterViewObservable observable = mObservable;
            if (observable != null) {
                androidx.databinding.ObservableField<java.lang.String> observableDesc = observable.getDesc();
                if (observableDesc != null) {
                    observableDesc.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityVerifyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7; btn_next takes the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: 0 height, 1 weight, 2 job, 3 wx, 4 desc, 5 observable.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etDesc.setTag(null);
        this.etWechat.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeight.setTag(null);
        this.tvJob.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask in executeBindings, so the first pass reads every
                // field, writes every view and installs both text watchers.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // 6 is the id of the "observable" variable
        if (6 == variableId) {
            setObservable((com.evnono.app.viewmodel.VerifyCenterViewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable com.evnono.app.viewmodel.VerifyCenterViewObservable Observable) {
        // Moves the slot-5 listener from the previous object to this one.
        updateRegistration(5, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObservableWeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeObservableJob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObservableWx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeObservableDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeObservable((com.evnono.app.viewmodel.VerifyCenterViewObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableHeight(androidx.databinding.ObservableField<java.lang.Integer> ObservableHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableWeight(androidx.databinding.ObservableField<java.lang.Integer> ObservableWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableJob(androidx.databinding.ObservableField<java.lang.String> ObservableJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableWx(androidx.databinding.ObservableField<java.lang.String> ObservableWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDesc(androidx.databinding.ObservableField<java.lang.String> ObservableDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(com.evnono.app.viewmodel.VerifyCenterViewObservable Observable, int fieldId) {
        // Only a whole-object change (id 0) counts. Replacing one of the ObservableField
        // properties is picked up only through notifyChange.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableHeightCm = null;
        java.lang.String observableWeightKg = null;
        java.lang.String observableJobGet = null;
        java.lang.String observableWxGet = null;
        java.lang.String observableDescGet = null;
        int observableHeightGetUnbox = 0;
        int observableWeightGetUnbox = 0;
        boolean observableHeightGetEqualsZero = false;
        boolean observableWeightGetEqualsZero = false;
        com.evnono.app.viewmodel.VerifyCenterViewObservable observable = mObservable;
        androidx.databinding.ObservableField<java.lang.Integer> observableHeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableWeight = null;
        androidx.databinding.ObservableField<java.lang.String> observableJob = null;
        androidx.databinding.ObservableField<java.lang.String> observableWx = null;
        androidx.databinding.ObservableField<java.lang.String> observableDesc = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (observable != null) {
                    // read observable.height
                    observableHeight = observable.getHeight();
                }
                updateRegistration(0, observableHeight);
                // read observable.height.get()
                observableHeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(observableHeight != null ? observableHeight.get() : null);
                // read observable.height.get() == 0
                observableHeightGetEqualsZero = observableHeightGetUnbox == 0;
                // Bits 0x80 and 0x100 exist only in this local copy and pick between the
                // formatted value and the prompt text.
                if (observableHeightGetEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (observable != null) {
                    // read observable.weight
                    observableWeight = observable.getWeight();
                }
                updateRegistration(1, observableWeight);
                // read observable.weight.get()
                observableWeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(observableWeight != null ? observableWeight.get() : null);
                // read observable.weight.get() == 0
                observableWeightGetEqualsZero = observableWeightGetUnbox == 0;
                if (observableWeightGetEqualsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (observable != null) {
                    // read observable.job
                    observableJob = observable.getJob();
                }
                updateRegistration(2, observableJob);
                if (observableJob != null) {
                    // read observable.job.get()
                    observableJobGet = observableJob.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (observable != null) {
                    // read observable.wx
                    observableWx = observable.getWx();
                }
                updateRegistration(3, observableWx);
                if (observableWx != null) {
                    // read observable.wx.get()
                    observableWxGet = observableWx.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (observable != null) {
                    // read observable.desc
                    observableDesc = observable.getDesc();
                }
                updateRegistration(4, observableDesc);
                if (observableDesc != null) {
                    // read observable.desc.get()
                    observableDescGet = observableDesc.get();
                }
            }
        }
        // A height of 170 becomes "170cm".
        if ((dirtyFlags & 0x80L) != 0) {
            observableHeightCm = java.lang.String.valueOf(observableHeightGetUnbox) + "cm";
        }
        // A weight of 55 becomes "55kg".
        if ((dirtyFlags & 0x200L) != 0) {
            observableWeightKg = java.lang.String.valueOf(observableWeightGetUnbox) + "kg";
        }
        // On zero the fixed prompt replaces the formatted text.
        if ((dirtyFlags & 0x61L) != 0) {
            if (observableHeightGetEqualsZero) {
                observableHeightCm = "选择身高";
            }
        }
        else {
            observableHeightCm = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (observableWeightGetEqualsZero) {
                observableWeightKg = "选择体重";
            }
        }
        else {
            observableWeightKg = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, observableDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind; the listener objects never change, so one attach
            // lasts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWechatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter skips the write when the text already matches, so echoing typed text
            // back does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWechat, observableWxGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, observableHeightCm);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, observableJobGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, observableWeightKg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.height
        flag 1 (0x2L): observable.weight
        flag 2 (0x4L): observable.job
        flag 3 (0x8L): observable.wx
        flag 4 (0x10L): observable.desc
        flag 5 (0x20L): observable
        flag 6 (0x40L): null
        flag 7 (0x80L): observable.height.get() != 0
        flag 8 (0x100L): observable.height.get() == 0
        flag 9 (0x200L): observable.weight.get() != 0
        flag 10 (0x400L): observable.weight.get() == 0
    flag mapping end*/
}
