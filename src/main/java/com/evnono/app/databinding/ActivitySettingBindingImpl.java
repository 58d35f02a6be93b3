/*
 * Builds the settings binding from its root view in two steps: mapBindings walks the tree once and
 * fills a 14-entry array keyed by the slots in sViewsWithIds, then the private constructor casts
 * each entry and passes slots 1 to 13, in order, to the superclass. invalidateAll, the
 * constructor's last step, marks the binding dirty and schedules a rebind; executeBindings later
 * resets the flag and touches no view. The dirty flag is shared between these methods and guarded
 * by the instance lock.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Finds the 13 views of activity_setting by id (slots 1 to 13; slot 0 is the root). The layout
 * declares no variables, so executeBindings only clears the dirty flag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings finds no nested bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_gesture, 1);
    sViewsWithIds.put(R.id.btn_young, 2);
    sViewsWithIds.put(R.id.ll_invisible, 3);
    sViewsWithIds.put(R.id.sw_invisible, 4);
    sViewsWithIds.put(R.id.tv_invisible_tip, 5);
    sViewsWithIds.put(R.id.sw_hidden, 6);
    sViewsWithIds.put(R.id.sw_protect, 7);
    sViewsWithIds.put(R.id.sw_contact_block, 8);
    sViewsWithIds.put(R.id.sw_sms_notify, 9);
    sViewsWithIds.put(R.id.btn_black_list, 10);
    sViewsWithIds.put(R.id.btn_my_account, 11);
    sViewsWithIds.put(R.id.btn_about, 12);
    // Adding a view means a new slot here, a larger count in the public constructor, and a new
    // argument in the matching position.
    sViewsWithIds.put(R.id.btn_logout, 13);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // The cast fails unless the layout root is a ScrollView.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough: any nonzero value makes hasPendingBindings return true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers the pass rather than running it now.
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
    // The switch has no cases, so every field change returns false and never asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
