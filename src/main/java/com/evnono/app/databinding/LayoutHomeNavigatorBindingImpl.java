/*
 * Concrete binding for the home navigator layout. The public constructor runs mapBindings over the
 * inflated tree, which fills an eight-slot array: the root goes in slot 0 and the seven id-tagged
 * views go in the slots set by sViewsWithIds. The private constructor casts each slot and hands it
 * to the parent. The layout has no variables or expressions, so the dirty-flag cycle only sets and
 * clears mDirtyFlags and never writes to a view.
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
public class LayoutHomeNavigatorBindingImpl extends LayoutHomeNavigatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot. For example, R.id.nav_message goes to slot 3, which the
        // constructor casts to LinearLayout and passes as navMessage. A view of another type under
        // that id would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_index, 1);
        sViewsWithIds.put(R.id.ll_moment, 2);
        sViewsWithIds.put(R.id.nav_message, 3);
        sViewsWithIds.put(R.id.iv_nav_message, 4);
        sViewsWithIds.put(R.id.unRead, 5);
        sViewsWithIds.put(R.id.nav_me, 6);
        sViewsWithIds.put(R.id.personal_unread, 7);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction. invalidateAll
     * sets only bit 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeNavigatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNavigatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnono.app.widget.CornerTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.navigationHome.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skip Data Binding when data binding is not used
        return true;
    }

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
