/*
 * Concrete binding for the unlock layout. mapBindings collects the ConstraintLayout root into slot
 * 0 and the four id-tagged views into slots 1 to 4 of a five-slot array. The private constructor
 * casts them in the parent's parameter order, and the root stays in mboundView0. The layout has no
 * variables, so the dirty-flag methods only track whether executeBindings has run since the last
 * invalidateAll.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

@SuppressWarnings("unused")
public class LayoutUnlockWechatBindingImpl extends LayoutUnlockWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.hidden_wx goes to slot 1 and becomes hiddenWx, and R.id.btn_action
        // goes to slot 4 and becomes btnAction. The array length of 5 is these four views plus the
        // root.
        sViewsWithIds.put(R.id.hidden_wx, 1);
        sViewsWithIds.put(R.id.vip_text, 2);
        sViewsWithIds.put(R.id.unlocked_text, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutUnlockWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUnlockWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock because requestRebind lets
        // executeBindings run later, possibly on another thread than the caller.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skip Data Binding when data binding is not used
        return true;
    }

    /**
     * No observable field is registered, so every change notification is ignored by returning
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
