package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * All three bound views are found by tag: slot 1 is the male RadioButton, slot 2 the female one
 * and slot 3 cbCheckGender. gender == 1 and gender == 2 set their checked states, and
 * gender != 0 enables cbCheckGender. No view is looked up by id.
 */
public class ActivitySexSelectBindingImpl extends ActivitySexSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RadioButton mboundView1;
  @NonNull
  private final android.widget.RadioButton mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySexSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySexSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        );
    this.cbCheckGender.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RadioButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RadioButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the binding id of "gender"
    if (3 == variableId) {
      setGender((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGender(int Gender) {
    this.mGender = Gender;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    int gender = mGender;
    boolean genderInt1 = false;
    boolean genderInt2 = false;
    boolean genderInt0 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // read gender == 1
        genderInt1 = (gender) == (1);
        // read gender == 2
        genderInt2 = (gender) == (2);
        // read gender != 0
        genderInt0 = (gender) != (0);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.cbCheckGender.setEnabled(genderInt0);
      CompoundButtonBindingAdapter.setChecked(this.mboundView1, genderInt1);
      CompoundButtonBindingAdapter.setChecked(this.mboundView2, genderInt2);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gender
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
