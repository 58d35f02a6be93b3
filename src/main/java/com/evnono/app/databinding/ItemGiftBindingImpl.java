/*
 * Concrete binding for the gift item that takes the LinearLayout root and the icon, name and price
 * views from the array built by mapBindings. With no variables, executeBindings only clears the
 * pending mark that invalidateAll sets, leaving the views as the layout defines them.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class ItemGiftBindingImpl extends ItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Fills slots 1 to 3 of the 4-entry array; slot 0 is the root, cast in the constructor.
    sViewsWithIds.put(R.id.iv_gift_icon, 1);
    sViewsWithIds.put(R.id.tv_gift_name, 2);
    sViewsWithIds.put(R.id.tv_gift_price, 3);
  }
  @NonNull
  private final LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public ItemGiftBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches the base constructor's parameters: icon 1, name 2, price 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; hasPendingBindings stays true until executeBindings sets the flags to
        // 0.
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
    // Nothing is stored and true is returned for any id, as no variables are declared.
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
