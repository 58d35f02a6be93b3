/*
 * Backs one chat message row from the item_message layout. The constructor maps seventeen slots
 * from the inflated tree, passes sixteen typed views to the superclass and keeps the LinearLayout
 * root itself. The layout has no variables, so the dirty flags only record whether a pass is
 * pending, and executeBindings writes no view.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root; views found by a binding_N
    // tag are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.revoke_message, 2);
    sViewsWithIds.put(R.id.message_container, 3);
    sViewsWithIds.put(R.id.tvMsgState, 4);
    sViewsWithIds.put(R.id.sending_progress, 5);
    sViewsWithIds.put(R.id.iv_send_error, 6);
    sViewsWithIds.put(R.id.card_msg, 7);
    sViewsWithIds.put(R.id.text_message, 8);
    sViewsWithIds.put(R.id.image_message, 9);
    sViewsWithIds.put(R.id.iv_play_video, 10);
    sViewsWithIds.put(R.id.tv_video_duration, 11);
    sViewsWithIds.put(R.id.rl_location, 12);
    sViewsWithIds.put(R.id.tv_location, 13);
    sViewsWithIds.put(R.id.tv_location_sub, 14);
    sViewsWithIds.put(R.id.item_map, 15);
    sViewsWithIds.put(R.id.avatar, 16);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count, covering slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: for example slot 16,
    // R.id.avatar, comes first and slot 7, the CardView, second. A slot whose view has a different
    // type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first so that setRootTag can then point it at this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After this call hasPendingBindings reports true until the first executeBindings clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, 0x1L is the only flag in use and simply means "rebind once".
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so a pass is already pending before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This layout declares no variables. The value is ignored and true is returned for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and no change can
    // schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; the views keep whatever was written to them.
      mDirtyFlags = 0;
    }
  }
}
