/*
 * Concrete binding for item_my_like that locates each view through mapBindings and passes the
 * views to the parent constructor. Its one variable, the model, is only stored: setModel sets no
 * dirty bit and requests no rebind, and executeBindings just clears the flags, so no view content
 * is read from the model here. Dirty flags start fully set, invalidateAll narrows them to a single
 * bit, and hasPendingBindings reports them until the next executeBindings.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

public class ItemMyLikeBindingImpl extends ItemMyLikeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.iv_cert, 2);
    sViewsWithIds.put(R.id.userName, 3);
    sViewsWithIds.put(R.id.fl_vip, 4);
    sViewsWithIds.put(R.id.tv_vip_status, 5);
    sViewsWithIds.put(R.id.iv_vip_status, 6);
    sViewsWithIds.put(R.id.btn_delete, 7);
    sViewsWithIds.put(R.id.flex_layout, 8);
    sViewsWithIds.put(R.id.age, 9);
    sViewsWithIds.put(R.id.height, 10);
    sViewsWithIds.put(R.id.weight, 11);
    sViewsWithIds.put(R.id.carrier, 12);
  }
  /**
   * -1L sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and returns an Object[13], filled by the slot numbers
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMyLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match its id's slot in sViewsWithIds; for example, age is slot 9. The
    // arguments follow the parent constructor's alphabetical order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for lookup. setRootTag then attaches this binding to the
    // root, so the binding can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because the flags are written by setters and read by the rebind pass, which may run
    // on a different thread.
    synchronized(this) {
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

  /**
   * Returns false for any id other than the model's, which tells the caller this layout declares
   * no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the "model" variable
    if (5 == variableId) {
      setModel((com.evnono.app.entity.UserEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UserEntity Model) {
    this.mModel = Model;
  }

  /**
   * No observable fields are tracked (the local field count is 0), so no field change ever
   * triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, which is all hasPendingBindings looks at.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
