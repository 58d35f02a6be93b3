/*
 * Concrete binding for item_recharge_banner that copies an entity's title and subtitle into two
 * TextViews. setEntity stores the entity, sets dirty bit 0x1, notifies property id 2 and schedules
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under a
 * lock, and when either bit is set it reads both strings from the entity, or uses null for both if
 * the entity is null, and writes them to the views.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.ui.dialog.VipRecommendDialog;

public class ItemRechargeBannerBindingImpl extends ItemRechargeBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the image needs an id entry, at slot 3. title (slot 1) and subTitle (slot 2) carry
    // expressions and are found by mapBindings without one. With the root at slot 0, that makes 4
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemRechargeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRechargeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices follow the parent order image, subTitle, title, which maps to slots 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the two expression views once they are resolved.
    this.subTitle.setTag(null);
    this.title.setTag(null);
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
      setEntity((VipRecommendDialog.BannerEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable VipRecommendDialog.BannerEntity Entity) {
    this.mEntity = Entity;
    // The bit is set before requestRebind, so the pending pass sees the change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the "entity" property id, the same id setVariable matches.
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
      // Copying and clearing the flags under the lock means a setEntity arriving mid-pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evnono.app.ui.dialog.VipRecommendDialog.BannerEntity entity = mEntity;
    java.lang.String entitySubTitle = null;
    java.lang.String entityTitle = null;

    // 0x3 covers both the entity bit 0x1 and the invalidate bit 0x2. After construction the flags
    // are 0x2, so both texts are written once even while the entity is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (entity != null) {
          // read entity.title
          entityTitle = entity.getTitle();
          // read entity.subTitle
          entitySubTitle = entity.getSubTitle();
        }
    }
    // A null entity writes null text, so the views show nothing rather than keeping earlier text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, entitySubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, entityTitle);
    }
  }
}
