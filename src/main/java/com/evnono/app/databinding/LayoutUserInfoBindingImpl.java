/*
 * Fills a card of user-profile text views from a UserEntity model. setModel stores the model and
 * sets a dirty bit, and the base class later calls executeBindings. That method reads the model's
 * getters, builds labelled strings and pushes them into seven text views. mDirtyFlags, guarded by
 * synchronized(this), is the only state shared between the setters and executeBindings;
 * executeBindings takes and clears it under the lock, then works on a local copy. The constructor
 * must finish mapping the views before invalidateAll schedules the first bind, because that bind
 * writes into those view fields.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have an id but no expression of their own; numbers 8 and 9 place them after
        // slots 0 to 7, which hold the root and the seven views that get text.
        sViewsWithIds.put(R.id.baseInfoTitle, 8);
        sViewsWithIds.put(R.id.unlock_layout, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 10 slots, one per view number used
        // here, so the private constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared, and setRootTag then ties root to this binding.
        this.btnUnlock.setTag(null);
        this.city.setTag(null);
        this.desc.setTag(null);
        this.height.setTag(null);
        this.hiddenWx.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setModel is never called; with a null model each label
        // shows its prefix followed by "null", e.g. the weight view gets the weight prefix, then
        // "null", then "kg".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the catch-all flag in the mapping at the end; executeBindings
                // tests the 0x3 mask, so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            setModel((com.evnono.app.entity.UserEntity) variable);
        }
        else {
            // Any id other than 5 returns false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnono.app.entity.UserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 5 changed, then asks for a rebind, so the views are
        // updated by a later executeBindings call rather than here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel racing with this bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetNonNullWeight = null;
        boolean modelWxIsEmpty = false;
        java.lang.String stringModelWxIsEmptyBtnUnlockAndroidStringButtonCopy = null;
        java.lang.String modelWx = null;
        java.lang.String modelGetNonNullHeight = null;
        java.lang.String modelGetNonNullJob = null;
        java.lang.String modelGetNonNullDesc = null;
        java.lang.String modelGetNonNullCity = null;
        java.lang.String stringWeightkg = null;
        // mModel is read once, so every getter below uses the same model even if setModel replaces
        // it during the bind.
        com.evnono.app.entity.UserEntity model = mModel;
        java.lang.String stringModelHiddenWx = null;
        java.lang.String modelWxIsEmptyModelHiddenWxModelWx = null;
        java.lang.String stringHeightCm = null;
        java.lang.String stringJob = null;
        java.lang.String stringCity = null;
        java.lang.String stringDesc = null;
        java.lang.String stringWeight = null;

        // The 0x3 mask covers both a new model (0x1) and a full invalidate (0x2); either one
        // recomputes every string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getNonNullWeight()
                    modelGetNonNullWeight = model.getNonNullWeight();
                    // read model.getWx()
                    modelWx = model.getWx();
                    // read model.getNonNullHeight()
                    modelGetNonNullHeight = model.getNonNullHeight();
                    // read model.getNonNullJob()
                    modelGetNonNullJob = model.getNonNullJob();
                    // read model.getNonNullDesc()
                    modelGetNonNullDesc = model.getNonNullDesc();
                    // read model.getNonNullCity()
                    modelGetNonNullCity = model.getNonNullCity();
                }


                // read ("体重：  " + model.getNonNullWeight())
                stringWeight = ("体重：  " + modelGetNonNullWeight);
                // read ("身高：  " + model.getNonNullHeight())
                stringHeightCm = ("身高：  " + modelGetNonNullHeight);
                // read ("从事职业：  " + model.getNonNullJob())
                stringJob = ("从事职业：  " + modelGetNonNullJob);
                // read ("个性签名：  " + model.getNonNullDesc())
                stringDesc = ("个性签名：  " + modelGetNonNullDesc);
                // read ("地区：  " + model.getNonNullCity())
                stringCity = ("地区：  " + modelGetNonNullCity);
            // A null wx leaves modelWxIsEmpty false, so a null model or a null wx takes the
            // not-empty branch.
            if(modelWx != null) {
                // read model.getWx().isEmpty()
                modelWxIsEmpty = modelWx.isEmpty();
            }
            // Records in the local copy which way the wx check went; bit 0x8 makes the step below
            // read getHidden_wx only when wx is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWxIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("体重：  " + model.getNonNullWeight()) + ("kg")
                stringWeightkg = stringWeight + ("kg");
                // read ("身高：  " + model.getNonNullHeight()) + ("cm")
                stringHeightCm = stringHeightCm + ("cm");


                // read model.getWx().isEmpty() ? "解锁" : "复制"
                stringModelWxIsEmptyBtnUnlockAndroidStringButtonCopy = ((modelWxIsEmpty) ? "解锁" : "复制");
        }
        // getHidden_wx is read only when wx is empty, because only then is its value shown.
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.getHidden_wx()
                    stringModelHiddenWx = model.getHidden_wx();
                }
        }

        // When wx is empty, hiddenWx shows getHidden_wx; otherwise it shows wx itself, which is
        // null when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.getWx().isEmpty() ? model.getHidden_wx() : model.getWx()
                modelWxIsEmptyModelHiddenWxModelWx = ((modelWxIsEmpty) ? stringModelHiddenWx : modelWx);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written together under the same mask; the binding adapter's
            // setText skips a view whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUnlock, stringModelWxIsEmptyBtnUnlockAndroidStringButtonCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, stringCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, stringDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, stringHeightCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiddenWx, modelWxIsEmptyModelHiddenWxModelWx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, stringJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, stringWeightkg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.getWx() is not empty
        flag 3 (0x8L): model.getWx() is empty
        flag 4 (0x10L): model.getWx() is not empty
        flag 5 (0x20L): model.getWx() is empty
    flag mapping end*/
}
