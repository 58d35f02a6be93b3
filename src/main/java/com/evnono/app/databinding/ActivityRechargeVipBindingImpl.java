/*
 * Concrete binding for activity_recharge_vip that finds the layout's views in a single tree walk
 * in mapBindings and passes them to ActivityRechargeVipBinding's constructor. With no variables
 * and no observed fields, its only state is mDirtyFlags, whose single bit marks a pending refresh.
 * invalidateAll sets that bit and requests a rebind. executeBindings just clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class ActivityRechargeVipBindingImpl extends ActivityRechargeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_info, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.tv_svip_expire_time, 3);
        sViewsWithIds.put(R.id.tv_svip_expire_time_detail, 4);
        sViewsWithIds.put(R.id.tv_vip_expire_time, 5);
        sViewsWithIds.put(R.id.tv_vip_expire_time_detail, 6);
        sViewsWithIds.put(R.id.tv_next_multiplier, 7);
        sViewsWithIds.put(R.id.fl_vip_open, 8);
        sViewsWithIds.put(R.id.tv_open_vip, 9);
        sViewsWithIds.put(R.id.tv_open_vip_tip, 10);
        sViewsWithIds.put(R.id.tv_current_ex, 11);
        sViewsWithIds.put(R.id.tv_vip_state_tips, 12);
        sViewsWithIds.put(R.id.tv_need_ex, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.fl_vip_status, 15);
        sViewsWithIds.put(R.id.tv_vip_status, 16);
        sViewsWithIds.put(R.id.iv_vip_status, 17);
        sViewsWithIds.put(R.id.iv_vip_level, 18);
        sViewsWithIds.put(R.id.rl_update_info, 19);
        sViewsWithIds.put(R.id.fl_vip_current, 20);
        sViewsWithIds.put(R.id.tv_vip_current, 21);
        sViewsWithIds.put(R.id.iv_vip_current, 22);
        sViewsWithIds.put(R.id.vip_progress, 23);
        sViewsWithIds.put(R.id.fl_vip_next, 24);
        sViewsWithIds.put(R.id.tv_vip_next, 25);
        sViewsWithIds.put(R.id.iv_vip_next, 26);
        sViewsWithIds.put(R.id.tvTimeDiscount, 27);
        sViewsWithIds.put(R.id.recharge_list, 28);
        sViewsWithIds.put(R.id.rb_alipay, 29);
        sViewsWithIds.put(R.id.rb_wepay, 30);
        sViewsWithIds.put(R.id.checkbox, 31);
        sViewsWithIds.put(R.id.register_vip, 32);
        sViewsWithIds.put(R.id.privilege_list, 33);
    }

    public ActivityRechargeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at 0 plus the 33 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that slot. The cast order
        // must follow the parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (com.evnono.app.utils.HorizontalRecyclerView) bindings[28]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[23]
            );
        // Clears the binding tag the root carried. setRootTag then stores this binding on the
        // root, so a later bind on this view finds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the refresh bit; the pass that follows has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single defined bit.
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
        // No variables exist, so the argument is not stored and the method returns variableSet as
        // initialised, true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no bound expressions, so the code that owns the binding
        // must fill the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
