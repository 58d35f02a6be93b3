/*
 * Wires an inflated layout with a LinearLayout root to its typed view fields: mapBindings fills an
 * 11-slot array using the id table, and the private constructor passes those slots to the base
 * class. Nothing is bound to data, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test one shared dirty flag under this object's lock.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class DialogVipCouponBindingImpl extends DialogVipCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ten ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_second_title, 2);
        sViewsWithIds.put(R.id.tv_second_title_price, 3);
        sViewsWithIds.put(R.id.tv_coupon_name, 4);
        sViewsWithIds.put(R.id.tv_coupon_discount, 5);
        sViewsWithIds.put(R.id.tv_expire_time_title, 6);
        sViewsWithIds.put(R.id.tv_expire_time, 7);
        sViewsWithIds.put(R.id.ll_buttons, 8);
        sViewsWithIds.put(R.id.tv_button_text2, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVipCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten mapped ids plus the root slot; it must grow with the table or a new
        // slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVipCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the close
        // button comes from slot 10 and the title from slot 1; a view of the wrong widget type
        // makes these casts throw ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, as this class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; views keep whatever values other code gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
