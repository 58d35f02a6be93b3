package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds entity.number and entity.price into the two private text views. In mDirtyFlags, 0x1
 * means the entity changed and 0x2 means a full invalidate.
 */
public class DialogItemRechargeDiamondBindingImpl extends DialogItemRechargeDiamondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogItemRechargeDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogItemRechargeDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; every view write is gated on 0x3.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "entity" variable
        if (2 == variableId) {
            setEntity((com.evnono.app.entity.RechargeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.evnono.app.entity.RechargeEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnono.app.entity.RechargeEntity entity = mEntity;
        int entityNumber = 0;
        int entityPrice = 0;
        java.lang.String entityNumberText = null;
        java.lang.String entityPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves number and price at 0, shown as "0钻石" and "¥0".
                if (entity != null) {
                    // read entity.number
                    entityNumber = entity.getNumber();
                    // read entity.price
                    entityPrice = entity.getPrice();
                }


                // read entity.number + "钻石"
                entityNumberText = (entityNumber) + ("钻石");
                // read "¥" + entity.price
                entityPriceText = ("¥") + (entityPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, number 60 and price 6 give "60钻石" and "¥6".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
