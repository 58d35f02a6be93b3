/*
 * Binds the unlock-chat dialog's views to a UserEntity, and the avatar image is the only view it
 * updates. The constructor maps the inflated view tree into a 14-slot array, passes the slots to
 * the superclass fields, then calls invalidateAll so a first bind is queued. setEntity, or
 * setVariable with id 2, stores the entity and sets a dirty bit. executeBindings later takes and
 * clears the bits under the object lock. If either the entity bit or the invalidate bit was set,
 * it sends the avatar URL and a round default drawable to ExtendBindingAdapter.setImageUrl.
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

public class DialogUnlockChatBindingImpl extends DialogUnlockChatBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the root and avatar)
        // are absent because they are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_before, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_vip_permission, 6);
        sViewsWithIds.put(R.id.unlock_normal, 7);
        sViewsWithIds.put(R.id.unlock_vip, 8);
        sViewsWithIds.put(R.id.ll_next, 9);
        sViewsWithIds.put(R.id.start_chat, 10);
        sViewsWithIds.put(R.id.btn_go_vip, 11);
        sViewsWithIds.put(R.id.tv_vip_tip, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogUnlockChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUnlockChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange reacting to none; the casts
        // follow the superclass parameter order, not slot order, so btnClose comes from slot 13
        // and tip from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Tags used to locate the avatar and root during mapping are cleared, and setRootTag links
        // the root view to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules a pass that runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens inside synchronized(this), so setEntity and
        // executeBindings see a consistent value.
        synchronized(this) {
                // Assignment rather than OR drops a pending entity bit, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so the entity is read again anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and its value must be a UserEntity or null or the cast throws
        // ClassCastException; any other id changes nothing and returns false.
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
        // The field is written outside the lock, and executeBindings copies it into a local once,
        // so one pass uses a single entity throughout.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setEntity call that lands
        // after the clear sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAvatar_url = null;
        android.graphics.drawable.Drawable localizeAndroidDrawable010 = null;
        com.evnono.app.entity.UserEntity entity = mEntity;

        // 0x3 covers 0x1 (entity set) and 0x2 (invalidateAll). Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the avatar is bound even before any entity is set; with a
        // null entity the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.avatar_url
                    entityAvatar_url = entity.getAvatar_url();
                }


                // read @drawable/def_avatar_round
                localizeAndroidDrawable010 = (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the possibly null URL, true, the round default drawable, and nulls for the
            // last three arguments.
            ExtendBindingAdapter.setImageUrl(this.avatar, entityAvatar_url, true, localizeAndroidDrawable010, (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
