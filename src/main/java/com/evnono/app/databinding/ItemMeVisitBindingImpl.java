/*
 * Concrete binding for the visitor item that takes the ConstraintLayout root, avatar, user name
 * and visit time views from the array built by mapBindings. No variables are declared, so its only
 * work in executeBindings is to give the avatar a null URL with the round default drawable
 * whenever invalidateAll has marked it dirty. The name and time views are never written here.
 */
package com.evnono.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;
import com.evnono.app.binding.ExtendBindingAdapter;

public class ItemMeVisitBindingImpl extends ItemMeVisitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 and 3 are listed; slot 1, the avatar, is passed to the base class without an
    // entry here, and slot 0 is the root.
    sViewsWithIds.put(R.id.userName, 2);
    sViewsWithIds.put(R.id.visit_time, 3);
  }
  @NonNull
  private final ConstraintLayout rootView;

  private long mDirtyFlags = -1L;

  public ItemMeVisitBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMeVisitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // mapBindings has already read the avatar and root tags, so they are reset to null before
    // setRootTag links the root to this binding.
    this.avatar.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit, and the only one executeBindings tests, so each invalidateAll call
        // reapplies the default avatar.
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
    // No variables exist, so nothing is stored and any id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under one lock so a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // With a null URL and null options, only the default round avatar drawable is supplied, so
      // this placeholder is what the avatar receives.
      ExtendBindingAdapter.setImageUrl(this.avatar, (String) null, (Boolean) null, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round), (Drawable) null, (Float) null, (Integer) null);
    }
  }
}
