/*
 * Resolves the fragment_message view tree once, in the public constructor. mapBindings walks the
 * tree with the id table and fills a seven-slot array. The private constructor passes slots 1 to 6
 * to the base class in field order and keeps slot 0 as the root. Change tracking uses one bit:
 * invalidateAll sets 0x1 and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether any flag is still set.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Finds the 6 views of fragment_message by id (slots 1 to 6; slot 0 is the root). There are no
 * bound values.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast at the same index in the private constructor. For
        // example, message_container at slot 3 becomes the FrameLayout, and a mismatch throws
        // ClassCastException.
        sViewsWithIds.put(R.id.llInteraction, 1);
        sViewsWithIds.put(R.id.llSayHi, 2);
        sViewsWithIds.put(R.id.message_container, 3);
        sViewsWithIds.put(R.id.tvInteractionUnread, 4);
        sViewsWithIds.put(R.id.tvSayHiSubTitle, 5);
        sViewsWithIds.put(R.id.tvSayHiTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag first leaves setRootTag as the only writer of the root's tag, so
        // the root points back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so the all-ones starting value
                // collapses to the single bit this layout uses.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to write, so clearing the flags is the whole binding pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
