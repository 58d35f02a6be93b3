/*
 * Concrete binding for item_recharge_vip that fills the price, original price, description and a
 * discount-tip TextView from a RechargeEntity. It also shows the tip only when it is non-empty.
 * setEntity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under a lock, derives every value when either bit is set, and writes all the views
 * together. With a null entity, the texts are null, the price reads "0" and the tip is hidden.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.entity.RechargeEntity;

public class ItemRechargeVipBindingImpl extends ItemRechargeVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 8 are views found by id. Slots 1 to 4 (price, originalPrice, desc, tip) carry
    // expressions and need no entry, so with the root this makes 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.card, 6);
    sViewsWithIds.put(R.id.tv_vip_title, 7);
    sViewsWithIds.put(R.id.tv_svip_tips, 8);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemRechargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemRechargeVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices must match the slots: card 6, container 5, desc 3, originalPrice 2, price 1,
    // tvSvipTips 8, tvVipTitle 7.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.evnono.app.ui.view.OriginPriceTextView) bindings[2]
        , (com.evnono.app.ui.view.PriceTextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.desc.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The discount-tip TextView is not exposed as a public field; only this class sets its text
    // and visibility.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.originalPrice.setTag(null);
    this.price.setTag(null);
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
    // Stored before the bit is set and the rebind requested, so the scheduled pass reads this
    // entity.
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the "entity" id, the same one setVariable accepts.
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
      // Copying and clearing under one lock keeps a concurrent setEntity from being lost; its bit
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityOrigin_price = null;
    java.lang.String entityDicountTip = null;
    int boolean0 = 0;
    boolean boolean1 = false;
    java.lang.String entityDesc = null;
    int javaLangStringValueOfEntityPrice = 0;
    com.evnono.app.entity.RechargeEntity entity = mEntity;
    java.lang.String javaLangStringValueOfEntityPrice0 = null;

    // True when the entity changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        if (entity != null) {
          // read entity.origin_price
          entityOrigin_price = entity.getOrigin_price();
          // read entity.dicountTip
          entityDicountTip = entity.getDiscount_tip();
          // read entity.desc
          entityDesc = entity.getDesc();
          // read entity.price
          javaLangStringValueOfEntityPrice = entity.getPrice();
        }

        // read String.valueOf(entity.price)
        javaLangStringValueOfEntityPrice0 = java.lang.String.valueOf(javaLangStringValueOfEntityPrice);

        // read entity.dicountTip is non-empty (null counts as empty)
        boolean1 = (entityDicountTip != null ? entityDicountTip.length() : 0) > 0;
    // Bits 0x8 and 0x4 record, in the local copy only, which branch was taken. The view writes
    // below test only 0x3.
    if((dirtyFlags & 0x3L) != 0) {
        if(boolean1) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

        // read entity.dicountTip is non-empty ? View.VISIBLE : View.GONE
        boolean0 = boolean1 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, entityDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityDicountTip);
      // Visibility is set right after the text, in the same pass, so the tip's text and visibility
      // always come from the same entity.
      this.mboundView4.setVisibility(boolean0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, entityOrigin_price);
      // A price of 198 becomes "198". With a null entity the int stays 0, so "0" is shown, not an
      // empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringValueOfEntityPrice0);
    }
  }
}
