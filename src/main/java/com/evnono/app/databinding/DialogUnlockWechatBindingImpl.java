/*
 * Fills the avatar, the hidden_wx text and a gender-dependent tip sentence of the
 * dialog_unlock_wechat layout from a UserEntity. The constructor maps the view tree into 9 slots,
 * hands them to the superclass fields and queues a first bind through invalidateAll. setEntity and
 * setVariable(2, ...) store the entity, set bit 0x1 and schedule a rebind. executeBindings takes
 * and clears the flags under the lock, reads the entity once, derives the label and the tip text,
 * and writes all three views in one step.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.binding.ExtendBindingAdapter;

public class DialogUnlockWechatBindingImpl extends DialogUnlockWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, avatar, hiddenWx, tip) carry binding expressions and are found by
        // tag, so only slots 4 to 8 appear in this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_permission, 4);
        sViewsWithIds.put(R.id.unlock_normal, 5);
        sViewsWithIds.put(R.id.unlock_vip, 6);
        sViewsWithIds.put(R.id.tv_vip_tip, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogUnlockWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUnlockWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so btnClose comes from slot 8 and
        // unlockNormal from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Clears the tags of the views located by tag during mapping.
        this.avatar.setTag(null);
        this.hiddenWx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Queues the first bind with flags set to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x2 still passes the 0x3 test in executeBindings, so
                // every derived value is recomputed.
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
        // Only id 2 is handled, and its value must be a UserEntity or null or the cast throws; any
        // other id returns false.
        if (2 == variableId) {
            setEntity((com.evnono.app.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.evnono.app.entity.UserEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setEntity that arrives later gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what flows through when the entity is null: gender 0, a null URL and
        // a null hidden_wx.
        java.lang.String entityHidden_wx = null;
        int entityGender = 0;
        boolean gender1 = false;
        java.lang.String gender1EntityAvatar_url = null;
        java.lang.String entityAvatar_url = null;
        android.graphics.drawable.Drawable localizeAndroidDrawable010 = null;
        com.evnono.app.entity.UserEntity entity = mEntity;
        java.lang.String stringValueOf = null;
        java.lang.String gender = null;

        // Runs whenever the entity bit 0x1 or the invalidate bit 0x2 is set; every view below gets
        // a value only inside the same mask.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity the getters are skipped, so gender stays 0 and the second
                // label is chosen.
                if (entity != null) {
                    // read entity.gender
                    entityGender = entity.getGender();
                    // read entity.avatar_url
                    entityAvatar_url = entity.getAvatar_url();
                    // read entity.hidden_wx
                    entityHidden_wx = entity.getHidden_wx();
                }


                // read entity.gender == 1
                gender1 = (entityGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // gender1 is true only when getGender() returns exactly 1; bit 0x8 marks that
                // branch and 0x4 the other, in the local copy only.
                if(gender1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.gender == 1 ? "男士" : "女生"
                gender1EntityAvatar_url = ((gender1) ? ("男士") : ("女生"));


                // read @drawable/def_avatar_round
                localizeAndroidDrawable010 = (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round));
                // read ("为保证" + (entity.gender == 1 ? "男士" : "女生")) + "不被骚扰"
                stringValueOf = ("为保证" + gender1EntityAvatar_url) + "不被骚扰";


                // read (("为保证" + (entity.gender == 1 ? "男士" : "女生")) + "不被骚扰") + "，需消耗钻石解锁"
                gender = stringValueOf + "，需消耗钻石解锁";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The possibly null URL goes to the adapter together with the round default drawable
            // and nulls for the last three arguments.
            ExtendBindingAdapter.setImageUrl(this.avatar, entityAvatar_url, true, localizeAndroidDrawable010, (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
            // Shows hidden_wx exactly as returned, or null text when there is no entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiddenWx, entityHidden_wx);
            // The local named gender holds the full sentence: a fixed prefix, then the label, then
            // two fixed tails. For example, gender 1 inserts the first label and gender 2 the
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, gender);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.gender == 1 ? "男士" : "女生" == false
        flag 3 (0x8L): entity.gender == 1 ? "男士" : "女生" == true
    flag mapping end*/
}
