/*
 * Concrete binding for item_recharge_diamond that shows a recharge entity's number and price as
 * text. setEntity stores the entity, sets dirty bit 0x1, notifies property id 2 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads number and price when either bit
 * is set, formats them as strings and writes them to tvDiamond and to a private TextView. A null
 * entity leaves both ints at 0, so the views show "0" and "¥0".
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.entity.RechargeEntity;

public class ItemRechargeDiamondBindingImpl extends ItemRechargeDiamondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view needs an id: both TextViews carry expressions, so mapBindings finds all three slots
   * (root 0, tvDiamond 1, price text 2) without a map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemRechargeDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRechargeDiamondBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This price TextView is not exposed in the parent class, so it is held only here.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDiamond.setTag(null);
    setRootTag(root);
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
    // 2 is the id of the "entity" variable
    if (2 == variableId) {
      setEntity((RechargeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable RechargeEntity Entity) {
    // Stored before the flag is set, so the pass triggered below reads the new entity.
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the "entity" id, matching setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so a change made during the pass is picked
      // up by the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int javaLangStringValueOfEntityNumber = 0;
    java.lang.String javaLangStringValueOfEntityNumberJavaLangStringValueOfEntityPrice = null;
    java.lang.String javaLangStringValueOfEntityPrice = null;
    int javaLangStringValueOfEntityPrice0 = 0;
    com.evnono.app.entity.RechargeEntity entity = mEntity;
    int entityPrice = 0;

    // True for 0x1 (entity set) or 0x2 (invalidated). For example, number 60 and price 6 give "60"
    // and "¥6".
    if ((dirtyFlags & 0x3L) != 0) {

        if (entity != null) {
          // read entity.number
          javaLangStringValueOfEntityNumber = entity.getNumber();
          // read entity.price
          entityPrice = entity.getPrice();
        }

        // read String.valueOf(entity.number)
        javaLangStringValueOfEntityNumberJavaLangStringValueOfEntityPrice = java.lang.String.valueOf(javaLangStringValueOfEntityNumber);
        // read String.valueOf(entity.price)
        javaLangStringValueOfEntityPrice0 = (entityPrice);
        // read '¥' + (String.valueOf(entity.price))
        javaLangStringValueOfEntityPrice = ("¥") + (java.lang.String.valueOf(javaLangStringValueOfEntityPrice0));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The private TextView receives the price string, and tvDiamond receives the number string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfEntityPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, javaLangStringValueOfEntityNumberJavaLangStringValueOfEntityPrice);
    }
  }
}
