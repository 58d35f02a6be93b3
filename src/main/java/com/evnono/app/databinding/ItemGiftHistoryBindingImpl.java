/*
 * Concrete binding for the gift history item that takes the FrameLayout root and five TextViews
 * from the array built by mapBindings, then hands them to the base class in its own parameter
 * order. No variables are declared, so executeBindings only clears the pending mark from
 * invalidateAll and leaves the text as the layout gives it.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class ItemGiftHistoryBindingImpl extends ItemGiftHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 of the 6-entry array; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_user_name, 1);
    sViewsWithIds.put(R.id.tv_gift_info, 2);
    sViewsWithIds.put(R.id.tv_create_f, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_diamond_value, 5);
  }
  @NonNull
  private final FrameLayout rootView;

  private long mDirtyFlags = -1L;

  public ItemGiftHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGiftHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the base parameters: tvCreateF takes slot 3, tvDiamondValue 5,
    // tvGiftInfo 2, tvStatus 4 and tvUserName 1, matching the ids put in sViewsWithIds.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; hasPendingBindings reports true until executeBindings resets the flags
        // to 0.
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
    // No variables exist, so nothing is stored and any id yields true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
